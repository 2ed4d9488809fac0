package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * <apiRef id="probe" /> identifies the physical sensor hardware.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "probe", propOrder = { "serialNumber" })
public class Probe extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * Identifies the probe.
	 *
	 */
	protected String serialNumber;

	/**
	 * Gets the value of the serialNumber property.
	 * 
	 * Identifies the probe.
	 *
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Sets the value of the serialNumber property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

}
