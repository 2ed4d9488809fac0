/*
 * Maps the sensorMeasurement XML element, which can be marshalled as a document root, holding a
 * depth, a float value and a sensor type string, written in that order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "sensorMeasurement")
@XmlType(name = "", propOrder = {
        "depth",
        "value",
        "sensorType"
})
public class SensorMeasurement implements Serializable {

    private final static long serialVersionUID = 1L;
    // All three fields are wrapper types, so an element missing from input leaves its field null
    // rather than zero, and callers that unbox must allow for that.
    protected Integer depth;
    protected String sensorType;
    protected Float value;

    
    public Integer getDepth() {
        return this.depth;
    }

    
    public String getSensorType() {
        return this.sensorType;
    }

    
    public Float getValue() {
        return this.value;
    }

    
    public void setDepth(Integer value) {
        this.depth = value;
    }

    
    public void setSensorType(String value) {
        this.sensorType = value;
    }

    
    public void setValue(Float value) {
        this.value = value;
    }

}
