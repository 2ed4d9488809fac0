/*
 * Immutable numeric reading tagged with a MonitorMeasurementType and a nullable operation type.
 */
package com.dravotec.aglogic.iot.pojo

data class MachineMeasurement(
    val measurementType: MonitorMeasurementType,
    val operationType: String?,
    val value: Double
)
