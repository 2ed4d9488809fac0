package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Single Reading Type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readingTypes", propOrder = {
    "readingTypeName",
    "uom",
    "dataType",
    "significantDigits"
})
public class ReadingTypes
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected String dataType;
    protected String readingTypeName;
    protected BigDecimal significantDigits;
    protected String uom;

    /**
     * Data type of the measured physical property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataType() {
        return dataType;
    }

    /**
     * Name of the reading type.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReadingTypeName() {
        return readingTypeName;
    }

    /**
     * Significant Digits attribute of the Reading Type.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSignificantDigits() {
        return significantDigits;
    }

    /**
     * Unit of measure code.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUom() {
        return uom;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataType(String value) {
        this.dataType = value;
    }

    /**
     * Sets the value of the readingTypeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReadingTypeName(String value) {
        this.readingTypeName = value;
    }

    /**
     * Sets the value of the significantDigits property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSignificantDigits(BigDecimal value) {
        this.significantDigits = value;
    }

    /**
     * Sets the value of the uom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUom(String value) {
        this.uom = value;
    }

}
