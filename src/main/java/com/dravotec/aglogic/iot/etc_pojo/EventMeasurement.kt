/*
 * Immutable numeric reading with its unit id and a variableRepresentation key used for lookup.
 */
package com.dravotec.aglogic.iot.etc_pojo

data class EventMeasurement(
    val unitId: String,
    val value: Double,
    val variableRepresentation: String
)
