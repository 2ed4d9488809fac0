/*
 * Wraps a single rate value of type MeasurementAsString on top of Resource. One getter and one
 * setter read and replace it, and the class annotation's propOrder names rate as its only entry.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>
 * Java class for fieldRate complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldRate", propOrder = {
        "rate"
})
public class FieldRate extends Resource
        implements Serializable {

    // A fixed serialization version. Changing it makes FieldRate instances serialized under the
    // old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    protected MeasurementAsString rate;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the rate property.
     * 
     * @return possible object is {@link MeasurementAsString }
     * 
     */
    public MeasurementAsString getRate() {
        return rate;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the rate property.
     * 
     * @param value
     *            allowed object is {@link MeasurementAsString }
     * 
     */
    public void setRate(MeasurementAsString value) {
        // Makes no copy and no check: the field holds whatever reference is passed, including
        // null.
        this.rate = value;
    }

}
