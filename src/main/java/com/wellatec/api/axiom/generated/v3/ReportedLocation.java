package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({Breadcrumb.class})
@XmlType(name = "reportedLocation", propOrder = {
		"point",
    	"eventTimestamp",
		"gpsFixTimestamp"
})
public class ReportedLocation extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The event timestamp
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTime eventTimestamp;

	/**
	 * The GPS fix timestamp
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTime gpsFixTimestamp;

	/**
	 * The point
	 */
	@XmlElement(required = true)
	protected Point point;

	/**
	 * Gets the value of the eventTimestamp property.
	 * 
	 * @return
	 *     The value of the eventTimestamp property.
	 */
	public DateTime getEventTimestamp() {
		return eventTimestamp;
	}

	/**
	 * Gets the value of the gpsFixTimestamp property.
	 * 
	 * @return
	 *     The value of the gpsFixTimestamp property.
	 */
	public DateTime getGpsFixTimestamp() {
		return gpsFixTimestamp;
	}

	/**
	 * Gets the value of the point property.
	 * 
	 * @return
	 *     The value of the point property.
	 */
	public Point getPoint() {
		return point;
	}

	/**
	 * Sets the value of the eventTimestamp property.
	 * 
	 * @param value
	 *     The value of the eventTimestamp property.
	 */
	public void setEventTimestamp(DateTime value) {
		this.eventTimestamp = value;
	}

	/**
	 * Sets the value of the gpsFixTimestamp property.
	 * 
	 * @param value
	 *     The value of the gpsFixTimestamp property.
	 */
	public void setGpsFixTimestamp(DateTime value) {
		this.gpsFixTimestamp = value;
	}

	/**
	 * Sets the value of the point property.
	 * 
	 * @param value
	 *     The value of the point property.
	 */
	public void setPoint(Point value) {
		this.point = value;
	}

}
