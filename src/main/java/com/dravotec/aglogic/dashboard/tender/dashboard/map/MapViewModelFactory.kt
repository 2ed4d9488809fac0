/*
 * Supplies MapViewModel to a ViewModelProvider, passing in the schedule and machine-data
 * repositories. create builds a MapViewModel whatever modelClass is requested and casts it to T.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository

class MapViewModelFactory(
    private val scheduleRepository: ScheduleRepository,
    private val machineLocationRepository: MachineDataRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MapViewModel(scheduleRepository, machineLocationRepository) as T
    }
}
