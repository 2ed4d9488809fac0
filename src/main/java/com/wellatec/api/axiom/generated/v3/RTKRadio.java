package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The RTK radio associated with the base station.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rtkRadio", propOrder = {
    "name",
    "serialNumber",
    "ERID",
    "rtkRadioConnection",
    "organization"
})
public class RTKRadio
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected String ERID;
    protected String name;
    protected Organization organization;
    protected RTKRadioConnection rtkRadioConnection;
    protected String serialNumber;

    /**
     * Gets the value of the serialVersionUID property.
     * 
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Gets the value of the eRID property.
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

    public Organization getOrganization() {
        return organization;
    }

    /**
     * Gets the value of the rtkRadioConnection property.
     *
     * @return
     *     possible object is
     *     {@link RTKRadioConnection }
     *
     */
    public RTKRadioConnection getRtkRadioConnection() {
        return rtkRadioConnection;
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
     * Sets the value of the eRID property.
     * Specifies the radio ID.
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
     * The value of the name property.
     * Specifies the name of the RTK radio.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the organization property.
     * Specifies the organization for this RTK Radio.
     * @param value
     *     allowed object is
     *     {@link Organization }
     *
     */
    public void setOrganization(Organization value) {
        this.organization = value;
    }

    /**
     * Sets the value of the rtkRadioConnection property.
     * @param value
     *     allowed object is
     *     {@link RTKRadioConnection }
     *
     */
    public void setRtkRadioConnection(RTKRadioConnection value) {
        this.rtkRadioConnection = value;
    }

    /**
     * Sets the value of the serialNumber property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

}
