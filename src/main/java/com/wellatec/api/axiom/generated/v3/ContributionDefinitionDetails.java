package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for contributionDefinitionDetails complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "contributionDefinitionDetails")
@XmlType(name = "contributionDefinitionDetails", propOrder = {
    "notification"
})
public class ContributionDefinitionDetails
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected NotificationDetails notification;

    /**
     * Gets the value of the notification property.
     * @return notification details
     */
    public NotificationDetails getNotification() {
        return notification;
    }

    /**
     * Sets the value of the notification property.
     * 
     * @param notification notification details
     */
    public void setNotification(NotificationDetails notification) {
        this.notification = notification;
    }
    
}
