/*
 * Shows the applicator's work records as a sectioned list next to the detail pane of
 * JobListActivity, and rebuilds that list from AgLogicDatabase only when the stored records differ
 * from the rows on screen. refreshList is the main path: isListUpdated compares and, if needed,
 * calls createNewList. A new WorkRecordListAdapter is then set, the selection is restored, and the
 * acre summary and empty-state view are updated. Pull-to-refresh starts a fetch through
 * JobListFragmentManager, and refreshJobList later clears the spinner and refreshes once
 * WorkOrderManager reports the schedule retrieval complete. Date/time broadcasts rewrite the date
 * title, and network callbacks only stop the spinner when offline.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.DateChangedBroadcastReceiver
import com.dravotec.aglogic.dashboard.applicator.landing.DateChangedBroadcastReceiver.DateChangedCallback
import com.dravotec.aglogic.dashboard.applicator.landing.adapter.MapToJobListListener
import com.dravotec.aglogic.dashboard.applicator.landing.adapter.WorkRecordListAdapter
import com.dravotec.aglogic.dashboard.applicator.landing.listners.MIJobListRow
import com.dravotec.aglogic.dashboard.applicator.landing.manager.JobListFragmentManager
import com.dravotec.aglogic.dashboard.tender.dashboard.connectivity.NetworkCallbackManager
import com.dravotec.aglogic.dashboard.tender.dashboard.connectivity.NetworkCallbackManager.NetworkChangeListener
import com.dravotec.aglogic.data.JobListSection
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.iot.PRORunIoTManager
import com.dravotec.aglogic.utils.WorkOrderManager
import java.util.ArrayList
import java.util.Date
import rum.RumLoggerProvider
import network.NetworkUtils

class JobListFragment : Fragment(), OnRefreshListener, DateChangedCallback,
    MapToJobListListener, NetworkChangeListener {
    /**
     * Record whose details the right pane shows. Null means none is chosen, which lets
     * loadFirstRecord pick one. Rows are found by jobList.indexOf, so highlighting depends on
     * WorkRecord equality.
     */
    var mSelectedWorkRecord: WorkRecord? = null
    private var mCallbacks: Callbacks? = null
    private lateinit var jobListFragmentManager: JobListFragmentManager
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var receiver: DateChangedBroadcastReceiver
    private lateinit var completionStatus: TextView
    private lateinit var dateTitle: TextView
    private lateinit var jobsList: ListView
    private lateinit var upNextHeader: View
    private lateinit var noJobsMessageView: LinearLayout
    /**
     * Rows backing the adapter: JobListSection headers with WorkRecord rows after them. The same
     * list instance is handed to WorkRecordListAdapter, so changing it changes what the adapter
     * shows.
     */
    private var jobList: MutableList<MIJobListRow> = ArrayList()
    private lateinit var networkCallbackManager: NetworkCallbackManager
    /**
     * Rebuilds in a fixed order: the current record under the today header, then pending under
     * up-next, then completed under the completed header. A null or empty group gets no header.
     * Example: one current, two pending and no completed records give five rows: header, current,
     * header, pending, pending.
     */
    private fun createNewList(
        pendingWorkRecords: List<WorkRecord>?,
        completedWorkRecords: List<WorkRecord>?, currentWorkRecord: WorkRecord?
    ) {
        // Clearing in place keeps the adapter's reference valid; onJobCompletion relies on this
        // when it only calls notifyDataSetChanged.
        jobList.clear()

        if (currentWorkRecord != null) {
            jobList.add(JobListSection(getString(R.string.today_job)))
            jobList.add(currentWorkRecord)
        }
        if (pendingWorkRecords != null && pendingWorkRecords.isNotEmpty()) {
            jobList.add(JobListSection(getString(R.string.up_next_header)))
            jobList.addAll(pendingWorkRecords)
        }
        if (completedWorkRecords != null && completedWorkRecords.isNotEmpty()) {
            jobList.add(JobListSection(getString(R.string.completed_header)))
            jobList.addAll(completedWorkRecords)
        }
        addOpsCenterFieldIdForProRunManager()
    }

    private fun getWorkRecordAt(position: Int): MIJobListRow? {
        // Negative positions give null. Any other position is looked up in the adapter, which must
        // be a WorkRecordListAdapter.
        return if (-1 < position) (jobsList.adapter as WorkRecordListAdapter).getItem(position) else null
    }

    private fun handleConnectivityChange() {
        // Only losing the network clears the spinner; regaining it does not start a refresh.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initManager() {
        jobListFragmentManager = JobListFragmentManager.getInstance()
    }

    /**
     * Inits view.
     */
    private fun initViews(view: View) {
        upNextHeader = view.findViewById(R.id.up_next_header_layout)
        noJobsMessageView = view.findViewById(R.id.no_jobs_scheduled)
        dateTitle = view.findViewById(R.id.date_title)
        completionStatus = view.findViewById(R.id.completion_status)
        // Uses the device's short date format; onDateChanged rewrites it when the date or time
        // changes.
        dateTitle.text = DateFormat.getDateFormat(activity).format(Date())
        (upNextHeader.findViewById<View>(R.id.txV_upcoming_jrd_date) as TextView).text =
            getString(R.string.up_next_header)
        jobsList = view.findViewById(R.id.list_view)
        // Clicks go through OnListItemClickListener, which ignores header rows.
        jobsList.onItemClickListener = OnListItemClickListener()
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Has a side effect. It returns true after rebuilding jobList from the database, and false
     * only when every shown record still matches. A shown record matches the current record by id
     * alone. It matches a pending or completed record by id and equal status, and in every case
     * its updatedAt must be unchanged.
     */
    private val isListUpdated: Boolean
        get() {
            val pendingWorkRecords =
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrievePendingWorkRecords()
            val completedWorkRecords =
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrieveCompletedWorkRecords()
            val currentWorkRecord =
                AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveCurrentWorkRecord()
            // An empty list always triggers a rebuild, so an empty database rebuilds, and replaces
            // the adapter, on every refresh.
            if (jobList.size > 0) {
                val rows: MutableList<MIJobListRow> = ArrayList()
                for (row in jobList) {
                    if (row is WorkRecord) {
                        rows.add(row)
                    }
                }
                // Headers are not counted. Example: 3 pending + 2 completed + a current record
                // gives 6, which must equal the 6 WorkRecord rows.
                val dbSize =
                    pendingWorkRecords.size + completedWorkRecords.size + if (currentWorkRecord != null) 1 else 0
                if (rows.size == dbSize) {
                    for (row in jobList) {
                        if (row is WorkRecord) {
                            // Both flags are reset for each row. This local isListUpdated means
                            // "this row found a match" and shadows the property.
                            var updatedAtTimeStampDiff = false
                            var isListUpdated = false
                            if (currentWorkRecord != null && row.id == currentWorkRecord.id) {
                                updatedAtTimeStampDiff =
                                    row.updatedAt != currentWorkRecord.updatedAt
                                isListUpdated = true
                            }
                            if (!isListUpdated) {
                                for (workOrder in pendingWorkRecords) {
                                    // Null elements in the database lists never match a row.
                                    if (row.id == workOrder?.id) {
                                        if (row.status == workOrder.status) {
                                            updatedAtTimeStampDiff = row.updatedAt != workOrder.updatedAt
                                            isListUpdated = true
                                        }
                                    }
                                }
                            }
                            if (!isListUpdated) {
                                for (workOrder in completedWorkRecords) {
                                    if (row.id == workOrder?.id) {
                                        if (row.status == workOrder.status) {
                                            updatedAtTimeStampDiff = row.updatedAt != workOrder.updatedAt
                                            isListUpdated = true
                                        }
                                    }
                                }
                            }
                            //Checking for any updates in the list, if there are no updates then just
                            //move ahead else recreate the list.
                            if (!(isListUpdated && !updatedAtTimeStampDiff)) {
                                createNewList(
                                    pendingWorkRecords,
                                    completedWorkRecords,
                                    currentWorkRecord
                                )
                                return true
                            }
                        }
                    }
                } else {
                    createNewList(pendingWorkRecords, completedWorkRecords, currentWorkRecord)
                    return true
                }
            } else {
                createNewList(pendingWorkRecords, completedWorkRecords, currentWorkRecord)
                return true
            }
            // Reached only when the counts agree and every row matched with the same timestamp.
            return false
        }

    /**
     * Notify the fragment to load the job details in the right panel
     */
    private fun launchJobDetailFragment(workOrder: WorkRecord?) {
        mSelectedWorkRecord = workOrder
        // The host must be a JobListActivity. When the fragment is detached, the pane update is
        // skipped.
        val activity = activity as JobListActivity?
        activity?.updateRightSide(workOrder, true)
    }

    private fun loadFirstRecord() {
        // An empty list gets its empty detail pane from refreshList alone
        if (mSelectedWorkRecord == null && jobList.size > 0) {
            // Index 1 is used because index 0 of a non-empty list is always a section header. So
            // the first record chosen is the current one, else the first pending, else the first
            // completed.
            val workRecord = if (jobList.size > 0) jobList[1] as WorkRecord else null
            launchJobDetailFragment(workRecord)
        }
    }

    private fun onViewCreate() {
        // Without arguments the layout's choice mode stays. With arguments but no key, getBoolean
        // gives false, so the mode becomes none.
        arguments?.let {
            setActivateOnItemClick(it.getBoolean(ARG_ACTIVATE_ON_CLICK))
        }
    }

    /**
     * Rebuilds the list if its data changed and highlights the selected record.
     * On the 'jobs' tab the first record is loaded when none is selected, and
     * the job details in the right panel are refreshed.
     */
    private fun refreshList() {
        // A detached fragment does nothing.
        val activity = activity ?: return
        // The adapter is replaced only when isListUpdated rebuilt jobList.
        if (isListUpdated) {
            val adapter = WorkRecordListAdapter(activity, jobList)
            jobsList.adapter = adapter
        }
        val context = activity as JobListActivity
        if ("jobs" == context.selectedTab) {
            loadFirstRecord()
        }
        // Position is -1 when nothing is selected or no row equals the selection.
        selectListItem(jobList.indexOf(mSelectedWorkRecord as MIJobListRow?))
        // The acre summary is read fresh from the database rather than from jobList.
        val currentWorkRecord = AgLogicDatabase.getInstance(activity).retrieveCurrentWorkRecord()
        val upcomingDbWorkRecords = AgLogicDatabase.getInstance(activity).retrievePendingWorkRecords()
        updateNoJobScheduleView()
        setAcreValue(currentWorkRecord, upcomingDbWorkRecords)
        // An empty list clears the right pane with null; otherwise the activity refreshes its
        // detail view.
        if (jobList.isEmpty()) {
            launchJobDetailFragment(null)
        } else {
            context.refreshJobDetailFragment()
        }
    }

    private fun registerNetworkMonitoring() {
        // Started in onStart and stopped in onStop, so callbacks arrive only while the fragment is
        // started.
        networkCallbackManager = NetworkCallbackManager
        networkCallbackManager.startMonitoring(this)
    }

    private fun selectListItem(position: Int) {
        // ListView only marks rows checked in a choice mode other than none, so the highlight
        // appears only when ARG_ACTIVATE_ON_CLICK enabled single choice.
        jobsList.setItemChecked(position, true)
        jobsList.smoothScrollToPosition(position)
    }

    /**
     * workRecordList must be non-null, because the cast to MutableList fails on null. Element 1 of
     * the manager's result is passed first, element 0 second, then the unit string, into
     * completion_status_var.
     */
    private fun setAcreValue(currentWorkRecord: WorkRecord?, workRecordList: List<WorkRecord>?) {
        val totalAndCompletedAcre =
            jobListFragmentManager.getTotalAndCompletedAcre(
                currentWorkRecord,
                workRecordList as MutableList<WorkRecord>
            )
        completionStatus.text = getString(
            R.string.completion_status_var,
            totalAndCompletedAcre[1], totalAndCompletedAcre[0], getString(R.string.acres_unit)
        )
    }

    private fun setActivateOnItemClick(activateOnItemClick: Boolean) {
        jobsList.choiceMode =
            if (activateOnItemClick) ListView.CHOICE_MODE_SINGLE else ListView.CHOICE_MODE_NONE
    }

    private fun stopNetworkMonitoring() {
        networkCallbackManager.stopMonitoring(this)
    }

    /**
     * The no-jobs message shows only on the map tab with an empty list. On other tabs an empty
     * list is shown by refreshList clearing the detail pane.
     */
    private fun updateNoJobScheduleView() {
        val context = activity as JobListActivity?
        if ("map" == context?.selectedTab && jobList.isEmpty()) {
            noJobsMessageView.visibility = View.VISIBLE
        } else {
            noJobsMessageView.visibility = View.GONE
        }
    }

    /**
     * Add fieldId that OPs Center needs
     */
    fun addOpsCenterFieldIdForProRunManager() {
        // Runs after each rebuild and passes every work site of every record row to
        // PRORunIoTManager.
        for (row in jobList) {
            if (row is WorkRecord) {
                for (workSite in row.workOrder.workSites) {
                    PRORunIoTManager.addFields(workSite)
                }
            }
        }
    }

    fun entryPointChanged() {
        // Lets the host force the same refresh as a finished schedule retrieval, without touching
        // the spinner.
        refreshList()
    }

    /**
     * The default view-model factory gets no creation extras from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement Callbacks, since list clicks report through mCallbacks.
        if (context !is Callbacks) {
            throw IllegalStateException("Activity must implement fragment's callbacks.")
        }
        mCallbacks = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.job_list_fragment, container, false)
        // One DATE_CHANGED/TIME_CHANGED receiver is registered per view creation and paired with
        // unregistration in onDestroyView. Both actions rewrite the date title.
        receiver = DateChangedBroadcastReceiver(this)
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        context?.registerReceiver(receiver, filter)
        initViews(view)
        // The manager must be set before onRefresh or setAcreValue run.
        initManager()
        return view
    }

    override fun onDateChanged() {
        // The TextView is updated on the UI thread. Nothing happens if the fragment has no
        // activity.
        activity?.runOnUiThread {
            dateTitle.text = DateFormat.getDateFormat(activity).format(Date())
        }
    }

    override fun onDestroyView() {
        // Matches the registration in onCreateView. Unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        context?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Drop the reference to the activity's callbacks.
        mCallbacks = null
    }

    /**
     * Called from the map side. It records the selection, highlights the matching row and shows
     * the record in the right pane.
     */
    override fun onInfoWindowSelected(currentWorkRecord: WorkRecord) {
        mSelectedWorkRecord = currentWorkRecord
        onMarkerSelected(currentWorkRecord)
        //Calling to update the right pane
        val context = activity as JobListActivity?
        context?.updateRightSide(currentWorkRecord, true)
    }

    /**
     * Rebuilds jobList directly, without the isListUpdated comparison, so the adapter is kept and
     * only notified. A completed record stays selected and shown. Otherwise the selection is
     * cleared, so loadFirstRecord can show the first record of the new list.
     */
    fun onJobCompletion(currentWorkRecord: WorkRecord) {
        mSelectedWorkRecord = null
        if (currentWorkRecord.isComplete()) {
            mSelectedWorkRecord = currentWorkRecord
            createNewList(
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrievePendingWorkRecords(),
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrieveCompletedWorkRecords(),
                AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveCurrentWorkRecord()
            )
            launchJobDetailFragment(currentWorkRecord)
        } else {
            createNewList(
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrievePendingWorkRecords(),
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrieveCompletedWorkRecords(),
                AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveCurrentWorkRecord()
            )
            loadFirstRecord()
        }
        //Updating the adapter manually.
        if (jobsList.adapter != null) {
            (jobsList.adapter as WorkRecordListAdapter).notifyDataSetChanged()
        }
        // For the incomplete case this is the record loadFirstRecord chose, or -1 when the list is
        // empty.
        selectListItem(jobList.indexOf(mSelectedWorkRecord as MIJobListRow?))
    }

    override fun onMarkerSelected(currentWorkRecord: WorkRecord) {
        // Gives -1 when no row equals the given record.
        selectListItem(jobList.indexOf(currentWorkRecord))
    }

    override fun onNetworkAvailable() {
        handleConnectivityChange()
    }

    override fun onNetworkUnavailable() {
        handleConnectivityChange()
    }

    override fun onPause() {
        super.onPause()
        // Ends the RUM view started in onResume, named by TAG.
        RumLoggerProvider.logger.stopView(
            emptyMap(),
            TAG
        )
    }

    override fun onRefresh() {
        // With an expired refresh token or no network, no call is made, so the spinner is cleared
        // at once.
        if (AgLogicApplication.sessionProvider.isRefreshTokenExpired
            || !NetworkUtils.isNetworkAvailable(context)
        ) {
            swipeRefreshLayout.isRefreshing = false
        } else {
            // The spinner stays until refreshJobList, stopPullToRefresh or loss of network clears
            // it.
            jobListFragmentManager.startRefreshCall()
        }
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(
            TAG,
            TAG,
            emptyMap()
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mSelectedWorkRecord != null) {
            // Nothing is saved when no record is selected.
            outState.putInt(STATE_ACTIVATED_POSITION, mSelectedWorkRecord!!.id.toInt())
        }
    }

    override fun onStart() {
        super.onStart()
        registerNetworkMonitoring()
    }

    override fun onStop() {
        super.onStop()
        stopNetworkMonitoring()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreate()
    }

    /* Once the work schedule has been retrieved, stops the pull-to-refresh indicator and refreshes the list */
    fun refreshJobList(isInForeground: Boolean) {
        // If the schedule retrieval is not yet complete, nothing happens and the spinner keeps
        // running.
        if (activity != null && WorkOrderManager.getInstance().isWorkScheduleRetrievalComplete) {
            activity?.runOnUiThread {
                swipeRefreshLayout.isRefreshing = false
                refreshList()
            }
        }
    }

    fun stopPullToRefresh() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Updates the no job scheduled view and clears the list selection
     * when the tab is switched to map view.
     */
    fun switchedToMapTab() {
        updateNoJobScheduleView()
        selectListItem(-1)
    }

    /**
     * A callback interface that all activities containing this fragment must
     * implement. This mechanism allows activities to be notified of item
     * selections.
     */
    interface Callbacks {
        /**
         * Callback for when a work record has been selected.
         */
        fun onItemSelected(workOrder: WorkRecord?, selectedTab: String?, scrollToMap: Boolean)
    }

    /**
     * Header rows are ignored. A record row is always reported to the host with the "details" tab
     * and scrollToMap false. Only in single-choice mode does it also become the selection and fill
     * the right pane.
     */
    inner class OnListItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            if (getWorkRecordAt(position) is JobListSection) return
            val selectedWorkRecord = getWorkRecordAt(position) as WorkRecord
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item
            // has been selected in detail view
            mCallbacks?.onItemSelected(getWorkRecordAt(position) as WorkRecord, "details", false)

            if (jobsList.choiceMode == ListView.CHOICE_MODE_SINGLE) {
                mSelectedWorkRecord = selectedWorkRecord
                val activity = activity as JobListActivity?
                activity?.updateRightSide(getWorkRecordAt(position) as WorkRecord, true)
            }
        }
    }

    companion object {
        /**
         * Saved instance state key holding the selected work record's id.
         */
        private const val STATE_ACTIVATED_POSITION = "activated_position"

        /**
         * Specifies whether activity's row has to be set activated on click or not.
         * true => Has to be activated
         * false => Not go to be activated
         */
        const val ARG_ACTIVATE_ON_CLICK = "should_activate_on_click"
        /**
         * Used as both the name and key of the RUM view.
         */
        private const val TAG = "JobListFragment"
    }
}
