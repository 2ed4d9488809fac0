/*
 * Carries the editable parts of a field operation as a plain bean with no JAXB annotations. These
 * are the crop name and season, one product update and a list of variety updates.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldOperationUpdate extends Resource implements Serializable
{
	private final static long serialVersionUID = 1L;
	protected String cropName;
	protected String cropSeason;
	protected ProductUpdate product;
	protected List<VarietyUpdate> varieties;

	public String getCropName()
	{
		return cropName;
	}

	public String getCropSeason()
	{
		return cropSeason;
	}

	public ProductUpdate getProduct()
	{
		return product;
	}

	/**
	 * Creates an empty list whenever the field is null, including after setVarieties(null), so
	 * callers always get a list they can add to.
	 */
	public List<VarietyUpdate> getVarieties()
	{
		if (varieties == null)
		{
			varieties = new ArrayList<VarietyUpdate>();
		}
		return varieties;
	}

	public void setCropName(String cropName)
	{
		this.cropName = cropName;
	}

	public void setCropSeason(String cropSeason)
	{
		this.cropSeason = cropSeason;
	}

	public void setProduct(ProductUpdate product)
	{
		this.product = product;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show up here.
	 */
	public void setVarieties(List<VarietyUpdate> varieties)
	{
		this.varieties = varieties;
	}
}
