package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for equipmentMake complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentMake", propOrder = {
    "name",
    "ERID",
    "equipmentTypes",
    "equipmentApexTypes",
    "creators",
    "certified",
    "wellatecOrSubsidiary"
})
public class EquipmentMake
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
    protected String name;
    protected String ERID;
    protected EquipmentTypes equipmentTypes;
    protected EquipmentApexTypes equipmentApexTypes;
    protected Creators creators;
    protected Boolean certified;
    protected Boolean wellatecOrSubsidiary;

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
     * Gets the value of the ERID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERID() {
        return ERID;
    }

    /**
     * Sets the value of the ERID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERID(String value) {
        this.ERID = value;
    }

    /**
     * Gets the value of the equipmentTypes property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentTypes }
     *     
     */
    public EquipmentTypes getEquipmentTypes() {
        return equipmentTypes;
    }

    /**
     * Sets the value of the equipmentTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentTypes }
     *     
     */
    public void setEquipmentTypes(EquipmentTypes value) {
        this.equipmentTypes = value;
    }

    /**
     * Gets the value of the equipmentApexTypes property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentApexTypes }
     *     
     */
    public EquipmentApexTypes getEquipmentApexTypes() {
        return equipmentApexTypes;
    }

    /**
     * Sets the value of the equipmentApexTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentApexTypes }
     *     
     */
    public void setEquipmentApexTypes(EquipmentApexTypes value) {
        this.equipmentApexTypes = value;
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
     * Gets the value of the wellatecOrSubsidiary property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isWellatecOrSubsidiary() {
        return wellatecOrSubsidiary;
    }

    /**
     * Sets the value of the wellatecOrSubsidiary property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setWellatecOrSubsidiary(Boolean value) {
        this.wellatecOrSubsidiary = value;
    }

}
