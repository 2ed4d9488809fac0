/*
 * Bundles one reportType string with a list of BulkReportOperations groups.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BulkReportRequest extends Resource implements Serializable {

	private List<BulkReportOperations> operations;
	private String reportType;

	/**
	 * Never returns null: it creates an empty live list when unset, even after
	 * setOperations(null).
	 */
	public List<BulkReportOperations> getOperations() {
		if (operations == null) {
			operations = new ArrayList<>();
		}
		return operations;
	}

	public String getReportType() {
		return reportType;
	}

	/**
	 * Keeps the caller's list by reference, not a copy.
	 */
	public void setOperations(List<BulkReportOperations> operations) {
		this.operations = operations;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

}
