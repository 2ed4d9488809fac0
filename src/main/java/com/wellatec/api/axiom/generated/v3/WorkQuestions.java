package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workQuestions", propOrder = {
    "workQuestions"
})
public class WorkQuestions
  extends TypedCollection
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "workQuestion")
    protected List<WorkQuestion> workQuestions;

    /**
     * Gets the value of the workQuestions property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workQuestions property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkQuestions().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkQuestion }
     * 
     * 
     */
    public List<WorkQuestion> getWorkQuestions() {
        if (workQuestions == null) {
            workQuestions = new ArrayList<WorkQuestion>();
        }
        return this.workQuestions;
    }

}
