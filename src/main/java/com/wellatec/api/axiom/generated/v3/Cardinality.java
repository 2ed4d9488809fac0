/*
 * Pairs a count and a name with a map of string ids, for Jackson, which skips unknown JSON
 * properties here.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Cardinality implements Serializable {
	protected int count;
	protected String name;
	@JsonInclude
	protected Map<String, String> ids;

	public int getCount() {
		return count;
	}

	public Map<String, String> getIds() {
		return ids;
	}

	public String getName() {
		return name;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setIds(Map<String, String> ids) {
		this.ids = ids;
	}

	public void setName(String name) {
		this.name = name;
	}

}
