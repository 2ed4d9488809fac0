package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for equipmentApexTypes complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentApexTypes", propOrder = {
    "equipmentApexTypes"
})
public class EquipmentApexTypes
    extends TypedCollection
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	@XmlElement(name = "equipmentApexType")
    protected List<EquipmentApexType> equipmentApexTypes;

    /**
     * Gets the value of the equipmentApexTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the equipmentApexTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEquipmentApexTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EquipmentApexType }
     * 
     * 
     */
    public List<EquipmentApexType> getEquipmentApexTypes() {
        if (equipmentApexTypes == null) {
            equipmentApexTypes = new ArrayList<EquipmentApexType>();
        }
        return this.equipmentApexTypes;
    }

}
