package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for equipmentApexType complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentApexType", propOrder = {
    "name",
    "guid",
    "equipmentModels",
    "category"
})
public class EquipmentApexType
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	
    protected String name;
    @XmlElement(name = "GUID")
    @JsonProperty("GUID")
    protected String guid;
    protected EquipmentModels equipmentModels;
    protected String category;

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

    /**
     * Gets the value of the guid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGUID() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGUID(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the equipmentModels property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentModels }
     *     
     */
    public EquipmentModels getEquipmentModels() {
        return equipmentModels;
    }

    /**
     * Sets the value of the equipmentModels property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentModels }
     *     
     */
    public void setEquipmentModels(EquipmentModels value) {
        this.equipmentModels = value;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategory(String value) {
        this.category = value;
    }

}
