/*
 * Carries one crop plan's name, season, linked crop system, catch-crop flag, default target yield
 * goal and execution order, extending Auditable and bound to XML by JAXB.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected fields directly, so logic added to the
 * getters or setters is skipped while marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cropPlan", propOrder = {
		"cropPlanName",
		"cropSeason",
		"cropSystem",
		"cropSystemIsCatchCrop",
		"defaultTargetYieldGoal",
		"executionOrder"
})
public class CropPlan
extends Auditable
implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected String cropPlanName;
	protected String cropSeason;
	protected CropSystem cropSystem;
	// Boxed, so an unset flag is null; isCropSystemIsCatchCrop returns that null, and unboxing it
	// into a boolean throws NullPointerException.
	protected Boolean cropSystemIsCatchCrop;
	protected MeasurementAsDouble defaultTargetYieldGoal;
	// Nullable Double; sorting plans by it needs a null check, since unboxing null throws.
	protected Double executionOrder;
	
	public CropPlan()
	{
	}
	
	public String getCropPlanName()
	{
		return cropPlanName;
	}
	
	public String getCropSeason()
	{
		return cropSeason;
	}
	
	public CropSystem getCropSystem()
	{
		return cropSystem;
	}
	
	public MeasurementAsDouble getDefaultTargetYieldGoal()
	{
	    return defaultTargetYieldGoal;
	}
	
	public Double getExecutionOrder()
	{
		return executionOrder;
	}

	public Boolean isCropSystemIsCatchCrop()
	{
		return cropSystemIsCatchCrop;
	}
	
	public void setCropPlanName(String cropPlanName)
	{
		this.cropPlanName = cropPlanName;
	}
	
	public void setCropSeason(String cropSeason)
	{
		this.cropSeason = cropSeason;
	}
	
	public void setCropSystem(CropSystem cropSystem)
	{
		this.cropSystem = cropSystem;
	}

	public void setCropSystemIsCatchCrop(Boolean cropSystemIsCatchCrop)
	{
		this.cropSystemIsCatchCrop = cropSystemIsCatchCrop;
	}
	
	public void setDefaultTargetYieldGoal(MeasurementAsDouble defaultTargetYieldGoal)
	{
		this.defaultTargetYieldGoal = defaultTargetYieldGoal;
	}
	
	public void setExecutionOrder(Double executionOrder)
	{
		this.executionOrder = executionOrder;
	}
}
