package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventObservationStats", propOrder = {
    "firstObservation",
    "lastObservation",
    "predominantObservation",
    "areaRecorded"
})

public class EventObservationStats
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private EventMeasurement areaRecorded;
    private EventObservation firstObservation;
    private EventObservation lastObservation;
    private EventObservation predominantObservation;

    /**
     * Gets the value of the areaRecorded property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurement }
     *     
     */
    public EventMeasurement getAreaRecorded() {
        return areaRecorded;
    }

    /**
     * Gets the value of the firstObservation property.
     * 
     * @return
     *     possible object is
     *     {@link EventObservation }
     *     
     */
    public EventObservation getFirstObservation() {
        return firstObservation;
    }

    /**
     * Gets the value of the lastObservation property.
     * 
     * @return
     *     possible object is
     *     {@link EventObservation }
     *     
     */
    public EventObservation getLastObservation() {
        return lastObservation;
    }

    /**
     * Gets the value of the predominantObservation property.
     * 
     * @return
     *     possible object is
     *     {@link EventObservation }
     *     
     */
    public EventObservation getPredominantObservation() {
        return predominantObservation;
    }

    /**
     * Sets the value of the areaRecorded property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurement }
     *     
     */
    public void setAreaRecorded(EventMeasurement value) {
        this.areaRecorded = value;
    }

    /**
     * Sets the value of the firstObservation property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventObservation }
     *     
     */
    public void setFirstObservation(EventObservation value) {
        this.firstObservation = value;
    }

    /**
     * Sets the value of the lastObservation property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventObservation }
     *     
     */
    public void setLastObservation(EventObservation value) {
        this.lastObservation = value;
    }

    /**
     * Sets the value of the predominantObservation property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventObservation }
     *     
     */
    public void setPredominantObservation(EventObservation value) {
        this.predominantObservation = value;
    }

}
