/*
 * Links a device id to its endpoint string on top of Resource. XML writes deviceId before
 * deviceEndpoint, although the fields are declared the other way round. The accessors neither
 * check nor change the values.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationDevice", propOrder = {
		"deviceId",
		"deviceEndpoint"
})
public class NotificationDevice extends
		Resource implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected String deviceEndpoint;
	protected String deviceId;

	public String getDeviceEndpoint() {
		return deviceEndpoint;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceEndpoint(String value) {
		this.deviceEndpoint = value;
	}

	public void setDeviceId(String value) {
		this.deviceId = value;
	}

}
