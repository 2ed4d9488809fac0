/*
 * Carries an icon name and an action-required flag. It is the only type here marked
 * XmlRootElement, so it can be marshalled on its own as a top-level notificationDetails document.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "notificationDetails")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationDetails", propOrder = {
		"notificationIcon",
		"actionRequired"
})
public class NotificationDetails implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected Boolean actionRequired;
	protected String notificationIcon;
	
	public String getNotificationIcon() {
		return notificationIcon;
	}

	// Boxed Boolean that is null when absent, so unboxing it without a null check throws
	// NullPointerException.
	public Boolean isActionRequired() {
		return actionRequired;
	}

	public void setActionRequired(Boolean value) {
		this.actionRequired = value;
	}

	public void setNotificationIcon(String value) {
		this.notificationIcon = value;
	}

}
