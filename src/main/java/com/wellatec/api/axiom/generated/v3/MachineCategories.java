package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineCategories", propOrder = {
        "machineCategories"
})
public class MachineCategories extends TypedCollection implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlElement(name = "machineCategory")
    protected List<MachineCategory> machineCategories;

    /**
     * Gets the value of the machineCategories property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the machineCategories property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMachineCategories().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MachineCategory }
     * 
     * 
     */
    public List<MachineCategory> getMachineCategories() {
        if (machineCategories == null) {
            machineCategories = new ArrayList<MachineCategory>();
        }
        return this.machineCategories;
    }

}
