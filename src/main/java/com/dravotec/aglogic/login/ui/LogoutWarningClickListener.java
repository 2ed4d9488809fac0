/*
 * Routes logout warning dialog buttons to the hosting activity when it implements
 * LogoutWarningCallback. Selector 0 opens diagnostics. Any other selector forces logout, passing
 * the dialog's selected action as the user name argument.
 */
package com.dravotec.aglogic.login.ui;

import android.content.DialogInterface;

import com.dravotec.aglogic.login.listener.LogoutWarningCallback;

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
                // Checking that the activity exists and implements the callback before casting
                // means a host without it simply ignores the click.
                if (this.dialog.getActivity() != null && LogoutWarningCallback.class.isAssignableFrom(this.dialog.requireActivity().getClass())) {
                    ((LogoutWarningCallback) this.dialog.getActivity()).onViewDiagnosticsActionSelected();
                }
                break;
            default:
                if (this.dialog.getActivity() != null && LogoutWarningCallback.class.isAssignableFrom(this.dialog.requireActivity().getClass())) {
                    ((LogoutWarningCallback) this.dialog.getActivity()).onForceLogOutActionSelected(this.dialog.getSelectedAction());
                }
                break;
        }
    }
}
