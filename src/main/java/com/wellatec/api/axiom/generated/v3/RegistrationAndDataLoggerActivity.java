package com.wellatec.api.axiom.generated.v3;

/**
 * This element contains attribute that describes additional DataLogger Status results
 *
 * consists of the following attributes:
 * @param machineRegistrationState
 * @param granuleCreatedSinceLastKeyOn
 * @param engineHoursAvailableOnCan
 */
public class RegistrationAndDataLoggerActivity {

	/**
	 * The machine registration state
	 */
	protected Byte machineRegistrationState;

	/**
	 * The granule created since last keyOn indicator
	 */
	protected Byte granuleCreatedSinceLastKeyOn;

	/**
	 * The engine hours available on CAN indicator
	 */
	protected Byte engineHoursAvailableOnCan;

	/**
	 * Gets the value of the engineHoursAvailableOnCan property.
	 * 
	 * @return
	 *     The value of the engineHoursAvailableOnCan property.
	 */
	public Byte getEngineHoursAvailableOnCan() {
		return engineHoursAvailableOnCan;
	}

	/**
	 * Gets the value of the granuleCreatedSinceLastKeyOn property.
	 * 
	 * @return
	 *     The value of the granuleCreatedSinceLastKeyOn property.
	 */
	public Byte getGranuleCreatedSinceLastKeyOn() {
		return granuleCreatedSinceLastKeyOn;
	}

	/**
	 * Gets the value of the machineRegistrationState property.
	 * 
	 * @return
	 *     The value of the machineRegistrationState property.
	 * 
	 */
	public Byte getMachineRegistrationState() {
		return machineRegistrationState;
	}

	/**
	 * Sets the value of the engineHoursAvailableOnCan property.
	 * 
	 * @param value
	 *     The value of the engineHoursAvailableOnCan property.
	 */
	public void setEngineHoursAvailableOnCan(Byte value) {
		this.engineHoursAvailableOnCan = value;
	}

	/**
	 * Sets the value of the granuleCreatedSinceLastKeyOn property.
	 * 
	 * @param value
	 *     The value of the granuleCreatedSinceLastKeyOn property.
	 */
	public void setGranuleCreatedSinceLastKeyOn(Byte value) {
		this.granuleCreatedSinceLastKeyOn = value;
	}

	/**
	 * Sets the value of the machineRegistrationState property.
	 * 
	 * @param value
	 *     The value of the machineRegistrationState property.
	 */
	public void setMachineRegistrationState(Byte value) {
		this.machineRegistrationState = value;
	}

}
