/*
 * JAXB binding for the "licenses" collection type. On top of a TypedCollection base, it marshals
 * its list as repeated "license" elements.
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
@XmlType(name = "licenses", propOrder = { "licenses" })
public class Licenses extends TypedCollection implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "license")
    protected List<License> licenses;

    // Allocates an empty ArrayList the first time it is called, so the result is never null. With
    // no setter, callers change the returned list directly.
    public List<License> getLicenses() {
        if (licenses == null) {
            licenses = new ArrayList<License>();
        }
        return this.licenses;
    }

}
