package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "displayConfigDetails")
@XmlType(name = "displayConfigDetails", propOrder = {
    "displayType",
    "premiumAmsAppsEnabled"
})
public class DisplayConfigDetails implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(required = true)
    protected String displayType;
    protected boolean premiumAmsAppsEnabled;

    /**
     * Gets the value of the displayType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDisplayType() {
        return displayType;
    }

    /**
     * Gets the value of the premiumAmsAppsEnabled property.
     *
     */
    public boolean isPremiumAmsAppsEnabled() {
        return premiumAmsAppsEnabled;
    }

    /**
     * Sets the value of the displayType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDisplayType(String value) {
        this.displayType = value;
    }

    /**
     * Sets the value of the premiumAmsAppsEnabled property.
     *
     */
    public void setPremiumAmsAppsEnabled(boolean value) {
        this.premiumAmsAppsEnabled = value;
    }

}
