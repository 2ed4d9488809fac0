/*
 * Groups one set of notification settings into a resource: a last-modified time, the named
 * preferences, ignore-by-type rules and push applications. Each of the three lists is created
 * empty on first read and returned live. Callers change a list by adding to or removing from what
 * its getter returns. Only the date has a setter.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationPreferences", propOrder = {
		"lastModifiedDate",
		"preferences",
		"ignoreBySpecificTypes",
		"pushApplications"
		})
public class NotificationPreferences extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	
	protected List<IgnoreBySpecificType> 	ignoreBySpecificTypes;
	// Carried in XML as a string; Adapter1 converts it to and from DateTime.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTime 	           lastModifiedDate;
	protected List<NotificationPreference> 	preferences;
	protected List<PushApplication> 	pushApplications;
	
	public List<IgnoreBySpecificType> getIgnoreBySpecificTypes() {
		// The other two list getters follow the same pattern, so none of the three returns null.
		if (ignoreBySpecificTypes == null) {
			ignoreBySpecificTypes = new ArrayList<IgnoreBySpecificType>();
		}
		return ignoreBySpecificTypes;
	}
	
	public DateTime 	getLastModifiedDate() {
		return lastModifiedDate;
	}
	
	public List<NotificationPreference> getPreferences() {
		if (preferences == null) {
			preferences = new ArrayList<NotificationPreference>();
		}
		return preferences;
	}
	
	public List<PushApplication> getPushApplications() {
		if (pushApplications == null) {
			pushApplications = new ArrayList<PushApplication>();
		}
		return pushApplications;
	}
	
	public void setLastModifiedDate(DateTime value) {
		this.lastModifiedDate = value;
	}
	
}
