package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenanceLog", propOrder = {
    "adjustInterval",
    "workOrder",
    "intervalType",
    "maintenanceEngineHours",
    "allIntervalAdjusted",
    "machineId",
    "recurrenceDate"
})
public class MaintenanceLog
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected Boolean adjustInterval;
    protected Boolean allIntervalAdjusted;
    protected String intervalType;
    protected Long machineId;
    protected Long maintenanceEngineHours;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime recurrenceDate;
    protected WorkOrder workOrder;

    /**
     * Gets the value of the allIntervalAdjusted property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAllIntervalAdjusted() {
        return allIntervalAdjusted;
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
     * Gets the value of the machineId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMachineId() {
        return machineId;
    }

    /**
     * Gets the value of the maintenanceEngineHours property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMaintenanceEngineHours() {
        return maintenanceEngineHours;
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
     * Gets the value of the workOrder property.
     * 
     * @return
     *     possible object is
     *     {@link WorkOrder }
     *     
     */
    public WorkOrder getWorkOrder() {
        return workOrder;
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
     * Sets the value of the allIntervalAdjusted property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllIntervalAdjusted(Boolean value) {
        this.allIntervalAdjusted = value;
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
     * Sets the value of the machineId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMachineId(Long value) {
        this.machineId = value;
    }

    /**
     * Sets the value of the maintenanceEngineHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMaintenanceEngineHours(Long value) {
        this.maintenanceEngineHours = value;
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
     * Sets the value of the workOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link WorkOrder }
     *     
     */
    public void setWorkOrder(WorkOrder value) {
        this.workOrder = value;
    }

}
