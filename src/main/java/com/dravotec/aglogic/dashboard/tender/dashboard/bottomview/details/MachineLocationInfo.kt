/*
 * Shares one process-wide LiveData of LocationInfo, starting at none; updateScheduleState posts
 * new values from any thread.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details

import androidx.lifecycle.MutableLiveData

object MachineLocationInfo {
    val machineInfo: MutableLiveData<LocationInfo> =
        MutableLiveData<LocationInfo>(LocationInfo.none)

    fun updateScheduleState(state: LocationInfo) = machineInfo.postValue(state)
}
