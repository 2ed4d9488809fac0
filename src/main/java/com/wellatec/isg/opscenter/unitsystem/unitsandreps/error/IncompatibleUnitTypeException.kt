/*
 * Exception for two units whose unit types differ; as an IllegalArgumentException, its message
 * names both units and both unit-type domains.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.error

class IncompatibleUnitTypeException(
        sourceUnit: String,
        targetUnit: String,
        sourceUnitTypeDomain: String,
        targetUnitTypeDomain: String
) : IllegalArgumentException(
        "Units ($sourceUnit, $targetUnit) have incompatible unit types " +
                "($sourceUnitTypeDomain, $targetUnitTypeDomain)"
)
