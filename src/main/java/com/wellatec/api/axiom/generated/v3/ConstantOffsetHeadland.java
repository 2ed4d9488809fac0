/*
 * Specialises HeadlandCreationMethod with a single constant offset measurement, bound to the XML
 * complex type constantOffsetHeadland through field access.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>Java class for constantOffsetHeadland complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "constantOffsetHeadland", propOrder = {"constantOffset"})
public class ConstantOffsetHeadland
    extends HeadlandCreationMethod
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Stored by reference and may be null. When it is null, the constantOffset element is left out
    // on marshalling.
    protected MeasurementAsDouble constantOffset;

    /**
     * Gets the value of the constantOffset property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getConstantOffset() {
        return constantOffset;
    }

    /**
     * Sets the value of the constantOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setConstantOffset(MeasurementAsDouble value) {
        this.constantOffset = value;
    }

}
