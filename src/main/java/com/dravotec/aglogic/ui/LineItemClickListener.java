/*
 * Click handler bound to a single line-item row. It captures the item, the fragment manager, the
 * form fragment and the row's button and label, so a click acts on that row's own data and views.
 */
package com.dravotec.aglogic.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dravotec.aglogic.data.LineItem;

public final class LineItemClickListener implements View.OnClickListener {

  public final LineItem item;

  public final FragmentManager manager;

  public final JobCompletionFormFragment formFragment;

  public final TextView label;

  public final ImageButton button;

  public LineItemClickListener(LineItem item,
      FragmentManager manager,
      JobCompletionFormFragment formFragment,
      ImageButton button,
      TextView label) {

    this.item = item;
    this.manager = manager;
    this.formFragment = formFragment;
    this.button = button;
    this.label = label;
  }

  @Override
  public final void onClick(View view) {
    // Every captured value and the clicked view go to the fragment's static onLineItemClick, in
    // the same order the constructor takes them.
    JobCompletionFormFragment.onLineItemClick(this.item, this.manager, this.formFragment, this.button, this.label,
        view);
  }
}
