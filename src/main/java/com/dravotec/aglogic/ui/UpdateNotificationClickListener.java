/*
 * Button handler for UpdateNotificationWarningDialog that reports the chosen action to the
 * dialog's update-action listener.
 */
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
        // Kind 1 reports cancel; kind 0 and any other value report the log-in action. When no
        // listener is set, the click does nothing.
        switch (kind) {
            case 0:
                if (this.dialog.getOnUpdateAppActionListener() != null) {
                    this.dialog.getOnUpdateAppActionListener().onLogInActionSelected();
                }
                break;
            case 1:
                if (this.dialog.getOnUpdateAppActionListener() != null) {
                    this.dialog.getOnUpdateAppActionListener().onCancelActionSelected();
                }
                break;
            default:
                if (this.dialog.getOnUpdateAppActionListener() != null) {
                    this.dialog.getOnUpdateAppActionListener().onLogInActionSelected();
                }
        }
    }
}
