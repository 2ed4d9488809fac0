/*
 * Serializable record of one span of machine operation, with start and end times, engine and
 * machine state, operating time and a list of further measurements. It carries both JAXB
 * annotations for XML and Jackson annotations for JSON. Values are stored as given, with no check
 * that the end comes after the start.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hoursOfOperation", propOrder = {
    "startDate",
    "endDate",
    "engineState",
    "operatingTime",
    "machineState",
    "measurements"
})
public class HoursOfOperation
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Joda DateTime has no built-in JAXB mapping, so Adapter1 converts it to and from the string
    // the element holds; startDate is handled the same way.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endDate;
    // Left out of the JSON output when null, instead of being written as an explicit null;
    // machineState below behaves the same.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    protected Byte engineState;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    protected String machineState;
    // Each list item is written as its own measurement element; a null or empty list writes none.
    @XmlElement(name = "measurement")
    protected List<AbstractMeasurement> measurements;
    protected AbstractMeasurement operatingTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;

    public DateTime getEndDate() {
        return endDate;
    }

    public Byte getEngineState() {
        return engineState;
    }

    public String getMachineState() {
        return machineState;
    }

    // Lazily creates and stores an empty list so the result is never null. No setter exists, so
    // callers add measurements to the returned live list.
    public List<AbstractMeasurement> getMeasurements() {
        if (measurements == null) {
            measurements = new ArrayList<AbstractMeasurement>();
        }
        return measurements;
    }

    public AbstractMeasurement getOperatingTime() {
        return operatingTime;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    // No ordering check against startDate, so an end before the start is accepted.
    public void setEndDate(DateTime value) {
        this.endDate = value;
    }

    public void setEngineState(Byte value) {
        this.engineState = value;
    }

    public void setMachineState(String value) {
        this.machineState = value;
    }

    public void setOperatingTime(AbstractMeasurement value) {
        this.operatingTime = value;
    }

    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

}
