/*
 * JAXB binding for the "machines" collection type. On top of a TypedCollection base, it marshals
 * its list as repeated "machine" elements.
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
@XmlType(name = "machines", propOrder = { "machines" })
public class Machines extends TypedCollection implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "machine")
    protected List<Machine> machines;

    // Lazily creates the list, so the result is never null. With no setter, callers add to or
    // remove from the returned list in place.
    public List<Machine> getMachines() {
        if (machines == null) {
            machines = new ArrayList<Machine>();
        }
        return this.machines;
    }

}
