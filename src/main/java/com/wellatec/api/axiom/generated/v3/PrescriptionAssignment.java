package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
 *          Prescription assignment resources orgs use to assign prescriptions to fields.
 *        
 * 
 * <p>
 * Java class for prescriptionAssignment complex type.
 * 
 **/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "prescriptionAssignment", propOrder = { "prescription" })
public class PrescriptionAssignment extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * 
	 *          A rx resource.
	 *        
	 *
	 */
	protected RxResource prescription;

	/**
	 * Gets the value of the prescription property.
	 * 
	 * 
	 *           A rx resource.
	 *        
	 * 
	 * @return possible object is {@link RxResource }
	 * 
	 */
	public RxResource getPrescription() {
		return prescription;
	}

	/**
	 * Sets the value of the prescription property.
	 * 
	 * 
	 *           A rx resource.
	 *        
	 * 
	 * @param value
	 *            allowed object is {@link RxResource }
	 * 
	 */
	public void setPrescription(RxResource value) {
		this.prescription = value;
	}

}
