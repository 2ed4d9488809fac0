/*
 * Runs the steps an applicator goes through before a job starts. When connected with the ops
 * center it first checks the asset license, then checks whether the latest recorded position is
 * inside the field boundary. It then shows the work order comments, collects weather and shows the
 * auto-detect info dialog before reporting completion. Each step ends either by calling the next
 * private step directly or by showing a dialog. That dialog, or the weather listener's onResponse,
 * calls back into this class to move on. One shared instance holds the record, callback, fragment
 * manager and open dialog, so initJob must run before startWorkflow.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.manager

import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.volley.VolleyError
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.LocationWIFIConnectionListener
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager
import com.dravotec.aglogic.dashboard.applicator.landing.listners.StartJobDialogsListeners
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UIListener
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.manager.WeatherManager
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.FragmentLauncher
import com.dravotec.aglogic.utils.MapUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import java.util.concurrent.TimeUnit

/**
 * StartJobManager manages the complete workflow when applicator starts job.
 */
class StartJobManager private constructor() : StartJobDialogsListeners, UIListener, LocationWIFIConnectionListener {

    /**
     * The dialog most recently shown by the flow. Each dialog-showing step replaces it, and
     * dismissCurrentDialog clears it.
     */
    private var dialogFragment: DialogFragment? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Its work order's sites and comment drive the boundary and comment steps. Set by initJob or
     * updateRecord.
     */
    private var mRecord: WorkRecord? = null
    private var startJobCallback: StartJobCallback? = null

    /**
     * Every call goes through a safe call, so after destroy nulls the callback the steps still run
     * but the host hears nothing.
     */
    interface StartJobCallback {
        fun startJobWorkFlowCompleted()
        fun toggleStartJobProgress(visible: Boolean, messageResourceId: Int)
        fun notifyActivityAboutWeatherSaved()
        fun onLicenseExpired()
        fun assetNotFound()
        fun errorWhileRetrievingLicense()
    }

    /**
     * Inverts the stored preference, so the dialog shows unless the user opted out.
     */
    private fun canShowAutoDetectDialog(): Boolean {
        return !PreferencesUtils.isDoNotShowAutoDetectDialog
    }

    private fun checkLicense() {
        startJobCallback?.toggleStartJobProgress(true, R.string.validating_asset_license)
        val assetId = AppUtils.getLoggedInAssetId(AgLogicApplication.getContext())

        // With no logged-in asset id no request is sent, and the host is told assetNotFound
        // instead.
        if (assetId != null) {
            ApiRequestFactory.createPeriodicLicenseCheckRequest(AgLogicApplication.getContext(), assetId,
                    { response ->
                        startJobCallback?.toggleStartJobProgress(false, 2131886734)

                        // toBoolean yields true only for "true" in any letter case. Any other body
                        // counts as expired.
                        val valid = response.toBoolean()
                        if (valid) {
                            validateIsWithinBoundary()
                        } else {
                            startJobCallback?.onLicenseExpired()
                        }
                    },
                    object : AgLogicErrorListener() {
                        // Any request error hides the progress and reports the failure, with no
                        // retry.
                        override fun onErrorResponse(error: VolleyError?) {
                            startJobCallback?.toggleStartJobProgress(false, 2131886734)
                            startJobCallback?.errorWhileRetrievingLicense()
                        }
                    }).executeRequest(AgLogicApplication.getContext()
            )
        } else {
            startJobCallback?.toggleStartJobProgress(false, 2131886734)
            startJobCallback?.assetNotFound()
        }
    }

    private fun collectWeatherAtStart() {
        startJobCallback?.toggleStartJobProgress(true, R.string.retrieving_weather_information)
        // Registers before requesting, so the result reaches onResponse with requestTypeId 1.
        WeatherManager.getInstance().registerListener(this)
        WeatherManager.getInstance().retrieveWeatherInformation()
    }

    private fun dismissCurrentDialog() {
        dialogFragment?.let { it.dismiss() }
        dialogFragment = null
    }

    /**
     * True if any part's primary shape contains the point, or if there is no record. For example,
     * two sites with one part each and the point outside both gives boundaryCount 2, so false.
     * Sites with no parts give count 0, so true.
     */
    private fun isLocationWithinFieldBoundary(latLng: LatLng): Boolean {
        if (mRecord != null) {
            var boundaryCount = 0
            for (site in mRecord!!.workOrder.workSites) {
                val fieldShape = site.fieldShape
                if (fieldShape != null) {
                    val fieldParts = fieldShape.fieldParts
                    if (fieldParts != null) {
                        for (part in fieldParts) {
                            val shape = part.getPrimaryShape()
                            // A part with no primary shape is checked against an empty vertex list
                            // but still counts as a boundary.
                            val vertices = shape?.vertices ?: ArrayList()
                            boundaryCount++
                            if (MapUtils.isLocationWithinBoundary(vertices, latLng)) {
                                return true
                            }
                        }
                    }
                }
            }
            return boundaryCount == 0
        }
        return true
    }

    /**
     * When the user opted out, the workflow completes here without a dialog.
     */
    private fun showAutodetectInfoDialog() {
        if (canShowAutoDetectDialog()) {
            dialogFragment = FragmentLauncher.INSTANCE.showAutodetectInfoDialog(fragmentManager, this)
        } else {
            startJobCallback?.startJobWorkFlowCompleted()
        }
    }

    private fun showReviewComment() {
        if (mRecord != null) {
            val comments: String? = mRecord!!.workOrder.workOrderComment
            // Null or empty comments skip the dialog and go straight to weather collection.
            if (!TextUtils.isEmpty(comments)) {
                dialogFragment = FragmentLauncher.INSTANCE.showReviewCommentsDialog(fragmentManager, comments, this)
            } else {
                collectWeatherAtStart()
            }
        }
    }

    private fun validateIsWithinBoundary() {
        // Only positions recorded in the last minute are considered. If there are none, the
        // boundary check is skipped and the flow moves on.
        val minutesAgo: Long = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1)
        val nearByLocations: List<WorkerPosition>? = WorkTrackerDatabase.getInstance(AgLogicApplication.getContext()).retrieveAllWorkerPositionsSince(minutesAgo, false)
        // Only the first returned position is tested.
        if (nearByLocations != null && nearByLocations.size > 0 && !isLocationWithinFieldBoundary(nearByLocations[0].latLng)) {
            // show user warning that he is out of field boundary.
            dialogFragment = FragmentLauncher.INSTANCE.showOutOfBoundaryDialog(fragmentManager, this)
        } else {
            showReviewComment()
        }
    }

    /**
     * Releases the callback and fragment manager and stops listening for connectivity changes.
     */
    fun destroy() {
        // The shared instance keeps mRecord and dialogFragment after this.
        startJobCallback = null
        fragmentManager = null
        LocationWIFIConnectivityMonitorManager.getInstance().unRegisterListener(this)
    }

    /**
     * Initializes the job so that workflow can begin.
     *
     * @param mRecord          record
     * @param startJobCallback callback
     * @param fragmentManager  fragmentManager
     */
    fun initJob(mRecord: WorkRecord?, startJobCallback: StartJobCallback?, fragmentManager: FragmentManager?) {
        // Only stores references. Nothing runs until startWorkflow.
        this.startJobCallback = startJobCallback
        this.mRecord = mRecord
        this.fragmentManager = fragmentManager
    }

    override fun onContinueButtonClick(dialogId: Int) {
        // Id 1 moves on to the comment step and id 2 to weather collection. Other ids are ignored.
        when (dialogId) {
            1 -> showReviewComment()
            2 -> collectWeatherAtStart()
        }
    }

    override fun onLocationWIFIConnectivityStatusChanged(status: LocationWIFIConnectivityMonitorManager.STATUS?) {
        when (status) {
            // Only the two not-connected statuses dismiss the open dialog. This handler does not
            // advance or restart the flow.
            LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED, LocationWIFIConnectivityMonitorManager.STATUS.WIFI_NOT_CONNECTED -> dismissCurrentDialog()
            else -> {
            }
        }
    }

    override fun onResponse(response: Any?, status: Boolean, requestTypeId: Int) {
        // Only the weather result (type 1) is handled. On failure, the choices in the failure
        // dialog come back through startWeatherDialogCallbacks.
        if (requestTypeId == 1) {
            startJobCallback?.toggleStartJobProgress(false, R.string.retrieving_weather_information)
            if (!status) {
                dialogFragment = FragmentLauncher.INSTANCE.showFailureDialogWhenStartWeatherFails(fragmentManager, this)
            } else {
                showAutodetectInfoDialog()
            }
        }
    }

    override fun startWeatherDialogCallbacks(dialogId: Int) {
        // Ids 1 and 3 move on to the auto-detect step, after clearing start weather or notifying
        // the host of saved weather. Id 2 opens manual weather entry. Id 4 stops listening for
        // weather and completes the flow.
        when (dialogId) {
            1 -> {
                WeatherManager.getInstance().clearStartWeatherData()
                showAutodetectInfoDialog()
            }

            2 -> dialogFragment = FragmentLauncher.INSTANCE.showAddWeatherInformationDialog(fragmentManager, this)

            3 -> {
                startJobCallback?.notifyActivityAboutWeatherSaved()
                showAutodetectInfoDialog()
            }

            4 -> {
                WeatherManager.getInstance().unregisterListener()
                startJobCallback?.startJobWorkFlowCompleted()
            }
        }
    }

    /**
     * Starts the start job work workflow
     */
    fun startWorkflow() {
        // Registered first so that losing location or Wi-Fi during any later dialog dismisses it.
        // The ops-center preference decides whether the license check comes before boundary
        // validation.
        LocationWIFIConnectivityMonitorManager.getInstance().registerListener(this)
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            checkLicense()
        } else {
            validateIsWithinBoundary()
        }
    }

    fun updateRecord(mRecord: WorkRecord?) {
        // Replaces the record without restarting the flow. Later steps read the new record.
        this.mRecord = mRecord
    }

    companion object {
        /**
         * Created lazily on the first getInstance call and then shared, so state carries over
         * between jobs until initJob replaces it.
         */
        private var startJobManager: StartJobManager? = null
        fun getInstance(): StartJobManager {
            if (startJobManager == null) {
                startJobManager = StartJobManager()
            }
            return startJobManager as StartJobManager
        }
    }
}
