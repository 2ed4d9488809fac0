/*
 * Gives a color to a value band between a lower and an upper bound, as a JAXB-bound Resource. The
 * bounds are stored exactly as they are passed in.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * In the XML the upper bound comes before the lower bound, and the color comes last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "threshold", propOrder = { "upperBound", "lowerBound", "color" })
public class Threshold
    extends Resource
    implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String color;
    // Both bounds are boxed, so either one may be null, which leaves that side of the band open.
    protected Double lowerBound;
    protected Double upperBound;

    public String getColor() {
        return color;
    }

    public Double getLowerBound() {
        return lowerBound;
    }

    public Double getUpperBound() {
        return upperBound;
    }

    public void setColor(String value) {
        this.color = value;
    }

    public void setLowerBound(Double value) {
        this.lowerBound = value;
    }

    public void setUpperBound(Double value) {
        this.upperBound = value;
    }

}
