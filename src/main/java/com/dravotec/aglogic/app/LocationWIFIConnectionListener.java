/*
 * Callback for objects that react to a change in the combined location and Wi-Fi connectivity
 * status.
 */
package com.dravotec.aglogic.app;

public interface LocationWIFIConnectionListener {
    void onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS status);
}
