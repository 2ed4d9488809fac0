/*
 * Serializable JAXB collection of EquipmentType resources, built on TypedCollection, whose entries
 * are written as repeated equipmentType elements.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A collection of EquipmentType resources
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentTypes", propOrder = {
    "equipmentTypes"
})

public class EquipmentTypes  extends TypedCollection implements Serializable
{

	private static final long serialVersionUID = 1L;
    @XmlElement(name = "equipmentType")
    protected List<EquipmentType> equipmentTypes;

    /**
     * Gets the value of the equipmentTypes property.
     * 
     * @return
     * 
     */
    public List<EquipmentType> getEquipmentTypes() {
        // A null list, as after reading a document with no equipmentType elements, becomes an
        // empty ArrayList, so callers never receive null and add items to the live list directly.
        if (equipmentTypes == null) {
            equipmentTypes = new ArrayList<EquipmentType>();
        }
        return this.equipmentTypes;
    }

}
