/*
 * Shows work records in a swipe-to-refresh ListView, grouped under in-progress, up-next and
 * completed headers, and drives the detail pane of the hosting JobListActivity. refreshList reads
 * records from AgLogicDatabase through isListUpdated, which rebuilds the shared jobList with
 * createNewList only when the stored records differ from the shown ones. After that it installs a
 * new WorkRecordListAdapter if needed, restores the checked row and updates the acre summary.
 * jobList is the one backing list read by the adapter, click handling, map marker selection and
 * job completion. Receivers for date/time and connectivity changes are registered and unregistered
 * in paired lifecycle callbacks, and onCreateView must run before any refresh because it sets up
 * the views and the manager.
 */
package com.dravotec.aglogic.landing.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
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

import analytics.ScreenTracker

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.JobListSection
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.iot.PRORunIoTManager
import com.dravotec.aglogic.landing.DateChangedBroadcastReceiver
import com.dravotec.aglogic.landing.adapter.MapToJobListListener
import com.dravotec.aglogic.landing.adapter.WorkRecordListAdapter
import com.dravotec.aglogic.landing.listners.MIJobListRow
import com.dravotec.aglogic.landing.manager.JobListFragmentManager
import com.dravotec.aglogic.okta.OktaAuthenticationManager
import com.dravotec.aglogic.utils.WorkOrderManager

import java.util.ArrayList
import java.util.Date

import kotlin.collections.c0_2

import utils.ACTUtils

/**
 * A list fragment showing the in-progress, up-next and completed jobs.
 * List items can be given an 'activated' state upon selection.
 *
 *
 * Activities containing this fragment MUST implement the [Callbacks]
 * interface.
 */
class JobListFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    DateChangedBroadcastReceiver.DateChangedCallback, MapToJobListListener {

    /**
     * Created in onCreateView with this fragment as its callback, so onDateChanged can redraw the
     * date title, and unregistered in onDestroyView.
     */
    private lateinit var receiver: DateChangedBroadcastReceiver

    /**
     * Flat display list that mixes JobListSection headers and WorkRecord rows in screen order;
     * createNewList clears and refills this same instance, and the adapter is constructed over it.
     */
    private val jobList: MutableList<MIJobListRow> = ArrayList()

    /**
     * Contract the host activity must implement; onAttach enforces it with check, which throws
     * IllegalStateException otherwise.
     */
    interface Callbacks {
        fun onItemSelected(workRecord: WorkRecord, selectedTab: String, fromMap: Boolean)
    }

    /**
     * Set in onAttach and cleared in onDetach, so a click after detach notifies nobody.
     */
    private var mCallbacks: Callbacks? = null

    /**
     * Record shown in the detail pane, used to find and check its row again after each rebuild;
     * null means nothing is chosen yet, which lets loadFirstRecord pick one.
     */
    var mSelectedWorkRecord: WorkRecord? = null

    private lateinit var dateTitle: TextView
    private lateinit var completionStatus: TextView
    private lateinit var jobsList: ListView
    private lateinit var upNextHeader: View
    /**
     * Nullable because it is created in onStart rather than together with the view.
     */
    private var networkChangeReceiver: NetworkChangeReceiver? = null
    private lateinit var noJobsMessageView: LinearLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var jobListFragmentManager: JobListFragmentManager

    /**
     * Returns null for negative positions; otherwise it expects a WorkRecordListAdapter to be
     * installed and casts the item to MIJobListRow.
     */
    private fun getWorkRecordAt(position: Int): MIJobListRow? {
        return if (position > -1) jobsList.adapter.let {
            (it as WorkRecordListAdapter).getItem(position) as MIJobListRow
        } else null
    }

    private fun initManager() {
        jobListFragmentManager = JobListFragmentManager.getInstance()
    }

    private fun initViews(view: View) {
        upNextHeader = view.findViewById(R.id.up_next_header_item)
        noJobsMessageView = view.findViewById(R.id.no_jobs_message)
        dateTitle = view.findViewById(R.id.date_title)
        completionStatus = view.findViewById(R.id.acres_complete_status)
        // Shows today's date in the user's locale date format; onDateChanged rewrites it when the
        // system date or time changes.
        dateTitle.text = DateFormat.getDateFormat(activity).format(Date())
        upNextHeader.findViewById<TextView>(R.id.job_item_header_title).text =
            getString(R.string.UP_NEXT)
        jobsList = view.findViewById(R.id.jobs_list)
        jobsList.onItemClickListener = OnListItemClickListener()
        swipeRefreshLayout = view.findViewById(R.id.swiperefresh)
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    /**
     * Rebuilds the job list with section headers for the in-progress,
     * up next and completed records.
     *
     * @param upNextRecords    All up next records.
     * @param completedRecords All completed records.
     * @param currentRecord    The in-progress record, if any.
     */
    private fun createNewList(
        upNextRecords: List<WorkRecord>?,
        completedRecords: List<WorkRecord>?,
        currentRecord: WorkRecord?
    ) {
        // Example: a current record A, up-next B and C, and no completed records give [IN_PROGRESS
        // header, A, UP_NEXT header, B, C]; the completed header is left out.
        jobList.clear()
        if (currentRecord != null) {
            jobList.add(JobListSection(getString(R.string.IN_PROGRESS_JOB)))
            jobList.add(currentRecord)
        }
        // Null or empty lists add no header, so every header is followed by at least one record.
        if (upNextRecords != null && upNextRecords.isNotEmpty()) {
            jobList.add(JobListSection(getString(R.string.UP_NEXT)))
            jobList.addAll(upNextRecords)
        }
        if (completedRecords != null && completedRecords.isNotEmpty()) {
            jobList.add(JobListSection(getString(R.string.COMPLETED_Status)))
            jobList.addAll(completedRecords)
        }

        // register field id for proRun manager
        addOpsCenterFieldIdForProRunManager()
    }

    /**
     * Rebuilds the job list if the stored records differ from the shown ones.
     *
     * @return true if the list was rebuilt.
     */
    private fun isListUpdated(): Boolean {
        // All three queries run on every call, whatever is currently shown.
        val upNextRecords = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrievePendingWorkRecords()
        val completedRecords = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveCompletedWorkRecords()
        val currentRecord = AgLogicDatabase.getInstance(AgLogicApplication.context)
            .retrieveCurrentWorkRecord()

        // An empty shown list always causes a rebuild, even if the database is empty too, so the
        // first refresh always reports true and installs an adapter.
        if (jobList.isNotEmpty()) {
            // Only WorkRecord rows are compared; section headers are skipped.
            val jobListRows = ArrayList<WorkRecord>()
            for (row in jobList) {
                if (row is WorkRecord) {
                    jobListRows.add(row)
                }
            }
            //Check equality and thereby update flag
            if (jobListRows.size != upNextRecords.size + completedRecords.size + (if (currentRecord != null) 1 else 0)) {
                // Example: three rows are shown while the database holds two pending, one
                // completed and a current record, which makes four, so the list is rebuilt.
                createNewList(upNextRecords, completedRecords, currentRecord)
                return true
            } else {
                // Same count: each shown row must find a match, and the first row without a match
                // or with a changed updatedAt rebuilds the list and returns at once.
                for (row in jobListRows) {
                    if (row is WorkRecord) {
                        var flag = false
                        var shouldSubmit = false

                        // The current record is matched by id only, and its status is not
                        // compared.
                        if (currentRecord != null && row.id == currentRecord.id) {
                            flag = true
                            shouldSubmit = row.updatedAt != currentRecord.updatedAt
                        }
                        // Not the current record: look it up among the pending and completed records
                        if (!flag) {
                            for (tempItem in upNextRecords) {
                                // Pending and completed records must match both id and status, so
                                // a record that moved between sections counts as unmatched; the
                                // safe call allows null elements.
                                if (row.id == tempItem?.id && row.status == tempItem.status) {
                                    flag = true
                                    shouldSubmit = row.updatedAt != tempItem.updatedAt
                                }
                            }
                        }
                        if (!flag) {
                            for (tempItem in completedRecords) {
                                if (row.id == tempItem?.id && row.status == tempItem.status) {
                                    flag = true
                                    shouldSubmit = row.updatedAt != tempItem.updatedAt
                                }
                            }
                        }
                        // Either no stored record matched this row or its update time differs, so
                        // the shown list is stale.
                        if (!flag || shouldSubmit) {
                            createNewList(upNextRecords, completedRecords, currentRecord)
                            return true
                        }
                    }
                }
            }
        } else {
            createNewList(upNextRecords, completedRecords, currentRecord)
            return true
        }
        // Reached only when every shown record matched with an unchanged updatedAt.
        return false
    }

    /**
     * Launches job detail fragment for the selected work order record.
     *
     * @param workRecord Selected work order record.
     * @see WorkRecord
     */
    private fun launchJobDetailFragment(workRecord: WorkRecord?) {
        // The host activity swaps its right-hand detail pane; null clears it, as refreshList does
        // for an empty list.
        mSelectedWorkRecord = workRecord
        (activity as JobListActivity?)?.updateRightSide(workRecord, true)
    }

    /**
     * Launches jobDetail fragment for first work order record of the list.
     */
    private fun loadFirstRecord() {
        // Runs only when nothing is selected, so the user's choice survives refreshes.
        if (mSelectedWorkRecord == null) {
            val incomingPendingWorkRecord: WorkRecord? = if (jobList.size > 0) {
                // Index 0 is always a header and index 1 always a record, because createNewList
                // puts at least one record after each header; for [IN_PROGRESS header, A, ...]
                // this picks A.
                jobList[1] as WorkRecord?
            } else {
                null
            }
            launchJobDetailFragment(incomingPendingWorkRecord)
        }
    }

    /**
     * Method is called on View create
     */
    private fun onViewCreate() {
        // Apply the activate-on-click argument, if given.
        val arguments: Bundle? = arguments
        // Without arguments the ListView keeps its default choice mode.
        arguments?.let {
            setActivateOnItemClick(
                it.getBoolean(ARG_ACTIVATE_ON_CLICK)
            )
        }
    }

    /**
     * Refresh list as per current position and list state.
     */
    private fun refreshList() {
        // The whole refresh is skipped while the fragment is not attached to an activity.
        activity?.let {
            if (isListUpdated()) {
                // A new adapter is created only when the list was rebuilt; otherwise the existing
                // one keeps showing jobList.
                val adapter = WorkRecordListAdapter(it, jobList)
                jobsList.adapter = adapter
            }
            // The first record is chosen automatically only on the jobs tab.
            if ((activity as JobListActivity).selectedTab == "jobs")
                loadFirstRecord()
            // indexOf gives -1 when the selected record is null or not in the list.
            val selectedIndex = jobList.indexOf(mSelectedWorkRecord)
            selectListItem(selectedIndex)
            // Reads the current and pending records again, only to compute the acre summary.
            val currentRecord = AgLogicDatabase.getInstance(activity).retrieveCurrentWorkRecord()
            val nextUpJobs = AgLogicDatabase.getInstance(activity).retrievePendingWorkRecords()
            updateNoJobScheduleView()

            setAcreValue(currentRecord, nextUpJobs)

            // An empty list clears the detail pane; otherwise the activity refreshes the detail
            // fragment it already shows.
            if (jobList.isEmpty())
                launchJobDetailFragment(null)
            else
                (activity as JobListActivity).refreshJobDetailFragment()
        }
    }

    /**
     * Checks the row for the activated state and scrolls it into view.
     */
    private fun selectListItem(indexOf: Int) {
        jobsList.setItemChecked(indexOf, true)
        jobsList.smoothScrollToPosition(indexOf)
    }

    /**
     * The manager returns two values indexed 0 and 1; element 1 fills the first format argument,
     * element 0 the second, and the unit string the third.
     */
    private fun setAcreValue(currentRecord: WorkRecord?, pendingRecords: List<WorkRecord>) {
        var totalAndCompletedAcre =
            jobListFragmentManager.getTotalAndCompletedAcre(
                currentRecord,
                pendingRecords as MutableList<WorkRecord>
            )
        completionStatus.text = getString(
            R.string.completion_text_format,
            totalAndCompletedAcre[1],
            totalAndCompletedAcre[0],
            getString(R.string.ac)
        )
    }

    /**
     * Turns on activate-on-click mode. When this mode is on, list items will be
     * given the 'activated' state when touched.
     */
    private fun setActivateOnItemClick(activateOnItemClick: Boolean) {
        // When setting CHOICE_MODE_SINGLE, ListView will automatically
        // give items the 'activated' state when touched.
        jobsList.choiceMode =
            if (activateOnItemClick) ListView.CHOICE_MODE_SINGLE else ListView.CHOICE_MODE_NONE
    }

    // Shows the no jobs message only on the map tab when the job list is empty
    private fun updateNoJobScheduleView() {
        // Visible only on the map tab with an empty list; every other case hides it.
        noJobsMessageView.visibility =
            if ((activity as JobListActivity?)?.selectedTab == "map" && jobList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Passes every work site of every WorkRecord row to PRORunIoTManager; it runs after each
     * rebuild, so the same sites are passed again each time.
     */
    fun addOpsCenterFieldIdForProRunManager() {
        for (row in jobList) {
            if (row is WorkRecord) {
                for (site in row.workOrder.workSites) {
                    PRORunIoTManager.addFields(site)
                }
            }
        }
    }

    /**
     * Public entry point that reruns the full refreshList flow.
     */
    fun entryPointChanged() {
        refreshList()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Activities containing this fragment must implement its callbacks.
        check(context is Callbacks) { "Activity must implement fragment's callbacks." }
        // The check above smart-casts context to Callbacks.
        mCallbacks = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view.
        val rootView = inflater.inflate(R.layout.fragment_jobs_list, container, false)

        // register date changed receiver
        receiver = DateChangedBroadcastReceiver(this)
        // Listens for both date and time changes, since either can change the shown date.
        val filter = IntentFilter(Intent.ACTION_DATE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        // Registered once per view creation and unregistered in onDestroyView, so the pair stays
        // balanced when the view is recreated.
        context?.registerReceiver(receiver, filter)

        initViews(rootView)
        initManager()
        return rootView
    }

    override fun onDateChanged() {
        // Posted to the UI thread because the TextView may only be changed there.
        activity?.runOnUiThread {
            dateTitle.text =
                DateFormat.getDateFormat(activity).format(Date())
        }
    }

    override fun onDestroyView() {
        // unregisterDateChanged receiver
        context?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()

        // Drop the reference to the callbacks interface.
        mCallbacks = null
    }

    /**
     * A map info-window tap selects the record, checks its row in the list and opens it in the
     * detail pane.
     */
    override fun onInfoWindowSelected(workRecord: WorkRecord) {
        mSelectedWorkRecord = workRecord
        onMarkerSelected(workRecord)
        (activity as JobListActivity?)?.updateRightSide(workRecord, true)
    }

    /**
     * method called after job completion, to update listview and load next record
     *
     * @param workRecord work record for which job completed.
     */
    fun onJobCompletion(workRecord: WorkRecord) {
        // first reset mSelectedWorkRecord
        mSelectedWorkRecord = null

        // A completed job stays selected and is shown again; otherwise the selection stays null
        // and loadFirstRecord picks the first record.
        if (workRecord.isComplete) {
            // launch job detail
            mSelectedWorkRecord = workRecord
            // update job list
            createNewList(
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrievePendingWorkRecords(),
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrieveCompletedWorkRecords(),
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrieveCurrentWorkRecord()
            )
            launchJobDetailFragment(workRecord)
        } else {
            // update job list
            createNewList(
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrievePendingWorkRecords(),
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrieveCompletedWorkRecords(),
                AgLogicDatabase.getInstance(AgLogicApplication.context)
                    .retrieveCurrentWorkRecord()
            )
            loadFirstRecord()
        }
        // No adapter exists yet if refreshList has never installed one, so only an existing
        // adapter is notified.
        if (jobsList.adapter != null) {
            (jobsList.adapter as WorkRecordListAdapter).notifyDataSetChanged()
        }

        // Checks the row of the new selection in the rebuilt list, or passes -1 when it is not
        // there.
        val selectedIndex = jobList.indexOf(mSelectedWorkRecord)
        selectListItem(selectedIndex)
    }

    override fun onMarkerSelected(record: WorkRecord) {
        // Highlights the row of a record picked on the map without changing the detail pane.
        val selectedIndex = jobList.indexOf(record)
        selectListItem(selectedIndex)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the report in onResume under the same TAG.
        ScreenTracker.instance.onScreenPaused(c0_2.G0(), TAG)
    }

    override fun onRefresh() {
        // A refresh starts only while the refresh token is valid and a network is connected;
        // otherwise the spinner is stopped at once, because no later callback would stop it.
        if (!OktaAuthenticationManager.getInstance().isRefreshTokenExpired && ACTUtils.hasNetworkConnected(context)) {
            jobListFragmentManager.startRefreshCall()
        } else {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.instance.onScreenResumed(TAG, TAG, c0_2.G0())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the selected record's id converted with toInt, and nothing when no record is
        // selected.
        mSelectedWorkRecord?.run {
            outState.putInt(STATE_ACTIVATED_POSITION, id.toInt())
        }
    }

    override fun onStart() {
        super.onStart()
        // register network change receiver
        networkChangeReceiver = NetworkChangeReceiver()
        context?.registerReceiver(
            networkChangeReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onStop() {
        super.onStop()
        // unregister network change receiver
        context?.unregisterReceiver(networkChangeReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreate()
    }

    /**
     * Refreshes list with current/new work records based on force pull to refresh flag.
     *
     * @param forceRefresh from landing page call or pull to refresh.
     */
    fun refreshJobList(forceRefresh: Boolean) {
        // Nothing happens until WorkOrderManager reports that schedule retrieval is complete; then
        // the spinner is stopped and the list refreshed together on the UI thread.
        activity?.run {
            if (WorkOrderManager.getInstance().isWorkScheduleRetrievalComplete)
                runOnUiThread {
                    swipeRefreshLayout.isRefreshing = false
                    refreshList()
                }
        }
    }

    fun stopPullToRefresh() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Shows or hides the no-jobs message for the new tab and passes -1 to selectListItem.
     */
    fun switchedToMapTab() {
        updateNoJobScheduleView()
        selectListItem(-1)
    }

    /**
     * Nested List Item Click Listener class.
     */
    inner class OnListItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(
            parent: AdapterView<*>?,
            view: View,
            position: Int,
            id: Long
        ) {
            // Clicks on section headers are ignored.
            if (getWorkRecordAt(position) is JobListSection)
                return

            val workRecord = getWorkRecordAt(position) as WorkRecord
            // Notify the active callbacks interface (the activity, if the
            // fragment is attached to one) that an item has been selected.
            mCallbacks?.onItemSelected(getWorkRecordAt(position) as WorkRecord, "details", false)
            // The selection and detail pane are updated only in single-choice mode, set from
            // ARG_ACTIVATE_ON_CLICK.
            if (jobsList.choiceMode == ListView.CHOICE_MODE_SINGLE) {
                mSelectedWorkRecord = workRecord
                // update the job detail fragment
                (activity as JobListActivity?)?.updateRightSide(
                    getWorkRecordAt(position) as WorkRecord,
                    true
                )
            }
        }
    }

    /**
     * Network Change Receiver class.
     */
    inner class NetworkChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only a lost connection is handled: it stops the spinner so a pending pull-to-refresh
            // does not spin forever.
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                if (!ACTUtils.hasNetworkConnected(context)) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    companion object {
        /**
         * Bundle key read by onViewCreate to choose the list's choice mode.
         */
        const val ARG_ACTIVATE_ON_CLICK = "should_activate_on_click"

        private val TAG: String = JobListFragment::class.java.simpleName

        /**
         * The serialization (saved instance state) Bundle key representing the
         * activated item position.
         */
        private const val STATE_ACTIVATED_POSITION = "activated_position"
    }

    /**
     * View models created through the default factory receive empty creation extras, so the
     * fragment's arguments are not among them.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras = CreationExtras.Empty
}
