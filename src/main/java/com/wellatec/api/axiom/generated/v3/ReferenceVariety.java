package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class ReferenceVariety extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
     * The Variety category
     */
    protected String category = "VARIETY";

    /**
     * The Company name
     */
    protected String companyName;

    /**
     * The Country code
     */
    protected String countryCode;

    /**
     * @deprecated
     * The Created time
     */
    @Deprecated
    protected String createdTime;

    /**
     * The Crop name
     */
    protected String cropName;

    /**
     * @deprecated
     * The Modified time
     */
    @Deprecated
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
     * Gets the value of the cropName property.
     * 
     * @return
     *     The value of the cropName property.
     */
    public String getCropName() {
        return cropName;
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
     * Sets the value of the cropName property.
     * 
     * @param value
     *     The value of the cropName property.
     */
    public void setCropName(String value) {
        this.cropName = value;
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

}
