/*
 * Routes focus changes to one of two static AddProductOpCenterDialog handlers, chosen by the kind
 * given at construction.
 */
package com.dravotec.aglogic.ui;

import android.view.View;

public final class AddProductOpCenterFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final AddProductOpCenterDialog dialog;

    public AddProductOpCenterFocusListener(AddProductOpCenterDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The mapping is the reverse of AddProductFocusListener: here kind 0 picks
        // onSecondaryFocusChanged and any other kind picks onFocusChanged.
        switch (kind) {
            case 0:
                AddProductOpCenterDialog.onSecondaryFocusChanged(dialog, view, hasFocus);
                break;
            default:
                AddProductOpCenterDialog.onFocusChanged(dialog, view, hasFocus);
        }
    }
}
