package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workQuestionAssignments", propOrder = {
    "workQuestionAssignments"
})
public class WorkQuestionAssignments
  extends TypedCollection
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "workQuestionAssignment")
    protected List<WorkQuestionAssignment> workQuestionAssignments;

    /**
     * Gets the value of the workQuestionAssignments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workQuestionAssignments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkQuestionAssignments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkQuestionAssignment }
     * 
     * 
     */
    public List<WorkQuestionAssignment> getWorkQuestionAssignments() {
        if (workQuestionAssignments == null) {
            workQuestionAssignments = new ArrayList<WorkQuestionAssignment>();
        }
        return this.workQuestionAssignments;
    }

}
