package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Account Partner
 * </p>
 * 
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "partner", propOrder = {
    "owningShare",
    "contactShare",
    "contacts"
})
public class Partner
    extends Resource
    implements Serializable
{

	private final static long serialVersionUID = 1L;
    protected ResourceShare contactShare;
    protected List<Contact> contacts;
    protected ResourceShare owningShare;

    /**
     * Gets the value of the contactShare property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceShare }
     *     
     */
    public ResourceShare getContactShare() {
        return contactShare;
    }

    /**
     * Gets the value of the contacts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contacts property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContacts().add(newItem);
     * </pre>
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Contact }
     * </p>
     * 
     */
    public List<Contact> getContacts() {
        if (contacts == null) {
            contacts = new ArrayList<Contact>();
        }
        return this.contacts;
    }

    /**
     * Gets the value of the owningShare property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceShare }
     *     
     */
    public ResourceShare getOwningShare() {
        return owningShare;
    }

    /**
     * Sets the value of the contactShare property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceShare }
     *     
     */
    public void setContactShare(ResourceShare value) {
        this.contactShare = value;
    }

    /**
     * Sets the value of the owningShare property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceShare }
     *     
     */
    public void setOwningShare(ResourceShare value) {
        this.owningShare = value;
    }

}
