/*
 * Dialog click listener that stores two untyped objects and casts them by selector before
 * forwarding them, the dialog and the clicked index or button to a static handler.
 */
package com.dravotec.aglogic.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import com.dravotec.aglogic.ui.view.multiselectdropdown.MultiSelectDropdownAdapter;

public final class WorkflowDialogClickListener implements DialogInterface.OnClickListener {
  // Chooses whether the click goes to Workflow or to MultiSelectDropdownAdapter
  public final int selector;
  public final Object first;
  public final Object second;

  public WorkflowDialogClickListener(int selector, Object object, Object otherObject) {
    this.selector = selector;
    this.first = object;
    this.second = otherObject;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // Selector 0 expects a String and an Activity for Workflow; any other value expects an
    // EditText and a MultiSelectDropdownAdapter.
    switch (this.selector) {
      default: {
        MultiSelectDropdownAdapter.handleSelectionDialogClick((EditText)this.first, (MultiSelectDropdownAdapter)this.second, dialogInterface, which);
        break;
      }
      case 0: {
        Workflow.handleDialogClick((String)this.first, (Activity)this.second, dialogInterface, which);
      }
    }
  }
}
