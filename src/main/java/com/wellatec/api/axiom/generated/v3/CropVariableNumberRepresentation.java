package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cropVariableNumberRepresentation", propOrder = {
		"representation",
		"value",
		"sourceUnit"
})
public class CropVariableNumberRepresentation
extends Resource
implements Serializable
{
	private String representation;
	private String sourceUnit;
	private double value;
	
	/**
	 * Gets the value of the representation property
	 * @return representation 
	 */
	public String getRepresentation()
	{
		return representation;
	}
	
	/**
	 * Gets the value of the sourceUnit property
	 * @return source unit
	 */
	public String getSourceUnit()
	{
		return sourceUnit;
	}
	
	/**
	 * Gets the value of the value property
	 * @return value
	 */
	public double getValue()
	{
		return value;
	}
	
	/**
	 * Sets the value of the representation property
	 * @param representation 
	 */
	public void setRepresentation(String representation)
	{
		this.representation = representation;
	}
	
	/**
	 * Sets the value of the sourceUnit property
	 * @param sourceUnit 
	 */
	public void setSourceUnit(String sourceUnit)
	{
		this.sourceUnit = sourceUnit;
	}
	
	/**
	 * Sets the value of the value property
	 * @param value
	 */
	public void setValue(double value)
	{
		this.value = value;
	}
}
