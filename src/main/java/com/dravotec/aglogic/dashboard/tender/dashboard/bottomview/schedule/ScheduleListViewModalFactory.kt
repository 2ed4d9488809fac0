/*
 * Creates ScheduleListViewModel instances around a given ScheduleRepository for a
 * ViewModelProvider.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository

class ScheduleListViewModalFactory(
    private val scheduleRepository: ScheduleRepository
) : ViewModelProvider.Factory {

    /**
     * @return A newly created ViewModel
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Returns a ScheduleListViewModel whatever class is requested, cast to T without a check.
        return ScheduleListViewModel(scheduleRepository) as T
    }
}
