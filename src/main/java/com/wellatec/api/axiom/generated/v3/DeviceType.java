/*
 * Describes one device type for JAXB binding: a name, a common name, and nested collections of its
 * models and makes. Getters and setters store and return values unchanged. XML output orders them
 * name, commonName, deviceModels, deviceMakes.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceType", propOrder = { "name", "commonName", "deviceModels", "deviceMakes" })
public class DeviceType extends Resource implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String commonName;
    protected DeviceMakes deviceMakes;
    protected DeviceModels deviceModels;
    protected String name;

    public String getCommonName() {
        return this.commonName;
    }

    public DeviceMakes getDeviceMakes() {
        return this.deviceMakes;
    }

    // Unlike DeviceModels.getDeviceModels, this getter creates nothing, so it returns null until a
    // collection is set or unmarshalled.
    public DeviceModels getDeviceModels() {
        return this.deviceModels;
    }

    public String getName() {
        return this.name;
    }

    public void setCommonName(String value) {
        this.commonName = value;
    }

    public void setDeviceMakes(DeviceMakes value) {
        this.deviceMakes = value;
    }

    public void setDeviceModels(DeviceModels value) {
        this.deviceModels = value;
    }

    public void setName(String value) {
        this.name = value;
    }
}
