/*
 * JAXB binding for the "organizations" collection type. On top of a TypedCollection base, it
 * marshals its list as repeated "organization" elements.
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
@XmlType(name = "organizations", propOrder = { "organizations" })
public class Organizations extends TypedCollection implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "organization")
    protected List<Organization> organizations;

    // Replaces a null field with a new empty ArrayList, so callers never see null. With no setter,
    // changes go through the returned list itself.
    public List<Organization> getOrganizations() {
        if (organizations == null) {
            organizations = new ArrayList<Organization>();
        }
        return this.organizations;
    }

}
