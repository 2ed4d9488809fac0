/*
 * Records one located sample of an asset: a timestamp, a geometry string and a list of basic
 * measurements, extending Resource and bound to the XML type contributedAssetLocation. The list
 * has no setter, so callers add entries through the getter, which creates the list when it is
 * first needed.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.joda.time.DateTime;

/**
 * <p>Java class for contributedAssetLocation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributedAssetLocation", propOrder = {"timestamp", "geometry", "measurementData"})
public class ContributedAssetLocation
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Kept as an opaque string; no parsing or validation of the geometry happens here.
    protected String geometry;
    // Each list entry is written as its own repeated measurementDatum element with no wrapper
    // element around them, because only the element name is overridden.
    @XmlElement(name = "measurementDatum")
    protected List<BasicMeasurement> measurementData;
    // Converted between string and Joda DateTime by Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime timestamp;

    /**
     * Gets the value of the geometry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeometry() {
        return geometry;
    }

    /**
     * Gets the value of the measurementData property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the measurementData property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMeasurementData().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BasicMeasurement }
     * 
     * 
     */
    public List<BasicMeasurement> getMeasurementData() {
        // Never returns null. The first call stores a new empty ArrayList, so a location read
        // without measurements still yields an empty list.
        if (measurementData == null) {
            measurementData = new ArrayList<BasicMeasurement>();
        }
        return this.measurementData;
    }

    /**
     * Gets the value of the timestamp property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the geometry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeometry(String value) {
        this.geometry = value;
    }

    /**
     * Sets the value of the timestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setTimestamp(DateTime value) {
        this.timestamp = value;
    }

}
