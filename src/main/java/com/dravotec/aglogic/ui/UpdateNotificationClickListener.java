package com.dravotec.aglogic.ui;

import android.content.DialogInterface;

public final class UpdateNotificationClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final UpdateNotificationWarningDialog dialog;

    public UpdateNotificationClickListener(UpdateNotificationWarningDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                UpdateNotificationWarningDialog.onPositiveClick(this.dialog, dialog, which);
                break;
            case 1:
                UpdateNotificationWarningDialog.onNegativeClick(this.dialog, dialog, which);
                break;
            default:
                UpdateNotificationWarningDialog.onNeutralClick(this.dialog, dialog, which);
        }
    }
}
