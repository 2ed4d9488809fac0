/*
 * Shows one work record's details in a tabbed pager and changes the activity's shared views while
 * it is open. onAttach gets the view model from ViewModelFactory and hooks the system back button.
 * onViewCreated binds the views, asks the view model for the record named by the workRecordId
 * argument, then observes its workRecord and etaDetails. Record updates fill the header fields,
 * and ETA updates swap the activity's time labels for the schedule-time layout. backButtonPressed
 * undoes that swap and removes the fragment, and MapContainerFragment.isDetailFragmentShowing is
 * true only between onViewCreated and an exit.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapContainerFragment
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.utils.AppUtils

class ScheduleDetailFragment : Fragment() {

    /**
     * Stays null if onAttach finds no activity; every use is null-safe, so the screen then simply
     * shows no data.
     */
    private var scheduleDetailViewModel: ScheduleDetailViewModel? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(activity != null) {
            scheduleDetailViewModel = ViewModelFactory.createScheduleDetailViewModel(this)
        }
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started; being enabled, it consumes each back press and closes the detail
        // view only when the activity's back stack has entries.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val backStackCount = requireActivity().supportFragmentManager.backStackEntryCount
                if (backStackCount > 0) {
                    backButtonPressed()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_schedule_detail, container, false)
    }

    /**
     * Empty extras mean view models created through this fragment's default factory receive no
     * creation extras, such as the fragment arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onDestroyView() {
        super.onDestroyView()
        // Also runs after backButtonPressed removes the fragment, so the flag reset and stop()
        // happen on either path.
        MapContainerFragment.isDetailFragmentShowing = false
        scheduleDetailViewModel?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.tabLayout)
        viewPager = view.findViewById(R.id.viewPager)
        // Tabs are wired below but the tab strip stays hidden; only the pager shows.
        tabLayout.visibility = View.GONE
        // A null workRecordId is passed through as is; with no arguments nothing is retrieved.
        arguments?.let { bundle ->
            scheduleDetailViewModel?.retrieveWorkRecord(bundle.getString("workRecordId"))
        }
        setupTabs()
        observeWorkOrderData()
        handleBackPress()
        MapContainerFragment.isDetailFragmentShowing = true
        observerETAChange()
    }

    /**
     * Order matters: the flag is cleared and the view model stopped first, the main container is
     * shown before the detail one is hidden and this fragment removed, then the since-time button
     * is clicked and the labels hidden by setupScheduleTimeView are restored.
     */
    fun backButtonPressed() {
        getActivity()?.let {
            MapContainerFragment.isDetailFragmentShowing = false
            scheduleDetailViewModel?.stop()
            it.findViewById<FrameLayout>(R.id.container)?.visibility = View.VISIBLE
            it.findViewById<FrameLayout>(R.id.container_detail)?.visibility = View.GONE
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
            it.findViewById<ImageView>(R.id.button_since_time).performClick()

            it.findViewById<TextView>(R.id.time_label)?.visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.time_of_arrival_label)?.visibility = View.VISIBLE
            it.findViewById<ImageView>(R.id.button_day)?.visibility = View.VISIBLE
            it.findViewById<ConstraintLayout>(R.id.scheduleTimeLayout)?.visibility = View.GONE
        }
    }

    private fun handleBackPress() {
        view?.let {
            it.findViewById<ImageView>(R.id.backButton).setOnClickListener {
                backButtonPressed()
            }
            it.findViewById<ImageView>(R.id.bottomBackButton).setOnClickListener {
                backButtonPressed()
            }
        }
    }

    private fun observeWorkOrderData() {
        // A missing or unassigned record closes the detail view
        scheduleDetailViewModel?.workRecord?.observe(viewLifecycleOwner) { workRecord ->
            if(workRecord != null) {
                if (workRecord.status == WorkRecord.Status.UNASSIGNED) {
                    backButtonPressed()
                } else {
                    setupData(workRecord)
                }
            } else {
                backButtonPressed()
            }
        }
    }
    private fun observerETAChange() {
        // A null ETA still calls setupScheduleTimeView with three nulls, which switches to the
        // schedule-time layout with empty values.
        scheduleDetailViewModel?.etaDetails?.observe(viewLifecycleOwner) { etaDetails ->
            setupScheduleTimeView(etaDetails?.duration, etaDetails?.distanceInMiles,
                etaDetails?.timeOfArrival)
        }
    }

    private fun onDirectionClick(workRecord: WorkRecord) {
        view?.let {
            val closeButton = it.findViewById<ImageView>(R.id.directionIcon)
            // first() throws NoSuchElementException when workSites is empty; a null entry point or
            // null coordinates leave the click without effect.
            val body =
                {
                    val fieldEntryPoint = workRecord.workOrder.workSites.first().fieldEntryPoint
                    fieldEntryPoint?.coordinates?.let { coordinates ->
                            AppUtils.launchNavigation(null, coordinates,
                                AgLogicApplication.getContext())
                        } }
            // Each setupData call replaces the listener, so navigation uses the latest record.
            closeButton?.setOnClickListener { body.invoke() }
        }
    }

    /**
     * Runs for each non-null, non-unassigned record update; a null workSite leaves the field and
     * customer names empty.
     */
    fun setupData(workRecord: WorkRecord) {
        view?.let {
            it.findViewById<TextView>(R.id.sequenceNumber)?.text = workRecord.sequenceNum.toString()
            it.findViewById<TextView>(R.id.orderId)?.text = workRecord.workOrder.orderNumber
            it.findViewById<TextView>(R.id.fieldName)?.text =
                workRecord.workOrder.workSite?.fieldName
            it.findViewById<TextView>(R.id.customerName)?.text =
                workRecord.workOrder.workSite?.customerName
            onDirectionClick(workRecord)
        }
    }

    /**
     * Writes into the activity's views, not this fragment's, and backButtonPressed reverses these
     * visibility changes; the distance is formatted through the machine_location_distance string.
     */
    fun setupScheduleTimeView(duration: String?, distanceInMiles: String?, timeOfArrival: String?) {
        getActivity()?.let {
            it.findViewById<TextView>(R.id.time_label)?.visibility = View.GONE
            it.findViewById<TextView>(R.id.time_of_arrival_label)?.visibility = View.GONE
            it.findViewById<ImageView>(R.id.button_day)?.visibility = View.GONE
            it.findViewById<ConstraintLayout>(R.id.scheduleTimeLayout)?.visibility = View.VISIBLE
            it.findViewById<TextView>(R.id.trip_time).text = duration
            it.findViewById<TextView>(R.id.trip_distance).text = AgLogicApplication.getContext()
                .resources.getString(R.string.machine_location_distance, distanceInMiles)
            it.findViewById<TextView>(R.id.label_eta_value).text = timeOfArrival
        }
    }

    private fun setupTabs() {
        arguments?.let { it ->
            val workRecordId = it.getString("workRecordId")
            val adapter =
                ScheduleViewPagerAdapter(requireActivity(), workRecordId)
            viewPager.adapter = adapter
        }
        // attach() needs the pager adapter set above; position 0 gets the job details title and
        // every other position, such as 1, the activity summary title.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val tabTitle = requireContext().getString(
                when (position) {
                    0 -> R.string.label_job_details
                    else -> R.string.label_activity_summary
                }
            )
            tab.text = tabTitle
        }.attach()
    }

    companion object {
        /**
         * Creates the fragment without arguments; the record lookup and setupTabs need a
         * workRecordId argument set by the caller.
         */
        @JvmStatic
        fun newInstance() = ScheduleDetailFragment()
    }
}
