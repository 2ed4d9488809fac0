package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A recommended time zone.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recommendedTimeZone", propOrder = {
    "olsonName",
    "supportedOlsonName",
    "longName",
    "containedTimeZones",
    "offset",
    "currentOffset"
})
public class RecommendedTimeZone
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected List<String> containedTimeZones;
    protected Double currentOffset;
    protected String longName;
    protected Double offset;
    protected String olsonName;
    protected String supportedOlsonName;

    /**
     * Gets the value of the containedTimeZones property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the containedTimeZones property.</p>
     * 
     * <p>For example, to add a new item, do as follows:</p>
     * <pre>
     *    getContainedTimeZones().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * </p>
     * 
     * 
     * @return
     *     The value of the containedTimeZones property.
     */
    public List<String> getContainedTimeZones() {
        if (containedTimeZones == null) {
            containedTimeZones = new ArrayList<String>();
        }
        return this.containedTimeZones;
    }

    /**
     * Gets the value of the currentOffset property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getCurrentOffset() {
        return currentOffset;
    }

    /**
     * The value of the longName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLongName() {
        return longName;
    }

    /**
     * Gets the value of the offset property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getOffset() {
        return offset;
    }

    /**
     * The value of the olsonName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOlsonName() {
        return olsonName;
    }

    /**
     * Gets the value of the supportedOlsonName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupportedOlsonName() {
        return supportedOlsonName;
    }

    /**
     * Current offset from UTC.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setCurrentOffset(Double value) {
        this.currentOffset = value;
    }

    /**
     * The value of the longName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLongName(String value) {
        this.longName = value;
    }

    /**
     * Offset from UTC.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setOffset(Double value) {
        this.offset = value;
    }

    /**
     * Represents an Olson zone name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOlsonName(String value) {
        this.olsonName = value;
    }

    /**
     * Represents the supported Olson zone name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupportedOlsonName(String value) {
        this.supportedOlsonName = value;
    }

}
