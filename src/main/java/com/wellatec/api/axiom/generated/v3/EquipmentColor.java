package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for equipmentColor complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentColor", propOrder = {
    "equipmentMake",
    "equipmentModel",
    "primaryColor",
    "secondaryColor",
    "stripeColor",
    "defaultColors"
})
public class EquipmentColor
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected String equipmentMake;
    protected String equipmentModel;
    protected String primaryColor;
    protected String secondaryColor;
    protected String stripeColor;
    protected Boolean defaultColors;

    /**
     * Gets the value of the equipmentMake property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEquipmentMake() {
        return equipmentMake;
    }

    /**
     * Sets the value of the equipmentMake property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEquipmentMake(String value) {
        this.equipmentMake = value;
    }

    /**
     * Gets the value of the equipmentModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEquipmentModel() {
        return equipmentModel;
    }

    /**
     * Sets the value of the equipmentModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEquipmentModel(String value) {
        this.equipmentModel = value;
    }

    /**
     * Gets the value of the primaryColor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryColor() {
        return primaryColor;
    }

    /**
     * Sets the value of the primaryColor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryColor(String value) {
        this.primaryColor = value;
    }

    /**
     * Gets the value of the secondaryColor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * Sets the value of the secondaryColor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryColor(String value) {
        this.secondaryColor = value;
    }

    /**
     * Gets the value of the stripeColor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStripeColor() {
        return stripeColor;
    }

    /**
     * Sets the value of the stripeColor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStripeColor(String value) {
        this.stripeColor = value;
    }

    /**
     * Gets the value of the defaultColors property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isDefaultColors() {
        return defaultColors;
    }

    /**
     * Sets the value of the defaultColors property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDefaultColors(Boolean value) {
        this.defaultColors = value;
    }

}
