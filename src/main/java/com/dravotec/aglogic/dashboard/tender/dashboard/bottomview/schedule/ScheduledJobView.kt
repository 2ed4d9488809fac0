/*
 * Shows the signed-in schedule as two lists of work records, pending and completed, and keeps them
 * in step with the view model's schedule data. onAttach obtains the view model and makes back
 * press finish the host activity. onViewCreated builds both adapters and only then starts
 * observing. Each emitted state (scheduleChanged, noChange, noDBSchedule, stop, initialised)
 * switches the visibility of the lists, the empty view, the progress bar, the refresh text and the
 * separator. Tapping a job swaps the map container for a detail fragment, and tapping directions
 * starts navigation to the first work site's field entry point.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.ScheduleDetailFragment
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleData
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapContainerFragment
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.utils.AppUtils

class ScheduledJobView : Fragment(), ScheduleListAdapter.JobSelectedListener {
    /**
     * Assigned only in onAttach when an activity is present. Every use goes through a safe call,
     * so if it stays null then refresh and observation silently do nothing.
     */
    private var scheduleListViewModel: ScheduleListViewModel? = null
    /**
     * Both adapters are created in initView, and the observer uses them without checks, so
     * observation must start after initView has run.
     */
    private lateinit var pendingOrdersAdapter: ScheduleListAdapter
    private lateinit var completedOrdersAdapter: ScheduleListAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var completedJobList: RecyclerView
    companion object {
        @JvmStatic
        fun newInstance(): ScheduledJobView {
            return ScheduledJobView()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
         activity?.let {
             scheduleListViewModel = ViewModelFactory.createScheduleListViewModel(this)
         }

        // The callback is bound to this fragment's lifecycle and starts enabled, so while it is
        // active a back press closes the whole activity instead of popping fragments.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
              activity?.finish()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        return  inflater.inflate(R.layout.scheduled_job_list_view, container, false)

    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.scheduled_job_list_view)
        completedJobList = view.findViewById(R.id.completed_job_list_view)

        val refreshImage = view.findViewById<ImageView>(R.id.refresh_button_view)
        // Shows the update text before asking for a refresh. The observer hides it again on every
        // state except initialised.
        refreshImage.setOnClickListener { _ ->
            toggleRefreshText(View.VISIBLE)
            scheduleListViewModel?.refreshList()
        }

        // Starts empty and is filled later through updateList when schedule data arrives.
        pendingOrdersAdapter = ScheduleListAdapter(listOf<WorkRecord>().toMutableList(), this)
        recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ScheduledJobView.context)
            // Only the pending list gets a divider decoration.
            addItemDecoration(DividerItemDecoration(this@ScheduledJobView.requireContext(), DividerItemDecoration.VERTICAL))
            adapter = pendingOrdersAdapter
        }
        completedJobList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            // Inside apply, plain this is the RecyclerView, so the fragment is passed explicitly
            // as the selection listener.
            completedOrdersAdapter = ScheduleListAdapter(listOf<WorkRecord>().toMutableList(), this@ScheduledJobView)
            adapter = completedOrdersAdapter
        }

    }

    private fun observerScheduleDataChange() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so view
        // lookups in the callback refer to a live view.
        scheduleListViewModel?.scheduleData?.observe(viewLifecycleOwner, Observer<ScheduleData> { scheduleData ->
            if ( scheduleData.state == State.scheduleChanged) {
                toggleRefreshText(View.GONE)
                toggleProgressIndicator(View.GONE)

                // If pending records are null, the pending list and the empty view keep their
                // previous state. If the list is empty, the adapter keeps its old rows, but they
                // are hidden behind the no-schedule view.
                scheduleData.pendingRecored?.let { list ->
                    if (list.isNotEmpty()) {
                        pendingOrdersAdapter.updateList(list.toMutableList())
                        toggleNoScheduleAvailableView(View.GONE)
                        toggleScheduleView(View.VISIBLE)
                    } else {
                        toggleNoScheduleAvailableView(View.VISIBLE)
                        toggleScheduleView(View.GONE)
                    }
                }

                // The let block always returns Unit, so the elvis branch runs only when
                // completedRecords itself is null, and then the completed section is hidden.
                scheduleData.completedRecords?.let { list ->
                    if (list.isNotEmpty()) {
                        completedOrdersAdapter.updateList(list.toMutableList())
                        toggleCompletedScheduleView(View.VISIBLE)
                    } else {
                        toggleCompletedScheduleView(View.GONE)
                    }
                }?: toggleCompletedScheduleView(View.GONE)

                // The separator appears only when both lists have rows. For example, 3 pending and
                // 0 completed hides it.
                if (scheduleData.pendingRecored.isNullOrEmpty()
                    || scheduleData.completedRecords.isNullOrEmpty()) {
                    toggleListSaperatorView(View.GONE)
                } else {
                    toggleListSaperatorView(View.VISIBLE)
                }

            } else if (scheduleData.state == State.noChange) {
                // noChange only clears the refresh text and leaves the lists as they are.
                toggleRefreshText(View.GONE)
            } else if (scheduleData.state == State.noDBSchedule) {
                toggleRefreshText(View.GONE)
                toggleProgressIndicator(View.GONE)
                // Clears both adapters so stale rows don't reappear if the lists are shown again.
                pendingOrdersAdapter.updateList(listOf<WorkRecord>().toMutableList())
                toggleNoScheduleAvailableView(View.VISIBLE)
                toggleScheduleView(View.GONE)

                completedOrdersAdapter.updateList(listOf<WorkRecord>().toMutableList())
                toggleCompletedScheduleView(View.GONE)
                toggleListSaperatorView(View.GONE)
            } else if (scheduleData.state == State.stop) {
                // Empties both lists but leaves the empty view, list and progress visibility as
                // they were.
                toggleRefreshText(View.GONE)
                toggleListSaperatorView(View.GONE)
                pendingOrdersAdapter.updateList(listOf<WorkRecord>().toMutableList())
                completedOrdersAdapter.updateList(listOf<WorkRecord>().toMutableList())
            }
            else if (scheduleData.state == State.initialised) {
                // A fresh schedule load shows only the progress bar until a scheduleChanged or
                // noDBSchedule state arrives.
                toggleNoScheduleAvailableView(View.GONE)
                toggleProgressIndicator(View.VISIBLE)
                toggleListSaperatorView(View.GONE)
                toggleCompletedScheduleView(View.GONE)
            }
        })

    }

    /**
     * Each toggle looks up its view on the fragment's current view, so after the view is gone the
     * call does nothing.
     */
    private fun toggleListSaperatorView(visibility: Int) {
        val listSeparatorView = view?.findViewById<View>(R.id.line_saperator_view)
        listSeparatorView?.visibility = visibility
    }

    private fun toggleRefreshText(visibility: Int) {
        val refreshTexView = view?.findViewById<TextView>(R.id.update_info_text_view)
        refreshTexView?.visibility = visibility
    }

    private fun toggleCompletedScheduleView(visibility: Int) {
        val completedScheduleViewText = view?.findViewById<TextView>(R.id.completed_text_view)
        completedScheduleViewText?.visibility = visibility

        // This local shadows the field of the same name and looks up the same view id.
        val completedJobList = view?.findViewById<RecyclerView>(R.id.completed_job_list_view)
        completedJobList?.visibility = visibility
    }

    private fun toggleScheduleView(visibility: Int) {
        val scheduleView = view?.findViewById<RecyclerView>(R.id.scheduled_job_list_view)
        scheduleView?.visibility = visibility
    }

    private fun toggleNoScheduleAvailableView(visibility: Int) {
        val noSchedulesView = view?.findViewById<LinearLayout>(R.id.no_schedule_available_view)
        noSchedulesView?.visibility = visibility
    }

    private fun toggleProgressIndicator(visibility: Int) {
        val worksheduleProgress = view?.findViewById<LinearLayout>(R.id.works_schedule_progress)
        worksheduleProgress?.visibility = visibility
    }

    /**
     * Only ever makes the refresh button visible, and it is called once from onViewCreated.
     */
    private fun toggleRefreshView() {
        val refreshImage = view?.findViewById<ImageView>(R.id.refresh_button_view)
        refreshImage?.visibility = View.VISIBLE
    }

    override fun onJobSelected(record: WorkRecord) {
        activity?.let {
            // The static flag and the schedule state are updated before any fragment transaction
            // is committed.
            MapContainerFragment.isDetailFragmentShowing = true
            ScheduleState.updateScheduleState(State.workRecordSelected(record))
            val mapFragmentFrame = it.findViewById<FrameLayout>(R.id.map_fragment_container)
            mapFragmentFrame?.visibility = View.GONE

            val detailLayoutFrame = it.findViewById<FrameLayout>(R.id.details_fragment_container)
            detailLayoutFrame?.visibility = View.VISIBLE

            val bundle = Bundle()
            // The detail fragment receives only the record id, stored under the key workRecordId.
            bundle.putString("workRecordId", record.id)

            val mainFragment = ScheduleDetailFragment()
            mainFragment.arguments = bundle
            val fragmentManager: FragmentManager = this.requireActivity().supportFragmentManager
            fragmentManager.commit {
                // add keeps this list fragment underneath the detail fragment rather than
                // replacing it.
                add(R.id.details_fragment_container, mainFragment, null)
                // The back stack entry is named after the companion object's class, whose simple
                // name is Companion.
                addToBackStack(Companion::class.java.simpleName)
            }
        }
    }

    override fun onDirectionClicked(record: WorkRecord) {
        activity?.let {
            // Uses only the first work site. If the entry point or its coordinates are null, no
            // navigation is launched.
            val fieldEnterPoint: MapMarker? = record.workOrder.workSites[0]?.fieldEntryPoint
            fieldEnterPoint?.let { location ->
                location.coordinates?.let { coordinates->
                    val global: LatLng = coordinates
                    // Navigation is started with a null first argument and the application context
                    // rather than the activity.
                    AppUtils.launchNavigation(null, global,
                        AgLogicApplication.context)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        toggleRefreshView()
        // The progress bar stays visible until the observer receives scheduleChanged or
        // noDBSchedule.
        toggleProgressIndicator(View.VISIBLE)
        toggleCompletedScheduleView(View.GONE)
        // Observation is started last, so the adapters already exist when the first value is
        // delivered.
        observerScheduleDataChange()

    }

    /**
     * Replaces the default creation extras with an empty set, so view models built through them
     * get no default arguments or saved-state entries from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
