/*
 * JAXB-mapped work record resource, extending Resource, with a status, start and end times,
 * machine, operator, assignment and three repeated child lists. Fields are bound directly and
 * written in the propOrder sequence. The two dates are DateTime values carried as strings in XML
 * through Adapter1. The three lists have getters only: each one is created empty on first access,
 * and callers add or remove items on the returned list itself.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "workRecord",
        propOrder = {"status", "startDate", "endDate", "machine", "operator", "workAssignment", "statusUpdates", "workAnswers", "operations"}
)
public class WorkRecord extends Resource {
    private static final long serialVersionUID = 1L;
    // Marshalled as a string through Adapter1 rather than as a nested element; may be null when
    // absent.
    @XmlElement(
            type = String.class
    )
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime endDate;
    protected Machine machine;
    protected List<Operation> operations;
    protected Staff operator;
    @XmlElement(
            type = String.class
    )
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime startDate;
    protected String status;
    // Each entry appears as its own statusUpdate element, not inside a wrapper named after the
    // field.
    @XmlElement(
            name = "statusUpdate"
    )
    protected List<JobStatusUpdate> statusUpdates;
    // Each entry appears as its own workAnswer element.
    @XmlElement(
            name = "workAnswer"
    )
    protected List<WorkAnswer> workAnswers;
    protected WorkAssignment workAssignment;

    public DateTime getEndDate() {
        return this.endDate;
    }

    public Machine getMachine() {
        return this.machine;
    }

    // Never returns null. The same instance is kept after first access, so items added to the
    // returned list stay in the record and are marshalled.
    public List<Operation> getOperations() {
        if (this.operations == null) {
            this.operations = new ArrayList();
        }

        return this.operations;
    }

    public Staff getOperator() {
        return this.operator;
    }

    public DateTime getStartDate() {
        return this.startDate;
    }

    public String getStatus() {
        return this.status;
    }

    public List<JobStatusUpdate> getStatusUpdates() {
        if (this.statusUpdates == null) {
            this.statusUpdates = new ArrayList();
        }

        return this.statusUpdates;
    }

    public List<WorkAnswer> getWorkAnswers() {
        if (this.workAnswers == null) {
            this.workAnswers = new ArrayList();
        }

        return this.workAnswers;
    }

    public WorkAssignment getWorkAssignment() {
        return this.workAssignment;
    }

    public void setEndDate(DateTime value) {
        this.endDate = value;
    }

    public void setMachine(Machine value) {
        this.machine = value;
    }

    public void setOperator(Staff value) {
        this.operator = value;
    }

    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setWorkAssignment(WorkAssignment value) {
        this.workAssignment = value;
    }
}
