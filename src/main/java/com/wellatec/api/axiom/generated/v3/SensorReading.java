/*
 * Binds the sensorReading XML type, a Resource subtype that records which device produced a
 * reading, its reading types, a value kept as text and a creation time. JAXB accesses the fields
 * directly and writes them in the order deviceId, readingTypes, value, dateCreated.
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
@XmlType(name = "sensorReading", propOrder = {
        "deviceId",
        "readingTypes",
        "value",
        "dateCreated"
})
public class SensorReading
        extends Resource
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // The date travels in XML as a string; Adapter1 converts between that string and the Joda
    // DateTime held here.
    @XmlJavaTypeAdapter(Adapter1 .class) @XmlElement(type = String.class) protected DateTime dateCreated;
    protected String deviceId;
    protected ReadingTypes readingTypes;
    // The reading is stored as a String, so callers parse it themselves if they need a number.
    protected String value;

    
    public DateTime getDateCreated() {
        return this.dateCreated;
    }

    
    public String getDeviceId() {
        return this.deviceId;
    }

    
    public ReadingTypes getReadingTypes() {
        return this.readingTypes;
    }

    
    public String getValue() {
        return this.value;
    }

    
    public void setDateCreated(DateTime value) {
        this.dateCreated = value;
    }

    
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    
    public void setReadingTypes(ReadingTypes value) {
        this.readingTypes = value;
    }

    
    public void setValue(String value) {
        this.value = value;
    }

}
