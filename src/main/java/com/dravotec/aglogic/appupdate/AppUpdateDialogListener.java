/*
 * Callback told when the user chooses to ignore an offered app update.
 */
package com.dravotec.aglogic.appupdate;

public interface AppUpdateDialogListener {
    void onAppUpdateIgnore();
}
