package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Result of an RDA validation with its session status.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rdaValidation", propOrder = {
    "success",
    "rdaSessionStatus"
})
public class RdaValidation
    extends UriResource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected String rdaSessionStatus;
    protected boolean success;

    /**
     * The value of the rdaSessionStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRdaSessionStatus() {
        return rdaSessionStatus;
    }

    /**
     * The value of the success property.
     * 
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Sets the value of the rdaSessionStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRdaSessionStatus(String value) {
        this.rdaSessionStatus = value;
    }

    /**
     * Sets the value of the success property.
     * 
     */
    public void setSuccess(boolean value) {
        this.success = value;
    }

}
