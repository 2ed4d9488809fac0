package com.dravotec.aglogic.login.listener;

/**
 * Callback for handling the options selected in the logout warning dialog.
 */
public interface LogoutWarningCallback {
    void onViewDiagnosticsActionSelected();

    void onLogOutActionSelected(String userName);

    void onForceLogOutActionSelected(String userName);
}
