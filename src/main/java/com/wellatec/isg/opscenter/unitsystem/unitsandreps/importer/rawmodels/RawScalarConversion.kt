/*
 * Holds one decoded scalar conversion; no field has a default, so the input must supply all four.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels

import kotlinx.serialization.Serializable

@Serializable
data class RawScalarConversion(
    val baseOffset: Double,
    val unitOfMeasure: String,
    val defaultLabel: String,
    val scale: Double
)
