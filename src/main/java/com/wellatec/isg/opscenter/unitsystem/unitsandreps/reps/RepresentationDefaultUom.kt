/*
 * Serializable record of a representation's default unit of measure in one unit system, with its
 * value bounds and digit and decimal counts.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums.UnitSystem
import kotlinx.serialization.Serializable

@Serializable
data class RepresentationDefaultUom(
    val unitOfMeasure: String,
    val unitOfMeasureSystem: UnitSystem,
    val maxValue: Double,
    val minValue: Double,
    val digits: Int,
    val decimal: Int
)
