/*
 * Pairs a user ID with a Joda-Time timestamp as a resource, using plain accessors and no checks.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class DeveloperAgreement extends Resource implements Serializable {

	/**
	 * Both fields stay null until their setters are called.
	 */
	private DateTime timestamp;
	private String userId;

	public DateTime getTimestamp() {
		return timestamp;
	}

	public String getUserId() {
		return userId;
	}

	public void setTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
