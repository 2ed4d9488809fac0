/*
 * Wraps a list of DeviceModel entries so JAXB writes each one as a repeated deviceModel element,
 * with no inner wrapper element.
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
@XmlType(name = "deviceModels", propOrder = { "deviceModels" })
public class DeviceModels extends TypedCollection implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "deviceModel")
    protected List<DeviceModel> deviceModels;

    // Creates an empty list on the first call if none was bound, then returns the live list.
    // Callers add or remove entries through it, since there is no setter.
    public List<DeviceModel> getDeviceModels() {
        if (this.deviceModels == null) {
            this.deviceModels = new ArrayList<DeviceModel>();
        }
        return this.deviceModels;
    }
}
