/*
 * Wraps a list of NutrientTotal entries as one resource, so a batch of totals can be sent as a
 * single update.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nutrientTotalsUpdate", propOrder = {
		"nutrientTotals"
		})
public class NutrientTotalsUpdate extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	protected List<NutrientTotal> 	nutrientTotals;
	
	public List<NutrientTotal> getNutrientTotals() {
		// Made on first read and returned live; callers build the update by adding entries to this
		// list.
		if (nutrientTotals == null) {
			nutrientTotals = new ArrayList<NutrientTotal>();
		}
		return nutrientTotals;
	}
	
}
