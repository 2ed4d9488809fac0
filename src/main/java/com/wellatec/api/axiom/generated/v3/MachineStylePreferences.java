package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *             Operation style settings for each of the type of operations (ex:Soil Preparation/Seeding,Spraying) for which the 
 *        	   customer has setup the colors. 
 *          
 * 
 * <p>Java class for machineStylePreferences complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machineStylePreferences", propOrder = {
    "wellatecAgDefault",
    "wellatecCFDefault",
    "competitiveDefault",
    "customColors"
})
public class MachineStylePreferences
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected EquipmentColor competitiveDefault;
    @XmlElement(required = true)
    protected List<EquipmentColor> customColors;
    protected EquipmentColor wellatecAgDefault;
    protected EquipmentColor wellatecCFDefault;
    
    /**
     * Gets the value of the competitiveDefault property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentColor }
     *     
     */
    public EquipmentColor getCompetitiveDefault() {
        return competitiveDefault;
    }

    /**
     * Gets the value of the customColors property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the customColors property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCustomColors().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EquipmentColor }
     * 
     * 
     */
    public List<EquipmentColor> getCustomColors() {
        if (customColors == null) {
            customColors = new ArrayList<EquipmentColor>();
        }
        return this.customColors;
    }

    /**
     * Gets the value of the wellatecAgDefault property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentColor }
     *     
     */
    public EquipmentColor getWellatecAgDefault() {
        return wellatecAgDefault;
    }

    /**
     * Gets the value of the wellatecCFDefault property.
     * 
     * @return
     *     possible object is
     *     {@link EquipmentColor }
     *     
     */
    public EquipmentColor getWellatecCFDefault() {
        return wellatecCFDefault;
    }

    /**
     * Sets the value of the competitiveDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentColor }
     *     
     */
    public void setCompetitiveDefault(EquipmentColor value) {
        this.competitiveDefault = value;
    }

    /**
     * Sets the value of the wellatecAgDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentColor }
     *     
     */
    public void setWellatecAgDefault(EquipmentColor value) {
        this.wellatecAgDefault = value;
    }

    /**
     * Sets the value of the wellatecCFDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link EquipmentColor }
     *     
     */
    public void setWellatecCFDefault(EquipmentColor value) {
        this.wellatecCFDefault = value;
    }

}
