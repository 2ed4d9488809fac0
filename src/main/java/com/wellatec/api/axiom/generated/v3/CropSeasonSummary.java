/*
 * Pairs a field operation type with a list of crop season names.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class CropSeasonSummary extends Resource
{
	private List<String> cropSeasons;
	private String fieldOperationType;

	/**
	 * Returns a fresh empty list when unset, so adding to that result stores nothing; use
	 * setCropSeasons.
	 */
	public List<String> getCropSeasons()
	{
		return cropSeasons == null ? new ArrayList<String>() : cropSeasons;
	}
	
	public String getFieldOperationType()
	{
		return fieldOperationType;
	}

	public void setCropSeasons(List<String> cropSeasons)
	{
		this.cropSeasons = cropSeasons;
	}

	public void setFieldOperationType(String fieldOperationType)
	{
		this.fieldOperationType = fieldOperationType;
	}
}
