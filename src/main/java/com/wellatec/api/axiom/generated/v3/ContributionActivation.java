package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contribution activation in an account
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributionActivation", propOrder = {
        "activationStatus"
})
public class ContributionActivation
extends Resource
implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected String activationStatus;

    /**
     * Gets the value of the activationStatus property.
     * @return activation status on account
     */
    public String getActivationStatus() {
        return activationStatus;
    }

    /**
     * Sets the value of the activationStatus property.
     * @param value activation status on account
     */
    public void setActivationStatus(String value) {
        this.activationStatus = value;
    }

}
