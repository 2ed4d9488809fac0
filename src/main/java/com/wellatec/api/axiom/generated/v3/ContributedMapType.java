/*
 * Names a contributed map type and carries an SVG icon for it as a string, extending Resource and
 * bound to the XML complex type contributedMapType. propOrder writes name before iconSvg.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>Java class for contributedMapType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributedMapType", propOrder = {"name", "iconSvg"})
public class ContributedMapType
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Kept as raw text: the SVG content is neither parsed nor checked here, so any string, or
    // null, is accepted and returned unchanged.
    protected String iconSvg;
    protected String name;

    /**
     * Gets the value of the iconSvg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIconSvg() {
        return iconSvg;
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
     * Sets the value of the iconSvg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIconSvg(String value) {
        this.iconSvg = value;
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

}
