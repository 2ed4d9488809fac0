package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
 *          The Point resource contains information about a point.
 *        
 * 
 * <p>
 * Java class for Point complex type.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "point", propOrder = { "lat", "lon", "slope", "altitude" })
public class Point extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * 
	 *          Conveys altitude information.
	 *        
	 */
	protected AbstractMeasurement altitude;
	/**
	 * 
	 *          Latitude of the point.
	 *        
	 * 
	 */
	protected double lat;
	/**
	 * 
	 *          Longitude of the point.
	 *        
	 */
	protected double lon;
	/**
	 * Conveys slope information of a terrain.
	 * 
	 */
	protected Double slope;

	/**
	 * Gets the value of the altitude property.
	 * 
	 * 
	 *           Conveys altitude information.
	 *         
	 *
	 * @return possible object is {@link AbstractMeasurement }
	 * 
	 */
	public AbstractMeasurement getAltitude() {
		return altitude;
	}

	/**
	 * Gets the value of the lat property.
	 * 
	 * 
	 *           Latitude of the point.
	 *         
	 * 
	 */
	public double getLat() {
		return lat;
	}

	/**
	 * Gets the value of the lon property.
	 * 
	 * 
	 *           Longitude of the point.
	 *         
	 * 
	 */
	public double getLon() {
		return lon;
	}

	/**
	 * Gets the value of the slope property.
	 * 
	 * Conveys slope information of a terrain.
	 *
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getSlope() {
		return slope;
	}

	/**
	 * Sets the value of the altitude property.
	 * 
	 *
	 * @param value
	 *            allowed object is {@link AbstractMeasurement }
	 * 
	 */
	public void setAltitude(AbstractMeasurement value) {
		this.altitude = value;
	}

	/**
	 * Sets the value of the lat property.
	 * 
	 * 
	 */
	public void setLat(double value) {
		this.lat = value;
	}

	/**
	 * Sets the value of the lon property.
	 * 
	 * 
	 */
	public void setLon(double value) {
		this.lon = value;
	}

	/**
	 * Sets the value of the slope property.
	 * 
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setSlope(Double value) {
		this.slope = value;
	}

}
