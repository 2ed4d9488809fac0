/*
 * Holds a work plan's progress figures: completed, remaining and total field area, remaining time,
 * machine counts and per-machine file transfer statuses. Lombok generates the accessors, and three
 * are hand-written.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;

/**
 * Execution data for the work plan.
 */
@Getter @Setter
public class WorkPlanExecutionSummary extends Resource implements Serializable {
	private static final long serialVersionUID = 1L;
	private DateTime calculatedAt;
	/**
	 * This acre figure sits beside completedFieldArea, and nothing here keeps the two in step, so
	 * set both if readers may use either.
	 */
	@Deprecated
	private Double completedFieldAcres;
	private MeasurementAsDouble completedFieldArea;
	private DateTime completedFieldAreaCalculatedAt;
	private Integer importedByNumberOfMachines;
	// Accessed through isActive() and setActive(Boolean)
	@Deprecated
	@Getter(AccessLevel.NONE)
	@Setter(AccessLevel.NONE)
	private Boolean isActive;
	private DateTime lastReceivedEtrAt;
	private DateTime lastWorkedAt;
	private List<MachineFileTransferStatus> machineFileTransferStatus;
	private Long orgId;
	@Deprecated
	private Double remainingFieldAcres;
	private MeasurementAsDouble remainingFieldArea;
	private DateTime remainingTimeCalculatedAt;
	private Long remainingTimeToCompletionInSeconds;
	private Integer sentToNumberOfMachines;
	private MeasurementAsDouble totalFieldArea;
	private String workPlanErid;
	private String workPlanStatus;
	private String workPlanTransferStatus;

	public List<MachineFileTransferStatus> getMachineFileTransferStatus() {
		// Creates an empty list on first read, so callers can add statuses to the returned live
		// list without a null check.
		if (machineFileTransferStatus == null) {
			machineFileTransferStatus = new ArrayList<>();
		}
		return machineFileTransferStatus;
	}

	/**
	 * Written by hand because Lombok is told to skip this field; it returns the raw Boolean, which
	 * stays null until setActive is called.
	 */
	public Boolean isActive() {
		return isActive;
	}

	public void setActive(Boolean isActive) {
		this.isActive = isActive;
	}

}
