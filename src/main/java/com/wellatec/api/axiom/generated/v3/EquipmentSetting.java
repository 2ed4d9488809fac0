package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * <p>Java class for equipmentSetting complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "equipmentSetting", propOrder = {
    "erid",
    "name",
    "operationTypes",
    "machine",
    "attachedImplements",
    "operator",
    "createdDate",
    "lastModifiedDate",
    "groups",
    "linksToEquipmentSettingsFiles"
})
public class EquipmentSetting
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
    protected UUID erid;
    protected String name;
    protected List<Operation> operationTypes;
    protected EquipmentSettingAttachedEquipment machine;
    protected List<EquipmentSettingAttachedEquipment> attachedImplements;
    protected EquipmentSettingOperator operator;
    protected DateTime createdDate;
    protected DateTime lastModifiedDate;
    protected List<EquipmentSettingsGroup> groups;
    protected List<String> linksToEquipmentSettingsFiles;

    /**
     * Gets the value of the erid property.
     * 
     * @return
     *     possible object is
     *     {@link UUID }
     *     
     */
    public UUID getErid() {
        return erid;
    }

    /**
     * Sets the value of the erid property.
     * 
     * @param value
     *     allowed object is
     *     {@link UUID }
     *     
     */
    public void setErid(UUID value) {
        this.erid = value;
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
     * Gets the value of the operationTypes property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    public List<Operation> getOperationTypes() {
        return operationTypes;
    }

    /**
     * Sets the value of the operationTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setOperationTypes(List<Operation> value) {
        this.operationTypes = value;
    }

    /**
     * Gets the value of the machine property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentSettingAttachedEquipment }
     *     
     */
    public EquipmentSettingAttachedEquipment getMachine() {
        return machine;
    }

    /**
     * Sets the value of the machine property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentSettingAttachedEquipment }
     *     
     */
    public void setMachine(EquipmentSettingAttachedEquipment value) {
        this.machine = value;
    }

    /**
     * Gets the value of the attachedImplements property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    public List<EquipmentSettingAttachedEquipment> getAttachedImplements() {
        return attachedImplements;
    }

    /**
     * Sets the value of the attachedImplements property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setAttachedImplements(List<EquipmentSettingAttachedEquipment> value) {
        this.attachedImplements = value;
    }

    /**
     * Gets the value of the operator property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentSettingOperator }
     *     
     */
    public EquipmentSettingOperator getOperator() {
        return operator;
    }

    /**
     * Sets the value of the operator property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentSettingOperator }
     *     
     */
    public void setOperator(EquipmentSettingOperator value) {
        this.operator = value;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreatedDate(DateTime value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastModifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Sets the value of the lastModifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setLastModifiedDate(DateTime value) {
        this.lastModifiedDate = value;
    }

    /**
     * Gets the value of the groups property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    public List<EquipmentSettingsGroup> getGroups() {
        return groups;
    }

    /**
     * Sets the value of the groups property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setGroups(List<EquipmentSettingsGroup> value) {
        this.groups = value;
    }

    /**
     * Gets the value of the linksToEquipmentSettingsFiles property.
     * 
     * @return
     *     possible object is
     *     {@link List }
     *     
     */
    public List<String> getLinksToEquipmentSettingsFiles() {
        return linksToEquipmentSettingsFiles;
    }

    /**
     * Sets the value of the linksToEquipmentSettingsFiles property.
     * 
     * @param value
     *     allowed object is
     *     {@link List }
     *     
     */
    public void setLinksToEquipmentSettingsFiles(List<String> value) {
        this.linksToEquipmentSettingsFiles = value;
    }

}
