/*
 * Routes focus changes from a view to one of two static AddProductDialog handlers, chosen by the
 * kind fixed at construction.
 */
package com.dravotec.aglogic.ui;

import android.view.View;

public final class AddProductFocusListener implements View.OnFocusChangeListener {

  public final int kind;
  public final AddProductDialog dialog;

  public AddProductFocusListener(AddProductDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Kind 0 selects onFocusChanged; every other value, negative ones included, goes to
    // onSecondaryFocusChanged.
    switch (kind) {
      case 0:
        AddProductDialog.onFocusChanged(dialog, view, hasFocus);
        break;
      default:
        AddProductDialog.onSecondaryFocusChanged(dialog, view, hasFocus);
    }
  }
}
