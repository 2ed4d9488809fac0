/*
 * Maps unit symbols to units and to their unit types, and allows each symbol to be registered only
 * once.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.units

class UnitSystemManager {
    private val unitsOfMeasure: MutableMap<String, UnitOfMeasure> = mutableMapOf()
    private val uomTypes: MutableMap<String, UnitType> = mutableMapOf()

    /**
     * A symbol that isn't registered is parsed as a composite unit instead of failing.
     */
    fun getUnitOfMeasure(symbol: String): UnitOfMeasure {
        return unitsOfMeasure[symbol] ?: CompositeUnitOfMeasure(symbol)
    }

    fun isRegisteredUnitOfMeasure(symbol: String): Boolean {
        return unitsOfMeasure.containsKey(symbol)
    }

    /**
     * Registering a symbol that is already present throws and leaves both maps unchanged.
     */
    fun registerUnitOfMeasure(unitOfMeasure: UnitOfMeasure, unitType: UnitType) {
        if (!isRegisteredUnitOfMeasure(unitOfMeasure.symbol)) {
            unitsOfMeasure[unitOfMeasure.symbol] = unitOfMeasure
            uomTypes[unitOfMeasure.symbol] = unitType
        } else {
            throw RuntimeException("(" + unitOfMeasure.symbol + ") is already a registered unit")
        }
    }

    /**
     * A symbol that isn't registered gets a newly built default UnitType instead of null.
     */
    fun typeForUnitOfMeasure(symbol: String): UnitType {
        return uomTypes[symbol] ?: UnitType("")
    }


}
