package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "repairLog", propOrder = {
		"repairEngineHours",
		"workOrder"
})
public class RepairLog extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The Repair Engine Hours.
	 */
	protected Long repairEngineHours;

	/**
	 * The related Work Order
	 */
	protected WorkOrder workOrder;

	/**
	 * Gets the value of the repairEngineHours property.
	 * 
	 * @return
	 *     The value of the repairEngineHours property.
	 */
	public Long getRepairEngineHours() {
		return repairEngineHours;
	}

	/**
	 * Gets the value of the workOrder property.
	 * 
	 * @return
	 *     The value of the workOrder property.
	 * 
	 */
	public WorkOrder getWorkOrder() {
		return workOrder;
	}

	/**
	 * Sets the value of the repairEngineHours property.
	 * 
	 * @param value
	 *     The value of the repairEngineHours property.
	 */
	public void setRepairEngineHours(Long value) {
		this.repairEngineHours = value;
	}

	/**
	 * Sets the value of the workOrder property.
	 * 
	 * @param value
	 *     The value of the workOrder property.
	 */
	public void setWorkOrder(WorkOrder value) {
		this.workOrder = value;
	}

}
