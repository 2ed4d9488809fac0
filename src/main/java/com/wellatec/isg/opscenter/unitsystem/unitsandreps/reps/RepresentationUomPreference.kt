/*
 * Holds a serializable display preference for a representation: the preferred unit and its unit
 * system, the allowed value range, and the digit and decimal counts to show.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums.UnitSystem
import kotlinx.serialization.Serializable

@Serializable
data class RepresentationUomPreference(
    // defined by a preferred unit of measure
    val unitOfMeasure: String,
    val unitOfMeasureSystem: UnitSystem,
    // defined by a maximum value
    val maxValue: Double,
    // defined by a minimum value
    val minValue: Double,
    // defined by a number of digits
    val digits: Int,
    // defined by a number of decimals
    val decimal: Int
)
