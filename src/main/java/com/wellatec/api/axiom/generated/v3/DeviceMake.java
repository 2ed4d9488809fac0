package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceMake", propOrder = {
    "name",
    "ERID",
    "deviceTypes"
})
public class DeviceMake
    extends Resource
    implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String ERID;
    protected DeviceTypes deviceTypes;
    protected String name;

    /**
     * Gets the value of the deviceTypes property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceTypes }
     *     
     */
    public DeviceTypes getDeviceTypes() {
        return deviceTypes;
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

    public String getName() {
        return name;
    }

    /**
     * Sets the value of the deviceTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceTypes }
     *     
     */
    public void setDeviceTypes(DeviceTypes value) {
        this.deviceTypes = value;
    }

    /**
     * Sets the value of the eRID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERID(String value) {
        this.ERID = value;
    }

    public void setName(String value) {
        this.name = value;
    }

}
