package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

/**
 * 
 *          Represents a single layer of a prescription.
 *        
 * 
 * 
 */

public class PrescriptionLayer extends Resource implements Serializable {

	/**
	 * The measurement representation for the prescription.
	 *
	 */
	private MeasurementAsDouble valueRepresentation;

	public MeasurementAsDouble getValueRepresentation() {
		return valueRepresentation;
	}

	public void setValueRepresentation(MeasurementAsDouble valueRepresentation) {
		this.valueRepresentation = valueRepresentation;
	}
}
