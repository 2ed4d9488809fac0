package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staffInvitation", propOrder = {
    "receiversEmail",
    "token",
    "sendersOrganization",
    "status",
    "sentByUser",
    "assignedRoles",
    "assignedPermissions",
    "customers",
    "expirationDate"
})
public class StaffInvitation
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String receiversEmail;
    protected String token;
    protected Organization sendersOrganization;
    protected String status;
    protected User sentByUser;
    protected List<String> assignedRoles;
    protected List<String> assignedPermissions;
    protected List<Organization> customers;
    protected DateTime expirationDate;

    /**
     * Gets the value of the assignedPermissions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the assignedPermissions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssignedPermissions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAssignedPermissions() {
        if (assignedPermissions == null) {
            assignedPermissions = new ArrayList<String>();
        }
        return this.assignedPermissions;
    }

    /**
     * Gets the value of the assignedRoles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the assignedRoles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAssignedRoles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAssignedRoles() {
        if (assignedRoles == null) {
            assignedRoles = new ArrayList<String>();
        }
        return this.assignedRoles;
    }

    /**
     * Gets the value of the customers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a {@code set} method for the customers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Organization }
     * 
     * 
     */
    public List<Organization> getCustomers() {
        if (customers == null) {
            customers = new ArrayList<Organization>();
        }
        return this.customers;
    }

    /**
     * Gets the value of the expirationDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getExpirationDate() {
        return expirationDate;
    }

    /**
     * Gets the value of the receiversEmail property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceiversEmail() {
        return receiversEmail;
    }

    /**
     * Gets the value of the sendersOrganization property.
     * 
     * @return
     *     possible object is
     *     {@link Organization }
     *     
     */
    public Organization getSendersOrganization() {
        return sendersOrganization;
    }

    /**
     * Gets the value of the sentByUser property.
     * 
     * @return
     *     possible object is
     *     {@link User }
     *     
     */
    public User getSentByUser() {
        return sentByUser;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the token property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets the value of the expirationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setExpirationDate(DateTime value) {
        this.expirationDate = value;
    }

    /**
     * Sets the value of the receiversEmail property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceiversEmail(String value) {
        this.receiversEmail = value;
    }

    /**
     * Sets the value of the sendersOrganization property.
     * 
     * @param value
     *     allowed object is
     *     {@link Organization }
     *     
     */
    public void setSendersOrganization(Organization value) {
        this.sendersOrganization = value;
    }

    /**
     * Sets the value of the sentByUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link User }
     *     
     */
    public void setSentByUser(User value) {
        this.sentByUser = value;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Sets the value of the token property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToken(String value) {
        this.token = value;
    }

}
