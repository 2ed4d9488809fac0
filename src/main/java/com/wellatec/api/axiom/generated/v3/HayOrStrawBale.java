/*
 * Plain serializable bean for one hay or straw bale, adding bale weights, moisture readings, baler
 * details and quality flags on top of Bale. Unlike its neighbours it has no JAXB annotations, so
 * XML binding falls back to the defaults for Bale and this class. Values are stored as given by
 * matching setters with no checks or conversions.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class HayOrStrawBale
    extends Bale
    implements Serializable
{

    /**
     * Fixed version id for Java serialization; changing it stops older serialized bales from
     * loading.
     */
    private final static long serialVersionUID = 1L;
    protected MeasurementAsDouble averageMoisture;
    /**
     * The DefinedType flags (bad bale, broken wrap, weed, wet) and the precut state are separate
     * objects; nothing here stops them from contradicting each other.
     */
    protected DefinedType baleBadFlag;
    private MeasurementAsDouble baleHeading;
    /**
     * A primitive long, so unlike every other field here it can't be null and reads as 0 until
     * set; 0 is therefore not proof that a number was ever assigned.
     */
    private long baleNumber;
    protected DefinedType balePrecutState;
    protected MeasurementAsDouble baleWidthActual;
    /**
     * Kept as text, so leading zeros or letters in a serial number are preserved as given.
     */
    protected String balerSerialNumber;
    protected DefinedType brokenWrapFlag;
    /**
     * Dry and wet weights are set independently; no dry weight is derived from the wet weight and
     * the moisture.
     */
    protected MeasurementAsDouble dryBaleWeight;
    /**
     * Minimum, average and maximum moisture are three separate measurements; the setters do not
     * check that minimum is at most average and average at most maximum.
     */
    protected MeasurementAsDouble maximumMoisture;
    protected MeasurementAsDouble minimumMoisture;
    /**
     * The only integer measurement in the class; wrap counts use MeasurementAsInteger while the
     * other readings use MeasurementAsDouble.
     */
    private MeasurementAsInteger numberOfWrapsApplied;
    protected MeasurementAsDouble preservativeApplied;
    private MeasurementAsDouble twineSpacingApplied;
    protected DefinedType weedFlag;
    protected MeasurementAsDouble wetBaleWeight;
    protected DefinedType wetFlag;

    public MeasurementAsDouble getAverageMoisture() {
        return averageMoisture;
    }

    public DefinedType getBaleBadFlag() {
        return baleBadFlag;
    }

    public MeasurementAsDouble getBaleHeading() {
        return baleHeading;
    }

    public long getBaleNumber() {
        return baleNumber;
    }

    public DefinedType getBalePrecutState() {
        return balePrecutState;
    }

    public MeasurementAsDouble getBaleWidthActual() {
        return baleWidthActual;
    }

    public String getBalerSerialNumber() {
        return balerSerialNumber;
    }

    public DefinedType getBrokenWrapFlag() {
        return brokenWrapFlag;
    }

    public MeasurementAsDouble getDryBaleWeight() {
        return dryBaleWeight;
    }

    public MeasurementAsDouble getMaximumMoisture() {
        return maximumMoisture;
    }

    public MeasurementAsDouble getMinimumMoisture() {
        return minimumMoisture;
    }

    public MeasurementAsInteger getNumberOfWrapsApplied() {
        return numberOfWrapsApplied;
    }

    public MeasurementAsDouble getPreservativeApplied() {
        return preservativeApplied;
    }

    public MeasurementAsDouble getTwineSpacingApplied() {
        return twineSpacingApplied;
    }

    public DefinedType getWeedFlag() {
        return weedFlag;
    }

    public MeasurementAsDouble getWetBaleWeight() {
        return wetBaleWeight;
    }

    public DefinedType getWetFlag() {
        return wetFlag;
    }

    public void setAverageMoisture(MeasurementAsDouble value) {
        this.averageMoisture = value;
    }

    public void setBaleBadFlag(DefinedType value) {
        this.baleBadFlag = value;
    }

    public void setBaleHeading(MeasurementAsDouble value) {
        this.baleHeading = value;
    }

    /**
     * Accepts any long, including negatives and 0.
     */
    public void setBaleNumber(long value) {
        this.baleNumber = value;
    }

    public void setBalePrecutState(DefinedType value) {
        this.balePrecutState = value;
    }

    public void setBaleWidthActual(MeasurementAsDouble value) {
        this.baleWidthActual = value;
    }

    public void setBalerSerialNumber(String value) {
        this.balerSerialNumber = value;
    }

    public void setBrokenWrapFlag(DefinedType value) {
        this.brokenWrapFlag = value;
    }

    public void setDryBaleWeight(MeasurementAsDouble value) {
        this.dryBaleWeight = value;
    }

    public void setMaximumMoisture(MeasurementAsDouble value) {
        this.maximumMoisture = value;
    }

    public void setMinimumMoisture(MeasurementAsDouble value) {
        this.minimumMoisture = value;
    }

    public void setNumberOfWrapsApplied(MeasurementAsInteger value) {
        this.numberOfWrapsApplied = value;
    }

    public void setPreservativeApplied(MeasurementAsDouble value) {
        this.preservativeApplied = value;
    }

    public void setTwineSpacingApplied(MeasurementAsDouble value) {
        this.twineSpacingApplied = value;
    }

    public void setWeedFlag(DefinedType value) {
        this.weedFlag = value;
    }

    public void setWetBaleWeight(MeasurementAsDouble value) {
        this.wetBaleWeight = value;
    }

    public void setWetFlag(DefinedType value) {
        this.wetFlag = value;
    }

}
