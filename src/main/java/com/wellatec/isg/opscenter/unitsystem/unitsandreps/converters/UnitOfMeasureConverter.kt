/*
 * Converts amounts between units that a UnitSystemManager resolves from symbols. The public
 * convert dispatches on whether each unit is scalar or composite. Two scalars of the same unit
 * type pass through a common base using scale and offset. A scalar and a composite are bridged by
 * the scalar type's composite conversion factors, and two composites are converted component by
 * component with powers applied. The composite paths call back into the public convert, so
 * conversion recurses down to scalar pairs.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.converters

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.error.IncompatibleUnitTypeException
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.error.InvalidUnitException
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.error.MissingConversionFactorException
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.CompositeUnitOfMeasure
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.ScalarUnitOfMeasure
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitOfMeasure
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitSystemManager
import kotlin.math.pow

class UnitOfMeasureConverter internal constructor(
        private val unitSystemManager: UnitSystemManager) {

    fun convert(amount: Double, sourceUom: String, targetUom: String): Double {
        return convert(amount, unitSystemManager.getUnitOfMeasure(sourceUom),
                unitSystemManager.getUnitOfMeasure(targetUom))
    }

    /**
     * Equal units return the amount unchanged before any lookup; a pairing outside the four scalar
     * and composite combinations throws InvalidUnitException.
     */
    fun convert(amount: Double, sourceUom: UnitOfMeasure, targetUom: UnitOfMeasure): Double {
        return when {
            sourceUom == targetUom -> amount
            sourceUom is ScalarUnitOfMeasure && targetUom is ScalarUnitOfMeasure ->
                convert(amount, sourceUom, targetUom)
            sourceUom is ScalarUnitOfMeasure && targetUom is CompositeUnitOfMeasure ->
                convert(amount, sourceUom, targetUom)
            sourceUom is CompositeUnitOfMeasure && targetUom is ScalarUnitOfMeasure ->
                convert(amount, sourceUom, targetUom)
            sourceUom is CompositeUnitOfMeasure && targetUom is CompositeUnitOfMeasure ->
                convert(amount, sourceUom, targetUom)
            else -> throw InvalidUnitException()
        }
    }

    private fun convert(amount: Double, source: ScalarUnitOfMeasure, target: ScalarUnitOfMeasure): Double {
        val sourceType = unitSystemManager.typeForUnitOfMeasure(source.symbol)
        val targetType = unitSystemManager.typeForUnitOfMeasure(target.symbol)
        // Scalars of different unit types cannot be converted, and the exception reports both
        // symbols and both domain ids.
        if (sourceType != targetType) {
            throw IncompatibleUnitTypeException(source.symbol, target.symbol,
                    sourceType.domainId, targetType.domainId)
        }
        return applyScaleAndOffset(amount, source.scale, source.baseOffset,
                target.scale, target.baseOffset)
    }

    private fun convert(amount: Double, source: ScalarUnitOfMeasure, target: CompositeUnitOfMeasure): Double {
        val sourceType = unitSystemManager.typeForUnitOfMeasure(source.symbol)
        // Tries each composite factor of the source's type in order; the first one that resolves
        // to a composite and converts on to the target returns from the whole function, because
        // forEach is inline. Failures, including a failed cast, are swallowed, and
        // MissingConversionFactorException is thrown only after every factor fails.
        sourceType.compositeConversionFactors.forEach { conversion ->
            try {
                val targetTemp = unitSystemManager.getUnitOfMeasure(conversion.symbol) as CompositeUnitOfMeasure
                val newAmount = applyScaleAndOffset(
                        amount, source.scale, source.baseOffset,
                        conversion.scale, conversion.baseOffset)
                return convert(newAmount, targetTemp, target)
            } catch (ignore: RuntimeException) {
                // we don't care, we will throw at the end
            }
        }

        throw MissingConversionFactorException(source.symbol, target.symbol,
                sourceType.domainId, target.symbol)
    }

    private fun convert(amount: Double, source: CompositeUnitOfMeasure, target: ScalarUnitOfMeasure): Double {
        val targetType = unitSystemManager.typeForUnitOfMeasure(target.symbol)
        // Mirrors the case above using the target type's factors: it scales from the factor into
        // the target scalar, then converts the source composite into the factor's composite, and
        // this catch takes any Exception.
        targetType.compositeConversionFactors.forEach { conversion ->
            try {
                val sourceTemp = unitSystemManager.getUnitOfMeasure(conversion.symbol) as CompositeUnitOfMeasure
                val newAmount = applyScaleAndOffset(
                        amount, conversion.scale, conversion.baseOffset,
                        target.scale, target.baseOffset)
                return convert(newAmount, source, sourceTemp)
            } catch (ignore: Exception) {
                // we don't care, we will throw at the end
            }
        }

        throw MissingConversionFactorException(source.symbol, target.symbol,
                targetType.domainId, source.symbol)
    }

    private fun convert(amount: Double, source: CompositeUnitOfMeasure, target: CompositeUnitOfMeasure): Double {
        // target and the source are the same composite; no conversion needed
        if (source.symbol == target.symbol) {
            return amount
        }

        // Iterate over each symbol/unit in the composite UoM and convert each symbol to the associated target
        // symbol/unit.
        //
        // Example
        //     UoM = mi-1 * hr-1
        //     target = km-1 hr-1
        //
        // Iteration 1: convert mi-1 --> km-1
        // Iteration 2: convert h-1  --> h-1 // no attempt to convert units of the same type
        //
        //   The powers preserved in both num and denom, so we have:
        //
        //       [UoM]_target = num(1-mi-to-km)^-1 * den(h-1 to h-1)] * [UoM]_source


        val sourceComponents = source.components()
        val targetComponents = target.components()

        var factor = 1.0
        // Components are paired by position, so the target must list matching components in the
        // same order, and one with fewer components throws IndexOutOfBoundsException. For example,
        // a^1 and b^-1 with per-unit factors 1.6 and 2 give 1.6 × 2^-1 = 0.8, so 10 becomes 8.
        sourceComponents.forEachIndexed { index, component ->
            val symbolTarget = targetComponents[index]
            val conversionFactor = convert(1.0,
                    unitSystemManager.getUnitOfMeasure(component.symbol),
                    unitSystemManager.getUnitOfMeasure(symbolTarget.symbol))
            factor *= conversionFactor.pow(component.power)
        }

        return factor * amount
    }

    /**
     * Moves the amount into the base (amount × scale + offset) and back out through the target.
     * For example, 10 with scale 2 and offset 5, into target scale 4 and offset 1, gives (20 + 5 −
     * 1) / 4 = 6.
     */
    private fun applyScaleAndOffset(amount: Double, scale: Double, offset: Double,
            targetScale: Double, targetOffset: Double): Double {
        return ((amount * scale) + offset - targetOffset) / targetScale
    }
}
