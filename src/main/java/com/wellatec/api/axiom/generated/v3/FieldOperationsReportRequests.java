/*
 * Holds the settings of a request for field-operation reports: a list of report entries, a report
 * type string, a list of layer names and a performance flag. Callers fill it through the setters
 * and read it back through the getters. Only the operations list is created on first read, so
 * getOperations never returns null. The selected layers list, by contrast, stays null until it is
 * set.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for fieldOperationsReportRequests complex type.
 */
public class FieldOperationsReportRequests extends Resource
        implements Serializable {

    /**
     * Indicates whether report should include performance metrics.
     */
    private boolean includePerformanceInformation;
    /**
     * Left null until setOperations or getOperations assigns it. After that the getter hands out
     * this same list object, so items added through it are kept.
     */
    private List<FieldOperationsReport> operations;
    private String reportType;

    /**
     * Information related to the layers included in the report.
     */
    private List<String> selectedLayers;

    /**
     * Gets the value of the operations property.
     *
     * @return possible object is {@link FieldOperationsReport }
     */
    public List<FieldOperationsReport> getOperations() {
        if (operations == null) {
            operations = new ArrayList<>();
        }
        return this.operations;
    }

    /**
     * Gets the value of the reportType property.
     *
     * @return possible object is {@link String }
     */
    public String getReportType() {
        return reportType;
    }

    /**
     * Gets the value of the selectedLayers property.
     *
     * @return possible object is {@link String }
     */
    public List<String> getSelectedLayers() {
        // Unlike getOperations, this returns null when no list has been set, so callers must check
        // for null before iterating.
        return selectedLayers;
    }

    /**
     * Gets the value of the includePerformanceInformation property.
     *
     */
    public boolean isIncludePerformanceInformation() {
        // A primitive field, so it reads false until it is set and is never null.
        return includePerformanceInformation;
    }

    /**
     * Sets the value of the includePerformanceInformation property.
     *
     */
    public void setIncludePerformanceInformation(boolean includePerformanceInformation) {
        this.includePerformanceInformation = includePerformanceInformation;
    }

    /**
     * Sets the value of the operations property.
     *
     * @param operations allowed object is {@link FieldOperationsReport }
     */
    public void setOperations(List<FieldOperationsReport> operations) {
        // Stores the given reference as is, so later changes to that list show through this
        // object. Passing null makes the next getOperations call create a fresh empty list.
        this.operations = operations;
    }

    /**
     * Sets the value of the reportType property.
     *
     * @param reportType allowed object is {@link String }
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    /**
     * Sets the value of the selectedLayers property.
     *
     * @param selectedLayers allowed object is {@link String }
     */
    public void setSelectedLayers(List<String> selectedLayers) {
        this.selectedLayers = selectedLayers;
    }

}
