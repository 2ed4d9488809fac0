/*
 * Checked-change listener whose stored view is cast according to selector: 0 expects a
 * JobTabStatusView and forwards to its static handler, and any other value expects a Chip.
 */
package com.dravotec.aglogic.ui.view;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class JobTabStatusCheckListener implements CompoundButton.OnCheckedChangeListener {
  // Chooses whether the change goes to a JobTabStatusView or to a Chip's listener
  public final int selector;
  public final View view;

  public JobTabStatusCheckListener(View view, int selector) {
    this.selector = selector;
    this.view = view;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
    switch (this.selector) {
      default: {
        // Forwards to the listener held in the Chip's r field; when that field is null the change
        // is dropped.
        CompoundButton.OnCheckedChangeListener listener = ((Chip)this.view).r;
        if (listener == null) break;
        listener.onCheckedChanged(compoundButton, checked);
        break;
      }
      case 0: {
        JobTabStatusView.onStatusCheckedChanged((JobTabStatusView)this.view, compoundButton, checked);
      }
    }
  }
}
