/*
 * Adds container clearing, error clearing and UI rendering hooks to inherited overlay and
 * connection-error callbacks.
 */
package com.dravotec.aglogic.login.listener;

public interface DeviceInfoFragmentListener extends ToggleProgressOverlayCallback, ConnectionErrorCallback {
    void clearContainer(boolean flag);
    void renderUI();
    void clearError(boolean flag);
}
