/*
 * Holds the outcome of a setup-file event as a Resource subtype without JAXB annotations: the file
 * name, status, display type and creation time, per-category counts of what the file contains such
 * as boundaries, guidance lines, machines and products, and lists of errors and warnings. Count
 * fields are Integer wrappers, so an unset count is null rather than zero. Both lists are created
 * lazily by their getters and can also be replaced wholesale by their setters.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class SetupFileEvent
        extends Resource {

    private Integer autoPathCount;
    private Integer boundaryCount;
    /**
     * Unlike the JAXB-bound classes beside it, this field has no XmlJavaTypeAdapter, so nothing in
     * this class fixes how the time is written as text.
     */
    private DateTime createdTime;
    private String displayType;
    private List<Error> errors;
    private String eventStatus;
    private Integer fieldCount;
    private String fileName;
    private Integer flagCategoryCount;
    private Integer flagCount;
    private Integer guidanceCount;
    private Integer hipFilesCount;
    private Integer implementCount;
    private Integer machineCount;
    private Integer operatorCount;
    private Integer productCount;
    private Integer settingsConfigurationFilesCount;
    private Integer tankMixCount;
    private Integer varietyLocatorCount;
    private List<Warning> warnings;

    
    public Integer getAutoPathCount() {
        return this.autoPathCount;
    }

    
    public Integer getBoundaryCount() {
        return this.boundaryCount;
    }

    
    public DateTime getCreatedTime() {
        return this.createdTime;
    }

    
    public String getDisplayType() {
        return this.displayType;
    }

    
    /**
     * Creates and stores an empty list on first call, so callers can add to the result directly;
     * after setErrors(null) the next call creates a fresh list again.
     */
    public List<Error> getErrors() {
        if (this.errors == null) {
            this.errors = new ArrayList<Error>();
        }
        return this.errors;
    }

    
    public String getEventStatus() {
        return this.eventStatus;
    }

    
    public Integer getFieldCount() {
        return this.fieldCount;
    }

    
    public String getFileName() {
        return this.fileName;
    }

    
    public Integer getFlagCategoryCount() {
        return this.flagCategoryCount;
    }

    
    public Integer getFlagCount() {
        return this.flagCount;
    }

    
    public Integer getGuidanceCount() {
        return this.guidanceCount;
    }

    
    /**
     * The accessor names use HIP in capitals while the field is hipFilesCount; under JavaBeans
     * introspection the property from this getter and setter pair is named HIPFilesCount, because
     * a name starting with two capitals keeps its case.
     */
    public Integer getHIPFilesCount() {
        return this.hipFilesCount;
    }

    
    public Integer getImplementCount() {
        return this.implementCount;
    }

    
    public Integer getMachineCount() {
        return this.machineCount;
    }

    
    public Integer getOperatorCount() {
        return this.operatorCount;
    }

    
    public Integer getProductCount() {
        return this.productCount;
    }

    
    public Integer getSettingsConfigurationFilesCount() {
        return this.settingsConfigurationFilesCount;
    }

    
    public Integer getTankMixCount() {
        return this.tankMixCount;
    }

    
    public Integer getVarietyLocatorCount() {
        return this.varietyLocatorCount;
    }

    
    /**
     * Same lazy creation as getErrors: never null, and the returned list is the one stored in this
     * event.
     */
    public List<Warning> getWarnings() {
        if (this.warnings == null) {
            this.warnings = new ArrayList<Warning>();
        }
        return this.warnings;
    }

    
    public void setAutoPathCount(Integer value) {
        this.autoPathCount = value;
    }

    
    public void setBoundaryCount(Integer value) {
        this.boundaryCount = value;
    }

    
    public void setCreatedTime(DateTime value) {
        this.createdTime = value;
    }

    
    public void setDisplayType(String value) {
        this.displayType = value;
    }

    
    /**
     * Stores the caller's list itself, not a copy, so later changes made through either reference
     * are seen by both.
     */
    public void setErrors(List<Error> value) {
        this.errors = value;
    }

    
    public void setEventStatus(String value) {
        this.eventStatus = value;
    }

    
    public void setFieldCount(Integer value) {
        this.fieldCount = value;
    }

    
    public void setFileName(String value) {
        this.fileName = value;
    }

    
    public void setFlagCategoryCount(Integer value) {
        this.flagCategoryCount = value;
    }

    
    public void setFlagCount(Integer value) {
        this.flagCount = value;
    }

    
    public void setGuidanceCount(Integer value) {
        this.guidanceCount = value;
    }

    
    public void setHIPFilesCount(Integer value) {
        this.hipFilesCount = value;
    }

    
    public void setImplementCount(Integer value) {
        this.implementCount = value;
    }

    
    public void setMachineCount(Integer value) {
        this.machineCount = value;
    }

    
    public void setOperatorCount(Integer value) {
        this.operatorCount = value;
    }

    
    public void setProductCount(Integer value) {
        this.productCount = value;
    }

    
    public void setSettingsConfigurationFilesCount(Integer value) {
        this.settingsConfigurationFilesCount = value;
    }

    
    public void setTankMixCount(Integer value) {
        this.tankMixCount = value;
    }

    
    public void setVarietyLocatorCount(Integer value) {
        this.varietyLocatorCount = value;
    }

    
    /**
     * Like setErrors, this keeps the given list by reference; passing null only lasts until the
     * next getWarnings call.
     */
    public void setWarnings(List<Warning> value) {
        this.warnings = value;
    }

}
