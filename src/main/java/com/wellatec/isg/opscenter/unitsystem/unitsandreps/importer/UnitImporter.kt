/*
 * Sends each raw unit type to UnitTypeParser in list order, so registrations with the shared
 * manager happen one type after another. The parsed UnitType values are discarded.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels.RawUnitType
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitSystemManager

/**
 * Parses raw unit types and registers the resulting [UnitType] and [UnitOfMeasure]
 * implementations with the [UnitSystemManager].
 */
object UnitImporter {
    fun register(rawUnitTypes: List<RawUnitType>, unitSystemManager: UnitSystemManager) {
        rawUnitTypes.forEach {
            UnitTypeParser.parse(it, unitSystemManager)
        }
    }
}
