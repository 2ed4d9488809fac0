/*
 * Hosts the job completion form fragment and forwards to it every dialog, prompt and file-picker
 * callback this activity receives. The fragment is created or recovered in onCreate, and the
 * connectivity listener and flash-drive receiver are registered in onStart and released in onStop.
 * Leaving through back or the home button deletes the work record's as-applied attachments unless
 * the form is an edit of a summary. After a successful submission, the work record id from the
 * launching intent is returned as an OK result, and connectivity toasts are suppressed from then
 * on.
 */
package com.dravotec.aglogic.ui

import android.app.ActionBar
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.LocationWIFIConnectionListener
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager
import com.dravotec.aglogic.dashboard.applicator.ui.AppEventActivity
import com.dravotec.aglogic.okta.AppAuthManager
import com.dravotec.aglogic.usb.AgLogicFlashDriveManager
import com.dravotec.aglogic.usb.WorkRecordAsAppliedAttachment
import com.dravotec.aglogic.utils.UIUtils

class JobCompletionActivity : AppEventActivity(),
    JobCompletionFormFragment.Callbacks,
    ExactValueDialog.Callbacks,
    ConnectUsbDriveToDisplayPrompt.Callbacks,
    ConnectUsbDrivePrompt.Callbacks,
    AsAppliedFilesPickerDialog.Callbacks,
    LocationWIFIConnectionListener {
    /**
     * Fetched in onStart and kept so onStop can unregister the same listener instance.
     */
    private var mLocationWIFIConnectivityMonitorManager: LocationWIFIConnectivityMonitorManager? = null
    private lateinit var jobCompletionFragment: JobCompletionFormFragment
    /**
     * Only ever set to true, once the summary is submitted, so that connectivity changes during
     * finish produce no toasts.
     */
    private var isJobSubmitted: Boolean = false

    override fun onNextAction(
        action: String?,
        filters: Array<String?>?,
        filterAction: String?
    ) {
        // Only the action reaches the fragment, and a null action results in no call at all.
        action?.let { jobCompletionFragment.onNextAction(it) }
    }

    override fun onNextAction(action: String?) {
        jobCompletionFragment.onNextAction(action)
    }

    override fun onValueInput(value: String) {
        value?.let { jobCompletionFragment.onExactValueInput(it) }
    }

    override fun onCancel() {
        jobCompletionFragment.onExactValueDialogCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_completion)
        actionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_HOME_AS_UP)
        setTitle(R.string.jobCompletionTitle)
        // After recreation, the fragment restored in the container is reused; otherwise a new one
        // takes the launching intent's extras as its arguments.
        jobCompletionFragment = supportFragmentManager.findFragmentById(R.id.container) as? JobCompletionFormFragment
            ?: JobCompletionFormFragment().apply { arguments = intent.extras }
        initView()
        // The fragment is added only on first creation, because on recreation the fragment manager
        // re-attaches the saved one and adding it again would duplicate it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, jobCompletionFragment).commit()
        }
    }

    private fun initView() {
        // These views are fields inherited from AppEventActivity, and all of them start hidden.
        activationStatus = findViewById(R.id.activation_status)
        activationStatus.visibility = View.GONE
        progressContainer = findViewById(R.id.progress)
        errorMessageContainer = findViewById(R.id.error_layout)
        errorTitle = findViewById(R.id.error_title)
        errorMessage = findViewById(R.id.error_content)

        progressContainer.visibility = View.GONE
        errorMessageContainer.visibility = View.GONE
    }

    override fun sessionRestored() {
        TODO("Not yet implemented")
    }

    override fun onAssociationBreak() {
        TODO("Not yet implemented")
    }

    /**
     * Registration here pairs with the unregistration in onStop, so listening covers only the
     * visible lifetime.
     */
    override fun onStart() {
        super.onStart()
        mLocationWIFIConnectivityMonitorManager =
            LocationWIFIConnectivityMonitorManager.getInstance()
        mLocationWIFIConnectivityMonitorManager?.registerListener(this)
        registerFlashDrive(this)
    }

    override fun onResume() {
        super.onResume()
        AppAuthManager.getInstance().registerForEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        mLocationWIFIConnectivityMonitorManager?.unRegisterListener(this)
        unregisterFlashDrive(this)
    }

    override fun onBackPressed() {
        // Only FormType.EditSummary keeps its attachments when the user leaves.
        if (jobCompletionFragment.mFormType != FormType.EditSummary) {
            // Leaving a form that is not being edited discards its as-applied attachments
            WorkRecordAsAppliedAttachment.deleteAsAppliedAttachment(jobCompletionFragment.workRecord.id)
        }
        super.onBackPressed()
    }

    override fun onJobSummarySubmission() {
        isJobSubmitted = true
        // The launching intent's extras are read before the local variable below shadows the
        // activity's intent property.
        val bundle = intent.extras
        val jobCompletionCallbackWorkRecordId: String? = bundle?.getString("arg.workRecordId")
        val intent : Intent = Intent()
        // The extra carries the id stored under "arg.workRecordId" in the launching intent, or
        // null if that key was absent.
        intent.putExtra("JOB_COMPLETION_CALLBACK",jobCompletionCallbackWorkRecordId)
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    private fun registerFlashDrive(activity: Activity){
        // getInstance may yield null, and the safe calls then skip both steps; the broadcast
        // receiver is registered before discovery starts.
        AgLogicFlashDriveManager.getInstance(activity)?.registerBrodCast()
        AgLogicFlashDriveManager.getInstance(activity)?.discoverDevice(activity)
    }

    private fun unregisterFlashDrive(activity: Activity){
        AgLogicFlashDriveManager.getInstance(activity)?.unregisterReceiver()
    }

    override fun onAsAppliedFilesSelected(asAppliedAttachment: List<WorkRecordAsAppliedAttachment>?) {
        jobCompletionFragment.onAsAppliedFilesSelected(asAppliedAttachment)
    }

    override fun onLocationWIFIConnectivityStatusChanged(status: LocationWIFIConnectivityMonitorManager.STATUS?) {
        // Don't want to show wifi, location connectivity toasts messages if job completion form is successfully submitted
        if (isJobSubmitted) {return}
        // Each of the four known statuses shows one toast, and any other value, including null,
        // shows nothing.
        when (status) {
            LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_CONNECTED ->
                UIUtils.showToastMessage(2131231322, getString(R.string.location_turned_on_notice))
            LocationWIFIConnectivityMonitorManager.STATUS.LOCATION_NOT_CONNECTED ->
                UIUtils.showToastMessage(2131231323, getString(R.string.location_disable_notice))
            LocationWIFIConnectivityMonitorManager.STATUS.WIFI_CONNECTED ->
                UIUtils.showToastMessage(2131231325, getString(R.string.wifi_connected))
            LocationWIFIConnectivityMonitorManager.STATUS.WIFI_NOT_CONNECTED ->
                UIUtils.showToastMessage(2131231326, getString(R.string.wifi_disabled))
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The up button goes through onBackPressed, so the same attachment cleanup applies.
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }


    /**
     * Read from the fragment's mFormType to decide whether attachments are deleted on back.
     */
    enum class FormType {
        Complete, Incomplete, EditSummary
    }


}
