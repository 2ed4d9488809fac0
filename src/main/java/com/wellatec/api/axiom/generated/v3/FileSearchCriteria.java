/*
 * Holds the filters of a file search: an archived flag; sets of client, farm, field, file type,
 * implement and machine identifiers; four DateTime bounds for creation and last-modified times; an
 * embed set; and a limit and offset. Most set getters create an empty HashSet on first read and
 * keep it, so callers can add values straight into the returned set. getEmbed does not do this and
 * returns null until setEmbed is called. Sets drop duplicates, so adding the same farm twice
 * leaves one entry. The limit, offset and archived fields are boxed and stay null until set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for fileSearchCriteria complex type.
 *
 */
public class FileSearchCriteria extends Resource {

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    private Boolean archived;
    /**
     * These are sets rather than lists, unlike in FieldOperationsSearch, so order is not kept and
     * duplicates collapse. Adding a, b, a gives a set of size 2.
     */
    private Set<String> clients;
    /**
     * This is the only set here whose getter has no lazy default.
     */
    private Set<String> embed;
    private Set<String> farms;
    private Set<String> fields;
    /**
     * The four date bounds are separate fields. Each may be set alone, and their order is never
     * compared in this class.
     */
    private DateTime fileCreationEndDate;
    private DateTime fileCreationStartDate;
    private DateTime fileLastModifiedEndDate;
    private DateTime fileLastModifiedStartDate;
    private Set<String> fileTypes;
    private Set<String> implementNames;
    private Set<String> implementType;
    /**
     * A boxed Integer, so it reads null when not set, which stays distinct from an explicit 0.
     */
    private Integer limit;
    private Set<String> machineNames;
    private Set<String> machinePins;
    private Set<String> machineSerialNumbers;
    private Set<String> machineType;
    /**
     * Boxed like limit, so an unset offset reads null rather than 0.
     */
    private Integer offset;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the archived property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean getArchived() {
        // Returns null, not false, when archived was never set, so callers must not unbox it
        // without checking.
        return archived;
    }

    /**
     * Gets the value of the clients property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getClients() {
        // A lazy default: the first call stores a new HashSet, and later calls return that same
        // set, so getClients().add(id) adds the id to the criteria.
        if (clients == null) {
            clients = new HashSet<>();
        }
        return this.clients;
    }

    /**
     * Gets the value of the embed property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getEmbed() {
        // Returns the field directly with no lazy creation, so it is null until setEmbed runs. On
        // a fresh object, getEmbed().add(x) throws NullPointerException.
        return embed;
    }

    /**
     * Gets the value of the farms property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getFarms() {
        if (farms == null) {
            farms = new HashSet<>();
        }
        return this.farms;
    }

    /**
     * Gets the value of the fields property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getFields() {
        if (fields == null) {
            fields = new HashSet<>();
        }
        return this.fields;
    }

    /**
     * Gets the value of the fileCreationEndDate property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getFileCreationEndDate() {
        return fileCreationEndDate;
    }

    /**
     * Gets the value of the fileCreationStartDate property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getFileCreationStartDate() {
        return fileCreationStartDate;
    }

    /**
     * Gets the value of the fileLastModifiedEndDate property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getFileLastModifiedEndDate() {
        return fileLastModifiedEndDate;
    }

    /**
     * Gets the value of the fileLastModifiedStartDate property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getFileLastModifiedStartDate() {
        return fileLastModifiedStartDate;
    }

    /**
     * Follows the same lazy pattern as the other sets: an empty HashSet is created and kept the
     * first time the field is found null.
     */
    public Set<String> getFileTypes() {
        if (fileTypes == null) {
            fileTypes = new HashSet<>();
        }
        return this.fileTypes;
    }

    /**
     * Gets the value of the implementNames property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getImplementNames() {
        if (implementNames == null) {
            implementNames = new HashSet<>();
        }
        return this.implementNames;
    }

    /**
     * Gets the value of the implementType property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getImplementType() {
        // Named in the singular yet holds a set, like machineType, and it follows the same lazy
        // default.
        if (implementType == null) {
            implementType = new HashSet<>();
        }
        return this.implementType;
    }

    /**
     * Gets the value of the limit property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getLimit() {
        return limit;
    }

    /**
     * Gets the value of the machineNames property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getMachineNames() {
        if (machineNames == null) {
            machineNames = new HashSet<>();
        }
        return this.machineNames;
    }

    /**
     * Gets the value of the machinePins property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getMachinePins() {
        // Returns the live set, so removing a pin from it removes that pin from the criteria.
        if (machinePins == null) {
            machinePins = new HashSet<>();
        }
        return this.machinePins;
    }

    /**
     * Gets the value of the machineSerialNumbers property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getMachineSerialNumbers() {
        if (machineSerialNumbers == null) {
            machineSerialNumbers = new HashSet<>();
        }
        return this.machineSerialNumbers;
    }

    /**
     * Gets the value of the machineType property.
     *
     * @return possible object is {@link String }
     *
     */
    public Set<String> getMachineType() {
        // Lazy creation happens on read. Even a read-only call to getMachineType leaves an empty
        // set in the field where null was before.
        if (machineType == null) {
            machineType = new HashSet<>();
        }
        return this.machineType;
    }

    /**
     * Gets the value of the offset property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getOffset() {
        return offset;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the archived property.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setArchived(Boolean value) {
        this.archived = value;
    }

    /**
     * Sets the value of the clients property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setClients(Set<String> value) {
        // Stores the caller's set itself, so later changes to that set affect this object. Passing
        // null makes the next getClients call create a fresh empty set.
        this.clients = value;
    }

    /**
     * Sets the value of the embed property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEmbed(Set<String> value) {
        // Null is kept, and since getEmbed has no lazy default, it will be returned as null.
        this.embed = value;
    }

    /**
     * Sets the value of the farms property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFarms(Set<String> value) {
        this.farms = value;
    }

    /**
     * Sets the value of the fields property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setFields(Set<String> value) {
        this.fields = value;
    }

    /**
     * Sets the value of the fileCreationEndDate property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setFileCreationEndDate(DateTime value) {
        this.fileCreationEndDate = value;
    }

    /**
     * Sets the value of the fileCreationStartDate property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setFileCreationStartDate(DateTime value) {
        // Accepts null, which makes getFileCreationStartDate return null again.
        this.fileCreationStartDate = value;
    }

    /**
     * Sets the value of the fileLastModifiedEndDate property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setFileLastModifiedEndDate(DateTime value) {
        this.fileLastModifiedEndDate = value;
    }

    /**
     * Sets the value of the fileLastModifiedStartDate property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setFileLastModifiedStartDate(DateTime value) {
        this.fileLastModifiedStartDate = value;
    }

    /**
     * Replaces the whole set. To add one type, keep the existing set and call getFileTypes().add
     * instead.
     */
    public void setFileTypes(Set<String> value) {
        this.fileTypes = value;
    }

    /**
     * Sets the value of the implementNames property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setImplementNames(Set<String> value) {
        this.implementNames = value;
    }

    /**
     * Sets the value of the implementType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setImplementType(Set<String> value) {
        this.implementType = value;
    }

    /**
     * Sets the value of the limit property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setLimit(Integer value) {
        // There is no range check: negative or zero limits are stored as given.
        this.limit = value;
    }

    /**
     * Sets the value of the machineNames property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMachineNames(Set<String> value) {
        this.machineNames = value;
    }

    /**
     * Sets the value of the machinePins property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMachinePins(Set<String> value) {
        this.machinePins = value;
    }

    /**
     * Sets the value of the machineSerialNumbers property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMachineSerialNumbers(Set<String> value) {
        this.machineSerialNumbers = value;
    }

    /**
     * Sets the value of the machineType property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMachineType(Set<String> value) {
        this.machineType = value;
    }

    /**
     * Sets the value of the offset property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setOffset(Integer value) {
        // Stored as given, with no check against limit and no check for negative values.
        this.offset = value;
    }

}
