/*
 * Backs a ViewPager2 on the schedule detail screen with fragments for one work record, whose id is
 * passed as a string argument.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.WorkOderDetailFragment
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderstatus.WorkOrderStatusFragment

class ScheduleViewPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val recordId: String?
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * With one page, the pager only asks createFragment for position 0.
     */
    override fun getItemCount(): Int  = 1

    override fun createFragment(position: Int): Fragment {
        val bundle = Bundle()
        // The detail fragment reads the record id under the key "workRecordId".
        bundle.putString("workRecordId", recordId)
        // Only the fragment built here receives the bundle. Position 0 returns it unchanged.
        var fragment: Fragment = WorkOderDetailFragment.newInstance()
        fragment.arguments = bundle
        when (position) {
        0 -> {
            // keeps the detail fragment that carries the arguments
        }
        // The status fragment and the fallback detail fragment are created without arguments.
        1 -> {
            fragment = WorkOrderStatusFragment.newInstance()
        }
        else -> {
            fragment = WorkOderDetailFragment.newInstance()
        }
        }
        return fragment
    }
}
