package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentSettingsGroup", propOrder = { "groupId", "name", "values", "subGroups" })
public class EquipmentSettingsGroup extends Resource implements Serializable {

    protected final static long serialVersionUID = 1L;
    protected UUID groupId;
    protected String name;
    protected List<EquipmentSettingSubGroup> subGroups;
    protected List<EquipmentSettingsValue> values;

    /**
     * Gets the value of the groupId property.
     * 
     * @return
     *     possible object is
     *     {@link UUID }
     *     
     */
    public UUID getGroupId() {
        return groupId;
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
	 * @return the subGroups
	 */
	public List<EquipmentSettingSubGroup> getSubGroups() {
		return subGroups;
	}

	/**
     * Gets the value of the values property.
     * 
     * @return
     *     possible object is
     *     {@link List } of {@link EquipmentSettingsValue }
     *     
     */
    public List<EquipmentSettingsValue> getValues() {
        return values;
    }

    
    /**
     * Sets the value of the groupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link UUID }
     *     
     */
    public void setGroupId(UUID value) {
        this.groupId = value;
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
	 * @param subGroups the subGroups to set
	 */
	public void setSubGroups(List<EquipmentSettingSubGroup> subGroups) {
		this.subGroups = subGroups;
	}

	/**
	 * @param values the values to set
	 */
	public void setValues(List<EquipmentSettingsValue> values) {
		this.values = values;
	}

}
