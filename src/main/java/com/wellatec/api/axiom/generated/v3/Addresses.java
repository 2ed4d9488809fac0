/*
 * Holds a list of Address objects for the addresses XML type, adding it to whatever
 * TypedCollection already binds; propOrder places this list after the inherited content.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addresses", propOrder = { "addresses" })
public class Addresses extends TypedCollection implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each list item is written and read as an address element; JAXB fills this field directly
    // because access is by field.
    @XmlElement(name = "address")
    protected List<Address> addresses;

    // Creates an empty list when none has been bound, then returns that same live list, so callers
    // change contents through it rather than through a setter.
    public List<Address> getAddresses() {
        if (addresses == null) {
            addresses = new ArrayList<Address>();
        }
        return this.addresses;
    }

}
