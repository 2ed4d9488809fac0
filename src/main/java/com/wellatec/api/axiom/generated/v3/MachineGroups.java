package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             A list of machineGroups
 *          
 * 
 * <p>Java class for machineGroups complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineGroups", propOrder = {
    "machineGroups"
})
public class MachineGroups
    extends TypedCollection
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	/**
     * Specifies Machine Groups configurations for an organization
     */
    @XmlElement(name = "machineGroup")
    protected List<MachineGroup> machineGroups;

    /**
     * Gets the value of the machineGroups property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the machineGroups property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMachineGroups().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MachineGroup }
     * 
     * 
     */
    public List<MachineGroup> getMachineGroups() {
        if (machineGroups == null) {
            machineGroups = new ArrayList<MachineGroup>();
        }
        return this.machineGroups;
    }

}
