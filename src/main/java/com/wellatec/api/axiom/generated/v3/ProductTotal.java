package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productTotal", propOrder = {
    "productId",
    "name",
    "brand",
    "carrier",
    "totalMaterial",
    "averageMaterial",
    "elevation",
    "fuelRate",
    "applicationHeight",
    "windSpeed",
    "windDirection",
    "rate",
    "pressure",
    "depth",
    "dosing",
    "cutLength",
    "gaugeWheelMargin",
    "downforce",
    "groundContact",
    "rideQuality",
    "seedSpacingVariation"
})
public class ProductTotal
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected EventMeasurementStats applicationHeight;
    protected EventMeasurement averageMaterial;
    protected String brand;
    protected Boolean carrier;
    protected EventMeasurementStats cutLength;
    protected EventMeasurementStats depth;
    protected EventMeasurementStats dosing;
    private EventMeasurementStats downforce;
    protected EventMeasurementStats elevation;
    protected EventMeasurementStats fuelRate;
    private EventMeasurementStats gaugeWheelMargin;
    private EventMeasurementStats groundContact;
    protected String name;
    protected EventMeasurementStats pressure;
    protected String productId;
    protected EventMeasurementStats rate;
    private EventMeasurementStats rideQuality;
    private EventMeasurementStats seedSpacingVariation;
    protected EventMeasurement totalMaterial;
    protected EventObservationStats windDirection;
    protected EventMeasurementStats windSpeed;

    /**
     * Gets the value of the applicationHeight property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getApplicationHeight() {
        return applicationHeight;
    }

    /**
     * Gets the value of the averageMaterial property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurement }
     *     
     */
    public EventMeasurement getAverageMaterial() {
        return averageMaterial;
    }

    /**
     * Gets the value of the brand property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrand() {
        return brand;
    }

    /**
     * Gets the value of the cutLength property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getCutLength() {
        return cutLength;
    }

    /**
     * Gets the value of the depth property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getDepth() {
        return depth;
    }

    /**
     * Gets the value of the dosing property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getDosing() {
        return dosing;
    }

    /**
     * Gets the value of the downforce property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getDownforce() {
        return downforce;
    }

    /**
     * Gets the value of the elevation property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getElevation() {
        return elevation;
    }

    /**
     * Gets the value of the fuelRate property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getFuelRate() {
        return fuelRate;
    }

    /**
     * Gets the value of the gaugeWheelMargin property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getGaugeWheelMargin() {
        return gaugeWheelMargin;
    }

    /**
     * Gets the value of the groundContact property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getGroundContact() {
        return groundContact;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the pressure property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getPressure() {
        return pressure;
    }

    /**
     * Gets the value of the productId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Gets the value of the rate property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getRate() {
        return rate;
    }

    /**
     * Gets the value of the rideQuality property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getRideQuality() {
        return rideQuality;
    }

    /**
     * Gets the value of the seedSpacingVariation property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getSeedSpacingVariation() {
        return seedSpacingVariation;
    }

    /**
     * Gets the value of the totalMaterial property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurement }
     *     
     */
    public EventMeasurement getTotalMaterial() {
        return totalMaterial;
    }

    /**
     * Gets the value of the windDirection property.
     * 
     * @return
     *     possible object is
     *     {@link EventObservationStats }
     *     
     */
    public EventObservationStats getWindDirection() {
        return windDirection;
    }

    /**
     * Gets the value of the windSpeed property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurementStats }
     *     
     */
    public EventMeasurementStats getWindSpeed() {
        return windSpeed;
    }

    /**
     * Gets the value of the carrier property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCarrier() {
        return carrier;
    }

    /**
     * Sets the value of the applicationHeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setApplicationHeight(EventMeasurementStats value) {
        this.applicationHeight = value;
    }

    /**
     * Sets the value of the averageMaterial property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurement }
     *     
     */
    public void setAverageMaterial(EventMeasurement value) {
        this.averageMaterial = value;
    }

    /**
     * Sets the value of the brand property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrand(String value) {
        this.brand = value;
    }

    /**
     * Sets the value of the carrier property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCarrier(Boolean value) {
        this.carrier = value;
    }

    /**
     * Sets the value of the cutLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setCutLength(EventMeasurementStats value) {
        this.cutLength = value;
    }

    /**
     * Sets the value of the depth property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setDepth(EventMeasurementStats value) {
        this.depth = value;
    }

    /**
     * Sets the value of the dosing property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setDosing(EventMeasurementStats value) {
        this.dosing = value;
    }

    /**
     * Sets the value of the downforce property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setDownforce(EventMeasurementStats value) {
        this.downforce = value;
    }

    /**
     * Sets the value of the elevation property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setElevation(EventMeasurementStats value) {
        this.elevation = value;
    }

    /**
     * Sets the value of the fuelRate property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setFuelRate(EventMeasurementStats value) {
        this.fuelRate = value;
    }

    /**
     * Sets the value of the gaugeWheelMargin property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setGaugeWheelMargin(EventMeasurementStats value) {
        this.gaugeWheelMargin = value;
    }

    /**
     * Sets the value of the groundContact property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setGroundContact(EventMeasurementStats value) {
        this.groundContact = value;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the pressure property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setPressure(EventMeasurementStats value) {
        this.pressure = value;
    }

    /**
     * Sets the value of the productId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductId(String value) {
        this.productId = value;
    }

    /**
     * Sets the value of the rate property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setRate(EventMeasurementStats value) {
        this.rate = value;
    }

    /**
     * Sets the value of the rideQuality property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setRideQuality(EventMeasurementStats value) {
        this.rideQuality = value;
    }

    /**
     * Sets the value of the seedSpacingVariation property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setSeedSpacingVariation(EventMeasurementStats value) {
        this.seedSpacingVariation = value;
    }

    /**
     * Sets the value of the totalMaterial property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurement }
     *     
     */
    public void setTotalMaterial(EventMeasurement value) {
        this.totalMaterial = value;
    }

    /**
     * Sets the value of the windDirection property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventObservationStats }
     *     
     */
    public void setWindDirection(EventObservationStats value) {
        this.windDirection = value;
    }

    /**
     * Sets the value of the windSpeed property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurementStats }
     *     
     */
    public void setWindSpeed(EventMeasurementStats value) {
        this.windSpeed = value;
    }

}
