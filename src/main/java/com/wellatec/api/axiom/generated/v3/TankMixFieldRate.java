/*
 * Holds a single rate as MeasurementAsString on top of Resource, with one getter and one setter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tankMixFieldRate", propOrder = {
    "rate"
})
public class TankMixFieldRate
    extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Null until set, and the string measurement is neither parsed nor given a default here.
    protected MeasurementAsString rate;

    public MeasurementAsString getRate() {
        return rate;
    }

    public void setRate(MeasurementAsString rate) {
        this.rate = rate;
    }

}
