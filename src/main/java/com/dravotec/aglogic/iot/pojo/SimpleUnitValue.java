/*
 * Pairs a double value with an optional unit string and an optional decimal-place count, and
 * formats them as text with the default-locale NumberFormat and HALF_UP rounding. Formatting
 * either rounds to a whole number or pads to a fixed number of decimals, using one decimal when no
 * count is set. equals and hashCode take value, unit and decimal count together.
 */
package com.dravotec.aglogic.iot.pojo;

import app.analytics.ValueWithUnitFormatter;

import com.dravotec.aglogic.utils.AppUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Objects;

public class SimpleUnitValue {
    public static final int INVALID_VALUE = -1;
    private static final int NUMBER_DECIMAL_PLACES = 1;
    private Integer numberOfDecimalPlaces;
    private String unit;
    private double value;

    public SimpleUnitValue(double value, String unit, int decimalPlaces) {
        this.numberOfDecimalPlaces = null;
        this.value = value;
        this.unit = unit;
        this.numberOfDecimalPlaces = Integer.valueOf(decimalPlaces);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SimpleUnitValue) {
            SimpleUnitValue simpleUnitValue = (SimpleUnitValue) obj;
            // Compares the doubles with ==, so values must match exactly; a null unit or null
            // decimal count only matches another null.
            if (Objects.equals(this.unit, simpleUnitValue.unit) && this.value == simpleUnitValue.value && Objects.equals(this.numberOfDecimalPlaces, simpleUnitValue.numberOfDecimalPlaces)) {
                return true;
            }
        }
        return false;
    }

    public Integer getNumberOfDecimalPlaces() {
        return this.numberOfDecimalPlaces;
    }

    public String getUnit() {
        return this.unit;
    }

    /**
     * A null unit yields an empty string; otherwise the parsed label is prefixed with one space so
     * it sits after the number.
     */
    public String getUnitAsString() {
        return this.unit == null ? "" : " " + AppUtils.parseUnitLabel(this.unit);
    }

    public double getValue() {
        return this.value;
    }

    /**
     * Example, value 7.25 with one decimal place: with roundToWhole false it rounds HALF_UP and
     * pads to "7.3"; with true, Math.round turns it into 7.0, which prints as "7" because no
     * minimum fraction digits are set.
     */
    public String getValueAsString(boolean roundToWhole) {
        double displayValue = this.value;
        NumberFormat numberFormat = NumberFormat.getInstance();
        Integer configuredPlaces = this.numberOfDecimalPlaces;
        int decimalPlaces = 1;
        numberFormat.setMaximumFractionDigits(configuredPlaces != null ? configuredPlaces.intValue() : 1);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Math.round rounds halves upward, so 2.5 becomes 3 but -2.5 becomes -2.
        if (roundToWhole) {
            displayValue = Math.round(displayValue);
        } else {
            Integer currentPlaces = this.numberOfDecimalPlaces;
            if (currentPlaces != null) {
                decimalPlaces = currentPlaces.intValue();
            }
            numberFormat.setMinimumFractionDigits(decimalPlaces);
        }
        return numberFormat.format(displayValue);
    }

    public String getValueWithUnitAsString(boolean roundToWhole) {
        Integer configuredPlaces = this.numberOfDecimalPlaces;
        return getValueWithUnitAsString(roundToWhole, configuredPlaces != null ? configuredPlaces.intValue() : 1);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.unit, Double.valueOf(this.value), this.numberOfDecimalPlaces);
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Leaves the decimal count null, so formatting falls back to one decimal place.
     */
    public SimpleUnitValue(double value, String unit) {
        this.numberOfDecimalPlaces = null;
        this.value = value;
        this.unit = unit;
    }

    public SimpleUnitValue() {
        this.numberOfDecimalPlaces = null;
    }

    /**
     * Overwrites the stored decimal count before formatting, so the new count also affects later
     * calls, equals and hashCode.
     */
    public String getValueAsString(int decimalPlaces) {
        this.numberOfDecimalPlaces = Integer.valueOf(decimalPlaces);
        return getValueAsString(false);
    }

    /**
     * Builds its own formatter from the decimalPlaces argument instead of the stored count, then
     * passes the formatted number and the space-prefixed unit label to ValueWithUnitFormatter.
     */
    public String getValueWithUnitAsString(boolean roundToWhole, int decimalPlaces) {
        String empty = "";
        String unitLabel = this.unit == null ? empty : " " + AppUtils.parseUnitLabel(this.unit);
        double displayValue = this.value;
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        numberFormat.setRoundingMode(RoundingMode.HALF_UP);
        if (roundToWhole) {
            displayValue = Math.round(displayValue);
        } else {
            numberFormat.setMinimumFractionDigits(decimalPlaces);
        }
        return ValueWithUnitFormatter.withUnit(numberFormat.format(displayValue), unitLabel);
    }
}
