/*
 * Holds an address as a country string, a list of AddressElement entries and a list of formatted
 * text lines, all bound by JAXB through the fields. Only country has a setter. Both lists are
 * created empty on first read and are changed by editing the list the getter returns.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for address complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "address", propOrder = { "country", "addressElement", "formattedLine" })
public class Address extends Resource implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    protected String country;
    // Entries marshal in list order, so the output follows the order in which they were added.
    protected List<AddressElement> addressElement;
    protected List<String> formattedLine;

    /**
     * Gets the value of the addressElement property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return addressElement
     */
    public List<AddressElement> getAddressElement() {
        if (addressElement == null) {
            addressElement = new ArrayList<AddressElement>();
        }
        return this.addressElement;
    }

    /**
     * Gets the value of the country property.
     *
     * @return country
     */
    public String getCountry() {
        return country;
    }

    /**
     * Gets the value of the formattedLine property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return formattedLine
     */
    public List<String> getFormattedLine() {
        // Nothing here builds these lines from addressElement, so the two lists are kept
        // independently.
        if (formattedLine == null) {
            formattedLine = new ArrayList<String>();
        }
        return this.formattedLine;
    }

    /**
     * Sets the value of the country property.
     */
    public void setCountry(final String value) {
        this.country = value;
    }

}
