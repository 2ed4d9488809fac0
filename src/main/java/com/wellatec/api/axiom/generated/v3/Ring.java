package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlType(
    name = "ring",
    propOrder = {
        "points",
        "accuracyData",
        "id",
        "parentId",
        "signalType",
        "headlands"
    }
)
@XmlAccessorType(XmlAccessType.FIELD)
public class Ring
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected AccuracyData accuracyData;
    protected List<HeadlandRing> headlands;
    protected int id;
    @XmlAttribute(name = "name")
    protected String name;
    protected int parentId;
    @XmlAttribute(name = "passable")
    protected Boolean passable;
    protected List<Point> points;
    protected String signalType;
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the accuracyData property.
     * 
     * @return
     *     possible object is
     *     {@link AccuracyData }
     *     
     */
    public AccuracyData getAccuracyData() {
        return accuracyData;
    }

    /**
     * Gets the value of the headlands property.
     *
     */
    public List<HeadlandRing> getHeadlands() {
        if (headlands == null) {
            headlands = new ArrayList<>();
        }
        return this.headlands;
    }

    /**
     * Gets the value of the id property.
     *
     */
    public int getId() {
        return id;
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
     * Gets the value of the parentId property.
     *
     */
    public int getParentId() {
        return parentId;
    }

    /**
     * Gets the value of the points property.
     *
     */
    public List<Point> getPoints() {
        if (points == null) {
            points = new ArrayList<>();
        }
        return this.points;
    }

    /**
     * Gets the value of the signalType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSignalType() {
        return signalType;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the value of the passable property.
     *
     */
    public boolean isPassable() {
        if (passable == null) {
            return true;
        } else {
            return passable;
        }
    }

    /**
     * Sets the value of the accuracyData property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccuracyData }
     *     
     */
    public void setAccuracyData(AccuracyData value) {
        this.accuracyData = value;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(int value) {
        this.id = value;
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
     * Sets the value of the parentId property.
     *
     */
    public void setParentId(int value) {
        this.parentId = value;
    }

    /**
     * Sets the value of the passable property.
     *
     */
    public void setPassable(Boolean value) {
        this.passable = value;
    }

    /**
     * Sets the value of the signalType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSignalType(String value) {
        this.signalType = value;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

}
