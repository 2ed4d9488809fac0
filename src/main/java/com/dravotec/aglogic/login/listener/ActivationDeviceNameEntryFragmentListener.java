/*
 * Adds an app version report success callback to the inherited progress overlay toggle.
 */
package com.dravotec.aglogic.login.listener;

public interface ActivationDeviceNameEntryFragmentListener extends ToggleProgressOverlayCallback {
    void onAppVersionPostReportSuccess();
}
