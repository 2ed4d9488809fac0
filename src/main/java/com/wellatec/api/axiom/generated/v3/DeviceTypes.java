/*
 * Wraps a list of DeviceType entries so JAXB writes each one as a repeated deviceType element.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceTypes", propOrder = { "deviceTypes" })
public class DeviceTypes extends TypedCollection implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "deviceType")
    protected List<DeviceType> deviceTypes;

    // Creates an empty list on the first call if none was bound and returns the live list. Add
    // entries through it, since there is no setter.
    public List<DeviceType> getDeviceTypes() {
        if (this.deviceTypes == null) {
            this.deviceTypes = new ArrayList<DeviceType>();
        }
        return this.deviceTypes;
    }
}
