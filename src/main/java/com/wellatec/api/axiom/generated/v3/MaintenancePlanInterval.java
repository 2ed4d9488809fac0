package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenancePlanInterval", propOrder = {
    "eventId",
    "intervalType",
    "frequency",
    "byUsage",
    "recurrenceUnit",
    "recurrenceDate",
    "completionRecord",
    "startDate",
    "description",
    "adjustInterval",
    "completed",
    "serviceActions",
    "totalPartCost",
    "totalLaborCost",
    "totalCost",
    "notes",
    "currentEngineHours",
    "workOrderNumber"
})
public class MaintenancePlanInterval
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected Boolean adjustInterval;
    protected Long byUsage;
    protected Boolean completed;
    protected CompletionRecord completionRecord;
    protected BigDecimal currentEngineHours;
    protected String description;
    protected Long eventId;
    protected String frequency;
    protected String intervalType;
    @XmlElement(name = "note")
    protected List<Note> notes;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime recurrenceDate;
    protected String recurrenceUnit;
    @XmlElement(name = "serviceAction")
    protected List<ServiceAction> serviceActions;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    protected BigDecimal totalCost;
    protected BigDecimal totalLaborCost;
    protected BigDecimal totalPartCost;
    protected String workOrderNumber;

    /**
     * Gets the value of the byUsage property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getByUsage() {
        return byUsage;
    }

    /**
     * Gets the value of the completionRecord property.
     * 
     * @return
     *     possible object is
     *     {@link CompletionRecord }
     *     
     */
    public CompletionRecord getCompletionRecord() {
        return completionRecord;
    }

    /**
     * Gets the value of the currentEngineHours property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCurrentEngineHours() {
        return currentEngineHours;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of the eventId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEventId() {
        return eventId;
    }

    /**
     * Gets the value of the frequency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * Gets the value of the intervalType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIntervalType() {
        return intervalType;
    }

    /**
     * Gets the value of the notes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the notes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNotes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Note }
     * 
     * 
     */
    public List<Note> getNotes() {
        if (notes == null) {
            notes = new ArrayList<Note>();
        }
        return this.notes;
    }

    /**
     * Gets the value of the recurrenceDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getRecurrenceDate() {
        return recurrenceDate;
    }

    /**
     * Gets the value of the recurrenceUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecurrenceUnit() {
        return recurrenceUnit;
    }

    /**
     * Gets the value of the serviceActions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serviceActions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServiceActions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceAction }
     * 
     * 
     */
    public List<ServiceAction> getServiceActions() {
        if (serviceActions == null) {
            serviceActions = new ArrayList<ServiceAction>();
        }
        return this.serviceActions;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Gets the value of the totalCost property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalCost() {
        return totalCost;
    }

    /**
     * Gets the value of the totalLaborCost property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalLaborCost() {
        return totalLaborCost;
    }

    /**
     * Gets the value of the totalPartCost property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalPartCost() {
        return totalPartCost;
    }

    /**
     * Gets the value of the workOrderNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkOrderNumber() {
        return workOrderNumber;
    }

    /**
     * Gets the value of the adjustInterval property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAdjustInterval() {
        return adjustInterval;
    }

    /**
     * Gets the value of the completed property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCompleted() {
        return completed;
    }

    /**
     * Sets the value of the adjustInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAdjustInterval(Boolean value) {
        this.adjustInterval = value;
    }

    /**
     * Sets the value of the byUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setByUsage(Long value) {
        this.byUsage = value;
    }

    /**
     * Sets the value of the completed property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCompleted(Boolean value) {
        this.completed = value;
    }

    /**
     * Sets the value of the completionRecord property.
     * 
     * @param value
     *     allowed object is
     *     {@link CompletionRecord }
     *     
     */
    public void setCompletionRecord(CompletionRecord value) {
        this.completionRecord = value;
    }

    /**
     * Sets the value of the currentEngineHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCurrentEngineHours(BigDecimal value) {
        this.currentEngineHours = value;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Sets the value of the eventId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEventId(Long value) {
        this.eventId = value;
    }

    /**
     * Sets the value of the frequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrequency(String value) {
        this.frequency = value;
    }

    /**
     * Sets the value of the intervalType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIntervalType(String value) {
        this.intervalType = value;
    }

    /**
     * Sets the value of the recurrenceDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setRecurrenceDate(DateTime value) {
        this.recurrenceDate = value;
    }

    /**
     * Sets the value of the recurrenceUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecurrenceUnit(String value) {
        this.recurrenceUnit = value;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

    /**
     * Sets the value of the totalCost property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalCost(BigDecimal value) {
        this.totalCost = value;
    }

    /**
     * Sets the value of the totalLaborCost property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalLaborCost(BigDecimal value) {
        this.totalLaborCost = value;
    }

    /**
     * Sets the value of the totalPartCost property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalPartCost(BigDecimal value) {
        this.totalPartCost = value;
    }

    /**
     * Sets the value of the workOrderNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkOrderNumber(String value) {
        this.workOrderNumber = value;
    }

}
