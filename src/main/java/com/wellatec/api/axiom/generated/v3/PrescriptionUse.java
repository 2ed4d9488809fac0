package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

/**
 * 
 *          Prescription use is the machine control information of a prescription resource.
 *        
 * 
 * 
 */

public class PrescriptionUse implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 
	 *         The file URI.
	 *       
	 *
	 */
	private String fileUri;
	/**
	 * 
	 *         The unit of the prescription.
	 *       
	 *
	 */
	private String unit;
	/**
	 * 
	 *         The variable rate domain ID.
	 *       
	 *
	 */
	private String vrDomainId;

	public String getFileUri() {
		return fileUri;
	}

	public String getUnit() {
		return unit;
	}

	public String getVrDomainId() {
		return vrDomainId;
	}

	public void setFileUri(String fileUri) {
		this.fileUri = fileUri;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setVrDomainId(String vrDomainId) {
		this.vrDomainId = vrDomainId;
	}

}
