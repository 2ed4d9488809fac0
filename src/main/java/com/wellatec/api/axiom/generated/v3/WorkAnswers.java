package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workAnswers", propOrder = {
    "workAnswers"
})
public class WorkAnswers
  extends TypedCollection
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "workAnswer")
    protected List<WorkAnswer> workAnswers;

    /**
     * Gets the value of the workAnswers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workAnswers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkAnswers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkAnswer }
     * 
     * 
     */
    public List<WorkAnswer> getWorkAnswers() {
        if (workAnswers == null) {
            workAnswers = new ArrayList<WorkAnswer>();
        }
        return this.workAnswers;
    }

}
