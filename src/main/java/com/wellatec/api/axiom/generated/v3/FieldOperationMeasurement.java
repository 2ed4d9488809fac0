/*
 * Holds the measured and observed values of one field operation measurement as a JAXB-bound bean.
 * Each metric sits in its own field of one of three wrapper types: EventMeasurement,
 * EventMeasurementStats or EventObservationStats. Alongside these are a name String, a category
 * String and two lists of product and variety totals. JAXB reads the fields directly and writes
 * them in propOrder sequence, not in declaration order. Getters return fields as stored, so a
 * metric absent from the source stays null. Only the two total lists are created empty on demand,
 * and they have no setters.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * The fields are declared alphabetically but serialized in this sequence, which starts with
 * measurementName and measurementCategory and ends with quality. Reordering the list changes the
 * XML element order, and any new field must be named here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "fieldOperationMeasurement", propOrder = { "measurementName", "measurementCategory", "area", "yield", "yieldVolume", "averageYield", "averageMoisture", "wetMass", "averageWetMass", "harvestLabAccumulatedWetMass", "averageSpeed", "totalMaterial", "averageMaterial", "singulation", "doubles", "skips", "averageDepth", "averagePressure", "averageTrash", "averageAcidDetergentFiber", "averageNeutralDetergentFiber", "averageStarch", "averageCrudeProtein", "averageSugar", "maxAcidDetergentFiber", "maxNeutralDetergentFiber", "maxStarch", "maxCrudeProtein", "maxSugar", "elevation", "fuelRate", "applicationHeight", "windSpeed", "temperature", "temperatureDifference", "humidity", "windDirection", "skyCondition", "soilMoisture", "rate", "pressure", "depth", "dosing", "cutLength", "varietyTotals", "productTotals", "gaugeWheelMargin", "downforce", "groundContact", "rideQuality", "seedSpacingVariation", "quality" }
	)
public class FieldOperationMeasurement extends Resource implements Serializable
{
	// Fixed serialization version; if it does not match previously serialized data, Java
	// deserialization fails with InvalidClassException.
	private final static long serialVersionUID = 1L;
	// The EventMeasurement fields are area, every average and max field,
	// harvestLabAccumulatedWetMass, totalMaterial, wetMass and yield. Every other metric field
	// uses EventMeasurementStats, except skyCondition, soilMoisture and windDirection.
	protected EventMeasurementStats applicationHeight;
	protected EventMeasurement area;
	protected EventMeasurement averageAcidDetergentFiber;
	protected EventMeasurement averageCrudeProtein;
	// averageDepth is an EventMeasurement while depth further down is an EventMeasurementStats, so
	// a value of one cannot be assigned to the other.
	protected EventMeasurement averageDepth;
	protected EventMeasurement averageMaterial;
	protected EventMeasurement averageMoisture;
	protected EventMeasurement averageNeutralDetergentFiber;
	protected EventMeasurement averagePressure;
	protected EventMeasurement averageSpeed;
	protected EventMeasurement averageStarch;
	protected EventMeasurement averageSugar;
	protected EventMeasurement averageTrash;
	protected EventMeasurement averageWetMass;
	protected EventMeasurement averageYield;
	protected EventMeasurementStats cutLength;
	protected EventMeasurementStats depth;
	protected EventMeasurementStats dosing;
	protected EventMeasurementStats doubles;
	protected EventMeasurementStats downforce;
	protected EventMeasurementStats elevation;
	protected EventMeasurementStats fuelRate;
	protected EventMeasurementStats gaugeWheelMargin;
	protected EventMeasurementStats groundContact;
	// Has the same EventMeasurement type as wetMass and averageWetMass, so all three wet mass
	// values can be read with the same handling.
	protected EventMeasurement harvestLabAccumulatedWetMass;
	protected EventMeasurementStats humidity;
	// Each max field has the same EventMeasurement type as its matching average field, for example
	// maxStarch and averageStarch, so the two can be compared without converting.
	protected EventMeasurement maxAcidDetergentFiber;
	protected EventMeasurement maxCrudeProtein;
	protected EventMeasurement maxNeutralDetergentFiber;
	protected EventMeasurement maxStarch;
	protected EventMeasurement maxSugar;
	// measurementCategory and measurementName are the only plain String values. Every other field
	// apart from the two lists holds a wrapper object.
	protected String measurementCategory;
	protected String measurementName;
	protected EventMeasurementStats pressure;
	// One of only two collection fields. It has no initializer and is created by getProductTotals
	// on first access.
	protected List<ProductTotal> productTotals;
	protected EventMeasurementStats quality;
	protected EventMeasurementStats rate;
	protected EventMeasurementStats rideQuality;
	protected EventMeasurementStats seedSpacingVariation;
	protected EventMeasurementStats singulation;
	protected EventMeasurementStats skips;
	// skyCondition, soilMoisture and windDirection are the only EventObservationStats fields.
	// Nearby weather values such as windSpeed, temperature and humidity use EventMeasurementStats.
	protected EventObservationStats skyCondition;
	protected EventObservationStats soilMoisture;
	protected EventMeasurementStats temperature;
	protected EventMeasurementStats temperatureDifference;
	protected EventMeasurement totalMaterial;
	// Like productTotals it has no setter, so it only gains content by being unmarshalled or
	// through the list returned by getVarietyTotals.
	protected List<VarietyTotal> varietyTotals;
	protected EventMeasurement wetMass;
	protected EventObservationStats windDirection;
	protected EventMeasurementStats windSpeed;
	// yield is an EventMeasurement but yieldVolume below is an EventMeasurementStats, so a value
	// built for one setter does not fit the other.
	protected EventMeasurement yield;
	protected EventMeasurementStats yieldVolume;

	// Returns the stored object itself, so changes made through it affect this measurement. The
	// result is null when the value was never set or unmarshalled.
	public EventMeasurementStats getApplicationHeight()
	{
		return applicationHeight;
	}

	public EventMeasurement getArea()
	{
		return area;
	}

	public EventMeasurement getAverageAcidDetergentFiber()
	{
		return averageAcidDetergentFiber;
	}

	public EventMeasurement getAverageCrudeProtein()
	{
		return averageCrudeProtein;
	}

	public EventMeasurement getAverageDepth()
	{
		return averageDepth;
	}

	public EventMeasurement getAverageMaterial()
	{
		return averageMaterial;
	}

	public EventMeasurement getAverageMoisture()
	{
		return averageMoisture;
	}

	public EventMeasurement getAverageNeutralDetergentFiber()
	{
		return averageNeutralDetergentFiber;
	}

	public EventMeasurement getAveragePressure()
	{
		return averagePressure;
	}

	public EventMeasurement getAverageSpeed()
	{
		return averageSpeed;
	}

	public EventMeasurement getAverageStarch()
	{
		return averageStarch;
	}

	public EventMeasurement getAverageSugar()
	{
		return averageSugar;
	}

	public EventMeasurement getAverageTrash()
	{
		return averageTrash;
	}

	public EventMeasurement getAverageWetMass()
	{
		return averageWetMass;
	}

	public EventMeasurement getAverageYield()
	{
		return averageYield;
	}

	public EventMeasurementStats getCutLength()
	{
		return cutLength;
	}

	public EventMeasurementStats getDepth()
	{
		return depth;
	}

	public EventMeasurementStats getDosing()
	{
		return dosing;
	}

	public EventMeasurementStats getDoubles()
	{
		return doubles;
	}

	public EventMeasurementStats getDownforce()
	{
		return downforce;
	}

	public EventMeasurementStats getElevation()
	{
		return elevation;
	}

	public EventMeasurementStats getFuelRate()
	{
		return fuelRate;
	}

	public EventMeasurementStats getGaugeWheelMargin()
	{
		return gaugeWheelMargin;
	}

	public EventMeasurementStats getGroundContact()
	{
		return groundContact;
	}

	public EventMeasurement getHarvestLabAccumulatedWetMass()
	{
		return harvestLabAccumulatedWetMass;
	}

	public EventMeasurementStats getHumidity()
	{
		return humidity;
	}

	public EventMeasurement getMaxAcidDetergentFiber()
	{
		return maxAcidDetergentFiber;
	}

	public EventMeasurement getMaxCrudeProtein()
	{
		return maxCrudeProtein;
	}

	public EventMeasurement getMaxNeutralDetergentFiber()
	{
		return maxNeutralDetergentFiber;
	}

	public EventMeasurement getMaxStarch()
	{
		return maxStarch;
	}

	public EventMeasurement getMaxSugar()
	{
		return maxSugar;
	}

	// Returns the raw String; this class defines and checks no category values.
	public String getMeasurementCategory()
	{
		return measurementCategory;
	}

	public String getMeasurementName()
	{
		return measurementName;
	}

	public EventMeasurementStats getPressure()
	{
		return pressure;
	}

	// The first call stores a new empty ArrayList, so the result is never null. Items must be
	// added to the returned list, because no setter exists for productTotals.
	public List<ProductTotal> getProductTotals()
	{
		if (productTotals == null)
		{
			productTotals = new ArrayList<ProductTotal>();
		}
		return productTotals;
	}

	public EventMeasurementStats getQuality()
	{
		return quality;
	}

	public EventMeasurementStats getRate()
	{
		return rate;
	}

	public EventMeasurementStats getRideQuality()
	{
		return rideQuality;
	}

	public EventMeasurementStats getSeedSpacingVariation()
	{
		return seedSpacingVariation;
	}

	public EventMeasurementStats getSingulation()
	{
		return singulation;
	}

	public EventMeasurementStats getSkips()
	{
		return skips;
	}

	// Returns an EventObservationStats rather than the EventMeasurementStats returned by
	// getWindSpeed and getTemperature, so code reading weather values must handle both types.
	public EventObservationStats getSkyCondition()
	{
		return skyCondition;
	}

	public EventObservationStats getSoilMoisture()
	{
		return soilMoisture;
	}

	public EventMeasurementStats getTemperature()
	{
		return temperature;
	}

	public EventMeasurementStats getTemperatureDifference()
	{
		return temperatureDifference;
	}

	public EventMeasurement getTotalMaterial()
	{
		return totalMaterial;
	}

	// The first call stores a new empty list and later calls return that same instance, so
	// additions made by one caller are seen by every other caller.
	public List<VarietyTotal> getVarietyTotals()
	{
		if (varietyTotals == null)
		{
			varietyTotals = new ArrayList<VarietyTotal>();
		}
		return varietyTotals;
	}

	public EventMeasurement getWetMass()
	{
		return wetMass;
	}

	public EventObservationStats getWindDirection()
	{
		return windDirection;
	}

	public EventMeasurementStats getWindSpeed()
	{
		return windSpeed;
	}

	public EventMeasurement getYield()
	{
		return yield;
	}

	public EventMeasurementStats getYieldVolume()
	{
		return yieldVolume;
	}

	// Stores the given reference as is, and passing null clears the value. Every setter in this
	// class assigns its argument the same way, without validation.
	public void setApplicationHeight(EventMeasurementStats applicationHeight)
	{
		this.applicationHeight = applicationHeight;
	}

	public void setArea(EventMeasurement area)
	{
		this.area = area;
	}

	public void setAverageAcidDetergentFiber(EventMeasurement averageAcidDetergentFiber)
	{
		this.averageAcidDetergentFiber = averageAcidDetergentFiber;
	}

	public void setAverageCrudeProtein(EventMeasurement averageCrudeProtein)
	{
		this.averageCrudeProtein = averageCrudeProtein;
	}

	public void setAverageDepth(EventMeasurement averageDepth)
	{
		this.averageDepth = averageDepth;
	}

	public void setAverageMaterial(EventMeasurement averageMaterial)
	{
		this.averageMaterial = averageMaterial;
	}

	public void setAverageMoisture(EventMeasurement averageMoisture)
	{
		this.averageMoisture = averageMoisture;
	}

	public void setAverageNeutralDetergentFiber(EventMeasurement averageNeutralDetergentFiber)
	{
		this.averageNeutralDetergentFiber = averageNeutralDetergentFiber;
	}

	public void setAveragePressure(EventMeasurement averagePressure)
	{
		this.averagePressure = averagePressure;
	}

	public void setAverageSpeed(EventMeasurement averageSpeed)
	{
		this.averageSpeed = averageSpeed;
	}

	public void setAverageStarch(EventMeasurement averageStarch)
	{
		this.averageStarch = averageStarch;
	}

	public void setAverageSugar(EventMeasurement averageSugar)
	{
		this.averageSugar = averageSugar;
	}

	public void setAverageTrash(EventMeasurement averageTrash)
	{
		this.averageTrash = averageTrash;
	}

	public void setAverageWetMass(EventMeasurement averageWetMass)
	{
		this.averageWetMass = averageWetMass;
	}

	public void setAverageYield(EventMeasurement averageYield)
	{
		this.averageYield = averageYield;
	}

	public void setCutLength(EventMeasurementStats cutLength)
	{
		this.cutLength = cutLength;
	}

	public void setDepth(EventMeasurementStats depth)
	{
		this.depth = depth;
	}

	public void setDosing(EventMeasurementStats dosing)
	{
		this.dosing = dosing;
	}

	public void setDoubles(EventMeasurementStats doubles)
	{
		this.doubles = doubles;
	}

	public void setDownforce(EventMeasurementStats downforce)
	{
		this.downforce = downforce;
	}

	public void setElevation(EventMeasurementStats elevation)
	{
		this.elevation = elevation;
	}

	public void setFuelRate(EventMeasurementStats fuelRate)
	{
		this.fuelRate = fuelRate;
	}

	public void setGaugeWheelMargin(EventMeasurementStats gaugeWheelMargin)
	{
		this.gaugeWheelMargin = gaugeWheelMargin;
	}

	public void setGroundContact(EventMeasurementStats groundContact)
	{
		this.groundContact = groundContact;
	}

	public void setHarvestLabAccumulatedWetMass(EventMeasurement harvestLabAccumulatedWetMass)
	{
		this.harvestLabAccumulatedWetMass = harvestLabAccumulatedWetMass;
	}

	public void setHumidity(EventMeasurementStats humidity)
	{
		this.humidity = humidity;
	}

	public void setMaxAcidDetergentFiber(EventMeasurement maxAcidDetergentFiber)
	{
		this.maxAcidDetergentFiber = maxAcidDetergentFiber;
	}

	public void setMaxCrudeProtein(EventMeasurement maxCrudeProtein)
	{
		this.maxCrudeProtein = maxCrudeProtein;
	}

	public void setMaxNeutralDetergentFiber(EventMeasurement maxNeutralDetergentFiber)
	{
		this.maxNeutralDetergentFiber = maxNeutralDetergentFiber;
	}

	public void setMaxStarch(EventMeasurement maxStarch)
	{
		this.maxStarch = maxStarch;
	}

	public void setMaxSugar(EventMeasurement maxSugar)
	{
		this.maxSugar = maxSugar;
	}

	public void setMeasurementCategory(String measurementCategory)
	{
		this.measurementCategory = measurementCategory;
	}

	public void setMeasurementName(String measurementName)
	{
		this.measurementName = measurementName;
	}

	public void setPressure(EventMeasurementStats pressure)
	{
		this.pressure = pressure;
	}

	// There is no setter between setPressure and setQuality, because productTotals is changed only
	// through its getter. The same holds for varietyTotals further down.
	public void setQuality(EventMeasurementStats quality)
	{
		this.quality = quality;
	}

	public void setRate(EventMeasurementStats rate)
	{
		this.rate = rate;
	}

	public void setRideQuality(EventMeasurementStats rideQuality)
	{
		this.rideQuality = rideQuality;
	}

	public void setSeedSpacingVariation(EventMeasurementStats seedSpacingVariation)
	{
		this.seedSpacingVariation = seedSpacingVariation;
	}

	public void setSingulation(EventMeasurementStats singulation)
	{
		this.singulation = singulation;
	}

	public void setSkips(EventMeasurementStats skips)
	{
		this.skips = skips;
	}

	public void setSkyCondition(EventObservationStats skyCondition)
	{
		this.skyCondition = skyCondition;
	}

	public void setSoilMoisture(EventObservationStats soilMoisture)
	{
		this.soilMoisture = soilMoisture;
	}

	public void setTemperature(EventMeasurementStats temperature)
	{
		this.temperature = temperature;
	}

	public void setTemperatureDifference(EventMeasurementStats temperatureDifference)
	{
		this.temperatureDifference = temperatureDifference;
	}

	public void setTotalMaterial(EventMeasurement totalMaterial)
	{
		this.totalMaterial = totalMaterial;
	}

	public void setWetMass(EventMeasurement wetMass)
	{
		this.wetMass = wetMass;
	}

	public void setWindDirection(EventObservationStats windDirection)
	{
		this.windDirection = windDirection;
	}

	public void setWindSpeed(EventMeasurementStats windSpeed)
	{
		this.windSpeed = windSpeed;
	}

	// Accepts only an EventMeasurement, so a stats object meant for yieldVolume must go through
	// setYieldVolume instead.
	public void setYield(EventMeasurement yield)
	{
		this.yield = yield;
	}

	public void setYieldVolume(EventMeasurementStats yieldVolume)
	{
		this.yieldVolume = yieldVolume;
	}
}
