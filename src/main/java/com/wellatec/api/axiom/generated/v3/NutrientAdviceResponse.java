/*
 * Extends AdviceResponse with one NutrientFieldAdvice entry per field. The entries are bound by
 * field and written after the inherited elements.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nutrientAdviceResponse", propOrder = {
		"nutrientFieldAdvices"
		})
public class NutrientAdviceResponse extends AdviceResponse implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	protected List<NutrientFieldAdvice> nutrientFieldAdvices;
	
	public List<NutrientFieldAdvice> getNutrientFieldAdvices() {
		// Made on first read and returned live; with no setter, callers fill the response by
		// adding to the returned list.
		if (nutrientFieldAdvices == null) {
			nutrientFieldAdvices = new ArrayList<NutrientFieldAdvice>();
		}
		return nutrientFieldAdvices;
	}
}
