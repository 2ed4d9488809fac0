/*
 * Represents a note recorded with a timestamp and a GPS point, as a JAXB-bound bean whose fields
 * are written in the order note, timestamp, gpsLocation.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "fieldOperationWorkNote", propOrder = { "note", "timestamp", "gpsLocation" }
	)
public class FieldOperationWorkNote extends Resource implements Serializable
{
	private final static long serialVersionUID = 1L;
	protected Point gpsLocation;
	protected String note;
	// In XML the timestamp appears as a String. Adapter1 converts between that String and the joda
	// DateTime held here, in both directions.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTime timestamp;

	public Point getGpsLocation()
	{
		return gpsLocation;
	}

	public String getNote()
	{
		return note;
	}

	public DateTime getTimestamp()
	{
		return timestamp;
	}

	public void setGpsLocation(Point gpsLocation)
	{
		this.gpsLocation = gpsLocation;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public void setTimestamp(DateTime timestamp)
	{
		this.timestamp = timestamp;
	}
}
