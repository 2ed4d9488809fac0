/*
 * Holds the delivery settings for one severity inside a preference. These cover whether it is
 * active, whether to send email or SMS, the display flag, and which push application to use by
 * name. JAXB binds the fields directly in the propOrder sequence.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationPreferencesSeverity", propOrder = {
		"severity",
		"active",
		"sendEmail",
		"sendSms",
		"displayOnRunSpace",
		"pushApplicationName"
		})
public class NotificationPreferencesSeverity implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	// All four flags are Boolean wrappers, so each may be null when the XML leaves it out. Callers
	// unboxing isActive, isDisplayOnRunSpace, isSendEmail or isSendSms into a boolean must check
	// for null first.
	protected Boolean 	active;
	protected Boolean 	displayOnRunSpace;
	// Refers to the push application by its name as text, not by an object reference.
	protected String 	pushApplicationName;
	protected Boolean 	sendEmail;
	protected Boolean 	sendSms;
	protected String 	severity;
	
	public String 	getPushApplicationName() {
		return pushApplicationName;
	}
	
	public String 	getSeverity() {
		return severity;
	}
	
	public Boolean 	isActive() {
		return active;
	}
	
	public Boolean 	isDisplayOnRunSpace() {
		return displayOnRunSpace;
	}
	
	public Boolean 	isSendEmail() {
		return sendEmail;
	}
	
	public Boolean 	isSendSms() {
		return sendSms;
	}
	
	public void setActive(Boolean value) {
		this.active = value;
	}
	
	public void setDisplayOnRunSpace(Boolean value) {
		this.displayOnRunSpace = value;
	}
	
	public void setPushApplicationName(String value) {
		this.pushApplicationName = value;
	}
	
	public void setSendEmail(Boolean value) {
		this.sendEmail = value;
	}
	
	public void setSendSms(Boolean value) {
		this.sendSms = value;
	}
	
	public void setSeverity(String value) {
		this.severity = value;
	}
}
