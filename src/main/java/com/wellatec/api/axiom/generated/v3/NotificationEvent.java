/*
 * Holds one notification event as a JAXB data object bound by field. Its elements are written in
 * the propOrder sequence: association, geometry, time range, creation time, title, text, severity,
 * details and type. Callers read and write plain fields through getters and setters. The details
 * list has no setter and is created on first read, so callers fill it by adding to the returned
 * list. The creation time travels in XML as a string, and Adapter1 converts it to and from a Joda
 * DateTime.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationEvent", propOrder = {
		"eventAssociation",
		"geometry",
		"timeRange",
		"created",
		"title",
		"text",
		"severity",
		"additionalDetails",
		"eventType"
		})
public class NotificationEvent extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	// Stays null until getAdditionalDetails is called or JAXB fills the field directly while
	// unmarshalling.
	protected List<AdditionalDetail>	additionalDetails;
	// Written as a string element; Adapter1 converts between that text and DateTime in both
	// directions.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTime	      created;
	protected EventAssociation	eventAssociation;
	protected String 	eventType;
	protected String 	      geometry;
	protected String 	      severity;
	protected String 	      text;
	protected TimeRange 	  timeRange;
	protected String 	      title;
	
	// Getters 
	
	public List<AdditionalDetail> getAdditionalDetails() {
		// Because the list is made on first read, callers never get null, and changes to the
		// returned list go straight into this event.
		if (additionalDetails == null) {
			additionalDetails = new ArrayList<AdditionalDetail>();
		}
		return additionalDetails;
	}
	
	public DateTime	getCreated() {
		return created;
	}
	
	public EventAssociation	getEventAssociation() {
		return eventAssociation;
	}
	
	public String 	getEventType() {
		return eventType;
	}
	
	public String 	getGeometry() {
		return geometry;
	}
	
	public String 	getSeverity() {
		return severity;
	}
	
	public String 	getText() {
		return text;
	}
	
	public TimeRange 	getTimeRange() {
		return timeRange;
	}
	
	public String 	getTitle() {
		return title;
	}
	
	// Setters 
	
	public void setCreated(DateTime value) {
		this.created = value;
	}
	
	public void setEventAssociation(EventAssociation value) {
		this.eventAssociation = value;
	}
	
	public void setEventType(String value) {
		this.eventType = value;
	}
	
	public void setGeometry(String value) {
		this.geometry = value;
	}
	
	public void setSeverity(String value) {
		this.severity = value;
	}
	
	public void setText(String value) {
		this.text = value;
	}
	
	public void setTimeRange(TimeRange value) {
		this.timeRange = value;
	}
	
	public void setTitle(String value) {
		this.title = value;
	}
	
}
