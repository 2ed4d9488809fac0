/*
 * Carries nutrient advice for one field: a count of rounds, a list of status strings and one
 * NutrientRoundAdvice per application round. Both lists are created on first read and returned
 * live. Only the round count has a setter.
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
@XmlType(name = "nutrientFieldAdvice", propOrder = {
		"numberOfApplicationRounds",
		"nutrientAdviceStatuses",
		"applicationRounds"
		})
public class NutrientFieldAdvice extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	protected List<NutrientRoundAdvice> 	applicationRounds;
	// Sent as a string element that Adapter2 converts to and from Integer. The count is set apart
	// from applicationRounds, so its value need not match that list's size.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2 .class)
	protected Integer 	               numberOfApplicationRounds;
	// Each status is written as its own repeated nutrientAdviceStatus element, not under the
	// plural field name.
	@XmlElement(name = "nutrientAdviceStatus")
	protected List<String> 	nutrientAdviceStatuses;
	
	public List<NutrientRoundAdvice> getApplicationRounds() {
		if (applicationRounds == null) {
			applicationRounds = new ArrayList<NutrientRoundAdvice>();
		}
		return applicationRounds;
	}
	
	public Integer 	getNumberOfApplicationRounds() {
		return numberOfApplicationRounds;
	}
	
	public List<String> getNutrientAdviceStatuses() {
		if (nutrientAdviceStatuses == null) {
			nutrientAdviceStatuses = new ArrayList<String>();
		}
		return nutrientAdviceStatuses;
	}
	
	public void setNumberOfApplicationRounds(Integer value) {
		this.numberOfApplicationRounds = value;
	}
}
