/*
 * Holds one cotton harvest module record as a mutable bean: identifiers, wrap and drop positions,
 * timestamps, a tag count, field, farm and client links, several names, and moisture, diameter,
 * weight and area measurements. Every setter only assigns, with no validation or copying, so the
 * object and its caller share any value passed in. hashCode and toString walk the same twenty-one
 * properties in the same order and read nothing from Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Serializing an instance also serializes each referenced object, so any Point, Field, Farm,
 * Client or EventMeasurement that is set must itself be serializable or writeObject fails.
 */
public class CottonHarvestIdentificationModule extends Resource
	implements Serializable
{
	private static final long serialVersionUID = 1L;
	
	private Client client;
	private String moduleSerialNumber;
	private String moduleId;
	private Point wrapLocation;
	private DateTime wrapDateTime;
	/**
	 * Kept apart from wrapDateTime; nothing here converts one into the other, so callers must set
	 * each themselves.
	 */
	private DateTime localWrapDateTime;
	private DateTime dataIngestionDate;
	/**
	 * Primitive, so an unset count reads as 0 rather than null; hashCode boxes it to an Integer.
	 */
	private int tagCount;
	private Field field;
	private Farm farm;
	private String varietyName;
	private String machinePin;
	private String operator;
	private String ginName;
	private String producerName;
	private EventMeasurement moisture;
	private EventMeasurement diameter;
	private EventMeasurement weight;
	private Point dropLocation;
	private EventMeasurement incrementalArea;
	private String comment;
	
	/**
	 * Leaves every reference property null and tagCount at 0; instances are filled through the
	 * setters.
	 */
	public CottonHarvestIdentificationModule()
	{
	}

	public Client getClient()
	{
		return client;
	}

	public String getComment()
	{
		return comment;
	}

	public DateTime getDataIngestionDate()
	{
		return dataIngestionDate;
	}

	public EventMeasurement getDiameter()
	{
		return diameter;
	}

	public Point getDropLocation()
	{
		return dropLocation;
	}

	public Farm getFarm()
	{
		return farm;
	}

	public Field getField()
	{
		return field;
	}

	public String getGinName()
	{
		return ginName;
	}

	public EventMeasurement getIncrementalArea()
	{
		return incrementalArea;
	}

	public DateTime getLocalWrapDateTime()
	{
		return localWrapDateTime;
	}

	public String getMachinePin()
	{
		return machinePin;
	}
	
	public String getModuleId()
	{
		return moduleId;
	}

	public String getModuleSerialNumber()
	{
		return moduleSerialNumber;
	}

	public EventMeasurement getMoisture()
	{
		return moisture;
	}

	public String getOperator()
	{
		return operator;
	}

	public String getProducerName()
	{
		return producerName;
	}

	public int getTagCount()
	{
		return tagCount;
	}

	public String getVarietyName()
	{
		return varietyName;
	}

	public EventMeasurement getWeight()
	{
		return weight;
	}

	public DateTime getWrapDateTime()
	{
		return wrapDateTime;
	}

	public Point getWrapLocation()
	{
		return wrapLocation;
	}
	
	/**
	 * Combines the properties through Objects.hash, where a null adds 0 and argument order
	 * matters. Every property is mutable, so a module used as a HashMap key or HashSet element
	 * must not be changed through its setters afterwards, or lookups will miss it. Inherited
	 * Resource state is left out, so modules differing only there hash alike.
	 */
	@Override
	public int hashCode()
	{
		return Objects.hash(getModuleSerialNumber(), getModuleId(), getWrapLocation(), getWrapDateTime(),
				getLocalWrapDateTime(), getDataIngestionDate(), getTagCount(), getField(), getClient(), getFarm(),
				getVarietyName(), getMachinePin(), getOperator(), getGinName(), getProducerName(), getMoisture(),
				getDiameter(), getWeight(), getDropLocation(), getIncrementalArea(), getComment());
	}
	
	public void setClient(Client client)
	{
		this.client = client;
	}
	
	public void setComment(String comment)
	{
		this.comment = comment;
	}
	
	public void setDataIngestionDate(DateTime dataIngestionDate)
	{
		this.dataIngestionDate = dataIngestionDate;
	}
	
	public void setDiameter(EventMeasurement diameter)
	{
		this.diameter = diameter;
	}
	
	public void setDropLocation(Point dropLocation)
	{
		this.dropLocation = dropLocation;
	}
	
	public void setFarm(Farm farm)
	{
		this.farm = farm;
	}
	
	public void setField(Field field)
	{
		this.field = field;
	}
	
	public void setGinName(String ginName)
	{
		this.ginName = ginName;
	}
	
	public void setIncrementalArea(EventMeasurement incrementalArea)
	{
		this.incrementalArea = incrementalArea;
	}
	
	public void setLocalWrapDateTime(DateTime localWrapDateTime)
	{
		this.localWrapDateTime = localWrapDateTime;
	}
	
	public void setMachinePin(String machinePin)
	{
		this.machinePin = machinePin;
	}
	
	public void setModuleId(String moduleId)
	{
		this.moduleId = moduleId;
	}
	
	public void setModuleSerialNumber(String moduleSerialNumber)
	{
		this.moduleSerialNumber = moduleSerialNumber;
	}
	
	public void setMoisture(EventMeasurement moisture)
	{
		this.moisture = moisture;
	}
	
	public void setOperator(String operator)
	{
		this.operator = operator;
	}
	
	public void setProducerName(String producerName)
	{
		this.producerName = producerName;
	}
	
	/**
	 * Accepts any int, negatives included; nothing checks it against the tags actually present.
	 */
	public void setTagCount(int tagCount)
	{
		this.tagCount = tagCount;
	}
	
	public void setVarietyName(String varietyName)
	{
		this.varietyName = varietyName;
	}
	
	public void setWeight(EventMeasurement weight)
	{
		this.weight = weight;
	}

	public void setWrapDateTime(DateTime wrapDateTime)
	{
		this.wrapDateTime = wrapDateTime;
	}
	
	public void setWrapLocation(Point wrapLocation)
	{
		this.wrapLocation = wrapLocation;
	}

	@Override
	public String toString()
	{
		// String properties and field, client and farm are wrapped in single quotes, while points,
		// dates, measurements and tagCount are not; a null prints as the text null, so serial A1
		// with no moduleId starts CottonHarvestIdentificationModule{moduleSerialNumber='A1',
		// moduleId='null'.
		final StringBuilder sb = new StringBuilder("CottonHarvestIdentificationModule{"
	            + "moduleSerialNumber='").append(moduleSerialNumber).append('\'')
	            .append(", moduleId='").append(moduleId).append('\'')
	            .append(", wrapLocation=").append(wrapLocation)
	            .append(", wrapDateTime=").append(wrapDateTime)
	            .append(", localWrapDateTime=").append(localWrapDateTime)
	            .append(", dataIngestionDate=").append(dataIngestionDate)
	            .append(", tagCount=").append(tagCount)
	            .append(", field='").append(field).append('\'')
	            .append(", client='").append(client).append('\'')
	            .append(", farm='").append(farm).append('\'')
	            .append(", varietyName='").append(varietyName).append('\'')
	            .append(", machinePin='").append(machinePin).append('\'')
	            .append(", operator='").append(operator).append('\'')
	            .append(", ginName='").append(ginName).append('\'')
	            .append(", producerName='").append(producerName).append('\'')
	            .append(", moisture=").append(moisture)
	            .append(", diameter=").append(diameter)
	            .append(", weight=").append(weight)
	            .append(", dropLocation=").append(dropLocation)
	            .append(", incrementalArea=").append(incrementalArea)
	            .append(", comment='").append(comment).append('\'')
	            .append('}');
	            return sb.toString();
	}
}
