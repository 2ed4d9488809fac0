/*
 * JAXB binding for the "phoneNumbers" collection type. On top of a TypedCollection base, it
 * marshals its list of PhoneNumber as repeated "phoneNumber" elements.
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
@XmlType(name = "phoneNumbers", propOrder = { "phoneNumbers" })
public class PhoneNumbers extends TypedCollection implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "phoneNumber")
    protected List<PhoneNumber> phoneNumbers;

    // Replaces a null field with a new empty ArrayList, so callers never see null. With no setter,
    // changes go through the returned list itself.
    public List<PhoneNumber> getPhoneNumbers() {
        if (phoneNumbers == null) {
            phoneNumbers = new ArrayList<PhoneNumber>();
        }
        return this.phoneNumbers;
    }

}
