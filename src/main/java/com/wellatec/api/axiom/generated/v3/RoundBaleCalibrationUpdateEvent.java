/*
 * Carries a baler event's calibration and offset values: nine measurement fields added to
 * BalerEvent, each with a getter and setter that pass the reference through unchanged. The values
 * named with FirstBaleId or FirstPartitionId use MeasurementAsDecimal, and the rest use
 * MeasurementAsDouble. Nothing here links or validates them, so any may be null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class RoundBaleCalibrationUpdateEvent
    extends BalerEvent
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * Scale calibration values. A new calibration means setting B, M1, M2 and the first bale id
     * one by one, as no method updates them together.
     */
    private MeasurementAsDouble baleScaleSystemCalibrationB;
    private MeasurementAsDecimal baleScaleSystemCalibrationFirstBaleId;
    private MeasurementAsDouble baleScaleSystemCalibrationM1;
    private MeasurementAsDouble baleScaleSystemCalibrationM2;
    /**
     * Moisture offset fields. No check ties the applied ids to moistureUserAppliedOffset, so
     * callers keep them consistent.
     */
    private MeasurementAsDecimal moistureOffsetFirstBaleIdApplied;
    private MeasurementAsDecimal moistureOffsetFirstPartitionIdApplied;
    private MeasurementAsDouble moistureUserAppliedOffset;
    /**
     * Scale offset fields, kept in step by callers just as the moisture pair is.
     */
    private MeasurementAsDecimal scaleOffsetFirstBaleIdApplied;
    private MeasurementAsDouble scaleUserAppliedOffset;

    /**
     * Static, so it reads this class's constant with no instance needed; Java serialization reads
     * the field itself, not this method.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public MeasurementAsDouble getBaleScaleSystemCalibrationB() {
        return baleScaleSystemCalibrationB;
    }

    public MeasurementAsDecimal getBaleScaleSystemCalibrationFirstBaleId() {
        return baleScaleSystemCalibrationFirstBaleId;
    }

    public MeasurementAsDouble getBaleScaleSystemCalibrationM1() {
        return baleScaleSystemCalibrationM1;
    }

    public MeasurementAsDouble getBaleScaleSystemCalibrationM2() {
        return baleScaleSystemCalibrationM2;
    }

    public MeasurementAsDecimal getMoistureOffsetFirstBaleIdApplied() {
        return moistureOffsetFirstBaleIdApplied;
    }

    public MeasurementAsDecimal getMoistureOffsetFirstPartitionIdApplied() {
        return moistureOffsetFirstPartitionIdApplied;
    }

    public MeasurementAsDouble getMoistureUserAppliedOffset() {
        return moistureUserAppliedOffset;
    }

    public MeasurementAsDecimal getScaleOffsetFirstBaleIdApplied() {
        return scaleOffsetFirstBaleIdApplied;
    }

    public MeasurementAsDouble getScaleUserAppliedOffset() {
        return scaleUserAppliedOffset;
    }

    public void setBaleScaleSystemCalibrationB(MeasurementAsDouble value) {
        this.baleScaleSystemCalibrationB = value;
    }

    public void setBaleScaleSystemCalibrationFirstBaleId(MeasurementAsDecimal value) {
        this.baleScaleSystemCalibrationFirstBaleId = value;
    }

    public void setBaleScaleSystemCalibrationM1(MeasurementAsDouble value) {
        this.baleScaleSystemCalibrationM1 = value;
    }

    public void setBaleScaleSystemCalibrationM2(MeasurementAsDouble value) {
        this.baleScaleSystemCalibrationM2 = value;
    }

    public void setMoistureOffsetFirstBaleIdApplied(MeasurementAsDecimal value) {
        this.moistureOffsetFirstBaleIdApplied = value;
    }

    public void setMoistureOffsetFirstPartitionIdApplied(MeasurementAsDecimal value) {
        this.moistureOffsetFirstPartitionIdApplied = value;
    }

    public void setMoistureUserAppliedOffset(MeasurementAsDouble value) {
        this.moistureUserAppliedOffset = value;
    }

    public void setScaleOffsetFirstBaleIdApplied(MeasurementAsDecimal value) {
        this.scaleOffsetFirstBaleIdApplied = value;
    }

    public void setScaleUserAppliedOffset(MeasurementAsDouble value) {
        this.scaleUserAppliedOffset = value;
    }

}
