package com.wellatec.api.axiom.generated.v3;

/**
 * This element contains attribute that describes additional DataLogger Status results
 * 
 * consists of the following attributes:
 * @param machineIdAvailability
 * @param machineRegistrationChangeSource
 */
public class RegistrationErrors {

	/**
	 * The machine ID availability
	 */
	protected Byte machineIdAvailability;

	/**
	 * The machine registration change source
	 */
	protected Byte machineRegistrationChangeSource;

	/**
	 * Gets the value of the machineIdAvailability property.
	 * 
	 * @return
	 *     The value of the machineIdAvailability property.
	 */
	public Byte getMachineIdAvailability() {
		return machineIdAvailability;
	}

	/**
	 * Gets the value of the machineRegistrationChangeSource property.
	 * 
	 * @return
	 *     The value of the machineRegistrationChangeSource property.
	 */
	public Byte getMachineRegistrationChangeSource() {
		return machineRegistrationChangeSource;
	}

	/**
	 * Sets the value of the machineIdAvailability property.
	 * 
	 * @param value
	 *     The value of the machineIdAvailability property.
	 */
	public void setMachineIdAvailability(Byte value) {
		this.machineIdAvailability = value;
	}

	/**
	 * Sets the value of the machineRegistrationChangeSource property.
	 * 
	 * @param value
	 *     The value of the machineRegistrationChangeSource property.
	 */
	public void setMachineRegistrationChangeSource(Byte value) {
		this.machineRegistrationChangeSource = value;
	}

}
