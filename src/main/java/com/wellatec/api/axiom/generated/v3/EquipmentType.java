package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentType", propOrder = {
    "name",
    "guid",
    "equipmentModels",
    "category",
    "creators",
    "certified",
    "marketSegment",
    "icon",
    "allowsCustomModel",
    "iconStyle",
    "equipmentMakes"
})
public class EquipmentType
    extends Resource implements Serializable
    
{

    private static final long serialVersionUID = 1L;
    protected Boolean allowsCustomModel;
    protected String category;
    protected Boolean certified;
    protected Creators creators;
    protected EquipmentMakes equipmentMakes;
    protected EquipmentModels equipmentModels;
    @XmlElement(name = "GUID")
    @JsonProperty("GUID")
    protected String guid;
    protected String icon;
    protected IconStyle iconStyle;
    protected String marketSegment;
    protected String name;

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
     * Gets the value of the creators property.
     * 
     * @return
     *     possible object is
     *     {@link Creators }
     *     
     */
    public Creators getCreators() {
        return creators;
    }

    /**
     * Gets the value of the equipmentMakes property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentMakes }
     *     
     */
    public EquipmentMakes getEquipmentMakes() {
        return equipmentMakes;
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
     * Gets the value of the icon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Gets the value of the iconStyle property.
     * 
     * @return
     *     possible object is
     *     {@link IconStyle }
     *     
     */
    public IconStyle getIconStyle() {
        return iconStyle;
    }

    /**
     * Gets the value of the marketSegment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMarketSegment() {
        return marketSegment;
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
     * Gets the value of the allowsCustomModel property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowsCustomModel() {
        return allowsCustomModel;
    }

    /**
     * Gets the value of the certified property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCertified() {
        return certified;
    }

    /**
     * Sets the value of the allowsCustomModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowsCustomModel(Boolean value) {
        this.allowsCustomModel = value;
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

    /**
     * Sets the value of the certified property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCertified(Boolean value) {
        this.certified = value;
    }

    /**
     * Sets the value of the creators property.
     * 
     * @param value
     *     allowed object is
     *     {@link Creators }
     *     
     */
    public void setCreators(Creators value) {
        this.creators = value;
    }

    /**
     * Sets the value of the equipmentMakes property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentMakes }
     *     
     */
    public void setEquipmentMakes(EquipmentMakes value) {
        this.equipmentMakes = value;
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
     * Sets the value of the icon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIcon(String value) {
        this.icon = value;
    }

    /**
     * Sets the value of the iconStyle property.
     * 
     * @param value
     *     allowed object is
     *     {@link IconStyle }
     *     
     */
    public void setIconStyle(IconStyle value) {
        this.iconStyle = value;
    }

    /**
     * Sets the value of the marketSegment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMarketSegment(String value) {
        this.marketSegment = value;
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
