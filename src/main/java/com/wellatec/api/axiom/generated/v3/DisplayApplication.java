package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "displayApplication", propOrder = {
    "name",
    "displayApplicationParameters"
})
public class DisplayApplication
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected DisplayApplicationParameters displayApplicationParameters;
    protected String name;

    /**
     * Gets the value of the displayApplicationParameters property.
     *
     * @return
     *     possible object is
     *     {@link DisplayApplicationParameters }
     *
     */
    public DisplayApplicationParameters getDisplayApplicationParameters() {
        return displayApplicationParameters;
    }

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the displayApplicationParameters property.
     *
     * @param value
     *     allowed object is
     *     {@link DisplayApplicationParameters }
     *
     */
    public void setDisplayApplicationParameters(DisplayApplicationParameters value) {
        this.displayApplicationParameters = value;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

}
