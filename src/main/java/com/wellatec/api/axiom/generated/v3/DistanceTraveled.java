package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "distanceTraveled", propOrder = {
    "startDate",
    "endDate",
    "lastReportedTime",
    "totalDistance",
    "spanDistance"
})
public class DistanceTraveled
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime lastReportedTime;
    protected Double spanDistance;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    protected Double totalDistance;

    /**
     * Gets the value of the endDate property.
     *
     * @return
     *     possible object is
     *     {@link DateTime }
     *
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Gets the value of the lastReportedTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTime }
     *
     */
    public DateTime getLastReportedTime() {
        return lastReportedTime;
    }

    /**
     * Gets the value of the spanDistance property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getSpanDistance() {
        return spanDistance;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return
     *     possible object is
     *     {@link DateTime }
     *
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Gets the value of the totalDistance property.
     *
     * @return
     *     possible object is
     *     {@link Double }
     *
     */
    public Double getTotalDistance() {
        return totalDistance;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *
     */
    public void setEndDate(DateTime value) {
        this.endDate = value;
    }

    /**
     * Sets the value of the lastReportedTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *
     */
    public void setLastReportedTime(DateTime value) {
        this.lastReportedTime = value;
    }

    /**
     * Sets the value of the spanDistance property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setSpanDistance(Double value) {
        this.spanDistance = value;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *
     */
    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

    /**
     * Sets the value of the totalDistance property.
     *
     * @param value
     *     allowed object is
     *     {@link Double }
     *
     */
    public void setTotalDistance(Double value) {
        this.totalDistance = value;
    }

}
