/*
 * Backs a job detail screen by holding one work record and driving its start and cancel lifecycle.
 * Construction registers the instance with the shared location/Wi‑Fi monitor and destroy
 * unregisters it, so each instance needs a matching destroy call. init must supply a record first,
 * because the status request, start, cancel and connectivity callback all check it. startJob and
 * cancelJob store job updates in the tracker database, save the record, then post the updates to
 * SNS or through the plain path depending on the Ops Center connection. Connectivity changes
 * become toasts or are forwarded to the single listener given to listenToLocationWifiChange.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.manager

import android.util.Log
import androidx.fragment.app.FragmentManager
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.LocationWIFIConnectionListener
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.applicator.landing.model.GetDirectionFilter
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.ui.GetDirectionDialogFragment
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.UIUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import java.util.Date

/**
 * Job Detail Manager for the Job Detail View
 */
class JobDetailFragmentManager :
        LocationWIFIConnectionListener {

    /**
     * Makes requestLocationWifiStatus ask the monitor at most once per instance; nothing in this
     * class sets it back to false.
     */
    private var statusRequested = false
    /**
     * Only one downstream listener is held; while it is null, the connectivity callback does
     * nothing.
     */
    private var mNetworkConnectionUpdatesListener: LocationWIFIConnectionListener? = null
    /**
     * Null until init is called, and every action on the job checks it first.
     */
    private var mRecord: WorkRecord? = null

    /**
     * Registering here means status changes arrive from creation onward; without the unregister in
     * destroy, the monitor keeps a reference to this instance.
     */
    init {
        LocationWIFIConnectivityMonitorManager.getInstance().registerListener(this)
    }


    /**
     * Calls made before init are no-ops and do not use up the one-time flag; the flag passed to
     * the monitor is true only when the record is IN_PROCESS.
     */
    fun requestLocationWifiStatus() {
        if (!statusRequested && mRecord != null) {
            statusRequested = true
            val checkLocationConnectivity = mRecord?.status == WorkRecord.Status.IN_PROCESS
            LocationWIFIConnectivityMonitorManager.getInstance().requestStatus(checkLocationConnectivity)
        }
    }

    /**
     * Reads the monitor's current flags on each call, e.g. permission granted with location on but
     * Wi‑Fi off gives false.
     */
    fun canStartJob(isPermissionGranted: Boolean): Boolean {
        return isPermissionGranted &&
                LocationWIFIConnectivityMonitorManager.getInstance().isLocationConnected
                && LocationWIFIConnectivityMonitorManager.getInstance().isWifiConnected
    }

    /**
     * The dialog is returned so the caller can keep a handle to it; jobId is passed through
     * unchanged, null included.
     */
    fun launchDirectionPopUp(jobId: String?, supportFragmentManager: FragmentManager): GetDirectionDialogFragment {
        val getDirectionDialogFragment = GetDirectionDialogFragment.getInstance(jobId)
        getDirectionDialogFragment.show(supportFragmentManager, "GetDirectionDialogFragment")

        return getDirectionDialogFragment
    }

    /**
     * Checks the  Available landmarks and boundary for the get Direction
     * Generate the availability object
     *
     * @param workSites
     * @return GetDirectionFilter
     */
    fun checkGetDirectionFilter(workSites: List<WorkSite>): GetDirectionFilter {
        // Flags are only ever set to true, so each ends true if any site has an entry point or
        // shape; an empty list returns the filter as constructed.
        val getDirectionFilter = GetDirectionFilter()
        for (site in workSites) {
            if (!getDirectionFilter.isEntryPointAvailable && site.fieldEntryPoint != null) {
                getDirectionFilter.isEntryPointAvailable = true
            }
            if (!getDirectionFilter.isBoundaryAvailable) {
                if (site.fieldShape != null) {
                    getDirectionFilter.isBoundaryAvailable = true
                }
            }
            // Stops scanning once both are found, e.g. a shape on the first site and an entry
            // point on the second ends the loop after the second site.
            if (getDirectionFilter.isEntryPointAvailable && getDirectionFilter.isBoundaryAvailable) {
                break
            }
        }
        return getDirectionFilter
    }

    /**
     * Stores the started and idle updates and marks the record as in progress
     *
     */
    fun startJob() {
        // Runs before the in-progress check, so it happens even when the start is rejected.
        AppUtils.resetAutoTextVisibility()
        val context = AgLogicApplication.context
        val workRecord = mRecord
        if (workRecord != null) {
            // An already started record is left unchanged; the only effect is a debug log.
            if (workRecord.isInProgress()) {
                if (Constants.DEBUG_MODE) {
                    Log.d("AgLogic",
                            "Can't start a job that's already in progress.")
                }
            } else {
                val jobId = workRecord.id
                // Both updates come from one clock reading so their order is fixed, e.g. now =
                // 1000 gives STARTED at 1000 and IDLE at 1001.
                val now = System.currentTimeMillis()
                val jobStarted = JobUpdate(jobId, Date(now), JobUpdate.State.STARTED,
                        workRecord.workOrderOwningOrgId, workRecord.machineOwningOrgId)
                val jobIdle = JobUpdate(jobId, Date(now + 1), // idle update stamped one millisecond after the start
                        JobUpdate.State.IDLE, workRecord.workOrderOwningOrgId, workRecord.machineOwningOrgId)
                val trackerDatabase = WorkTrackerDatabase.getInstance(AgLogicApplication.context)
                // Updates are stored locally before the status change and before posting, so they
                // are recorded whatever happens to the posting call.
                trackerDatabase.addJobUpdate(jobStarted)
                trackerDatabase.addJobUpdate(jobIdle)
                // Set before saving, so the stored record is IN_PROCESS.
                workRecord.status = WorkRecord.Status.IN_PROCESS
                AgLogicDatabase.getInstance(context).addOrReplaceWorkRecord(true, workRecord)
                // When connected to Ops Center but no user is available, nothing is posted; the
                // updates stay only in the local database.
                if (PreferencesUtils.isConnectedWithOpsCenter()) {
                    if (OAuthTokens.isUserAvailable()) {
                        WorkOrderManager.getInstance().postJobStatusUpdatesToSNS(context, jobStarted, jobIdle)
                    }
                } else {
                    // Without Ops Center both updates go out in one postJobStatusUpdates call.
                    WorkOrderManager.getInstance().postJobStatusUpdates(context, jobStarted, jobIdle)
                }
            }
        }
    }

    /**
     * Update the status of the record during cancel job
     *
     */
    fun cancelJob() {
        val workRecord = mRecord
        // Only an in-progress record can be cancelled; a null record or any other status only logs
        // in debug mode.
        if (workRecord != null && workRecord.isInProgress()) {
            val jobId = mRecord?.id
            val record = mRecord
            if (record != null && jobId != null) {
                val now = System.currentTimeMillis()
                // One CANCELLED update is built with the current time and the record's two owning
                // org ids.
                val jobCancelled = JobUpdate(jobId, Date(now), JobUpdate.State.CANCELLED,
                        record.workOrderOwningOrgId,
                        record.machineOwningOrgId)
                val context = AgLogicApplication.context
                val trackerDatabase = WorkTrackerDatabase.getInstance(context)
                trackerDatabase.addJobUpdate(jobCancelled)


                //update status of the workRecord.
                mRecord?.status = WorkRecord.Status.NOT_STARTED
                // Saved as NOT_STARTED, which lets startJob start the job again later.
                AgLogicDatabase.getInstance(context).addOrReplaceWorkRecord(true, mRecord)
                if (PreferencesUtils.isConnectedWithOpsCenter()) {
                    if (OAuthTokens.isUserAvailable()) {
                        WorkOrderManager.getInstance().postJobStatusUpdateToSNS(context, jobCancelled)
                    }
                } else {
                    WorkOrderManager.getInstance().postJobStatusUpdates(context, jobCancelled)
                }

                // Comes after the posting call, which has already been given jobCancelled directly
                // rather than reading it back from this database.
                WorkTrackerDatabase.getInstance(AgLogicApplication.context).removeJobUpdates(jobId) //Remove job updates from the database
                // Location checking is turned off in the request, in line with the record now
                // being NOT_STARTED.
                LocationWIFIConnectivityMonitorManager.getInstance().requestStatus(false)
            }
        } else {
            if (Constants.DEBUG_MODE) {
                Log.d("AgLogic", "Can't cancel job, since it's not in progress.")
            }
        }
    }

    /**
     * Does not reset statusRequested, so switching records does not allow a second status request.
     */
    fun init(workRecord: WorkRecord?) {
        mRecord = workRecord
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    fun listenToLocationWifiChange(networkConnectionUpdatesListener: LocationWIFIConnectionListener?) {
        mNetworkConnectionUpdatesListener = networkConnectionUpdatesListener
    }

    /**
     * Arguments go to the format string in the order completed area, total area, unit, e.g. 12.5,
     * 40 and the acres string.
     */
    fun generateCompletionText(order: WorkOrder): String {
        val formatFields = AgLogicApplication.context.resources
                .getString(R.string.work_sites_completed)
        val completedArea = order.completedArea
        val totalArea = order.totalArea
        val completed = String.format(formatFields, completedArea, totalArea, returnAreaUnit(order))
        return completed
    }

    /**
     * With Ops Center the raw areaUnits value is used as is, falling back to R.string.ac when
     * null; otherwise "ac" and "ACRE" map to acres, "hc" and "HECTARE" to hectares, and anything
     * else, null included, to R.string.ac.
     */
    private fun returnAreaUnit(workOrder: WorkOrder): String? {
        val unit: String
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            unit = workOrder.areaUnits
                    ?: AgLogicApplication.context.getString(R.string.ac)
        } else {

            unit = when (workOrder.areaUnits) {
                "ac" -> {
                    AgLogicApplication.context.resources.getString(R.string.acres)
                }
                "hc" -> {
                    AgLogicApplication.context.resources.getString(R.string.hectares)
                }
                "HECTARE" -> {
                    AgLogicApplication.context.resources.getString(R.string.hectares)
                }
                "ACRE" -> {
                    AgLogicApplication.context.resources.getString(R.string.acres)
                }
                else -> {
                    AgLogicApplication.context.getString(R.string.ac)
                }
            }
        }
        return unit
    }

    /**
     * Ignored when no listener is set, when there is no record, or when the record is COMPLETED.
     * For a job past NOT_STARTED each change only shows a toast; for a NOT_STARTED job the event
     * is forwarded, with location problems reported first, e.g. WIFI_CONNECTED while location is
     * off is forwarded as LOCATION_NOT_CONNECTED.
     */
    override fun onLocationWIFIConnectivityStatusChanged(status: LocationWIFIConnectivityMonitorManager.STATUS?) {
        if (mNetworkConnectionUpdatesListener != null && mRecord != null && mRecord?.status != WorkRecord.Status.COMPLETED) {
            val notStartedJob = (mRecord?.status == WorkRecord.Status.NOT_STARTED)
            when (status) {
                LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_CONNECTED -> if (!notStartedJob) {
                    UIUtils.showToastMessage(2131231322, AgLogicApplication.context.getString(R.string.location_on))
                } else {
                    // The listener receives LOCATION_CONNECTED only when Wi‑Fi is also up;
                    // otherwise it is told the remaining missing connection.
                    if (!LocationWIFIConnectivityMonitorManager.getInstance().isWifiConnected) {
                        mNetworkConnectionUpdatesListener?.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.WIFI_NOT_CONNECTED)
                    } else {
                        mNetworkConnectionUpdatesListener?.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_CONNECTED)
                    }
                }
                LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED -> if (!notStartedJob) {
                    UIUtils.showToastMessage(2131231323, AgLogicApplication.context.getString(R.string.location_off))
                } else {
                    mNetworkConnectionUpdatesListener?.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED)
                }
                LocationWIFIConnectivityMonitorManager.STATUS.WIFI_CONNECTED -> if (!notStartedJob) {
                    UIUtils.showToastMessage(2131231325, AgLogicApplication.context.getString(R.string.wifi_on))
                } else {
                    // Wi‑Fi coming up is passed on as WIFI_CONNECTED only when location is already
                    // on.
                    if (!LocationWIFIConnectivityMonitorManager.getInstance().isLocationConnected) {
                        mNetworkConnectionUpdatesListener?.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED)
                    } else {
                        mNetworkConnectionUpdatesListener?.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.WIFI_CONNECTED)
                    }
                }
                LocationWIFIConnectivityMonitorManager.STATUS.WIFI_NOT_CONNECTED -> if (!notStartedJob) {
                    UIUtils.showToastMessage(2131231326,
                            AgLogicApplication.context.getString(R.string.wifi_off))
                } else {
                    // Wi‑Fi loss is reported as location loss when location is also off, keeping
                    // location ahead of Wi‑Fi in every forwarded status.
                    if (!LocationWIFIConnectivityMonitorManager.getInstance().isLocationConnected) {
                        mNetworkConnectionUpdatesListener?.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED)
                    } else {
                        mNetworkConnectionUpdatesListener?.onLocationWIFIConnectivityStatusChanged(LocationWIFIConnectivityMonitorManager.STATUS.WIFI_NOT_CONNECTED)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Stops listening for location and WiFi status changes
     */
    fun destroy() {
        // After this no further monitor callbacks reach this instance, so the forwarding listener
        // stops receiving events from it too.
        LocationWIFIConnectivityMonitorManager.getInstance().unRegisterListener(this)
    }

}
