/*
 * Groups accuracy data for JAXB: four list properties (datums, locationSources, signalTypes,
 * horizontalErrorEstimates_mm) and three single values. The lists have no setters, so callers
 * change them only through the live lists their getters create on first read. The single values
 * have ordinary getter and setter pairs. It extends no base class, and it writes elements in the
 * propOrder sequence.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for accuracyData complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accuracyData", propOrder = { "datums", "locationSources", "signalTypes", "horizontalErrorEstimates_mm",
        "creationMethod", "simplificationAlgorithm", "maxSnapDistance" })
public class AccuracyData implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    // Each list stays null until its getter is first called, so an instance built in code and
    // never read marshals with no elements for that list.
    protected List<DatumRange> datums;
    protected List<LocationSourceRange> locationSources;
    protected List<SignalTypeRange> signalTypes;
    protected List<MeasurementAsDouble> horizontalErrorEstimates_mm;
    // creationMethod and simplificationAlgorithm are free strings; nothing here validates them.
    protected String creationMethod;
    protected String simplificationAlgorithm;
    protected MeasurementAsDouble maxSnapDistance;

    public String getCreationMethod() {
        return creationMethod;
    }

    /**
     * Gets the value of the datums property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return datums
     */
    public List<DatumRange> getDatums() {
        if (datums == null) {
            datums = new ArrayList<DatumRange>();
        }
        return this.datums;
    }

    /**
     * Gets the value of the horizontalErrorEstimates_mm property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return horizontalErrorEstimates_mm
     */
    public List<MeasurementAsDouble> getHorizontalErrorEstimates_mm() {
        // Like the other list getters here, it never returns null, even on a freshly unmarshalled
        // object that lacked these elements.
        if (horizontalErrorEstimates_mm == null) {
            horizontalErrorEstimates_mm = new ArrayList<MeasurementAsDouble>();
        }
        return this.horizontalErrorEstimates_mm;
    }

    /**
     * Gets the value of the locationSources property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return locationSources
     */
    public List<LocationSourceRange> getLocationSources() {
        if (locationSources == null) {
            locationSources = new ArrayList<LocationSourceRange>();
        }
        return this.locationSources;
    }

    public MeasurementAsDouble getMaxSnapDistance() {
        return maxSnapDistance;
    }

    /**
     * Gets the value of the signalTypes property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return signalTypes
     */
    public List<SignalTypeRange> getSignalTypes() {
        if (signalTypes == null) {
            signalTypes = new ArrayList<SignalTypeRange>();
        }
        return this.signalTypes;
    }

    public String getSimplificationAlgorithm() {
        return simplificationAlgorithm;
    }

    // The list properties have no setters, so these three are the only values that can be replaced
    // as a whole.
    public void setCreationMethod(final String value) {
        this.creationMethod = value;
    }

    public void setMaxSnapDistance(final MeasurementAsDouble value) {
        this.maxSnapDistance = value;
    }

    public void setSimplificationAlgorithm(final String value) {
        this.simplificationAlgorithm = value;
    }

}
