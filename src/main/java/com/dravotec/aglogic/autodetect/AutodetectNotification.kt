/*
 * An event that carries an action string plus an optional worker state, a seconds count and a
 * signal state, assembled through the nested Builder. Each with* method sets one field and returns
 * the builder for chaining, and build copies the current values into a new notification. Unset
 * fields stay null, and seconds defaults to zero.
 */
package com.dravotec.aglogic.autodetect

import com.dravotec.aglogic.app.AgLogicLocationTrackerService

class AutodetectNotification private constructor(
        val action: String,
        val workerState: AgLogicLocationTrackerService.WorkerState?,
        val seconds: Int,
        val autodetectSignalState: AutoDetectController.AutodetectSignalState?

) {

    /**
     * The action must be given up front. A builder can be reused, and each build takes a snapshot
     * of its values at that moment.
     */
    class Builder (val action: String) {
        var workerState: AgLogicLocationTrackerService.WorkerState? = null
        var autodetectSignalState: AutoDetectController.AutodetectSignalState? = null
        var seconds = 0

        fun withWorkerState(workerState: AgLogicLocationTrackerService.WorkerState?): Builder {
            this.workerState = workerState
            return this
        }

        fun withSeconds(seconds: Int): Builder {
            this.seconds = seconds
            return this
        }

        fun withAutodetectSignalState(autodetectSignalState: AutoDetectController.AutodetectSignalState?): Builder {
            this.autodetectSignalState = autodetectSignalState
            return this
        }

        fun build(): AutodetectNotification {
            return AutodetectNotification(action, workerState, seconds, autodetectSignalState)
        }
    }
}
