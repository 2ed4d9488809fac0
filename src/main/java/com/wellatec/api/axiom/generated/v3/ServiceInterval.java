/*
 * Binds the serviceInterval XML type, a Resource subtype describing one interval of a maintenance
 * plan for a machine: its type and schedule value, plan identity, due status, task progress counts
 * and, once done, who completed it, when and at what engine hours. JAXB fills and writes the
 * fields directly in the propOrder sequence; the accessors only get and set them, with no checks
 * or derived values.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceInterval", propOrder = {
        "intervalType",
        "scheduleValue",
        "completed",
        "intervalId",
        "planId",
        "planName",
        "planType",
        "machineId",
        "dueStatus",
        "totalTask",
        "totalCompletedTask",
        "completedByUserName",
        "completionDate",
        "completedAtEngineHours"
})
public class ServiceInterval
        extends Resource
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // A Boolean wrapper, so besides true and false it can be null when the element was absent,
    // which callers unboxing isCompleted() must allow for.
    protected Boolean completed;
    // Held as BigDecimal, so engine hours keep their exact decimal digits instead of being rounded
    // as a float or double would be.
    protected BigDecimal completedAtEngineHours;
    protected String completedByUserName;
    // Serialized as a string in XML; Adapter1 converts that string to and from the Joda DateTime
    // kept here.
    @XmlJavaTypeAdapter(Adapter1 .class) @XmlElement(type = String.class) protected DateTime completionDate;
    protected String dueStatus;
    protected Long intervalId;
    protected String intervalType;
    protected Long machineId;
    // The plan id is a String while intervalId and machineId are Longs, so the plan's identifier
    // is compared as text.
    protected String planId;
    protected String planName;
    protected String planType;
    protected String scheduleValue;
    // The completed count is a Long but the total is an Integer; comparing them, say 3 of 5 tasks
    // done, unboxes both and widens the Integer to long, and throws NullPointerException if either
    // is null.
    protected Long totalCompletedTask;
    protected Integer totalTask;

    
    public BigDecimal getCompletedAtEngineHours() {
        return this.completedAtEngineHours;
    }

    
    public String getCompletedByUserName() {
        return this.completedByUserName;
    }

    
    public DateTime getCompletionDate() {
        return this.completionDate;
    }

    
    public String getDueStatus() {
        return this.dueStatus;
    }

    
    public Long getIntervalId() {
        return this.intervalId;
    }

    
    public String getIntervalType() {
        return this.intervalType;
    }

    
    public Long getMachineId() {
        return this.machineId;
    }

    
    public String getPlanId() {
        return this.planId;
    }

    
    public String getPlanName() {
        return this.planName;
    }

    
    public String getPlanType() {
        return this.planType;
    }

    
    public String getScheduleValue() {
        return this.scheduleValue;
    }

    
    public Long getTotalCompletedTask() {
        return this.totalCompletedTask;
    }

    
    public Integer getTotalTask() {
        return this.totalTask;
    }

    
    // Returns the wrapper itself, so the result may be null; assigning it to a boolean unboxes it
    // and throws in that case.
    public Boolean isCompleted() {
        return this.completed;
    }

    
    public void setCompleted(Boolean value) {
        this.completed = value;
    }

    
    public void setCompletedAtEngineHours(BigDecimal value) {
        this.completedAtEngineHours = value;
    }

    
    public void setCompletedByUserName(String value) {
        this.completedByUserName = value;
    }

    
    public void setCompletionDate(DateTime value) {
        this.completionDate = value;
    }

    
    public void setDueStatus(String value) {
        this.dueStatus = value;
    }

    
    public void setIntervalId(Long value) {
        this.intervalId = value;
    }

    
    public void setIntervalType(String value) {
        this.intervalType = value;
    }

    
    public void setMachineId(Long value) {
        this.machineId = value;
    }

    
    public void setPlanId(String value) {
        this.planId = value;
    }

    
    public void setPlanName(String value) {
        this.planName = value;
    }

    
    public void setPlanType(String value) {
        this.planType = value;
    }

    
    public void setScheduleValue(String value) {
        this.scheduleValue = value;
    }

    
    public void setTotalCompletedTask(Long value) {
        this.totalCompletedTask = value;
    }

    
    public void setTotalTask(Integer value) {
        this.totalTask = value;
    }

}
