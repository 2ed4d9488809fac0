/*
 * Describes one application round: the growth stage it applies to and the nutrient totals for that
 * round. It does not extend Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nutrientRoundAdvice", propOrder = {
		"growthStage",
		"nutrientTotals"
		})
public class NutrientRoundAdvice implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	// The growth stage travels as a string element that Adapter2 converts to and from Integer; it
	// stays null when absent.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2 .class)
	protected Integer 	growthStage;
	protected List<NutrientTotal> 	nutrientTotals;
	
	public Integer 	getGrowthStage() {
		return growthStage;
	}
	
	public List<NutrientTotal> getNutrientTotals() {
		// Made on first read and returned live; callers add totals to the returned list because
		// there is no setter.
		if (nutrientTotals == null) {
			nutrientTotals = new ArrayList<NutrientTotal>();
		}
		return nutrientTotals;
	}
	
	public void setGrowthStage(Integer value) {
		this.growthStage = value;
	}
}
