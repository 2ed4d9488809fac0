/*
 * Pairs a unit symbol with its power; a whole unit can be given by its symbol.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.units

data class UnitOfMeasureComponent(val power: Int, val symbol: String) {

    constructor(
        compositeUnitOfMeasure: UnitOfMeasure,
        power: Int
    ) : this(power, compositeUnitOfMeasure.symbol)

}
