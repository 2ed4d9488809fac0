/*
 * Holds one device model for JAXB binding: a name plus references to its make and type. The
 * getters and setters store and return values unchanged. Fields are bound directly, and XML output
 * lists name, deviceMake and deviceType in that order, whatever order the fields are declared in.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceModel", propOrder = { "name", "deviceMake", "deviceType" })
public class DeviceModel extends Resource implements Serializable {
    private static final long serialVersionUID = 1L;
    protected DeviceMake deviceMake;
    protected DeviceType deviceType;
    protected String name;

    public DeviceMake getDeviceMake() {
        return this.deviceMake;
    }

    public DeviceType getDeviceType() {
        return this.deviceType;
    }

    public String getName() {
        return this.name;
    }

    public void setDeviceMake(DeviceMake value) {
        this.deviceMake = value;
    }

    public void setDeviceType(DeviceType value) {
        this.deviceType = value;
    }

    public void setName(String value) {
        this.name = value;
    }
}
