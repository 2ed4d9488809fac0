/*
 * Pairs one nutrient name with a recommended measurement and a user-supplied measurement, bound by
 * field in the propOrder sequence for JAXB.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nutrientTotal", propOrder = {
		"nutrient",
		"recommendedValue",
		"userValue"
		})
public class NutrientTotal implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	protected String 	                  nutrient;
	// recommendedValue and userValue are separate objects of the same type. Either one may be null
	// when it is not sent, so callers must check both before comparing them.
	protected MeasurementAsDouble 	recommendedValue;
	protected MeasurementAsDouble 	userValue;
	
	public String 	getNutrient() {
		return nutrient;
	}
	
	public MeasurementAsDouble 	getRecommendedValue() {
		return recommendedValue;
	}
	
	public MeasurementAsDouble 	getUserValue() {
		return userValue;
	}
	
	public void setNutrient(String value) {
		this.nutrient = value;
	}
	
	public void setRecommendedValue(MeasurementAsDouble value) {
		this.recommendedValue = value;
	}
	
	public void setUserValue(MeasurementAsDouble value) {
		this.userValue = value;
	}
}
