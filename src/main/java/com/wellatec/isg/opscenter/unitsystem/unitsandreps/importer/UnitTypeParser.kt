/*
 * Builds a UnitType from its raw form. Every scalar conversion becomes a ScalarUnitOfMeasure
 * registered under that type, and then the composite conversions become factors attached to it.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels.RawUnitType
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.ScalarUnitOfMeasure
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitSystemManager
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitType

object UnitTypeParser {
    fun parse(rawUnitType: RawUnitType, unitSystemManager: UnitSystemManager): UnitType {
        val unitType = UnitType(rawUnitType.domainId)

        rawUnitType.scalarConversions.forEach {
            val scalar = ScalarUnitOfMeasure(it.unitOfMeasure, it.scale, it.baseOffset)
            unitSystemManager.registerUnitOfMeasure(scalar, unitType)
        }

        // Composites are parsed after the scalars are registered, and every parse receives this
        // same UnitType instance. The resulting list replaces any earlier value.
        unitType.compositeConversionFactors = rawUnitType.compositeConversions.map {
            CompositeConversionParser.parse(it, unitType, unitSystemManager)
        }

        return unitType
    }
}
