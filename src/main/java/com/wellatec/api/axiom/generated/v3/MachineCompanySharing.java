package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineCompanySharing", propOrder = {
        "machineCompanyId",
        "relatedMachineCompanyId"
})
public class MachineCompanySharing extends Resource implements Serializable {

    private final static long serialVersionUID = 1L;

    protected String machineCompanyId;
    protected String relatedMachineCompanyId;

    /**
     * Gets the value of the machineCompanyId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMachineCompanyId() {
        return machineCompanyId;
    }

    /**
     * Gets the value of the relatedMachineCompanyId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRelatedMachineCompanyId() {
        return relatedMachineCompanyId;
    }

    /**
     * Sets the value of the machineCompanyId property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setMachineCompanyId(String value) {
        this.machineCompanyId = value;
    }

    /**
     * Sets the value of the relatedMachineCompanyId property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setRelatedMachineCompanyId(String value) {
        this.relatedMachineCompanyId = value;
    }

}
