/*
 * Checks StandardUom.convertTo, which converts a value from the receiving unit into the target
 * unit, including the NO_CONVERSION pass-through and the checked failure for UNMAPPED.
 */
package com.dravotec.aglogic.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StandardUomTest {

    @Test
    public void convertsBetweenVolumeUnits() throws IllogicalUomConversionException {
        // One US liquid gallon is exactly 3.785411784 litres.
        assertEquals(3.785411784, StandardUom.GALLON_LIQUID_US.convertTo(1.0, StandardUom.LITER), 1e-9);
    }

    @Test
    public void convertsMillilitresToLitres() throws IllogicalUomConversionException {
        assertEquals(1.0, StandardUom.CUBIC_CENTEMETRE.convertTo(1000.0, StandardUom.LITRE), 1e-9);
    }

    @Test
    public void keepsTheValueWhenTheTargetIsNotConverted() throws IllogicalUomConversionException {
        // A delta of 0.0 demands that the value come back unchanged.
        assertEquals(12.5, StandardUom.POUND.convertTo(12.5, StandardUom.NO_CONVERSION), 0.0);
    }

    @Test(expected = IllogicalUomConversionException.class)
    public void refusesToConvertToAnUnmappedUnit() throws IllogicalUomConversionException {
        StandardUom.LITER.convertTo(1.0, StandardUom.UNMAPPED);
    }
}
