package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A task on a work order.
 */

/**
 * <p>Java class for workOrderTask complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workOrderTask", propOrder = {
        "maintenanceActionId",
        "maintenanceActionName",
        "maintenanceServiceAreaId",
        "maintenanceServiceArea",
        "parts",
        "factoryRecommended",
        "workOrderCompletionRecord",
        "status"
})
public class WorkOrderTask implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Is this work order task factory recommended, otherwise false.
     */
    protected Boolean factoryRecommended;
    /**
     * Identifier of the task's maintenance action.
     */
    protected Long maintenanceActionId;
    /**
     * Name of the task's maintenance action.
     */
    protected String maintenanceActionName;
    /**
     * Identifier of the service area this task belongs to.
     */
    protected Long maintenanceServiceAreaId;
    /**
     * Name of the service area this task belongs to.
     */
    protected String maintenanceServiceArea;
    /**
     * The parts of this task.
     */
    protected List<Part> parts;
    /**
     * Status of the work order task.
     */
    protected String status;
    /**
     * A work order task completion info object.
     */
    protected WorkOrderCompletionRecord workOrderCompletionRecord;

    /**
     * Gets the value of the maintenanceActionId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getMaintenanceActionId() {
        return maintenanceActionId;
    }

    /**
     * Gets the value of the maintenanceActionName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMaintenanceActionName() {
        return maintenanceActionName;
    }

    /**
     * Gets the value of the maintenanceServiceArea property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMaintenanceServiceArea() {
        return maintenanceServiceArea;
    }

    /**
     * Gets the value of the maintenanceServiceAreaId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getMaintenanceServiceAreaId() {
        return maintenanceServiceAreaId;
    }

    /**
     * Gets the value of the parts property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the parts property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getParts().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Part }
     *
     *
     */
    public List<Part> getParts() {
        if (parts == null) {
            parts = new ArrayList<Part>();
        }
        return this.parts;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStatus() {
        return status;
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
     * Gets the value of the factoryRecommended property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isFactoryRecommended() {
        return factoryRecommended;
    }

    /**
     * Sets the value of the factoryRecommended property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setFactoryRecommended(Boolean value) {
        this.factoryRecommended = value;
    }

    /**
     * Sets the value of the maintenanceActionId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setMaintenanceActionId(Long value) {
        this.maintenanceActionId = value;
    }

    /**
     * Sets the value of the maintenanceActionName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMaintenanceActionName(String value) {
        this.maintenanceActionName = value;
    }

    /**
     * Sets the value of the maintenanceServiceArea property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMaintenanceServiceArea(String value) {
        this.maintenanceServiceArea = value;
    }

    /**
     * Sets the value of the maintenanceServiceAreaId property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setMaintenanceServiceAreaId(Long value) {
        this.maintenanceServiceAreaId = value;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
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

}
