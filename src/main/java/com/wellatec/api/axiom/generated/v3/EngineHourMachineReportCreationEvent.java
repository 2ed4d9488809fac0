package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "engineHourMachineReportCreationEvent", propOrder = {
    "startDate",
    "endDate",
    "unitOfMeasureType",
    "locale"
})
public class EngineHourMachineReportCreationEvent
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endDate;
    protected String locale;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    protected String unitOfMeasureType;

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
     * Gets the value of the locale property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLocale() {
        return locale;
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
     * Gets the value of the unitOfMeasureType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUnitOfMeasureType() {
        return unitOfMeasureType;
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
     * Sets the value of the locale property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLocale(String value) {
        this.locale = value;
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
     * Sets the value of the unitOfMeasureType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUnitOfMeasureType(String value) {
        this.unitOfMeasureType = value;
    }

}
