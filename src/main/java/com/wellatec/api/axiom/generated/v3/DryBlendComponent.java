package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dryBlendComponent", propOrder = {
    "rate",
    "product",
    "links"
})
public class DryBlendComponent implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected List<Link> links;
    protected Chemical product;
    protected MeasurementAsDouble rate;

    /**
     * Gets the value of the links property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the links property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLinks().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link Link }
     *
     *
     */
    public List<Link> getLinks() {
        if (links == null) {
            links = new ArrayList<Link>();
        }
        return this.links;
    }

    /**
     * Gets the value of the product property.
     *
     * @return
     *     possible object is
     *     {@link Chemical }
     *
     */
    public Chemical getProduct() {
        return product;
    }

    /**
     * Gets the value of the rate property.
     *
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *
     */
    public MeasurementAsDouble getRate() {
        return rate;
    }

    /**
     * Sets the value of the product property.
     *
     * @param value
     *     allowed object is
     *     {@link Chemical }
     *
     */
    public void setProduct(Chemical value) {
        this.product = value;
    }

    /**
     * Sets the value of the rate property.
     *
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *
     */
    public void setRate(MeasurementAsDouble value) {
        this.rate = value;
    }

}
