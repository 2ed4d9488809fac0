package com.wellatec.api.axiom.generated.v3;

public class DataCollectionConsent extends Resource {

	private static final long serialVersionUID = 1L;

	private String machinePin;

	private Long orgId;

	private String dataCollectionReasonCode;

	public DataCollectionConsent() {
		// No real tasks here
	}

	public DataCollectionConsent(final String machinePin, final Long orgId,
			final String dataCollectionReasonCode) {
		this.machinePin = machinePin;
		this.orgId = orgId;
		this.dataCollectionReasonCode = dataCollectionReasonCode;
	}

	/**
	 * @return the dataCollectionReasonCode
	 */
	public String getDataCollectionReasonCode() {
		return dataCollectionReasonCode;
	}

	/**
	 * @return the machinePin
	 */
	public String getMachinePin() {
		return machinePin;
	}

	/**
	 * @return the orgId
	 */
	public Long getOrgId() {
		return orgId;
	}

	/**
	 * @param dataCollectionReasonCode
	 *            the dataCollectionReasonCode to set
	 */
	public void setDataCollectionReasonCode(
			final String dataCollectionReasonCode) {
		this.dataCollectionReasonCode = dataCollectionReasonCode;
	}

	/**
	 * @param machinePin
	 *            the machinePin to set
	 */
	public void setMachinePin(final String machinePin) {
		this.machinePin = machinePin;
	}

	/**
	 * @param orgId
	 *            the orgId to set
	 */
	public void setOrgId(final Long orgId) {
		this.orgId = orgId;
	}

}
