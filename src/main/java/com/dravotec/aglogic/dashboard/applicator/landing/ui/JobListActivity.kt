/*
 * Runs the job (work record) list screen. With the list container present in the layout it shows
 * two panes: Jobs and Map action-bar tabs, and a right-hand container holding either a job detail
 * fragment or a map fragment. Without it, it shows a single list that opens a detail activity.
 * onCreate builds the view model, UI and manager, which starts recurring work schedule retrieval.
 * onStart/onStop and onResume/onPause register and remove listeners, observers and receivers in
 * matching pairs. Background events arrive through JobListActivityCallback and
 * jobListActivityListener, which post to the UI thread and refresh the list, detail and map.
 * Prescription download, transfer and USB file-copy flows run through the manager's wizard and a
 * set of dialogs.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.app.ActionBar
import android.app.Activity
import android.app.FragmentTransaction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider

import com.dravotec.aglogic.BaseActivity
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager
import com.dravotec.aglogic.appupdate.AppUpdateDialogListener
import com.dravotec.aglogic.appupdate.AppUpdateListener
import com.dravotec.aglogic.appupdate.AppUpdateManager
import com.dravotec.aglogic.attachments.WorkRecordAttachment
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager
import com.dravotec.aglogic.autodetect.AutodetectNotification
import com.dravotec.aglogic.autodetect.AutodetectObserver
import com.dravotec.aglogic.aws.SNS_ERROR
import com.dravotec.aglogic.constants.ApiConstants
import com.dravotec.aglogic.dashboard.applicator.landing.listners.JobListActivityListener
import com.dravotec.aglogic.dashboard.applicator.landing.listners.JobListActivityListeners
import com.dravotec.aglogic.dashboard.applicator.landing.manager.JobListActivityManager
import com.dravotec.aglogic.dashboard.tender.dashboard.connectivity.NetworkCallbackManager
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.UserLoginState
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.iot.PRORunIoTManager
import com.dravotec.aglogic.okta.AppAuthManager
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.okta.AppStateManager
import com.dravotec.aglogic.ui.AppUpdateDialogFragment
import com.dravotec.aglogic.ui.ConnectUsbDrivePrompt
import com.dravotec.aglogic.ui.JobDetailActivityApp
import com.dravotec.aglogic.ui.PrescriptionsDownloadDialog
import com.dravotec.aglogic.ui.PrescriptionsDownloadFailureDialog
import com.dravotec.aglogic.ui.SAFFileTransferProgressDialog
import com.dravotec.aglogic.ui.map.MapFragment
import com.dravotec.aglogic.ui.view.JobTabFilesView
import com.dravotec.aglogic.usb.AgLogicFlashDriveManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.DataDogUtils
import com.dravotec.aglogic.utils.GooglePlayUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.SAFFileTransferManager
import com.dravotec.aglogic.utils.Workflow
import com.dravotec.aglogic.viewmodel.joblistactivity.JobListFragmentViewModel
import com.dravotec.aglogic.viewmodel.joblistactivity.JobListFragmentViewModelFactory

import preferences.AppPreferences
import network.NetworkUtils
import viewutils.ViewUtils

import java.util.Date
import java.util.Observable
import java.util.Observer

/**
 * An activity representing a list of WorkRecords. This activity
 * has different presentations for handset and tablet-size devices. On
 * handsets, the activity presents a list of items, which when touched,
 * lead to a [JobDetailActivityApp] representing
 * item details. On tablets, the activity presents the list of items and
 * item details side-by-side using two vertical panes.
 */
class JobListActivity : BaseActivity(), JobListFragment.Callbacks,
    JobDetailFragment.Callbacks, MapFragment.Callbacks, PrescriptionsDownloadFailureDialog.Callbacks, ConnectUsbDrivePrompt.Callbacks,
    JobTabFilesView.Callbacks, BaseActivity.LogoutRequestListener, Observer, NetworkCallbackManager.NetworkChangeListener {

    /**
     * Whether or not the activity is in two-pane mode, i.e. running on a tablet
     * device.
     */
    private var mTwoPane = false
    /**
     * Both tabs are created only in two-pane mode by initUI; in single-pane layouts they stay
     * null.
     */
    private var jobsTab: ActionBar.Tab? = null
    private var mapTab: ActionBar.Tab? = null
    /**
     * Attachments picked for the latest USB transfer; showFileTransferProgress replaces the list
     * on every call.
     */
    private var attachmentFiles: List<WorkRecordAttachment>? = null
    /**
     * A new manager is built for each transfer and handed to the progress dialog, which drives the
     * copy.
     */
    private var safFileTransferManager: SAFFileTransferManager<WorkRecordAttachment>? = null
    private var mAppUpdateManager: AppUpdateManager? = null
    /**
     * Non-null while the update pop-up is held. It acts as the guard that lets mAppUpdateListener
     * create at most one pop-up. It is cleared on ignore and in onPause.
     */
    private var appUpdateDialogFragment: AppUpdateDialogFragment? = null
    private var mainContentView: View? = null
    /**
     * Holds TAB_TAG_JOBS or TAB_TAG_MAP once a tab or navigation item is chosen. It is tracked
     * separately from the action bar's own selected tab, which getCurrentlySelectedTab reads.
     * While null, updateRightSide does nothing.
     */
    var selectedTab: String? = null
        private set
    /**
     * Detail sub-tab name given to new JobDetailFragment instances. It is reset to "details" on a
     * new two-pane selection, and updateJobDetailFragment reads it when no refresh is forced.
     */
    private var mSelectedSubTab: String? = null
    /**
     * Last connectivity result read by handleConnectivityChange.
     */
    private var isNetworkAvailable = false
    /**
     * Set true when the directory picker returns without RESULT_OK. onFileTransferDialogDismissed
     * consumes it and resets it, so the transfer-complete prompt is skipped exactly once.
     */
    private var isBackPressedToDisableSelectionDialog = false

    // drawer layout
    private lateinit var appDrawerLayout: DrawerLayout
    /**
     * True between onWorkScheduleRetrievalStarted and onWorkScheduleRetrieved. It is always
     * written and read while holding the JobListActivityCallback instance's monitor, because the
     * retrieval callbacks hand their UI work over with runOnUiThread.
     */
    private var retrievalInProgress = false
    /**
     * Single instance created in initUI. The same object is added and removed as a manager and
     * database listener, and it serves as the lock for retrievalInProgress. It stays null when
     * initUI never ran.
     */
    private var jobListActivityCallback: JobListActivityCallback? = null
    /**
     * Id of the last changed record whose status was IN_PROCESS, or null. It is forwarded with
     * every autodetect update.
     */
    private var inProgressID: String? = null
    /**
     * Id of the record shown on the right side. Together with a non-null jobDetailFragment it
     * makes isFragmentRendered true.
     */
    private var selectedWorkRecordId: String? = null
    private var listFragment: JobListFragment? = null
    private var jobDetailFragment: JobDetailFragment? = null
    private var mapFragment: MapFragment? = null
    /**
     * Non-null while a prescription download dialog is showing. shouldShowDownloadProgress then
     * refuses a second one, and each dialog outcome clears it.
     */
    private var mDownloadDialog: PrescriptionsDownloadDialog? = null
    private var mSAFFileTransferProgressDialog: SAFFileTransferProgressDialog? = null
    /**
     * Created only in initUI, which runs only when an action bar exists. Every use is therefore a
     * safe call or a null check.
     */
    private var mJobListActivityManager: JobListActivityManager? = null
    private var autoDetectObserver: AutodetectObserver? = null
    private lateinit var jobListActivityViewModel: JobListFragmentViewModel
    private lateinit var networkCallbackManager: NetworkCallbackManager
    /**
     * Message line inside the activation-status overlay, used for progress and sign-out text.
     */
    private lateinit var statusMessage: TextView

    /**
     * The pop-up is built only when an update is available, no pop-up is currently held, and the
     * database's isIgnoreUpdatePopUp returns true. It is registered in onStart and removed in
     * onStop.
     */
    private val mAppUpdateListener: AppUpdateListener = object : AppUpdateListener {
        override fun isAppUpdateAvailable(isAvailable: Boolean) {
            if (isAvailable && appUpdateDialogFragment == null &&
                AgLogicDatabase.getInstance(AgLogicApplication.getContext()).isIgnoreUpdatePopUp()
            ) {
                appUpdateDialogFragment = Workflow.getAppUpdatePopUp(mAppUpdateDialogListener, supportFragmentManager)
            }
        }
    }

    /**
     * On ignore, the choice is stored through the update manager and the held fragment is dropped,
     * so a later availability callback may build a new pop-up. Nothing happens if the manager was
     * never obtained.
     */
    var mAppUpdateDialogListener: AppUpdateDialogListener = object : AppUpdateDialogListener {
        override fun onAppUpdateIgnore() {
            if (mAppUpdateManager != null) {
                mAppUpdateManager?.updateIsIgnore(true)
                appUpdateDialogFragment = null
            }
        }
    }

    /**
     * Hands the auth error code to the base class handler.
     */
    override fun authFailure(errorCode: ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR) {
        apiAuthFailure(errorCode)
    }

    /**
     * Forwards to the list fragment; this is a no-op before initUI created it.
     */
    fun entryPointChanged() {
        if (listFragment != null) {
            listFragment!!.entryPointChanged()
        }
    }

    /**
     * Drawer navigation entry point. The job list and map string ids set selectedTab before
     * selecting the matching tab; any other id goes straight to the base class, which runs in
     * every case.
     */
    override fun executeNavigationAction(itemId: Int) {
        val actionBar: ActionBar? = actionBar
        when (itemId) {
            R.string.job_list_tab -> {
                selectedTab = "jobs"
                actionBar?.selectTab(jobsTab)
            }
            R.string.map -> {
                selectedTab = "map"
                actionBar?.selectTab(mapTab)
            }
            else -> {}
        }
        super.executeNavigationAction(itemId)
    }

    /**
     * Returns the tag set on the tabs in initUI, so callers compare it with TAB_TAG_JOBS or
     * TAB_TAG_MAP.
     */
    fun getCurrentlySelectedTab(): String {
        val actionBar: ActionBar? = actionBar
        return actionBar?.selectedTab?.tag as String? ?: ""
    }

    override fun getDrawerLayout(): DrawerLayout {
        return appDrawerLayout
    }

    override fun initiatePrescriptionTransferFlow(attachmentId: String?) {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_OPEN_DIRECTORY -> {
                var isBackPressed = true
                if (resultCode == Activity.RESULT_OK) {
                    // User has selected a directory
                    isBackPressed = false
                } else {
                    if (mSAFFileTransferProgressDialog != null) {
                        mSAFFileTransferProgressDialog!!.dismissAllowingStateLoss()
                    }
                }
                isBackPressedToDisableSelectionDialog = isBackPressed
            }
            // 1400 is the same request code handed to checkGooglePlayServices below, so an
            // unsuccessful result starts the check again and its result comes back to this branch
            // until it succeeds.
            1400 -> if (resultCode == Activity.RESULT_OK) {
                mJobListActivityManager?.onGooglePlayServicesAvailable()
            } else {
                GooglePlayUtils.checkGooglePlayServices(this, 1400)
            }
        }
    }

    /**
     * Stops the IoT clients through the view model.
     */
    override fun onAssociationBreak() {
        stopAWSClients()
    }

    /**
     * Order matters. The view model must exist before onResume calls handleConnectivityChange.
     * initUI sets the activation status view that initView then uses, and initUI is skipped
     * entirely when initActionBar returns null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // To keep the screen on while in use
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val actionBar = initActionBar()
        setContentView(R.layout.activity_job_list)
        val agLogicApplication = applicationContext as AgLogicApplication
        val jobListFragmentViewModelFactory = JobListFragmentViewModelFactory(agLogicApplication)
        jobListActivityViewModel = ViewModelProvider(this, jobListFragmentViewModelFactory)[JobListFragmentViewModel::class.java]

        if (actionBar != null) {
            initUI(actionBar)
        }
        initView()
        AppUtils.convertDateToCDT()
        LocationWIFIConnectivityMonitorManager.getInstance().startLocationConnectivityComponent(this)
        initSessionExpiryView()
        authoriseUser()
        showProgressIndicator()
        // The IoT manager and the error observer are set up only when an org id is stored. The
        // observer is bound to this activity's lifecycle, and showRetryConnectionDialog reacts
        // only to the max-count retry error.
        if(PreferencesUtils.getOpCenterOrgId() != null){
            PRORunIoTManager.initialize()
            jobListActivityViewModel.errorMessage.observe(this) { error ->
                showRetryConnectionDialog(this, error)
            }
        }
    }

    /**
     * Stops the IoT manager in the same way as stopAWSClients.
     */
    override fun onDestroy() {
        super.onDestroy()
        jobListActivityViewModel.stopPRORunIoTManager()
    }

    /**
     * Callback method from [JobListFragment.Callbacks] indicating that
     * the given item was selected.
     */
    override fun onItemSelected(workRecord: WorkRecord?, state: String?, refreshNeeded: Boolean) {
        // Map tab: in two-pane mode the selection is only passed to the map. Jobs tab in two-pane
        // mode: reselecting the id already shown with refreshNeeded false returns early; otherwise
        // the sub-tab resets to "details" and the id is stored. Single pane: the detail activity
        // is started with the id under "item_id".
        if (getCurrentlySelectedTab() == TAB_TAG_MAP) {
            if (mTwoPane) {
                mapFragment!!.setJobSelection(workRecord)
            }
        } else if (mTwoPane) {
            if (workRecord?.id == selectedWorkRecordId && !refreshNeeded) return
            mSelectedSubTab = "details"
            // Keeping it to check if fragment is rendered already
            selectedWorkRecordId = workRecord?.id
        } else {
            // In single-pane mode, simply start the detail activity
            // for the selected item ID.
            val detailIntent = Intent(this, JobDetailActivityApp::class.java)
            detailIntent.putExtra("item_id", workRecord?.id)
            startActivity(detailIntent)
        }
    }

    /**
    Called when a job has been cancelled
     */
    fun onJobCancel(workRecord: WorkRecord?) {
        // Dropping the reference first defeats the same-record shortcut in
        // launchJobDetailFragment, so a fresh fragment is built on the "details" sub-tab.
        jobDetailFragment = null
        launchJobDetailFragment(workRecord, "details")
    }

    /**
     * Called when a job has been completed
     */
    fun onJobCompletion(workRecordId: String?) {
        // Reloads the finished record from the database before handing it to the list. The record
        // is expected to exist whenever the list fragment does, since the non-null assertion
        // throws otherwise.
        val db = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
        val completedWorkRecord = db.retrieveWorkRecord(workRecordId)
        // Let the list fragment know we've completed the job
        if (listFragment != null) {
            listFragment!!.onJobCompletion(completedWorkRecord!!)
        }
    }

    /**
     * Callback method from [MapFragment.Callbacks] indicating that the info window of the
     * currently selected job has been clicked, navigating to the item-specific data for the
     * selected item.
     */
    override fun onJobInfoWindowSelected(workRecord: WorkRecord) {
        // Two-pane only. It selects the jobs tab, stores the record's id as the current selection,
        // and tells the list which record was picked from the map.
        if (mTwoPane && workRecord != null) {
            val actionBar = actionBar
            actionBar?.selectTab(jobsTab)
            selectedWorkRecordId = workRecord.id
            // Let job list fragment know about the marker selection in list
            if (listFragment != null) {
                listFragment!!.onInfoWindowSelected(workRecord)
            }
        }
    }

    /**
     * Callback indicating that the user has selected a job marker on the map.
     * @param workRecord Selected work record
     */
    override fun onJobMarkerSelected(workRecord: WorkRecord?) {
        // Stores the marker's record as the selection and mirrors it in the list; null records are
        // ignored.
        if (!mTwoPane) return  // Only handled in two-pane mode
        if (workRecord != null) {
            selectedWorkRecordId = workRecord.id
            if (listFragment != null) {
                listFragment!!.onMarkerSelected(workRecord)
            }
        }
    }

    /**
     * Logout failed: the overlay is hidden and the main content is shown again.
     */
    override fun onLogoutFail() {
        ViewUtils.setVisible(false, activationStatus)
        ViewUtils.setVisible(true, mainContentView)
    }

    /**
     * The overlay message is chosen by comparing the action with localized strings: retry_auth
     * gives signing_out, sign_out gives aglogic_out, and anything else gives the session expiry
     * text. The overlay is then shown over hidden content.
     */
    override fun onLogoutSuccessCall(selectedAction: String?) {
        if (selectedAction == this.getString(R.string.retry_auth)) {
            statusMessage.text = getString(R.string.signing_out)
        } else if (selectedAction == this.getString(R.string.sign_out)) {
            statusMessage.text = getString(R.string.aglogic_out)
        } else {
            statusMessage.text = getString(R.string.session_expiry_msg)
        }
        ViewUtils.setVisible(true, activationStatus)
        ViewUtils.setVisible(false, mainContentView)
    }

    /**
     * Both network callbacks refresh local state first, then run the base class handler.
     */
    override fun onNetworkAvailable() {
        handleConnectivityChange()
        onNetworkAvailableCallback()
    }

    override fun onNetworkUnavailable() {
        handleConnectivityChange()
        onNetworkUnavailableCallback()
    }

    /**
     * Opens the prescriptions wizard with 2 as its second argument; the type parameter is not
     * used.
     */
    override fun onNextAction(type: String?, attachmentId: Array<String?>?, workRecordId: String?) {
        mJobListActivityManager?.showPrescriptionsWizard(
            this,
            2,
            attachmentId,
            workRecordId
        )
    }

    /**
     * Undoes what onResume registered. The date receiver must be removed here because onResume
     * registers it again. The update pop-up is dismissed and its reference cleared, so
     * mAppUpdateListener may show it again later.
     */
    public override fun onPause() {
        // Unregistering receiver to change app when time changes
        unregisterReceiver(mTimeChangedReceiver)
        if (appUpdateDialogFragment != null) {
            appUpdateDialogFragment!!.dismiss()
            appUpdateDialogFragment = null
        }
        super.onPause()
    }

    /**
     * Download requests open the wizard with 0; transfer requests below use 1.
     */
    override fun onPrescriptionDownloadRequested(attachmentIds: Array<String>, workRecordId: String?) {
        mJobListActivityManager?.showPrescriptionsWizard(
            this,
            0,
            attachmentIds,
            workRecordId
        )
    }

    override fun onPrescriptionTransferRequested(attachmentIds: Array<String>, workRecordId: String?) {
        mJobListActivityManager?.showPrescriptionsWizard(
            this,
            1,
            attachmentIds,
            workRecordId
        )
    }

    /**
     * The network callbacks are called directly with the current state, so IoT start-up and the
     * base callbacks run on every resume and not only on a change. The list is then refreshed with
     * true, and the date receiver is registered for onPause to remove.
     */
    public override fun onResume() {
        super.onResume()
        if (NetworkUtils.isNetworkAvailable(this)) {
            onNetworkAvailable()
        } else {
            onNetworkUnavailable()
        }
        if (AppUtils.hasGooglePlayService(this)) {
            mJobListActivityManager?.onGooglePlayServicesAvailable()
        }
        AppStateManager.storeAppState(AppState.HOME)
        DataDogUtils.INSTANCE.sendUserInfoToDataDog()

        refreshFragments(true)

        // Registering receiver to change app when time changes
        registerReceiver(mTimeChangedReceiver, TIME_CHANGE_INTENT_FILTER)
        AppAuthManager.getInstance().registerForEventBus(this)
    }

    /**
     * Retries the wizard with 0 and no attachment or record ids.
     */
    override fun onRetryAction() {
        mJobListActivityManager?.showPrescriptionsWizard(this, 0, null, null)
    }

    /**
     * Each registration here is mirrored in onStop. Manager listeners are added only when initUI
     * created the manager; the database listener is always added. The progress overlay is
     * recomputed unless login is in the initiated state.
     */
    override fun onStart() {
        super.onStart()
        registerNetworkMonitoring()
        // Register for plan download events
        if (mJobListActivityManager != null) {
            mJobListActivityManager!!.addPrescriptionDownloadListener(
                jobListActivityCallback
            )
            mJobListActivityManager!!.addWorkScheduleListener(jobListActivityCallback)
            mJobListActivityManager!!.addTenderListener(jobListActivityCallback)
            mJobListActivityManager!!.addLandmarkListener(jobListActivityCallback)
        }
        val db = AgLogicDatabase.getInstance(this)
        db.registerWorkRecordChangeListener(jobListActivityCallback)
        val loginViewModel = loginViewModel
        val processStart = loginViewModel?.authState?.value as UserLoginState?
        if (processStart != UserLoginState.LoginInitiated) {
            updateProgressOverlayState()
        } else if (loginViewModel?.authState?.value is UserLoginState.LoginFailed) {
            showSessionExpiry()
        }
        registerAutoDetectObserver()
        // The app update listener is attached to the shared manager here and detached in onStop.
        mAppUpdateManager = AppUpdateManager.getInstance()
        mAppUpdateManager?.register(mAppUpdateListener)
        registerFlashDrive()
    }

    /**
     * Removal uses the same jobListActivityCallback instance that onStart added, so the two must
     * refer to one object.
     */
    override fun onStop() {
        super.onStop()
        stopNetworkMonitoring()
        if (mJobListActivityManager != null) {
            // Remove listener for plan download events
            mJobListActivityManager!!.removePrescriptionDownloadListener(jobListActivityCallback)
            mJobListActivityManager!!.removeWorkScheduleListener(jobListActivityCallback)
            mJobListActivityManager!!.removeTenderListener(jobListActivityCallback)
            mJobListActivityManager!!.removeLandmarkListener(jobListActivityCallback)
            mJobListActivityManager!!.removePrescriptionDownloadListener(jobListActivityCallback)
            mJobListActivityManager!!.removeWorkScheduleListener(jobListActivityCallback)
            mJobListActivityManager!!.removeTenderListener(jobListActivityCallback)
            mJobListActivityManager!!.removeLandmarkListener(jobListActivityCallback)
        }
        val db = AgLogicDatabase.getInstance(this)
        db.unregisterWorkRecordChangeListener(jobListActivityCallback)
        unRegisterAutoDetectObserver()
        mAppUpdateManager?.unRegisterListener(mAppUpdateListener)
        unregisterFlashDrive()
    }

    /**
     * Shows the session-expired layout and the notes view and hides the dim layer. After 4000 ms
     * updateSessionExpiryViews hides the session layout and keeps the dim layer and notes view
     * visible only if the refresh token has expired; with a valid token both end up hidden.
     */
    fun onWeatherSaved() {
        // Show the saved state, then restore the session views after a delay
        val notesView = findViewById<View>(R.id.recycler_view_notes)
        findViewById<View>(R.id.session_expired_layout).visibility = View.VISIBLE
        findViewById<View>(R.id.dimm_all_layout).visibility = View.GONE
        notesView.visibility = View.VISIBLE
        notesView.postDelayed({ updateSessionExpiryViews(this, notesView) }, 4000)
    }

    /**
     * Refreshes only a detail fragment that already holds a record.
     */
    fun refreshJobDetailFragment() {
        if (jobDetailFragment != null && jobDetailFragment!!.record != null) {
            jobDetailFragment!!.refreshViews()
        }
    }

    /**
     * Session restored: the overlay is hidden, the content is shown, and an app update check is
     * requested.
     */
    override fun sessionRestored() {
        ViewUtils.setVisible(false, activationStatus)
        ViewUtils.setVisible(true, mainContentView)
        checkForJobInProgressAndNewAppUpdate()
    }

    fun setSelectedSubTab(mSelectedSubTab: String?) {
        this.mSelectedSubTab = mSelectedSubTab
    }

    override fun stopAWSClients() {
        jobListActivityViewModel.stopPRORunIoTManager()
    }

    /**
     * The overlay is toggled only when the main content view exists, but the message is set either
     * way.
     */
    override fun toggleProgressLayout(show: Boolean, message: Int) {
        mainContentView?.let {
            AppUtils.showProgressOverlay(show, it, activationStatus)
        }
        statusMessage.setText(message)
    }

    /**
     * java.util.Observer hook. Only AutodetectObserver notifications are handled; they are passed
     * on with the current selection and in-progress ids.
     */
    override fun update(observable: Observable, signal: Any?) {
        if (observable is AutodetectObserver) {
            mJobListActivityManager?.processAutodetectUpdates(
                selectedWorkRecordId,
                inProgressID,
                observable
            )
        }
    }

    /**
     * Right-side updates happen only while selectedTab is the jobs tag. A null selectedTab, before
     * any tab choice, means no update.
     */
    fun updateRightSide(workRecord: WorkRecord?, refreshNeeded: Boolean) {
        // Displays job details when the jobs tab is currently selected
        val selectedTab = selectedTab
        if (selectedTab != null && selectedTab == Companion.TAB_TAG_JOBS)
            updateJobDetailFragment(workRecord, refreshNeeded)
    }

    /**
     * One object serves three roles: listener for manager and database events, the Runnable posted
     * when retrieval ends, and the monitor guarding retrievalInProgress.
     */
    inner class JobListActivityCallback : JobListActivityListeners, Runnable {
        // Refreshes the attachment data once a download has finished
        override fun onDownloadFinished(isPlan: Boolean, workRecordId: String?) {
            // Null record ids are ignored; otherwise the attachment refresh is posted to the UI
            // thread.
            if(workRecordId != null)
                runOnUiThread {
                    refreshAttachmentsAfterDownload(this@JobListActivity, workRecordId)
                }
        }

        // Shows the download progress once a download has started
        override fun onDownloadStarted(workRecordId: String?) {
            // Null ids are ignored. The progress is posted with false, so it appears only under
            // the preference rule in shouldShowDownloadProgress.
            if(workRecordId != null)
                runOnUiThread {
                    showDownloadStartedProgress(this@JobListActivity, workRecordId)
                }
        }

        /**
         * Landmarks are refreshed only while the map tab is showing.
         */
        override fun onLandmarkDataRetrieved() {
            if ((getCurrentlySelectedTab() == TAB_TAG_MAP) && (mapFragment != null)) {
                mapFragment?.refreshLandmarks()
            }
        }

        // Called when new Tender data has been retrieved
        override fun onTenderDataRetrieved() {
            // On the jobs tab only a rendered detail fragment refreshes its field tab; on any
            // other tab the map refreshes its tenders.
            if(getCurrentlySelectedTab() == TAB_TAG_JOBS) {
                // update the field related data
                if(isFragmentRendered()) {
                    if(jobDetailFragment != null) {
                        jobDetailFragment?.refreshFieldTab()
                    }
                }
            } else {
                // update the map
                if(mapFragment != null) {
                    mapFragment?.refreshTenders()
                }
            }
        }

        // Called when a Downloaded Work Record is changed
        override fun onWorkRecordChanged(record: WorkRecord) {
            // Tracks the in-progress job: a change to an IN_PROCESS record stores its id, and any
            // other status clears it.
            inProgressID = if (record.status === WorkRecord.Status.IN_PROCESS) record.id else null
            if(listFragment != null) {
                listFragment?.refreshJobList(false)
            }
        }

        // Called when 1 or more Downloaded Work Records are changed
        override fun onWorkRecordsChanged(records: List<WorkRecord>) {}
        /**
         * Sets the flag under the lock, then recomputes the overlay so it appears while there are
         * no stored records.
         */
        override fun onWorkScheduleRetrievalStarted() {
            synchronized(this) { retrievalInProgress = true }
            updateProgressOverlayState()
        }

        /**
         * Returns early when the activity is finishing. Otherwise the flag is cleared under the
         * lock before run() is posted, so the overlay check in run sees false.
         */
        override fun onWorkScheduleRetrieved(success: Boolean) {
            if (isFinishing) {
                return
            }
            synchronized(this) { retrievalInProgress = false }
            runOnUiThread(this)
        }

        /**
         * Totals and overlay are updated first, then pull-to-refresh is stopped. Only then is the
         * selected record compared with the database, so the list and map are refreshed only when
         * needed.
         */
        override fun run() {
            updateProductTotalVisibility()
            updateProgressOverlayState()
            // Remove pull to refresh
            if (listFragment != null) {
                listFragment?.stopPullToRefresh()
            }

            val refreshRequired = checkIfChangesInCurrentRecord()
            refreshFragments(refreshRequired)
        }
    }

    /**
     * Each tab gets its own listener carrying that tab's fixed tag.
     */
    inner class TabListener(private val tag: String) : ActionBar.TabListener {

        override fun onTabReselected(tab: ActionBar.Tab, unused: FragmentTransaction) {}

        override fun onTabSelected(tab: ActionBar.Tab, unused: FragmentTransaction) {

            // Returns before touching selectedTab if the list fragment does not exist yet.
            // Otherwise the list's selection is cleared and the list is fully refreshed.
            if(tag == Companion.TAB_TAG_JOBS) {
                if (listFragment == null) {
                    return
                }
                selectedTab = TAB_TAG_JOBS
                listFragment?.mSelectedWorkRecord = null
                listFragment?.refreshJobList(true)
            } else if (tag == Companion.TAB_TAG_MAP) {
                // Switching out job detail fragment when returning back to map tab
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                val fragmentById = fm.findFragmentByTag(
                    "JobDetailFragment") as JobDetailFragment?
                if (fragmentById != null) {
                    ft.remove(fragmentById)
                }
                // Dropping the reference makes isFragmentRendered false and makes the next
                // launchJobDetailFragment build a new fragment.
                jobDetailFragment = null
                selectedTab = Companion.TAB_TAG_MAP
                listFragment?.mSelectedWorkRecord = null
                listFragment?.switchedToMapTab() // Let the fragment know that we've switched to the map tab.

                // A new map fragment is created on each switch to the map tab and replaces
                // whatever occupies the detail container.
                mapFragment = MapFragment()
                mapFragment?.let {
                    val fmMap = supportFragmentManager
                    val ftMap = fmMap.beginTransaction()
                    ftMap.replace(R.id.job_detail_container, it)
                    ftMap.commit()
                }
            }
        }

        override fun onTabUnselected(tab: ActionBar.Tab, unused: FragmentTransaction) {}

    }

    /**
     * Only asks the update manager to look for a new app version.
     */
    private fun checkForJobInProgressAndNewAppUpdate() {
        mAppUpdateManager?.checkForNewAppUpdate()
    }

    /**
     * Returns false only when the list has a selected record, the database still holds it, and
     * compare reports it unchanged; otherwise it returns true. The database copy, which may be
     * null, also becomes the list's selection. For example, if the selected record was deleted,
     * the result is true and the selection becomes null.
     */
    private fun checkIfChangesInCurrentRecord(): Boolean {
        var refreshRequired = true
        if (listFragment != null) {
            val workRecord = listFragment!!.mSelectedWorkRecord
            if (workRecord != null) {
                val agLogicDatabase = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                var workRecordDB = agLogicDatabase.retrieveWorkRecord(workRecord.id)

                if (workRecordDB != null && workRecordDB.compare(workRecord)) {
                    refreshRequired = false
                }
                if (listFragment != null) {
                    listFragment?.mSelectedWorkRecord = workRecordDB
                }
            }
        }
        return refreshRequired
    }

    /**
     * Network state is read again here rather than taken from the callback. When online, the IoT
     * manager starts and the list adds its field id; when offline nothing is stopped.
     */
    private fun handleConnectivityChange(){
        isNetworkAvailable = NetworkUtils.isNetworkAvailable(this)
        if(isNetworkAvailable){
            jobListActivityViewModel.startPRORunIoTManager()
            listFragment?.addOpsCenterFieldIdForProRunManager()
        }
    }

    // Initialize Action Bar
    private fun initActionBar(): ActionBar? {
        val actionBar = actionBar
        actionBar?.title = ""
        actionBar?.setDisplayShowHomeEnabled(false)

        return actionBar
    }

    /**
     * Builds the views, the manager and the callback, then decides the layout mode. Work schedule
     * retrieval starts here once, at creation, and not in onStart.
     */
    private fun initUI(actionBar: ActionBar) {

        // Initialize the views
        mainContentView = findViewById(R.id.container)
        activationStatus = findViewById(R.id.job_activation_status)
        statusMessage = activationStatus.findViewById(R.id.status_progress_message)

        mJobListActivityManager = JobListActivityManager()
        mJobListActivityManager!!.registerListener(jobListActivityListener)
        // Starts the background job schedule retrieval service
        mJobListActivityManager!!.startRecurringWorkScheduleRetrieval()
        // The callback is created here; onStart registers it with the manager and the database.
        jobListActivityCallback = JobListActivityCallback()
        statusMessage.setText(R.string.downloading_work_schedule)
        // The activation overlay starts hidden with the main content visible.
        ViewUtils.setVisible(false, activationStatus)
        ViewUtils.setVisible(true, mainContentView)

        appDrawerLayout = findViewById(R.id.drawer_layout)
        // When PreferencesUtils.isConnectedWithOpsCenter() is true, the drawer is locked closed.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            appDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        listFragment = JobListFragment()
        mapFragment = MapFragment()

        if (findViewById<View?>(R.id.job_list_container) != null) {
            // The list container view is present only in the
            // large-screen layouts. If this view is present, then the
            // activity should be in two-pane mode.
            mTwoPane = true

            //  Setup tab layout
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS)

            // Populate items in tab layout
            jobsTab = actionBar.newTab()
                .setTag(Companion.TAB_TAG_JOBS)
                .setText(R.string.job_list_tab)
                .setTabListener(
                    TabListener(
                        Companion.TAB_TAG_JOBS
                    )
                )
            // The tags set on these tabs are what getCurrentlySelectedTab returns.
            mapTab = actionBar.newTab()
                .setTag(Companion.TAB_TAG_MAP)
                .setText(R.string.map)
                .setTabListener(
                    TabListener(
                        Companion.TAB_TAG_MAP
                    )
                )
            actionBar.addTab(jobsTab)
            actionBar.addTab(mapTab)

            // The "should_activate_on_click" argument is given to the list only in two-pane mode.
            val args = Bundle()
            args.putBoolean("should_activate_on_click", true)
            if (listFragment != null) {
                listFragment!!.arguments = args
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                ft.replace(R.id.job_list_container, listFragment!!)
                ft.commit()
            }
        } else {

            // Single pane has no tabs and no arguments; the list fills job_list_content_frame.
            if (listFragment != null) {
                val fm = supportFragmentManager
                val ft = fm.beginTransaction()
                ft.replace(R.id.job_list_content_frame, listFragment!!)
                ft.commit()
            }
        }
    }

    /**
     * Wires the base class's progress and error views and hides the error container. It depends on
     * the activation status view set in initUI.
     */
    private fun initView() {
        activationStatus.visibility = View.VISIBLE
        progressContainer = findViewById(R.id.progress_container)
        errorMessageContainer = findViewById(R.id.error_message_container)
        ViewUtils.setVisible(false, errorMessageContainer)
        errorTitle = findViewById(R.id.error_title)
        errorMessage = findViewById(R.id.error_message)
    }

    /**
     * Paired with TIME_CHANGE_INTENT_FILTER, so only date changes arrive. Each one triggers an app
     * update check. It is registered in onResume and removed in onPause.
     */
    private val mTimeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action != null && action == Intent.ACTION_DATE_CHANGED) {
                // Changing date in device
                checkForJobInProgressAndNewAppUpdate()
            }
        }
    }

    /**
     * Registered with the manager in initUI. The manager drives USB prompts, transfer and download
     * progress, autodetect changes and movement state through these methods.
     */
    private val jobListActivityListener: JobListActivityListener = object : JobListActivityListener {
        override fun showConnectUsbDrivePrompt(attachmentId: Array<String?>?, workRecordId: String?) {
            // The attachment and record ids are passed into the prompt so its callbacks can carry
            // them on.
            val connectUsbDrivePrompt = ConnectUsbDrivePrompt.newInstance(
                R.string.aglogic_flash_drive_permission_title,
                R.string.aglogic_flash_drive_permission_instruction,
                R.drawable.ic_flash_drive_permission,
                attachmentId, workRecordId
            )
            connectUsbDrivePrompt.show(getSupportFragmentManager(), "connectUsbDrivePrompt")
        }

        override fun onShowFileTransferProgress(attachmentId: Array<String?>?, workRecordId: String?) {
            // The Boolean result of the transfer attempt is not used here.
            showFileTransferProgress(this@JobListActivity, attachmentId, workRecordId)
        }

        override fun onShowPrescriptionDownloadProgress(
            show: Boolean,
            attachmentId: Array<String?>?,
            workRecordId: String?
        ) {
            showPrescriptionDownloadProgress(show, attachmentId, workRecordId)
        }

        override fun onMovementChangeDialogShown(show: Boolean) {}
        override fun onProcessAutoDetectSignalStrengthReceived(notification: AutodetectNotification?) {
            processAutoDetectSignalStrengthReceived(notification)
        }

        override fun onProcessAutoDetectToggleAction(isEnabled: Boolean) {
            processAutoDetectToggleAction(isEnabled)
        }

        // Only a completed transfer shows the flash drive message dialog; false returns silently.
        override fun showDisplayConnectPrompt(isTransferred: Boolean) {
            if (!isTransferred) {
                return
            }

            AppUtils.showSimpleMessageDialog(
                this@JobListActivity,
                getString(R.string.aglogic_flash_drive_headline),
                getString(R.string.aglogic_flash_drive_description),
                R.drawable.ic_flash_drive, null, true, false, null
            )
        }

        // Applies the chosen state and date to the detail fragment and redraws it. Nothing happens
        // without a fragment.
        override fun onMovementChangeSelected(state: JobUpdate.State?, date: Date?) {
            if (jobDetailFragment != null) {
                jobDetailFragment?.apply {
                    setJobState(state, date)
                    refreshViews()
                }
            }
        }
    }

    /**
     * Reuses the current fragment in place when it already holds an equal record. Otherwise one
     * transaction adds a fragment tagged "JobDetailFragment": an empty one for a null record, a
     * new one when none exists, or a replacement removing the old one. For example, selecting
     * record B while A is shown removes A and adds B on the given sub-tab.
     */
    private fun launchJobDetailFragment(workRecord: WorkRecord?, detailedState: String) {
        // Skip the fragment transaction when the same record is already shown
        if (workRecord != null && jobDetailFragment != null && jobDetailFragment?.record !=null &&  workRecord == jobDetailFragment?.record) {
            selectedWorkRecordId = workRecord.id
            jobDetailFragment?.initRecord()
            jobDetailFragment?.refreshViews()
            return
        }

        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        val currentJobDetailFragment = fm.findFragmentByTag("JobDetailFragment") as JobDetailFragment?

        jobDetailFragment =
            when {
                workRecord == null -> {
                    // Show no content item to avoid null or previous selected item
                    selectedWorkRecordId = null
                    JobDetailFragment.newInstance()
                        .apply {
                            ft.add(R.id.job_detail_container, this, "JobDetailFragment")
                        }
                }

                currentJobDetailFragment == null -> {
                    // Show the newly selected item to avoid blank detail page
                    selectedWorkRecordId = workRecord.id

                    JobDetailFragment.newInstance(workRecord.id, detailedState)
                        .apply {
                            ft.add(R.id.job_detail_container, this, "JobDetailFragment")
                        }
                }

                else -> {
                    // Show the newly selected job
                    ft.remove(currentJobDetailFragment)
                    selectedWorkRecordId = workRecord.id
                    JobDetailFragment.newInstance(workRecord.id, detailedState)
                            .apply {
                                ft.add(R.id.job_detail_container, this, "JobDetailFragment")
                            }
                }
            }
        ft.commit()
    }

    // Forwards an autodetect signal strength notification to the rendered detail fragment.
    private fun processAutoDetectSignalStrengthReceived(notification: AutodetectNotification?) {
        // Both checks run on the calling thread before posting; the fragment reference is read
        // again on the UI thread inside runSignalStrengthUpdate.
        if (!isFragmentRendered() || notification?.autodetectSignalState  == null) {
            return
        }
        runOnUiThread {
            runSignalStrengthUpdate(notification, this)
        }
    }

    // Applies an autodetect toggle to the rendered detail fragment.
    private fun processAutoDetectToggleAction(isEnabled: Boolean) {
        // Toggles are dropped unless a detail fragment with a selected record is present.
        if (!isFragmentRendered()) {
            return
        }
        runOnUiThread { applyAutodetectToggle(isEnabled, this) }
    }

    /**
     * The list is always refreshed with the given flag. The file tab is refreshed only on the jobs
     * tab with a detail fragment present.
     */
    private fun refreshAttachmentsData(showConnectUsbDrivePrompt: Boolean, workRecordId: String?) {
        if (listFragment != null) {
            listFragment!!.refreshJobList(showConnectUsbDrivePrompt)
        }
        if (getCurrentlySelectedTab() == TAB_TAG_JOBS && jobDetailFragment != null) {
            jobDetailFragment?.refreshFileTab(workRecordId)
        }
    }

    /**
     * The list is always refreshed; the map is refreshed only while its tab is selected.
     */
    private fun refreshFragments(refreshRequired: Boolean) {
        // Refresh Job list Fragment
        if (listFragment != null) {
            listFragment!!.refreshJobList(refreshRequired)
        }
        if (getCurrentlySelectedTab() == TAB_TAG_MAP) {
            // Update the map
            refreshMapFragment()
        }
    }

    private fun refreshMapFragment() {
        if (mapFragment != null) {
            mapFragment?.refreshMapFragment()
        }
    }

    /**
     * Adds this activity to the shared autodetect observable, so update() receives its
     * notifications. It is removed in onStop.
     */
    private fun registerAutoDetectObserver() {
        autoDetectObserver = AutodetectObserver.instance
        autoDetectObserver?.addObserver(this)
    }

    // Flash Drive
    private fun registerFlashDrive() {
        // Registers the flash drive broadcast and starts device discovery; unregisterFlashDrive
        // only removes the receiver.
        AgLogicFlashDriveManager.getInstance(this)?.registerBrodCast()
        AgLogicFlashDriveManager.getInstance(this)?.discoverDevice(this)
    }

    private fun registerNetworkMonitoring(){
        // NetworkCallbackManager is a singleton object assigned to the lateinit field here.
        // stopNetworkMonitoring in onStop therefore relies on onStart having run first.
        networkCallbackManager = NetworkCallbackManager
        networkCallbackManager.startMonitoring(this)
    }

    /**
     * Returns false while a download dialog is open. Otherwise it returns true if the caller asks
     * for it or the "hasShownFileTransfer" preference is not set. For example, with no dialog,
     * false passed and the preference true, it returns false.
     */
    private fun shouldShowDownloadProgress(showConnectUsbDrivePrompt: Boolean): Boolean {
        return if (mDownloadDialog != null) {
            false
        } else {
            showConnectUsbDrivePrompt || !AppPreferences.getPreferences(this)
                .getBoolean("hasShownFileTransfer", false)
        }
    }

    /**
     * Fails with a toast and false if no flash drive is connected or it has no root directory.
     * Given ids select specific attachments, while a null or empty array uses the (null, null)
     * query. The copy runs only for a non-empty list, but the dialog opens either way and returns
     * true.
     */
    private fun showFileTransferProgress(activity: Activity, attachmentId: Array<String?>?, workRecordId: String?): Boolean {
        if (!AgLogicFlashDriveManager.getInstance(activity)!!.isFlashDriveConnected()) {
            Toast.makeText(
                this@JobListActivity,
                R.string.aglogic_flash_drive_permission_instruction,
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        if (AgLogicFlashDriveManager.rootDir == null) {
            Toast.makeText(this@JobListActivity, R.string.usb_connect_prompt, Toast.LENGTH_LONG).show()
            return false
        }
        attachmentFiles = if(!attachmentId.isNullOrEmpty()) AgLogicDatabase.getInstance(this@JobListActivity).retrieveAttachmentForTransfer(attachmentId, workRecordId) else AgLogicDatabase.getInstance(this@JobListActivity).retrieveAttachmentForTransfer(null, null)
        safFileTransferManager = SAFFileTransferManager()
        if (attachmentFiles != null && attachmentFiles!!.isNotEmpty()) {
            safFileTransferManager!!.execute(*attachmentFiles!!.toTypedArray())
        }
        mSAFFileTransferProgressDialog = SAFFileTransferProgressDialog(safFileTransferManager!!)
        // Dismissal decides what comes next: the USB prompt, a consumed back-out, or the
        // completion prompt.
        mSAFFileTransferProgressDialog!!.setOnDismissListener(
            DialogInterface.OnDismissListener { dialog ->
                onFileTransferDialogDismissed(
                    activity,
                    this@JobListActivity,
                    attachmentId,
                    workRecordId,
                    dialog
                )
            }
        )
        mSAFFileTransferProgressDialog!!.show(
            supportFragmentManager,
            "fileTransferProgressDialog"
        )
        return true
    }

    /**
     * Committing with state loss allows the failure dialog to appear even after the activity's
     * state was saved.
     */
    private fun showPrescriptionDownloadFailure() {
        val ft = supportFragmentManager.beginTransaction()
        val dialog = PrescriptionsDownloadFailureDialog.newInstance()
        ft.add(dialog, "PrescriptionsDownloadFailureDialog")
        ft.commitAllowingStateLoss()
    }

    /**
     * Returns the argument unchanged, whether or not a dialog was shown. Each dialog outcome
     * clears mDownloadDialog so a later call can open a new one.
     */
    private fun showPrescriptionDownloadProgress(showDownloadProgress: Boolean, attachmentId: Array<String?>?, workRecordId: String?): Boolean {
        if (shouldShowDownloadProgress(showDownloadProgress)) {
            WorkRecordAttachmentDownloadManager.prescriptionDialogShown(this@JobListActivity)
            mDownloadDialog = PrescriptionsDownloadDialog()
            mDownloadDialog!!.setOnActionSelectedListener(object : PrescriptionsDownloadDialog.OnActionSelectedListener {
                override fun onHideActionSelected() {
                    mDownloadDialog = null
                }

                // Choosing next moves the wizard on with 1 and the same ids.
                override fun onNextActionSelected() {
                    mJobListActivityManager?.showPrescriptionsWizard(
                        this@JobListActivity,
                        1,
                        attachmentId, workRecordId
                    )
                    mDownloadDialog = null
                }

                // A failure clears the dialog reference before showing the failure dialog.
                override fun onDownloadFailure() {
                    // Displays download progress failure dialog
                    mDownloadDialog = null
                    showPrescriptionDownloadFailure()
                }
            })
            if (mDownloadDialog != null) {
                val ft = supportFragmentManager.beginTransaction()
                ft.add(mDownloadDialog!!, "PrescriptionsDownloadFailureDialog")
                ft.commitAllowingStateLoss()
            }
        }
        return showDownloadProgress
    }

    private fun stopNetworkMonitoring(){
        // Depends on the lateinit field set in registerNetworkMonitoring.
        networkCallbackManager.stopMonitoring(this)
    }

    private fun unRegisterAutoDetectObserver() {
        // Removes this activity from the observer registered in onStart.
        if (autoDetectObserver != null) {
            autoDetectObserver?.deleteObserver(this)
        }
    }

    private fun unregisterFlashDrive() {

        AgLogicFlashDriveManager.getInstance(this)?.unregisterReceiver()
    }

    private fun updateJobDetailFragment(workRecord: WorkRecord?, refreshNeeded: Boolean) {
        // A forced refresh always opens "details". Otherwise the last sub-tab is reused, falling
        // back to "details" when it is null.
        val selectedDetailedSubTab: String = if (refreshNeeded) "details" else mSelectedSubTab ?: "details"
        launchJobDetailFragment(workRecord, selectedDetailedSubTab)
    }

    // Shows progress indicator when list is getting loaded.
    private fun updateProgressOverlayState() {
        val db = AgLogicDatabase.getInstance(this)
        val workRecords = db.retrieveAllWorkRecords()
        if (!workRecords.isNullOrEmpty()) {
            mainContentView?.let {
                AppUtils.showProgressOverlay(false, it, activationStatus)
            }
        }
        else if (jobListActivityCallback != null) {
            synchronized(jobListActivityCallback!!) {
                mainContentView?.let {
                    AppUtils.showProgressOverlay(
                        retrievalInProgress,
                        it,
                        activationStatus
                    )
                }
            }
        }
    }

    /**
     * True only when a detail fragment exists and a record id is selected.
     */
    private fun isFragmentRendered(): Boolean {
        return jobDetailFragment != null && selectedWorkRecordId != null
    }

    companion object {
        const val ARG_HIDE_LOADER = "arg.hideLoader"
        /**
         * Matches only date changes, which mTimeChangedReceiver checks again.
         */
        private val TIME_CHANGE_INTENT_FILTER = IntentFilter(Intent.ACTION_DATE_CHANGED)
        /**
         * Matched in onActivityResult for the directory picker result.
         */
        const val REQUEST_CODE_OPEN_DIRECTORY = 1
        const val COMPLETION_CALLBACK_DATA = "JOB_COMPLETION_CALLBACK"
        /**
         * Compared with both selectedTab and the action bar tab tag.
         */
        const val TAB_TAG_JOBS = "jobs"
        const val TAB_TAG_MAP = "map"

        // Shows Signal strength that is received from Autodetect Notification.
        private fun runSignalStrengthUpdate(notification: AutodetectNotification, jobListActivity: JobListActivity) {
            val autoDetectSignalStrength =
                notification.autodetectSignalState!!
            if (jobListActivity.jobDetailFragment != null) {
                jobListActivity.jobDetailFragment?.sendAutodetectSignalStrength(
                    autoDetectSignalStrength
                )
            }
        }

        /**
         * Only the max-count retry error opens the dialog; null and other errors are ignored.
         */
        private fun showRetryConnectionDialog(jobListActivity: JobListActivity, error: SNS_ERROR?) {
            if (SNS_ERROR.RETRY_CONNECTION_WITH_MAX_COUNT == error) {
                AppUtils.showMessageInDialog(
                    jobListActivity,
                    R.string.aglogic_conn_dialog_title,
                    R.string.aglogic_conn_dialog_msg,
                    R.string.ok
                )
            }
        }

        /**
         * Runs after the delay in onWeatherSaved; expiry of the refresh token decides whether the
         * dim layer and given view stay visible.
         */
        private fun updateSessionExpiryViews(jobListActivity: JobListActivity, sessionExpiryView: View) {
            jobListActivity.findViewById<View>(R.id.session_expired_layout).visibility = View.GONE
            val expiryVisibility =
                if (AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) View.VISIBLE else View.GONE
            jobListActivity.findViewById<View>(R.id.dimm_all_layout).visibility = expiryVisibility
            sessionExpiryView.visibility = expiryVisibility
        }

        /**
         * Enabling shows the autodetect text; disabling redraws the whole detail fragment.
         */
        private fun applyAutodetectToggle(showToggle: Boolean, jobListActivity: JobListActivity) {
            if (showToggle) {
                val detailFragment = jobListActivity.jobDetailFragment
                detailFragment?.showAutodetectText()
                return
            }
            if (jobListActivity.jobDetailFragment != null) {
                jobListActivity.jobDetailFragment?.refreshViews()
            }
        }

        /**
         * Checks run in order. A disconnected drive reopens the USB prompt. Otherwise a pending
         * back-out flag is consumed. Otherwise the database's transferred state decides the
         * completion prompt. For example, a drive still connected with the flag set resets the
         * flag and shows nothing. The list and detail are refreshed in every case.
         */
        private fun onFileTransferDialogDismissed(
            activity: Activity,
            jobListActivity: JobListActivity,
            attachmentId: Array<String?>?,
            workRecordId: String?,
            dialog: DialogInterface?
        ) {
            if (!AgLogicFlashDriveManager.getInstance(activity)!!.isFlashDriveConnected()) {
                if (jobListActivity.mJobListActivityManager != null) {
                    jobListActivity.mJobListActivityManager!!.showUsbConnectPrompt(attachmentId, workRecordId)
                }
            } else if (jobListActivity.isBackPressedToDisableSelectionDialog) {
                jobListActivity.isBackPressedToDisableSelectionDialog = false
            } else {
                jobListActivity.jobListActivityListener.showDisplayConnectPrompt(
                    AgLogicDatabase.getInstance(jobListActivity)
                        .isAttachmentTransferred(attachmentId, workRecordId)
                )
            }
            jobListActivity.refreshFragments(false)
            if (jobListActivity.jobDetailFragment != null) {
                jobListActivity.jobDetailFragment?.refreshViews()
            }
        }

        @JvmStatic
        fun refreshAttachmentsAfterDownload(
            jobListActivity: JobListActivity,
            workRecordId: String?
        ) {
            // Refreshes the list without the USB prompt flag and refreshes that record's file tab.
            jobListActivity.refreshAttachmentsData(false, workRecordId)
        }

        @JvmStatic
        fun showDownloadStartedProgress(jobListActivity: JobListActivity, workRecordId: String?) {
            // Passes false and no ids, so a dialog appears only under the preference rule in
            // shouldShowDownloadProgress.
            jobListActivity.showPrescriptionDownloadProgress(false, null, workRecordId)
        }
    }
}
