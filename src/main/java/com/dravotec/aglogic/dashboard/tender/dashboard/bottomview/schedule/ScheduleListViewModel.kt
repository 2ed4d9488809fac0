/*
 * Turns the shared schedule state into list data for the schedule screen. scheduleData listens to
 * ScheduleState.scheduleState and, for each state, reloads pending and completed work records from
 * local storage, carries forward the lists it already holds, or posts empty lists. refreshList
 * never posts directly: it checks the network in a background coroutine and pushes a new state
 * into ScheduleState, which then reaches observers through the mediator.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleData
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleRepository
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State

import network.NetworkUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Schedule View Model.
 *
 * @param scheduleRepository Represents a data store for scheduling information.
 *
 */
class ScheduleListViewModel(scheduleRepository: ScheduleRepository) : ViewModel() {

    /**
     * Assigned in init, which runs after the scheduleData initializer; the source callback that
     * reads it runs only when the source delivers a value to an actively observed mediator.
     */
    private val scheduleRepository: ScheduleRepository

    /**
     * Represents the Schedule Data.
     */
    val scheduleData = MediatorLiveData<ScheduleData>().apply {
        // Maps each schedule state (changed, no change, stopped, initialized, exception) to the list data.
        addSource(ScheduleState.scheduleState) { state ->
            if (state == State.scheduleChanged) {
                postValue(buildScheduleData())
            } else if (state == State.noChange) {
                // With a previous value, the lists already shown are reused without reading
                // storage, unless that value was initialised or noDBSchedule, whose lists are
                // empty or null.
                if (value != null) {
                    if (value?.state != State.initialised && value?.state != State.noDBSchedule) {
                        // Example: a previous scheduleChanged value with lists P and C becomes a
                        // noChange value with the same P and C.
                        val newScheduleData = ScheduleData()
                        newScheduleData.state = state
                        newScheduleData.pendingRecored = value?.pendingRecored
                        newScheduleData.completedRecords = value?.completedRecords
                        postValue(newScheduleData)
                    } else {
                        postValue(buildScheduleData())
                    }
                } else {
                    postValue(buildScheduleData())
                }
            } else if (state == State.stop) {
                val newScheduleData = ScheduleData()
                newScheduleData.state = state
                newScheduleData.pendingRecored = emptyList()
                newScheduleData.completedRecords = emptyList()
                postValue(newScheduleData)
            } else if (state == State.initialised) {
                // Like stop, this posts empty lists; a following noChange or exception then
                // reloads from storage.
                val newScheduleData = ScheduleData()
                newScheduleData.state = state
                newScheduleData.pendingRecored = emptyList()
                newScheduleData.completedRecords = emptyList()
                postValue(newScheduleData)
            } else if (state is State.scheduleException) {
                if (value != null) {
                    if (value?.state != State.initialised) {
                        val newScheduleData = ScheduleData()
                        // The exception is not passed on: observers see scheduleChanged with the
                        // earlier lists.
                        newScheduleData.state = State.scheduleChanged
                        newScheduleData.pendingRecored = value?.pendingRecored
                        newScheduleData.completedRecords = value?.completedRecords
                        postValue(newScheduleData)
                    } else {
                        postValue(buildScheduleData())
                    }
                } else {
                    postValue(buildScheduleData())
                }
            }
        }
    }

    init {
        this.scheduleRepository = scheduleRepository
    }

    /**
     * Builds a [ScheduleData] from the pending and completed work records in local storage.
     *
     * @return The [ScheduleData] in the changed state, or in the no DB schedule state when
     * local storage holds no work records.
     */
    private fun buildScheduleData(): ScheduleData {
        val result = ScheduleData()
        result.state = State.scheduleChanged
        result.pendingRecored = scheduleRepository.retrievePendingScheduleFromLocalStorage()
        result.completedRecords = scheduleRepository.retrieveCompletedScheduleFromLocalStorage()
        // Null and empty count alike: two completed and no pending records stay scheduleChanged,
        // while none in either list gives noDBSchedule.
        if (result.pendingRecored.isNullOrEmpty() && result.completedRecords.isNullOrEmpty()) {
            result.state = State.noDBSchedule
        }
        return result
    }

    /**
     * Refreshes the list of work orders from the schedule server when the network is available,
     * otherwise reports that nothing changed.
     *
     * @see ScheduleRepository
     */
    fun refreshList() {
        // Runs on the IO dispatcher; the outcome reaches the UI only through ScheduleState and the
        // mediator above.
        CoroutineScope(Dispatchers.IO).launch {
            // When offline, noChange makes the mediator repost the current lists, or read storage
            // if it has none.
            if (!NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
                ScheduleState.updateScheduleState(State.noChange)
            } else {
                ScheduleState.updateScheduleState(scheduleRepository.retrieveScheduleFromServer())
            }
        }
    }
}
