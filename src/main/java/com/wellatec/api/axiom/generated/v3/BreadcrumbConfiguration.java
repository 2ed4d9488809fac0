package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 *       Breadcrumb Configuration Resource.
 *      
 *
 * <p>Java class for breadcrumbConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "breadcrumbConfiguration", propOrder = {
    "breadcrumbEnabled",
    "breadcrumbTimeInterval",
    "minimumDistance",
    "headingTrigger",
    "headingTriggerDelay",
    "machineStateTriggerEnabled",
    "loggingFuelLevel",
    "loggingMachineState",
    "maxAcceptableAgeOfGpsFix",
    "distanceFromLastCourseThreshold",
    "minElapsedTimeSinceLastBreadcrumb",
    "locationHistoryReportPeriod",
    "loggingCellular",
    "loggingRssi",
    "configurationTimestamp",
    "currentConfiguration"
})
public class BreadcrumbConfiguration
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected boolean breadcrumbEnabled;
    protected AbstractMeasurement breadcrumbTimeInterval;
    protected AbstractMeasurement minimumDistance;
    protected AbstractMeasurement headingTrigger;
    protected AbstractMeasurement headingTriggerDelay;
    protected Boolean machineStateTriggerEnabled;
    protected Boolean loggingFuelLevel;
    protected Boolean loggingMachineState;
    protected AbstractMeasurement maxAcceptableAgeOfGpsFix;
    protected AbstractMeasurement distanceFromLastCourseThreshold;
    protected AbstractMeasurement minElapsedTimeSinceLastBreadcrumb;
    protected AbstractMeasurement locationHistoryReportPeriod;
    protected Boolean loggingCellular;
    protected Boolean loggingRssi;
    protected Long configurationTimestamp;
    protected Boolean currentConfiguration;

    /**
     * Gets the value of the breadcrumbTimeInterval property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getBreadcrumbTimeInterval() {
        return breadcrumbTimeInterval;
    }

    /**
     * Gets the value of the configurationTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getConfigurationTimestamp() {
        return configurationTimestamp;
    }

    /**
     * Gets the value of the distanceFromLastCourseThreshold property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getDistanceFromLastCourseThreshold() {
        return distanceFromLastCourseThreshold;
    }

    /**
     * Gets the value of the headingTrigger property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getHeadingTrigger() {
        return headingTrigger;
    }

    /**
     * Gets the value of the headingTriggerDelay property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getHeadingTriggerDelay() {
        return headingTriggerDelay;
    }

    /**
     * Gets the value of the locationHistoryReportPeriod property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getLocationHistoryReportPeriod() {
        return locationHistoryReportPeriod;
    }

    /**
     * Gets the value of the maxAcceptableAgeOfGpsFix property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getMaxAcceptableAgeOfGpsFix() {
        return maxAcceptableAgeOfGpsFix;
    }

    /**
     * Gets the value of the minElapsedTimeSinceLastBreadcrumb property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getMinElapsedTimeSinceLastBreadcrumb() {
        return minElapsedTimeSinceLastBreadcrumb;
    }

    /**
     * Gets the value of the minimumDistance property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getMinimumDistance() {
        return minimumDistance;
    }

    /**
     * Gets the value of the breadcrumbEnabled property.
     * 
     */
    public boolean isBreadcrumbEnabled() {
        return breadcrumbEnabled;
    }

    /**
     * Gets the value of the currentConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCurrentConfiguration() {
        return currentConfiguration;
    }

    /**
     * Gets the value of the loggingCellular property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLoggingCellular() {
        return loggingCellular;
    }

    /**
     * Gets the value of the loggingFuelLevel property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLoggingFuelLevel() {
        return loggingFuelLevel;
    }

    /**
     * Gets the value of the loggingMachineState property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLoggingMachineState() {
        return loggingMachineState;
    }

    /**
     * Gets the value of the loggingRssi property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isLoggingRssi() {
        return loggingRssi;
    }

    /**
     * Gets the value of the machineStateTriggerEnabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMachineStateTriggerEnabled() {
        return machineStateTriggerEnabled;
    }

    /**
     * Sets the value of the breadcrumbEnabled property.
     * 
     */
    public void setBreadcrumbEnabled(boolean value) {
        this.breadcrumbEnabled = value;
    }

    /**
     * Sets the value of the breadcrumbTimeInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setBreadcrumbTimeInterval(AbstractMeasurement value) {
        this.breadcrumbTimeInterval = value;
    }

    /**
     * Sets the value of the configurationTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setConfigurationTimestamp(Long value) {
        this.configurationTimestamp = value;
    }

    /**
     * Sets the value of the currentConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCurrentConfiguration(Boolean value) {
        this.currentConfiguration = value;
    }

    /**
     * Sets the value of the distanceFromLastCourseThreshold property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setDistanceFromLastCourseThreshold(AbstractMeasurement value) {
        this.distanceFromLastCourseThreshold = value;
    }

    /**
     * Sets the value of the headingTrigger property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setHeadingTrigger(AbstractMeasurement value) {
        this.headingTrigger = value;
    }

    /**
     * Sets the value of the headingTriggerDelay property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setHeadingTriggerDelay(AbstractMeasurement value) {
        this.headingTriggerDelay = value;
    }

    /**
     * Sets the value of the locationHistoryReportPeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setLocationHistoryReportPeriod(AbstractMeasurement value) {
        this.locationHistoryReportPeriod = value;
    }

    /**
     * Sets the value of the loggingCellular property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLoggingCellular(Boolean value) {
        this.loggingCellular = value;
    }

    /**
     * Sets the value of the loggingFuelLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLoggingFuelLevel(Boolean value) {
        this.loggingFuelLevel = value;
    }

    /**
     * Sets the value of the loggingMachineState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLoggingMachineState(Boolean value) {
        this.loggingMachineState = value;
    }

    /**
     * Sets the value of the loggingRssi property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setLoggingRssi(Boolean value) {
        this.loggingRssi = value;
    }

    /**
     * Sets the value of the machineStateTriggerEnabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMachineStateTriggerEnabled(Boolean value) {
        this.machineStateTriggerEnabled = value;
    }

    /**
     * Sets the value of the maxAcceptableAgeOfGpsFix property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setMaxAcceptableAgeOfGpsFix(AbstractMeasurement value) {
        this.maxAcceptableAgeOfGpsFix = value;
    }

    /**
     * Sets the value of the minElapsedTimeSinceLastBreadcrumb property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setMinElapsedTimeSinceLastBreadcrumb(AbstractMeasurement value) {
        this.minElapsedTimeSinceLastBreadcrumb = value;
    }

    /**
     * Sets the value of the minimumDistance property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setMinimumDistance(AbstractMeasurement value) {
        this.minimumDistance = value;
    }

}
