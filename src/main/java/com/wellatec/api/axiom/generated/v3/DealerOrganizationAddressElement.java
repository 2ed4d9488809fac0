/*
 * One named part of a dealer address: a name and value pair tagged with an integer class.
 */
package com.wellatec.api.axiom.generated.v3;

public class DealerOrganizationAddressElement extends Resource {

	private final static long serialVersionUID = 1L;

	/**
	 * This is a primitive int, so an element class that was never set reads as 0 rather than null.
	 */
	private int elementClass;
	private String name;
	private String value;

	public int getElementClass() {
		return elementClass;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setElementClass(int elementClass) {
		this.elementClass = elementClass;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
