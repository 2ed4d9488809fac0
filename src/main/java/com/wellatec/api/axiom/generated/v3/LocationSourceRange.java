package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "locationSourceRange", propOrder = {
        "startIndex", 
        "endIndex", 
        "locationSource"
})
public class LocationSourceRange implements Serializable {

    protected int endIndex;
    protected String locationSource;
    protected int startIndex;

    /**
     * Gets the value of the endIndex property.
     * 
     */
    public int getEndIndex() {
        return endIndex;
    }

    /**
     * Gets the value of the locationSource property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocationSource() {
        return locationSource;
    }

    /**
     * Gets the value of the startIndex property.
     * 
     */
    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Sets the value of the endIndex property.
     * 
     */
    public void setEndIndex(int value) {
        this.endIndex = value;
    }

    /**
     * Sets the value of the locationSource property.
     * 
     * @param value
     *           allowed object is {@link String}
     */
    public void setLocationSource(String value) {
        this.locationSource = value;
    }

    /**
     * Sets the value of the startIndex property.
     * 
     */
    public void setStartIndex(int value) {
        this.startIndex = value;
    }

}
