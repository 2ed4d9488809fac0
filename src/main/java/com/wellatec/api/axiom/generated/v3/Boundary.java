package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

/**
 * 
 *         Boundary resource and the related attributes.
 *      
 *
 * <p>Java class for boundary complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boundary", propOrder = {
    "name",
    "sourceType",
    "createdTime",
    "modifiedTime",
    "area",
    "workableArea",
    "multipolygons",
    "extent",
    "archived",
    "signalType",
    "recordMetadata"
})
public class Boundary
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String name;
    protected String sourceType;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime createdTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime modifiedTime;
    protected MeasurementAsDouble area;
    protected MeasurementAsDouble workableArea;
    @XmlElement(name = "multipolygon")
    protected List<Polygon> multipolygons;
    protected Extent extent;
    @XmlAttribute(name = "active")
    protected Boolean active;
    @XmlAttribute(name = "irrigated")
    protected Boolean irrigated;
    @XmlAttribute(name = "archived")
    protected Boolean archived;
    protected String signalType;
    protected RecordMetadata recordMetadata;

    /**
     * Gets the value of the area property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getArea() {
        return area;
    }

    /**
     * Gets the value of the createdTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCreatedTime() {
        return createdTime;
    }

    /**
     * Gets the value of the extent property.
     * 
     * @return
     *     possible object is
     *     {@link Extent }
     *     
     */
    public Extent getExtent() {
        return extent;
    }

    /**
     * Gets the value of the modifiedTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Gets the value of the multipolygons property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the multipolygons property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMultipolygons().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Polygon }
     * 
     * @return
     *     Live  list of {@link Polygon }
     */
    public List<Polygon> getMultipolygons() {
        if (multipolygons == null) {
            multipolygons = new ArrayList<Polygon>();
        }
        return multipolygons;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the recordMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link RecordMetadata }
     *     
     */
    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    /**
     * Gets the value of the signalType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignalType() {
        return signalType;
    }

    /**
     * Gets the value of the sourceType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceType() {
        return sourceType;
    }

    /**
     * Gets the value of the workableArea property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getWorkableArea() {
        return workableArea;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return
     *     the value, or false if unset
     *     
     */
    public boolean isActive() {
        if (active == null) {
            return false;
        } else {
            return active;
        }
    }

    /**
     * Gets the value of the archived property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isArchived() {
        return archived;
    }

    /**
     * Gets the value of the irrigated property.
     * 
     * @return
     *     the value, or false if unset
     *     
     */
    public boolean isIrrigated() {
        if (irrigated == null) {
            return false;
        } else {
            return irrigated;
        }
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActive(Boolean value) {
        this.active = value;
    }

    /**
     * Sets the value of the archived property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setArchived(Boolean value) {
        this.archived = value;
    }

    /**
     * Sets the value of the area property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setArea(MeasurementAsDouble value) {
        this.area = value;
    }

    /**
     * Sets the value of the createdTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreatedTime(DateTime value) {
        this.createdTime = value;
    }

    /**
     * Sets the value of the extent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Extent }
     *     
     */
    public void setExtent(Extent value) {
        this.extent = value;
    }

    /**
     * Sets the value of the irrigated property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIrrigated(Boolean value) {
        this.irrigated = value;
    }

    /**
     * Sets the value of the modifiedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setModifiedTime(DateTime value) {
        this.modifiedTime = value;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the recordMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link RecordMetadata }
     *     
     */
    public void setRecordMetadata(RecordMetadata value) {
        this.recordMetadata = value;
    }

    /**
     * Sets the value of the signalType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignalType(String value) {
        this.signalType = value;
    }

    /**
     * Sets the value of the sourceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceType(String value) {
        this.sourceType = value;
    }

    /**
     * Sets the value of the workableArea property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setWorkableArea(MeasurementAsDouble value) {
        this.workableArea = value;
    }

}
