package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Common information about a chemical. Extended information may be available depending upon resource type.
 */
public class Chemical
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected List<ActiveIngredient> activeIngredients;
    @Deprecated
    protected List<AgencyRegistration> agencyRegistrations;
    protected boolean archived;
    protected List<String> availableRegistrations;
    protected boolean carrier;
    protected String carrierId;
    protected String category;
    protected String companyName;
    @Deprecated
    protected String createdTime;
    @JsonAlias({"epaRegistration", "registration", "registrationId"})
    @Deprecated
    protected String epaRegistration;
    protected String materialClassification;
    @Deprecated
    protected String modifiedTime;
    protected String name;
    protected RecordMetadata recordMetadata;
    protected String referenceGuid;
    @Deprecated
    protected String referenceId;
    @JsonAlias({"epaRegistration", "registration", "registrationId"})
    protected String registration;
    protected boolean restrictedUse;
    protected String type;

    /**
     * Gets the active ingredients of the chemical, and their respective concentrations
     *
     * @return
     *     The activeIngredients.
     */
    public List<ActiveIngredient> getActiveIngredients() {
        if (activeIngredients == null) {
            activeIngredients = new ArrayList< ActiveIngredient >();
        }
        return activeIngredients;
    }

    /**
     * Gets the agency registrations associated to the chemical.
     *
     * @return
     *     The agencyRegistrations.
     * @deprecated
     */
    @Deprecated
    public List<AgencyRegistration> getAgencyRegistrations() {
        if (agencyRegistrations == null) {
            agencyRegistrations = new ArrayList< AgencyRegistration >();
        }
        return agencyRegistrations;
    }

    /**
     * Gets the available registrations.
     *
     * @return
     *     The available registrations.
     */
    public List< String > getAvailableRegistrations() {
        if( availableRegistrations == null ) {
            availableRegistrations = new ArrayList< String >();
        }
        return availableRegistrations;
    }

    /**
     * Gets a value indicating whether the chemical is used only as a carrier.
     *
     * @return
     *     <c>true</c> if the chemical is used only as a carrier; otherwise, <c>false</c>.
     */
    public boolean isCarrier() {
        return carrier;
    }

    /**
     * Gets the id of the carrier.
     *
     * @return
     *     The carrierId.
     */
    public String getCarrierId() {
        return carrierId;
    }

    /**
     * Gets the category of the chemical.
     *
     * @return
     *   Category of the chemical.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Gets a value indicating whether the chemical has been archived.
     *
     * @return
     *      <c>true</c> if the chemical has been archived.
     */
    public boolean isArchived() {
        return archived;
    }

    /**
     * Gets the company name of the chemical.
     *
     * @return
     *   The company name.
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Gets the timestamp that this resource was created at.
     *
     * @return
     *     The createdTime.
     */
    @Deprecated
    public String getCreatedTime() {
        return createdTime;
    }

    /**
     * Gets the EPA registration associated with the resource.
     *
     * @return
     *     The epaRegistration.
     * @deprecated use {@link #getRegistration()} instead
     */
    @Deprecated
    public String getEpaRegistration() {
        return epaRegistration;
    }

    public String getMaterialClassification() {
        return materialClassification;
    }

    /**
     * Gets the timestamp that this resource was last modified at.
     *
     * @return
     *     The modifiedTime.
     * @deprecated use #getRecordMetadata
     * {@link RecordMetadata}
     */
    @Deprecated
    public String getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Gets the name of the chemical.
     *
     * @return
     *   The name.
     */
    public String getName() {
        return name;
    }

    /**
     * Gets a value indicating whether the chemical is restricted use.
     *
     * @return
     *     <c>true</c> if the chemical is restricted use; otherwise, <c>false</c>.
     */
    public boolean isRestrictedUse() {
        return restrictedUse;
    }

    /**
     * Gets the record metadata info
     *
     * @return
     *     The record metadata
     */
    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    /**
     * Gets the unique reference Guid for the chemical.
     *
     * @return
     *     The reference Guid
     */
    public String getReferenceGuid() {
        return referenceGuid;
    }

    /**
     * Gets the unique reference id for the chemical.
     *
     * @return
     *     The referenceId.
     * @deprecated use {@link #getReferenceGuid()} instead
     */
    @Deprecated
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Gets the chemical registration.
     *
     * @return
     *      The registration.
     */
    public String getRegistration() {
        return registration;
    }

    /**
     * Gets the type of chemical.
     *
     * @return
     *   The type.
     */
    public String getType() {
        return type;
    }

    /**
     * sets a value indicating whether the chemical is archived.
     *
     */
    public void setArchived( boolean value ) {
        archived = value;
    }

    /**
     * Sets a value indicating whether the chemical is used only as a carrier.
     *
     */
    public void setCarrier( boolean value ) {
        carrier = value;
    }

    /**
     * Sets the id of the carrier.
     *
     */
    public void setCarrierId( String value ) {
        carrierId = value;
    }

    /**
     * Sets the category of the chemical.
     *
     *   The category.
     */
    public void setCategory( String value ) {
        category = value;
    }

    /**
     * Sets the company Name of the chemical.
     *
     *   The company Name.
     */
    public void setCompanyName( String value ) {
        companyName= value;
    }

    /**
     * Sets the timestamp that this resource was created at.
     *
     */
    @Deprecated
    public void setCreatedTime( String value ) {
        createdTime = value;
    }

    /**
     * Sets the EPA registration associated with the resource.
     *
     * @deprecated use {@link #setRegistration( String )} instead
     */
    @Deprecated
    public void setEpaRegistration( String value ) {
        registration = value;
        epaRegistration = value;
    }


    public void setMaterialClassification(String value) {
        materialClassification = value;
    }

    /**
     * Sets the timestamp that this resource was last modified at.
     *
     */
    @Deprecated
    public void setModifiedTime( String value ) {
        modifiedTime = value;
    }

    /**
     * Sets the name of the chemical.
     *
     *   The name.
     */
    public void setName( String value ) {
        name = value;
    }

    /**
     * Sets the record metadata
     *
     * @param value
     *     The recordMetadata
     */
    public void setRecordMetadata( RecordMetadata value ) {
        recordMetadata = value;
    }

    /**
     * Sets the reference guid of the chemical.
     *
     */
    public void setReferenceGuid( String value ) {
        referenceGuid = value;
        referenceId = value;
    }

    /**
     * Sets the reference id of the chemical.
     *
     * @deprecated use {@link #setReferenceGuid( String )}
     */
    @Deprecated
    public void setReferenceId( String value ) {
        referenceId = value;
        referenceGuid = value;
    }

    /**
     * Sets the chemical registration.
     *
     */
    public void setRegistration( String value ) {
        registration = value;
        epaRegistration = value;
    }

    /**
     * Sets a value indicating whether the chemical is restricted use.
     *
     * @param value
     *     <c>true</c> if the chemical is restricted use; otherwise, <c>false</c>.
     */
    public void setRestrictedUse( boolean value ) {
        restrictedUse = value;
    }

    /**
     * Sets the type of chemical.
     *
     *   The type.
     */
    public void setType( String value ) {
        type = value;
    }

}
