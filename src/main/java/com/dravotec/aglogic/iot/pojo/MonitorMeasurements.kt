/*
 * Carries one monitoring snapshot of a machine and derives unit-tagged time values from it. Both
 * helpers take the first CHUNK-typed entry of a reading and pair its value with that reading's
 * uom, yielding null when the reading, its measurement list or a CHUNK entry is missing.
 */
package com.dravotec.aglogic.iot.pojo

import com.dravotec.aglogic.dashboard.tender.ldm.data.MachineLocation

data class MonitorMeasurements(
    var lastModifiedTimestamp: Long,
    val machine: MonitorMachine,
    val machineMeasurements: MonitorMachineMeasurements,
    val orgId: Int,
    val products: List<MonitorProduct>?,
    val sourceSerialNumber: String?,
    val varieties: List<MonitorProduct>?,
    val cropName: String?,
    val source: String?,
    val machineState: String?,
    val machineLocations: List<MachineLocation>?,
    val idleReasonGuid: String?){

    fun estimateTimeUntilEmpty(): SimpleUnitValue? {
        // Uses the first CHUNK measurement together with the unit of the whole reading
        val timeUntilEmpty = machineMeasurements.vrProductPredictedTimeUntilEmpty?.measurements?.firstOrNull {
            // Entries of any other type are skipped, so a reading holding only non-CHUNK entries
            // yields null.
            it.measurementType == MonitorMeasurementType.CHUNK
        }
        return timeUntilEmpty?.let { measurement ->
            machineMeasurements.vrProductPredictedTimeUntilEmpty?.let {
                SimpleUnitValue(measurement.value, it.uom)
            }
        }
    }

    /**
     * Same lookup as estimateTimeUntilEmpty, applied to vrTimeInCurrentState.
     */
    fun getTimeInCurrentState(): SimpleUnitValue? {
        val timeInCurrentState = machineMeasurements.vrTimeInCurrentState?.measurements?.firstOrNull {
            it.measurementType == MonitorMeasurementType.CHUNK
        }
        return timeInCurrentState?.let { measurement ->
            machineMeasurements.vrTimeInCurrentState?.let {
                SimpleUnitValue(measurement.value, it.uom)
            }
        }
    }
}
