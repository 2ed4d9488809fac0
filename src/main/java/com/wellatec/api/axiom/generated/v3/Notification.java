/*
 * Holds a full notification record on top of Resource: event type, severity, title, text, creation
 * time, time range, author, source event, state, target organization and additional details.
 * MinimizedNotification carries a subset of these fields under the same names. Values are bound by
 * field in propOrder sequence, so renaming a field changes its XML element name and leaves
 * propOrder naming a property that no longer exists.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notification", propOrder = {
		"eventType",
		"severity",
		"title",
		"dateCreated",
		"geometries",
		"text",
		"timeRange",
		"additionalDetails",
		"author",
		"sourceEvent",
		"notificationState",
		"targetResourceOrgId"
})
public class Notification extends
		Resource implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected List<AdditionalDetail> additionalDetails;
	protected String author;
	// Adapter1 maps the DateTime to the string type given in XmlElement.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	protected DateTime dateCreated;
	protected String eventType;
	// The geometries are kept as one opaque String, and nothing here parses them.
	protected String geometries;
	protected String notificationState;
	protected String severity;
	protected String sourceEvent;
	// Boxed Long, null when unset.
	protected Long targetResourceOrgId;
	protected String text;
	// Held by reference; the setter does not copy the TimeRange.
	protected TimeRange timeRange;
	protected String title;
	
	// Creates the list lazily and returns the live field, so additions made through the result
	// persist. There is no setter to replace the list.
	public List<AdditionalDetail> getAdditionalDetails() {
		if (null == this.additionalDetails) {
			this.additionalDetails = new ArrayList<>();
		}
		
		return this.additionalDetails;
	}

	public String getAuthor() {
		return author;
	}

	public DateTime getDateCreated() {
		return dateCreated;
	}

	public String getEventType() {
		return eventType;
	}

	public String getGeometries() {
		return geometries;
	}

	public String getNotificationState() {
		return notificationState;
	}

	public String getSeverity() {
		return severity;
	}

	public String getSourceEvent() {
		return sourceEvent;
	}

	public Long getTargetResourceOrgId() {
		return targetResourceOrgId;
	}

	public String getText() {
		return text;
	}

	public TimeRange getTimeRange() {
		return timeRange;
	}

	public String getTitle() {
		return title;
	}

	public void setAuthor(String value) {
		this.author = value;
	}

	public void setDateCreated(DateTime value) {
		this.dateCreated = value;
	}

	public void setEventType(String value) {
		this.eventType = value;
	}

	public void setGeometries(String value) {
		this.geometries = value;
	}

	public void setNotificationState(String value) {
		this.notificationState = value;
	}

	public void setSeverity(String value) {
		this.severity = value;
	}

	public void setSourceEvent(String value) {
		this.sourceEvent = value;
	}

	public void setTargetResourceOrgId(Long value) {
		this.targetResourceOrgId = value;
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
