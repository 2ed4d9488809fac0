package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class SquareBaleFlakeFedEvent
    extends BaleEvent
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private MeasurementAsInteger flakeIndex;
    private MeasurementAsDouble flakeThickness;
    private MeasurementAsDouble flakeWetWeight;
    private MeasurementAsInteger totalPlungerStrokesPerFlake;

    /**
     * Gets the value of the flakeIndex property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsInteger }
     * 
     */
    public MeasurementAsInteger getFlakeIndex() {
        return flakeIndex;
    }

    /**
     * Gets the value of the flakeThickness property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getFlakeThickness() {
        return flakeThickness;
    }

    /**
     * Gets the value of the flakeWetWeight property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getFlakeWetWeight() {
        return flakeWetWeight;
    }

    /**
     * Gets the value of the totalPlungerStrokesPerFlake property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsInteger }
     * 
     */
    public MeasurementAsInteger getTotalPlungerStrokesPerFlake() {
        return totalPlungerStrokesPerFlake;
    }

    /**
     * Sets the value of the flakeIndex property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsInteger }
     * 
     */
    public void setFlakeIndex(MeasurementAsInteger value) {
        this.flakeIndex = value;
    }

    /**
     * Sets the value of the flakeThickness property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setFlakeThickness(MeasurementAsDouble value) {
        this.flakeThickness = value;
    }

    /**
     * Sets the value of the flakeWetWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setFlakeWetWeight(MeasurementAsDouble value) {
        this.flakeWetWeight = value;
    }

    /**
     * Sets the value of the totalPlungerStrokesPerFlake property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsInteger }
     * 
     */
    public void setTotalPlungerStrokesPerFlake(MeasurementAsInteger value) {
        this.totalPlungerStrokesPerFlake = value;
    }

}
