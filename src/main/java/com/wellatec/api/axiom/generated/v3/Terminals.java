/*
 * Wraps a list of Terminal resources as a TypedCollection that JAXB maps to the XML type
 * terminals. The list is created lazily and handed out live.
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
@XmlType(name = "terminals", propOrder = { "terminals" })
public class Terminals
extends TypedCollection
implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Because there is no wrapper annotation, each item is written as a repeated terminal element
    // directly under the collection element.
    @XmlElement(name = "terminal")
    protected List<Terminal> terminals;

    // Never returns null. The first call stores a new empty list, and every later call returns
    // that same list.
    public List<Terminal> getTerminals() {
        if (terminals == null) {
            terminals = new ArrayList<Terminal>();
        }
        return terminals;
    }

}
