package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * A "WorkOrder" object represents a collection of maintenance tasks together
 * with their comments, files, costs and completion state.
 */

/**
 * <p>Java class for workOrder complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workOrder", propOrder = {
        "description",
        "workOrderNumber",
        "currentEngineHours",
        "startDate",
        "workOrderTasks",
        "workOrderComments",
        "workOrderCompletionRecord",
        "maintenanceFiles",
        "totalPartCost",
        "totalLaborCost",
        "totalCost",
        "currency",
        "completed",
        "intervalAdjusted",
        "allIntervalAdjusted"
})
public class WorkOrder implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Is every component part in the work order already interval adjusted,
     * otherwise false.
     */
    protected Boolean allIntervalAdjusted;
    /**
     * Is the work order completed, otherwise false.
     */
    protected Boolean completed;
    /**
     * The currency code the cost values are expressed in.
     */
    protected String currency;
    /**
     * The engine hours recorded for the work order.
     */
    protected BigDecimal currentEngineHours;
    /**
     * A description of the work order.
     */
    protected String description;
    /**
     * Has this work order been interval adjusted (true), or not (false).
     */
    protected Boolean intervalAdjusted;
    /**
     * The maintenance files of the work order.
     */
    @XmlElement(name = "maintenanceFile")
    protected List<MaintenanceFile> maintenanceFiles;
    /**
     * The start date of the work order.
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    /**
     * Total value of all parts and labor costs for this work order.
     */
    protected BigDecimal totalCost;
    /**
     * Total value of all labor costs for this work order.
     */
    protected BigDecimal totalLaborCost;
    /**
     * Total value of all parts costs for this work order.
     */
    protected BigDecimal totalPartCost;
    /**
     * The work order comments - free text comments about the work order.
     */
    @XmlElement(name = "workOrderComment")
    protected List<WorkOrderComment> workOrderComments;
    /**
     * A work orders completion info object.
     */
    protected WorkOrderCompletionRecord workOrderCompletionRecord;
    /**
     * The work order number.
     */
    protected String workOrderNumber;
    /**
     * The tasks of the work order.
     */
    @XmlElement(name = "workOrderTask")
    protected List<WorkOrderTask> workOrderTasks;

    /**
     * Gets the value of the allIntervalAdjusted property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getAllIntervalAdjusted() {
        return allIntervalAdjusted;
    }

    /**
     * Gets the value of the currency property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Gets the value of the currentEngineHours property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getCurrentEngineHours() {
        return currentEngineHours;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of the maintenanceFiles property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the maintenanceFiles property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getMaintenanceFiles().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MaintenanceFile }
     *
     *
     */
    public List<MaintenanceFile> getMaintenanceFiles() {
        if (maintenanceFiles == null) {
            maintenanceFiles = new ArrayList<MaintenanceFile>();
        }
        return this.maintenanceFiles;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Gets the value of the totalCost property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTotalCost() {
        return totalCost;
    }

    /**
     * Gets the value of the totalLaborCost property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTotalLaborCost() {
        return totalLaborCost;
    }

    /**
     * Gets the value of the totalPartCost property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTotalPartCost() {
        return totalPartCost;
    }

    /**
     * Gets the value of the workOrderComments property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the workOrderComments property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getWorkOrderComments().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkOrderComment }
     *
     *
     */
    public List<WorkOrderComment> getWorkOrderComments() {
        if (workOrderComments == null) {
            workOrderComments = new ArrayList<WorkOrderComment>();
        }
        return this.workOrderComments;
    }

    /**
     * Gets the value of the workOrderCompletionRecord property.
     *
     * @return possible object is {@link WorkOrderCompletionRecord }
     *
     */
    public WorkOrderCompletionRecord getWorkOrderCompletionRecord() {
        return workOrderCompletionRecord;
    }

    /**
     * Gets the value of the workOrderNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getWorkOrderNumber() {
        return workOrderNumber;
    }

    /**
     * Gets the value of the workOrderTasks property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the workOrderTasks property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getWorkOrderTasks().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkOrderTask }
     *
     *
     */
    public List<WorkOrderTask> getWorkOrderTasks() {
        if (workOrderTasks == null) {
            workOrderTasks = new ArrayList<WorkOrderTask>();
        }
        return this.workOrderTasks;
    }

    /**
     * Gets the value of the completed property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isCompleted() {
        return completed;
    }

    /**
     * Gets the value of the intervalAdjusted property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isIntervalAdjusted() {
        return intervalAdjusted;
    }

    /**
     * Sets the value of the allIntervalAdjusted property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setAllIntervalAdjusted(Boolean value) {
        this.allIntervalAdjusted = value;
    }

    /**
     * Sets the value of the completed property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setCompleted(Boolean value) {
        this.completed = value;
    }

    /**
     * Sets the value of the currency property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCurrency(String value) {
        this.currency = value;
    }

    /**
     * Sets the value of the currentEngineHours property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setCurrentEngineHours(BigDecimal value) {
        this.currentEngineHours = value;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Sets the value of the intervalAdjusted property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setIntervalAdjusted(Boolean value) {
        this.intervalAdjusted = value;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

    /**
     * Sets the value of the totalCost property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTotalCost(BigDecimal value) {
        this.totalCost = value;
    }

    /**
     * Sets the value of the totalLaborCost property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTotalLaborCost(BigDecimal value) {
        this.totalLaborCost = value;
    }

    /**
     * Sets the value of the totalPartCost property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTotalPartCost(BigDecimal value) {
        this.totalPartCost = value;
    }

    /**
     * Sets the value of the workOrderCompletionRecord property.
     *
     * @param value allowed object is {@link WorkOrderCompletionRecord }
     *
     */
    public void setWorkOrderCompletionRecord(
            WorkOrderCompletionRecord value) {
        this.workOrderCompletionRecord = value;
    }

    /**
     * Sets the value of the workOrderNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setWorkOrderNumber(String value) {
        this.workOrderNumber = value;
    }

}
