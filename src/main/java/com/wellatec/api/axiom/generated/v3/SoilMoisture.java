/*
 * JAXB-bound soil moisture resource holding a management zone id, a probe serial number, a status
 * and the last measurement time. Two of these are typed values in Java but appear as strings in
 * XML, each converted by its own adapter class. The getters and setters pass values straight
 * through, with no conversion or defaults of their own.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "soilMoisture", propOrder = { "managementZoneId", "probeSerialNumber", "status", "lastMeasurementTime" })
public class SoilMoisture extends Resource implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    // With type = String.class and the adapter, the Integer is converted by Adapter2 to and from a
    // string element during marshalling, while Java code sees the Integer.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected Integer managementZoneId;
    
    protected String probeSerialNumber;
    
    protected String status;
    
    // The Joda-Time DateTime is likewise turned into a string element by Adapter1; the getter
    // returns the stored DateTime object.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime lastMeasurementTime;
    
    public DateTime getLastMeasurementTime() {
        return lastMeasurementTime;
    }
    
    public Integer getManagementZoneId() {
        return managementZoneId;
    }
    
    public String getProbeSerialNumber() {
        return probeSerialNumber;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setLastMeasurementTime(final DateTime lastMeasurementTime) {
        this.lastMeasurementTime = lastMeasurementTime; 
    }
    
    public void setManagementZoneId(final Integer managementZoneId) {
        this.managementZoneId = managementZoneId;
    }
    
    public void setProbeSerialNumber(final String probeSerialNumber) {
        this.probeSerialNumber = probeSerialNumber;
    }
    
    public void setStatus(final String status) {
        this.status = status;
    }
}
