/*
 * Pairs a domain id with its scalar and composite conversion lists; both lists are required but
 * may be empty.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels

import kotlinx.serialization.Serializable

@Serializable
data class RawUnitType(
    val domainId: String,
    val scalarConversions: List<RawScalarConversion>,
    val compositeConversions: List<RawCompositeConversion>
)
