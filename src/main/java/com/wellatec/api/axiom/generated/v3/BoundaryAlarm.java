package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

/**
 * 
 *        Boundary Alarm resource and the related attributes.
 *      
 *
 * <p>Java class for boundaryAlarm complex type.
 * 
 */
public class BoundaryAlarm
    extends Alarm
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Extent boundingRectangle;

    /**
     * Gets the value of the boundingRectangle property.
     * 
     * @return
     *     possible object is
     *     {@link Extent }
     *     
     */
    public Extent getBoundingRectangle() {
        return boundingRectangle;
    }

    /**
     * Sets the value of the boundingRectangle property.
     * 
     * @param value
     *     allowed object is
     *     {@link Extent }
     *     
     */
    public void setBoundingRectangle(Extent value) {
        this.boundingRectangle = value;
    }

}
