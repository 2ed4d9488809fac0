package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * 
 *          Product packages convey product-level license information.
 *         
 * 
 * <p>
 * Java class for productPackage complex type.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productPackage", propOrder = { "displayName", "notificationName", "serialNumber", "startDate", "expirationDate", "maxEngineHours", "state", "type" })
public class ProductPackage extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * 
	 *          End user display friendly name of the product package.
	 *
	 */
	protected String displayName;
	/**
	 * 
	 *          The date when the product package license expires.
	 *
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTime expirationDate;
	/**
	 * 
	 *          Indicates the machine engine hours allowed to service the package.
	 *
	 */
	protected Double maxEngineHours;
	/**
	 * 
	 *          Code corresponding to various aspects of product packages desired for notifications.
	 *
	 */
	protected String notificationName;
	/**
	 * 
	 *          Indicates the serial number of the package.
	 *        
	 */
	protected String serialNumber;
	/**
	 * 
	 *          The date when the product package license starts.
	 *
	 */
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTime startDate;
	/**
	 * 
	 *          Indicates the product package status.
	 *        
	 */
	protected String state;
	/**
	 * 
	 *          Indicates the product package type.
	 *        
	 */
	protected String type;

	/**
	 * Gets the value of the displayName property.
	 * 
	 * 
	 *           End user display friendly name of the product package.
	 *         
	 *
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Gets the value of the expirationDate property.
	 * 
	 * 
	 *           The date when the product package license expires.
	 *         
	 *
	 * @return possible object is {@link DateTime }
	 * 
	 */
	public DateTime getExpirationDate() {
		return expirationDate;
	}

	/**
	 * Gets the value of the maxEngineHours property.
	 * 
	 * 
	 *           Indicates the machine engine hours allowed to service the package.
	 *         
	 *
	 * @return possible object is {@link Double }
	 * 
	 */
	public Double getMaxEngineHours() {
		return maxEngineHours;
	}

	/**
	 * Gets the value of the notificationName property.
	 * 
	 * 
	 *           Code corresponding to various aspects of product packages desired for notifications.
	 *         
	 *
	 */
	public String getNotificationName() {
		return notificationName;
	}

	/**
	 * Gets the value of the serialNumber property.
	 * 
	 * 
	 *           Indicates the serial number of the package.
	 *         
	 * 
	 * 
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 * 
	 *           The date when the product package license starts.
	 *         
	 *
	 * @return possible object is {@link DateTime }
	 * 
	 */
	public DateTime getStartDate() {
		return startDate;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * 
	 *           Indicates the product package status.
	 *         
	 * 
	 * 
	 */
	public String getState() {
		return state;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * 
	 *           Indicates the product package type.
	 *         
	 * 
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * 
	 *           End user display friendly name of the product package.
	 *         
	 *
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Sets the value of the expirationDate property.
	 * 
	 *
	 * @param value
	 *            allowed object is {@link DateTime }
	 * 
	 */
	public void setExpirationDate(DateTime value) {
		this.expirationDate = value;
	}

	/**
	 * Sets the value of the maxEngineHours property.
	 * 
	 *
	 * @param value
	 *            allowed object is {@link Double }
	 * 
	 */
	public void setMaxEngineHours(Double value) {
		this.maxEngineHours = value;
	}

	/**
	 * Sets the value of the notificationName property.
	 * 
	 * 
	 *           Code corresponding to various aspects of product packages desired for notifications.
	 *         
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNotificationName(String value) {
		this.notificationName = value;
	}

	/**
	 * Sets the value of the serialNumber property.
	 * 
	 * 
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 *
	 * @param value
	 *            allowed object is {@link DateTime }
	 * 
	 */
	public void setStartDate(DateTime value) {
		this.startDate = value;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * 
	 */
	public void setState(String value) {
		this.state = value;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

}
