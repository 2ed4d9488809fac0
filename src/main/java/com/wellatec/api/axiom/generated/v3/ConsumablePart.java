/*
 * Identifies a consumable part by part number and part type, bound to the XML complex type
 * consumablePart. JAXB reads the two fields directly and the accessors do no checking, so either
 * value may be null or empty.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>Java class for consumablePart complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consumablePart", propOrder = {"partNumber", "partType"})
public class ConsumablePart implements Serializable {

    private final static long serialVersionUID = 1L;
    // propOrder writes partNumber before partType. A new field must be added to propOrder too, or
    // JAXB refuses to build the context.
    protected String partNumber;
    protected String partType;

    /**
     * Gets the value of the partNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartNumber() {
        return partNumber;
    }

    /**
     * Gets the value of the partType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPartType() {
        return partType;
    }

    /**
     * Sets the value of the partNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartNumber(String value) {
        this.partNumber = value;
    }

    /**
     * Sets the value of the partType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPartType(String value) {
        this.partType = value;
    }

}
