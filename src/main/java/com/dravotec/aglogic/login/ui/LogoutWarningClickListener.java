package com.dravotec.aglogic.login.ui;

import android.content.DialogInterface;

public final class LogoutWarningClickListener implements DialogInterface.OnClickListener {
    public final LogoutWarningDialog dialog;
    public final int selector;

    public LogoutWarningClickListener(LogoutWarningDialog logoutWarningDialog, int i) {
        this.selector = i;
        this.dialog = logoutWarningDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.selector) {
            case 0:
                LogoutWarningDialog.onFirstOptionClick(this.dialog, dialogInterface, i);
                break;
            default:
                LogoutWarningDialog.onSecondOptionClick(this.dialog, dialogInterface, i);
                break;
        }
    }
}
