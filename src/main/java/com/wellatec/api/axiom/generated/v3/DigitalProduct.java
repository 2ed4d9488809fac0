package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DigitalProduct extends Resource {
    @JsonProperty("createdBy")
    private String              createdBy;
    @JsonProperty("creationTime")
    private DateTime            creationTime;
    @JsonProperty("modifiedBy")
    private String              modifiedBy;
    @JsonProperty("modifiedTime")
    private DateTime            modifiedTime;
    @JsonProperty("name")
    private String              name;
    @JsonProperty("description")
    private String              description;

    public DigitalProduct() {
    }

    public DigitalProduct(final String name, final String description) {
        this.name = name;
        this.description = description;
    }

    /**
     * Gets the value of the createdBy property.
     * 
     */
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Gets the value of the creationTime property.
     * 
     */
    public DateTime getCreationTime() {
        return creationTime;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * Gets the value of the modifiedBy property.
     * 
     */
    public String getModifiedBy() {
        return modifiedBy;
    }

    /**
     * Gets the value of the modifiedTime property.
     * 
     */
    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Gets the value of the name property.
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the createdBy property.
     * 
     */
    public void setCreatedBy(final String value) {
        this.createdBy = value;
    }

    /**
     * Sets the value of the creationTime property.
     * 
     */
    public void setCreationTime(final DateTime value) {
        this.creationTime = value;
    }

    /**
     * Sets the value of the description property.
     * 
     */
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    @Override
    public void setId(final String value) {
        this.id = value;
    }

    /**
     * Sets the value of the modifiedBy property.
     * 
     */
    public void setModifiedBy(final String value) {
        this.modifiedBy = value;
    }

    /**
     * Sets the value of the modifiedTime property.
     * 
     */
    public void setModifiedTime(final DateTime value) {
        this.modifiedTime = value;
    }

    /**
     * Sets the value of the name property.
     * 
     */
    public void setName(final String value) {
        this.name = value;
    }
}
