package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *         This object represents a sub group.
 * 
 * <p>Java class for equipmentSettingSubGroup complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentSettingSubGroup", propOrder = {
    "shortName",
    "name",
    "values"
})
public class EquipmentSettingSubGroup
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected String shortName;
    protected String name;
    protected List<EquipmentSettingsValue> values;

    /**
     * Gets the value of the shortName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShortName() {
        return shortName;
    }

    /**
     * Sets the value of the shortName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShortName(String value) {
        this.shortName = value;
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
     * Gets the value of the values property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    public List<EquipmentSettingsValue> getValues() {
        return values;
    }

    /**
     * Sets the value of the values property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setValues(List<EquipmentSettingsValue> value) {
        this.values = value;
    }

}
