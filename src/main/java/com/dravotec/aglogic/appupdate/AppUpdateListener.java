/*
 * Callback that receives whether an app update is available.
 */
package com.dravotec.aglogic.appupdate;

public interface AppUpdateListener {
    void isAppUpdateAvailable(boolean availability);
}
