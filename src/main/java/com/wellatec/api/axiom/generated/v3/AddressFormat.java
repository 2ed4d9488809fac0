/*
 * Wraps an ordered list of AddressFormatElement entries for JAXB binding.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for addressFormat complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addressFormat", propOrder = { "addressFormatElements" })
public class AddressFormat extends Resource implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    // The name given here makes each item marshal as a repeated addressFormatElement element with
    // no wrapping element, even though the field name is plural.
    @XmlElement(name = "addressFormatElement")
    protected List<AddressFormatElement> addressFormatElements;

    /**
     * Gets the value of the addressFormatElements property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return addressFormatElements
     */
    public List<AddressFormatElement> getAddressFormatElements() {
        // There is no setter, so this list is the only way to fill the property, and this getter
        // never returns null.
        if (addressFormatElements == null) {
            addressFormatElements = new ArrayList<AddressFormatElement>();
        }
        return this.addressFormatElements;
    }

}
