/*
 * Shows one work record as a job screen: a header, action buttons, four tabs (details, status,
 * field, files) and live ETE/ETR text fed by JobDetailViewModel. onViewCreated loads the record by
 * the id in the arguments through updateRecordFromId, which hands it to JobDetailFragmentManager,
 * StartJobManager, the view model and PRORunIoTManager; refreshViews then redraws every part from
 * it. onCreateView must build the view model before initUI observes it, and the record must be
 * loaded before the tabs are built, because the tab factory reads it. onStart registers network
 * monitoring, the work record change listener and the field assessment observer, and onStop
 * unregisters them. Status tab timer buttons write JobUpdate rows through setJobState, which posts
 * them when the device is online.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.datadog.android.rum.RumActionType
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.LocationWIFIConnectionListener
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager.STATUS
import com.dravotec.aglogic.autodetect.AutoDetectController
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.applicator.landing.listners.FieldViewEntryPointCallback
import com.dravotec.aglogic.dashboard.applicator.landing.manager.FieldAssessmentManager
import com.dravotec.aglogic.dashboard.applicator.landing.manager.FieldViewManager
import com.dravotec.aglogic.dashboard.applicator.landing.manager.JobDetailFragmentManager
import com.dravotec.aglogic.dashboard.applicator.landing.manager.JobStateManager
import com.dravotec.aglogic.dashboard.applicator.landing.manager.StartJobManager
import com.dravotec.aglogic.dashboard.applicator.landing.model.GetDirectionFilter
import com.dravotec.aglogic.dashboard.applicator.landing.view.JobTabDetailsView
import com.dravotec.aglogic.dashboard.tender.dashboard.connectivity.NetworkCallbackManager
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.iot.PRORunIoTManager
import com.dravotec.aglogic.iot.etc_pojo.FieldOperationUtils
import com.dravotec.aglogic.iot.etc_pojo.LDAFieldOperation
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.ui.GetDirectionDialogFragment
import com.dravotec.aglogic.ui.JobCompletionActivity
import com.dravotec.aglogic.ui.JobCompletionActivity.FormType
import com.dravotec.aglogic.ui.view.JobStatusTimerButton
import com.dravotec.aglogic.ui.view.JobTabFieldView
import com.dravotec.aglogic.ui.view.JobTabFilesView
import com.dravotec.aglogic.ui.view.JobTabStatusView
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.WorkOrderManager
import com.dravotec.aglogic.viewmodel.jobdetail.JobDetailViewModel
import com.dravotec.aglogic.viewmodel.jobdetail.JobDetailViewModelFactory

import java.util.Date

import network.NetworkUtils
import rum.RumLoggerProvider
import viewutils.ViewUtils

/**
 * The interface overrides below receive callbacks from the status tab's timer buttons, the
 * start-job workflow, field assessment, location/Wi-Fi monitoring and network changes.
 */
class JobDetailFragment : Fragment(), JobTabStatusView.OnJobStatusTimerActivatedListener,
    StartJobManager.StartJobCallback,
    FieldAssessmentManager.FieldAssessmentUICallback,
    LocationWIFIConnectionListener,
    NetworkCallbackManager.NetworkChangeListener {

    companion object {
        /**
         * Tag of the tab to open. onTabChanged rewrites it, so the arguments keep the last
         * selected tab.
         */
        const val ARG_SHOW_TAB = "show_tab"
        /**
         * Id of the work record to show. onPause writes the current record's id back under this
         * key.
         */
        const val ARG_ITEM_ID = "item_id"

        /**
         * These strings serve as TabHost tags and as the keys switched on in
         * createTabIndicatorView and createTabContent.
         */
        const val TAB_TAG_DETAILS = "details"
        const val TAB_TAG_STATUS = "status"
        private const val TAB_TAG_FIELD = "field"
        private const val TAB_TAG_FILES = "files"

        /**
         * Also used as the RUM view name in onResume and onPause.
         */
        private const val TAG = "JobDetailFragment"

        /**
         * With no arguments, onViewCreated passes a null id to updateRecordFromId.
         */
        @JvmStatic
        fun newInstance(): JobDetailFragment {
            val fragment = JobDetailFragment()
            fragment.jobDetailFragmentManager = JobDetailFragmentManager()
            return fragment
        }

        /**
         * putString stores a key even when its value is null, so this factory always makes
         * onViewCreated's containsKey(ARG_SHOW_TAB) check true.
         */
        @JvmStatic
        fun newInstance(itemId: String?, showTab: String?): JobDetailFragment {
            val bundle = Bundle().apply {
                putString(ARG_ITEM_ID, itemId)
                putString(ARG_SHOW_TAB, showTab)
            }

            val fragment = JobDetailFragment()
            // onViewCreated creates a manager only if none was set here, which covers instances
            // built by the system through the no-argument constructor.
            fragment.jobDetailFragmentManager = JobDetailFragmentManager()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Opens JobCompletionActivity in Complete mode. processJob disables the action buttons
         * first.
         */
        @JvmStatic
        fun onCompleteJobClick(fragment: JobDetailFragment, view: View) {
            FieldViewManager.getInstance().dismissSnackBar()
            fragment.processJob(FormType.Complete)
        }

        @JvmStatic
        fun onIncompleteJobClick(fragment: JobDetailFragment, view: View) {
            FieldViewManager.getInstance().dismissSnackBar()
            fragment.processJob(FormType.Incomplete)
        }

        /**
         * Auto text visibility is reset before the cancel, which also moves the fragment back to
         * the first tab.
         */
        @JvmStatic
        fun onCancelJobClick(fragment: JobDetailFragment, view: View) {
            FieldViewManager.getInstance().dismissSnackBar()
            AppUtils.resetAutoTextVisibility()
            fragment.cancelJob()
        }

        /**
         * Unlike the other handlers, this one leaves the snackbar showing.
         */
        @JvmStatic
        fun onEditSummaryClick(fragment: JobDetailFragment, view: View) {
            fragment.processJob(FormType.EditSummary)
        }

        /**
         * Only starts the StartJobManager workflow. The fragment learns the outcome through
         * startJobWorkFlowCompleted, because onStart passed it to initJob.
         */
        @JvmStatic
        fun onStartJobClick(view: View) {
            FieldViewManager.getInstance().dismissSnackBar()
            StartJobManager.getInstance().startWorkflow()
        }

        /**
         * Registers the fragment again as the UI callback, then launches the assessment in the
         * child fragment manager with the current record, which may be null.
         */
        @JvmStatic
        fun onStartFieldAssessmentClick(fragment: JobDetailFragment, view: View) {
            FieldViewManager.getInstance().dismissSnackBar()
            FieldAssessmentManager.getInstance().initUICallback(fragment)
            FieldAssessmentManager.getInstance().launchFragment(
                fragment.childFragmentManager,
                fragment.record
            )
        }

        /**
         * Picks one of three paths from the entry point filter and the number of work sites. One
         * site with an entry point goes straight to the map. Several sites open the direction
         * pop-up. Anything else shows the location unavailable dialog. For example, three sites
         * with an entry point available open the pop-up.
         */
        @JvmStatic
        fun onDirectionsClick(fragment: JobDetailFragment, view: View) {
            FieldViewManager.getInstance().dismissSnackBar()

            RumLoggerProvider.logger.addAction(
                RumActionType.CLICK,
                "Get Direction",
                emptyMap()
            )

            val jobDetailFragmentManager: JobDetailFragmentManager =
                fragment.jobDetailFragmentManager
            val agLogicDb: AgLogicDatabase = AgLogicDatabase.getInstance(fragment.activity)

            // Sites are loaded in entry point order for the record's work order.
            // JobDetailFragmentManager reduces them to a filter that says whether an entry point
            // exists.
            val orderedSites: List<WorkSite> = agLogicDb.retrieveMultipleWorkSiteOrderByEntryPoint(fragment.record?.workOrderId)
            val getDirectionFilter: GetDirectionFilter =
                jobDetailFragmentManager.checkGetDirectionFilter(orderedSites)

            if (fragment.record != null) {
                // The branch is chosen by the size of the record's own workOrder.workSites list,
                // not by the size of orderedSites.
                if (getDirectionFilter.isEntryPointAvailable() && fragment.record!!.workOrder.workSites.size == 1)
                    WorkOrderManager.navigateToMap(fragment.record!!.workOrder.workSites[0].fieldEntryPoint?.coordinates)
                else if (getDirectionFilter.isEntryPointAvailable() && fragment.record!!.workOrder.workSites.size > 1) {

                    // The dialog is kept in a field so that refreshViews can call updateData on it
                    // while it is open.
                    fragment.getDirectionDialogFragment = jobDetailFragmentManager.launchDirectionPopUp(
                        fragment.record!!.id,
                        fragment.childFragmentManager
                    )

                    fragment.getDirectionDialogFragment?.getDirectionDialogCallback = DirectionDialogDismissCallback(
                        fragment)

                } else {
                    // When the fragment is detached, no dialog is shown.
                    fragment.activity?.let {
                        AppUtils.showMessageInDialog(
                            it,
                            R.string.label_location_unavailable_header,
                            R.string.label_location_unavailable,
                            R.string.close
                        )
                    }
                }

            }
        }
    }

    /**
     * Set by newInstance or by onViewCreated, and read by almost every refresh method, so it must
     * exist before the view is used.
     */
    private lateinit var jobDetailFragmentManager: JobDetailFragmentManager

    /**
     * The view fields are bound in initUI. fragmentNoLongerExist treats an uninitialized
     * incompleteJobButton as a sign that initUI has not run.
     */
    private lateinit var jobTitle: TextView
    private lateinit var jobFarmFieldTitle: TextView
    private lateinit var incompleteJobButton: Button
    private lateinit var completeJobButton: Button
    private lateinit var cancelJobButton: Button
    private lateinit var directionsButton: Button
    private lateinit var startJobButton: Button
    private lateinit var editSummaryButton: Button
    private lateinit var noJobsMessageView: View
    private lateinit var jobTabsHost: TabHost
    private lateinit var jobNumberText: TextView
    private lateinit var currentStatusText: TextView
    private lateinit var completionText: TextView
    private lateinit var mainDetailsView: View
    private lateinit var start_field_assessment_button: Button
    private lateinit var location_service_layout: FrameLayout

    private lateinit var livedataETEText: TextView
    private lateinit var livedataETRText: TextView

    private lateinit var locationServicesView: LocationServicesView

    private lateinit var hasAttachmentImg: ImageView

    /**
     * The work record on screen. It is replaced by updateRecordFromId and by
     * JobStateChangeListener. A null value switches the screen to the no-jobs message.
     */
    var record: WorkRecord ?= null
        private set

    /**
     * Tab views are created by JobDetailsTabFactory only when TabHost first needs them. Until then
     * they are null, which is why every refresh method uses safe calls on them.
     */
    private var statusView: JobTabStatusView? = null
    private var fieldView: JobTabFieldView? = null
    private var filesView: JobTabFilesView? = null
    private var detailsView: JobTabDetailsView? = null

    /**
     * Created in onViewCreated, added to AgLogicDatabase in onStart and removed in onStop.
     */
    private var statusListener: JobStateChangeListener? = null

    /**
     * registerNetworkMonitoring assigns the NetworkCallbackManager object itself.
     */
    private lateinit var networkCallbackManager: NetworkCallbackManager


    /**
     * Set by onDirectionsClick. refreshViews calls updateData on it while it is set.
     */
    var getDirectionDialogFragment : GetDirectionDialogFragment ?=null

    /**
     * Both outcomes reload the record from the database through initRecord, so the fragment's
     * record reflects entry point edits made in the field tab.
     */
    private val fieldViewEntryPointCallback = object : FieldViewEntryPointCallback {
        override fun onEntryPointChanged() {
            initRecord()
        }

        override fun onEntryPointChangedError() {
            initRecord()
        }
    }

    /**
     * Created in onCreateView before initUI runs, because initUI observes its LiveData.
     */
    private lateinit var jobDetailViewModel: JobDetailViewModel

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Only RESULT_OK is handled: the JOB_COMPLETION_CALLBACK
     * extra goes to the host, which must be a JobListActivity or null.
     */
    private val jobCompletionActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

        if (result.resultCode == Activity.RESULT_OK) {
            val callback: String? = result.data?.extras?.getString("JOB_COMPLETION_CALLBACK")
            (activity as JobListActivity?)?.onJobCompletion(callback)
        }
    }

    /**
     * Written only by initFieldAssessmentQuestionsUI() and read by its Boolean overload, so that
     * overload uses the value from the last record refresh.
     */
    private var hideFieldAssessment = false

    private var fieldAssessmentInfoView: View? = null

    /**
     * The ViewModelProvider gets no default creation extras, so JobDetailViewModelFactory builds
     * the view model from the application passed to its constructor.
     */
    @get:SuppressLint("RestrictedApi")
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Inflates the tab header, hides its line and sets the icon and label by tag. Any tag other
     * than status, field or details gets the files icon and label.
     */
    private fun createTabIndicatorView(context: Context, tabTag: String): View {
        val tabIndicator = LayoutInflater.from(context).inflate(R.layout.w_tab_indicator, null)

        val iconView = tabIndicator.findViewById<ImageView>(R.id.icon)
        val labelView = tabIndicator.findViewById<TextView>(R.id.label)
        val lineView = tabIndicator.findViewById<View>(R.id.line)

        ViewUtils.setVisibility(View.GONE, lineView)
        when (tabTag) {
            TAB_TAG_STATUS -> {
                iconView.setImageResource(R.drawable.ic_w_tab_status_selector)
                labelView.setText(R.string.workflow_status_tab_text)
            }
            TAB_TAG_FIELD -> {
                iconView.setImageResource(R.drawable.ic_w_tab_field_selector)
                labelView.setText(R.string.field_details)
            }
            TAB_TAG_DETAILS -> {
                iconView.setImageResource(R.drawable.ic_w_tab_job_details_selector)
                labelView.setText(R.string.job_details)
            }
            else -> {
                iconView.setImageResource(R.drawable.ic_w_tab_files_selector)
                labelView.setText(R.string.files)
            }
        }
        return tabIndicator
    }

    /**
     * The field tab view receives its lifecycle calls by hand from this fragment: onCreate,
     * onResume, onPause, onLowMemory, onSaveInstanceState and onDestroy.
     */
    private fun destroyFieldView() {
        fieldView?.onDestroy()
    }

    /**
     * Returns true until initUI has bound the views, so refreshViews can skip calls made before
     * the view exists.
     */
    private fun fragmentNoLongerExist(): Boolean {
        return this::incompleteJobButton.isInitialized.not()
    }

    /**
     * Both network callbacks land here, and the method checks connectivity again itself.
     * Attachment downloads restart only after the work schedule has been retrieved and at least
     * one record has an attachment. The files tab is resumed whenever the device is connected.
     */
    private fun handleConnectivityChange() {
        if (NetworkUtils.isConnected(AgLogicApplication.getContext())) {
            val listWithRecords: List<WorkRecord?> =
                AgLogicDatabase.getInstance(context).retrieveAllWorkRecordsHavingAttachment()
            if (WorkOrderManager.getInstance().isWorkScheduleRetrievalComplete && !listWithRecords.isEmpty()) {
                // The null argument is passed through to the database method unchanged, before the
                // downloads start.
                AgLogicDatabase.getInstance(AgLogicApplication.getContext()).updateWorkRecordAttachmentStatusToDownloading(null)
                WorkOrderManager.getInstance()
                    .startDownloadingAttachments(AgLogicApplication.getContext())
            }
            filesView?.onNetworkResume()
        }
    }

    /**
     * Called only when fieldView is null, so the field view is created once. onCreate(null) must
     * come before the record, the resume and the entry point callback are set.
     */
    private fun initFieldView(inflater: LayoutInflater) {
        this.fieldView = inflater.inflate(R.layout.w_tab_job_detail_field, null, false) as JobTabFieldView
        fieldView?.onCreate(null)

        fieldView?.apply {
            setWorkRecord(record)
            onResume()
            setFieldViewEntryPointCallback(fieldViewEntryPointCallback)
        }
    }

    /**
     * Binds the views, hosts LocationServicesView as a child fragment and wires the buttons.
     * commitAllowingStateLoss keeps the add from throwing if state has already been saved.
     */
    private fun initUI(view: View) {
        mainDetailsView = view.findViewById(R.id.main_job_detail_layout)
        noJobsMessageView = view.findViewById(R.id.no_job_message_layout)

        jobTitle = view.findViewById(R.id.job_title)
        jobFarmFieldTitle = view.findViewById(R.id.job_farm_field_title)
        jobTabsHost = view.findViewById(R.id.tabhost)

        jobTitle.isSelected = true
        jobFarmFieldTitle.isSelected = true

        directionsButton = view.findViewById(R.id.directions_button)

        start_field_assessment_button = view.findViewById(R.id.start_field_assessment_button)
        fieldAssessmentInfoView = view.findViewById(R.id.field_assessment_info_layout)
        location_service_layout = view.findViewById(R.id.location_service_layout)
        locationServicesView = LocationServicesView()

        childFragmentManager.beginTransaction().apply {
            add(R.id.location_service_layout, locationServicesView)
            commitAllowingStateLoss()
        }

        // The location/Wi-Fi warning stays hidden until onLocationWIFIConnectivityStatusChanged
        // reports location or Wi-Fi off.
        location_service_layout.visibility = View.GONE

        directionsButton.setOnClickListener { onDirectionsClick(this, it) }

        startJobButton = view.findViewById(R.id.start_job_button)
        startJobButton.setOnClickListener { onStartJobClick(it) }

        // The fragment is registered as the field assessment callback here as well as in
        // onStartFieldAssessmentClick.
        FieldAssessmentManager.getInstance().initUICallback(this)

        start_field_assessment_button.setOnClickListener { onStartFieldAssessmentClick(this, it) }

        completeJobButton = view.findViewById(R.id.complete_job_button)
        completeJobButton.setOnClickListener { onCompleteJobClick(this, it) }

        incompleteJobButton = view.findViewById(R.id.incomplete_job_button)
        incompleteJobButton.setOnClickListener { onIncompleteJobClick(this, it) }

        cancelJobButton = view.findViewById(R.id.cancel_job_button)
        cancelJobButton.setOnClickListener { onCancelJobClick(this, it) }

        editSummaryButton = view.findViewById(R.id.edit_summary_button)
        editSummaryButton.setOnClickListener { onEditSummaryClick(this, it) }

        jobNumberText = view.findViewById(R.id.job_number_text)
        currentStatusText = view.findViewById(R.id.job_status_text)
        completionText = view.findViewById(R.id.completion_text)


        livedataETEText = view.findViewById(R.id.livedata_ETE_text)
        livedataETRText = view.findViewById(R.id.livedata_ETR_text)

        hasAttachmentImg = view.findViewById(R.id.has_attachment_image)

        // Observers are tied to viewLifecycleOwner. Machine measurements feed the ETE text, and
        // the estimated time remaining values feed the ETR handling.
        jobDetailViewModel.monitorMachineMeasurements.observe(viewLifecycleOwner) {
            onEteChanged(it)
        }

        jobDetailViewModel.estimatedTimeToRemaining.observe(viewLifecycleOwner) {
            onFieldOperationChanged(it)
        }
    }

    /**
     * Ignored when there is no record or the job is complete, so the dashes set by
     * updateLiveDataForCompletedOrder stay in place.
     */
    private fun onEteChanged(ete: String?): Unit {
        if (record != null && !record!!.isComplete()) {
            livedataETEText.text = ete
        }
        return Unit
    }

    /**
     * A completed job shows a dash for both ETR and ETE instead of live values.
     */
    @SuppressLint("SetTextI18n")
    private fun updateLiveDataForCompletedOrder() {
        livedataETRText.text = getString(R.string.livedata_ndash)
        livedataETEText.text = getString(R.string.livedata_ndash)
    }

    /**
     * Updates the ETR text from a field operation update of an incomplete job.
     */
    private fun onFieldOperationChanged(ldaFieldOperation: LDAFieldOperation?): Unit {
        if (record == null || record!!.isComplete()) {
            return Unit
        }
        // proceed only when the old fieldId matches the current running Operation Field Id
        val workSites = record?.workOrder?.workSites?.filter {
            it.opsCenterFieldId == ldaFieldOperation?.fieldId
        } ?: return Unit
        // With no matching site, ETR is recomputed from PRORunIoTManager over all of the order's
        // sites. For example, sites with field ids A and B receiving an operation for field C fall
        // here. With a match, a null estimate leaves the current text unchanged.
        if (workSites.isEmpty()) {
            updateLivedataETRText()
        }else{
            val estimatedTimeRemaining = FieldOperationUtils.getEstimatedTimeRemaining(ldaFieldOperation)
            if (estimatedTimeRemaining == null) {
                return Unit
            } else {
                livedataETRText.text = jobDetailViewModel.calculateETR(estimatedTimeRemaining)
            }
        }



        return Unit
    }

    /**
     * The action buttons are disabled before the form opens; refreshViews or startJob enable them
     * again. When the record is null, nothing launches and the buttons stay disabled. The form
     * type is sent as its ordinal, so the order of FormType's constants matters.
     */
    private fun processJob(formType: FormType) {
        setActionButtonsEnabled(false)

        record?.let {
            val intent = Intent(AgLogicApplication.getContext(), JobCompletionActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                putExtra("arg.formType", formType.ordinal)
                putExtra("arg.workRecordId", it.id)
                putExtra("arg.totalAcres", it.workOrder.totalArea)
            }
            jobCompletionActivityResultLauncher.launch(intent)
        }
    }

    /**
     * Shows the attachment icon only when the record has an attachment. With no record, the icon
     * keeps its current state.
     */
    private fun refreshAttachmentState() {
        if (record != null) {
            val hasAttachment = record!!.hasAttachment()
            ViewUtils.setVisible(hasAttachment, hasAttachmentImg)
        }
    }

    /**
     * Hides or shows both the assessment button and its info layout. While any job is in progress,
     * the start button's enabled state is left as it is; otherwise the manager decides from the
     * hide flag.
     */
    private fun initFieldAssessmentQuestionsUI() {
        if (record != null) {
            hideFieldAssessment =
                FieldAssessmentManager.getInstance().hideFieldAssessment(record!!)
            start_field_assessment_button.visibility =
                if (hideFieldAssessment) View.GONE else View.VISIBLE
            fieldAssessmentInfoView?.visibility =
                if (hideFieldAssessment) View.GONE else View.VISIBLE
            if (!WorkOrderManager.isJobInProgress()) {
                startJobButton.isEnabled =
                    jobDetailFragmentManager.canStartJob(hideFieldAssessment)
            }
        }
    }

    /**
     * Used on connectivity changes. The start button is enabled only when the assessment is hidden
     * and connectivity is available. When the assessment is still shown, the job must start
     * through the assessment button.
     */
    private fun initFieldAssessmentQuestionsUI(isEnabled: Boolean) {
        start_field_assessment_button.isEnabled = isEnabled
        startJobButton.isEnabled = (hideFieldAssessment && isEnabled)
    }

    /**
     * Disables the action buttons, cancels through the manager, stops the status tab timers and
     * selects tab 0. That is the details tab, because onViewCreated adds it first. The host must
     * be a JobListActivity or null.
     */
    private fun cancelJob() {
        setActionButtonsEnabled(false)
        jobDetailFragmentManager.cancelJob()

        statusView?.onCancel()

        selectTab(0)

        (activity as JobListActivity?)?.onJobCancel(record)
    }

    /**
     * Does nothing until the details tab exists. Otherwise it reloads the record from the database
     * first, so the tab shows stored data.
     */
    private fun refreshDetailsTab() {
        if (detailsView != null) {
            initRecord()
            detailsView?.setWorkRecord(record)
        }
    }

    private fun refreshFilesTab() {
        filesView?.refreshRecord()
        filesView?.onResume()
    }

    /**
     * The button set follows the record's state. In progress shows complete, incomplete and
     * cancel. Complete shows only edit summary. Anything else, including no record, shows only
     * start.
     */
    private fun refreshJobState() {
        currentStatusText.text = record?.status?.getLabel(AgLogicApplication.getContext())
        val isRecordInProgress = record?.isInProgress() ?: false

        val isRecordCompleted: Boolean = record?.isComplete() ?: false

        if (isRecordInProgress) {
            ViewUtils.setVisible(
                true, completeJobButton, cancelJobButton,
                incompleteJobButton
            )
            ViewUtils.setVisibility(View.GONE, startJobButton, editSummaryButton)
        } else if (isRecordCompleted) {
            ViewUtils.setVisible(true, editSummaryButton)
            ViewUtils.setVisibility(View.GONE, startJobButton, completeJobButton, cancelJobButton, incompleteJobButton)
        } else {
            ViewUtils.setVisible(true, startJobButton)
            ViewUtils.setVisibility(View.GONE, editSummaryButton, completeJobButton, cancelJobButton, incompleteJobButton)
        }

        // Cancel stays visible only while the job is in progress and no APPLYING update is stored
        // for the record. Once applying has been logged, the job cannot be cancelled from here.
        var cancelable = isRecordInProgress

        if (record != null) {
            val applyingUpdate: JobUpdate? =
                WorkTrackerDatabase.getInstance(AgLogicApplication.getContext()).retrieveLatestJobUpdate(
                    record?.id,
                    JobUpdate.State.APPLYING,
                    record?.workOrderOwningOrgId,
                    record?.machineOwningOrgId
                )
            cancelable = cancelable && applyingUpdate == null
            ViewUtils.setVisible(cancelable, cancelJobButton)
        }

        // Start is enabled only when the database holds no current work record. This overrides
        // what initFieldAssessmentQuestionsUI set earlier in refreshViews.
        startJobButton.isEnabled =
            AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveCurrentWorkRecord() == null

        setDirectionVisibility()

        // refreshStatusTab reads editSummaryButton's visibility, so it must run after the button
        // visibilities above are set.
        refreshStatusTab()
    }

    /**
     * Leaves the status tab alone when it has not been created, there is no record or no job
     * update is stored. Timers are set up only for a completed job (edit summary visible) or one
     * in progress. An automated completion cancels the timers instead of restoring them.
     */
    private fun refreshStatusTab() {
        statusView?.let { statusView ->

            record?.let { record ->
                statusView.setRecord(record)
                statusView.isEnabled = record.isInProgress()

                val workTracker: WorkTrackerDatabase =
                    WorkTrackerDatabase.getInstance(AgLogicApplication.getContext())
                val latestUpdate: JobUpdate? = workTracker.retrieveLatestJobUpdate(
                    record.id,
                    record.workOrderOwningOrgId,
                    record.machineOwningOrgId
                )
                if (latestUpdate == null) {
                    return
                }

                if(Constants.DEBUG_MODE){
                    Log.i("dd", "latestUpdate for Job state" + latestUpdate.state)
                }

                if ((editSummaryButton.visibility == View.VISIBLE) || record.isInProgress() == true) {
                    if (record.status === WorkRecord.Status.AUTOMATED_COMPLETED) {
                        statusView.onCancel()
                    } else {
                        // The timers are restored from computed initial values, the button
                        // matching the latest state and the time of that update.
                        statusView.initTimers(
                            JobStateManager.getInstance().computeInitialTimerValues(record),
                            JobStateManager.getInstance().mapStateToButtonId(latestUpdate.state),
                            latestUpdate.timestamp
                        )
                    }
                }
            }
            return
        }
    }

    /**
     * Called from onStart and paired with stopNetworkMonitoring in onStop.
     */
    private fun registerNetworkMonitoring() {
        networkCallbackManager = NetworkCallbackManager
        networkCallbackManager.startMonitoring(this)
    }

    /**
     * Indices follow the order in which onViewCreated adds the tabs: 0 details, 1 status, 2 field,
     * 3 files.
     */
    private fun selectTab(tabIndex: Int) {
        jobTabsHost.currentTab = tabIndex
    }

    /**
     * The start job button is not covered here; refreshJobState and the field assessment methods
     * control it.
     */
    private fun setActionButtonsEnabled(isEnabled: Boolean) {
        incompleteJobButton.isEnabled = isEnabled
        completeJobButton.isEnabled = isEnabled
        cancelJobButton.isEnabled = isEnabled
        editSummaryButton.isEnabled = isEnabled
    }

    /**
     * When isWorkOrderNull is non-null, the button is enabled for open jobs and hidden for
     * COMPLETED or AUTOMATED_COMPLETED ones. Otherwise it is disabled. With no record, the button
     * is left untouched.
     */
    private fun setDirectionVisibility() {
        if (record != null) {
            if (record!!.isWorkOrderNull != null) {
                if ((WorkRecord.Status.COMPLETED != record!!.status)
                    && (WorkRecord.Status.AUTOMATED_COMPLETED != record!!.status)
                ) {
                    directionsButton.isEnabled = true
                } else {
                    directionsButton.visibility = View.GONE
                }
            } else {
                directionsButton.isEnabled = false
            }
        }
    }

    /**
     * Shows the customer name of the work order's workSite, the order's display text, the
     * completion text built by the manager and the order number.
     */
    private fun setHeaderValues() {
        if (record != null) {
            val site: WorkSite? = record!!.workOrder.workSite
            jobTitle.text = site?.customerName
            jobFarmFieldTitle.text = record!!.workOrder.displayText
            completionText.text = jobDetailFragmentManager.generateCompletionText(record!!.workOrder)
            completionText.isSelected = true
            jobNumberText.text = record!!.workOrder.orderNumber
        }
    }

    /**
     * The location and Wi-Fi variants differ only in the data placed in LocationServicesView. Both
     * then disable start and show the warning layout.
     */
    private fun setLocationOffUI() {
        locationServicesView.setLocationServiceData()
        setLocationWifiOffUIUpdate()
    }

    private fun setLocationWifiOffUIUpdate() {
        startJobButton.isEnabled = false
        location_service_layout.visibility = View.VISIBLE
    }

    private fun setWifiOffUI() {
        locationServicesView.setWifiServiceData()
        setLocationWifiOffUIUpdate()
    }

    /**
     * The same factory serves as the content factory for every tab and as the tab change listener.
     * Setting the listener again for each tab leaves that single factory in place.
     */
    private fun setupTab(tabTag: String, factory: JobDetailsTabFactory): View? {
        val tabIndicator = createTabIndicatorView(jobTabsHost.context, tabTag)
        val tabSpec: TabHost.TabSpec = jobTabsHost.newTabSpec(tabTag).setIndicator(tabIndicator).setContent(factory)

        jobTabsHost.addTab(tabSpec)
        jobTabsHost.setOnTabChangedListener(factory)
        return tabIndicator
    }

    /**
     * Runs when the start workflow finishes. It enables the action buttons, re-initializes the
     * manager with the record, starts the job and selects the status tab.
     */
    private fun startJob() {
        setActionButtonsEnabled(true)
        jobDetailFragmentManager.init(record)
        jobDetailFragmentManager.startJob()
        selectTab(1)
    }

    private fun stopNetworkMonitoring() {
        networkCallbackManager.stopMonitoring(this)
    }

    private fun toggleProgressBar(status: Boolean, messageId: Int) {
        // Only forward to the hosting activity when it implements Callbacks
        if(getActivity() == null || Callbacks::class.java.isAssignableFrom(getActivity()!!::class.java)){
            // With a null activity the condition above is true, but this cast yields null, so no
            // call is made.
            val callbacks = activity as Callbacks?
            callbacks?.toggleProgressLayout(status, messageId)
        }
    }

    /**
     * Estimates ETR across all of the work order's sites through PRORunIoTManager. The view model
     * turns the estimate into display text.
     */
    private fun updateLivedataETRText() {
        val fieldIds: List<WorkSite>? = record?.workOrder?.workSites

        val estimatedTimeRemaining = PRORunIoTManager.retrieveETR(fieldIds)

        val etrString: String = jobDetailViewModel.evaluateETR(estimatedTimeRemaining)

        livedataETRText.text = etrString
    }

    /**
     * This and the two handlers below show a dialog when attached. When detached, they fall back
     * to a toast built with the application context.
     */
    override fun errorWhileRetrievingLicense() {
        activity?.let {
            AppUtils.showMessageInDialog(
                it,
                R.string.append_licence_error_title,
                R.string.append_licence_error_msg,
                R.string.ok
            )
        } ?: Toast.makeText(AgLogicApplication.getContext(), R.string.append_licence_error_msg, Toast.LENGTH_LONG)
            .show()
    }

    override fun onLicenseExpired() {
        activity?.let {
            AppUtils.showMessageInDialog(
                it,
                R.string.append_licence_expired_title,
                R.string.append_licence_expired_msg,
                R.string.ok
            )
        } ?: Toast.makeText(AgLogicApplication.getContext(), R.string.append_licence_expired_msg, Toast.LENGTH_LONG)
            .show()
    }

    override fun assetNotFound() {
        activity?.let {
            AppUtils.showMessageInDialog(
                it,
                R.string.append_asset_not_found_title,
                R.string.append_asset_not_found_msg,
                R.string.ok
            )
        } ?: Toast.makeText(AgLogicApplication.getContext(), R.string.append_asset_not_found_msg, Toast.LENGTH_LONG)
            .show()
    }

    /**
     * The central reload. The record is read from the database and then pushed to the manager,
     * StartJobManager and the view model, in that order. An open job sets the IoT selected field
     * ids before the ETR and ETE are requested, so both use the current job's sites.
     */
    private fun updateRecordFromId(recordId: String?) {
        val databaseHelper: AgLogicDatabase = AgLogicDatabase.getInstance(activity)
        record = databaseHelper.retrieveWorkRecord(recordId)
        jobDetailFragmentManager.init(record)
        StartJobManager.getInstance().updateRecord(record)

        jobDetailViewModel.updateRecord(record)

        if (record != null) {
            if (record!!.isComplete()) {
                updateLiveDataForCompletedOrder()
            } else {
                PRORunIoTManager.setSelectedOrderFieldIds(record!!.workOrder.workSites)
                updateLivedataETRText()
                PRORunIoTManager.retrieveETE()
            }
        }
    }

    /**
     * Reloads the current record by its id. It never reads the arguments, so the first load has to
     * come from onViewCreated. With no record, only the manager is reset.
     */
    fun initRecord() {
        if (record != null) {
            updateRecordFromId(record!!.id)
        }else{
            jobDetailFragmentManager.init(record)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.f_job_detail, container, false)

        // The application context is cast to AgLogicApplication for the view model factory, which
        // ties the view model's scope to this fragment.
        val appContext = context?.applicationContext as AgLogicApplication
        val factory = JobDetailViewModelFactory(appContext)
        jobDetailViewModel = ViewModelProvider(this, factory)[JobDetailViewModel::class.java]

        initUI(view)
        return view
    }

    /**
     * The manager is destroyed before super.onDestroy, and the field view after it.
     */
    override fun onDestroy() {
        jobDetailFragmentManager.destroy()
        super.onDestroy()
        destroyFieldView()
    }

    /**
     * The pressed button's id maps to a job state. WAITING, MACHINE_FAILURE and IN_TRANSPORT hide
     * the timer status image, and every other state shows it. The state is stored with the current
     * time.
     */
    override fun onJobStatusTimerActivated(activatedButton: JobStatusTimerButton) {
        val newState: JobUpdate.State? =
            JobStateManager.getInstance().mapButtonIdToState(activatedButton.id)
        if (newState == JobUpdate.State.WAITING || newState == JobUpdate.State.MACHINE_FAILURE || newState == JobUpdate.State.IN_TRANSPORT) {
            activatedButton.findViewById<View>(R.id.img_button_timer_sts)
                .visibility = View.GONE
        } else {
            activatedButton.findViewById<View>(R.id.img_button_timer_sts)
                .visibility = View.VISIBLE
        }
        setJobState(newState, null)
        // APPLYING needs a refresh, because cancel visibility in refreshJobState depends on
        // whether an APPLYING update exists.
        if (JobUpdate.State.APPLYING == newState) {
            refreshJobState()
        }
    }

    override fun onLocationWIFIConnectivityStatusChanged(status: STATUS?) {
        // Any previous warning is hidden first, so only the current status shows one. A null
        // status falls to the else branch and enables the controls.
        location_service_layout.visibility = View.GONE

        when (status) {
            STATUS.LOCATION_NOT_CONNECTED -> {
                setLocationOffUI()
                initFieldAssessmentQuestionsUI(false)
            }
            STATUS.WIFI_NOT_CONNECTED -> {
                setWifiOffUI()
                initFieldAssessmentQuestionsUI(false)
            }
            else -> {
                initFieldAssessmentQuestionsUI(true)
            }
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwarded by hand, like the field view's other lifecycle calls.
        fieldView?.onLowMemory()
    }

    /**
     * Both availability callbacks share one handler, because it checks connectivity itself.
     */
    override fun onNetworkAvailable() {
        handleConnectivityChange()
    }

    override fun onNetworkUnavailable() {
        handleConnectivityChange()
    }

    override fun onPause() {
        // The RUM view ends before super.onPause, pairing with startView in onResume.
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
        super.onPause()

        if (record != null) {
            fieldView?.onPause()
            detailsView?.onPause()
            // Storing the current id keeps the arguments in step with the record, which may have
            // changed since the fragment was created.
            arguments?.putString(ARG_ITEM_ID, record?.id)
        }
    }

    override fun onResume() {
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
        // The location registration is removed before being registered again, so each resume ends
        // with one registration.
        LocationWIFIConnectivityMonitorManager.getInstance().removeLocationUpdate()
        LocationWIFIConnectivityMonitorManager.getInstance().registerLocationManager()

        super.onResume()
        if (record != null) {
            // The record is reloaded from the database on resume. The status view gets the fresh
            // record before its own onResume.
            updateRecordFromId(record!!.id)
            fieldView?.onResume()
            statusView?.setRecord(record)
            statusView?.onResume()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        fieldView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Order matters here. Monitoring starts, the record is reloaded, and all views refresh
        // before StartJobManager gets the record. Then statusListener, created in onViewCreated,
        // is registered.
        registerNetworkMonitoring()

        initRecord()
        setDirectionVisibility()
        refreshViews()
        StartJobManager.getInstance().initJob(record, this, childFragmentManager)

        AgLogicDatabase.getInstance(activity).registerWorkRecordChangeListener(statusListener)

        FieldAssessmentManager.getInstance().registerFieldAssessmentObserver()
    }

    override fun onStop() {
        super.onStop()

        stopNetworkMonitoring()
        // Undoes onStart in the same order: network monitoring, StartJobManager, the record
        // listener, then the assessment observer.
        StartJobManager.getInstance().destroy()
        AgLogicDatabase.getInstance(activity).unregisterWorkRecordChangeListener(statusListener)

        FieldAssessmentManager.getInstance().unRegisterFieldAssessmentObserver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Covers fragments created without newInstance, which never had a manager set.
        if (!this::jobDetailFragmentManager.isInitialized) {
            jobDetailFragmentManager = JobDetailFragmentManager()
        }

        // Loads the record before any tab is added, because the tab factory builds content from
        // it.
        updateRecordFromId(arguments?.getString(ARG_ITEM_ID))

        // TabHost.setup must run before addTab when the host is not inside a TabActivity. The
        // factory builds each tab's content when TabHost first shows that tab.
        jobTabsHost.setup()
        val factory = JobDetailsTabFactory()

        setupTab(TAB_TAG_DETAILS, factory)
        setupTab(TAB_TAG_STATUS, factory)
        setupTab(TAB_TAG_FIELD, factory)
        setupTab(TAB_TAG_FILES, factory)

        arguments?.apply {
            if (containsKey(ARG_SHOW_TAB)) {
                // The tag comes from newInstance or from onTabChanged's last write, so a recreated
                // view reopens the last selected tab.
                jobTabsHost.setCurrentTabByTag(getString(ARG_SHOW_TAB))
            }
        }

        statusListener = JobStateChangeListener()

        // Connectivity results come back through onLocationWIFIConnectivityStatusChanged, which
        // this fragment implements.
        jobDetailFragmentManager.listenToLocationWifiChange(this)

    }

    /**
     * With Wi-Fi available, the refresh is posted to the UI thread, and skipped if the activity is
     * finishing. Otherwise it runs directly on the calling thread.
     */
    override fun refreshFieldAssessmentUI(isWifiAvailable: Boolean) {
        if (isWifiAvailable) {
            activity?.let { mActivity ->
                if (!mActivity.isFinishing) {
                    (mActivity).runOnUiThread {
                        initFieldAssessmentQuestionsUI()
                    }
                }
            }
        } else {
            initFieldAssessmentQuestionsUI()
        }
    }

    /**
     * Refreshes the files tab only when the given id matches the record on screen.
     */
    fun refreshFileTab(workRecordId: String?) {
        if ((filesView != null) && (record != null)) {
            if (record!!.id == workRecordId) {
                filesView?.refreshRecord()
                filesView?.onResume()
            }
        }
    }

    /**
     * The progress dialog is always dismissed. Field data is not prepared while the field view is
     * in edit mode, so the user's edits are kept.
     */
    fun refreshFieldTab() {
        fieldView?.let {
            it.dismissProgressDialog()

            if (it.isInEditMode()) {
                return
            }
            it.prepareDataForField(true)
        }
    }

    /**
     * Skipped before the views are bound. The record is reloaded, then either the no-jobs message
     * or the details layout is shown, and each part is refreshed in turn. The header and job state
     * come before the field assessment UI, whose start button state builds on them.
     */
    fun refreshViews() {
        if (fragmentNoLongerExist()) {
            return
        }
        setActionButtonsEnabled(true)
        initRecord()
        ViewUtils.setVisible(!isRecordAvailable(), noJobsMessageView)
        ViewUtils.setVisible(isRecordAvailable(), mainDetailsView)
        if (!isRecordAvailable()) {
            return
        }
        setHeaderValues()
        refreshJobState()
        refreshAttachmentState()
        refreshDetailsTab()
        refreshFieldTab()
        refreshFilesTab()
        initFieldAssessmentQuestionsUI()
        jobDetailFragmentManager.requestLocationWifiStatus()

        getDirectionDialogFragment?.updateData()
    }

    private fun isRecordAvailable(): Boolean {
        return record != null
    }

    /**
     * Forwarded only when the status tab has been created; otherwise the signal is dropped.
     */
    fun sendAutodetectSignalStrength(autodetectSignalState: AutoDetectController.AutodetectSignalState) {
        if (statusView != null) {
            statusView?.onSignalStrengthReceived(autodetectSignalState)
        }
    }

    /**
     * Does nothing without a record or with a null state. A null timestamp means now. The update
     * is always stored locally. When online, it is posted through SNS if an ops center connection
     * and a user are present; without an ops center connection, it goes through
     * postJobStatusUpdate.
     */
    fun setJobState(newState: JobUpdate.State?, timestamp: Date?) {
        if (record != null) {
            val id: String = record!!.id
            val update: JobUpdate
            val realTimestamp: Date =
                timestamp ?: Date(System.currentTimeMillis())
            val workTracker: WorkTrackerDatabase =
                WorkTrackerDatabase.getInstance(AgLogicApplication.getContext())
            if (newState != null) {
                update = JobUpdate(
                    id,
                    realTimestamp,
                    newState,
                    record!!.workOrderOwningOrgId,
                    record!!.machineOwningOrgId
                )
                workTracker.addJobUpdate(update)
                if (NetworkUtils.isConnected(AgLogicApplication.getContext())) {
                    if (PreferencesUtils.isConnectedWithOpsCenter) {
                        if (OAuthTokens.isUserAvailable()) {
                            WorkOrderManager.getInstance()
                                .postJobStatusUpdateToSNS(AgLogicApplication.getContext(), update)
                        }
                    } else {
                        WorkOrderManager.getInstance()
                            .postJobStatusUpdate(AgLogicApplication.getContext(), update, null)
                    }
                }
            }
        }
    }

    fun showAutodetectText() {
        if (statusView != null) {
            statusView?.showAutodetectText()
        }
    }

    /**
     * The job starts only while the fragment is attached to an activity.
     */
    override fun startJobWorkFlowCompleted() {
        if (activity != null) {
            startJob()
        }
    }

    /**
     * as? ignores hosts that are not a JobListActivity.
     */
    override fun notifyActivityAboutWeatherSaved() {
        (activity as? JobListActivity)?.onWeatherSaved()
    }

    override fun toggleStartJobProgress(show: Boolean, messageId: Int) {
        // When hiding, the given message id is replaced by the wait message.
        var localMessageId = messageId
        if (!show) {
            localMessageId = R.string.str_wait_progress_message
        }
        toggleProgressBar(show, localMessageId)
    }

    /**
     * Callbacks to the activity hosting this fragment.
     */
    interface Callbacks {

        fun initiatePrescriptionTransferFlow(filePathToPrescription: String?)

        fun toggleProgressLayout(status: Boolean, resourceIdOfMessage: Int)
    }

    /**
     * Creates the content view of each job detail tab and tracks tab changes.
     */
    inner class JobDetailsTabFactory : TabHost.TabContentFactory, TabHost.OnTabChangeListener {
        /**
         * Status content gets the timer listener and its initial state. Files and details need a
         * record and return null without one. The field view is built once and reused.
         */
        override fun createTabContent(tag: String): View? {
            val inflater: LayoutInflater = LayoutInflater.from(activity)

            return when (tag) {
                 TAB_TAG_STATUS -> {
                    statusView = inflater.inflate(R.layout.w_tab_job_detail_status, null, false) as JobTabStatusView
                    statusView?.setOnJobStatusTimerActivatedListener(this@JobDetailFragment)
                    refreshStatusTab()
                    statusView
                }
                TAB_TAG_FILES -> {
                    // The host activity must implement JobTabFilesView.Callbacks, since the cast
                    // below is unchecked.
                    filesView = record?.let { JobTabFilesView(requireContext(), it, (activity as JobTabFilesView.Callbacks)) }
                    filesView
                }
                TAB_TAG_DETAILS -> {
                    detailsView = record?.let { JobTabDetailsView(requireContext(), it) }
                    detailsView
                }
                else -> {
                    if (fieldView == null) {
                        initFieldView(inflater)
                    }
                    fieldView
                }
            } ?: View(activity) // no record yet: the tab host takes no null content
        }

        /**
         * Keeping the tag in the arguments lets onViewCreated reopen this tab. The host must be a
         * JobListActivity or null.
         */
        override fun onTabChanged(tag: String) {
            // remember the selected tab in the fragment arguments
            arguments?.putString(ARG_SHOW_TAB, tag)

            // share the selected sub tab with the hosting activity
            if (activity != null) {
                (activity as JobListActivity?)?.setSelectedSubTab(tag)
            }

            // Each tab change starts a RUM view named after the tab tag.
            RumLoggerProvider.logger.startView("on Tab Changed - $tag", "on Tab Changed - $tag", emptyMap())
        }
    }

    /**
     * Keeps the job state in step with database changes while the fragment is started.
     */
    inner class JobStateChangeListener : AgLogicDatabase.WorkRecordChangeListener {
        override fun onWorkRecordChanged(workRecord: WorkRecord) {
            // the record may change on a worker thread (the completion form saves it in the background)
            activity?.runOnUiThread {
                // Changes to other records are ignored; the comparison uses equals. With no record
                // on screen, any changed record is adopted.
                if (record != null && workRecord != record) {
                    return@runOnUiThread
                }
                record = workRecord
                jobDetailFragmentManager.init(record)
                refreshJobState()
            }
        }

        override fun onWorkRecordsChanged(records: MutableList<WorkRecord>) {
            // indexOf uses equals, so this reacts only when the record on screen is in the changed
            // list.
            val index = records.indexOf(record)
            if (index < 0) {
                return
            }
            onWorkRecordChanged(records[index])
        }
    }

}
