package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for equipmentModels complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentModels", propOrder = {
    "equipmentModels"
})
public class EquipmentModels
    extends TypedCollection
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	@XmlElement(name = "equipmentModel")
    protected List<EquipmentModel> equipmentModels;

    /**
     * Gets the value of the equipmentModels property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the equipmentModels property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEquipmentModels().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EquipmentModel }
     * 
     * 
     */
    public List<EquipmentModel> getEquipmentModels() {
        if (equipmentModels == null) {
            equipmentModels = new ArrayList<EquipmentModel>();
        }
        return this.equipmentModels;
    }

}
