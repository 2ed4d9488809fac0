package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gpsDatumValue", propOrder = {
    "currentActiveDatum",
    "currentActiveEpochTime",
    "baseLocation",
    "status",
    "referenceDatum",
    "referenceEpochTime",
    "referencePositionOffset",
    "datumCreationTime"
})
public class GpsDatumValue implements Serializable {


    protected ThreeDPoint baseLocation;
    protected String currentActiveDatum;
    protected MeasurementAsDouble currentActiveEpochTime;
    protected MeasurementAsDouble datumCreationTime;
    protected String referenceDatum;
    protected MeasurementAsDouble referenceEpochTime;
    protected ThreeDPoint referencePositionOffset;
    protected String status;

    /**
     * The position of the base station/position in the defined coordinate system.
     * 
     * @return
     *     possible object is
     *     {@link ThreeDPoint }
     *     
     */
    public ThreeDPoint getBaseLocation() {
        return baseLocation;
    }

    /**
     * The current active datum of a machine.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentActiveDatum() {
        return currentActiveDatum;
    }

    /**
     * The epoch time associated with the current active datum.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getCurrentActiveEpochTime() {
        return currentActiveEpochTime;
    }

    /**
     * The time the datum was created.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getDatumCreationTime() {
        return datumCreationTime;
    }

    /**
     * The reference datum for monitoring the reference position.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceDatum() {
        return referenceDatum;
    }

    /**
     * The epoch time associated with the reference datum.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getReferenceEpochTime() {
        return referenceEpochTime;
    }

    /**
     * The offset of the reference station/position from the datum of the defined coordinate system.
     * 
     * @return
     *     possible object is
     *     {@link ThreeDPoint }
     *     
     */
    public ThreeDPoint getReferencePositionOffset() {
        return referencePositionOffset;
    }

    /**
     * The current status of the GPS provider.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * The position of the base station/position in the defined coordinate system.
     * 
     * @param value
     *     allowed object is
     *     {@link ThreeDPoint }
     *     
     */
    public void setBaseLocation(ThreeDPoint value) {
        this.baseLocation = value;
    }

    /**
     * The current active datum of a machine.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentActiveDatum(String value) {
        this.currentActiveDatum = value;
    }

    /**
     * The epoch time associated with the current active datum.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setCurrentActiveEpochTime(MeasurementAsDouble value) {
        this.currentActiveEpochTime = value;
    }

    /**
     * The time the datum was created.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setDatumCreationTime(MeasurementAsDouble value) {
        this.datumCreationTime = value;
    }

    /**
     * The reference datum for monitoring the reference position.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceDatum(String value) {
        this.referenceDatum = value;
    }

    /**
     * The epoch time associated with the reference datum.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setReferenceEpochTime(MeasurementAsDouble value) {
        this.referenceEpochTime = value;
    }

    /**
     * The offset of the reference station/position from the datum of the defined coordinate system.
     * 
     * @param value
     *     allowed object is
     *     {@link ThreeDPoint }
     *     
     */
    public void setReferencePositionOffset(ThreeDPoint value) {
        this.referencePositionOffset = value;
    }

    /**
     * The current status of the GPS provider.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
