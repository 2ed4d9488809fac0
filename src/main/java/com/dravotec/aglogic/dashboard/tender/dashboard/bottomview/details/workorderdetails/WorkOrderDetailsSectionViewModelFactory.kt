/*
 * Builds WorkOrderDetailSectionViewModel instances, handing each one the schedule repository
 * passed to this factory.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository

/**
 * View model factory for [WorkOrderDetailSectionViewModel]
 */
class WorkOrderDetailsSectionViewModelFactory(private val scheduleRepository: ScheduleRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This ignores modelClass and always builds this one type, then casts it to T.
        return WorkOrderDetailSectionViewModel(
            scheduleRepository
        ) as T
    }
}
