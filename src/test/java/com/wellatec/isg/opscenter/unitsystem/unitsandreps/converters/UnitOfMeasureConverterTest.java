/*
 * Checks the converter built by ManagerFactory against known factors, and its rejection of a
 * conversion across unit types.
 */
package com.wellatec.isg.opscenter.unitsystem.unitsandreps.converters;

import static org.junit.Assert.assertEquals;

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.ManagerFactory;
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.error.IncompatibleUnitTypeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitOfMeasureConverterTest {

    private final UnitOfMeasureConverter converter =
            new ManagerFactory(RuntimeEnvironment.getApplication()).getUnitOfMeasureConverter();

    @Test
    public void gallonsToLitresAndBack() {
        // 10 × 3.785411784 = 37.85411784 L, within 0.001 of 37.854; converting back must recover
        // 10 to within 1e-9.
        double litres = converter.convert(10.0, "gal", "L");
        assertEquals(37.854, litres, 0.001);
        assertEquals(10.0, converter.convert(litres, "L", "gal"), 1e-9);
    }

    @Test
    public void poundsPerAcreToKilogramsPerHectare() {
        // 100 lb is 45.359237 kg and 1 ac is 0.40468564224 ha, so 45.359237 / 0.40468564224 ≈
        // 112.085.
        assertEquals(112.085, converter.convert(100.0, "lb/ac", "kg/ha"), 0.001);
    }

    @Test(expected = IncompatibleUnitTypeException.class)
    public void volumeToMassFails() {
        // IncompatibleUnitTypeException is unchecked, since no throws clause is declared.
        converter.convert(1.0, "gal", "kg");
    }
}
