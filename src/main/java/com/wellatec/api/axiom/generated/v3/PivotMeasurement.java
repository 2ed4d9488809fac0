/*
 * Holds one named measurement from a pivot total: a numeric value with its unit and representation
 * as strings. JAXB binds the fields directly in the order measurement, value, unit,
 * representation, and unknown JSON properties are skipped.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pivotMeasurement",propOrder = {
    "measurement",
    "value",
    "unit",
    "representation"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotMeasurement implements Serializable {
    protected String measurement;
    protected String representation;
    protected String unit;
    // Boxed Double, so a missing value stays null rather than reading as 0.0, and callers that
    // unbox it must check for null first.
    protected Double value;

    public String getMeasurement() {
        return measurement;
    }

    public String getRepresentation() {
        return representation;
    }

    public String getUnit() {
        return unit;
    }

    public Double getValue() {
        return value;
    }

    public void setMeasurement(String measurement) {
        this.measurement = measurement;
    }

    public void setRepresentation(String representation) {
        this.representation = representation;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
