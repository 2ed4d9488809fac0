/*
 * Carries the filters of a field-operations search: five string lists (crop types, display types,
 * embed, field ids and operation types) and a start and end date held as Joda DateTime values.
 * Each list getter creates an empty ArrayList the first time it finds its field null, and it
 * stores that list. Callers can therefore add filter values straight into the returned list. The
 * two dates have no such default and stay null until they are set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for fieldOperationsSearch complex type.
 */
public class FieldOperationsSearch extends Resource implements Serializable {

    /**
     * All list fields start null. A getter call replaces null with an empty list, and a setter may
     * put null back.
     */
    private List<String> cropTypes;
    private List<String> displayTypes;
    private List<String> embed;
    /**
     * No default is supplied, so a search built without setEndDate reads null here.
     */
    private DateTime endDate;
    private List<String> fieldIds;
    private List<String> fieldOperationTypes;
    private DateTime startDate;

    /**
     * Gets the value of the cropTypes property.
     *
     * @return possible object is {@link String }
     */
    public List<String> getCropTypes() {
        // Because creation is lazy, the first read changes the object. After that, getCropTypes
        // returns the same list instance until setCropTypes replaces it.
        if (cropTypes == null) {
            cropTypes = new ArrayList<>();
        }
        return this.cropTypes;
    }

    /**
     * Gets the value of the displayTypes property.
     *
     * @return possible object is {@link String }
     */
    public List<String> getDisplayTypes() {
        if (displayTypes == null) {
            displayTypes = new ArrayList<>();
        }
        return this.displayTypes;
    }

    /**
     * Gets the value of the embed property.
     *
     * @return possible object is {@link String }
     */
    public List<String> getEmbed() {
        if (embed == null) {
            embed = new ArrayList<>();
        }
        return this.embed;
    }

    /**
     * Gets the value of the endDate property.
     *
     * @return possible object is {@link DateTime }
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Gets the value of the fieldIds property.
     *
     * @return possible object is {@link String }
     */
    public List<String> getFieldIds() {
        // The returned list is the stored one, so getFieldIds().add(id) adds an id without any
        // setter call.
        if (fieldIds == null) {
            fieldIds = new ArrayList<>();
        }
        return this.fieldIds;
    }

    /**
     * Gets the value of the fieldOperationTypes property.
     *
     * @return possible object is {@link String }
     */
    public List<String> getFieldOperationTypes() {
        if (fieldOperationTypes == null) {
            fieldOperationTypes = new ArrayList<>();
        }
        return this.fieldOperationTypes;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is {@link DateTime }
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the cropTypes property.
     *
     * @param cropTypes allowed object is {@link String }
     */
    public void setCropTypes(List<String> cropTypes) {
        // Keeps the caller's list itself, not a copy. A null argument resets the field, so the
        // next getter call creates a new empty list.
        this.cropTypes = cropTypes;
    }

    /**
     * Sets the value of the displayTypes property.
     *
     * @param displayTypes allowed object is {@link String }
     */
    public void setDisplayTypes(List<String> displayTypes) {
        this.displayTypes = displayTypes;
    }

    /**
     * Sets the value of the embed property.
     *
     * @param embed allowed object is {@link String }
     */
    public void setEmbed(List<String> embed) {
        this.embed = embed;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param endDate allowed object is {@link DateTime }
     */
    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    /**
     * Sets the value of the fieldIds property.
     *
     * @param fieldIds allowed object is {@link String }
     */
    public void setFieldIds(List<String> fieldIds) {
        this.fieldIds = fieldIds;
    }

    /**
     * Sets the value of the fieldOperationTypes property.
     *
     * @param fieldOperationTypes allowed object is {@link String }
     */
    public void setFieldOperationTypes(List<String> fieldOperationTypes) {
        this.fieldOperationTypes = fieldOperationTypes;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param startDate allowed object is {@link DateTime }
     */
    public void setStartDate(DateTime startDate) {
        // Null is accepted and leaves getStartDate returning null.
        this.startDate = startDate;
    }

}
