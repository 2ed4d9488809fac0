/*
 * Describes one mobile device registered for push notifications as a field-bound JAXB resource.
 * Its six elements are written in the propOrder sequence. The four text properties each have a
 * getter and a setter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationMobileDevice", propOrder = {
		"mobileDeviceRegistrationId",
		"pushApplicationId",
		"deviceToken",
		"deviceName",
		"appName",
		"platform"
		})
public class NotificationMobileDevice extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	protected String 	      appName;
	protected String 	      deviceName;
	protected String 	      deviceToken;
	// The registration id and the push application id have getters only here. JAXB still reads and
	// writes them through the fields, so their values survive a round trip through XML.
	protected UUID 	          mobileDeviceRegistrationId;
	protected String 	      platform;
	// Held as UUID objects rather than text, so JAXB must turn the XML text into a UUID on the way
	// in.
	protected UUID 	          pushApplicationId;
	
	// Getters 
	
	public String 	getAppName() {
		return appName;
	}
	
	public String 	getDeviceName() {
		return deviceName;
	}
	
	public String 	getDeviceToken() {
		return deviceToken;
	}
	
	public UUID 	getMobileDeviceRegistrationId() {
		return mobileDeviceRegistrationId;
	}
	
	public String 	getPlatform() {
		return platform;
	}
	
	public UUID 	getPushApplicationId() {
		return pushApplicationId;
	}
	
	// Setters 
	
	public void setAppName(String value) {
		this.appName = value;
	}
	
	public void setDeviceName(String value) {
		this.deviceName = value;
	}
	
	public void setDeviceToken(String value) {
		this.deviceToken = value;
	}
	
	public void setPlatform(String value) {
		this.platform = value;
	}
	
}
