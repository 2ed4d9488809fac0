/*
 * Adds one string, bootstrapURI, to Resource. It is read and replaced through its getter and
 * setter, and it is named as the only entry in the class annotation's propOrder.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>
 * Java class for fieldStream complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldStream", propOrder = {
        "bootstrapURI"
})
public class FieldStream extends Resource
        implements Serializable {

    // A fixed serialization version. Instances serialized under a different value will not
    // deserialize into this class.
    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    protected String bootstrapURI;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the bootstrapURI property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBootstrapURI() {
        return bootstrapURI;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the bootstrapURI property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBootstrapURI(String value) {
        // Stored as a plain string with no parsing, so a malformed URI is kept unchanged and null
        // is allowed.
        this.bootstrapURI = value;
    }

}
