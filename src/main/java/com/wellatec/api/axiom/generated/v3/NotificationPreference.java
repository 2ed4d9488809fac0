/*
 * Holds one named notification preference, made of an active flag and its per-severity settings,
 * bound by field for JAXB. Unlike most of the types here, it does not extend Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationPreference", propOrder = {
		"name",
		"active",
		"severities"
		})
public class NotificationPreference implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	// A Boolean wrapper, so null means the flag was not sent; unboxing isActive() into a boolean
	// throws when it is null.
	protected Boolean 	active;
	protected String 	name;
	protected List<NotificationPreferencesSeverity> 	severities;
	
	public String 	getName() {
		return name;
	}
	
	public List<NotificationPreferencesSeverity> getSeverities() {
		// Made on first read and returned live; callers add severity entries to the returned list
		// because there is no setter.
		if (severities == null) {
			severities = new ArrayList<NotificationPreferencesSeverity>();
		}
		return severities;
	}
	
	public Boolean 	isActive() {
		return active;
	}
	
	public void setActive(Boolean value) {
		this.active = value;
	}
	
	public void setName(String value) {
		this.name = value;
	}
	
}
