/*
 * Wraps DeviceStateReport entries as the root XML element deviceStateReports, so the whole set can
 * be marshalled or unmarshalled as one document. Each entry is written as a repeated
 * deviceStateReport element.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "deviceStateReports")
@XmlType(name = "deviceStateReports", propOrder = { "deviceStateReports" })
public class DeviceStateReports extends TypedCollection implements Serializable {
    private static final long serialVersionUID = 1L;
    @XmlElement(name = "deviceStateReport")
    protected List<DeviceStateReport> deviceStateReports;

    // Creates the list on first access and returns it live. There is no setter, so callers fill it
    // by adding to the returned list.
    public List<DeviceStateReport> getDeviceStateReports() {
        if (this.deviceStateReports == null) {
            this.deviceStateReports = new ArrayList<DeviceStateReport>();
        }
        return this.deviceStateReports;
    }
}
