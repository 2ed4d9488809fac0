/*
 * Data holder for an ABCurve guidance line that JAXB binds field by field, writing elements in
 * propOrder from heading through shapes. Scalar properties have plain getter and setter pairs. The
 * three MultiPoint lists are created empty on first read, and shapes has no setter. Every property
 * uses a reference type, so any of them can be null, and a null one is left out when marshalled.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ABCurve complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ABCurve", propOrder = { "heading", "aPoint", "bPoint", "eastShift", "northShift", "tramOffset",
        "tramSpacing", "extent", "signalType", "leftProjections", "rightProjections", "originalTrackSpacing",
        "shapes" })
public class ABCurve extends GuidanceLine implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    // Double and Integer wrappers let an absent value stay null instead of reading as zero.
    protected Double heading;
    protected Point aPoint;
    protected Point bPoint;
    protected MeasurementAsDouble eastShift;
    protected MeasurementAsDouble northShift;
    protected Integer tramOffset;
    protected Integer tramSpacing;
    protected Extent extent;
    protected String signalType;
    // Because of FIELD access, JAXB reads and writes this field directly, not through the lazy
    // getter below.
    protected List<MultiPoint> leftProjections;
    protected List<MultiPoint> rightProjections;
    protected MeasurementAsDouble originalTrackSpacing;
    protected List<MultiPoint> shapes;

    public Point getAPoint() {
        return aPoint;
    }

    public void setAPoint(final Point value) {
        this.aPoint = value;
    }

    public Point getBPoint() {
        return bPoint;
    }

    public void setBPoint(final Point value) {
        this.bPoint = value;
    }

    public MeasurementAsDouble getEastShift() {
        return eastShift;
    }

    public void setEastShift(final MeasurementAsDouble value) {
        this.eastShift = value;
    }

    public Extent getExtent() {
        return extent;
    }

    public void setExtent(final Extent value) {
        this.extent = value;
    }

    public Double getHeading() {
        return heading;
    }

    public void setHeading(final Double value) {
        this.heading = value;
    }

    /**
     * Gets the value of the leftProjections property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return leftProjections
     */
    public List<MultiPoint> getLeftProjections() {
        // A null stored through setLeftProjections is swapped for a new empty list on the next
        // read, so this getter never returns null.
        if (leftProjections == null) {
            leftProjections = new ArrayList<MultiPoint>();
        }
        return this.leftProjections;
    }

    // Keeps the caller's list object itself, so later edits to that list show up here and the
    // reverse.
    public void setLeftProjections(final List<MultiPoint> leftProjections) {
        this.leftProjections = leftProjections;
    }

    public MeasurementAsDouble getNorthShift() {
        return northShift;
    }

    public void setNorthShift(final MeasurementAsDouble value) {
        this.northShift = value;
    }

    public MeasurementAsDouble getOriginalTrackSpacing() {
        return originalTrackSpacing;
    }

    public void setOriginalTrackSpacing(final MeasurementAsDouble value) {
        this.originalTrackSpacing = value;
    }

    /**
     * Gets the value of the rightProjections property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return rightProjections
     */
    public List<MultiPoint> getRightProjections() {
        // Same rule as leftProjections: a read after setRightProjections(null) gets a new empty
        // list.
        if (rightProjections == null) {
            rightProjections = new ArrayList<MultiPoint>();
        }
        return this.rightProjections;
    }

    public void setRightProjections(final List<MultiPoint> rightProjections) {
        this.rightProjections = rightProjections;
    }

    // tramOffset and tramSpacing are kept as given; nothing here checks their range or sign.
    public Integer getTramOffset() {
        return tramOffset;
    }

    public void setTramOffset(final Integer value) {
        this.tramOffset = value;
    }

    public Integer getTramSpacing() {
        return tramSpacing;
    }

    public void setTramSpacing(final Integer value) {
        this.tramSpacing = value;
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
        // With no setter for shapes, changing the returned list is the only way to change it.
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
