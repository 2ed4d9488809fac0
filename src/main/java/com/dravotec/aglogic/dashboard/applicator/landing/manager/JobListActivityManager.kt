/*
 * Routes job-list screen events between shared services and one registered
 * JobListActivityListener. Autodetect notifications arrive through processAutodetectUpdates, which
 * either forwards them to the listener or turns a worker-movement report into a job state. That
 * job state is handed to the listener, or recorded and posted directly by setJobState. The
 * prescription wizard methods choose which progress view or USB prompt the listener should show,
 * checking for a flash drive when a download starts. The remaining methods pass listeners and
 * start requests on to WorkOrderManager, WorkRecordAttachmentDownloadManager and the location
 * tracker; registerListener should run before events arrive, since callbacks are skipped while no
 * listener is set.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.manager

import android.app.Activity

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.AgLogicLocationTrackerService
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager
import com.dravotec.aglogic.autodetect.AutodetectNotification
import com.dravotec.aglogic.autodetect.AutodetectObserver
import com.dravotec.aglogic.dashboard.applicator.landing.listners.JobListActivityListener
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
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
     * The single listener that receives callbacks; a later registerListener replaces it, and while
     * it is null every callback in this class is silently dropped.
     */
    private var mJobListActivityListener: JobListActivityListener? = null

    /**
     * Wizard step codes accepted by showPrescriptionsWizard; any other value makes that method do
     * nothing.
     */
    companion object {
        const val WIZARD_NOT_SHOWN = 0
        const val WIZARD_DOWNLOADING = 1
        const val WIZARD_USB_CONNECT = 2
    }

    /**
     * Maps MOVING to APPLYING, IDLE to IDLE and LOADING to LOADING; any other worker state, or a
     * notification without one, does nothing. A record counts as auto-detected when jobId equals
     * clickedRecordId ignoring case. In that case the listener decides what to do; otherwise
     * setJobState records the change at once, and ignores it if clickedRecordId is null. The audio
     * cue plays only when a record is clicked. Example: jobId "ab", clickedRecordId "AB" and
     * MOVING send APPLYING to the listener.
     */
    private fun processWorkerMovementUpdate(jobId: String?, clickedRecordId: String?, autodetectNotification: AutodetectNotification?) {
        val workerState: AgLogicLocationTrackerService.WorkerState
                = autodetectNotification?.workerState ?: return

        // Captured once, so the listener and the stored update share the same instant.
        val autoDetectTime: Date = Date(System.currentTimeMillis())
        val isAutoDetectedRecord = (jobId != null && clickedRecordId != null && jobId.equals(clickedRecordId, true))

        if (workerState == AgLogicLocationTrackerService.WorkerState.MOVING) {
            if (clickedRecordId != null) {
                AudioPlayService.startActionAudioPlay(AgLogicApplication.getContext())
            }
            if (isAutoDetectedRecord) {
                mJobListActivityListener?.onMovementChangeSelected(JobUpdate.State.APPLYING, autoDetectTime)
            } else {
                setJobState(clickedRecordId, JobUpdate.State.APPLYING, autoDetectTime)
            }
        } else if (workerState == AgLogicLocationTrackerService.WorkerState.IDLE) {
            if (clickedRecordId != null) {
                AudioPlayService.startActionAudioPlay(AgLogicApplication.getContext())
            }
            if (isAutoDetectedRecord) {
                mJobListActivityListener?.onMovementChangeSelected(JobUpdate.State.IDLE, autoDetectTime)
            } else {
                setJobState(clickedRecordId, JobUpdate.State.IDLE, autoDetectTime)
            }
        } else if (workerState == AgLogicLocationTrackerService.WorkerState.LOADING) {
            if (clickedRecordId != null) {
                AudioPlayService.startActionAudioPlay(AgLogicApplication.getContext())
            }
            if (isAutoDetectedRecord) {
                mJobListActivityListener?.onMovementChangeSelected(JobUpdate.State.LOADING, autoDetectTime)
            } else {
                setJobState(clickedRecordId, JobUpdate.State.LOADING, autoDetectTime)
            }
        }
    }

    /**
     * Stores the state change locally before posting it, so the update is kept even when nothing
     * is posted. Does nothing when clickedRecordId is null; a missing database instance or work
     * record throws at the !! assertions.
     */
    private fun setJobState(clickedRecordId: String?, jobState: JobUpdate.State, autoDetectTime: Date?) {
        clickedRecordId?.let { clickedRecordId ->
            val recordTimeStamp: Date = autoDetectTime?:Date(System.currentTimeMillis())

            val context = AgLogicApplication.getContext()
            val workTrackerDb: WorkTrackerDatabase = WorkTrackerDatabase.getInstance(context)!!
            val workRecord: WorkRecord
                    = AgLogicDatabase.getInstance(context)!!.retrieveWorkRecord(clickedRecordId)!!

            // The owning organisation ids are copied from the stored work record into the update.
            val jobUpdate: JobUpdate = JobUpdate(clickedRecordId,
                    recordTimeStamp, jobState, workRecord.workOrderOwningOrgId, workRecord.machineOwningOrgId)

            workTrackerDb.addJobUpdate(jobUpdate)

            // When connected to the ops center, the update is posted through the SNS path only if
            // a user is available; otherwise it stays local. When not connected, it is always
            // posted through postJobStatusUpdate.
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                if (OAuthTokens.isUserAvailable()) {
                    WorkOrderManager.getInstance().postJobStatusUpdateToSNS(context, jobUpdate)
                }
            } else {
                WorkOrderManager.getInstance().postJobStatusUpdate(context, jobUpdate, null)
            }
        }
    }

    /**
     * Each add and remove method here ignores a null listener and passes a non-null one straight
     * to the shared manager instance.
     */
    fun addLandmarkListener(landmarkRequestListener: WorkOrderManager.LandmarkRequestListener?) {
        landmarkRequestListener?.apply {
            WorkOrderManager.getInstance().addLandmarkListener(this)
        }
    }

    fun addPrescriptionDownloadListener(workRecordAttachmentDownloadListener: WorkRecordAttachmentDownloadManager.WorkRecordAttachmentDownloadListener?) {
        workRecordAttachmentDownloadListener ?: return
        val workRecordAttachmentDownloadManager: WorkRecordAttachmentDownloadManager
                = WorkRecordAttachmentDownloadManager.getInstance()

        workRecordAttachmentDownloadManager.addWorkRecordAttachmentDownloadListener(workRecordAttachmentDownloadListener)
    }

    fun addTenderListener(tenderListener: WorkOrderManager.TenderRequestListener?) {
        tenderListener?.apply {
            WorkOrderManager.getInstance().addTenderListener(this)
        }
    }

    fun addWorkScheduleListener(workScheduleListener: WorkOrderManager.WorkScheduleListener?) {
        workScheduleListener ?: return
        WorkOrderManager.getInstance().addWorkScheduleListener(workScheduleListener)
    }

    /**
     * The tracker starts only if location permissions are already granted; nothing requests them
     * here.
     */
    fun onGooglePlayServicesAvailable() {
        if (AppUtils.hasLocationTrackerPermissions()) {
            AppUtils.startLocationTracker(AgLogicApplication.getContext())
        }
    }

    /**
     * The observable must be an AutodetectObserver, or the cast throws. A null notification
     * returns before anything happens. Otherwise the auto-text visibility is reset and the action
     * string picks the handler, with unknown actions picking none. The listener is then told the
     * movement-change dialog is shown for every notification, whatever its action.
     */
    fun processAutodetectUpdates(jobId: String?, clickedRecordId: String?, observable: Observable) {
        val autodetectNotification: AutodetectNotification
                = (observable as AutodetectObserver).getAutodetectNotification()?:return

        AppUtils.resetAutoTextVisibility()

        when (autodetectNotification.action) {
            "intent.auto_detection_on" -> mJobListActivityListener?.onProcessAutoDetectToggleAction(true)
            "intent.auto_detection_off" -> mJobListActivityListener?.onProcessAutoDetectToggleAction(false)
            "intent.workerMovement" -> processWorkerMovementUpdate(jobId, clickedRecordId, autodetectNotification)
            "intent.autodetect_signal_strength" ->
                mJobListActivityListener?.onProcessAutoDetectSignalStrengthReceived(autodetectNotification)
        }

        mJobListActivityListener?.onMovementChangeDialogShown(true)
    }

    fun registerListener(listener: JobListActivityListener) {
        mJobListActivityListener = listener
    }

    fun removeLandmarkListener(landmarkRequestListener: WorkOrderManager.LandmarkRequestListener?) {
        landmarkRequestListener?.apply {
            WorkOrderManager.getInstance().removeLandmarkListener(this)
        }
    }

    fun removePrescriptionDownloadListener(workRecordAttachmentDownloadListener: WorkRecordAttachmentDownloadManager.WorkRecordAttachmentDownloadListener?) {
        workRecordAttachmentDownloadListener?.apply {
            val workRecordAttachmentDownloadManager: WorkRecordAttachmentDownloadManager
                    = WorkRecordAttachmentDownloadManager.getInstance()

            workRecordAttachmentDownloadManager.removeWorkRecordAttachmentDownloadListener(this)
        }
    }

    fun removeTenderListener(tenderListener: WorkOrderManager.TenderRequestListener?) {
        tenderListener?.apply {
            WorkOrderManager.getInstance().removeTenderListener(this)
        }
    }

    fun removeWorkScheduleListener(workScheduleListener: WorkOrderManager.WorkScheduleListener?) {
        workScheduleListener?.apply {
            WorkOrderManager.getInstance().removeWorkScheduleListener(workScheduleListener)
        }
    }

    /**
     * WIZARD_NOT_SHOWN hides the download progress. WIZARD_DOWNLOADING shows file-transfer
     * progress if a flash drive is connected and the USB prompt otherwise. WIZARD_USB_CONNECT
     * shows file-transfer progress without checking the drive. Example: type 1 with no drive
     * attached ends in showConnectUsbDrivePrompt.
     */
    fun showPrescriptionsWizard(activity: Activity, wizardType: Int, workRecordIds: Array<out String?>?, workOrderId: String?) {
        when (wizardType) {
            WIZARD_NOT_SHOWN -> mJobListActivityListener?.onShowPrescriptionDownloadProgress(false, workRecordIds, workOrderId)

            WIZARD_DOWNLOADING -> {
                // A null manager instance throws here at the !! assertion.
                val flashDriveManager: AgLogicFlashDriveManager
                        = AgLogicFlashDriveManager.getInstance(activity)!!

                if (flashDriveManager.isFlashDriveConnected()) {
                    mJobListActivityListener?.onShowFileTransferProgress(workRecordIds, workOrderId)
                } else {
                    showUsbConnectPrompt(workRecordIds, workOrderId)
                }
            }

            WIZARD_USB_CONNECT -> mJobListActivityListener?.onShowFileTransferProgress(workRecordIds, workOrderId)
        }
    }

    fun showUsbConnectPrompt(workRecordIds: Array<out String?>?, workOrderId: String?) {
        mJobListActivityListener?.showConnectUsbDrivePrompt(workRecordIds, workOrderId)
    }

    fun startRecurringWorkScheduleRetrieval() {
        WorkOrderManager.getInstance().startRecurringWorkScheduleRetrieval(AgLogicApplication.getContext())
    }

    /**
     * After this, every listener callback in this class is skipped until registerListener runs
     * again.
     */
    fun unRegisterListener() {
        mJobListActivityListener = null
    }
}
