/*
 * A JAXB-bound point made of latitude, longitude and height, stored as primitive doubles. It does
 * not extend Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "threeDPoint", propOrder = { "lat", "lon", "height" })
public class ThreeDPoint
    implements Serializable {

    // Primitive fields default to 0.0, so a point that was never set cannot be told apart from one
    // at 0, 0, 0.
    protected double height;
    protected double lat;
    protected double lon;

    public double getHeight() {
        return height;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public void setHeight(double value) {
        this.height = value;
    }

    public void setLat(double value) {
        this.lat = value;
    }

    public void setLon(double value) {
        this.lon = value;
    }

}
