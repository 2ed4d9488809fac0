package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReferenceChemical extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The Agency registration
     */
    protected List<AgencyRegistration> agencyRegistrations;

    /**
     * The Chemical category
     */
    protected String category;

    /**
     * The Company name
     */
    protected String companyName;

    /**
     * The Country code
     */
    protected String countryCode;

    /**
     * The Created time
     */
    protected String createdTime;

    /**
     * @deprecated
     * The EPA registration
     */
    @Deprecated
    protected String epaRegistration;

    /**
     * The Material classification
     */
    protected String materialClassification;

    /**
     * The Modified time
     */
    protected String modifiedTime;

    /**
     * The EPA Name.
     */
    protected String name;

    /**
     * The Reference GUID.
     */
    protected String referenceGuid;
    
    /**
     * @deprecated
     * The Reference ID.
     */
    @Deprecated
    protected String referenceId;

    /**
     * The registration
     */
    protected String registration;

    /**
     * The Restricted use classification
     */
    protected boolean restrictedUse;

    /**
     * The Retired time
     */
    protected String retiredTime;

    /**
     * The Source system.
     */
    protected String sourceSystem;

    /**
     * The Source system product id
     */
    protected String sourceSystemProductId;

    /**
     * The Reference chemical type
     */
    protected String type;

    /**
     * Gets the value of the agencyRegistrations property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the agencyRegistrations property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAgencyRegistrations().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AgencyRegistration }
     * 
     * 
     * @return
     *     The value of the agencyRegistrations property.
     */
    public List<AgencyRegistration> getAgencyRegistrations() {
        if (agencyRegistrations == null) {
            agencyRegistrations = new ArrayList<AgencyRegistration>();
        }
        return this.agencyRegistrations;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     The value of the category property.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Gets the value of the companyName property.
     * 
     * @return
     *     The value of the companyName property.
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Gets the value of the countryCode property.
     * 
     * @return
     *     The value of the countryCode property.
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Gets the value of the createdTime property.
     * 
     * @return
     *     The value of the createdTime property.
     */
    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * @deprecated
     * Gets the value of the epaRegistration property.
     * 
     * @return
     *     The value of the epaRegistration property.
     */
    @Deprecated
    public String getEpaRegistration() {
        return epaRegistration;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     The value of the id property.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Gets the value of the materialClassification property.
     * 
     * @return
     *     The value of the materialClassification property.
     */
    public String getMaterialClassification() {
        return materialClassification;
    }

    /**
     * Gets the value of the modifiedTime property.
     * 
     * @return
     *     The value of the modifiedTime property.
     */
    public String getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     The value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the referenceGuid property.
     * 
     * @return
     *     The value of the referenceGuid property.
     */
    public String getReferenceGuid() {
        return referenceGuid;
    }

    /**
     * @deprecated
     * Gets the value of the referenceId property.
     * 
     * @return
     *     The value of the referenceId property.
     */
    @Deprecated
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Gets the value of the registration property.
     * 
     * @return
     *     The value of the registration property.
     */
    public String getRegistration() {
        return registration;
    }

    /**
     * Gets the value of the retiredTime property.
     * 
     * @return
     *     The value of the retiredTime property.
     */
    public String getRetiredTime() {
        return retiredTime;
    }

    /**
     * Gets the value of the sourceSystem property.
     * 
     * @return
     *     The value of the sourceSystem property.
     */
    public String getSourceSystem() {
        return sourceSystem;
    }

    /**
     * Gets the value of the sourceSystemProductId property.
     * 
     * @return
     *     The value of the sourceSystemProductId property.
     */
    public String getSourceSystemProductId() {
        return sourceSystemProductId;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     The value of the type property.
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the value of the restrictedUse property.
     * 
     */
    public boolean isRestrictedUse() {
        return restrictedUse;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     The value of the category property.
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Sets the value of the companyName property.
     * 
     * @param value
     *     The value of the companyName property.
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Sets the value of the countryCode property.
     * 
     * @param value
     *     The value of the countryCode property.
     */
    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    /**
     * Sets the value of the createdTime property.
     * 
     * @param value
     *     The value of the createdTime property.
     */
    public void setCreatedTime(String value) {
        this.createdTime = value;
    }

    /**
     * @deprecated
     * Sets the value of the epaRegistration property.
     * 
     * @param value
     *     The value of the epaRegistration property.
     */
    @Deprecated
    public void setEpaRegistration(String value) {
        this.epaRegistration = value;
        this.registration = value;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     The value of the id property.
     */
    @Override
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Sets the value of the materialClassification property.
     * 
     * @param value
     *     The value of the materialClassification property.
     */
    public void setMaterialClassification(String value) {
        this.materialClassification = value;
    }

    /**
     * Sets the value of the modifiedTime property.
     * 
     * @param value
     *     The value of the modifiedTime property.
     */
    public void setModifiedTime(String value) {
        this.modifiedTime = value;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     The value of the name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the referenceGuid property.
     * 
     * @param value
     *     The value of the referenceGuid property.
     */
    public void setReferenceGuid(String value) {
        this.referenceGuid = value;
        this.referenceId = value;
    }

    /**
     * @deprecated
     * Sets the value of the referenceId property.
     * 
     * @param value
     *     The value of the referenceId property.
     */
    @Deprecated
    public void setReferenceId(String value) {
        this.referenceId = value;
        this.referenceGuid = value;
    }

    /**
     * Sets the value of the registration property.
     * 
     * @param value
     *     The value of the registration property.
     */
    public void setRegistration(String value) {
        this.registration = value;
        this.epaRegistration = value;
    }

    /**
     * Sets the value of the restrictedUse property.
     * 
     */
    public void setRestrictedUse(boolean value) {
        this.restrictedUse = value;
    }

    /**
     * Sets the value of the retiredTime property.
     * 
     * @param value
     *     The value of the retiredTime property.
     */
    public void setRetiredTime(String value) {
        this.retiredTime = value;
    }

    /**
     * Sets the value of the sourceSystem property.
     * 
     * @param value
     *     The value of the sourceSystem property.
     */
    public void setSourceSystem(String value) {
        this.sourceSystem = value;
    }

    /**
     * Sets the value of the sourceSystemProductId property.
     * 
     * @param value
     *     The value of the sourceSystemProductId property.
     */
    public void setSourceSystemProductId(String value) {
        this.sourceSystemProductId = value;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     The value of the type property.
     */
    public void setType(String value) {
        this.type = value;
    }

}
