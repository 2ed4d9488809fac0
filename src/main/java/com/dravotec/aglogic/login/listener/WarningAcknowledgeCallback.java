/*
 * Declares a single callback for reacting once a warning has been acknowledged.
 */
package com.dravotec.aglogic.login.listener;

public interface WarningAcknowledgeCallback {
    void onWarningAcknowledged();
}
