/*
 * Describes one component through a name, a rate measurement, a guid, an agency registration
 * number and a product type, bound to the XML complex type component. JAXB fills the fields
 * directly under field access, so the accessors are plain pass-throughs with no validation and any
 * property may be null. Element order follows propOrder rather than declaration order: name, rate,
 * guid, agencyRegistrationNumber, then productType.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>Java class for component complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "component", propOrder = {"name", "rate", "guid", "agencyRegistrationNumber", "productType"})
public class Component implements Serializable {

    private final static long serialVersionUID = 1L;
    // Declared first but written fourth. Every bound field must be listed in propOrder, or JAXB
    // rejects the class when its context is built.
    protected String agencyRegistrationNumber;
    protected String guid;
    protected String name;
    protected String productType;
    // Nested complex value held by reference. The setter stores the given EventMeasurement and the
    // getter hands back that same instance, so changes made through either reference show up here.
    protected EventMeasurement rate;

    /**
     * Gets the value of the agencyRegistrationNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgencyRegistrationNumber() {
        return agencyRegistrationNumber;
    }

    /**
     * Gets the value of the guid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the productType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductType() {
        return productType;
    }

    /**
     * Gets the value of the rate property.
     * 
     * @return
     *     possible object is
     *     {@link EventMeasurement }
     *     
     */
    public EventMeasurement getRate() {
        return rate;
    }

    /**
     * Sets the value of the agencyRegistrationNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgencyRegistrationNumber(String value) {
        this.agencyRegistrationNumber = value;
    }

    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Sets the value of the productType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductType(String value) {
        this.productType = value;
    }

    /**
     * Sets the value of the rate property.
     * 
     * @param value
     *     allowed object is
     *     {@link EventMeasurement }
     *     
     */
    public void setRate(EventMeasurement value) {
        // Accepts null, which leaves the rate element out when marshalled.
        this.rate = value;
    }

}
