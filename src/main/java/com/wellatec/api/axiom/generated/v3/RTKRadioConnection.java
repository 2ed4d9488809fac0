package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * The radio connection tracks what radio is running on what machine.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rtkRadioConnection", propOrder = {
    "name",
    "ERID",
    "frequency",
    "radioType",
    "operatingMode",
    "networkId",
    "timeSlot",
    "channel",
    "active",
    "createdBy",
    "creationDate",
    "creationSourceNode",
    "creationSourceSystem",
    "lastModifiedDate",
    "lastModifiedBy",
    "lastModifiedSourceSystem",
    "lastModifiedSourceNode"
})
public class RTKRadioConnection
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected String ERID;
    protected String active;
    protected Integer channel;
    protected String createdBy;
    protected DateTime creationDate;
    protected String creationSourceNode;
    protected String creationSourceSystem;
    protected VariableNumberRepresentation frequency;
    protected String lastModifiedBy;
    protected DateTime lastModifiedDate;
    protected String lastModifiedSourceNode;
    protected String lastModifiedSourceSystem;
    protected String name;
    protected Integer networkId;
    protected DefinedValueRepresentation operatingMode;
    protected DefinedValueRepresentation radioType;
    protected Integer timeSlot;

    /**
     * The value of the active property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActive() {
        return active;
    }

    /**
     * The value of the channel property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getChannel() {
        return channel;
    }

    /**
     * The value of the createdBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCreationDate() {
        return creationDate;
    }

    /**
     * The value of the creationSourceNode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreationSourceNode() {
        return creationSourceNode;
    }

    /**
     * The value of the creationSourceSystem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreationSourceSystem() {
        return creationSourceSystem;
    }

    /**
     * The value of the eRID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERID() {
        return ERID;
    }

    /**
     * Gets the value of the frequency property.
     * 
     * @return
     *     possible object is
     *     {@link VariableNumberRepresentation }
     *     
     */
    public VariableNumberRepresentation getFrequency() {
        return frequency;
    }

    /**
     * The value of the lastModifiedBy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * Gets the value of the lastModifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * The value of the lastModifiedSourceNode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastModifiedSourceNode() {
        return lastModifiedSourceNode;
    }

    /**
     * The value of the lastModifiedSourceSystem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastModifiedSourceSystem() {
        return lastModifiedSourceSystem;
    }

    /**
     * The value of the name property.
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
     * Gets the value of the networkId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNetworkId() {
        return networkId;
    }

    /**
     * Gets the value of the operatingMode property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedValueRepresentation }
     *     
     */
    public DefinedValueRepresentation getOperatingMode() {
        return operatingMode;
    }

    /**
     * The value of the radioType property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedValueRepresentation }
     *     
     */
    public DefinedValueRepresentation getRadioType() {
        return radioType;
    }

    /**
     * Gets the value of the timeSlot property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTimeSlot() {
        return timeSlot;
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActive(String value) {
        this.active = value;
    }

    /**
     * The value of the channel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setChannel(Integer value) {
        this.channel = value;
    }

    /**
     * The value of the createdBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreatedBy(String value) {
        this.createdBy = value;
    }

    /**
     * The value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreationDate(DateTime value) {
        this.creationDate = value;
    }

    /**
     * The value of the creationSourceNode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreationSourceNode(String value) {
        this.creationSourceNode = value;
    }

    /**
     * The value of the creationSourceSystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreationSourceSystem(String value) {
        this.creationSourceSystem = value;
    }

    /**
     * The value of the eRID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERID(String value) {
        this.ERID = value;
    }

    /**
     * The value of the frequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link VariableNumberRepresentation }
     *     
     */
    public void setFrequency(VariableNumberRepresentation value) {
        this.frequency = value;
    }

    /**
     * The value of the lastModifiedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastModifiedBy(String value) {
        this.lastModifiedBy = value;
    }

    /**
     * The value of the lastModifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setLastModifiedDate(DateTime value) {
        this.lastModifiedDate = value;
    }

    /**
     * The value of the lastModifiedSourceNode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastModifiedSourceNode(String value) {
        this.lastModifiedSourceNode = value;
    }

    /**
     * The value of the lastModifiedSourceSystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastModifiedSourceSystem(String value) {
        this.lastModifiedSourceSystem = value;
    }

    /**
     * The value of the name property.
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
     * The value of the networkId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNetworkId(Integer value) {
        this.networkId = value;
    }

    /**
     * The value of the operatingMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedValueRepresentation }
     *     
     */
    public void setOperatingMode(DefinedValueRepresentation value) {
        this.operatingMode = value;
    }

    /**
     * The value of the radioType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedValueRepresentation }
     *     
     */
    public void setRadioType(DefinedValueRepresentation value) {
        this.radioType = value;
    }

    /**
     * The value of the timeSlot property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTimeSlot(Integer value) {
        this.timeSlot = value;
    }

}
