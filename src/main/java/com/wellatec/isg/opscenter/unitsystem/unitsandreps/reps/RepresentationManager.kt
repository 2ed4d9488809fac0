/*
 * Looks up representations by id in a map set through init, and finds a representation's default
 * unit for one unit system.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums.UnitSystem

/**
 * Provides access to the representation registry.
 */
class RepresentationManager {

    /**
     * init must run before any lookup; otherwise reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repsById: Map<String, Representation>

    fun init(reps: Map<String, Representation>) {
        repsById = reps
    }

    fun getRepresentation(repId: String): Representation? {
        return repsById[repId]
    }

    fun getDefaultUomForRep(repId: String, unitSystem: UnitSystem): RepresentationDefaultUom? {
        val repr = repsById[repId]
        return repr?.uomDefaults?.get(unitSystem)
    }
}
