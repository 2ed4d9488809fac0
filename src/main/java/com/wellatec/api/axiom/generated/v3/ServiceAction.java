/*
 * Binds the serviceAction XML type, a Resource subtype describing one maintenance action: its id
 * and name, the service area it belongs to, a completion record, a status, the plan interval it
 * sits in and whether the factory recommends it. JAXB reads and writes the fields directly, in the
 * propOrder sequence rather than the field declaration order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceAction", propOrder = {
        "maintenanceActionId",
        "maintenanceActionName",
        "maintenanceServiceAreaId",
        "maintenanceServiceArea",
        "completionRecord",
        "factoryRecommended",
        "status",
        "maintenancePlanInterval"
})
public class ServiceAction
        extends Resource
        implements Serializable {

    private final static long serialVersionUID = 1L;
    protected CompletionRecord completionRecord;
    // A primitive boolean, unlike the wrapper fields beside it: it defaults to false, cannot be
    // null, and stays false when the element is missing from input.
    protected boolean factoryRecommended;
    protected Long maintenanceActionId;
    protected String maintenanceActionName;
    protected MaintenancePlanInterval maintenancePlanInterval;
    // The area's name and its numeric id are kept in separate fields; nothing here keeps them in
    // step, so setting one leaves the other unchanged.
    protected String maintenanceServiceArea;
    protected Long maintenanceServiceAreaId;
    protected String status;

    
    public CompletionRecord getCompletionRecord() {
        return this.completionRecord;
    }

    
    public Long getMaintenanceActionId() {
        return this.maintenanceActionId;
    }

    
    public String getMaintenanceActionName() {
        return this.maintenanceActionName;
    }

    
    public MaintenancePlanInterval getMaintenancePlanInterval() {
        return this.maintenancePlanInterval;
    }

    
    public String getMaintenanceServiceArea() {
        return this.maintenanceServiceArea;
    }

    
    public Long getMaintenanceServiceAreaId() {
        return this.maintenanceServiceAreaId;
    }

    
    // Uses the is prefix because the field is a primitive boolean; together with
    // setFactoryRecommended it forms the factoryRecommended property.
    public boolean isFactoryRecommended() {
        return this.factoryRecommended;
    }

    
    public String getStatus() {
        return this.status;
    }

    
    public void setCompletionRecord(CompletionRecord value) {
        this.completionRecord = value;
    }

    
    public void setFactoryRecommended(boolean value) {
        this.factoryRecommended = value;
    }

    
    public void setMaintenanceActionId(Long value) {
        this.maintenanceActionId = value;
    }

    
    public void setMaintenanceActionName(String value) {
        this.maintenanceActionName = value;
    }

    
    public void setMaintenancePlanInterval(MaintenancePlanInterval value) {
        this.maintenancePlanInterval = value;
    }

    
    public void setMaintenanceServiceArea(String value) {
        this.maintenanceServiceArea = value;
    }

    
    public void setMaintenanceServiceAreaId(Long value) {
        this.maintenanceServiceAreaId = value;
    }

    
    public void setStatus(String value) {
        this.status = value;
    }

}
