/*
 * Handles location fixes for the service. Fixes that lack accuracy or are worse than 20 m are
 * dropped, while each accepted fix is stored as a worker position. The service then infers an
 * idle, moving or loading state for auto-detection and sends syncable positions either to a
 * message queue or through an API post. Control runs from onLocationChanged through
 * processUpdatedLocation, which reads the shared `location` field, the handler thread and
 * `isFirstCalling`. onCreate must set up the handler before the first good fix so the periodic
 * cleanup can start. onDestroy stops that cleanup chain.
 */
package com.dravotec.aglogic.app

import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.text.format.DateUtils
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.dravotec.aglogic.autodetect.AutoDetectController
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.aws.sqs.message.AssetLocationMessage
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.MovementUpdate
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.PreferencesUtils

import network.NetworkUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class AgLogicLocationTrackerService : LocationTrackerService() {
    private var handler: Handler? = null
    var location: Location? = null

    override fun onCreate() {
        super.onCreate()
        // Computed once at creation: local location sync is allowed when the app is not connected
        // with the ops center or telematics is disabled.
        canSyncLocation =
            !PreferencesUtils.isConnectedWithOpsCenter() || !PreferencesUtils.isTelematicEnabled()
        // This looper only schedules `halfHourTask`; the deletion itself runs on
        // `cleanupExecutor`.
        val handlerThread = HandlerThread("HandlerThread")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        if (Constants.DEV_MODE) {
            Logger.addRecordToLog("Latitude  | Longitude | Accuracy | Old State | New State | Job Status")
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onLocationChanged(location: Location?) {
        if (location != null) {
            processUpdatedLocation(location)
        }
    }

    private fun processUpdatedLocation(location: Location) {
        // A poor fix is reported as a POOR signal and then ignored. It is not stored, not synced
        // and not used for state detection.
        if (isPoorLocation(location)) {
            AutoDetectController.autodetectControllerInstance.broadCastAutodetectSignalStrength(
                AutoDetectController.AutodetectSignalState.POOR
            )
            if (Constants.DEV_MODE) {
                Logger.addRecordToLog(
                    "Poor Location " + "|" + location.latitude + " | " + location.longitude + " | " +
                            location.accuracy + AppUtils.getCurrentTimeStamp()
                )
            }
            return
        }
        if (Constants.DEV_MODE) {
            Logger.addRecordToLog(
                "Good Location " + "|" + location.latitude + " | " + location.longitude + " | " + location.accuracy + AppUtils.getCurrentTimeStamp()
            )
        }
        AutoDetectController.autodetectControllerInstance.broadCastAutodetectSignalStrength(
            AutoDetectController.AutodetectSignalState.GOOD
        )
        // The device clock at receipt is used, not the fix's own time. The same value stamps the
        // stored position and drives the sync-interval check.
        val locTimeStamp = System.currentTimeMillis();
        // Short-circuits, so the database lookups in isLocationSyncable only run when
        // canSyncLocation is true.
        val canSync = canSyncLocation && isLocationSyncable(location, locTimeStamp)
        val workRecord = WorkRecord.getInProgressRecord()
        var workOrderId: String? = null
        var workRecordId: String? = null
        if (workRecord != null) {
            workRecordId = workRecord.id
            workOrderId = workRecord.workOrder.id
        }
        val df = DecimalFormat("#", DecimalFormatSymbols(Locale.US))
        df.maximumFractionDigits = 2

        val workerPosition = WorkerPosition(
            LatLng(location.latitude, location.longitude),
            Date(locTimeStamp),
            location.accuracy,
            satelliteCount,
            mode,
            lastSignalStrength,
            AppUtils.isConnected(),
            workRecordId,
            workOrderId,
            canSync,
            df.format(location.speed * 3.6).toDouble()
        )
        // Set before the state checks because isTenderNearBy and sendWorkerMovementChangeBroadcast
        // read this field.
        this.location = location
        val dbInstance = WorkTrackerDatabase.getInstance(this)
        // Stored before checkWorkerActivityChange so the fix just received can be among the
        // positions that its window query returns.
        dbInstance.addWorkerPosition(workerPosition)
        val jobUpdate = lastJobUpdate()
        //activity change check
        if (AutoDetectController.autodetectControllerInstance.isAutoCollectStateEnabled()) {
            if (AutoDetectController.autodetectControllerInstance
                    .isEligibleForAutoDetection(jobUpdate)
            ) {
                checkWorkerActivityChange(jobUpdate)
            }
        }

        //location sync
        if (canSync) {
            // A send is attempted only with a valid refresh token and an available network;
            // otherwise nothing is sent for this fix here.
            if (!AgLogicApplication.sessionProvider.isRefreshTokenExpired() && NetworkUtils.isNetworkAvailable(
                    AgLogicApplication.context
                )
            ) {
                postNewAssetLocation(workerPosition, dbInstance)
            }
        }
        //delete old data
        if (isFirstCalling && this.location != null && handler != null) {
            isFirstCalling = false
            val task = halfHourTask
            if (task != null && handler != null) {
                handler!!.postDelayed(task, 0)
            }
        }
    }


    /**
     * If the organization type is null or empty, nothing is sent. With an ops center connection,
     * the position is queued as an asset-location message. Otherwise it is posted directly and
     * marked synced only in the success callback.
     */
    private fun postNewAssetLocation(
        workerPosition: WorkerPosition,
        dbInstance: WorkTrackerDatabase
    ) {
        val apiControllerOrgType = PreferencesUtils.organizationType
        if (apiControllerOrgType != null && apiControllerOrgType.isNotEmpty()) {
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                val orgKey = PreferencesUtils.orgId
                val assetId = AppUtils.getLoggedInAssetId(AgLogicApplication.context)
                val assetLocationMessage = AssetLocationMessage(workerPosition, assetId, orgKey)
                ProRunDataSyncManager.addLocationMessagesToQueue(assetLocationMessage)
            } else {
                ApiRequestFactory.createAssetLocationPost(
                    this,
                    workerPosition,
                    { dbInstance.markWorkerPositionSynced(workerPosition) },
                    object : AgLogicErrorListener() {}
                ).executeRequest(AgLogicApplication.context)
            }
        }
    }

    /**
     * The boundary is inclusive: an accuracy of 20.0 m is good, while 20.5 m or a fix with no
     * accuracy is poor.
     */
    private fun isPoorLocation(pLocation: Location?): Boolean {
        if (pLocation == null) {
            return true
        }
        return !pLocation.hasAccuracy() || pLocation.accuracy > 20
    }

    /**
     * Returns null when there is no current work record. Otherwise it fetches the latest job
     * update keyed by the record id and both owning-org ids.
     */
    private fun lastJobUpdate(): JobUpdate? {
        val workRecord =
            AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveCurrentWorkRecord()
                ?: return null
        return WorkTrackerDatabase.getInstance(AgLogicApplication.context)
            .retrieveLatestJobUpdate(
                workRecord.id,
                workRecord.workOrderOwningOrgId,
                workRecord.machineOwningOrgId
            )
    }

    /**
     * Compares the two positions stored within the movement window, treating index 0 as the latest
     * and index 1 as the older one. A gap below the idle threshold gives IDLE, anything else gives
     * MOVING; for instance, with a 10 m threshold a 7 m gap means IDLE. The result is saved as a
     * MovementUpdate before being broadcast.
     */
    private fun checkWorkerActivityChange(
        pLatestJobUpdate: JobUpdate?
    ) {
        val MOVEMENT_WINDOW_IN_SEC = Constants.LOCATION_TIME_DIFFERENCE_THRESHOLD
        val MIN_DISTANCE_FOR_IDLE_IN_METERS = Constants.MIN_LOCATION_DISTANCE_THRESHOLD_METERS
        //fetch latest coordinates
        val fromDate =
            Date(System.currentTimeMillis().minus(MOVEMENT_WINDOW_IN_SEC * DateUtils.SECOND_IN_MILLIS))
        val latestPositionsSinceDate =
            WorkTrackerDatabase.getInstance(AgLogicApplication.context)
                .retrieveWorkerPositionsForAutodetect(fromDate.time)
        // Unless exactly two positions come back, no state is computed, stored or broadcast.
        if (!isEligibleForAutoDetect(latestPositionsSinceDate)) {
            return
        }
        val results = FloatArray(1)
        val oldLocation = latestPositionsSinceDate!![1]
        val latestLocation = latestPositionsSinceDate[0]
        android.location.Location.distanceBetween(
            latestLocation.latLng.latitude, latestLocation.latLng.longitude,
            oldLocation.latLng.latitude, oldLocation.latLng.longitude, results
        )
        val distanceInMeters = results[0].plus(0)
        var newState: WorkerState?
        newState = if (distanceInMeters < MIN_DISTANCE_FOR_IDLE_IN_METERS) {
            WorkerState.IDLE
        } else {
            WorkerState.MOVING
        }
        val movementUpdate =
            MovementUpdate(
                MOVEMENT_WINDOW_IN_SEC,
                MIN_DISTANCE_FOR_IDLE_IN_METERS,
                distanceInMeters,
                newState,
                Date()
            )
        WorkTrackerDatabase.getInstance(AgLogicApplication.context)
            .addMovementUpdate(movementUpdate)
        sendWorkerMovementChangeBroadcast(pLatestJobUpdate, newState, MOVEMENT_WINDOW_IN_SEC)
    }

    private fun isEligibleForAutoDetect(pWorkerPositions: List<WorkerPosition>?): Boolean {
        if (pWorkerPositions == null || pWorkerPositions.size != 2) {
            return false
        }
        return true
    }

    /**
     * The job update's state is mapped to compare with the new one, and IDLE is upgraded to
     * LOADING when a tender is near. The auto-detection text notice is sent on every call, but the
     * state-change event only when the state differs. With no job update, currentState is null, so
     * any new state triggers the event.
     */
    private fun sendWorkerMovementChangeBroadcast(
        pLatestJobUpdate: JobUpdate?,
        pNewState: WorkerState,
        aTimeDiffInSec: Int
    ) {
        val currentState = pLatestJobUpdate?.state?.let { getWorkerState(it) }
        if (location != null && Constants.DEV_MODE) {
            Logger.addRecordToLog(
                location!!.latitude.toString() + " | " + location!!.longitude.toString() + " | " +
                        location!!.accuracy + " | Old state " + currentState + "|New state " +
                        pNewState + "|" + pLatestJobUpdate
            )
        }
        var newState = pNewState
        if (pNewState === WorkerState.IDLE && isTenderNearBy) {
            newState = WorkerState.LOADING
        }
        AutoDetectController.autodetectControllerInstance.notifyToggleAutoDetectedTextOnButton("intent.auto_detection_on")

        if (newState === currentState) {
            return
        }
        AutoDetectController.autodetectControllerInstance.sendJobActivityStateChangeEvent(newState, aTimeDiffInSec)
    }

    /**
     * APPLYING maps to MOVING, and every state not listed falls back to IDLE.
     */
    private fun getWorkerState(pState: JobUpdate.State): WorkerState {
        return when (pState) {
            JobUpdate.State.IN_TRANSPORT -> WorkerState.TRANSPORT
            JobUpdate.State.LOADING -> WorkerState.LOADING
            JobUpdate.State.APPLYING -> WorkerState.MOVING
            else -> WorkerState.IDLE
        }
    }

    /**
     * Reads the cached "TenderData" array and looks for a tender whose order ids include the
     * current work order, with a known position and a recent timestamp. Returns false when there
     * is no work record, no tenders, no last fix, or any exception, such as a failed read, a wrong
     * cast or a null timestamp.
     */
    private val isTenderNearBy: Boolean
        private get() {
            try {
                val locationTender = AppUtils.readObject(
                    AgLogicApplication.context,
                    "TenderData"
                ) as Array<TenderLocation>
                val workRecord =
                    AgLogicDatabase.getInstance(AgLogicApplication.context)
                        .retrieveCurrentWorkRecord()
                if (workRecord == null || locationTender.size == 0) {
                    return false
                }
                for (tenderLocation in locationTender) {
                    val orderIds = tenderLocation.orderIds
                    if (orderIds == null || orderIds.size == 0) continue
                    for (workOrderId in orderIds) {
                        // Order ids are compared as text, ignoring case.
                        if (workOrderId.toString().equals(workRecord.workOrderId, true)) {
                            val currentTenderPosition = tenderLocation.currentPosition ?: continue
                            val tenderLatitude = currentTenderPosition.lat ?: continue
                            val tenderLongitude = currentTenderPosition.lon ?: continue
                            if (location != null
                            ) {
                                val center = LatLng(tenderLatitude.toDouble(), tenderLongitude.toDouble())
                                val myLatLng =
                                    LatLng(location!!.latitude, location!!.longitude)
                                var distance = SphericalUtil.computeDistanceBetween(
                                    center,
                                    myLatLng
                                )
                                // a tender within 322 m with a recent position counts as near by
                                if (distance <= 322.0 && isTimeDiffLessThan24Hrs(
                                        tenderLocation.timestamp
                                    )
                                ) {
                                    return true
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (Constants.DEBUG_MODE) {
                    Log.e(TAG, "error found in " + e.localizedMessage)
                }
            }
            return false
        }

    /**
     * A timestamp in the future returns false, and a null one throws. The age is truncated to
     * whole hours, so with a 24-hour limit an age of 24 h 59 min becomes 24 and still passes.
     */
    fun isTimeDiffLessThan24Hrs(oldTimestamp: Long?): Boolean {
        val now = System.currentTimeMillis()
        return if (oldTimestamp!! > now) false else TimeUnit.MILLISECONDS.toHours(now - oldTimestamp) <= Constants.TENDER_TIME_DIFFERENCE_IN_HOURS
    }

    /**
     * A fix is always syncable while a work record exists, or when no earlier syncable position is
     * stored. Otherwise it is rejected within a minute of the last syncable position. For example,
     * 3 min and 40 m after it with an offline indicator of 5 gives false; at 5 min it gives true.
     */
    private fun isLocationSyncable(pLocation: Location, locTimeStamp: Long): Boolean {
        val currentWorkRecord =
            AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveCurrentWorkRecord()
        if (currentWorkRecord != null) {
            return true
        }
        val latestSyncableWorkerPosition =
            WorkTrackerDatabase.getInstance(AgLogicApplication.context)
                .retrieveLatestSyncableWorkerPosition(1)
        if (latestSyncableWorkerPosition == null) {
            return true
        }
        val msDiff: Long = locTimeStamp - latestSyncableWorkerPosition.timeStamp.getTime()
        // Truncated to whole minutes, so a gap of 59 s gives 0 and is rejected.
        val minutesDiff = TimeUnit.MILLISECONDS.toMinutes(msDiff)
        if (minutesDiff < 1) {
            return false
        }
        val results = FloatArray(1)
        android.location.Location.distanceBetween(
            pLocation.latitude, pLocation.longitude,
            latestSyncableWorkerPosition.latLng.latitude, latestSyncableWorkerPosition.latLng.longitude, results
        )
        val distanceInMeters = results[0].toDouble()
        // syncable after moving at least 60 m or once the offline indicator interval has passed
        return distanceInMeters >= 60.0
                    || minutesDiff >= AppUtils.retrieveOrganizationPreferences(
            AgLogicApplication.context
        ).offlineIndicator
    }

    /**
     * Removes the pending cleanup and clears the handler. A task that is already running then sees
     * a null handler and does not reschedule itself. quitSafely still lets messages that are
     * already due finish.
     */
    override fun onDestroy() {
        super.onDestroy()
        val task = halfHourTask
        if (task != null && handler != null) {
            handler!!.removeCallbacks(task)
        }
        halfHourTask = null
        handler?.looper?.quitSafely()
        handler = null
    }

    /**
     * Deletes old data and then reposts itself, so deletions recur every RETRY_INTERVAL_30_MIN for
     * as long as the handler exists.
     */
    private var halfHourTask: Runnable? = object : Runnable {
        override fun run() {
            deleteOldLocation()
            if (handler != null) handler!!.postDelayed(
                this,
                Constants.RETRY_INTERVAL_30_MIN.toLong()
            )
        }

    }

    /**
     * In this file, MOVING and IDLE come from the distance test, LOADING only from an IDLE state
     * near a tender, and TRANSPORT only from mapping a job update.
     */
    enum class WorkerState {
        IDLE,
        MOVING,
        TRANSPORT,
        LOADING
    }

    enum class MovementCalculationMode {
        CALCULATE_DISTANCE,
        CALCULATE_SPEED
    }

    /**
     * Guards processUpdatedLocation so the cleanup chain is started only once.
     */
    private var isFirstCalling = true
    private fun deleteOldLocation() {
        cleanupExecutor.execute {
            WorkTrackerDatabase.getInstance(AgLogicApplication.context).deleteOlderData()
        }
    }

    companion object {
        private val TAG = "AgLogicLocationTrackerService"
        /**
         * Shared by all instances, so deletions run one at a time on a single thread away from the
         * handler looper.
         */
        private val cleanupExecutor = Executors.newSingleThreadExecutor()
        const val INTENT_WORKER_MOVEMENT_UPDATE = "intent.workerMovement"
    }
}
