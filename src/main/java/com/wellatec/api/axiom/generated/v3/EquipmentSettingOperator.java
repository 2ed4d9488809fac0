package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for equipmentSettingOperator complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentSettingOperator", propOrder = {
    "erid",
    "name"
})
public class EquipmentSettingOperator
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected UUID erid;
	protected String name;

    /**
     * Gets the value of the erid property.
     * 
     * @return
     *     possible object is
     *     {@link UUID }
     *     
     */
    public UUID getErid() {
        return erid;
    }

    /**
     * Sets the value of the erid property.
     * 
     * @param value
     *     allowed object is
     *     {@link UUID }
     *     
     */
    public void setErid(UUID value) {
        this.erid = value;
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
