package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An RTK base station with its radio, GPS receiver and organization.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rtkBaseStation", propOrder = {
    "name",
    "rtkRadio",
    "gpsReceiver",
    "organization"
})
public class RTKBaseStation
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected GPSReceiver gpsReceiver;
    protected String name;
    protected Organization organization;
    protected RTKRadio rtkRadio;

    /**
     * Gets the value of the gpsReceiver property.
     *
     * @return
     *     possible object is
     *     {@link GPSReceiver }
     *
     */
    public GPSReceiver getGpsReceiver() {
        return gpsReceiver;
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
     * Gets the value of the rtkRadio property.
     *
     * @return
     *     possible object is
     *     {@link RTKRadio }
     *
     */
    public RTKRadio getRtkRadio() {
        return rtkRadio;
    }

    /**
     * Sets the value of the gpsReceiver property.
     * @param value
     *     allowed object is
     *     {@link GPSReceiver }
     *
     */
    public void setGpsReceiver(GPSReceiver value) {
        this.gpsReceiver = value;
    }

    /**
     * The value of the name property.
     * Specifies the name of the RTK Base Station.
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
     * @param value
     *     allowed object is
     *     {@link Organization }
     *
     */
    public void setOrganization(Organization value) {
        this.organization = value;
    }

    /**
     * Sets the value of the rtkRadio property.
     * Specifies the RTK Radio for this Base Station.
     * @param value
     *     allowed object is
     *     {@link RTKRadio }
     *
     */
    public void setRtkRadio(RTKRadio value) {
        this.rtkRadio = value;
    }

}
