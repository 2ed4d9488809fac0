/*
 * Holds one app-wide LiveData of applicator error state, which starts at initialised and is
 * replaced through updateScheduleState.
 */
package com.dravotec.aglogic.dashboard.applicator.state

import androidx.lifecycle.MutableLiveData

object AppErrorApplicatorFlow {
    val applicationAPIState = MutableLiveData<State>(State.initialised)

    fun updateScheduleState(state: State){
        applicationAPIState.value = state
    }
}
