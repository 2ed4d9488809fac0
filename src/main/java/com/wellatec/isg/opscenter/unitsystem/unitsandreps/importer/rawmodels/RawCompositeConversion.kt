/*
 * Serializable raw composite conversion: scale, base offset, domain id, and the ordered components
 * whose units and exponents form its symbol.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.importer.rawmodels

import kotlinx.serialization.Serializable

@Serializable
data class RawCompositeConversion(val baseOffset: Double,
                                  val domainId: String,
                                  val scale: Double,
                                  val components: List<RawCompositeConversionComponent>)
