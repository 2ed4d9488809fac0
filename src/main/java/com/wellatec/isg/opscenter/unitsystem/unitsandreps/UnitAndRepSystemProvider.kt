/*
 * Builds the representation manager, the unit system manager and the converter lazily from data
 * that subclasses deserialize, so each deserialize method runs once, on first access of its
 * manager. Reading unitOfMeasureConverter first builds unitSystemManager, while
 * representationManager is built independently. If deserialization throws, the exception surfaces
 * at that access, and the next access retries it.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.converters.UnitOfMeasureConverter
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.UnitImporter
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels.RawUnitType
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps.Representation
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps.RepresentationManager
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitSystemManager

abstract class UnitAndRepSystemProvider {

    val representationManager by lazy {
        deserializeReps().let {
            RepresentationManager().apply { init(it) }
        }
    }

    val unitSystemManager by lazy {
        deserializeRawUnits().let {
            UnitSystemManager().apply { UnitImporter.register(it, this) }
        }
    }

    val unitOfMeasureConverter by lazy {
        UnitOfMeasureConverter(unitSystemManager)
    }

    abstract fun deserializeRawUnits(): List<RawUnitType>

    abstract fun deserializeReps(): Map<String, Representation>
}
