package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "device", propOrder = {
    "deviceMake",
    "deviceType",
    "deviceModel",
    "equipment"
})
public class Device
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    private DeviceMake deviceMake;
    private DeviceModel deviceModel;
    private DeviceType deviceType;
    private Equipment equipment;

    /**
     * Gets the value of the deviceMake property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceMake }
     *     
     */
    public DeviceMake getDeviceMake() {
        return deviceMake;
    }

    /**
     * Gets the value of the deviceModel property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceModel }
     *     
     */
    public DeviceModel getDeviceModel() {
        return deviceModel;
    }

    /**
     * Gets the value of the deviceType property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceType }
     *     
     */
    public DeviceType getDeviceType() {
        return deviceType;
    }

    public Equipment getEquipment() {
        return this.equipment;
    }

    /**
     * Sets the value of the deviceMake property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceMake }
     *     
     */
    public void setDeviceMake(DeviceMake value) {
        this.deviceMake = value;
    }

    /**
     * Sets the value of the deviceModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceModel }
     *     
     */
    public void setDeviceModel(DeviceModel value) {
        this.deviceModel = value;
    }

    /**
     * Sets the value of the deviceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceType }
     *     
     */
    public void setDeviceType(DeviceType value) {
        this.deviceType = value;
    }

    public void setEquipment(Equipment value) {
        this.equipment = value;
    }

}
