package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for equipment complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipment", propOrder = {
    "vin",
    "name",
    "equipmentMake",
    "equipmentType",
    "equipmentApexType",
    "equipmentModel",
    "icon",
    "serialNumbers",
    "isSerialNumberCertified",
    "devices"
})
@XmlSeeAlso({
    Implement.class,
    Machine.class
})
public class Equipment
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected String vin;
    protected String name;
    protected EquipmentMake equipmentMake;
    protected EquipmentType equipmentType;
    protected EquipmentApexType equipmentApexType;
    protected EquipmentModel equipmentModel;
    protected EquipmentIcon icon;
    @XmlElementWrapper(name = "serialNumbers")
    @XmlElement(name = "serialNumber")
    protected List<String> serialNumbers;
    protected String isSerialNumberCertified;
    protected Devices devices;

    /**
     * Gets the value of the vin property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVin() {
        return vin;
    }

    /**
     * Sets the value of the vin property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVin(String value) {
        this.vin = value;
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

    /**
     * Gets the value of the equipmentModel property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentModel }
     *     
     */
    public EquipmentModel getEquipmentModel() {
        return equipmentModel;
    }

    /**
     * Sets the value of the equipmentModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentModel }
     *     
     */
    public void setEquipmentModel(EquipmentModel value) {
        this.equipmentModel = value;
    }

    /**
     * Gets the value of the icon property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentIcon }
     *     
     */
    public EquipmentIcon getIcon() {
        return icon;
    }

    /**
     * Sets the value of the icon property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentIcon }
     *     
     */
    public void setIcon(EquipmentIcon value) {
        this.icon = value;
    }

    /**
     * Gets the value of the serialNumbers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSerialNumbers() {
        return this.serialNumbers;
    }

    /**
     * Sets the value of the serialNumbers property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setSerialNumbers(List<String> value) {
        this.serialNumbers = value;
    }

    /**
     * Gets the value of the isSerialNumberCertified property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSerialNumberCertified() {
        return isSerialNumberCertified;
    }

    /**
     * Sets the value of the isSerialNumberCertified property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSerialNumberCertified(String value) {
        this.isSerialNumberCertified = value;
    }

    /**
     * Gets the value of the devices property.
     * 
     * @return
     *     possible object is
     *     {@link Devices }
     *     
     */
    public Devices getDevices() {
        return devices;
    }

    /**
     * Sets the value of the devices property.
     * 
     * @param value
     *     allowed object is
     *     {@link Devices }
     *     
     */
    public void setDevices(Devices value) {
        this.devices = value;
    }

}
