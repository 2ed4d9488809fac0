package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cropSystem", propOrder = {
        "nameLookupKey"
})
public class CropSystem
extends Resource
implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected String nameLookupKey;

	/**
	 * Gets the value of the nameLookupKey property.
	 * @return name identifier of the cropping system
	 */
	public String getNameLookupKey()
	{
		return nameLookupKey;
	}

	/**
	 * Sets the value of the nameLookupKey property.
	 * @param value name identifier of the cropping system
	 */
	public void setNameLookupKey(String value)
	{
		this.nameLookupKey = value;
	}
}
