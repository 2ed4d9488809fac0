/*
 * A unit is described by its symbol and its list of components.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.units

interface UnitOfMeasure {
    val symbol: String

    fun components(): List<UnitOfMeasureComponent>
}
