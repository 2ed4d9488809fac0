package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alternateIds", propOrder = {
    "groupRef",
    "dataPlatform",
    "external"
})
public class AlternateIds
    extends Resource
    implements Serializable
{

    protected String dataPlatform;
    protected String external;
    protected String groupRef;

    /**
     * Gets the value of the dataPlatform property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataPlatform() {
        return dataPlatform;
    }

    /**
     * Gets the value of the external property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternal() {
        return external;
    }

    /**
     * Gets the value of the groupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupRef() {
        return groupRef;
    }

    /**
     * Sets the value of the dataPlatform property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataPlatform(String value) {
        this.dataPlatform = value;
    }

    /**
     * Sets the value of the external property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternal(String value) {
        this.external = value;
    }

    /**
     * Sets the value of the groupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupRef(String value) {
        this.groupRef = value;
    }

}
