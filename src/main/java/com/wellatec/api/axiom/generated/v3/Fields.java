/*
 * JAXB binding for the "fields" collection type, which marshals its list as repeated "field"
 * elements on top of a TypedCollection base.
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
@XmlType(name = "fields", propOrder = { "fields" })
public class Fields extends TypedCollection implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(name = "field")
    protected List<Field> fields;

    // Creates the list on first call, so the result is never null. There is no setter, so callers
    // add to this live list in place.
    public List<Field> getFields() {
        if (fields == null) {
            fields = new ArrayList<Field>();
        }
        return this.fields;
    }

}
