/*
 * Immutable value pairing a crop name with its crop year.
 */
package com.dravotec.aglogic.iot.etc_pojo

data class Crop(
    val cropName: String,
    val cropYear: Int
)
