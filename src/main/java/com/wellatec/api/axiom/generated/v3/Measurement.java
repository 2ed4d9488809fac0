/*
 * Holds one reading as a type name, a Float value, a time kept as text and a unit, on top of
 * Resource, and JAXB binds it field by field. The subtypes listed in XmlSeeAlso are registered
 * with any JAXB context built for this class, so they can be read and written polymorphically.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
		WeatherSensorMeasurement.class,
		CalculatedMeasurement.class
})
@XmlType(name = "measurement", propOrder = {
		"measurementTypeName",
		"measurementValue",
		"measurementTime",
		"unitOfMeasure"
})
public class Measurement extends Resource implements
		Serializable {

	private static final long serialVersionUID = 1L;
	// Kept as an unparsed String, unlike the DateTime fields that pass through Adapter1 elsewhere,
	// so nothing here checks its format.
	protected String measurementTime;
	protected String measurementTypeName;
	// Boxed Float, so a missing value stays null, and unboxing it into a float throws
	// NullPointerException.
	protected Float measurementValue;
	protected String unitOfMeasure;
	
	public String getMeasurementTime() {
		return measurementTime;
	}

	public String getMeasurementTypeName() {
		return measurementTypeName;
	}

	public Float getMeasurementValue() {
		return measurementValue;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setMeasurementTime(String value) {
		this.measurementTime = value;
	}

	public void setMeasurementTypeName(String value) {
		this.measurementTypeName = value;
	}

	public void setMeasurementValue(Float value) {
		this.measurementValue = value;
	}

	public void setUnitOfMeasure(String value) {
		this.unitOfMeasure = value;
	}

}
