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
                MultipleApplicatorWarningDialog.onFirstOptionClick(this.dialog, dialogInterface, i);
                break;
            case 1:
                MultipleApplicatorWarningDialog.onSecondOptionClick(this.dialog, dialogInterface, i);
                break;
            default:
                MultipleApplicatorWarningDialog.onThirdOptionClick(this.dialog, dialogInterface, i);
                break;
        }
    }
}
