package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "displayMapping", propOrder = {
    "instanceId",
    "typeKey",
    "defaultColor",
    "polygonBorder",
    "swathBorder",
    "thresholds",
    "varietyAssignments"
})
public class DisplayMapping
  extends Resource
{

    private static final long serialVersionUID = 1L;
    protected String defaultColor;
    protected String instanceId;
    protected Border polygonBorder;
    protected Border swathBorder;
    @XmlElement(name = "threshold")
    protected List<Threshold> thresholds;
    protected String typeKey;
    protected List<VarietyAssignment> varietyAssignments;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultColor() {
        return defaultColor;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstanceId() {
        return instanceId;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Border }
     *     
     */
    public Border getPolygonBorder() {
        return polygonBorder;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Border }
     *     
     */
    public Border getSwathBorder() {
        return swathBorder;
    }

    /**
     * Gets the value of the thresholds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the thresholds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getThresholds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Threshold }
     * 
     * 
     */
    public List<Threshold> getThresholds() {
        if (thresholds == null) {
            thresholds = new ArrayList<Threshold>();
        }
        return this.thresholds;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeKey() {
        return typeKey;
    }

    /**
     * Gets the value of the varietyAssignments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the varietyAssignments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVarietyAssignments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VarietyAssignment }
     * 
     * 
     */
    public List<VarietyAssignment> getVarietyAssignments() {
        if (varietyAssignments == null) {
            varietyAssignments = new ArrayList<VarietyAssignment>();
        }
        return this.varietyAssignments;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultColor(String value) {
        this.defaultColor = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Border }
     *     
     */
    public void setPolygonBorder(Border value) {
        this.polygonBorder = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Border }
     *     
     */
    public void setSwathBorder(Border value) {
        this.swathBorder = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeKey(String value) {
        this.typeKey = value;
    }

}
