/*
 * Pairs a nutrient name with a MeasurementAsDouble limiting value as a plain value object bound to
 * XML. JAXB reads and writes the fields directly, so the getters and setters only serve Java
 * callers.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * XML writes nutrient first and limitingValue second, even though the fields are declared in the
 * other order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maximumNutrientAverage", propOrder = {
		"nutrient",
		"limitingValue"
})
public class MaximumNutrientAverage implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected MeasurementAsDouble limitingValue;
	protected String nutrient;
	
	public MeasurementAsDouble getLimitingValue() {
		return limitingValue;
	}

	public String getNutrient() {
		return nutrient;
	}

	public void setLimitingValue(MeasurementAsDouble value) {
		this.limitingValue = value;
	}

	public void setNutrient(String value) {
		this.nutrient = value;
	}

}
