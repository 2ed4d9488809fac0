/*
 * Root-level agreement resource that holds a single acceptance flag on top of Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 * Base class for a Base Agreement resource
 *                 
 * 
 * <p>Java class for baseAgreement complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseAgreement", propOrder = {
    "agreementAccepted"
})
@XmlRootElement(name =  "baseAgreement" )
public class BaseAgreement
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Boxed, so the flag has three states: true, false, and null when it has never been set.
    protected Boolean agreementAccepted;

    /**
     * 
     * Indicates whether the agreement has been accepted
     *                    
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAgreementAccepted() {
        // Returns the boxed value unchanged, so unlike isAutomatic in Base64WithAutomaticIndicator
        // it can return null. Unboxing it into a boolean throws a NullPointerException when the
        // flag is unset.
        return agreementAccepted;
    }

    /**
     * Sets the value of the agreementAccepted property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAgreementAccepted(Boolean value) {
        this.agreementAccepted = value;
    }

}
