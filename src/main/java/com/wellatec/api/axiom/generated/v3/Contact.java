/*
 * Links a contact name to the receiving organization and an invitation, extending Resource and
 * bound to the XML complex type contact. Field access lets JAXB fill the three fields directly.
 * The accessors only store and return references, with no validation, so any of them may be null.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>Java class for contact complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contact", propOrder = {"contactName", "receiversOrganization", "invitation"})
public class Contact
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Elements are written as contactName, receiversOrganization, then invitation, following
    // propOrder rather than the declaration order here.
    protected String contactName;
    // Held by reference: the Invitation passed to setInvitation is the one returned by
    // getInvitation, so edits made through either are shared.
    protected Invitation invitation;
    protected Organization receiversOrganization;

    /**
     * Gets the value of the contactName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactName() {
        return contactName;
    }

    /**
     * Gets the value of the invitation property.
     * 
     * @return
     *     possible object is
     *     {@link Invitation }
     *     
     */
    public Invitation getInvitation() {
        return invitation;
    }

    /**
     * Gets the value of the receiversOrganization property.
     * 
     * @return
     *     possible object is
     *     {@link Organization }
     *     
     */
    public Organization getReceiversOrganization() {
        // Returns null until set or unmarshalled from a receiversOrganization element.
        return receiversOrganization;
    }

    /**
     * Sets the value of the contactName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactName(String value) {
        this.contactName = value;
    }

    /**
     * Sets the value of the invitation property.
     * 
     * @param value
     *     allowed object is
     *     {@link Invitation }
     *     
     */
    public void setInvitation(Invitation value) {
        this.invitation = value;
    }

    /**
     * Sets the value of the receiversOrganization property.
     * 
     * @param value
     *     allowed object is
     *     {@link Organization }
     *     
     */
    public void setReceiversOrganization(Organization value) {
        this.receiversOrganization = value;
    }

}
