/*
 * A unit whose only component is its own symbol to the power 1; the scale and offset are carried
 * alongside it.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.units

data class ScalarUnitOfMeasure(override val symbol: String, val scale: Double, val baseOffset: Double) :
    UnitOfMeasure {
    override fun components(): List<UnitOfMeasureComponent> {
        return listOf(UnitOfMeasureComponent(1, symbol))
    }
}
