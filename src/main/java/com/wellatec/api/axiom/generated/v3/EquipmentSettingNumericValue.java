package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *         This object represents a numeric value.
 * 
 * <p>Java class for equipmentSettingsNumericValue complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentSettingsNumericValue", propOrder = {
    "value",
    "uom",
    "range"
})
public class EquipmentSettingNumericValue
    extends EquipmentSettingsValue
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected Double value;
    protected String uom;
    protected EquipmentSettingNumericValueRange range;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * Gets the value of the uom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUom() {
        return uom;
    }

    /**
     * Sets the value of the uom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUom(String value) {
        this.uom = value;
    }

    /**
     * Gets the value of the range property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentSettingNumericValueRange }
     *     
     */
    public EquipmentSettingNumericValueRange getRange() {
        return range;
    }

    /**
     * Sets the value of the range property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentSettingNumericValueRange }
     *     
     */
    public void setRange(EquipmentSettingNumericValueRange value) {
        this.range = value;
    }

}
