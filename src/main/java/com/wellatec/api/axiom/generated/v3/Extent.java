package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extent", propOrder = {
    "topLeft",
    "bottomRight"
})
public class Extent
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Point bottomRight;
    protected Point topLeft;

    /**
     * Gets the value of the bottomRight property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getBottomRight() {
        return bottomRight;
    }

    /**
     * Gets the value of the topLeft property.
     * 
     * @return
     *     possible object is
     *     {@link Point }
     *     
     */
    public Point getTopLeft() {
        return topLeft;
    }

    /**
     * Sets the value of the bottomRight property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setBottomRight(Point value) {
        this.bottomRight = value;
    }

    /**
     * Sets the value of the topLeft property.
     * 
     * @param value
     *     allowed object is
     *     {@link Point }
     *     
     */
    public void setTopLeft(Point value) {
        this.topLeft = value;
    }

}
