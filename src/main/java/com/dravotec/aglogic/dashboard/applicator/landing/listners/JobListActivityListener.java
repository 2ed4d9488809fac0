/*
 * Callback contract for job-list screen events: USB-drive and display prompts, file transfer and
 * prescription download progress, autodetect toggling and signal strength, and the movement-change
 * dialog. Transfer calls carry file ID arrays with a URL, and a movement change carries a
 * JobUpdate.State with a Date.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.listners;

import com.dravotec.aglogic.autodetect.AutodetectNotification;
import com.dravotec.aglogic.data.JobUpdate;

import java.util.Date;

public interface JobListActivityListener extends BaseInterface {

    void showConnectUsbDrivePrompt(String[] missedFiles, String prescriptionUrl);

    void showDisplayConnectPrompt(boolean enable);

    void onShowFileTransferProgress(String[] filesIds, String url);

    void onShowPrescriptionDownloadProgress(boolean show, String[] filesIds, String url);

    void onProcessAutoDetectToggleAction(boolean on);

    void onProcessAutoDetectSignalStrengthReceived(AutodetectNotification autodetectNotification);

    void onMovementChangeDialogShown(boolean isShow);

    void onMovementChangeSelected(JobUpdate.State state, Date actualWorkDate);
}
