package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * This resource represents a scheduled maintenance event.
 * <p/>
 * <p>Java class for maintenanceEvent complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenanceEvent", propOrder = {
    "interval",
    "intervalType",
    "recurrenceDate",
    "offset",
    "completed"
})
public class MaintenanceEvent
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected Boolean completed;
    protected Long interval;
    protected String intervalType;
    protected MeasurementAsDouble offset;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime recurrenceDate;

    /**
     * Gets the value of the interval property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getInterval() {
        return interval;
    }

    /**
     * Gets the value of the intervalType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIntervalType() {
        return intervalType;
    }

    /**
     * Gets the value of the offset property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getOffset() {
        return offset;
    }

    /**
     * Gets the value of the recurrenceDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getRecurrenceDate() {
        return recurrenceDate;
    }

    /**
     * Gets the value of the completed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCompleted() {
        return completed;
    }

    /**
     * Sets the value of the completed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCompleted(Boolean value) {
        this.completed = value;
    }

    /**
     * Sets the value of the interval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setInterval(Long value) {
        this.interval = value;
    }

    /**
     * Sets the value of the intervalType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIntervalType(String value) {
        this.intervalType = value;
    }

    /**
     * Sets the value of the offset property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setOffset(MeasurementAsDouble value) {
        this.offset = value;
    }

    /**
     * Sets the value of the recurrenceDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setRecurrenceDate(DateTime value) {
        this.recurrenceDate = value;
    }

}
