/*
 * A unit type named by its domain id; two types are equal when their domain ids are. The composite
 * conversion factors are set after the type's scalar units are registered.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.units

data class UnitType(val domainId: String) {
    var compositeConversionFactors: List<CompositeConversionFactor> = listOf()
}
