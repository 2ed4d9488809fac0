/*
 * Converts values between named units of mass, volume and length using javax.measure units. Each
 * constant pairs a display name with a unit and a mass flag, and a static map keyed by display
 * name is filled once the constants exist, so a stored name can be turned into a constant before
 * calling convertTo. UNMAPPED and NO_CONVERSION carry no unit and are caught by checks in
 * convertTo before any unit math.
 */
package com.dravotec.aglogic.utils;

import java.util.HashMap;
import java.util.Map;

import javax.measure.Measure;
import javax.measure.converter.ConversionException;
import javax.measure.unit.NonSI;
import javax.measure.unit.SI;
import javax.measure.unit.Unit;

public enum StandardUom {
    // Measures of Mass
    POUND("Pounds",NonSI.POUND, true),
    OUNCE("Ounce",NonSI.OUNCE, true),
    TON_US("US Ton",NonSI.TON_US, true),
    TON_UK("UK Ton",NonSI.TON_UK, true),
    MILLIGRAM("Milligram", SI.MILLI(SI.GRAM), true),
    GRAM("Gram", SI.GRAM, true),
    KILOGRAM("Kilogram", SI.KILOGRAM, true),
    METRIC_TON("Tonnes", NonSI.METRIC_TON, true),

    // Measures of Volume

    //standard usa measurements
    CUBIC_INCH("Cubic Inch", NonSI.CUBIC_INCH, false),
    /**
     * One cubic foot is 12 × 12 × 12 = 1728 cubic inches.
     */
    CUBIC_FOOT("Cubic Foot", NonSI.CUBIC_INCH.times(1728), false),
    CUBIC_METRE("Cubic Metre", SI.CUBIC_METRE, false),

    OUNCE_LIQUID_US("US Liquid Ounce", NonSI.OUNCE_LIQUID_US, false),
    /**
     * Pint and quart are derived from the US liquid gallon, as one eighth and one quarter of it.
     */
    PINT("Pint", NonSI.GALLON_LIQUID_US.divide(8), false),
    QUART("Quart", NonSI.GALLON_LIQUID_US.divide(4), false),
    LITER("Liters", NonSI.LITER, false),
    GALLON_LIQUID_US("US Liquid Gallon", NonSI.GALLON_LIQUID_US, false),
    GALLON_DRY_US("Gallons", NonSI.GALLON_DRY_US, false),

    //imperial and metric measurements
    OUNCE_LIQUID_UK("UK Liquid Ounce", NonSI.OUNCE_LIQUID_UK, false),
    GALLON_UK("UK Gallon", NonSI.GALLON_UK, false),
    CUBIC_CENTEMETRE("Millilitre", SI.MILLI(NonSI.LITRE), false),
    LITRE("Litre", NonSI.LITRE, false),

    // Catch-all for uoms not mapped to this enum
    UNMAPPED("Unmapped", null, false),

    // Don't perform the conversion ensuring that the result matches what was passed in
    NO_CONVERSION("Do not convert", null, false),

    // Measure of Length

    //standard usa measurements
    FOOT("Feet", NonSI.FOOT, false),
    INCHES("Inches", NonSI.INCH, false),

    //metric measurements
    CENTIMETER("Centimeters", SI.CENTIMETER, false),
    METERS("Meters", SI.METER, false);


    private String displayName;
    private Unit unit;
    private boolean mass;
    /**
     * Filled by the static block below; a lookup must match the display name exactly, case
     * included, and each constant has a distinct name.
     */
    private static Map<String, StandardUom> standardUomMap = new HashMap<>();

    StandardUom(String displayName, Unit unit, boolean mass) {
        this.displayName = displayName;
        this.unit = unit;
        this.mass = mass;
    }

    public Double convertTo(Double value, StandardUom targetUom) throws IllogicalUomConversionException {
        if (isUnmapped() || targetUom.isUnmapped()) {
            // Can't convert to unmapped unit
            throw new IllogicalUomConversionException();
        }

        try {
            // Runs after the unmapped check, so converting UNMAPPED to NO_CONVERSION still throws,
            // while any mapped unit paired with NO_CONVERSION returns the value untouched.
            if (isNotConvertable() || targetUom.isNotConvertable()) {
                return value;
            } else {
                // Example: 2 POUND to KILOGRAM gives 2 × 0.45359237 = 0.90718474, while POUND to
                // LITER shares no dimension and raises ConversionException. The value must be
                // non-null here because it is unboxed.
                Measure measure = Measure.valueOf(value.doubleValue(), unit);
                return measure.doubleValue(targetUom.getUnit());
            }
        } catch (ConversionException e) {
            throw new IllogicalUomConversionException();
        }
    }

    public boolean isUnmapped() {
        return this.equals(UNMAPPED);
    }

    public boolean isMapped() {
        return !isUnmapped();
    }

    public boolean isNotConvertable() {
        return this.equals(NO_CONVERSION);
    }

    public boolean isConvertable() {
        return !isNotConvertable();
    }

    public String getDisplayName() {
        return displayName;
    }

    public Unit getUnit() {
        return unit;
    }

    /**
     * True only for the eight weight constants; volume and length units are false.
     */
    public boolean isMass() {
        return mass;
    }

    public static Map<String, StandardUom> getStandardUomMap() {
        return standardUomMap;
    }

    static {
        for (StandardUom standardUom : StandardUom.values()) {
            getStandardUomMap().put(standardUom.displayName, standardUom);
        }
    }
}
