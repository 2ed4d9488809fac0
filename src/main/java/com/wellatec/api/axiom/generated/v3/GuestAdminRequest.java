/*
 * Carries a case identifier and type, an organization id and name, and three usernames as plain
 * get/set pairs that store values without any checks. It declares no XML binding annotations of
 * its own, and its fields are private, so subclasses reach them only through these accessors.
 */
package com.wellatec.api.axiom.generated.v3;

public class GuestAdminRequest extends Resource {

	private String assignedByUsername;
	private String caseIdentifier;
	private String caseType;
	private String wellatecUsername;
	/**
	 * Boxed Long, so an unset organization id stays null instead of defaulting to zero.
	 */
	private Long orgId;
	private String orgName;
	private String supportingUsername;

	public String getAssignedByUsername() {
		return assignedByUsername;
	}

	public String getCaseIdentifier() {
		return caseIdentifier;
	}

	public String getCaseType() {
		return caseType;
	}

	public String getWellatecUsername() {
		return wellatecUsername;
	}

	public Long getOrgId() {
		return orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public String getSupportingUsername() {
		return supportingUsername;
	}

	public void setAssignedByUsername(String value) {
		this.assignedByUsername = value;
	}

	public void setCaseIdentifier(String value) {
		this.caseIdentifier = value;
	}

	public void setCaseType(String value) {
		this.caseType = value;
	}

	public void setWellatecUsername(String value) {
		this.wellatecUsername = value;
	}

	public void setOrgId(Long value) {
		this.orgId = value;
	}

	public void setOrgName(String value) {
		this.orgName = value;
	}

	public void setSupportingUsername(String value) {
		this.supportingUsername = value;
	}

}
