package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Work plan which contains information about the machine to execute work for the operation.
 */
@Getter @Setter
public class WorkPlan extends Resource implements Serializable,
Traceable {
	private static final long serialVersionUID = 1L;
	/**
	 * External Resource ID.
	 */
	private String erid;
	/**
	 * Execution summary of work plan
	 */
	private WorkPlanExecutionSummary executionSummary;
	/**
	 * URIs of guidance information.
	 */
	private List<String> guidanceUris;
	/**
	 * Operator instructions to execute specified work plan.
	 */
	private String instructions;
	/**
	 * Location of the work plan.
	 */
	private WorkLocation location;
	/**
	 * The operation setups of this work plan.
	 */
	private List<OperationSetup> operations;
	/**
	 * Id of the organization of the work plan.
	 */
	private Long orgId;
	/**
	 * Metadata describing resource information.
	 */
	private RecordMetadata recordMetadata;
	/**
	 * Sequence number of the work plan.
	 */
	private Double sequenceNumber;
	/**
	 * Additional attributes of the work plan.
	 */
	private List<WorkDispatchAttribute> workDispatchAttributes;
	/**
	 * Id for the work order.
	 */
	private String workOrder;
	/**
	 * Defines the personnel and equipment assigned to this work plan
	 */
	private List<WorkPlanAssignment> workPlanAssignments;
	/**
	 * Status of the work plan. 
	 */
	private String workStatus;
	/**
	 * Type of work to be performed
	 */
	private DefinedType workType;
	/**
	 * Year of the work plan.
	 */
	private Integer year;

	public List<String> getGuidanceUris() {
		if (guidanceUris == null) {
			guidanceUris = new ArrayList<>();
		}
		return guidanceUris;
	}

	public List<OperationSetup> getOperations() {
		if (operations == null) {
			operations = new ArrayList<>();
		}
		return operations;
	}

	public List<WorkPlanAssignment> getWorkPlanAssignments() {
		if (workPlanAssignments == null) {
			workPlanAssignments = new ArrayList<>();
		}
		return workPlanAssignments;
	}

}
