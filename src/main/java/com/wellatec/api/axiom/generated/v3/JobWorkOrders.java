package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobWorkOrders", propOrder = {
    "jobWorkOrders"
})
public class JobWorkOrders
  extends TypedCollection
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "jobWorkOrder")
    protected List<JobWorkOrder> jobWorkOrders;

    /**
     * Gets the value of the jobWorkOrders property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the jobWorkOrders property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getJobWorkOrders().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JobWorkOrder }
     * 
     * 
     */
    public List<JobWorkOrder> getJobWorkOrders() {
        if (jobWorkOrders == null) {
            jobWorkOrders = new ArrayList<JobWorkOrder>();
        }
        return this.jobWorkOrders;
    }

}
