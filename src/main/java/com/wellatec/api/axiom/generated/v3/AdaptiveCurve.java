/*
 * Data holder for an adaptive guidance curve, bound by JAXB through its fields in propOrder from
 * referencePoint to shapes. It stores one reference Point with east and north shifts, an extent, a
 * signal type string and a list of MultiPoint shapes. Scalar properties have plain getter and
 * setter pairs. shapes has no setter and is changed only through the list its getter creates on
 * first read.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for adaptiveCurve complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "adaptiveCurve", propOrder = { "referencePoint", "eastShift", "northShift", "extent", "signalType",
        "shapes" })
public class AdaptiveCurve extends GuidanceLine implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    // A single Point, where ABCurve and ABLine hold an A point and a B point.
    protected Point referencePoint;
    protected MeasurementAsDouble eastShift;
    protected MeasurementAsDouble northShift;
    protected Extent extent;
    protected String signalType;
    protected List<MultiPoint> shapes;

    public Extent getExtent() {
        return extent;
    }

    public void setExtent(final Extent value) {
        this.extent = value;
    }

    public MeasurementAsDouble getEastShift() {
        return eastShift;
    }

    public void setEastShift(final MeasurementAsDouble value) {
        this.eastShift = value;
    }

    public MeasurementAsDouble getNorthShift() {
        return northShift;
    }

    public void setNorthShift(final MeasurementAsDouble value) {
        this.northShift = value;
    }

    public Point getReferencePoint() {
        return referencePoint;
    }

    public void setReferencePoint(final Point value) {
        this.referencePoint = value;
    }

    /**
     * Gets the value of the shapes property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return shapes
     */
    public List<MultiPoint> getShapes() {
        // Never returns null; since the list is created lazily, an unread instance marshals with
        // no shapes elements.
        if (shapes == null) {
            shapes = new ArrayList<MultiPoint>();
        }
        return this.shapes;
    }

    public String getSignalType() {
        return signalType;
    }

    public void setSignalType(final String value) {
        this.signalType = value;
    }

}
