package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class SquareBaleMoistureEvent
    extends BaleEvent
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private MeasurementAsDouble baleAverageMoisture;
    private MeasurementAsDouble baleDryWeight;
    private MeasurementAsDouble baleMaximumMoisture;
    private MeasurementAsDouble baleMinimumMoisture;

    /**
     * Gets the value of the serialVersionUID property.
     * 
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Gets the value of the baleAverageMoisture property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleAverageMoisture() {
        return baleAverageMoisture;
    }

    /**
     * Gets the value of the baleDryWeight property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleDryWeight() {
        return baleDryWeight;
    }

    /**
     * Gets the value of the baleMaximumMoisture property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleMaximumMoisture() {
        return baleMaximumMoisture;
    }

    /**
     * Gets the value of the baleMinimumMoisture property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleMinimumMoisture() {
        return baleMinimumMoisture;
    }

    /**
     * Sets the value of the baleAverageMoisture property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleAverageMoisture(MeasurementAsDouble value) {
        this.baleAverageMoisture = value;
    }

    /**
     * Sets the value of the baleDryWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleDryWeight(MeasurementAsDouble value) {
        this.baleDryWeight = value;
    }

    /**
     * Sets the value of the baleMaximumMoisture property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleMaximumMoisture(MeasurementAsDouble value) {
        this.baleMaximumMoisture = value;
    }

    /**
     * Sets the value of the baleMinimumMoisture property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleMinimumMoisture(MeasurementAsDouble value) {
        this.baleMinimumMoisture = value;
    }

}
