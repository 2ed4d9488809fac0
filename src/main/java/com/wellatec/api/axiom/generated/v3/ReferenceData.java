package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "referenceData", propOrder = {
		"referenceType",
		"value"
})
public class ReferenceData implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The reference value type
	 */
	protected String referenceType;
	
	/**
	 * The reference value
	 */
	protected String value;

	/**
	 * Gets the value of the referenceType property.
	 * 
	 * @return
	 *     The value of the referenceType property.
	 */
	public String getReferenceType() {
		return referenceType;
	}

	/**
	 * Gets the value of the value property.
	 * 
	 * @return
	 *     The value of the value property.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value of the referenceType property.
	 * 
	 * @param value
	 *     The value of the referenceType property.
	 */
	public void setReferenceType(String value) {
		this.referenceType = value;
	}

	/**
	 * Sets the value of the value property.
	 * 
	 * @param value
	 *     The value of the value property.
	 */
	public void setValue(String value) {
		this.value = value;
	}

}
