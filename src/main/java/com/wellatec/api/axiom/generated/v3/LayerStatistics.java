package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layerStatistics", propOrder = {
        "averageValue", 
        "totalValue", 
        "minValue", 
        "maxValue", 
        "firstValue", 
        "lastValue", 
        "areaRecorded"
})
public class LayerStatistics implements Serializable {

    private final static long serialVersionUID = 1L;

    private EventMeasurement areaRecorded;
    private EventMeasurement averageValue;
    private EventMeasurement firstValue;
    private EventMeasurement lastValue;
    private EventMeasurement maxValue;
    private EventMeasurement minValue;
    private EventMeasurement totalValue;

    /**
     * Gets the value of the areaRecorded property.
     * 
     * @return possible object is
     *         {@link EventMeasurement }
     * 
     */
    public EventMeasurement getAreaRecorded() {
        return areaRecorded;
    }

    /**
     * Gets the value of the averageValue property.
     * 
     * @return possible object is
     *         {@link EventMeasurement }
     * 
     */
    public EventMeasurement getAverageValue() {
        return averageValue;
    }

    /**
     * Gets the value of the firstValue property.
     * 
     * @return possible object is
     *         {@link EventMeasurement }
     * 
     */
    public EventMeasurement getFirstValue() {
        return firstValue;
    }

    /**
     * Gets the value of the lastValue property.
     * 
     * @return possible object is
     *         {@link EventMeasurement }
     * 
     */
    public EventMeasurement getLastValue() {
        return lastValue;
    }

    /**
     * Gets the value of the maxValue property.
     * 
     * @return possible object is
     *         {@link EventMeasurement }
     * 
     */
    public EventMeasurement getMaxValue() {
        return maxValue;
    }

    /**
     * Gets the value of the minValue property.
     * 
     * @return possible object is
     *         {@link EventMeasurement }
     * 
     */
    public EventMeasurement getMinValue() {
        return minValue;
    }

    /**
     * Gets the value of the totalValue property.
     * 
     * @return possible object is
     *         {@link EventMeasurement }
     * 
     */
    public EventMeasurement getTotalValue() {
        return totalValue;
    }

    /**
     * Sets the value of the areaRecorded property.
     * 
     * @param value
     *           allowed object is {@link EventMeasurement}
     */
    public void setAreaRecorded(EventMeasurement value) {
        this.areaRecorded = value;
    }

    /**
     * Sets the value of the averageValue property.
     * 
     * @param value
     *           allowed object is {@link EventMeasurement}
     */
    public void setAverageValue(EventMeasurement value) {
        this.averageValue = value;
    }

    /**
     * Sets the value of the firstValue property.
     * 
     * @param value
     *           allowed object is {@link EventMeasurement}
     */
    public void setFirstValue(EventMeasurement value) {
        this.firstValue = value;
    }

    /**
     * Sets the value of the lastValue property.
     * 
     * @param value
     *              allowed object is {@link EventMeasurement}
     */
    public void setLastValue(EventMeasurement value) {
        this.lastValue = value;
    }

    /**
     * Sets the value of the maxValue property.
     * 
     * @param value
     *              allowed object is
     *              {@link EventMeasurement }
     * 
     */
    public void setMaxValue(EventMeasurement value) {
        this.maxValue = value;
    }

    /**
     * Sets the value of the minValue property.
     * 
     * @param value
     *           allowed object is {@link EventMeasurement}
     */
    public void setMinValue(EventMeasurement value) {
        this.minValue = value;
    }

    /**
     * Sets the value of the totalValue property.
     * 
     * @param value
     *              allowed object is {@link EventMeasurement}
     */
    public void setTotalValue(EventMeasurement value) {
        this.totalValue = value;
    }

}
