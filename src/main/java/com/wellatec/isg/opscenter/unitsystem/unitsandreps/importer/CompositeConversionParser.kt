/*
 * Turns one raw composite conversion into a CompositeConversionFactor carrying the raw scale and
 * base offset unchanged and tied to the given unit type. The composite unit's symbol is built from
 * the components, and the unit is registered with the manager the first time that symbol appears.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels.RawCompositeConversion
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels.RawCompositeConversionComponent
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.CompositeConversionFactor
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.CompositeUnitOfMeasure
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitSystemManager
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitType

object CompositeConversionParser {

    fun parse(compositeConversion: RawCompositeConversion,
              unitType: UnitType,
              unitSystemManager: UnitSystemManager): CompositeConversionFactor {
        val symbol = getSymbol(compositeConversion.components)
        val composite = CompositeUnitOfMeasure(symbol)

        // A symbol the manager already reports as registered is skipped, so repeated conversions
        // with identical components register their unit only once.
        if (!unitSystemManager.isRegisteredUnitOfMeasure(symbol)) {
            unitSystemManager.registerUnitOfMeasure(composite, unitType)
        }

        return CompositeConversionFactor(symbol,
                compositeConversion.scale,
                compositeConversion.baseOffset,
                unitType)
    }

    private fun getSymbol(components: List<RawCompositeConversionComponent>): String {
        // Concatenate all the components together
        var symbol = ""
        components.forEach {
            // Appends each component's unit then exponent in list order: (m, 1), (s, -2) gives
            // "m1s-2". Reordered components give a different symbol, and an empty list gives "".
            symbol += it.unitOfMeasure + it.exponent
        }
        return symbol
    }
}
