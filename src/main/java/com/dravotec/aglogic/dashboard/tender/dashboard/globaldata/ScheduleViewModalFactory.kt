/*
 * Supplies ScheduleViewModel with the given schedule and networking repositories, so the ViewModel
 * framework can build it even though it has no no-argument constructor.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.NetworkingRepository

class ScheduleViewModalFactory(
    private val scheduleRepository: ScheduleRepository,
    private val networkingRepository: NetworkingRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // T is erased at runtime, so this cast cannot be checked and needs the suppression.
        @Suppress("UNCHECKED_CAST")
        return ScheduleViewModel(scheduleRepository, networkingRepository) as T
    }
}
