package com.wellatec.api.axiom.generated.v3;

public class LinkedCustomer extends Resource {

    protected LinkedCustomerAddress address;
    protected String businessName;
    protected String cmpEntId;
    protected String customerType;
    protected String emailAddress;
    protected String entityId;
    protected String firstName;
    protected boolean isSuggested;
    protected String lastName;
    protected String orgId;

    /**
     * Gets the value of the address property.
     * 
     * @return possible object is
     *         {@link LinkedCustomerAddress }
     * 
     */
    public LinkedCustomerAddress getAddress() {
        return address;
    }

    /**
     * Gets the value of the businessName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBusinessName() {
        return businessName;
    }

    /**
     * Gets the value of the cmpEntId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCmpEntId() {
        return cmpEntId;
    }

    /**
     * Gets the value of the customerType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCustomerType() {
        return customerType;
    }

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Gets the value of the entityId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Gets the value of the orgId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOrgId() {
        return orgId;
    }

    /**
     * Gets the value of the isSuggested property.
     * 
     */
    public boolean isSuggested() {
        return isSuggested;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *              allowed object is
     *              {@link LinkedCustomerAddress }
     * 
     */
    public void setAddress(LinkedCustomerAddress value) {
        this.address = value;
    }

    /**
     * Sets the value of the businessName property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setBusinessName(String value) {
        this.businessName = value;
    }

    /**
     * Sets the value of the cmpEntId property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setCmpEntId(String value) {
        this.cmpEntId = value;
    }

    /**
     * Sets the value of the customerType property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setCustomerType(String value) {
        this.customerType = value;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setEntityId(String value) {
        this.entityId = value;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Sets the value of the orgId property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setOrgId(String value) {
        this.orgId = value;
    }

    /**
     * Sets the value of the isSuggested property.
     * 
     */
    public void setSuggested(boolean value) {
        this.isSuggested = value;
    }

}
