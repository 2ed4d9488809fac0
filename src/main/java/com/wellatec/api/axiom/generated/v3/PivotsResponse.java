package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The pivots response model for the pivot resources API.
 * 
 *           <p>
 *           Java class for PivotsResponse complex type.
 *           </p>
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pivotsResponse", propOrder = { "pivotBy", "overallTotals", "pivotByGroups", "nextPage" })
@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotsResponse implements Serializable {

	/**
	 * The URI for the next page of data
	 *
	 */
	@JsonProperty
	protected String nextPage;
	/**
	 * The overall totals for the pivots.
	 *
	 */
	protected PivotTotal overallTotals;
	/**
	 * The list of pivotBy values by which the data was aggregated.
	 *
	 */
	protected List<String> pivotBy;
	/**
	 * The pivot by groups.
	 *
	 */
	protected List<PivotByGroup> pivotByGroups;

	/**
	 * Gets the value of the nextPage property.
	 * 
	 * The URI for the next page of data
	 *
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNextPage() {
		return nextPage;
	}

	/**
	 * Gets the value of the overallTotals property.
	 * 
	 * The overall totals for the pivots.
	 *
	 * @return possible object is {@link PivotTotal }
	 * 
	 */
	public PivotTotal getOverallTotals() {
		return overallTotals;
	}

	/**
	 * Gets the value of the pivotBy property.
	 * 
	 * The list of pivotBy values by which the data was aggregated.
	 * 
	 */
	public List<String> getPivotBy() {
		return pivotBy;
	}

	/**
	 * Gets the value of the pivotByGroups property.
	 * 
	 * The pivot by groups.
	 * 
	 */
	public List<PivotByGroup> getPivotByGroups() {
		return pivotByGroups;
	}

	/**
	 * Sets the value of the nextPage property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNextPage(String value) {
		this.nextPage = value;
	}

	/**
	 * Sets the value of the overallTotals property.
	 * 
	 * @param value
	 *            allowed object is {@link PivotTotal }
	 * 
	 */
	public void setOverallTotals(PivotTotal value) {
		this.overallTotals = value;
	}

	/**
	 * Sets the value of the pivotBy property.
	 * 
	 */
	public void setPivotBy(List<String> value) {
		this.pivotBy = value;
	}

	/**
	 * Sets the value of the pivotByGroups property.
	 * 
	 */
	public void setPivotByGroups(List<PivotByGroup> value) {
		this.pivotByGroups = value;
	}

}
