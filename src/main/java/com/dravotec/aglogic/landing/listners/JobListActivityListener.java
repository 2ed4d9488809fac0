/*
 * Callbacks from job list code to its activity: connection and USB drive prompts, transfer and
 * prescription download progress, movement change dialogs, and auto-detect toggles or signal
 * reports.
 */
package com.dravotec.aglogic.landing.listners;

import com.dravotec.aglogic.autodetect.AutodetectNotification;
import com.dravotec.aglogic.data.JobUpdate;

import java.util.Date;

public interface JobListActivityListener extends BaseInterface {
    void showDisplayConnectPrompt(boolean askToConnect);
    void showConnectUsbDrivePrompt(String[] assetIds, String locationId);
    void onProcessAutoDetectToggleAction(boolean toState);//This function is used to process isAutoDetect toggle on the activity...
    void onShowFileTransferProgress( String[] assetIds, String locationId);
    /**
     * Array parameters pass every asset id together with one location id.
     */
    void onShowPrescriptionDownloadProgress(boolean shouldAnimate, String[] assetId, String locationId);
    void onMovementChangeDialogShown(boolean shouldKeepScreenOn);
    void onMovementChangeSelected(JobUpdate.State state, Date date);
    void onProcessAutoDetectSignalStrengthReceived(AutodetectNotification autodetectNotification);
}
