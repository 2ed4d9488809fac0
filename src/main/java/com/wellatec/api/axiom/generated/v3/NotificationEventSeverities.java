/*
 * Wraps a list of severity names as a single field-bound JAXB resource, so the whole list is sent
 * or received as one element.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationEventSeverities", propOrder = {
		"notificationEventSeverities"
		})
public class NotificationEventSeverities extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	protected List<String> 	notificationEventSeverities;
	
	public List<String> getNotificationEventSeverities() {
		// The list is made on first read and returned live; with no setter, adding to it is the
		// only way to fill it.
		if (notificationEventSeverities == null) {
			notificationEventSeverities = new ArrayList<String>();
		}
		return this.notificationEventSeverities;
	}
}
