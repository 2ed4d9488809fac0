/*
 * Receives the cancel or login choice from the multiple-applicator warning dialog.
 */
package com.dravotec.aglogic.login.listener;

public interface MultipleApplicatorActionListener {
    void onCancelActionSelected();
    void onLogInActionSelected();
}
