package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workAssignment", propOrder = {
    "createdDate",
    "lastModifiedDate",
    "machine",
    "_implements",
    "status",
    "user",
    "workOrder",
    "operation"
})
public class WorkAssignment
  extends Resource
{

    private static final long serialVersionUID = 1L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime createdDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime lastModifiedDate;
    protected Machine machine;
    @XmlElement(name = "implement")
    protected List<Implement> _implements;
    protected Operation operation;
    protected String status;
    protected Staff user;
    protected JobWorkOrder workOrder;

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCreatedDate() {
        return createdDate;
    }

    /**
     * Gets the value of the implements property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the implements property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getImplements().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Implement }
     * 
     * 
     */
    public List<Implement> getImplements() {
        if (_implements == null) {
            _implements = new ArrayList<Implement>();
        }
        return this._implements;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Machine }
     *     
     */
    public Machine getMachine() {
        return machine;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Operation }
     *     
     */
    public Operation getOperation() {
        return operation;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Staff }
     *     
     */
    public Staff getUser() {
        return user;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link JobWorkOrder }
     *     
     */
    public JobWorkOrder getWorkOrder() {
        return workOrder;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreatedDate(DateTime value) {
        this.createdDate = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setLastModifiedDate(DateTime value) {
        this.lastModifiedDate = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Machine }
     *     
     */
    public void setMachine(Machine value) {
        this.machine = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Operation }
     *     
     */
    public void setOperation(Operation value) {
        this.operation = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Staff }
     *     
     */
    public void setUser(Staff value) {
        this.user = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link JobWorkOrder }
     *     
     */
    public void setWorkOrder(JobWorkOrder value) {
        this.workOrder = value;
    }

}
