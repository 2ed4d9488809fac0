package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for equipmentModel complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentModel", propOrder = {
    "name",
    "guid",
    "creators",
    "certified",
    "classification",
    "icon",
    "iconStyle",
    "equipmentMake",
    "equipmentType",
    "equipmentApexType"
})
public class EquipmentModel
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
    protected String name;
    @XmlElement(name = "GUID")
    @JsonProperty("GUID")
    protected String guid;
    protected Creators creators;
    protected Boolean certified;
	protected String classification;
    protected String icon;
    protected IconStyle iconStyle;
    protected EquipmentMake equipmentMake;
    protected EquipmentType equipmentType;
    protected EquipmentApexType equipmentApexType;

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
     * Gets the value of the classification property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
	public String getClassification() {
		return classification;
	}

    /**
     * Sets the value of the classification property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
	public void setClassification(String value) {
		this.classification = value;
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
     * Gets the value of the equipmentMake property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentMake }
     *     
     */
    public EquipmentMake getEquipmentMake() {
        return equipmentMake;
    }

    /**
     * Sets the value of the equipmentMake property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentMake }
     *     
     */
    public void setEquipmentMake(EquipmentMake value) {
        this.equipmentMake = value;
    }

    /**
     * Gets the value of the equipmentType property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentType }
     *     
     */
    public EquipmentType getEquipmentType() {
        return equipmentType;
    }

    /**
     * Sets the value of the equipmentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentType }
     *     
     */
    public void setEquipmentType(EquipmentType value) {
        this.equipmentType = value;
    }

    /**
     * Gets the value of the equipmentApexType property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentApexType }
     *     
     */
    public EquipmentApexType getEquipmentApexType() {
        return equipmentApexType;
    }

    /**
     * Sets the value of the equipmentApexType property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentApexType }
     *     
     */
    public void setEquipmentApexType(EquipmentApexType value) {
        this.equipmentApexType = value;
    }

}
