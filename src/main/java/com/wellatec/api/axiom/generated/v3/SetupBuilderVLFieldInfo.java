/*
 * Binds the SetupBuilderVLFieldInfo XML type: a list of SetupBuilderVLFieldList entries, each a
 * field with its crops and seasons, plus a list of field id strings. There are no setters; callers
 * fill both lists through their getters.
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
@XmlType(name = "SetupBuilderVLFieldInfo", propOrder = {
        "varietyLocatorFields",
        "fieldsWithoutVLs"
})
public class SetupBuilderVLFieldInfo
        extends Resource
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Each item is written as its own singular fieldsWithoutVL element, with no wrapper element
    // around the list.
    @XmlElement(name = "fieldsWithoutVL")
    protected List<String> fieldsWithoutVLs;
    @XmlElement(name = "varietyLocatorField")
    protected List<SetupBuilderVLFieldList> varietyLocatorFields;

    
    // Creates the list on first call, so it never returns null, and hands back the live list:
    // adding to it changes this object.
    public List<String> getFieldsWithoutVLs() {
        if (this.fieldsWithoutVLs == null) {
            this.fieldsWithoutVLs = new ArrayList<String>();
        }
        return this.fieldsWithoutVLs;
    }

    
    public List<SetupBuilderVLFieldList> getVarietyLocatorFields() {
        if (this.varietyLocatorFields == null) {
            this.varietyLocatorFields = new ArrayList<SetupBuilderVLFieldList>();
        }
        return this.varietyLocatorFields;
    }

}
