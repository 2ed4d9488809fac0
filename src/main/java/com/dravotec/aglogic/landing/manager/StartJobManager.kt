/*
 * Runs the steps for starting a job through a lazily created singleton, one dialog or request at a
 * time. When connected with the ops center, it checks the license first. It then checks the latest
 * position against the field boundary, shows the review comment, collects start weather and shows
 * the autodetect info dialog before reporting completion. Dialog buttons come back through
 * onContinueButtonClick and startWeatherDialogCallbacks, and the weather result comes back through
 * onResponse. Each of these picks the next step. initJob must supply the record, callback and
 * fragment manager before startWorkflow, because every step reads that shared state.
 */
package com.dravotec.aglogic.landing.manager

import android.text.TextUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.android.volley.VolleyError
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.LocationWIFIConnectionListener
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.landing.listners.StartJobDialogsListeners
import com.dravotec.aglogic.landing.listners.UIListener
import com.dravotec.aglogic.manager.WeatherManager
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.FragmentLauncher
import com.dravotec.aglogic.utils.MapUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import java.util.concurrent.TimeUnit

/**
 * Work flow manager that manages the workflow when starting a job
 */
class StartJobManager private constructor() : StartJobDialogsListeners, UIListener, LocationWIFIConnectionListener {
    /**
     * The boundary and review steps read this record. When it is null the boundary check passes,
     * but showReviewComment does nothing, so no later step runs.
     */
    private var mRecord: WorkRecord? = null
    private var startJobCallback: StartJobCallback? = null
    /**
     * Holds the most recently shown dialog so a connectivity loss can dismiss it. Each step that
     * shows a dialog overwrites it.
     */
    private var dialogFragment: DialogFragment? = null
    private var fragmentManager: FragmentManager? = null

    /**
     * Callback interface that will notify this class to handle certain
     * UI interactions
     */
    interface StartJobCallback {
        fun toggleStartJobProgress(showProgress: Boolean, message: Int)
        fun onLicenseExpired()
        fun startJobWorkFlowCompleted()
        fun assetNotFound()
        fun errorWhileRetrievingLicense()
        fun notifyActivityAboutWeatherSaved()
    }

    /**
     * Init the work flow
     * @param mRecord work record that will be started
     * @param startJobCallback callback handler
     * @param fragmentManager the activities fragment manager that will be used for showing dialogs
     */
    fun initJob(mRecord: WorkRecord?, startJobCallback: StartJobCallback?, fragmentManager: FragmentManager?) {
        // dialogFragment is not reset here, so a dialog left from an earlier run can still be
        // dismissed by a connectivity change.
        this.mRecord = mRecord
        this.startJobCallback = startJobCallback
        this.fragmentManager = fragmentManager
    }

    /**
     * Remove all references
     */
    fun destroy() {
        // mRecord and dialogFragment are kept, and the singleton itself lives on, so initJob must
        // be called again before the next workflow.
        startJobCallback = null
        fragmentManager = null
        LocationWIFIConnectivityMonitorManager.instance.unRegisterListener(this)
    }

    /**
     * Method that will start the workflow
     */
    fun startWorkflow() {
        // Registered at each start and removed only in destroy, so dialogs are dismissed on
        // connectivity loss for the whole workflow.
        LocationWIFIConnectivityMonitorManager.instance.registerListener(this)
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            //Check for license
            checkLicense()
        } else {
            //Validate the work flow to check for boundaries and decide whether to show review comments
            validateIsWithinBoundary()
        }
    }

    private fun checkLicense() {
        // The progress shown here is hidden again on every outcome: success, error response or
        // missing asset.
        startJobCallback?.toggleStartJobProgress(true, R.string.periodic_license_check_progress)
        val assetID = AppUtils.getLoggedInAssetId(AgLogicApplication.getContext())
        if (assetID != null) {
            val periodicLicenseCheckRequest = ApiRequestFactory.createPeriodicLicenseCheckRequest(AgLogicApplication.getContext(),
                    assetID,
                    { licenseValidity ->
                        startJobCallback?.toggleStartJobProgress(false, R.string.activation_progress_retrieving)
                        // The response is converted with toBoolean. Only a true value continues to
                        // the boundary check; anything else reports an expired license and ends
                        // the workflow.
                        if (licenseValidity.toBoolean()) {
                            validateIsWithinBoundary()
                        } else {
                            startJobCallback?.onLicenseExpired()
                        }
                    },
                    object : AgLogicErrorListener {
                        override fun onErrorResponse(error: VolleyError?) {
                            startJobCallback?.toggleStartJobProgress(false, R.string.activation_progress_retrieving)
                            startJobCallback?.errorWhileRetrievingLicense()
                        }
                    })
            periodicLicenseCheckRequest.executeRequest(AgLogicApplication.getContext())
        } else {
            startJobCallback?.toggleStartJobProgress(false, R.string.activation_progress_retrieving)
            // Without a logged-in asset no request is sent and the workflow stops here.
            startJobCallback?.assetNotFound()
        }
    }

    private fun collectWeatherAtStart() {
        startJobCallback?.toggleStartJobProgress(true, R.string.weather_request_progress)
        // The weather result returns asynchronously to onResponse with request code 1, which hides
        // this progress.
        WeatherManager.getInstance().registerListener(this)
        WeatherManager.getInstance().retrieveWeatherInformation()
    }

    private fun dismissCurrentDialog() {
        if (dialogFragment != null) {
            dialogFragment?.dismiss()
            // Cleared after dismissing so a later connectivity event does not dismiss the same
            // dialog again.
            dialogFragment = null
        }
    }

    private fun isLocationWithinFieldBoundary(latLng: LatLng): Boolean {
        // Turns false once any field part has been tested and did not contain the point. The
        // location is therefore accepted if any part contains it, or if no part exists at all.
        // Example: one site with a null fieldShape and one site with a single part that misses the
        // point gives false. A part without a primary shape is tested against an empty vertex
        // list.
        var noBoundaryDefined = true
        mRecord?.let { record ->
            val workSites = record.workOrder.workSites
            for (workSite in workSites) {
                val fieldShape = workSite.fieldShape
                if (fieldShape != null) {
                    val fieldParts = fieldShape.fieldParts
                    if (fieldParts != null) {
                        for (fieldPart in fieldParts) {
                            val vertices: List<LatLng> = fieldPart.primaryShape?.vertices ?: ArrayList()
                            if (MapUtils.isLocationWithinBoundary(vertices, latLng)) {
                                return true
                            } else {
                                noBoundaryDefined = false
                            }
                        }
                    }
                }
            }
        }

        if (noBoundaryDefined) { //If boundary is not defined we should consider that as valid
            return true
        }
        return false
    }

    private fun canShowAutoDetectDialog(): Boolean {
        return !PreferencesUtils.isDoNotShowAutoDetectDialog()
    }

    private fun showAutodetectInfoDialog() {
        // When the user has opted out of this dialog, the workflow completes right away.
        if (canShowAutoDetectDialog()) {
            dialogFragment = FragmentLauncher.showAutodetectInfoDialog(fragmentManager, this)
        } else {
            startJobCallback?.startJobWorkFlowCompleted()
        }
    }

    override fun onResponse(response: Any?, success: Boolean, requestCode: Int) {
        // Only the weather request uses code 1; responses with other codes are ignored.
        if (requestCode == 1) { //Response of the weather collection at start
            startJobCallback?.toggleStartJobProgress(false, R.string.weather_request_progress)
            if (!success) { //If we weren't able to get the weather, then show a dialog
                // The buttons of this failure dialog return through startWeatherDialogCallbacks.
                dialogFragment =
                        FragmentLauncher.showFailureDialogWhenStartWeatherFails(fragmentManager, this)
            } else {
                showAutodetectInfoDialog()
            }
        }
    }

    /**
     * Show review comment
     */
    private fun showReviewComment() {
        mRecord?.let {
            val workOrder = it.workOrder
            val reviewCommentText = workOrder.workOrderComment
            // TextUtils.isEmpty treats both null and "" as empty, so a missing comment goes
            // straight to weather collection.
            if (!TextUtils.isEmpty(reviewCommentText)) {
                dialogFragment =
                        FragmentLauncher.showReviewCommentsDialog(fragmentManager, reviewCommentText, this)
            } else {
                collectWeatherAtStart()
            }
        }
    }

    /**
     * Validate is within boundary
     */
    private fun validateIsWithinBoundary() {
        // Only positions from the last minute are considered, and only the last one returned is
        // tested. With no recent position the boundary check is skipped and the review step
        // follows.
        val positions = WorkTrackerDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveAllWorkerPositionsSince(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1), false)
        if (positions != null && positions.size > 0 && !isLocationWithinFieldBoundary(positions[positions.size - 1].latLng)) {
            // The workflow pauses here until the dialog calls onContinueButtonClick.
            dialogFragment = FragmentLauncher.showOutOfBoundaryDialog(fragmentManager, this)
        } else { //Continue with the review comment
            showReviewComment()
        }
    }

    /**
     * Listener callback for getting the various dialog button callbacks
     */
    override fun startWeatherDialogCallbacks(action: Int) {
        // Action 2 is the only branch that leaves the workflow waiting on another dialog; that
        // dialog reports a save as action 3. Unknown action values do nothing.
        if (action == 4) { //Stop listening for weather and complete the workflow
            WeatherManager.getInstance().unregisterListener()
            startJobCallback?.startJobWorkFlowCompleted()
        } else if (action == 1) { //Continue without the start weather data
            WeatherManager.getInstance().clearStartWeatherData()
            showAutodetectInfoDialog()
        } else if (action == 2) { //Let the user add the weather information
            dialogFragment = FragmentLauncher.showAddWeatherInformationDialog(fragmentManager, this)
        } else if (action == 3) { //Weather information was saved
            startJobCallback?.notifyActivityAboutWeatherSaved()
            showAutodetectInfoDialog()
        }
    }

    override fun onContinueButtonClick(index: Int) {
        // Index 1 resumes at the review step and index 2 at weather collection; any other index is
        // ignored.
        if (index == 1) { //Show the review comment
            showReviewComment()
        } else if (index == 2) {
            //Perform the weather collection
            collectWeatherAtStart()
        }
    }

    fun updateRecord(mRecord: WorkRecord?) {
        // Only the record is replaced; callback, fragment manager and any shown dialog stay, so
        // later boundary and review steps see the new record.
        this.mRecord = mRecord
    }

    override fun onLocationWIFIConnectivityStatusChanged(status: LocationWIFIConnectivityMonitorManager.STATUS?) {
        // Loss of location or WiFi only dismisses the current dialog. The callback is not told, so
        // the workflow neither continues nor completes from here.
        when (status) {
            LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED,
            LocationWIFIConnectivityMonitorManager.STATUS.WIFI_NOT_CONNECTED -> dismissCurrentDialog()
            else -> {
            }
        }
    }

    /**
     * The lazy getter is not synchronized, and its one instance and its workflow state are shared
     * by every caller.
     */
    companion object {
        private var startJobManager: StartJobManager? = null

        /**
         * Gets the singleton instance of the work flow manager
         */
        val instance: StartJobManager
            get() {
                // The instance is created on first access and then reused for every later
                // workflow.
                if (startJobManager == null) {
                    startJobManager = StartJobManager()
                }
                return startJobManager!!
            }
    }
}
