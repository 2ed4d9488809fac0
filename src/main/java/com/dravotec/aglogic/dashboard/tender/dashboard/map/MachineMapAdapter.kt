/*
 * Wraps one asset for the map with a state flow that observers collect. updateState replaces the
 * asset only when the new one carries machine detail, and then signals MACHINE_DETAILS_UPDATED.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import com.dravotec.aglogic.data.Asset

import kotlinx.coroutines.flow.MutableStateFlow

class MachineMapAdapter(var machine: Asset) {
    var machineMapState: MutableStateFlow<MachineMapState> = MutableStateFlow(MachineMapState.NONE)

    fun updateState (newAsset: Asset) {
        // Assets without machineDetail are ignored, and no state change is emitted.
        if (newAsset.machineDetail != null) {
            if (machine.machineDetail != null) {
                this.machine = newAsset
                // StateFlow drops an assignment equal to its current value, so resetting to NONE
                // first turns the next line into a real change.
                machineMapState.value = MachineMapState.NONE
                machineMapState.value = MachineMapState.MACHINE_DETAILS_UPDATED
            } else {
                this.machine = newAsset
                machineMapState.value = MachineMapState.NONE
                machineMapState.value = MachineMapState.MACHINE_DETAILS_UPDATED
            }
        }
    }
}
