package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class SquareBaleDropEvent
    extends BaleEvent
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private MeasurementAsDouble baleAccumulatorDropInlineOffset;
    private MeasurementAsDouble baleAccumulatorDropLateralOffset;
    private MeasurementAsDouble baleAccumulatorDropVerticalOffset;
    private String baleDropGroupErid;
    private MeasurementAsDouble baleDropWeight;
    private MeasurementAsDouble baleHeading;
    private DefinedType balePaintMarkerState;

    /**
     * Gets the value of the serialVersionUID property.
     * 
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Gets the value of the baleAccumulatorDropInlineOffset property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleAccumulatorDropInlineOffset() {
        return baleAccumulatorDropInlineOffset;
    }

    /**
     * Gets the value of the baleAccumulatorDropLateralOffset property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleAccumulatorDropLateralOffset() {
        return baleAccumulatorDropLateralOffset;
    }

    /**
     * Gets the value of the baleAccumulatorDropVerticalOffset property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleAccumulatorDropVerticalOffset() {
        return baleAccumulatorDropVerticalOffset;
    }

    /**
     * Gets the value of the baleDropGroupErid property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     * 
     */
    public String getBaleDropGroupErid() {
        return baleDropGroupErid;
    }

    /**
     * Gets the value of the baleDropWeight property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleDropWeight() {
        return baleDropWeight;
    }

    /**
     * Gets the value of the baleHeading property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleHeading() {
        return baleHeading;
    }

    /**
     * Gets the value of the balePaintMarkerState property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedType }
     * 
     */
    public DefinedType getBalePaintMarkerState() {
        return balePaintMarkerState;
    }

    /**
     * Sets the value of the baleAccumulatorDropInlineOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleAccumulatorDropInlineOffset(MeasurementAsDouble value) {
        this.baleAccumulatorDropInlineOffset = value;
    }

    /**
     * Sets the value of the baleAccumulatorDropLateralOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleAccumulatorDropLateralOffset(MeasurementAsDouble value) {
        this.baleAccumulatorDropLateralOffset = value;
    }

    /**
     * Sets the value of the baleAccumulatorDropVerticalOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleAccumulatorDropVerticalOffset(MeasurementAsDouble value) {
        this.baleAccumulatorDropVerticalOffset = value;
    }

    /**
     * Sets the value of the baleDropGroupErid property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     * 
     */
    public void setBaleDropGroupErid(String value) {
        this.baleDropGroupErid = value;
    }

    /**
     * Sets the value of the baleDropWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleDropWeight(MeasurementAsDouble value) {
        this.baleDropWeight = value;
    }

    /**
     * Sets the value of the baleHeading property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleHeading(MeasurementAsDouble value) {
        this.baleHeading = value;
    }

    /**
     * Sets the value of the balePaintMarkerState property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedType }
     * 
     */
    public void setBalePaintMarkerState(DefinedType value) {
        this.balePaintMarkerState = value;
    }

}
