/*
 * Holds one machine's part in a field operation as a data bean that JAXB binds to and from XML,
 * with the element order fixed by propOrder. Scalar values and the nested Machine, Product, Layer
 * and Operator objects are stored exactly as given, and no setter checks or copies its argument.
 * Every value starts as null, so callers must handle unset fields. The one exception is layers,
 * which getLayers creates on first access.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

/**
 * With field access, JAXB binds the fields below directly and does not go through the getters and
 * setters. Under JAXB rules, propOrder must name every mapped field, so any new field also needs
 * an entry in that list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "fieldOperationMachine",
	propOrder = { "name", "vin", "guid", "erid", "machine", "make", "modelYear", "model", "adaptMachineType", "beginEngineHours", "endEngineHours", "beginTime", "endTime", "modifiedTime", "cropName", "products", "layers", "operators", "calibrationFactor" }
	)
public class FieldOperationMachine extends Resource implements Serializable
{
	// Fixed serialization version; if it changes, data serialized under the old value no longer
	// deserializes.
	private final static long serialVersionUID = 1L;
	protected String adaptMachineType;
	// Engine hours are boxed Longs, so a missing reading stays null instead of becoming zero.
	protected Long beginEngineHours;
	protected DateTime beginTime;
	protected Double calibrationFactor;
	protected String cropName;
	protected Long endEngineHours;
	protected DateTime endTime;
	protected String erid;
	// Binds this field to an XML element named GUID. propOrder still lists it by its field name
	// guid, while the accessors getGUID and setGUID follow the element name.
	@XmlElement(name = "GUID")
	protected String guid;
	@XmlElement(name = "layers")
	protected List<Layer> layers;
	protected Machine machine;
	protected String make;
	protected String model;
	protected Integer modelYear;
	protected DateTime modifiedTime;
	protected String name;
	@XmlElement(name = "operators")
	protected List<Operator> operators;
	protected Product products;
	protected String vin;

	public String getAdaptMachineType()
	{
		return adaptMachineType;
	}

	public Long getBeginEngineHours()
	{
		return beginEngineHours;
	}

	public DateTime getBeginTime()
	{
		return beginTime;
	}

	public Double getCalibrationFactor()
	{
		return calibrationFactor;
	}

	public String getCropName()
	{
		return cropName;
	}

	public Long getEndEngineHours()
	{
		return endEngineHours;
	}

	public DateTime getEndTime()
	{
		return endTime;
	}

	public String getErid()
	{
		return erid;
	}

	public String getGUID()
	{
		return guid;
	}

	// The first call stores a new empty list, so the result is never null. Items added to the
	// returned list become this object's layers, because there is no setter for them.
	public List<Layer> getLayers()
	{
		if (layers == null)
		{
			layers = new ArrayList<Layer>();
		}
		return layers;
	}

	public Machine getMachine()
	{
		return machine;
	}

	public String getMake()
	{
		return make;
	}

	public String getModel()
	{
		return model;
	}

	public Integer getModelYear()
	{
		return modelYear;
	}

	public DateTime getModifiedTime()
	{
		return modifiedTime;
	}

	public String getName()
	{
		return name;
	}

	// Unlike getLayers, this creates no empty list, so it returns null until a list is set or
	// unmarshalled.
	public List<Operator> getOperators()
	{
		return operators;
	}

	public Product getProducts()
	{
		return products;
	}

	public String getVin()
	{
		return vin;
	}

	public void setAdaptMachineType(String adaptMachineType)
	{
		this.adaptMachineType = adaptMachineType;
	}

	public void setBeginEngineHours(Long beginEngineHours)
	{
		this.beginEngineHours = beginEngineHours;
	}

	public void setBeginTime(DateTime beginTime)
	{
		this.beginTime = beginTime;
	}

	public void setCalibrationFactor(Double calibrationFactor)
	{
		this.calibrationFactor = calibrationFactor;
	}

	public void setCropName(String cropName)
	{
		this.cropName = cropName;
	}

	public void setEndEngineHours(Long endEngineHours)
	{
		this.endEngineHours = endEngineHours;
	}

	public void setEndTime(DateTime endTime)
	{
		this.endTime = endTime;
	}

	public void setErid(String erid)
	{
		this.erid = erid;
	}

	public void setGUID(String guid)
	{
		this.guid = guid;
	}

	public void setMachine(Machine machine)
	{
		this.machine = machine;
	}

	public void setMake(String make)
	{
		this.make = make;
	}

	public void setModel(String model)
	{
		this.model = model;
	}

	public void setModelYear(Integer modelYear)
	{
		this.modelYear = modelYear;
	}

	public void setModifiedTime(DateTime modifiedTime)
	{
		this.modifiedTime = modifiedTime;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	// Stores the caller's list itself, so later changes the caller makes to that list show up
	// here.
	public void setOperators(List<Operator> operators)
	{
		this.operators = operators;
	}

	public void setProducts(Product products)
	{
		this.products = products;
	}

	public void setVin(String vin)
	{
		this.vin = vin;
	}
}
