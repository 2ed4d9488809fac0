package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

public class SquareBaleTieEvent
    extends BaleEvent
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private MeasurementAsDouble averageFlakeThickness;
    private MeasurementAsDouble baleAreaHarvested;
    private DefinedType baleBadFlag;
    private String baleErid;
    private MeasurementAsDouble baleHeightActual;
    private MeasurementAsDouble baleLengthActual;
    private DefinedType balePrecutState;
    private MeasurementAsInteger baleTotalFlakeCount;
    private MeasurementAsDouble baleWidthActual;
    private DefinedType brokenWrapFlag;
    private MeasurementAsDouble preservativeApplied;
    private List<Variety> varieties;
    private DefinedType weedFlag;
    private MeasurementAsDouble wetBaleWeight;
    private DefinedType wetFlag;

    /**
     * Gets the value of the serialVersionUID property.
     * 
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Gets the value of the averageFlakeThickness property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getAverageFlakeThickness() {
        return averageFlakeThickness;
    }

    /**
     * Gets the value of the baleAreaHarvested property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleAreaHarvested() {
        return baleAreaHarvested;
    }

    /**
     * Gets the value of the baleBadFlag property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedType }
     * 
     */
    public DefinedType getBaleBadFlag() {
        return baleBadFlag;
    }

    /**
     * Gets the value of the baleErid property.
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     * 
     */
    public String getBaleErid() {
        return baleErid;
    }

    /**
     * Gets the value of the baleHeightActual property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleHeightActual() {
        return baleHeightActual;
    }

    /**
     * Gets the value of the baleLengthActual property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleLengthActual() {
        return baleLengthActual;
    }

    /**
     * Gets the value of the balePrecutState property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedType }
     * 
     */
    public DefinedType getBalePrecutState() {
        return balePrecutState;
    }

    /**
     * Gets the value of the baleTotalFlakeCount property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsInteger }
     * 
     */
    public MeasurementAsInteger getBaleTotalFlakeCount() {
        return baleTotalFlakeCount;
    }

    /**
     * Gets the value of the baleWidthActual property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getBaleWidthActual() {
        return baleWidthActual;
    }

    /**
     * Gets the value of the brokenWrapFlag property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedType }
     * 
     */
    public DefinedType getBrokenWrapFlag() {
        return brokenWrapFlag;
    }

    /**
     * Gets the value of the preservativeApplied property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getPreservativeApplied() {
        return preservativeApplied;
    }

    /**
     * Gets the value of the varieties property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Variety }
     * 
     * 
     */
    public List<Variety> getVarieties() {
        return varieties;
    }

    /**
     * Gets the value of the weedFlag property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedType }
     * 
     */
    public DefinedType getWeedFlag() {
        return weedFlag;
    }

    /**
     * Gets the value of the wetBaleWeight property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble getWetBaleWeight() {
        return wetBaleWeight;
    }

    /**
     * Gets the value of the wetFlag property.
     * 
     * @return
     *     possible object is
     *     {@link DefinedType }
     * 
     */
    public DefinedType getWetFlag() {
        return wetFlag;
    }

    /**
     * Sets the value of the averageFlakeThickness property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setAverageFlakeThickness(MeasurementAsDouble value) {
        this.averageFlakeThickness = value;
    }

    /**
     * Sets the value of the baleAreaHarvested property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleAreaHarvested(MeasurementAsDouble value) {
        this.baleAreaHarvested = value;
    }

    /**
     * Sets the value of the baleBadFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedType }
     * 
     */
    public void setBaleBadFlag(DefinedType value) {
        this.baleBadFlag = value;
    }

    /**
     * Sets the value of the baleErid property.
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     * 
     */
    public void setBaleErid(String value) {
        this.baleErid = value;
    }

    /**
     * Sets the value of the baleHeightActual property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleHeightActual(MeasurementAsDouble value) {
        this.baleHeightActual = value;
    }

    /**
     * Sets the value of the baleLengthActual property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleLengthActual(MeasurementAsDouble value) {
        this.baleLengthActual = value;
    }

    /**
     * Sets the value of the balePrecutState property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedType }
     * 
     */
    public void setBalePrecutState(DefinedType value) {
        this.balePrecutState = value;
    }

    /**
     * Sets the value of the baleTotalFlakeCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsInteger }
     * 
     */
    public void setBaleTotalFlakeCount(MeasurementAsInteger value) {
        this.baleTotalFlakeCount = value;
    }

    /**
     * Sets the value of the baleWidthActual property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setBaleWidthActual(MeasurementAsDouble value) {
        this.baleWidthActual = value;
    }

    /**
     * Sets the value of the brokenWrapFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedType }
     * 
     */
    public void setBrokenWrapFlag(DefinedType value) {
        this.brokenWrapFlag = value;
    }

    /**
     * Sets the value of the preservativeApplied property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setPreservativeApplied(MeasurementAsDouble value) {
        this.preservativeApplied = value;
    }

    /**
     * Sets the value of the varieties property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Variety }
     * 
     * 
     */
    public void setVarieties(List<Variety> values) {
        this.varieties = values;
    }

    /**
     * Sets the value of the weedFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedType }
     * 
     */
    public void setWeedFlag(DefinedType value) {
        this.weedFlag = value;
    }

    /**
     * Sets the value of the wetBaleWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     * 
     */
    public void setWetBaleWeight(MeasurementAsDouble value) {
        this.wetBaleWeight = value;
    }

    /**
     * Sets the value of the wetFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefinedType }
     * 
     */
    public void setWetFlag(DefinedType value) {
        this.wetFlag = value;
    }

}
