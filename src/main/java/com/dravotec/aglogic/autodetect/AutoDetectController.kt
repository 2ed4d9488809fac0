/*
 * Keeps the last auto-detection signal state and the auto-collect preference flags, and turns
 * changes into AutodetectNotification events pushed through the shared AutodetectObserver
 * singleton. Signal reports come in through broadCastAutodetectSignalStrength, which notifies only
 * when auto-collect is on and the state has changed. The stored state then gates the no-argument
 * isEligibleForAutoDetection. Worker movement and button-text events are forwarded without that
 * check, and preference reads and writes are delegated to PreferencesUtils.
 */
package com.dravotec.aglogic.autodetect

import com.dravotec.aglogic.app.AgLogicLocationTrackerService
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.utils.PreferencesUtils

class AutoDetectController private constructor() {
    /**
     * Starts at DEFAULT and returns to it through resetLastAutodetectSignalStrength, so the next
     * GOOD or POOR report counts as a change and is sent.
     */
    var lastAutodetectSignalStrength = AutodetectSignalState.DEFAULT

    enum class AutodetectSignalState {
        DEFAULT,
        GOOD,
        POOR
    }

    /**
     * A null update gives false at the final return. Transport, waiting and machine-failure states
     * give false, and every other state gives true.
     */
    fun isEligibleForAutoDetection(jobUpdate: JobUpdate?): Boolean {
        jobUpdate?.let {
            when (jobUpdate.state) {
                JobUpdate.State.IN_TRANSPORT,
                JobUpdate.State.WAITING,
                JobUpdate.State.MACHINE_FAILURE -> return false
                else -> return true
            }
        }
        return false
    }

    /**
     * True only when auto-collect is enabled and the last stored state is GOOD; DEFAULT or POOR
     * gives false.
     */
    fun isEligibleForAutoDetection() = (PreferencesUtils.isAutoCollectMod() && (lastAutodetectSignalStrength == AutodetectSignalState.GOOD))

    fun broadCastAutodetectSignalStrength(autodetectSignalState: AutodetectSignalState) {
        // Repeated reports are dropped, so GOOD followed by GOOD sends one notification. With
        // auto-collect off, the state is neither stored nor sent.
        if (isAutoCollectStateEnabled() && lastAutodetectSignalStrength != autodetectSignalState) {
            lastAutodetectSignalStrength = autodetectSignalState

            AutodetectObserver.instance.setData(AutodetectNotification.Builder(INTENT_AUTODETECT_SIGNAL_STRENGTH)
                    .withAutodetectSignalState(autodetectSignalState)
                    .build())
        }
    }

    fun isAutoCollectStateEnabled(): Boolean = PreferencesUtils.isAutoCollectMod()

    /**
     * The state string becomes the notification action, and a null state sends nothing.
     */
    fun notifyToggleAutoDetectedTextOnButton(state: String?) {
        state?.let {
            AutodetectObserver.instance.setData(AutodetectNotification.Builder(it).build())
        }
    }

    fun resetLastAutodetectSignalStrength() {
        lastAutodetectSignalStrength = AutodetectSignalState.DEFAULT
    }

    fun sendJobActivityStateChangeEvent(autoDetectedStateOfApplicator: AgLogicLocationTrackerService.WorkerState,
                                        seconds: Int) {
        val workerState = if (autoDetectedStateOfApplicator == AgLogicLocationTrackerService.WorkerState.LOADING) {
            AgLogicLocationTrackerService.WorkerState.LOADING
        } else {
            autoDetectedStateOfApplicator
        }
        // The worker state and seconds are passed through unchanged under a fixed action string.
        AutodetectObserver.instance.setData(AutodetectNotification.Builder("intent.workerMovement")
                .withWorkerState(workerState)
                .withSeconds(seconds)
                .build())
    }

    fun setAutoCollectState(autodetectState: Boolean) {
        PreferencesUtils.setAutoCollectMod(autodetectState)
    }

    fun setAutodetectMode(isOn: Boolean) {
        PreferencesUtils.setManualAutoDetectOnOff(isOn)
    }

    /**
     * Reads the manual auto-detect flag written by setAutodetectMode, not the auto-collect flag
     * written by setAutoCollectState.
     */
    fun shouldAutoCollectOn(): Boolean {
        return PreferencesUtils.getManualAutoDetectMode()
    }

    companion object {
        const val INTENT_AUTODETECT_SIGNAL_STRENGTH = "intent.autodetect_signal_strength"
        const val INTENT_AUTO_DETECTION_ON = "intent.auto_detection_on"
        const val INTENT_AUTO_DETECTION_OFF = "intent.auto_detection_off"
        private var autoDetectController: AutoDetectController? = null

        /**
         * Creates the controller on first access and returns that same instance afterwards.
         */
        @JvmStatic
        val autodetectControllerInstance: AutoDetectController
            get() {
                if (autoDetectController == null) {
                    autoDetectController = AutoDetectController()
                }
                return autoDetectController as AutoDetectController
            }
    }

}
