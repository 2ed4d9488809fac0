/*
 * Bundles a unit symbol with its scale, base offset and unit type.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.units

data class CompositeConversionFactor(
    val symbol: String,
    val scale: Double,
    val baseOffset: Double,
    val unitType: UnitType
)
