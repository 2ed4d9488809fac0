/*
 * Extends an alert with diagnostic trouble code details: how long and how often it occurred,
 * engine hours, a machine linear time, the bus and source address, and a definition object that
 * describes the code. Getters and setters store and return values unchanged. JAXB binds the fields
 * directly in propOrder sequence.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diagnosticTroubleCodeAlert", propOrder = { "duration", "occurrences", "engineHours", "machineLinearTime", "bus", "sourceAddress", "definition" })
public class DiagnosticTroubleCodeAlert extends Alert implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String bus;
    protected DiagnosticTroubleCodeAlertDefinition definition;
    protected AbstractMeasurement duration;
    protected EngineHours engineHours;
    protected Long machineLinearTime;
    // occurrences is a string in XML. Adapter2 converts it to and from this Integer when
    // marshalling and unmarshalling.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected Integer occurrences;
    protected String sourceAddress;

    // Overrides the inherited getDefinition to return this class's own definition field, typed as
    // DiagnosticTroubleCodeAlertDefinition and set through setDefinition.
    @Override
    public DiagnosticTroubleCodeAlertDefinition getDefinition() {
        return this.definition;
    }

    public String getBus() {
        return this.bus;
    }

    public AbstractMeasurement getDuration() {
        return this.duration;
    }

    public EngineHours getEngineHours() {
        return this.engineHours;
    }

    public Long getMachineLinearTime() {
        return this.machineLinearTime;
    }

    public Integer getOccurrences() {
        return this.occurrences;
    }

    public String getSourceAddress() {
        return this.sourceAddress;
    }

    // bus and sourceAddress here are stored separately from the same-named fields on the
    // definition, and nothing keeps the two in step.
    public void setBus(String value) {
        this.bus = value;
    }

    public void setDefinition(DiagnosticTroubleCodeAlertDefinition value) {
        this.definition = value;
    }

    public void setDuration(AbstractMeasurement value) {
        this.duration = value;
    }

    public void setEngineHours(EngineHours value) {
        this.engineHours = value;
    }

    public void setMachineLinearTime(Long value) {
        this.machineLinearTime = value;
    }

    public void setOccurrences(Integer value) {
        this.occurrences = value;
    }

    public void setSourceAddress(String value) {
        this.sourceAddress = value;
    }
}
