package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * This is a maintenance alert.  It describes a maintenance event that will happen on a machine in the future.
 * <p/>
 * <p>Java class for maintenanceAlert complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenanceAlert", propOrder = {
		"engineHours",
		"reportedInterval",
		"maintenanceInterval",
		"maintenanceIntervalType",
		"expirationTime",
		"definition"
})
@XmlSeeAlso({
		ConditionBasedMaintenanceAlert.class,
		PreventativeMaintenanceAlert.class
})
public class MaintenanceAlert
		extends Alert
		implements Serializable
{
	private static final long				serialVersionUID	= 1L;
	protected MaintenanceAlertDefinition	definition;
	protected EngineHours					engineHours;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTime						expirationTime;
	protected AbstractMeasurement			maintenanceInterval;
	protected String						maintenanceIntervalType;
	protected String						reportedInterval;
	
	/**
	 * Gets the value of the definition property.
	 *
	 * @return possible object is
	 *         {@link MaintenanceAlertDefinition }
	 */
	@Override
	public MaintenanceAlertDefinition getDefinition()
	{
		return this.definition;
	}
	
	/**
	 * Gets the value of the engineHours property.
	 *
	 * @return possible object is
	 *         {@link EngineHours }
	 */
	public EngineHours getEngineHours()
	{
		return this.engineHours;
	}
	
	/**
	 * Gets the value of the expirationTime property.
	 *
	 * @return possible object is
	 *         {@link DateTime }
	 */
	public DateTime getExpirationTime()
	{
		return this.expirationTime;
	}
	
	/**
	 * Gets the value of the maintenanceInterval property.
	 *
	 * @return possible object is
	 *         {@link AbstractMeasurement }
	 */
	public AbstractMeasurement getMaintenanceInterval()
	{
		return this.maintenanceInterval;
	}
	
	/**
	 * Gets the value of the maintenanceIntervalType property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getMaintenanceIntervalType()
	{
		return this.maintenanceIntervalType;
	}
	
	/**
	 * Gets the value of the reportedInterval property.
	 *
	 * @return possible object is
	 *         {@link String }
	 */
	public String getReportedInterval()
	{
		return this.reportedInterval;
	}
	
	/**
	 * Sets the value of the definition property.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link MaintenanceAlertDefinition }
	 */
	public void setDefinition(final MaintenanceAlertDefinition value)
	{
		this.definition = value;
	}
	
	/**
	 * Sets the value of the engineHours property.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link EngineHours }
	 */
	public void setEngineHours(final EngineHours value)
	{
		this.engineHours = value;
	}
	
	/**
	 * Sets the value of the expirationTime property.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link DateTime }
	 */
	public void setExpirationTime(final DateTime value)
	{
		this.expirationTime = value;
	}
	
	/**
	 * Sets the value of the maintenanceInterval property.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link AbstractMeasurement }
	 */
	public void setMaintenanceInterval(final AbstractMeasurement value)
	{
		this.maintenanceInterval = value;
	}
	
	/**
	 * Sets the value of the maintenanceIntervalType property.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setMaintenanceIntervalType(final String value)
	{
		this.maintenanceIntervalType = value;
	}
	
	/**
	 * Sets the value of the reportedInterval property.
	 *
	 * @param value
	 * 		allowed object is
	 * 		{@link String }
	 */
	public void setReportedInterval(final String value)
	{
		this.reportedInterval = value;
	}
	
}
