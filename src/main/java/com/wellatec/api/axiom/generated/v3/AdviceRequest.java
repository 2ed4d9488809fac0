package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    NutrientAdviceRequest.class
})
@XmlType(name = "adviceRequest", propOrder = {
    "requestStatus"
})
public abstract class AdviceRequest
    extends Auditable
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String requestStatus;

    /**
     * Gets the value of the requestStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestStatus() {
        return requestStatus;
    }

    /**
     * Sets the value of the requestStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestStatus(String value) {
        this.requestStatus = value;
    }

}
