/*
 * Wraps a list of event type names as a single field-bound JAXB resource, so the list travels as
 * one element.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "notificationEventTypes", propOrder = {
		"notificationEventTypes"
		})
public class NotificationEventTypes extends Resource implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	protected List<String> 	notificationEventTypes;
	
	public List<String> getNotificationEventTypes() {
		// Made on first read and returned live; with no setter, callers fill it by adding to the
		// returned list.
		if (notificationEventTypes == null) {
			notificationEventTypes = new ArrayList<String>();
		}
		return this.notificationEventTypes;
	}
	
}
