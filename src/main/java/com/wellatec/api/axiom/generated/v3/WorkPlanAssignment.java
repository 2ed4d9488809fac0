/*
 * Pairs one machine URI and one operator URI with any number of implement URIs; Lombok generates
 * every accessor except the implements getter below.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Defines the personnel and equipment assigned to this work plan
 */
@Getter @Setter
public class WorkPlanAssignment implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<String> implementUris;
	private String machineUri;
	private String operatorUri;

	public List<String> getImplementUris() {
		// Creates an empty list on first read, so callers never get null and can add to the
		// returned live list directly.
		if (implementUris == null) {
			implementUris = new ArrayList<>();
		}
		return implementUris;
	}

}
