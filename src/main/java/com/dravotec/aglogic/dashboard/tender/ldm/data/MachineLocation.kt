/*
 * Immutable value record of a machine's position and heading at a timestamp.
 */
package com.dravotec.aglogic.dashboard.tender.ldm.data

data class MachineLocation (
    val recordedTimestamp: Long,
    val latitude: Double,
    val longitude: Double,
    val heading: Double
)
