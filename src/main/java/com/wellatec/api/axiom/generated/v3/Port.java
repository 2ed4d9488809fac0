package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
 *          Port mapping for job for both input and output ports.
 *        
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "port", propOrder = { "portType", "portNumber" })
public class Port extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * 
	 *         Number of the port on machine.
	 *       
	 * 
	 */
	protected Integer portNumber;
	/**
	 * 
	 *         Type of the port (input vs. output).
	 *       
	 * 
	 */
	protected String portType;

	/**
	 * Gets the value of the portNumber property.
	 * 
	 * 
	 *           Number of the port on machine.
	 *         
	 * 
	 * 
	 */
	public Integer getPortNumber() {
		return portNumber;
	}

	/**
	 * Gets the value of the portType property.
	 * 
	 * 
	 *           Type of the port (input vs. output).
	 *         
	 * 
	 */
	public String getPortType() {
		return portType;
	}

	/**
	 * Sets the value of the portNumber property.
	 * 
	 * 
	 */
	public void setPortNumber(Integer value) {
		this.portNumber = value;
	}

	/**
	 * Sets the value of the portType property.
	 * 
	 * 
	 */
	public void setPortType(String value) {
		this.portType = value;
	}

}
