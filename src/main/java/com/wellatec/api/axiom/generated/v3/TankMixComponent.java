/*
 * Pairs a Chemical with its rate as MeasurementAsDouble, plus a list of Link objects. Unlike most
 * types here it extends no base class and only implements Serializable.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tankMixComponent", propOrder = {
    "rate",
    "chemical",
    "links"
})
public class TankMixComponent
	implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected Chemical chemical;
    protected List<Link> links;
    protected MeasurementAsDouble rate;

    public Chemical getChemical() {
        return chemical;
    }

    // Lazily creates and returns the stored link list. There is no setter, so links are added to
    // the returned list, and each one is written as a repeated links element.
    public List<Link> getLinks() {
        if (links == null) {
            links = new ArrayList<Link>();
        }
        return links;
    }

    public MeasurementAsDouble getRate() {
        return rate;
    }

    public void setChemical(Chemical chemical) {
        this.chemical = chemical;
    }

    public void setRate(MeasurementAsDouble rate) {
        this.rate = rate;
    }

}
