/*
 * Maps the multiple-applicator warning dialog buttons to the dialog's action listener. Each branch
 * does nothing further when no listener is set. Selectors 0 and 2 or higher both report login, and
 * selector 1 reports cancel.
 */
package com.dravotec.aglogic.login.ui;

import android.content.DialogInterface;

public final class MultipleApplicatorWarningClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final MultipleApplicatorWarningDialog dialog;

    public MultipleApplicatorWarningClickListener(MultipleApplicatorWarningDialog multipleApplicatorWarningDialog, int i) {
        this.selector = i;
        this.dialog = multipleApplicatorWarningDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                // Selector 0 reports login without dismissing the dialog here.
                if (this.dialog.getOnMultipleApplicatorActionListener() != null) {
                    this.dialog.getOnMultipleApplicatorActionListener().onLogInActionSelected();
                }
                break;
            case 1:
                // Dismissing first removes the dialog before the listener reacts to cancel.
                this.dialog.dismiss();
                if (this.dialog.getOnMultipleApplicatorActionListener() != null) {
                    this.dialog.getOnMultipleApplicatorActionListener().onCancelActionSelected();
                }
                break;
            default:
                // Any selector other than 0 or 1 dismisses the dialog, then reports login.
                this.dialog.dismiss();
                if (this.dialog.getOnMultipleApplicatorActionListener() != null) {
                    this.dialog.getOnMultipleApplicatorActionListener().onLogInActionSelected();
                }
                break;
        }
    }
}
