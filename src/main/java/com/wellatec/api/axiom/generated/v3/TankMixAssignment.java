/*
 * Links a TankMix to an application rate held as MeasurementAsString, with a list of
 * TankMixFieldRate entries, for JAXB binding on top of Resource.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tankMixAssignment", propOrder = {
    "rate",
    "tankMix",
    "tankMixFieldRates"
})
public class TankMixAssignment
    extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected MeasurementAsString rate;
    protected TankMix tankMix;
    // Has no setter; callers fill this through getTankMixFieldRates, which creates the list on
    // first use.
    protected List<TankMixFieldRate> tankMixFieldRates;

    public MeasurementAsString getRate() {
        return rate;
    }

    public TankMix getTankMix() {
        return tankMix;
    }

    // Returns the stored list, never null after the first call, so changes to it are changes to
    // this assignment.
    public List<TankMixFieldRate> getTankMixFieldRates() {
        if (tankMixFieldRates == null) {
            tankMixFieldRates = new ArrayList<TankMixFieldRate>();
        }
        return tankMixFieldRates;
    }

    public void setRate(MeasurementAsString rate) {
        this.rate = rate;
    }

    public void setTankMix(TankMix tankMix) {
        this.tankMix = tankMix;
    }

}
