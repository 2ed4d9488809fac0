package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class SquareBaleCalibrationUpdateEvent
    extends BalerEvent
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private MeasurementAsDouble baleLengthCalibration;
    private MeasurementAsDecimal baleLengthFirstBaleIdApplied;
    private MeasurementAsDouble moistureOffset;
    private MeasurementAsDecimal moistureOffsetFirstBaleIdApplied;
    private MeasurementAsDecimal moistureOffsetFirstFlakeIdApplied;
    private MeasurementAsDouble scaleCalibration;
    private MeasurementAsDecimal scaleCalibrationFirstBaleIdApplied;
    private MeasurementAsDouble yieldSystemCalibration;
    private MeasurementAsDecimal yieldSystemFirstBaleIdApplied;
    private MeasurementAsDecimal yieldSystemFirstFlakeIdApplied;

    /**
     * Gets the value of the serialVersionUID property.
     * 
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Gets the value of the baleLengthCalibration property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleLengthCalibration() {
        return baleLengthCalibration;
    }

    /**
     * Gets the value of the baleLengthFirstBaleIdApplied property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDecimal }
     * 
     */
    public MeasurementAsDecimal getBaleLengthFirstBaleIdApplied() {
        return baleLengthFirstBaleIdApplied;
    }

    /**
     * Gets the value of the moistureOffset property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getMoistureOffset() {
        return moistureOffset;
    }

    /**
     * Gets the value of the moistureOffsetFirstBaleIdApplied property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDecimal }
     * 
     */
    public MeasurementAsDecimal getMoistureOffsetFirstBaleIdApplied() {
        return moistureOffsetFirstBaleIdApplied;
    }

    /**
     * Gets the value of the moistureOffsetFirstFlakeIdApplied property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDecimal }
     * 
     */
    public MeasurementAsDecimal getMoistureOffsetFirstFlakeIdApplied() {
        return moistureOffsetFirstFlakeIdApplied;
    }

    /**
     * Gets the value of the scaleCalibration property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getScaleCalibration() {
        return scaleCalibration;
    }

    /**
     * Gets the value of the scaleCalibrationFirstBaleIdApplied property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDecimal }
     * 
     */
    public MeasurementAsDecimal getScaleCalibrationFirstBaleIdApplied() {
        return scaleCalibrationFirstBaleIdApplied;
    }

    /**
     * Gets the value of the yieldSystemCalibration property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getYieldSystemCalibration() {
        return yieldSystemCalibration;
    }

    /**
     * Gets the value of the yieldSystemFirstBaleIdApplied property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDecimal }
     * 
     */
    public MeasurementAsDecimal getYieldSystemFirstBaleIdApplied() {
        return yieldSystemFirstBaleIdApplied;
    }

    /**
     * Gets the value of the yieldSystemFirstFlakeIdApplied property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDecimal }
     * 
     */
    public MeasurementAsDecimal getYieldSystemFirstFlakeIdApplied() {
        return yieldSystemFirstFlakeIdApplied;
    }

    /**
     * Sets the value of the baleLengthCalibration property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleLengthCalibration(MeasurementAsDouble value) {
        this.baleLengthCalibration = value;
    }

    /**
     * Sets the value of the baleLengthFirstBaleIdApplied property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDecimal }
     *     
     */
    public void setBaleLengthFirstBaleIdApplied(MeasurementAsDecimal value) {
        this.baleLengthFirstBaleIdApplied = value;
    }

    /**
     * Sets the value of the moistureOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setMoistureOffset(MeasurementAsDouble value) {
        this.moistureOffset = value;
    }

    /**
     * Sets the value of the moistureOffsetFirstBaleIdApplied property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDecimal }
     *     
     */
    public void setMoistureOffsetFirstBaleIdApplied(MeasurementAsDecimal value) {
        this.moistureOffsetFirstBaleIdApplied = value;
    }

    /**
     * Sets the value of the moistureOffsetFirstFlakeIdApplied property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDecimal }
     *     
     */
    public void setMoistureOffsetFirstFlakeIdApplied(MeasurementAsDecimal value) {
        this.moistureOffsetFirstFlakeIdApplied = value;
    }

    /**
     * Sets the value of the scaleCalibration property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setScaleCalibration(MeasurementAsDouble value) {
        this.scaleCalibration = value;
    }

    /**
     * Sets the value of the scaleCalibrationFirstBaleIdApplied property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDecimal }
     *     
     */
    public void setScaleCalibrationFirstBaleIdApplied(MeasurementAsDecimal value) {
        this.scaleCalibrationFirstBaleIdApplied = value;
    }

    /**
     * Sets the value of the yieldSystemCalibration property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setYieldSystemCalibration(MeasurementAsDouble value) {
        this.yieldSystemCalibration = value;
    }

    /**
     * Sets the value of the yieldSystemFirstBaleIdApplied property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDecimal }
     *     
     */
    public void setYieldSystemFirstBaleIdApplied(MeasurementAsDecimal value) {
        this.yieldSystemFirstBaleIdApplied = value;
    }

    /**
     * Sets the value of the yieldSystemFirstFlakeIdApplied property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDecimal }
     *     
     */
    public void setYieldSystemFirstFlakeIdApplied(MeasurementAsDecimal value) {
        this.yieldSystemFirstFlakeIdApplied = value;
    }

}
