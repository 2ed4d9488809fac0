/*
 * Runtime exception reporting that a unit-type domain has no conversion factor for a given unit;
 * the message names both the source and target units.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.error

class MissingConversionFactorException(
        sourceUnit: String,
        targetUnit: String,
        domainId: String,
        missingConversionFor: String
) : RuntimeException(
        "Cannot convert between incompatible unit types ($sourceUnit, $targetUnit). $domainId " +
                "does not have a compatible conversion factor for $missingConversionFor."
)
