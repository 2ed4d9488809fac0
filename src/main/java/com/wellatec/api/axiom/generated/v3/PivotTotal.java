/*
 * Aggregates the totals of one pivot group: cardinality lists, per-measurement values, the latest
 * timestamp and a working time. Each field is a plain reference that its accessors set and read,
 * with no defaults, so every getter returns null until its setter runs or a binder fills the
 * field. JAXB writes the elements in propOrder order.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pivotTotal",propOrder = {
    "pivotCardinalities",
    "cardinalities",
    "measurements",
    "lastTimestamp",
    "workingTime"
})
@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotTotal implements Serializable {
    // Generic cardinality entries, kept apart from the pivot-specific counts in
    // pivotCardinalities.
    protected List<Cardinality> cardinalities;
    // In XML the DateTime appears as a string element, converted by Adapter1 when marshalling and
    // unmarshalling.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime lastTimestamp;
    protected List<PivotMeasurement> measurements;
    protected List<PivotCardinalities> pivotCardinalities;
    // Boxed, so an absent working time stays null instead of 0.0.
    protected Double workingTime;

    public List<Cardinality> getCardinalities() {
        return cardinalities;
    }

    public DateTime getLastTimestamp() {
        return lastTimestamp;
    }

    public List<PivotMeasurement> getMeasurements() {
        return measurements;
    }

    public List<PivotCardinalities> getPivotCardinalities() {
        return pivotCardinalities;
    }

    public Double getWorkingTime() {
        return workingTime;
    }

    public void setCardinalities(List<Cardinality> cardinalities) {
        this.cardinalities = cardinalities;
    }

    public void setLastTimestamp(DateTime lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public void setMeasurements(List<PivotMeasurement> measurements) {
        this.measurements = measurements;
    }

    public void setPivotCardinalities(List<PivotCardinalities> pivotCardinalities) {
        this.pivotCardinalities = pivotCardinalities;
    }

    public void setWorkingTime(Double workingTime) {
        this.workingTime = workingTime;
    }
}
