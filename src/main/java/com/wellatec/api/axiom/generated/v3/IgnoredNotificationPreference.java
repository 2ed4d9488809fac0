/*
 * Holds one ignored-notification preference as a plain bean: a definition id, a machine model
 * number and two string identifiers. Each value is read and replaced only through its own getter
 * and setter, with no checks or defaults.
 */
package com.wellatec.api.axiom.generated.v3;

public class IgnoredNotificationPreference extends Resource {

	private IgnoredNotificationDefinitionId definitionId;

	/**
	 * Boxed Long, so null is a separate unset state that callers must handle before unboxing.
	 */
	private Long machineModel;

	private String preferenceId;
	private String targetResource;

	public IgnoredNotificationDefinitionId getDefinitionId() {
		return this.definitionId;
	}

	public Long getMachineModel() {
		return this.machineModel;
	}

	public String getPreferenceId() {
		return this.preferenceId;
	}

	public String getTargetResource() {
		return this.targetResource;
	}

	public void setDefinitionId(IgnoredNotificationDefinitionId definitionId) {
		this.definitionId = definitionId;
	}

	public void setMachineModel(Long machineModel) {
		this.machineModel = machineModel;
	}

	public void setPreferenceId(String preferenceId) {
		this.preferenceId = preferenceId;
	}

	public void setTargetResource(String targetResource) {
		this.targetResource = targetResource;
	}
}
