package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineCompany", propOrder = {
        "machineId",
        "machineVIN",
        "productKeyId",
        "companyId",
        "organizationId",
        "terminalIds",
        "active",
        "deleteAble",
        "ownershipBeginDate",
        "ownershipEndDate"
})
public class MachineCompany extends Resource implements Serializable {

    private final static long serialVersionUID = 1L;

    protected Boolean active;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected Integer companyId;
    protected String deleteAble;
    protected String machineId;
    protected String machineVIN;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2.class)
    protected Integer organizationId;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime ownershipBeginDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime ownershipEndDate;
    protected String productKeyId;
    protected List<String> terminalIds;

    /**
     * Gets the value of the companyId property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getCompanyId() {
        return companyId;
    }

    /**
     * Gets the value of the deleteAble property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeleteAble() {
        return deleteAble;
    }

    /**
     * Gets the value of the machineId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMachineId() {
        return machineId;
    }

    /**
     * Gets the value of the machineVIN property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMachineVIN() {
        return machineVIN;
    }

    /**
     * Gets the value of the organizationId property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getOrganizationId() {
        return organizationId;
    }

    /**
     * Gets the value of the ownershipBeginDate property.
     * 
     * @return possible object is
     *         {@link DateTime }
     * 
     */
    public DateTime getOwnershipBeginDate() {
        return ownershipBeginDate;
    }

    /**
     * Gets the value of the ownershipEndDate property.
     * 
     * @return possible object is
     *         {@link DateTime }
     * 
     */
    public DateTime getOwnershipEndDate() {
        return ownershipEndDate;
    }

    /**
     * Gets the value of the productKeyId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProductKeyId() {
        return productKeyId;
    }

    /**
     * Gets the value of the terminalIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the terminalIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTerminalIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTerminalIds() {
        if (terminalIds == null) {
            terminalIds = new ArrayList<String>();
        }
        return this.terminalIds;
    }

    /**
     * Gets the value of the active property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *              allowed object is {@link Boolean }
     * 
     */
    public void setActive(Boolean value) {
        this.active = value;
    }

    /**
     * Sets the value of the companyId property.
     * 
     * @param value
     *              allowed object is {@link Integer }
     */
    public void setCompanyId(Integer value) {
        this.companyId = value;
    }

    /**
     * Sets the value of the deleteAble property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setDeleteAble(String value) {
        this.deleteAble = value;
    }

    /**
     * Sets the value of the machineId property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setMachineId(String value) {
        this.machineId = value;
    }

    /**
     * Sets the value of the machineVIN property.
     * 
     * @param value
     *              allowed object is {@link String }
     */
    public void setMachineVIN(String value) {
        this.machineVIN = value;
    }

    /**
     * Sets the value of the organizationId property.
     * 
     * @param value
     *              allowed object is {@link Integer }
     * 
     */
    public void setOrganizationId(Integer value) {
        this.organizationId = value;
    }

    /**
     * Sets the value of the ownershipBeginDate property.
     * 
     * @param value
     *              allowed object is
     *              {@link DateTime }
     * 
     */
    public void setOwnershipBeginDate(DateTime value) {
        this.ownershipBeginDate = value;
    }

    /**
     * Sets the value of the ownershipEndDate property.
     * 
     * @param value
     *              allowed object is
     *              {@link DateTime }
     * 
     */
    public void setOwnershipEndDate(DateTime value) {
        this.ownershipEndDate = value;
    }

    /**
     * Sets the value of the productKeyId property.
     * 
     * @param value
     *              allowed object is {@link String }
     */
    public void setProductKeyId(String value) {
        this.productKeyId = value;
    }

}
