/*
 * JAXB-bound measurement resource: a time kept as raw text, an interpolated sum, a unit-of-measure
 * string, associated hardware and a list of sensor measurements. Elements are written in propOrder
 * sequence, which differs from the field order. The measurement list is created lazily on read, so
 * callers can add to getProbeMeasurements directly.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "soilMoistureMeasurement", propOrder = { "measurementTime", "sumInterpolated", "probeMeasurements", "uom", "associatedHardware" })
public class SoilMoistureMeasurement extends Resource implements Serializable {
    
    private static final long serialVersionUID = 1L;
    // Last in propOrder, so it is written after uom even though it is declared first.
    protected AssociatedHardware associatedHardware;
    
    // Stored and returned as an unparsed string; no time type or adapter applies here, unlike
    // SoilMoisture.
    protected String measurementTime;
    
    // The wrapper puts the whole list inside one probeMeasurements element, with each item written
    // as a sensorMeasurement element, so two items give two sensorMeasurement children under one
    // probeMeasurements.
    @XmlElement(name = "sensorMeasurement")
    @XmlElementWrapper(name = "probeMeasurements")
    protected List<SensorMeasurement> probeMeasurements;
    
    protected Float sumInterpolated;
    
    protected String uom;
    
    public AssociatedHardware getAssociatedHardware() {
        return associatedHardware;
    }
    
    public String getMeasurementTime() {
        return measurementTime;
    }
    
    // Creates and stores an empty list when the field is null, including after
    // setProbeMeasurements(null).
    public List<SensorMeasurement> getProbeMeasurements() {
        if (probeMeasurements == null) {
            probeMeasurements = new ArrayList<SensorMeasurement>();
        }
        return probeMeasurements;
    }
    
    public Float getSumInterpolated() {
        return sumInterpolated;
    }
    
    public String getUom() {
        return uom;
    }
    
    public void setAssociatedHardware(final AssociatedHardware associatedHardware) {
        this.associatedHardware = associatedHardware;
    }
    
    public void setMeasurementTime(final String measurementTime) {
        this.measurementTime = measurementTime;
    }
    
    public void setProbeMeasurements(final List<SensorMeasurement> probeMeasurements) {
        this.probeMeasurements = probeMeasurements;
    }
    
    public void setSumInterpolated(final Float sumInterpolated) {
        this.sumInterpolated = sumInterpolated;
    }
    
    public void setUom(final String uom) {
        this.uom = uom;
    }
}
