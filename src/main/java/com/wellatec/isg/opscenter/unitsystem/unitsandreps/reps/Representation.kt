/*
 * Describes one representation as an immutable serializable record, with a required type, domain
 * ids and tag, plus an optional unit, per-unit-system defaults, merge modes and number formatting.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums.MergeMode
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.enums.UnitSystem
import kotlinx.serialization.Serializable

/**
 * The generated serializer treats fields with defaults as optional, so input that lacks them
 * decodes to an empty instances map and nulls.
 */
@Serializable
data class Representation(
    val type: String,
    val domainId: String,
    val domainIdShort: String,
    val domainTag: Int,
    val instances: Map<String, RepresentationInstance> = mapOf(),
    val unitType: String? = null,
    val uomDefaults: Map<UnitSystem, RepresentationDefaultUom>? = null,
    val uomPreferences: List<RepresentationUomPreference>? = null,
    val deprecated: Boolean? = null,
    val sameAreaMergeMode: MergeMode? = null,
    val otherAreaMergeMode: MergeMode? = null,
    val decimal: Int? = null,
    val digits: Int? = null,
    val useThousandSeparators: Boolean? = null,
    val variableGroup: String? = null
)
