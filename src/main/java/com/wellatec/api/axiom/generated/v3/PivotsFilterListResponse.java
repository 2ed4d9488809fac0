package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Pivot filter lists options response
 *
 * <p>
 * Java class for PivotsFilterListResponse complex type.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class PivotsFilterListResponse implements Serializable {

	/**
	 * The list of filters, each given as a map of keys to values.
	 *
	 */
	@JsonProperty
	protected List<Map<String, String>> filterList;
	/**
	 * (optional) The URI for the next page of data
	 *
	 */
	@JsonProperty
	protected String nextPage;

	/**
	 * Gets the value of the filterList property.
	 * 
	 */

	public List<Map<String, String>> getFilterList() {
		return filterList;
	}

	/**
	 * (optional) The URI for the next page of data
	 *
	 */
	public String getNextPage() {
		return nextPage;
	}

	/**
	 * Sets the value of the filterList property.
	 * 
	 */
	public void setFilterList(List<Map<String, String>> value) {
		this.filterList = value;
	}

	/**
	 * (optional) The URI for the next page of data
	 *
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNextPage(String value) {
		this.nextPage = value;
	}

}
