/*
 * Binary payload written as the text content of its element, with an optional automatic attribute.
 * JAXB encodes the byte array as base64 on output and decodes it on input, so callers only ever
 * see raw bytes.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

/**
 *
 * binary data that is encoded in using Base64 or a subset of it.
 *
 *
 *
 * <p>
 * Java class for {@code base64WithAutomaticIndicator} complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "base64WithAutomaticIndicator", propOrder = { "value" })
public class Base64WithAutomaticIndicator implements Serializable {

    private static final long serialVersionUID = 1L;
    @XmlValue
    protected byte[]          value;
    @XmlAttribute(name = "automatic")
    protected Boolean         automatic;

    /**
     * Gets the value of the value property.
     *
     * @return possible object is byte[]
     */
    public byte[] getValue() {
        return value;
    }

    /**
     * Gets the value of the automatic property.
     *
     * @return the automatic flag, false when unset
     *
     */
    public boolean isAutomatic() {
        // A null attribute reads as false, but the field keeps its null, so an unset flag is still
        // left out of the XML. For example, after setAutomatic(null), isAutomatic() returns false
        // and no automatic attribute is written.
        if (automatic == null) {
            return false;
        } else {
            return automatic;
        }
    }

    /**
     * Sets the value of the automatic property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setAutomatic(Boolean value) {
        this.automatic = value;
    }

    /**
     * Sets the value of the value property.
     *
     * @param value allowed object is byte[]
     */
    public void setValue(byte[] value) {
        // Stores the array itself, not a copy, so later writes to that array change the payload.
        this.value = value;
    }

}
