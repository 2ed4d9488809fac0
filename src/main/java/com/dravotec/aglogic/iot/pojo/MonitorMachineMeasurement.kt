/*
 * Groups a list of machine measurements with one nullable uom string.
 */
package com.dravotec.aglogic.iot.pojo

data class MonitorMachineMeasurement(
    val measurements: List<MachineMeasurement>,
    val uom: String?
)
