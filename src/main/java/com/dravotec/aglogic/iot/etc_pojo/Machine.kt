/*
 * Immutable wrapper for one machineVIN string, listed in LDAFieldOperation.machines.
 */
package com.dravotec.aglogic.iot.etc_pojo

data class Machine(
    val machineVIN: String
)
