package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *         This object represents an enumeration value.
 * 
 * <p>Java class for equipmentSettingsEnumerationValue complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentSettingsEnumerationValue", propOrder = {
    "value",
    "equipmentSettingDefinedValues"
})
public class EquipmentSettingEnumerationValue
    extends EquipmentSettingsValue
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected Integer value;
    protected List<EquipmentSettingDefinedValue> equipmentSettingDefinedValues;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setValue(Integer value) {
        this.value = value;
    }

    /**
     * Gets the value of the equipmentSettingDefinedValues property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    public List<EquipmentSettingDefinedValue> getEquipmentSettingDefinedValues() {
        return equipmentSettingDefinedValues;
    }

    /**
     * Sets the value of the equipmentSettingDefinedValues property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setEquipmentSettingDefinedValues(List<EquipmentSettingDefinedValue> value) {
        this.equipmentSettingDefinedValues = value;
    }

}
