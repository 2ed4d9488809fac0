package com.dravotec.aglogic.landing.ui

import android.app.ActionBar
import android.app.Activity
import android.app.FragmentTransaction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import com.fasterxml.jackson.annotation.i0_2
import com.google.common.reflect.x_2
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
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.aws.SNS_ERROR
import com.dravotec.aglogic.constants.ApiConstants
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.iot.PRORunIoTManager
import com.dravotec.aglogic.landing.listners.JobListActivityListener
import com.dravotec.aglogic.landing.listners.JobListActivityListeners
import com.dravotec.aglogic.landing.manager.JobListActivityManager
import com.dravotec.aglogic.okta.AppAuthManager
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.okta.AppStateManager
import com.dravotec.aglogic.okta.OktaActivationActivity
import com.dravotec.aglogic.okta.OktaAuthenticationManager
import com.dravotec.aglogic.sync.SyncManager
import com.dravotec.aglogic.ui.AppUpdateDialogFragment
import com.dravotec.aglogic.ui.ConnectUsbDrivePrompt
import com.dravotec.aglogic.ui.JobDetailActivity
import com.dravotec.aglogic.ui.PrescriptionsDownloadDialog
import com.dravotec.aglogic.ui.PrescriptionsDownloadFailureDialog
import com.dravotec.aglogic.ui.SAFFileTransferProgressDialog
import com.dravotec.aglogic.ui.map.MapFragment
import com.dravotec.aglogic.ui.view.JobTabFilesView
import com.dravotec.aglogic.usb.AgLogicFlashDriveManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.GooglePlayUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.SAFFileTransferManager
import com.dravotec.aglogic.utils.UIUtils
import com.dravotec.aglogic.utils.Workflow
import com.dravotec.aglogic.viewmodel.joblistactivity.JobListFragmentViewModel
import com.dravotec.aglogic.viewmodel.joblistactivity.JobListFragmentViewModelFactory
import com.dravotec.aglogic.viewmodel.joblistactivity.SNSManagerCallBacks
import network.NetworkUtils
import views.ViewVisibility
import java.util.Date
import java.util.Observable
import java.util.Observer

/**
 * An activity representing a list of Jobs. This activity
 * has different presentations for handset and tablet-size devices. On
 * handsets, the activity presents a list of items, which when touched,
 * lead to a [JobDetailActivity] representing
 * item details. On tablets, the activity presents the list of items and
 * item details side-by-side using two vertical panes.
 */
class JobListActivity : BaseActivity(), JobListFragment.Callbacks, JobDetailFragment.Callbacks, MapFragment.Callbacks,
    PrescriptionsDownloadFailureDialog.Callbacks, ConnectUsbDrivePrompt.Callbacks, JobTabFilesView.Callbacks,
    BaseActivity.LogoutRequestListener, Observer {

    /**
     * Sub tab tag of the job detail to reopen. updateJobDetailFragment uses it when showDetails is
     * false, and a new two-pane list selection resets it to "details".
     */
    private var mSelectedSubTab: String? = null
    /**
     * Tab tag written only by executeNavigationAction and TabListener. updateRightSide reads this
     * field rather than the action bar, so it can differ from currentlySelectedTab until the tab
     * listener runs.
     */
    var selectedTab: String? = null
        private set
    /**
     * Id of the work record shown on the right. It is null when nothing is selected.
     * isFragmentRendered requires it to be non-null, onItemSelected compares against it to drop
     * repeated selections, and update passes it to processAutodetectUpdates.
     */
    private var selectedWorkRecordId: String? = null

    /**
     * Handler of the job list events.
     */

    private var jobListActivityCallback: JobListActivityCallback? = null

    /**
     * Whether or not the activity is in two-pane mode, i.e. running on a tablet
     * device.
     */

    private var mTwoPane = false

    /**
     * List of work records attachments for uploading to A2C machine on USB flash drive.
     */

    private var attachmentFiles: List<WorkRecordAttachment>? = null

    /**
     * Id of the work record that is currently in progress.
     */
    private var inProgressID: String? = null

    /**
     * Flag to identify the transferring is to disable selection action dialog.
     */
    private var isBackPressedToDisableSelectionDialog = false

    /**
     * Status message shown in the progress overlay.
     */

    private lateinit var statusMessage: TextView

    /**
     * References to the main content view and progress view.
     */

    private var mainContentView: View? = null


    /**
     * whether background work schedule retrieval is in progress.
     */

    private var retrievalInProgress = false
    /**
     * Fetched again from AutodetectObserver.getInstance on every onStart, when this activity adds
     * itself as a java.util.Observer. It is removed again in onStop.
     */
    private var autoDetectObserver: AutodetectObserver? = null


    /**
     * [MapFragment] instance for displaying map contents.
     */

    private var mapFragment: MapFragment? = null

    /**
     * [JobListFragment] instance for displaying work records.
     */

    private var listFragment: JobListFragment? = null

    /**
     * [JobDetailFragment] instance for displaying selected work records details.
     */
    private var jobDetailFragment: JobDetailFragment? = null

    /**
     * List of [ActionBar.Tab] instances.
     */
    private var jobsTab: ActionBar.Tab? = null
    /**
     * Both tabs are created only in two-pane mode, so on handsets jobsTab and mapTab stay null.
     */
    private var mapTab: ActionBar.Tab? = null
    /**
     * Assigned in initUI. initUI runs only when an action bar exists, so drawerLayout and
     * statusMessage can be read safely only after that has happened.
     */
    private lateinit var appDrawerLayout: DrawerLayout

    /**
     * Dialog to show the prescription download progress.
     */
    private var mDownloadDialog: PrescriptionsDownloadDialog? = null
    /**
     * Non-null while the update popup is showing. That blocks a second popup from being created,
     * and the field is cleared on ignore and in onPause.
     */
    private var appUpdateDialogFragment: AppUpdateDialogFragment? = null

    /**
     * Assigned in onStart. Before the first onStart, every ?. call on it, including the update
     * check, does nothing.
     */
    private var mAppUpdateManager: AppUpdateManager? = null
    /**
     * Created once in initUI, which registers jobListActivityListener and starts recurring
     * retrieval. It stays null if initUI never ran, and all uses go through ?. or !! right after
     * creation.
     */
    private var mJobListActivityManager: JobListActivityManager? = null

    /**
     * [SAFFileTransferProgressDialog] object for showing progress while copying attachments
     */
    private var mSAFFileTransferProgressDialog: SAFFileTransferProgressDialog? = null

    /**
     * These helpers take the activity explicitly and reach its private fields, so they act only on
     * the instance passed in.
     */
    companion object {

        /**
         * The tab tags are stored as each ActionBar.Tab tag and compared against both
         * currentlySelectedTab and selectedTab, so the two strings must match the tags set in
         * initUI.
         */
        const val TAB_TAG_MAP = "map"

        const val TAB_TAG_JOBS = "jobs"

        /**
         * Key of the job completion callback data.
         */
        const val COMPLETION_CALLBACK_DATA = "JOB_COMPLETION_CALLBACK"
        const val ARG_HIDE_LOADER = "arg.hideLoader"

        /**
         * REQUEST_CODE_OPEN_DIRECTORY is requestCode for taking persistable URI permission on folder from user using Storage Access Framework (SAF) picker.
         */
        const val REQUEST_CODE_OPEN_DIRECTORY = 1

        /**
         * [IntentFilter] which listens to Date and Time alterations
         */
        private val TIME_CHANGE_INTENT_FILTER = IntentFilter().apply {
            // Only the date rollover is listened for, so while the screen is resumed the update
            // check reruns at most once per date change, not on every clock adjustment.
            addAction(Intent.ACTION_DATE_CHANGED)
        }

        /**
         * Method to update the visibility of warnings based on the refresh token state.
         *
         * @param activity [JobListActivity] instance.
         * @param view     warnings snack bar view.
         */
        private fun applyWeatherSavedVisibility(activity: JobListActivity, view: View) {
            // The weather message is always hidden once the delay in onWeatherSaved expires. The
            // session warning shows only when the refresh token is expired.
            val weatherMsgVisible = View.GONE
            val oktaMsgVisible =
                if (OktaAuthenticationManager.getInstance().isRefreshTokenExpired()) View.VISIBLE else View.GONE

            activity.findViewById<View>(R.id.tv_warning_message).visibility =
                weatherMsgVisible
            activity.findViewById<View>(R.id.okta_warning_message_container).visibility = oktaMsgVisible
            // The snack bar container follows the session warning, so it stays visible after the
            // delay only when an expired token warning is inside it.
            view.visibility = oktaMsgVisible
        }

        /**
         * Sends Autodetect signal strength to the job detail fragment
         *
         * @param autodetectNotification [AutodetectNotification] instance
         */
        private fun sendSignalStrengthToDetail(autodetectNotification: AutodetectNotification?, activity: JobListActivity) {
            // The state may be null here and is passed through as is. The only caller already
            // rejects a null state before posting this.
            val autodetectSignalState = autodetectNotification?.autodetectSignalState
            activity.jobDetailFragment?.sendAutodetectSignalStrength(autodetectSignalState)
        }

        /**
         * Processes Autodetect toggle state
         *
         * @param isEnable state of Autodetect toggle
         */
        private fun applyAutoDetectToggleState(isEnable: Boolean, activity: JobListActivity) {
            // Enabling shows the auto-detect text. Disabling redraws the whole detail view from
            // its record, which removes that text.
            if (isEnable) {
                activity.jobDetailFragment?.showAutodetectText()
            } else {
                activity.jobDetailFragment?.refreshViews()
            }
        }

        /**
         * Handles the dismissal of the file transfer progress dialog.
         *
         * @param activity                 Current instance of the [Activity]
         * @param jobListActivity          {@link JobListActivity} instance.
         * @param attachmentIds            {@link String} list contains the attachment ids of files to transfer.
         * @param inProgressWorkRecordId   {@link String} workRecord id whose files to transfer.
         */
        private fun handleFileTransferDialogDismiss(
            activity: Activity,
            jobListActivity: JobListActivity,
            attachmentIds: Array<String>?,
            inProgressWorkRecordId: String?,
        ) {
            val flashDriveManager = AgLogicFlashDriveManager.getInstance(activity)
            // There are three outcomes after the transfer dialog closes. If the drive is gone, the
            // USB prompt is shown again with the same ids so the same set can be resumed. If the
            // dismissal came from a cancelled folder picker (flag set in onActivityResult), no
            // prompt is shown. Otherwise the database decides whether the connect display prompt
            // appears.
            if (!flashDriveManager!!.isFlashDriveConnected()) {
                // Usb drive already removed, force show usb message
                jobListActivity.mJobListActivityManager?.showUsbConnectPrompt(
                    attachmentIds, inProgressWorkRecordId
                )
            } else if (jobListActivity.isBackPressedToDisableSelectionDialog) {
                // The flag is consumed here, so only the one dismissal caused by the cancelled
                // picker is silenced.
                jobListActivity.isBackPressedToDisableSelectionDialog = false
            } else {
                val dbInstance = AgLogicDatabase.getInstance(jobListActivity)
                // Asks whether the listed attachments of this record are transferred.
                // showDisplayConnectPrompt returns early on false, so an incomplete transfer shows
                // nothing.
                val displayTransferred = dbInstance.isAttachmentTransferred(attachmentIds, inProgressWorkRecordId)
                jobListActivity.jobListActivityListener.showDisplayConnectPrompt(displayTransferred)
            }
            // Runs in every branch so that transfer status changes appear in the list and the
            // detail view. The list refresh is not forced.
            jobListActivity.refreshFragments(false)
            jobListActivity.jobDetailFragment?.refreshViews()
        }
    }

    /**
     * [JobListActivityListener] instance for handling JobListActivity interactions
     */
    private val jobListActivityListener: JobListActivityListener = object : JobListActivityListener {
        /**
         * Handles [JobDetailFragment] refresh after change of movement state.
         *
         * @param state The updated state chosen.
         * @param time  The updated time at which the state change happened.
         */
        override fun onMovementChangeSelected(state: JobUpdate.State, time: Date) {
            // Does nothing when no detail fragment exists, for example on the map tab. Otherwise
            // the new state and time are stored before the redraw so the redraw shows them.
            jobDetailFragment?.let { jobInfoFragment ->
                jobInfoFragment.setJobState(state, time)
                jobInfoFragment.refreshViews()
            }
        }

        override fun onProcessAutoDetectSignalStrengthReceived(notification: AutodetectNotification?) {
            // Forwarded to the activity method, which checks that the detail fragment is showing
            // and switches to the UI thread.
            processAutoDetectSignalStrengthReceived(notification)
        }

        override fun onProcessAutoDetectToggleAction(isEnable: Boolean) {
            // Forwarded in the same way: ignored unless isFragmentRendered, and then run on the UI
            // thread.
            processAutoDetectToggleAction(isEnable)
        }

        override fun onMovementChangeDialogShown(closedState: Boolean) {
        }

        /**
         * Handling file transfer and download progress dialog
         */
        override fun onShowFileTransferProgress(attachmentId: Array<String>?, inProgressWorkRecordId: String?) {
            // The activity itself is passed as the connected activity. The Boolean result saying
            // whether a transfer dialog was shown is discarded here.
            showFileTransferProgress(this@JobListActivity, attachmentId, inProgressWorkRecordId)
        }

        override fun onShowPrescriptionDownloadProgress(dialogShown: Boolean, attachmentId: Array<String>?, inProgressWorkRecordId: String?) {
            // The Boolean result is discarded. showPrescriptionDownloadProgress itself decides
            // whether a dialog appears.
            showPrescriptionDownloadProgress(dialogShown, attachmentId, inProgressWorkRecordId)
        }

        /**
         * Show the Connect USB Drive Prompt.
         *
         * @param inProgressWorkRecordId The work record id that is being uploaded to A2C machine.
         * @param attachmentIds          List of attachment ids that are still to be transferred to A2C.
         */
        override fun showConnectUsbDrivePrompt(attachmentIds: Array<String>?, inProgressWorkRecordId: String?) {
            // The attachment ids and work record id travel with the prompt, so when the user acts
            // on it the same set of files can be transferred.
            val usbPromptFragment = ConnectUsbDrivePrompt.newInstance(
                R.string.prescription_transfer_usb_title,
                R.string.prescription_transfer_usb_message,
                R.drawable.device_connect_usb,
                attachmentIds,
                inProgressWorkRecordId
            )
            // Shown under the tag "connectUsbDrivePrompt" through the support fragment manager.
            usbPromptFragment.show(supportFragmentManager, "connectUsbDrivePrompt")
        }

        /**
         * Show the Connect Display Prompt.
         *
         * @param hasAttachmentsDownloaded {@link Boolean} true if download is completed.
         */
        override fun showDisplayConnectPrompt(hasAttachmentsDownloaded: Boolean) {
            // Nothing is shown until the attachments count as downloaded or transferred, which
            // keeps an incomplete set from prompting the user.
            if (!hasAttachmentsDownloaded) return
            AppUtils.showSimpleMessageDialog(
                this@JobListActivity,
                getString(R.string.prescription_transfer_display_title),
                getString(R.string.prescription_transfer_display_message),
                R.drawable.device_connect_display,
                null,
                true,
                false,
                null
            )
        }
    }

    /**
     * [AppUpdateListener] instance for handling App update behaviours
     */
    private val mAppUpdateListener: AppUpdateListener = object : AppUpdateListener {
        override fun isAppUpdateAvailable(available: Boolean) {
            // A popup is created only when all three conditions hold: an update is available, no
            // popup is already showing, and the stored isIgnoreUpdatePopUp flag is true. For
            // example, with available true, no popup, and the flag false, nothing happens.
            if (available && appUpdateDialogFragment == null && AgLogicDatabase.getInstance(AgLogicApplication.getContext()).isIgnoreUpdatePopUp) {
                appUpdateDialogFragment =
                    Workflow.getAppUpdatePopUp(mAppUpdateDialogListener, supportFragmentManager)
            }
        }
    }

    /**
     * [AppUpdateDialogListener] instance for handling App update dialog behaviours
     */
    var mAppUpdateDialogListener: AppUpdateDialogListener = object : AppUpdateDialogListener {
        override fun onAppUpdateIgnore() {
            // The ignore is recorded only when a manager exists. Dropping the popup reference
            // afterwards lets a later check create a new popup.
            if (mAppUpdateManager != null) {
                mAppUpdateManager?.updateIsIgnore(true)
                appUpdateDialogFragment = null
            }
        }
    }

    /**
     * Drawer navigation maps the JOBS and MAP string ids onto the tabs. selectTab then drives
     * TabListener.onTabSelected. Any other action only reaches the base class.
     */
    override fun executeNavigationAction(action: Int) {
        actionBar
        if (action == R.string.JOBS) {
            selectedTab = TAB_TAG_JOBS
            actionBar?.selectTab(jobsTab)
        } else if (action == R.string.MAP) {
            selectedTab = TAB_TAG_MAP
            actionBar?.selectTab(mapTab)
        }
        // The base class handling always runs, whichever tab branch was taken.
        super.executeNavigationAction(action)
    }

    /**
     * Intent handler for Date and Time alterations
     */
    private val mTimeChangedReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // A null action or any other action is ignored. Only a date change triggers the update
            // check.
            if (action != null && action == Intent.ACTION_DATE_CHANGED) {
                checkForJobInProgressAndNewAppUpdate()
            }
        }
    }

    /**
     * Call the App update manager to start App update verification.
     */
    private fun checkForJobInProgressAndNewAppUpdate() {
        // Only the update check happens here. It is a no-op until onStart has assigned
        // mAppUpdateManager.
        mAppUpdateManager?.checkForNewAppUpdate()
    }

    /**
     * Checks whether there is changes to the data in the currently selected WorkRecord.
     *
     * @return True if there is difference between what is in the database vs. what is in memory.
     */
    private fun checkIfChangesInCurrentRecord(): Boolean {
        // Starts as true, so when no record is selected the caller performs a forced refresh.
        var hasChanges = true
        listFragment?.mSelectedWorkRecord?.let { selectedWorkRecord ->
            //Get a fresh copy of the WorkRecord from database.
            val freshWorkRecord = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveWorkRecord(selectedWorkRecord.id)

            // Counts as changed when the record is gone from the database (null) or differs from
            // the in-memory copy. For example, a deleted record gives true, and an identical one
            // gives false.
            hasChanges = freshWorkRecord == null || !freshWorkRecord.compare(selectedWorkRecord)

            //Update to the latest information from the database.
            listFragment?.mSelectedWorkRecord = freshWorkRecord
        }
        return hasChanges
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters. The action bar is prepared before setContentView, the view model
        // exists before anything observes it, and initUI must run before initView, because
        // initView touches activationStatus, which initUI assigns.
        super.onCreate(savedInstanceState)

        //Make sure the screen doesn't lock up while we are at this screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        //Set the UI.
        val actionBar = initActionBar()
        setContentView(R.layout.activity_single_fragment)
        // The view model is built with JobListFragmentViewModelFactory from the application. It is
        // lateinit, so the observer below, NetworkChangeReceiver, stopAWSClients and onDestroy all
        // depend on this assignment having run.
        jobListActivityViewModel = x_2(
            this,
            JobListFragmentViewModelFactory(applicationContext as AgLogicApplication)
        ).l(JobListFragmentViewModel::class.java) as JobListFragmentViewModel
        actionBar?.let { initUI(it) }
        // Must follow initUI, because activationStatus is assigned there and is made visible here.
        initView()
        AppUtils.convertDateToCDT()
        // Start producing GPS location and network connectivity details
        LocationWIFIConnectivityMonitorManager.instance.startLocationConnectivityComponent(this)
        // IoT setup, the error dialog observer and the connection start happen only when an org id
        // is stored. Otherwise none of them are set up in onCreate.
        when {
            PreferencesUtils.getOpCenterOrgId() != null -> {
                PRORunIoTManager.initialize()
                // Bound to this activity's lifecycle. Only the RETRY_CONNECTION_WITH_MAX_COUNT
                // error produces a dialog, and other error values are ignored.
                jobListActivityViewModel.errorMessage.observe(this) {
                    if (SNS_ERROR.RETRY_CONNECTION_WITH_MAX_COUNT == it) {
                        AppUtils.showMessageInDialog(
                            this@JobListActivity,
                            R.string.SNS_CONNECTION_ERROR_MESSAGE_TITLE,
                            R.string.SNS_CONNECTION_ERROR_MESSAGE,
                            R.string.OK
                        )
                    }
                }
                // isNetworkAvailable is written only by NetworkChangeReceiver, which is registered
                // in onStart after this runs. On a new instance the start therefore comes from the
                // receiver once it reports a connection.
                if(isNetworkAvailable) jobListActivityViewModel.startPRORunIoTManager()
            }
        }

    }

    /**
     * A new receiver is created on every onStart and unregistered in onStop.
     */
    private var networkChangeReceiver: NetworkChangeReceiver? = null
    /**
     * Written only by NetworkChangeReceiver, and read in onCreate to decide whether to start the
     * IoT manager.
     */
    private var isNetworkAvailable = false
    private fun initView() {
        // Makes the status view visible again after initUI hid it. updateProgressOverlayState in
        // onStart then settles whether the overlay shows.
        activationStatus.visibility = View.VISIBLE
        // progressContainer and the error fields belong to the base class. The error container
        // starts hidden.
        progressContainer = findViewById(R.id.status_progress)
        errorMessageContainer = findViewById(R.id.connection_error_container)
        ViewVisibility.setVisible(false, errorMessageContainer)
        errorTitle = findViewById(R.id.activation_error_title)
        errorMessage = findViewById(R.id.activation_error_message)
        // Puts the ic_session_expiry drawable on the session warning text, in the third drawable
        // position of the helper.
        UIUtils.setVectorDrawableToTextView(
            findViewById<View>(R.id.tv_okta_warning_message) as TextView,
            null,
            null,
            R.drawable.ic_session_expiry,
            null
        )
    }
    /**
     * Replaced with a new manager on every showFileTransferProgress call, so only the latest
     * transfer is held here.
     */
    private lateinit var safFileTransferManager: SAFFileTransferManager<*>

    /**
     * Assigned in onCreate. Any use before that throws, because the field is lateinit.
     */
    private lateinit var jobListActivityViewModel: JobListFragmentViewModel

    /**
     * An inner class, so it can write isNetworkAvailable. Each time connectivity is regained, it
     * restarts the IoT manager and re-adds the field ids.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if ((ConnectivityManager.CONNECTIVITY_ACTION == intent.action)) {
                isNetworkAvailable = NetworkUtils.isNetworkAvailable(context)
                if (isNetworkAvailable) {
                    jobListActivityViewModel.startPRORunIoTManager()
                    // After a reconnect, the list fragment pushes its field ids to the ProRun
                    // manager again.
                    listFragment?.addOpsCenterFieldIdForProRunManager()
                }
            }
        }
    }

    /**
     * Works as a decision table. If a dialog already exists, the answer is false. If the caller
     * reports that the dialog was shown, the answer is true. Otherwise the dialog is shown only
     * while the "hasShownFileTransfer" flag read through i0_2.i is false, with false as the
     * default.
     */
    private fun shouldShowDownloadProgress(dialogShown: Boolean): Boolean {
        val shouldShow: Boolean = if (mDownloadDialog != null) {
            false
        } else if (dialogShown) {
            true
        } else {
            val pref = i0_2.i(this)
            !pref.getBoolean("hasShownFileTransfer", false)
        }
        return shouldShow
    }

    /**
     * Retrieves the attachments which has not copied.
     * Shows file transfer dialog and also handles the file transfer,
     * when user connect USB drive.
     *
     * @param connectedActivity  {@link Activity} instance.
     * @param attachmentIds      <code>String</code> array of attachment ids.
     * @param workScheduleId     <code>String</code> associates with work schedule of attachments.
     * @return                   {@link Boolean} true if file transfer called.
     */
    private fun showFileTransferProgress(connectedActivity: Activity, attachmentIds: Array<String>?, workScheduleId: String?): Boolean {

        // Two preconditions each show a toast and return false without a dialog: a connected flash
        // drive, and a non-null root directory.
        val flashDriveManager = AgLogicFlashDriveManager.getInstance(connectedActivity)
        // If USB is not connected, ask the user to connect it.
        if (!flashDriveManager!!.isFlashDriveConnected()) {
            Toast.makeText(
                this,
                R.string.prescription_transfer_usb_message,
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        // A null root directory stops the transfer and shows the
        // as_applied_usb_device_permission_message toast.
        if (AgLogicFlashDriveManager.getRootDir() == null) {
            Toast.makeText(
                this,
                R.string.as_applied_usb_device_permission_message,
                Toast.LENGTH_LONG
            ).show()
            return false
        }
        // With null or empty ids, both arguments to retrieveAttachmentForTransfer are passed as
        // null instead of the ids and work schedule id.
        attachmentFiles = if (!attachmentIds.isNullOrEmpty()){
            AgLogicDatabase.getInstance(this).retrieveAttachmentForTransfer(attachmentIds, workScheduleId)
        } else {
            AgLogicDatabase.getInstance(this).retrieveAttachmentForTransfer(null,null)
        }
        // Copying attachments to USB
        safFileTransferManager = SAFFileTransferManager<Any>()
        // The copy runs only when there are files. The progress dialog is still created with the
        // manager either way.
        if (!attachmentFiles.isNullOrEmpty()) {
            safFileTransferManager.execute(*attachmentFiles!!.toTypedArray())
        }

        // Dismissing the dialog hands the original ids and schedule id to
        // handleFileTransferDialogDismiss, which decides which prompt follows.
        mSAFFileTransferProgressDialog = SAFFileTransferProgressDialog(safFileTransferManager)
        mSAFFileTransferProgressDialog?.let {
            it.setOnDismissListener(
                DialogInterface.OnDismissListener {
                    handleFileTransferDialogDismiss(connectedActivity, this, attachmentIds, workScheduleId)
                }
            )
            it.show(supportFragmentManager, "fileTransferProgressDialog")
        }
        // True means the progress dialog was shown.
        return true
    }

    /**
     * Added with commitAllowingStateLoss, so the failure dialog can still be attached if the
     * download fails after the activity state was saved.
     */
    private fun showPrescriptionDownloadFailure() {
        val prescriptionDownloadFailureDialog = PrescriptionsDownloadFailureDialog.newInstance()
        val fManager = supportFragmentManager
        val transaction = fManager.beginTransaction()
        transaction.add(prescriptionDownloadFailureDialog, "PrescriptionsDownloadFailureDialog")
        transaction.commitAllowingStateLoss()
    }

    /**
     * dialogShown is returned unchanged in both branches. It only feeds the decision in
     * shouldShowDownloadProgress.
     */
    private fun showPrescriptionDownloadProgress(dialogShown: Boolean, attachmentId: Array<String>?, inProgressWorkRecordId: String?): Boolean {
        if (!shouldShowDownloadProgress(dialogShown)) {
            return dialogShown
        }
        // Called every time a download dialog is about to be created, before the dialog object
        // exists.
        WorkRecordAttachmentDownloadManager.prescriptionDialogShown(this)
        mDownloadDialog = PrescriptionsDownloadDialog()
        // Every outcome clears mDownloadDialog. That lets shouldShowDownloadProgress allow a later
        // dialog, and it is why a dialog in progress blocks duplicates.
        mDownloadDialog!!.setOnActionSelectedListener(object :
            PrescriptionsDownloadDialog.OnActionSelectedListener {
            override fun onNextActionSelected() {
                // Passes 1 to the wizard, the same value onPrescriptionTransferRequested uses,
                // along with the original ids.
                mJobListActivityManager?.showPrescriptionsWizard(this@JobListActivity, 1, attachmentId, inProgressWorkRecordId)
                mDownloadDialog = null
            }
            override fun onHideActionSelected() {
                mDownloadDialog = null
            }
            override fun onDownloadFailure() {
                mDownloadDialog = null
                showPrescriptionDownloadFailure()
            }
        })
        // Copied into a local val so it can be smart-cast, because listener callbacks may clear
        // the field.
        val pDialog = mDownloadDialog
        if (pDialog != null) {
            val fManager = supportFragmentManager
            val transaction = fManager.beginTransaction()
            transaction.add(pDialog, "PrescriptionsDownloadFailureDialog")
            transaction.commitAllowingStateLoss()
        }
        return dialogShown
    }

    /**
     * Registers the drive manager's broadcast receiver and then asks it to discover a device.
     * unregisterFlashDrive in onStop undoes the registration.
     */
    private fun registerFlashDrive() {
        val agLogicFlashDriveManager = AgLogicFlashDriveManager.getInstance(this)
        agLogicFlashDriveManager?.registerBrodCast()
        AgLogicFlashDriveManager.getInstance(this)
            ?.discoverDevice(this)
    }

    private fun unregisterFlashDrive() {
        AgLogicFlashDriveManager.getInstance(this)
            ?.unregisterReceiver()
    }

    /**
     * Initializing action bar.
     */
    private fun initActionBar(): ActionBar? {
        // Returns null when the window has no action bar. In that case onCreate skips initUI
        // altogether.
        val actionBar = actionBar
        actionBar?.title = ""
        actionBar?.setDisplayShowHomeEnabled(false)
        return actionBar
    }

    /**
     * Method to initialize UI components.
     *
     * @param actionBar object instance of action bar of this activity.
     */
    private fun initUI(actionBar: ActionBar) {
        // These views are assigned first because the later steps and the lateinit statusMessage
        // depend on them.
        mainContentView = findViewById(R.id.main_content_view)
        activationStatus = findViewById(R.id.job_retrieve_status_progress)
        statusMessage = activationStatus.findViewById(R.id.status_message)

        // Start up the job list activity manager.
        mJobListActivityManager = JobListActivityManager()
        // The listener is registered before recurring retrieval starts, so it is already in place
        // when retrieval begins.
        mJobListActivityManager!!.registerListener(jobListActivityListener)
        mJobListActivityManager!!.startRecurringWorkScheduleRetrieval()
        // Created here but attached to the manager and the database only in onStart.
        jobListActivityCallback = JobListActivityCallback()
        statusMessage.setText(R.string.activation_progress_work_schedule)
        // The overlay starts hidden and the main content visible.
        ViewVisibility.setVisible(false, activationStatus)
        ViewVisibility.setVisible(true, mainContentView)
        // Tapping the session warning shows the expired-token authentication failure.
        findViewById<View>(R.id.okta_warning_message_container).setOnClickListener {
            showAuthFailureErrorMessage(ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED)
        }
        appDrawerLayout = findViewById(R.id.drawer_layout)
        // The drawer is locked closed when isConnectedWithOpsCenter is true, so it cannot be
        // swiped open.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            appDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        //Create the fragment objects.
        listFragment = JobListFragment()
        // This map fragment is not added here. Selecting the map tab creates and adds a new
        // MapFragment.
        mapFragment = MapFragment()

        //Check the layout and create content based on the layout we are using.
        if (findViewById<View?>(R.id.left_fragment_container) != null) {
            // The detail container view will be present only in the
            // large-screen layouts.
            // If this view is present, then the
            // activity should be in two-pane mode.
            mTwoPane = true
            // Tab navigation exists only in two-pane mode. Adding the first tab makes it selected,
            // which runs the jobs branch of TabListener.
            actionBar.navigationMode = ActionBar.NAVIGATION_MODE_TABS
            jobsTab = actionBar.newTab().setTag(TAB_TAG_JOBS)
                .setText(R.string.JOBS)
                .setTabListener(TabListener(TAB_TAG_JOBS))
            mapTab = actionBar.newTab().setTag(TAB_TAG_MAP)
                .setText(R.string.MAP)
                .setTabListener(TabListener(TAB_TAG_MAP))
            actionBar.addTab(jobsTab)
            actionBar.addTab(mapTab)

            //Add click to activate on list.
            val arguments = Bundle()
            // Only two-pane lists receive should_activate_on_click set to true.
            arguments.putBoolean("should_activate_on_click", true)

            //Update the arguments and add as a fragment.
            listFragment?.let {
                it.arguments = arguments

                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(R.id.left_fragment_container, it)
                transaction.commit()
            }
        } else {
            //Add as a fragment.
            listFragment?.let {
                val transaction = supportFragmentManager.beginTransaction()
                // On a handset the list goes into primary_fragment, with no tabs and no right
                // pane.
                transaction.add(R.id.primary_fragment, it)
                transaction.commit()
            }
        }
    }

    /**
     * Everything registered here has a matching removal in onStop: the network receiver, the four
     * manager listener types, the database change listener, the auto-detect observer, the app
     * update listener and the flash drive receiver.
     */
    public override fun onStart() {
        super.onStart()

        //Register the network listener.
        networkChangeReceiver = NetworkChangeReceiver()
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkChangeReceiver, intentFilter)
        //Update any fragments that care about event changes.
        mJobListActivityManager?.let { manager ->
            manager.addPrescriptionDownloadListener(jobListActivityCallback)
            manager.addWorkScheduleListener(jobListActivityCallback)
            manager.addTenderListener(jobListActivityCallback)
            manager.addLandmarkListener(jobListActivityCallback)
        }

        val agLogicDatabase = AgLogicDatabase.getInstance(this)
        // Database record changes reach JobListActivityCallback.onWorkRecordChanged, which tracks
        // inProgressID.
        agLogicDatabase.registerWorkRecordChangeListener(jobListActivityCallback)

        //Show the progress overlay if there is currently no data retrieved.
        updateProgressOverlayState()
        registerAutoDetectObserver()
        // The update manager is fetched here, so update checks work only from the first onStart
        // onward.
        mAppUpdateManager = AppUpdateManager.getInstance()
        mAppUpdateManager?.register(mAppUpdateListener)
        registerFlashDrive()
    }

    /**
     * Mirrors onStart. A receiver that is unregistered without having been registered makes
     * unregisterReceiver throw, so the pairing with onStart must be kept.
     */
    public override fun onStop() {
        super.onStop()

        //Unregister the network listener.
        unregisterReceiver(networkChangeReceiver)
        //Removed updates from any fragments that care about event changes.
        mJobListActivityManager?.let { manager ->
            manager.removePrescriptionDownloadListener(jobListActivityCallback)
            manager.removeWorkScheduleListener(jobListActivityCallback)
            manager.removeTenderListener(jobListActivityCallback)
            manager.removeLandmarkListener(jobListActivityCallback)
            manager.removePrescriptionDownloadListener(jobListActivityCallback)
            manager.removeWorkScheduleListener(jobListActivityCallback)
            manager.removeTenderListener(jobListActivityCallback)
            manager.removeLandmarkListener(jobListActivityCallback)
        }

        val agLogicDatabase = AgLogicDatabase.getInstance(this)
        agLogicDatabase.unregisterWorkRecordChangeListener(jobListActivityCallback)

        //Remove the remaining data listeners while the activity is stopped.
        unRegisterAutoDetectObserver()
        mAppUpdateManager?.unRegisterListener(mAppUpdateListener)
        unregisterFlashDrive()
    }

    /**
     * The activity itself is the Observer. The update method receives the notifications.
     */
    private fun registerAutoDetectObserver() {
        autoDetectObserver = AutodetectObserver.getInstance()
        autoDetectObserver?.addObserver(this)
    }

    /**
     * Uses the instance stored in onStart. It does nothing if onStart never ran.
     */
    private fun unRegisterAutoDetectObserver() {
        autoDetectObserver?.deleteObserver(this)
    }

    /**
     * Unregisters the date receiver registered in onResume. The update popup is dismissed and
     * forgotten, so the check in onResume can create a new one.
     */
    override fun onPause() {
        unregisterReceiver(mTimeChangedReceiver)
        if (appUpdateDialogFragment != null) {
            appUpdateDialogFragment!!.dismiss()
            appUpdateDialogFragment = null
        }
        super.onPause()
    }

    /**
     * Runs after onStart, so mAppUpdateManager is set by the time
     * checkForJobInProgressAndNewAppUpdate is called.
     */
    override fun onResume() {
        super.onResume()
        if (AppUtils.hasGooglePlayService(this)) {
            mJobListActivityManager?.onGooglePlayServicesAvailable()
        }
        AppStateManager.storeAppState(AppState.HOME)
        AppUtils.sendUserInfoToDataDog()
        // Every resume forces a reload of the list, and of the map if the map tab is current.
        refreshFragments(true)
        registerReceiver(mTimeChangedReceiver, TIME_CHANGE_INTENT_FILTER)
        checkForJobInProgressAndNewAppUpdate()
        AppAuthManager.getInstance().registerForEventBus(this)
        handleOnResume()
    }

    /**
     * The wizard opens with 0 and no ids, the same value onPrescriptionDownloadRequested uses.
     */
    override fun onRetryAction() {
        mJobListActivityManager?.showPrescriptionsWizard(this, 0, null, null)
    }

    /**
     * Update the [Observer] instance based on the changes in [AutodetectNotification]
     *
     * @param observable    [AutodetectObserver] instance for auto detect observation
     * @param state         update argument, not used
     */
    override fun update(observable: Observable, state: Any?) {
        // Notifications from other Observables are ignored. The manager receives the selected
        // record id and inProgressID and answers through jobListActivityListener.
        if (observable is AutodetectObserver) {
            mJobListActivityManager?.processAutodetectUpdates(selectedWorkRecordId, inProgressID, observable)
        }
    }

    /**
     * Processes Autodetect signal strength if the job detail fragment is rendered.
     *
     * @param autodetectNotification [AutodetectNotification] instance
     */
    private fun processAutoDetectSignalStrengthReceived(autodetectNotification: AutodetectNotification?) {
        // Requires a rendered detail fragment and a non-null signal state. runOnUiThread runs the
        // update immediately on the UI thread, or posts it there from any other thread.
        if (isFragmentRendered() && autodetectNotification?.autodetectSignalState != null) {
            runOnUiThread { sendSignalStrengthToDetail(autodetectNotification, this) }
        }
    }

    /**
     * Checking if Job detail fragment is rendered or not.
     *
     * @return {@link Boolean} true if rendered.
     */
    private fun isFragmentRendered(): Boolean {
        // Both must be set. On the map tab jobDetailFragment is null, so auto-detect, toggle and
        // tender updates skip the detail view there.
        return jobDetailFragment != null && selectedWorkRecordId != null
    }

    /**
     * Processes Autodetect toggle state
     *
     * @param isEnable    state of Autodetect toggle
     */
    private fun processAutoDetectToggleAction(isEnable: Boolean) {
        if (isFragmentRendered()) {
            runOnUiThread { applyAutoDetectToggleState(isEnable, this) }
        }
    }

    /**
     * Shows the progress overlay while there are no work records and a retrieval is running.
     */
    private fun updateProgressOverlayState() {
        // If records exist, the overlay is hidden whatever the retrieval state. With no records it
        // follows retrievalInProgress: shown while retrieval runs and hidden once it has finished.
        val workRecords = AgLogicDatabase.getInstance(this).retrieveAllWorkRecords()
        if (!workRecords.isNullOrEmpty()) {
            mainContentView?.let { AppUtils.showProgressOverlay(false, it, activationStatus) }
            return
        }
        jobListActivityCallback?.let { callback ->
            synchronized(callback) {
                mainContentView?.let { AppUtils.showProgressOverlay(retrievalInProgress, it, activationStatus) }
            }
        }
    }

    /**
     * A class that will handle the job list event changes.
     */
    inner class JobListActivityCallback : JobListActivityListeners, Runnable {
        /**
         * Refresh the job list display.
         */
        override fun onWorkScheduleRetrieved(retrieved: Boolean) {
            //Only be interested in the changes if the fragment isn't being removed.
            if (!isFinishing) {
                // Cleared under the callback's own monitor, matching the lock in
                // updateProgressOverlayState. run is then posted to the UI thread. Both steps are
                // skipped while the activity is finishing.
                synchronized(this) { retrievalInProgress = false }
                runOnUiThread(this)
            }
        }

        /**
         * Do nothing.  Not interested in knowing when a new set of work records.
         */
        override fun onWorkRecordsChanged(list: List<WorkRecord>) {}
        override fun onWorkScheduleRetrievalStarted() {
            // Set under the same monitor, and then the overlay is updated directly so it appears
            // while the list is empty.
            synchronized(this) { retrievalInProgress = true }
            updateProgressOverlayState()
        }

        /**
         * Refresh the UI based on a change in the currently selected work record.
         */
        override fun run() {
            // The order is: overlay, pull-to-refresh, change check, refresh. The list reloads with
            // force only if the selected record changed, for example refreshFragments(false) when
            // the record is identical in the database.
            updateProductTotalVisibility()

            //Show the progress overlay if there is currently no data retrieved.
            updateProgressOverlayState()

            //Stop the pull to refresh.
            listFragment?.stopPullToRefresh()

            //Check if there has been any changes to the current record.
            val currentRecordHasChanges = checkIfChangesInCurrentRecord()
            //Refresh fragments.
            refreshFragments(currentRecordHasChanges)
        }

        /**
         * Handling Download finished callback.
         *
         * @param success            {@link Boolean} true if file downloaded successfully.
         * @param inProgressWorkRecordId {@link String} work record id whose attachment has finished downloading.
         */
        override fun onDownloadFinished(success: Boolean, inProgressWorkRecordId: String?) {
            // A download with no record id is ignored.
            inProgressWorkRecordId ?: return
            // The list and files tab refresh whether or not the download succeeded. The list
            // refresh is not forced.
            runOnUiThread { refreshAttachmentsData(false, inProgressWorkRecordId) }
        }

        /**
         * Handling Download started callback.
         *
         * @param inProgressWorkRecordId  {@link String} work record id whose attachment has started downloading.
         */
        override fun onDownloadStarted(inProgressWorkRecordId: String?) {
            inProgressWorkRecordId?: return
            // Passes false with no ids, so shouldShowDownloadProgress falls back to the stored
            // flag unless a dialog is already open.
            runOnUiThread { showPrescriptionDownloadProgress(false, null, inProgressWorkRecordId) }
        }

        /**
         * Handling onLandmarkDataRetrieved callback.
         */
        override fun onLandmarkDataRetrieved() {
            // Landmarks refresh only while the map tab is current and a map fragment exists.
            if (TAB_TAG_MAP == currentlySelectedTab && mapFragment != null) {
                mapFragment?.refreshLandmarks()
            }
        }

        /**
         * Handling Tender Data retrieval callback.
         */
        override fun onTenderDataRetrieved() {
            // On the jobs tab, only a rendered detail fragment gets its field tab refreshed. On
            // any other tab, the map refreshes its tenders.
            if (TAB_TAG_JOBS == currentlySelectedTab) {
                if (isFragmentRendered()) {
                    jobDetailFragment?.refreshFieldTab()
                }
            } else {
                if ((mapFragment != null)){
                    mapFragment?.refreshTenders()
                }
            }
        }

        /**
         * Handling onWorkRecordChanged callback
         * @param updatedRecord  [WorkRecord]
         */
        override fun onWorkRecordChanged(updatedRecord: WorkRecord) {
            // Tracks only the most recently changed record. For example, record A moving to
            // IN_PROCESS sets A. Any later change to a record whose status is not IN_PROCESS, even
            // a different record B, resets it to null.
            inProgressID = if (updatedRecord.status == WorkRecord.Status.IN_PROCESS) updatedRecord.id else null
            // Every record change refreshes the list without forcing a reload.
            listFragment?.refreshJobList(false)
        }
    }

    /**
     * Refreshes the job list and, if it is showing, the map.
     */
    private fun refreshFragments(forceReload: Boolean) {
        //Reload the fragments if they are available.
        listFragment?.refreshJobList(forceReload)
        //Update the map fragment too.
        if (TAB_TAG_MAP == currentlySelectedTab) {
            // The map is refreshed only while its tab is showing.
            refreshMapFragment()
        }
    }

    /**
     * Refreshes the job list and the files tab of the job detail.
     */
    private fun refreshAttachmentsData(forceReload: Boolean, inProgressWorkRecordId: String?) {
        listFragment?.refreshJobList(forceReload)
        if (TAB_TAG_JOBS == currentlySelectedTab) {
            // The files tab of the detail is refreshed only on the jobs tab.
            jobDetailFragment?.refreshFileTab(inProgressWorkRecordId)
        }
    }

    /**
     * Refresh the job detail fragment if it is showing.
     */
    fun refreshJobDetailFragment() {
        // Skipped when there is no fragment or the fragment holds no record.
        jobDetailFragment?.let {
            if (it.record != null) {
                //Refresh the fragment.
                jobDetailFragment?.refreshViews()
            }
        }
    }

    /**
     * Refresh the map fragment.
     */
    private fun refreshMapFragment() {
        mapFragment?.refreshMapFragment()
    }

    override fun onItemSelected(selectedRecord: WorkRecord?, updateActionbar: String?, forceUpdate: Boolean) {
        // There are three paths. On the map tab, a two-pane layout moves the map selection. On the
        // jobs tab in two-pane mode, only the id and sub tab are recorded. On a handset,
        // JobDetailActivity is started.
        if (TAB_TAG_MAP == currentlySelectedTab) {
            //Showing the selected record on the map.
            if (mTwoPane) mapFragment?.setJobSelection(selectedRecord)

        } else if (mTwoPane) {
            //If a record is selected in the list, but is the previously selected item.  Ignore this selection.
            val selectedRecordId = selectedRecord?.id
            // Reselecting the current record, including null to null, is ignored unless
            // forceUpdate is true.
            if (selectedRecordId == selectedWorkRecordId) {
                if(!forceUpdate) return
            }

            //Set the default selected tab content of Job Detail fragment
            setSelectedSubTab("details")
            // No fragment is launched here. Only the sub tab is reset to "details" and the id is
            // stored.
            selectedWorkRecordId = selectedRecordId
        } else {
            //Send the id of the work record.
            val detailIntent = Intent(this, JobDetailActivity::class.java).apply {
                // The record id is sent as the "item_id" extra. It may be null when no record was
                // passed.
                putExtra("item_id", selectedRecord?.id)
            }
            startActivity(detailIntent)
        }
    }

    /**
     * Selecting a map info window in two-pane mode switches to the jobs tab, which runs the jobs
     * branch of TabListener, then stores the id and tells the list.
     */
    override fun onJobInfoWindowSelected(selectedRecord: WorkRecord?) {
        //If we are in two-pane mode.
        if (mTwoPane && selectedRecord != null) {
            //Select the jobs tab.
            actionBar?.selectTab(jobsTab)

            //Save the selected id.
            selectedWorkRecordId = selectedRecord.id

            //Show the item on the list.
            listFragment?.onInfoWindowSelected(selectedRecord)
        }
    }

    public override fun onJobMarkerSelected(selectedRecord: WorkRecord?) {
        //Only update the selection in the job list in two-pane mode.
        if (!mTwoPane) {
            // On a handset, marker selection does not change the list.
            return
        }

        //If the selected record has changed.
        if (selectedRecord != null) {
            //Save the id of the selected record.
            selectedWorkRecordId = selectedRecord.id

            //Show the item on the list.
            listFragment?.onMarkerSelected(selectedRecord)
        }
    }

    /**
     * Clearing the fragment first makes launchJobDetailFragment skip its same-record shortcut, so
     * the detail is rebuilt on the details tab.
     */
    fun onJobCancel(selectedRecord: WorkRecord?) {
        //Set the jobs fragment to null.
        jobDetailFragment = null

        //Update the fragment on the right.
        launchJobDetailFragment(selectedRecord, "details")
    }

    fun onJobCompletion(workRecordId: String?) {
        // Reads a fresh copy from the database, which may be null if the record is gone, before
        // handing it to the list.
        val workRecord = AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveWorkRecord(workRecordId)
        listFragment?.onJobCompletion(workRecord)
    }

    /**
     * Updates the job detail on the right side if the jobs tab is selected.
     */
    fun updateRightSide(workRecord: WorkRecord?, showDetails: Boolean) {
        // Uses the selectedTab field, not the action bar. Nothing happens unless the jobs tab was
        // chosen.
        val selectedTab = this.selectedTab
        if (selectedTab != null && selectedTab == TAB_TAG_JOBS) {
            updateJobDetailFragment(workRecord, showDetails)
        }
    }

    /**
     * Launches the job detail with the details tab, or with the previously selected sub tab if there is one.
     */
    private fun updateJobDetailFragment(workRecord: WorkRecord?, showDetails: Boolean) {
        // Examples: showDetails true gives "details". False with mSelectedSubTab "files" gives
        // "files". False with no sub tab stored gives "details".
        var jobTabTag = "details"
        if (!showDetails) {
            val selectedSubTab = mSelectedSubTab
            if (selectedSubTab != null) {
                jobTabTag = selectedSubTab
            }
        }
        launchJobDetailFragment(workRecord, jobTabTag)
    }

    /**
     * Launch the job detail fragment and add it to the activity.
     *
     * @param workRecord Selected work record.  If null, an empty job detail fragment is shown.
     * @param jobTabTag  Job detail tab to display.
     */
    private fun launchJobDetailFragment(workRecord: WorkRecord?, jobTabTag: String?) {
        //Check if we have a currently selected fragment and if it is the same as what is being requested.
        if (workRecord != null) {
            // When the same record is already shown, the fragment is re-initialised and redrawn in
            // place, with no fragment transaction.
            if ((jobDetailFragment != null && jobDetailFragment!!.record != null) && workRecord == jobDetailFragment!!.record) {
                //Set the id for the selected work record.
                selectedWorkRecordId = workRecord.id
                //Refresh the fragment.
                jobDetailFragment!!.initRecord()
                jobDetailFragment!!.refreshViews()
                return
            }
        }

        //Otherwise, we need to recreate everything.
        //Start a transaction.
        val transaction = supportFragmentManager.beginTransaction()
        // Any fragment already under the "JobDetailFragment" tag is removed in the same
        // transaction that adds the new one, so only one stays under that tag.
        val workRecordFragment = supportFragmentManager.findFragmentByTag("JobDetailFragment") as JobDetailFragment?

        //Create the fragment object.
        jobDetailFragment = if (workRecord == null) {
            //Show the instructions as no work record has been selected.
            selectedWorkRecordId = null
            // A null record produces an empty detail fragment and clears selectedWorkRecordId.
            JobDetailFragment.newInstance()
        } else if (workRecordFragment == null) {
            //Set the id of the detail view.
            selectedWorkRecordId = workRecord.id

            //Show the fragment with the selected work record.
            JobDetailFragment.newInstance(workRecord.id, jobTabTag)
        } else {
            //Remove the old fragment.
            transaction.remove(workRecordFragment)

            //Set the id of the detail view.
            selectedWorkRecordId = workRecord.id

            //Show the fragment with the selected work record.
            JobDetailFragment.newInstance(workRecord.id, jobTabTag)
        }

        //Add the fragment.
        transaction.add(
            R.id.right_fragment_container,
            this@JobListActivity.jobDetailFragment!!,
            "JobDetailFragment"
        )
        // A plain commit, unlike the dialog transactions, which use commitAllowingStateLoss.
        transaction.commit()
    }

    override fun stopAWSClients() {
        // Stops the IoT manager through the view model. onDestroy makes the same call.
        jobListActivityViewModel.stopPRORunIoTManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs even if stopAWSClients already stopped the manager.
        jobListActivityViewModel.stopPRORunIoTManager()
    }

    public override fun onNextAction(error: String?, attachmentId: Array<String>?, workRecordid: String?) {
        // The wizard opens with 2, with the attachment ids and record id passed through.
        mJobListActivityManager?.showPrescriptionsWizard(this, 2, attachmentId, workRecordid)
    }

    public override fun onPrescriptionDownloadRequested(attachmentIds: Array<String>, workScheduleId: String?) {
        // The wizard opens with 0, the same value onRetryAction uses, but with the requested ids.
        mJobListActivityManager?.showPrescriptionsWizard(this, 0, attachmentIds, workScheduleId)
    }

    public override fun onPrescriptionTransferRequested(attachmentId: Array<String>, workScheduleId: String?) {
        // The wizard opens with 1, the same value the download dialog's next action uses.
        mJobListActivityManager?.showPrescriptionsWizard(this, 1, attachmentId, workScheduleId)
    }

    override fun initiatePrescriptionTransferFlow(workRecordId: String?) {}

    fun onWeatherSaved() {
        // Shows the weather message and the bar, hiding the session warning. After 4 × 1000 = 4000
        // ms, applyWeatherSavedVisibility hides the weather text and keeps the bar only if the
        // token has expired.
        val warningsSnackBar = findViewById<View>(R.id.snak_bar)
        findViewById<View>(R.id.tv_warning_message).visibility = View.VISIBLE
        findViewById<View>(R.id.okta_warning_message_container).visibility =
            View.GONE
        warningsSnackBar.visibility = View.VISIBLE
        warningsSnackBar.postDelayed(
            { applyWeatherSavedVisibility(this, warningsSnackBar) }
            , 4 * 1000L
        )
    }

    override fun postOKTALogin() {
        // Called after a sign-in returns SUCCESS. All warnings are hidden first, and then syncing
        // restarts.
        val warningsSnackBar = findViewById<View>(R.id.snak_bar)
        findViewById<View>(R.id.tv_warning_message).visibility = View.GONE
        findViewById<View>(R.id.okta_warning_message_container).visibility =
            View.GONE
        warningsSnackBar.visibility = View.GONE
        // When isConnectedWithOpsCenter is true, ProRunDataSyncManager restarts with a callback
        // that shows the connection error dialog on failure. Otherwise SyncManager starts.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            ProRunDataSyncManager.restart(object : SNSManagerCallBacks {
                override fun onConnectionFailed(error: SNS_ERROR) {
                    AppUtils.showMessageInDialog(
                        this@JobListActivity,
                        R.string.SNS_CONNECTION_ERROR_MESSAGE_TITLE,
                        R.string.SNS_CONNECTION_ERROR_MESSAGE,
                        R.string.OK
                    )
                }
            })
        } else {
            SyncManager.getInstance().start()
        }
    }

    override fun onMobileDeviceAssociationBreak() {
        // Forwarded to the base class handler for a broken association.
        onMobileDeviceAndUserAssetAssociationBreak()
    }

    override fun isLicenseExpired() {
        // A license expiry is handled the same way as a revoked license.
        onLicenseRevoked()
    }

    val currentlySelectedTab: String
        /**
         * Method to get the selected tab
         *
         * @return tab instance.
         */
        get() {
            // Reads the tag of the action bar's selected tab. That tag is either TAB_TAG_JOBS or
            // TAB_TAG_MAP, as set in initUI.
            actionBar
            return actionBar?.selectedTab?.tag as? String ?: ""
        }

    fun setSelectedSubTab(mSelectedSubTab: String?) {
        // Stores the sub tab that updateJobDetailFragment reopens when showDetails is false.
        this.mSelectedSubTab = mSelectedSubTab
    }

    /**
     * After logout, resets the organization type and opens the activation screen.
     */
    override fun onAdminLogout() {
        //Reset the organization type to null so that the user can choose again.
        PreferencesUtils.setOrganizationType(null)
        // Clears the organization type, opens the activation screen and finishes this activity, so
        // back navigation does not return here.
        startActivity(Intent(this@JobListActivity, OktaActivationActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Google Play services check.
            1400 -> if (resultCode == Activity.RESULT_OK) {
                mJobListActivityManager?.onGooglePlayServicesAvailable()
            } else {
                GooglePlayUtils.checkGooglePlayServices(this, 1400)
            }
            // Okta sign in.
            583 -> if (resultCode == RESULT_OK) {
                // Only a "statusData" extra exactly equal to "SUCCESS" restarts syncing. A missing
                // extra or any other value does nothing.
                if (!TextUtils.isEmpty(data?.extras?.getString("statusData")) && "SUCCESS" == data?.extras?.getString("statusData")) {
                    postOKTALogin()
                }
            }
            REQUEST_CODE_OPEN_DIRECTORY ->  {
               // RESULT_OK clears the flag. Any other result, such as a cancelled folder picker,
               // sets the flag and dismisses the transfer dialog. The dismiss handler sees the
               // flag and skips its prompts.
               isBackPressedToDisableSelectionDialog = if (resultCode == RESULT_OK) {
                    false
                } else {
                    mSAFFileTransferProgressDialog?.dismissAllowingStateLoss()
                    true
                }
            }
        }
    }

    override fun toggleProgressLayout(toggleLayout: Boolean, messageId: Int) {
        // Shows or hides the overlay and sets its message. statusMessage must already be
        // initialised by initUI.
        mainContentView?.let { AppUtils.showProgressOverlay(toggleLayout, it, activationStatus) }
        statusMessage.setText(messageId)
    }

    fun entryPointChanged() {
        // Forwarded to the list fragment.
        listFragment?.entryPointChanged()
    }

    /**
     * Refresh current session failure message.
     *
     * @param error [com.dravotec.aglogic.constants.ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR]
     * enum instance.
     */
    override fun refreshSessionCancelled(
        error: com.dravotec.aglogic.constants.ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR
    ) {
        // Shows the bar with the session warning and hides the weather text.
        val warningsSnackBar: View = findViewById(R.id.snak_bar)
        findViewById<View>(R.id.tv_warning_message).visibility = View.GONE
        findViewById<View>(R.id.okta_warning_message_container).visibility =
            View.VISIBLE
        warningsSnackBar.visibility = View.VISIBLE
    }

    /**
     * Updating the UI with session expiry message.
     *
     * @param error [com.dravotec.aglogic.constants.ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR]
     * enum instance.
     */
    override fun authFailure(error: com.dravotec.aglogic.constants.ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR) {
        // Skipped while the session warning is already visible, so the user does not get a second
        // failure message.
        if (findViewById<View>(R.id.okta_warning_message_container).visibility != View.VISIBLE) {
            handleAuthFailure(error)
        }
    }

    /**
     * Shows the auth failure unless the session expiry warning is already showing.
     */
    override fun onSignInError() {
        // Don't need to show authFailure when session expired flag is set
        if (findViewById<View>(R.id.okta_warning_message_container).visibility != View.VISIBLE) {
            // Passes the base class authError on to authFailure, which repeats the visibility
            // check.
            authFailure(authError)
        }
    }

    override fun onLogoutSuccessCall(selectedAction: String) {
        // The status text follows the chosen drawer action: changing machine, changing org, or the
        // generic logout message for anything else.
        if (selectedAction == getString(R.string.drawer_action_user_machine)) {
            statusMessage.text = getString(R.string.changing_machine)
        } else if (selectedAction == getString(R.string.change_org)) {
            statusMessage.text = getString(R.string.changing_org)
        } else {
            statusMessage.text = getString(R.string.msg_progress_logout)
        }
        // The overlay covers the content while logout finishes. onLogoutFail reverses this.
        ViewVisibility.setVisible(true, activationStatus)
        ViewVisibility.setVisible(false, mainContentView)
    }

    override fun onLogoutFail() {
        // Restores the content and hides the overlay.
        ViewVisibility.setVisible(false, activationStatus)
        ViewVisibility.setVisible(true, mainContentView)
    }

    override val drawerLayout: DrawerLayout
        get() = appDrawerLayout

    override fun hideSessionExpiryFooter() {
        // After the base class handling, the weather text and the whole bar are also hidden.
        super.hideSessionExpiryFooter()
        val snakBar = findViewById<View>(R.id.snak_bar)
        val tvOktaWarningMessage = findViewById<View>(R.id.tv_warning_message)
        tvOktaWarningMessage.visibility = View.GONE
        snakBar.visibility = View.GONE

    }

    /**
     * Inner class that implements
     * [ActionBar.TabListener] to help populate
     * actionbar tabs.
     */
    inner class TabListener(private val tag: String) : ActionBar.TabListener {
        override fun onTabReselected(tab: ActionBar.Tab, ft: FragmentTransaction) {}
        override fun onTabSelected(tab: ActionBar.Tab, ft: FragmentTransaction) {
            // The jobs branch runs only once the list fragment exists. Clearing its selection
            // makes the forced refresh select a record again.
            if (tag == TAB_TAG_JOBS && listFragment != null) {
                //Set to the jobs tab.
                selectedTab = TAB_TAG_JOBS

                //Force to an update.
                listFragment?.mSelectedWorkRecord = null
                listFragment?.refreshJobList(true)
            } else if (tag == TAB_TAG_MAP) {
                //Remove the old fragment.
                val transaction = supportFragmentManager.beginTransaction()
                val workRecordFragment = supportFragmentManager.findFragmentByTag(
                    "JobDetailFragment"
                ) as JobDetailFragment?
                if (workRecordFragment != null) {
                    transaction.remove(workRecordFragment)
                    transaction.commit()
                }
                // Clearing the field makes isFragmentRendered false while the map is showing.
                jobDetailFragment = null

                //Set to the map tab.
                selectedTab = TAB_TAG_MAP

                //Set to null to avoid an update.
                listFragment?.mSelectedWorkRecord = null

                //Let the list fragment know we swapped to the map.
                listFragment?.switchedToMapTab()

                //Show the map fragment.
                mapFragment = MapFragment()
                val jobListFragment = mapFragment
                jobListFragment?.let {
                    val trans = supportFragmentManager.beginTransaction()
                    trans.add(R.id.right_fragment_container, it)
                    trans.commit()
                }
            }
        }

        override fun onTabUnselected(tab: ActionBar.Tab, ft: FragmentTransaction) {}
    }
}
