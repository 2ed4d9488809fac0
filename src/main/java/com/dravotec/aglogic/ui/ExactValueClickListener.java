/*
 * Button handler for ExactValueDialog that reports the typed value, or a cancel, to the dialog's
 * host activity cast to ExactValueDialog.Callbacks.
 */
package com.dravotec.aglogic.ui;

import android.content.DialogInterface;

import com.dravotec.aglogic.utils.AppUtils;

public final class ExactValueClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ExactValueDialog dialog;

    public ExactValueClickListener(ExactValueDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                // Blank input becomes onCancel. There is no null or type check: requireActivity
                // throws IllegalStateException when detached, and a host without Callbacks throws
                // ClassCastException.
                if (AppUtils.isEmptyText(dialog.getInputField().getText().toString())) {
                    ((ExactValueDialog.Callbacks) dialog.requireActivity()).onCancel();
                } else {
                    ((ExactValueDialog.Callbacks) dialog.requireActivity()).onValueInput(dialog.getInputField().getText().toString());
                }
                break;
            default:
                ((ExactValueDialog.Callbacks) dialog.requireActivity()).onCancel();
        }
    }
}
