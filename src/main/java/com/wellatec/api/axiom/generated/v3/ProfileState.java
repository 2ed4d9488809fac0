package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The state of a profile.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "profileState", propOrder = {
    "online",
    "accountStatus"
})
public class ProfileState
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    
    protected String accountStatus;
    protected Boolean online;

    /**
     * The value of the accountStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccountStatus() {
        return accountStatus;
    }

    /**
     * The value of the online property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isOnline() {
        return online;
    }

    /**
     * The value of the accountStatus property.
     * 
     * @param value
     *     An account status
     *     
     */
    public void setAccountStatus(String value) {
        this.accountStatus = value;
    }

    /**
     * The value of the online property.
     * 
     * @param value
     *     true or false
     *     
     */
    public void setOnline(Boolean value) {
        this.online = value;
    }

}
