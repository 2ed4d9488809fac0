package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import com.wellatec.api.axiom.v3.EmbedsAlertDefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    CustomAlert.class,
    GeofenceAlert.class,
    SensorAlert.class,
    DiagnosticTroubleCodeAlert.class,
    Event.class,
    MaintenanceAlert.class
})
@XmlType(name = "alert", propOrder = {
    "time",
    "location",
    "color",
    "severity",
    "acknowledgementStatus",
    "acknowledgementTime",
    "ignored",
    "invisible",
    "ignoreRules",
    "machine"
})
public abstract class Alert
    extends Resource
    implements Serializable, EmbedsAlertDefinition
{

    private final static long serialVersionUID = 1L;
    protected String acknowledgementStatus;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime acknowledgementTime;
    protected String color;
    protected IgnoreRules ignoreRules;
    protected Boolean ignored;
    protected Boolean invisible;
    protected Point location;
    protected Machine machine;
    protected String severity;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime time;

    /**
     * Gets the value of the acknowledgementStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAcknowledgementStatus() {
        return acknowledgementStatus;
    }

    /**
     * Gets the value of the acknowledgementTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getAcknowledgementTime() {
        return acknowledgementTime;
    }

    /**
     * Gets the value of the color property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getColor() {
        return color;
    }

    /**
     * Gets the value of the ignoreRules property.
     * 
     * @return
     *     possible object is
     *     {@link IgnoreRules }
     *     
     */
    public IgnoreRules getIgnoreRules() {
        return ignoreRules;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getLocation() {
        return location;
    }

    /**
     * Gets the value of the machine property.
     * 
     * @return
     *     possible object is
     *     {@link Machine }
     *     
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getTime() {
        return time;
    }

    /**
     * Gets the value of the ignored property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnored() {
        return ignored;
    }

    /**
     * Gets the value of the invisible property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInvisible() {
        return invisible;
    }

    /**
     * Sets the value of the acknowledgementStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAcknowledgementStatus(String value) {
        this.acknowledgementStatus = value;
    }

    /**
     * Sets the value of the acknowledgementTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setAcknowledgementTime(DateTime value) {
        this.acknowledgementTime = value;
    }

    /**
     * Sets the value of the color property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setColor(String value) {
        this.color = value;
    }

    /**
     * Sets the value of the ignoreRules property.
     * 
     * @param value
     *     allowed object is
     *     {@link IgnoreRules }
     *     
     */
    public void setIgnoreRules(IgnoreRules value) {
        this.ignoreRules = value;
    }

    /**
     * Sets the value of the ignored property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnored(Boolean value) {
        this.ignored = value;
    }

    /**
     * Sets the value of the invisible property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInvisible(Boolean value) {
        this.invisible = value;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setLocation(Point value) {
        this.location = value;
    }

    /**
     * Sets the value of the machine property.
     * 
     * @param value
     *     allowed object is
     *     {@link Machine }
     *     
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeverity(String value) {
        this.severity = value;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setTime(DateTime value) {
        this.time = value;
    }

}
