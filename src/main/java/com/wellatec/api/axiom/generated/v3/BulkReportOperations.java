/*
 * Groups a list of operation ids under one orgId; BulkReportRequest holds a list of these groups.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BulkReportOperations extends Resource implements Serializable {

	private List<String> operationIds;
	private Long orgId;

	/**
	 * Never returns null: an empty live list is created on first read, so edits to it change this
	 * object.
	 */
	public List<String> getOperationIds() {
		if (operationIds == null) {
			operationIds = new ArrayList<>();
		}
		return operationIds;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOperationIds(List<String> operationIds) {
		this.operationIds = operationIds;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

}
