package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "locationInformation", propOrder = {
        "gpsFixTimestamp", 
        "offset", 
        "point"
})
public class LocationInformation extends TypedCollection implements Serializable {

    private final static long serialVersionUID = 1L;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime gpsFixTimestamp;
    protected Float offset;
    protected Point point;

    /**
     * Gets the value of the gpsFixTimestamp property.
     * 
     * @return possible object is
     *         {@link DateTime }
     * 
     */
    public DateTime getGpsFixTimestamp() {
        return gpsFixTimestamp;
    }

    /**
     * Gets the value of the offset property.
     * 
     * @return possible object is {@link Float }
     */
    public Float getOffset() {
        return offset;
    }

    /**
     * Gets the value of the point property.
     * 
     * @return possible object is {@link Point }
     */
    public Point getPoint() {
        return point;
    }

    /**
     * Sets the value of the gpsFixTimestamp property.
     * 
     * @param value
     *              allowed object is
     *              {@link DateTime }
     * 
     */
    public void setGpsFixTimestamp(DateTime value) {
        this.gpsFixTimestamp = value;
    }

    /**
     * Sets the value of the offset property.
     * 
     * @param value
     *              allowed object is {@link Float }
     */
    public void setOffset(Float value) {
        this.offset = value;
    }

    /**
     * Sets the value of the point property.
     * 
     * @param value
     *           allowed object is {@link Point}
     */
    public void setPoint(Point value) {
        this.point = value;
    }

}
