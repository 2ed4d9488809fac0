/*
 * Button handler for EnterExactValueDialog that sends the typed text, or a cancel, to the dialog's
 * parent fragment as EnterExactValueDialog.Callbacks. Kind 0 acts as confirm and any other kind as
 * cancel.
 */
package com.dravotec.aglogic.ui;

import android.content.DialogInterface;

import com.dravotec.aglogic.utils.AppUtils;

public final class EnterExactValueClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final EnterExactValueDialog dialog;

    public EnterExactValueClickListener(EnterExactValueDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                // Text that AppUtils.isEmptyText judges empty counts as a cancel, not a value;
                // otherwise the raw string is passed on without parsing.
                if (AppUtils.isEmptyText(dialog.getInputField().getText().toString())) {
                    // getParentFragment is null when the dialog was not added from a fragment, and
                    // the callback is then skipped; a parent that lacks Callbacks fails with
                    // ClassCastException.
                    EnterExactValueDialog.Callbacks parentFragment = (EnterExactValueDialog.Callbacks) dialog.getParentFragment();
                    if (parentFragment != null) {
                        parentFragment.onCancel();
                    }
                } else {
                    EnterExactValueDialog.Callbacks parentFragment = (EnterExactValueDialog.Callbacks) dialog.getParentFragment();
                    if (parentFragment != null) {
                        parentFragment.onValueInput(dialog.getInputField().getText().toString());
                    }
                }
                break;
            default:
                EnterExactValueDialog.Callbacks parentFragment = (EnterExactValueDialog.Callbacks) dialog.getParentFragment();
                if (parentFragment != null) {
                    parentFragment.onCancel();
                }
        }
    }
}
