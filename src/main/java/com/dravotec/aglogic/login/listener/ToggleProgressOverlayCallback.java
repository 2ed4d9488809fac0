package com.dravotec.aglogic.login.listener;

/**
 * Callback interface for toggling a progress overlay.
 */
public interface ToggleProgressOverlayCallback {
    void toggleProgressOverlay(boolean show);
    void toggleProgressOverlayPut(boolean title);
}
