package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenancePlanTransfer", propOrder = {
    "orgFrom",
    "orgTo"
})
public class MaintenancePlanTransfer
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected Long orgFrom;
    protected Long orgTo;

    /**
     * Gets the value of the orgFrom property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOrgFrom() {
        return orgFrom;
    }

    /**
     * Gets the value of the orgTo property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOrgTo() {
        return orgTo;
    }

    /**
     * Sets the value of the orgFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOrgFrom(Long value) {
        this.orgFrom = value;
    }

    /**
     * Sets the value of the orgTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOrgTo(Long value) {
        this.orgTo = value;
    }

}
