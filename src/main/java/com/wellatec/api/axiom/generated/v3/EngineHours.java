package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "engineHours", propOrder = {
    "reading",
    "reportTime",
    "source",
    "pendingReading"
})
public class EngineHours
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    protected AbstractMeasurement pendingReading;
    protected AbstractMeasurement reading;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime reportTime;
    protected String source;

    /**
     * Gets the value of the pendingReading property.
     *
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *
     */
    public AbstractMeasurement getPendingReading() {
        return pendingReading;
    }

    /**
     * Gets the value of the reading property.
     *
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *
     */
    public AbstractMeasurement getReading() {
        return reading;
    }

    /**
     * Gets the value of the reportTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTime }
     *
     */
    public DateTime getReportTime() {
        return reportTime;
    }

    /**
     * Gets the value of the source property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSource() {
        return source;
    }

    /**
     * Sets the value of the pendingReading property.
     *
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *
     */
    public void setPendingReading(AbstractMeasurement value) {
        this.pendingReading = value;
    }

    /**
     * Sets the value of the reading property.
     *
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *
     */
    public void setReading(AbstractMeasurement value) {
        this.reading = value;
    }

    /**
     * Sets the value of the reportTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *
     */
    public void setReportTime(DateTime value) {
        this.reportTime = value;
    }

    /**
     * Sets the value of the source property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSource(String value) {
        this.source = value;
    }

}
