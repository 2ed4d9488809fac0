/*
 * Carries one organization's settings as read from JSON through Gson SerializedName keys: drift
 * watch token and proximity distance, measurement system, observation types, organization id and
 * name, singular and plural asset labels, flags for adjustments, batching, required observations
 * and comments on skip, a unit map and an offline indicator. Getters and setters only read and
 * write fields; no field is checked or derived.
 */
package com.dravotec.aglogic.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public final class OrganizationPreferences {

    @SerializedName("driftWatchToken")
    private String driftWatchToken;
    /**
     * Null when the key is absent, as it has no initializer.
     */
    @SerializedName("measurementSystem")
    private MeasurementSystem measurementSystem;
    /**
     * Declared with a wildcard so a list of any ObservationType subtype can be stored; the getter
     * casts it back to List<ObservationType> unchecked.
     */
    @SerializedName("observationTypes")
    private List<? extends ObservationType> observationTypes;
    @SerializedName("organizationId")
    private Integer organizationId;
    @SerializedName("organizationName")
    private String organizationName;
    @SerializedName("primaryAssetNamePlural")
    private String primaryAssetNamePlural;
    @SerializedName("primaryAssetNameSingular")
    private String primaryAssetNameSingular;
    @SerializedName("secondaryAssetNamePlural")
    private String secondaryAssetNamePlural;
    @SerializedName("secondaryAssetNameSingular")
    private String secondaryAssetNameSingular;
    /**
     * The four flags default to false when the JSON omits them.
     */
    @SerializedName("adjustmentsAllowed")
    private boolean isAdjustmentsAllowed;
    @SerializedName("batchingEnabled")
    private boolean isBatchingEnabled;
    @SerializedName("observationsRequired")
    private boolean isObservationsRequired;
    @SerializedName("commentsRequiredOnSkip")
    private boolean isCommentsRequiredOnSkip;
    /**
     * Renaming the field or its accessors is harmless, but the SerializedName value must stay
     * standardUomMap to match the JSON key.
     */
    @SerializedName("standardUomMap")
    private Map<String, String> keyUomMap;
    /**
     * Defaults to 1 when the JSON leaves the key out, because the class has an implicit
     * no-argument constructor that Gson uses, so field initializers run before JSON values are
     * applied.
     */
    @SerializedName("driftWatchProximityDistance")
    private double driftWatchProximityDistance = 1;
    /**
     * Defaults to 10 under the same rule; an explicit value in the JSON replaces it.
     */
    @SerializedName("offlineIndicator")
    private long offlineIndicator = 10L;

    public final double getDriftWatchProximityDistance() {
        return driftWatchProximityDistance;
    }

    public final void setDriftWatchProximityDistance(final double driftWatchProximityDistance) {
        this.driftWatchProximityDistance = driftWatchProximityDistance;
    }

    public final MeasurementSystem getMeasurementSystem() {
        return measurementSystem;
    }

    public final void setMeasurementSystem(final MeasurementSystem measurementSystem) {
        this.measurementSystem = measurementSystem;
    }

    public final String getDriftWatchToken() {
        return driftWatchToken;
    }

    public final void setDriftWatchToken(final String driftWatchToken) {
        this.driftWatchToken = driftWatchToken;
    }

    /**
     * Returns the stored list itself, cast without a check; it is null until set or filled from
     * JSON.
     */
    public final List<ObservationType> getObservationTypes() {
        return (List<ObservationType>) observationTypes;
    }

    /**
     * Stores the reference as given, with no copy.
     */
    public final void setObservationTypes(final List<? extends ObservationType> observationTypes) {
        this.observationTypes = observationTypes;
    }

    /**
     * Boxed Integer, null when the JSON has no organizationId.
     */
    public final Integer getOrganizationId() {
        return organizationId;
    }

    public final void setOrganizationId(final Integer organizationId) {
        this.organizationId = organizationId;
    }

    public final String getOrganizationName() {
        return organizationName;
    }

    public final void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public final String getPrimaryAssetNamePlural() {
        return primaryAssetNamePlural;
    }

    public final void setPrimaryAssetNamePlural(final String primaryAssetNamePlural) {
        this.primaryAssetNamePlural = primaryAssetNamePlural;
    }

    public final String getPrimaryAssetNameSingular() {
        return primaryAssetNameSingular;
    }

    public final void setPrimaryAssetNameSingular(final String primaryAssetNameSingular) {
        this.primaryAssetNameSingular = primaryAssetNameSingular;
    }

    public final String getSecondaryAssetNamePlural() {
        return secondaryAssetNamePlural;
    }

    public final void setSecondaryAssetNamePlural(final String secondaryAssetNamePlural) {
        this.secondaryAssetNamePlural = secondaryAssetNamePlural;
    }

    public final String getSecondaryAssetNameSingular() {
        return secondaryAssetNameSingular;
    }

    public final void setSecondaryAssetNameSingular(final String secondaryAssetNameSingular) {
        this.secondaryAssetNameSingular = secondaryAssetNameSingular;
    }

    public final boolean isAdjustmentsAllowed() {
        return isAdjustmentsAllowed;
    }

    public final void setAdjustmentsAllowed(final boolean isAdjustmentsAllowed) {
        this.isAdjustmentsAllowed = isAdjustmentsAllowed;
    }

    public final boolean isBatchingEnabled() {
        return isBatchingEnabled;
    }

    public final void setBatchingEnabled(final boolean isBatchingEnabled) {
        this.isBatchingEnabled = isBatchingEnabled;
    }

    public final boolean isObservationsRequired() {
        return isObservationsRequired;
    }

    public final void setObservationsRequired(final boolean isObservationsRequired) {
        this.isObservationsRequired = isObservationsRequired;
    }

    public final boolean isCommentsRequiredOnSkip() {
        return isCommentsRequiredOnSkip;
    }

    public final void setCommentsRequiredOnSkip(final boolean isCommentsRequiredOnSkip) {
        this.isCommentsRequiredOnSkip = isCommentsRequiredOnSkip;
    }

    /**
     * Returns the map itself, so changes through it alter these preferences.
     */
    public final Map<String, String> getKeyUomMap() {
        return keyUomMap;
    }

    public final void setKeyUomMap(final Map<String, String> keyUomMap) {
        this.keyUomMap = keyUomMap;
    }

    public final long getOfflineIndicator() {
        return offlineIndicator;
    }

    public final void setOfflineIndicator(final long offlineIndicator) {
        this.offlineIndicator = offlineIndicator;
    }

    /**
     * Gson matches these by constant name, so the JSON must use METRIC, STANDARD, ENGLISH or MIXED
     * exactly.
     */
    public enum MeasurementSystem {
        METRIC, STANDARD, ENGLISH, MIXED;
    }

}
