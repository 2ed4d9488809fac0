/*
 * Immutable field operation record; FieldOperationUtils searches its eventMeasurements for the
 * predicted time remaining.
 */
package com.dravotec.aglogic.iot.etc_pojo

data class LDAFieldOperation(
    val crop: Crop,
    val eventMeasurements: List<EventMeasurement>,
    val fieldId: String,
    val id: String,
    val machines: List<Machine>,
    val operationType: String,
    val organizationId: Int
)
