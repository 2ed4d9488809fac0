package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "display", propOrder = {
    "serialNumber",
    "type",
    "firmwareVersion",
    "screenHeight",
    "screenWidth",
    "displayApplicationParameters",
    "organization",
    "machine",
    "monitors",
    "capabilities"
})
public class Display
    extends Device
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "capability")
    protected List<Capability> capabilities;
    protected DisplayApplicationParameters displayApplicationParameters;
    protected Version firmwareVersion;
    protected Machine machine;
    protected Monitors monitors;
    protected Organization organization;
    protected Integer screenHeight;
    protected Integer screenWidth;
    protected String serialNumber;
    protected String type;

    /**
     * Gets the value of the capabilities property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the capabilities property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCapabilities().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link Capability }
     *
     *
     */
    public List<Capability> getCapabilities() {
        if (capabilities == null) {
            capabilities = new ArrayList<Capability>();
        }
        return this.capabilities;
    }

    /**
     * Gets the value of the displayApplicationParameters property.
     *
     * @return
     *     possible object is
     *     {@link DisplayApplicationParameters }
     *
     */
    public DisplayApplicationParameters getDisplayApplicationParameters() {
        return displayApplicationParameters;
    }

    /**
     * Gets the value of the firmwareVersion property.
     *
     * @return
     *     possible object is
     *     {@link Version }
     *
     */
    public Version getFirmwareVersion() {
        return firmwareVersion;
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
     * Gets the value of the monitors property.
     *
     * @return
     *     possible object is
     *     {@link Monitors }
     *
     */
    public Monitors getMonitors() {
        return monitors;
    }

    /**
     * Gets the value of the organization property.
     *
     * @return
     *     possible object is
     *     {@link Organization }
     *
     */
    public Organization getOrganization() {
        return organization;
    }

    /**
     * Gets the value of the screenHeight property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getScreenHeight() {
        return screenHeight;
    }

    /**
     * Gets the value of the screenWidth property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getScreenWidth() {
        return screenWidth;
    }

    /**
     * Gets the value of the serialNumber property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the displayApplicationParameters property.
     *
     * @param value
     *     allowed object is
     *     {@link DisplayApplicationParameters }
     *
     */
    public void setDisplayApplicationParameters(DisplayApplicationParameters value) {
        this.displayApplicationParameters = value;
    }

    /**
     * Sets the value of the firmwareVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link Version }
     *
     */
    public void setFirmwareVersion(Version value) {
        this.firmwareVersion = value;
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
     * Sets the value of the monitors property.
     *
     * @param value
     *     allowed object is
     *     {@link Monitors }
     *
     */
    public void setMonitors(Monitors value) {
        this.monitors = value;
    }

    /**
     * Sets the value of the organization property.
     *
     * @param value
     *     allowed object is
     *     {@link Organization }
     *
     */
    public void setOrganization(Organization value) {
        this.organization = value;
    }

    /**
     * Sets the value of the screenHeight property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setScreenHeight(Integer value) {
        this.screenHeight = value;
    }

    /**
     * Sets the value of the screenWidth property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setScreenWidth(Integer value) {
        this.screenWidth = value;
    }

    /**
     * Sets the value of the serialNumber property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

}
