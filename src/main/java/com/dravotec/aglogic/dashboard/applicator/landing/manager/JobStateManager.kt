/*
 * Converts between job states and the status-button ids of the job screen, and rebuilds how many
 * seconds a work record spent in each state from its stored job updates. The timer totals come
 * back in a SparseIntArray keyed by button id, so the same mappings link those totals to states.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.manager

import android.util.SparseIntArray

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.WorkTrackerDatabase

import java.util.Date
import java.util.concurrent.TimeUnit

class JobStateManager private constructor() {

    companion object {
        private var jobStateManager: JobStateManager? = null

        /**
         * Created on the first call and reused afterwards.
         */
        fun getInstance(): JobStateManager {
            val manager = jobStateManager ?:
            JobStateManager().also { jobStateManager = it }

            return manager
        }
    }

    /**
     * Adds the whole seconds between lastTappedTime and updateTime to the button's running total;
     * a zero button id or a missing time adds nothing. SparseIntArray returns 0 for a missing key,
     * so a button's first period starts from zero.
     */
    private fun updateTimerValueMap(lastTappedButton: Int, lastTappedTime: Date?, updateTime: Date,
                                    timerValueMap: SparseIntArray) {
        if ((lastTappedButton != 0) && (lastTappedTime != null)) {
            val tappedDuration: Int =
                    TimeUnit.MILLISECONDS.toSeconds(updateTime.time -
                            lastTappedTime.time).toInt()

            timerValueMap.put(lastTappedButton, timerValueMap[lastTappedButton] + tappedDuration)
        }
    }

    /**
     * Each update closes the period of the state before it, crediting the time since the previous
     * update to that state's button. The first update credits nothing, and the latest state gets
     * no time because nothing follows it. The totals assume the updates come back oldest first.
     * Example: IDLE at 10:00:00, APPLYING at 10:05:00 and LOADING at 10:06:30 give idle 300 and
     * application 90.
     */
    fun computeInitialTimerValues(workRecord: WorkRecord): SparseIntArray {
        val timerValueMap = SparseIntArray()

        var tappedState: JobUpdate.State? = null
        var tappedTime: Date? = null

        val workTrackerDb: WorkTrackerDatabase = WorkTrackerDatabase.getInstance(
                AgLogicApplication.getContext())!!

        val jobUpdateList = workTrackerDb.retrieveJobUpdates(workRecord.id, false)
        for (updateRecord in jobUpdateList) {
            val updateTime: Date = updateRecord.timestamp
            updateTimerValueMap(JobStateManager.getInstance().mapStateToButtonId(tappedState), tappedTime, updateTime, timerValueMap)

            tappedState = updateRecord.state
            tappedTime = updateTime
        }
        return timerValueMap
    }

    /**
     * Unknown ids fall back to WAITING, the same state as the waiting button.
     */
    fun mapButtonIdToState(buttonId: Int): JobUpdate.State {
        val jobUpdateState: JobUpdate.State =
            when(buttonId) {
            R.id.job_idle_text -> JobUpdate.State.IDLE
            R.id.job_application_text -> JobUpdate.State.APPLYING
            R.id.job_loading_text -> JobUpdate.State.LOADING
            R.id.job_transport_text -> JobUpdate.State.IN_TRANSPORT
            R.id.job_failure_text -> JobUpdate.State.MACHINE_FAILURE
            R.id.job_waiting_text -> JobUpdate.State.WAITING
            else -> JobUpdate.State.WAITING
        }

        return jobUpdateState
    }

    /**
     * Returns 0 for null, which updateTimerValueMap treats as no button.
     */
    fun mapStateToButtonId(jobPauseReason: JobUpdate.State?): Int {
        var buttonId = 0

        when (jobPauseReason) {
            JobUpdate.State.IDLE -> buttonId = R.id.job_idle_text
            JobUpdate.State.APPLYING -> buttonId = R.id.job_application_text
            JobUpdate.State.LOADING -> buttonId = R.id.job_loading_text
            JobUpdate.State.IN_TRANSPORT -> buttonId = R.id.job_transport_text
            JobUpdate.State.MACHINE_FAILURE -> buttonId = R.id.job_failure_text
            JobUpdate.State.WAITING -> buttonId = R.id.job_waiting_text
            else -> {}
        }

        return buttonId
    }

}
