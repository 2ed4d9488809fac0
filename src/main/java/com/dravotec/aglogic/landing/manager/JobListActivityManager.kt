/*
 * Routes autodetect notifications and prescription-wizard steps to one registered
 * JobListActivityListener. It also passes landmark, tender, work-schedule and attachment-download
 * listeners on to the shared WorkOrderManager and WorkRecordAttachmentDownloadManager. A
 * worker-movement notification becomes a job state. If the displayed and selected work orders
 * match, the listener is told; otherwise a JobUpdate is stored in the work tracker database and
 * then posted. Listener calls go through a nullable field, so they are skipped before
 * registerListener runs or after unRegisterListener.
 */
package com.dravotec.aglogic.landing.manager

import android.app.Activity
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.AgLogicLocationTrackerService
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager
import com.dravotec.aglogic.autodetect.AutodetectNotification
import com.dravotec.aglogic.autodetect.AutodetectObserver
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.landing.listners.JobListActivityListener
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.usb.AgLogicFlashDriveManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.AudioPlayService
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import java.util.Date
import java.util.Observable

class JobListActivityManager {

    /**
     * This is the only listener. Each registerListener call replaces it, and unRegisterListener
     * sets it to null.
     */
    private var mJobListActivityListener: JobListActivityListener? = null

    /**
     * MOVING, IDLE and LOADING each map to the JobUpdate state of the same name. Any other worker
     * state, or a null notification or worker state, does nothing. The audio cue plays only when a
     * selected work order id is present.
     */
    private fun processWorkerMovementUpdate(displayedWorkOrderId: String?, selectedWorkOrderId: String?,
                                            autodetectNotification: AutodetectNotification?) {
        val status = autodetectNotification?.workerState ?: return
        val timestamp = Date(System.currentTimeMillis())
        // The ids are compared ignoring case, and the result is false if either is null. For
        // example, "wo-1" and "WO-1" form a same pair, so the listener handles the change instead
        // of a stored update.
        val samePair = displayedWorkOrderId != null && selectedWorkOrderId != null && displayedWorkOrderId.equals(selectedWorkOrderId, ignoreCase = true)
        if (status == AgLogicLocationTrackerService.WorkerState.MOVING) {
            if (selectedWorkOrderId != null) {
                AudioPlayService.startActionAudioPlay(AgLogicApplication.context)
            }
            if (samePair) {
                mJobListActivityListener?.onMovementChangeSelected(JobUpdate.State.APPLYING, timestamp)
            } else {
                // With a null selected id, setJobState does nothing, so nothing is stored or
                // posted.
                setJobState(selectedWorkOrderId, JobUpdate.State.APPLYING, timestamp)
            }
        } else if (status == AgLogicLocationTrackerService.WorkerState.IDLE) {
            if (selectedWorkOrderId != null) {
                AudioPlayService.startActionAudioPlay(AgLogicApplication.context)
            }
            if (samePair) {
                mJobListActivityListener?.onMovementChangeSelected(JobUpdate.State.IDLE, timestamp)
            } else {
                setJobState(selectedWorkOrderId, JobUpdate.State.IDLE, timestamp)
            }
        } else if (status == AgLogicLocationTrackerService.WorkerState.LOADING) {
            if (selectedWorkOrderId != null) {
                AudioPlayService.startActionAudioPlay(AgLogicApplication.context)
            }
            if (samePair) {
                mJobListActivityListener?.onMovementChangeSelected(JobUpdate.State.LOADING, timestamp)
            } else {
                setJobState(selectedWorkOrderId, JobUpdate.State.LOADING, timestamp)
            }
        }
    }

    /**
     * The update is saved locally before it is posted. When connected with Ops Center, it goes to
     * postJobStatusUpdateToSNS only if OAuthTokens reports a user. Otherwise postJobStatusUpdate
     * is called with a null last argument.
     */
    private fun setJobState(workOrderId: String?, state: JobUpdate.State, timestamp: Date?) {
        workOrderId?.let {
            // A null timestamp falls back to the current time. processWorkerMovementUpdate always
            // passes one.
            val finalTimestamp = timestamp ?: Date(System.currentTimeMillis())
            val database = WorkTrackerDatabase.getInstance(AgLogicApplication.context)
            val jobUpdate = JobUpdate(workOrderId, finalTimestamp, state)
            database.addJobUpdate(jobUpdate)
            if (PreferencesUtils.isConnectedWithOpsCenter) {
                if (OAuthTokens.isUserAvailable) {
                    WorkOrderManager.getInstance().postJobStatusUpdateToSNS(AgLogicApplication.context, jobUpdate)
                }
            } else {
                WorkOrderManager.getInstance().postJobStatusUpdate(AgLogicApplication.context, jobUpdate, null)
            }
        }
    }

    /**
     * Null listeners are ignored here. The add methods for work schedules and attachment downloads
     * pass null straight on instead.
     */
    fun addLandmarkListener(landmarkRequestListener: WorkOrderManager.LandmarkRequestListener?) {
        if (landmarkRequestListener != null) {
            WorkOrderManager.getInstance().addLandmarkListener(landmarkRequestListener)
        }
    }

    fun addPrescriptionDownloadListener(workRecordAttachmentDownloadListener: WorkRecordAttachmentDownloadManager.WorkRecordAttachmentDownloadListener?) {
        WorkRecordAttachmentDownloadManager.instance.addWorkRecordAttachmentDownloadListener(workRecordAttachmentDownloadListener)
    }

    fun addTenderListener(tenderRequestListener: WorkOrderManager.TenderRequestListener?) {
        if (tenderRequestListener != null) {
            WorkOrderManager.getInstance().addTenderListener(tenderRequestListener)
        }
    }

    fun addWorkScheduleListener(workScheduleListener: WorkOrderManager.WorkScheduleListener?) {
        WorkOrderManager.getInstance().addWorkScheduleListener(workScheduleListener)
    }

    /**
     * Location tracking starts only if AppUtils reports that the tracker permissions are held.
     */
    fun onGooglePlayServicesAvailable() {
        if (AppUtils.hasLocationTrackerPermissions()) {
            AppUtils.startLocationTracker(AgLogicApplication.context)
        }
    }

    /**
     * Dispatches the autodetect notification held by the observer to the registered listener.
     *
     * @param observable An observable object containing the intent action.
     */
    fun processAutodetectUpdates(displayedWorkOrderId: String?, selectedWorkOrderId: String?, observable: Observable) {
        // The cast throws ClassCastException for any other Observable. A null notification returns
        // before the reset and before any listener call.
        val autodetectObserver = observable as AutodetectObserver
        if (autodetectObserver.autodetectNotification == null) return
        val autodetectNotification = autodetectObserver.autodetectNotification
        AppUtils.resetAutoTextVisibility()
        // An action matching none of the four strings takes no branch, but the dialog-shown
        // callback below still runs.
        when (autodetectNotification?.action) {
            "intent.auto_detection_on" -> mJobListActivityListener?.onProcessAutoDetectToggleAction(true)
            "intent.auto_detection_off" -> mJobListActivityListener?.onProcessAutoDetectToggleAction(false)
            "intent.workerMovement" -> processWorkerMovementUpdate(displayedWorkOrderId, selectedWorkOrderId, autodetectNotification)
            "intent.autodetect_signal_strength" -> mJobListActivityListener?.onProcessAutoDetectSignalStrengthReceived(autodetectNotification)
        }
        // This is reached for every non-null notification, whatever its action.
        mJobListActivityListener?.onMovementChangeDialogShown(true)
    }

    fun registerListener(jobListActivityListener: JobListActivityListener?) {
        this.mJobListActivityListener = jobListActivityListener
    }

    fun removeLandmarkListener(landmarkRequestListener: WorkOrderManager.LandmarkRequestListener?) {
        if (landmarkRequestListener != null) {
            WorkOrderManager.getInstance().removeLandmarkListener(landmarkRequestListener)
        }
    }

    fun removePrescriptionDownloadListener(workRecordAttachmentDownloadListener: WorkRecordAttachmentDownloadManager.WorkRecordAttachmentDownloadListener?) {
        if (workRecordAttachmentDownloadListener != null) {
            WorkRecordAttachmentDownloadManager.instance.removeWorkRecordAttachmentDownloadListener(workRecordAttachmentDownloadListener)
        }
    }

    fun removeTenderListener(tenderRequestListener: WorkOrderManager.TenderRequestListener?) {
        if (tenderRequestListener != null) {
            WorkOrderManager.getInstance().removeTenderListener(tenderRequestListener)
        }
    }

    fun removeWorkScheduleListener(workScheduleListener: WorkOrderManager.WorkScheduleListener?) {
        if (workScheduleListener != null) {
            WorkOrderManager.getInstance().removeWorkScheduleListener(workScheduleListener)
        }
    }

    fun showPrescriptionsWizard(activity: Activity, prescriptionDownloadValue: Int,
                                workRecordAttachmentFileName: Array<String>?, message: String?) {
        // Values other than the three WIZARD_ constants do nothing. WIZARD_DOWNLOADING shows
        // transfer progress only when a flash drive is connected, and otherwise the USB prompt.
        // WIZARD_USB_CONNECT shows transfer progress without checking the drive.
        when (prescriptionDownloadValue) {
            WIZARD_NOT_SHOWN -> mJobListActivityListener?.onShowPrescriptionDownloadProgress(false,
                    workRecordAttachmentFileName,
                    message)
            WIZARD_DOWNLOADING -> {
                // The !! throws NullPointerException if getInstance returns null.
                val agLogicFlashDriveManager = AgLogicFlashDriveManager.getInstance(activity)!!
                if (agLogicFlashDriveManager.isFlashDriveConnected) {
                    mJobListActivityListener?.onShowFileTransferProgress(workRecordAttachmentFileName, message)
                } else {
                    showUsbConnectPrompt(workRecordAttachmentFileName, message)
                }
            }
            WIZARD_USB_CONNECT -> mJobListActivityListener?.onShowFileTransferProgress(
                    workRecordAttachmentFileName,
                    message)
        }
    }

    fun showUsbConnectPrompt(workRecordAttachmentFileName: Array<String>?, message: String?) {
        mJobListActivityListener?.showConnectUsbDrivePrompt(workRecordAttachmentFileName, message)
    }

    /**
     * The repeating retrieval is handed to WorkOrderManager with the application context.
     */
    fun startRecurringWorkScheduleRetrieval() {
        WorkOrderManager.getInstance().startRecurringWorkScheduleRetrieval(AgLogicApplication.context)
    }

    fun unRegisterListener() {
        this.mJobListActivityListener = null
    }

    companion object {
        /**
         * These are the wizard steps that showPrescriptionsWizard accepts.
         */
        const val WIZARD_NOT_SHOWN = 0
        const val WIZARD_DOWNLOADING = 1
        const val WIZARD_USB_CONNECT = 2
    }
}
