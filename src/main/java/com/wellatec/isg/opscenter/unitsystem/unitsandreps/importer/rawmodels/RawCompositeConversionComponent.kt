/*
 * Serializable raw component of a composite unit; its unit of measure and exponent become part of
 * the composite symbol.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels

import kotlinx.serialization.Serializable

@Serializable
data class RawCompositeConversionComponent(val exponent: Int,
                                           val unitType: String,
                                           val unitOfMeasure: String)
