package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mapExtent", propOrder = {
    "minimumLatitude",
    "maximumLatitude",
    "minimumLongitude",
    "maximumLongitude"
})
public class MapExtent implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected Double maximumLatitude;
    protected Double maximumLongitude;
    protected Double minimumLatitude;
    protected Double minimumLongitude;

    /**
     * Gets the value of the maximumLatitude property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getMaximumLatitude() {
        return maximumLatitude;
    }

    /**
     * Gets the value of the maximumLongitude property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getMaximumLongitude() {
        return maximumLongitude;
    }

    /**
     * Gets the value of the minimumLatitude property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getMinimumLatitude() {
        return minimumLatitude;
    }

    /**
     * Gets the value of the minimumLongitude property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getMinimumLongitude() {
        return minimumLongitude;
    }

    /**
     * Sets the value of the maximumLatitude property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setMaximumLatitude(Double value) {
        this.maximumLatitude = value;
    }

    /**
     * Sets the value of the maximumLongitude property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setMaximumLongitude(Double value) {
        this.maximumLongitude = value;
    }

    /**
     * Sets the value of the minimumLatitude property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setMinimumLatitude(Double value) {
        this.minimumLatitude = value;
    }

    /**
     * Sets the value of the minimumLongitude property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setMinimumLongitude(Double value) {
        this.minimumLongitude = value;
    }

}
