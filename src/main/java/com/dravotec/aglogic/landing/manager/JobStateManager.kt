package com.dravotec.aglogic.landing.manager

import android.util.SparseIntArray
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Helper class that manages the Job States and the timers on it
 */
class JobStateManager private constructor() {

    /**
     * This method is used also for initing the timer array
     */
    private fun updateTimerValueMap(state: Int, startDate: Date?, endDate: Date, timerArray: SparseIntArray) {
        if (state != 0 && startDate != null) {
            val stateDurationInSeconds = TimeUnit.MILLISECONDS.toSeconds(endDate.time - startDate.time).toInt()
            timerArray.put(state, timerArray.get(state) + stateDurationInSeconds)
        }
    }

    /**
     * Computes the initial timer values per state button from the stored job updates of the record
     */
    fun computeInitialTimerValues(workRecord: WorkRecord): SparseIntArray {
        val timerValueArray = SparseIntArray()
        var dateTime: Date? = null
        var previousState: JobUpdate.State? = null
        val workerStateUpdates = WorkTrackerDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveJobUpdates(workRecord.id,
                        false)
        for (update in workerStateUpdates) {
            val startTime = update.timestamp
            val stateId = instance.mapStateToButtonId(previousState)
            updateTimerValueMap(stateId, dateTime, startTime, timerValueArray) //Update the time value for the
            // new ID relative to the previous ID
            previousState = update.state
            dateTime = startTime
        }
        return timerValueArray
    }

    /**
     * Maps the considered button id to state
     */
    fun mapButtonIdToState(buttonId: Int): JobUpdate.State {
        return when (buttonId) {
            R.id.job_status_transport_button -> JobUpdate.State.IN_TRANSPORT
            R.id.job_status_idle_button -> JobUpdate.State.IDLE
            R.id.job_status_loading_button -> JobUpdate.State.LOADING
            R.id.job_status_applying_button -> JobUpdate.State.APPLYING
            R.id.job_status_machine_failure_button -> JobUpdate.State.MACHINE_FAILURE
            R.id.job_status_waiting_button -> JobUpdate.State.WAITING
            else -> JobUpdate.State.WAITING
        }
    }

    /**
     * Map the state to a button view Id
     */
    fun mapStateToButtonId(state: JobUpdate.State?): Int {
        var buttonId = 0
        state?.let {
            when (state) {
                JobUpdate.State.IN_TRANSPORT -> buttonId = R.id.job_status_transport_button
                JobUpdate.State.IDLE -> buttonId = R.id.job_status_idle_button
                JobUpdate.State.LOADING -> buttonId = R.id.job_status_loading_button
                JobUpdate.State.APPLYING -> buttonId = R.id.job_status_applying_button
                JobUpdate.State.MACHINE_FAILURE -> buttonId = R.id.job_status_machine_failure_button
                JobUpdate.State.WAITING -> buttonId = R.id.job_status_waiting_button
            }
        }
        return buttonId
    }

    companion object {
        private var jobStateManager: JobStateManager? = null

        val instance: JobStateManager
            get() {
                if (jobStateManager == null) {
                    jobStateManager = JobStateManager()
                }
                return jobStateManager!!
            }
    }
}
