/*
 * Holds the descriptive and configuration data of a connected application: names and descriptions,
 * company and owner details, integration endpoints and identifiers, flags, timestamps, and lists
 * such as categories, countries, languages and redirect URIs. It extends Resource and is
 * Serializable, but it declares no JAXB annotations of its own and keeps every field private.
 * Scalar properties are plain pass-throughs that may be null. Each list getter creates an empty
 * ArrayList on first use, so callers can add to it directly. Setters store the caller's objects as
 * given, with no copying or validation.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ConnectedApplication
    extends Resource
    implements Serializable
{

    /**
     * Fixed serialization version; changing it breaks deserialization of instances written before
     * the change.
     */
    private final static long serialVersionUID = 1L;
    private String applicationType;
    /**
     * Kept separately from isArchived. The two flags have their own accessors and nothing here
     * keeps them in step, so a value set through one is not visible through the other.
     */
    private Boolean archived;
    private String businessActivity;
    /**
     * Stays null until getCategories or setCategories runs; the getter then guarantees a non-null
     * list.
     */
    private List<String> categories;
    private String clientKey;
    private String companyId;
    private String companyName;
    private List<ContactDetail> contactDetails;
    private List<String> contributionDescriptions;
    private List<Country> countries;
    /**
     * Joda DateTime is itself Serializable, so the object can still be serialized with timestamps
     * set.
     */
    private DateTime createdTime;
    private String description;
    private String integrationBaseUrl;
    private String integrationCallbackURL;
    private String integrationId;
    private String integrationType;
    private Boolean isArchived;
    /**
     * Boolean wrapper, so there are three states: true, false, or null when never set. Callers
     * that unbox it to boolean must handle null.
     */
    private Boolean isInternalTenant;
    private List<Language> languages;
    private DateTime lastModifiedTime;
    private String logo;
    private String longDescription;
    private String name;
    private String ownerEmail;
    private String pricingInfo;
    private List<String> redirectUris;
    private String secret;
    /**
     * Same three-state Boolean rule as the other flags: null means the value was never supplied.
     */
    private Boolean showToCustomers;
    private String status;
    private String url;

    /**
     * Gets the value of the applicationType property.
     * 
     */
    public String getApplicationType() {
        // Returns null when never set; no default application type is supplied.
        return applicationType;
    }

    /**
     * Gets the value of the archived property.
     * 
     */
    public Boolean getArchived() {
        return archived;
    }

    /**
     * Gets the value of the businessActivity property.
     * 
     */
    public String getBusinessActivity() {
        return businessActivity;
    }

    /**
     * Gets the value of the categories property.
     * 
     */
    public List<String> getCategories() {
        // Lazy creation means this never returns null. With categories unset, the first call
        // stores and returns a new empty list. Later calls return that same list, so additions
        // made by the caller persist in this object.
        if (categories == null) {
            categories = new ArrayList<String>();
        }
        return categories;
    }

    /**
     * Gets the value of the clientKey property.
     * 
     */
    public String getClientKey() {
        return clientKey;
    }

    /**
     * Gets the value of the companyId property.
     * 
     */
    public String getCompanyId() {
        return companyId;
    }

    /**
     * Gets the value of the companyName property.
     * 
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * Gets the value of the contactDetails property.
     * 
     */
    public List<ContactDetail> getContactDetails() {
        // Same lazy pattern as getCategories. The returned list is the stored one, so adding a
        // ContactDetail to it changes this application directly.
        if (contactDetails == null) {
            contactDetails = new ArrayList<ContactDetail>();
        }
        return contactDetails;
    }

    /**
     * Gets the value of the contributionDescriptions property.
     * 
     */
    public List<String> getContributionDescriptions() {
        if (contributionDescriptions == null) {
            contributionDescriptions = new ArrayList<String>();
        }
        return contributionDescriptions;
    }

    /**
     * Gets the value of the countries property.
     * 
     */
    public List<Country> getCountries() {
        // After setCountries(null), the next call takes this branch again and stores a fresh empty
        // list.
        if (countries == null) {
            countries = new ArrayList<Country>();
        }
        return countries;
    }

    /**
     * Gets the value of the createdTime property.
     * 
     */
    public DateTime getCreatedTime() {
        return createdTime;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of the integrationBaseUrl property.
     * 
     */
    public String getIntegrationBaseUrl() {
        return integrationBaseUrl;
    }

    /**
     * Gets the value of the integrationCallbackURL property.
     * 
     */
    public String getIntegrationCallbackURL() {
        return integrationCallbackURL;
    }

    /**
     * Gets the value of the integrationId property.
     * 
     */
    public String getIntegrationId() {
        return integrationId;
    }

    /**
     * Gets the value of the integrationType property.
     * 
     */
    public String getIntegrationType() {
        return integrationType;
    }

    /**
     * Gets the value of the internalTenant property.
     * 
     */
    public Boolean getInternalTenant() {
        // Reads the isInternalTenant field. The accessor pair drops the is prefix, so
        // getInternalTenant and setInternalTenant are the only way to reach it.
        return isInternalTenant;
    }

    /**
     * Gets the value of the isArchived property.
     * 
     */
    public Boolean getIsArchived() {
        // Returns the isArchived field, not archived; getArchived reads the other flag.
        return isArchived;
    }

    /**
     * Gets the value of the languages property.
     * 
     */
    public List<Language> getLanguages() {
        if (languages == null) {
            languages = new ArrayList<Language>();
        }
        return languages;
    }

    /**
     * Gets the value of the lastModifiedTime property.
     * 
     */
    public DateTime getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * Gets the value of the logo property.
     * 
     */
    public String getLogo() {
        return logo;
    }

    /**
     * Gets the value of the longDescription property.
     * 
     */
    public String getLongDescription() {
        return longDescription;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the ownerEmail property.
     * 
     */
    public String getOwnerEmail() {
        return ownerEmail;
    }

    /**
     * Gets the value of the pricingInfo property.
     * 
     */
    public String getPricingInfo() {
        return pricingInfo;
    }

    /**
     * Gets the value of the redirectUris property.
     * 
     */
    public List<String> getRedirectUris() {
        // Never returns null. The list returned is the one stored, so redirect URIs added to it
        // become part of this object.
        if (redirectUris == null) {
            redirectUris = new ArrayList<String>();
        }
        return redirectUris;
    }

    /**
     * Gets the value of the secret property.
     * 
     */
    public String getSecret() {
        // Returned exactly as stored; no transformation happens here.
        return secret;
    }

    /**
     * Gets the value of the showToCustomers property.
     * 
     */
    public Boolean getShowToCustomers() {
        return showToCustomers;
    }

    /**
     * Gets the value of the status property.
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the url property.
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the applicationType property.
     * 
     */
    public void setApplicationType(String value) {
        this.applicationType = value;
    }

    /**
     * Sets the value of the archived property.
     * 
     */
    public void setArchived(Boolean value) {
        this.archived = value;
    }

    /**
     * Sets the value of the businessActivity property.
     * 
     */
    public void setBusinessActivity(String value) {
        this.businessActivity = value;
    }

    /**
     * Sets the value of the categories property.
     * 
     */
    public void setCategories(List<String> value) {
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // up here. Null is accepted, and the next getCategories call replaces it with an empty
        // list.
        this.categories = value;
    }

    /**
     * Sets the value of the clientKey property.
     * 
     */
    public void setClientKey(String value) {
        this.clientKey = value;
    }

    /**
     * Sets the value of the companyId property.
     * 
     */
    public void setCompanyId(String value) {
        this.companyId = value;
    }

    /**
     * Sets the value of the companyName property.
     * 
     */
    public void setCompanyName(String value) {
        this.companyName = value;
    }

    /**
     * Sets the value of the contactDetails property.
     * 
     */
    public void setContactDetails(List<ContactDetail> value) {
        // Same reference semantics as setCategories: the given list is kept, not copied.
        this.contactDetails = value;
    }

    /**
     * Sets the value of the contributionDescriptions property.
     * 
     */
    public void setContributionDescriptions(List<String> value) {
        this.contributionDescriptions = value;
    }

    /**
     * Sets the value of the countries property.
     * 
     */
    public void setCountries(List<Country> value) {
        this.countries = value;
    }

    /**
     * Sets the value of the createdTime property.
     * 
     */
    public void setCreatedTime(DateTime value) {
        this.createdTime = value;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Sets the value of the integrationBaseUrl property.
     * 
     */
    public void setIntegrationBaseUrl(String value) {
        this.integrationBaseUrl = value;
    }

    /**
     * Sets the value of the integrationCallbackURL property.
     * 
     */
    public void setIntegrationCallbackURL(String value) {
        this.integrationCallbackURL = value;
    }

    /**
     * Sets the value of the integrationId property.
     * 
     */
    public void setIntegrationId(String value) {
        this.integrationId = value;
    }

    /**
     * Sets the value of the integrationType property.
     * 
     */
    public void setIntegrationType(String value) {
        this.integrationType = value;
    }

    /**
     * Sets the value of the internalTenant property.
     * 
     */
    public void setInternalTenant(Boolean value) {
        this.isInternalTenant = value;
    }

    /**
     * Sets the value of the isArchived property.
     * 
     */
    public void setIsArchived(Boolean value) {
        // Writes only isArchived; archived keeps its own value.
        this.isArchived = value;
    }

    /**
     * Sets the value of the languages property.
     * 
     */
    public void setLanguages(List<Language> value) {
        // Keeps the given list by reference. Passing null leads to a new empty list on the next
        // getLanguages call.
        this.languages = value;
    }

    /**
     * Sets the value of the lastModifiedTime property.
     * 
     */
    public void setLastModifiedTime(DateTime value) {
        // No ordering check against createdTime is made; any DateTime, or null, is accepted.
        this.lastModifiedTime = value;
    }

    /**
     * Sets the value of the logo property.
     * 
     */
    public void setLogo(String value) {
        this.logo = value;
    }

    /**
     * Sets the value of the longDescription property.
     * 
     */
    public void setLongDescription(String value) {
        this.longDescription = value;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the ownerEmail property.
     * 
     */
    public void setOwnerEmail(String value) {
        this.ownerEmail = value;
    }

    /**
     * Sets the value of the pricingInfo property.
     * 
     */
    public void setPricingInfo(String value) {
        this.pricingInfo = value;
    }

    /**
     * Sets the value of the redirectUris property.
     * 
     */
    public void setRedirectUris(List<String> value) {
        // Stores the given list itself. A null argument makes the next getRedirectUris call create
        // a new empty list.
        this.redirectUris = value;
    }

    /**
     * Sets the value of the secret property.
     * 
     */
    public void setSecret(String value) {
        this.secret = value;
    }

    /**
     * Sets the value of the showToCustomers property.
     * 
     */
    public void setShowToCustomers(Boolean value) {
        this.showToCustomers = value;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Sets the value of the url property.
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

}
