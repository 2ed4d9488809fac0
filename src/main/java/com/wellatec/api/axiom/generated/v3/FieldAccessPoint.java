package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A Field access point represents a location that is an entry or exit location of a field.
 * <p>
 * Java class for fieldAccessPoint complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="fieldAccessPoint">
 * &lt;complexContent>
 * &lt;extension base="resource">
 * &lt;sequence>
 * &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element ref="description" minOccurs="0"/>
 * &lt;element name="location" type="point" minOccurs="0"/>
 * &lt;element name="isEntry" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 * &lt;element name="isExit" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 * &lt;element name="direction" type="{http://www.w3.org/2001/XMLSchema}double"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@SuppressWarnings("java:S2160")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldAccessPoint", propOrder = {"name", "description", "location", "isEntry", "isExit", "direction"})
public class FieldAccessPoint extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String description;

    @XmlElement()
    protected double direction;

    @XmlElement()
    protected boolean isEntry;

    @XmlElement()
    protected boolean isExit;

    protected Point location;
    protected String name;

    /**
     * Gets the value of the description property.
     *
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the value of the direction property.
     */
    public double getDirection() {
        return direction;
    }

    /**
     * Gets the value of the location property.
     *
     * @return possible object is {@link Point }
     */
    public Point getLocation() {
        return location;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the isEntry property.
     */
    public boolean isIsEntry() {
        return isEntry;
    }

    /**
     * Gets the value of the isExit property.
     */
    public boolean isIsExit() {
        return isExit;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Sets the value of the direction property.
     */
    public void setDirection(double value) {
        this.direction = value;
    }

    /**
     * Sets the value of the isEntry property.
     */
    public void setIsEntry(boolean value) {
        this.isEntry = value;
    }

    /**
     * Sets the value of the isExit property.
     */
    public void setIsExit(boolean value) {
        this.isExit = value;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value allowed object is {@link Point }
     */
    public void setLocation(Point value) {
        this.location = value;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }


}
