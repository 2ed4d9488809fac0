package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workAssignments", propOrder = {
    "workAssignments"
})
public class WorkAssignments
  extends TypedCollection
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "workAssignment")
    protected List<WorkAssignment> workAssignments;

    /**
     * Gets the value of the workAssignments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workAssignments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkAssignments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkAssignment }
     * 
     * 
     */
    public List<WorkAssignment> getWorkAssignments() {
        if (workAssignments == null) {
            workAssignments = new ArrayList<WorkAssignment>();
        }
        return this.workAssignments;
    }

}
