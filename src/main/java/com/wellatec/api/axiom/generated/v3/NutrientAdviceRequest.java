/*
 * Extends AdviceRequest with a list of maximum nutrient averages. The list is bound by field, so
 * JAXB writes it after the inherited elements.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nutrientAdviceRequest", propOrder = {
		"maximumNutrientAverages"
		})
public class NutrientAdviceRequest extends AdviceRequest implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	protected List<MaximumNutrientAverage> 	maximumNutrientAverages;
	
	public List<MaximumNutrientAverage> getMaximumNutrientAverages() {
		// Made on first read and returned live; with no setter, adding to this list is how a
		// request gets its limits.
		if (maximumNutrientAverages == null) {
			maximumNutrientAverages = new ArrayList<MaximumNutrientAverage>();
		}
		return maximumNutrientAverages;
	}
	
}
