/*
 * Process-wide schedule polling state: the current State as LiveData, plus a flag the polling loop
 * checks each round to decide whether to continue.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import androidx.lifecycle.MutableLiveData

object ScheduleState {

    val scheduleState = MutableLiveData<State>(State.initialised)
    var retrievalOn = false

    fun updateScheduleState(state: State) {
        // postValue can be called from the IO polling coroutine, while the direct value
        // assignments below must run on the main thread.
        scheduleState.postValue(state)
    }

    fun stopScheduleRetrieval() {
        retrievalOn = false
        scheduleState.value = State.stop
    }

    fun restart() {
        retrievalOn = true
        scheduleState.value = State.initialised
    }
}
