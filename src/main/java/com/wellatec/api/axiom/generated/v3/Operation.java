/*
 * Serves as the abstract JAXB base for operation kinds and holds only a type string that every
 * subclass inherits.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operation", propOrder = {
		"type"
		})
@XmlSeeAlso({
	MowingOperation.class,
	SeedingOperation.class,
	ConditioningOperation.class,
	BalingOperation.class,
	ScoutingOperation.class,
	SoilSamplingOperation.class,
	MiscellaneousOperation.class,
	ApplicationOperation.class,
	TillageOperation.class,
	HarvestOperation.class,
	TransportOperation.class
})
public abstract class Operation extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	protected String 	type;
	
	public String 	getType() {
		return type;
	}
	
	public void setType(String value) {
		this.type = value;
	}
	
}
