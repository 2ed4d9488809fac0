/*
 * Runs one of four static actions chosen by a type code: old tracker data cleanup, a delayed
 * permission action, starting the location tracker, or, for any other type, playing a sound.
 */
package com.dravotec.aglogic.app;

import com.dravotec.aglogic.dashboard.tender.location.PermissionActivity;
import com.dravotec.aglogic.ui.JDUIBaseActivity;
import com.dravotec.aglogic.utils.AudioPlayService;

public final class SwitchingRunnable implements Runnable {
    public final int type;
    public SwitchingRunnable(int cID) {
        this.type = cID;
    }

    @Override
    public final void run() {
        // Break and return end the method alike here, because nothing follows the switch.
        switch(type){
            case 0:
                AgLogicLocationTrackerService.deleteOldData();
                break;
            case 1:
                PermissionActivity.runDelayedAction();
                return;
            case 2:
                JDUIBaseActivity.startLocationTracker();
                return;
            default: AudioPlayService.playSound();
        }
    }
}
