package com.dravotec.aglogic.login.listener;

/**
 * Callback used to show a connection error.
 */
public interface ConnectionErrorCallback {
    void showConnectionError();
}
