/*
 * Carries one language's version of a connected application's texts: the language code, name,
 * short and long descriptions, contribution descriptions and contact details. The two list getters
 * create empty lists on demand and never return null. toString relies on that to render both lists
 * without null checks.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ConnectedApplicationTranslation
    implements Serializable {


    /**
     * Fixed serialization version for Java serialization compatibility.
     */
    private final static long serialVersionUID = 1L;
    private List<ContactDetail> contactDetails;
    private List<String> contributionDescriptions;
    private String description;
    private String languageCode;
    private String longDescription;
    private String name;

    /**
     * Gets the value of the contactDetails property.
     * 
     */
    public List<ContactDetail> getContactDetails() {
        // The first access stores a new empty list, so later calls and toString share one list
        // instance.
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
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of the languageCode property.
     * 
     */
    public String getLanguageCode() {
        return languageCode;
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
     * Sets the value of the contactDetails property.
     * 
     */
    public void setContactDetails(List<ContactDetail> value) {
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
     * Sets the value of the description property.
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Sets the value of the languageCode property.
     * 
     */
    public void setLanguageCode(String value) {
        this.languageCode = value;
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
     * Builds a one-line summary by appending each text field, with null fields shown as the word
     * null, then joins list items with "], [". For example, with languageCode en, name A, null
     * descriptions, contributionDescriptions x and y, and no contacts, the result is
     * ConnectedApplicationTranslation { languageCode = 'en' name = 'A' description = 'null'
     * longDescription = 'null' contributionDescriptions = [x], [y]]} contactDetails = []}. Calling
     * it also initialises both list fields, because it goes through the getters.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ConnectedApplicationTranslation { languageCode = '").append(this.languageCode).append("' name = '").append(this.name).append("' description = '").append(this.description).append("' longDescription = '").append(this.longDescription).append("' contributionDescriptions = [");
        builder.append(this.getContributionDescriptions().stream().collect(Collectors.joining("], [")));
        builder.append("]} contactDetails = [");
        // Each contact is rendered with its own toString through a method reference, so a null
        // element in the list raises NullPointerException here.
        String contactDetailsText = this.getContactDetails().stream().map(ContactDetail::toString).collect(Collectors.joining("], ["));
        return builder.append(contactDetailsText).append("]}").toString();
    }
}
