/*
 * Describes a device registration as a name, an endpoint, os text and an active flag on top of
 * Resource, written in the listed element order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mobileDevice", propOrder = {
		"name",
		"endpoint",
		"os",
		"active"
})
public class MobileDevice extends
		Resource implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected Boolean active;
	protected String endpoint;
	protected String name;
	protected String os;
	
	public String getEndpoint() {
		return endpoint;
	}

	public String getName() {
		return name;
	}

	public String getOs() {
		return os;
	}

	// Returns the boxed flag, which is null when unset. A caller that tests it in a condition must
	// check for null first, or unboxing throws NullPointerException.
	public Boolean isActive() {
		return active;
	}

	public void setActive(Boolean value) {
		this.active = value;
	}

	public void setEndpoint(String value) {
		this.endpoint = value;
	}

	public void setName(String value) {
		this.name = value;
	}

	public void setOs(String value) {
		this.os = value;
	}

}
