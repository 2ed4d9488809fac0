/*
 * Holds a trimmed notification on top of Resource: a state, a target organization id, a creation
 * time and a list of additional details. JAXB binds the fields directly in the listed order, and
 * the DateTime passes through Adapter1 as text.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "minimizedNotification", propOrder = {
		"additionalDetails",
		"notificationState",
		"targetResourceOrgId",
		"dateCreated"
})
public class MinimizedNotification extends
		Resource implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected List<AdditionalDetail> additionalDetails;
	protected String notificationState;
	// Boxed Long, so it is null until set or read from XML.
	protected Long targetResourceOrgId;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	protected DateTime dateCreated;
	
	// Creates the list on the first call and returns the live field, so callers add or remove
	// details through it. There is no setter, and repeated calls return the same list.
	public List<AdditionalDetail> getAdditionalDetails() {
		if (null == this.additionalDetails) {
			this.additionalDetails = new ArrayList<>();
		}
		
		return this.additionalDetails;
	}

	public DateTime getDateCreated() {
		return dateCreated;
	}

	public String getNotificationState() {
		return notificationState;
	}

	public Long getTargetResourceOrgId() {
		return targetResourceOrgId;
	}

	public void setDateCreated(DateTime value) {
		this.dateCreated = value;
	}

	public void setNotificationState(String value) {
		this.notificationState = value;
	}

	public void setTargetResourceOrgId(Long value) {
		this.targetResourceOrgId = value;
	}

}
