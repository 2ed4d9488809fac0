/*
 * Data holder for an ABLine guidance line, bound by JAXB through its fields, with elements written
 * in propOrder from heading to originalTrackSpacing. It has the same point, heading, shift and
 * tram properties as ABCurve but no extent, projections or shapes, and it adds saveMethod. Each
 * accessor pair only reads or replaces one field; none of them validates, copies or defaults its
 * value.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ABLine complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ABLine", propOrder = { "heading", "aPoint", "bPoint", "eastShift", "northShift", "tramOffset",
        "tramSpacing", "saveMethod", "originalTrackSpacing" })
public class ABLine extends GuidanceLine implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    // Reference types let each property be null; a null property is left out of the marshalled
    // element instead of being written as zero.
    protected Double heading;
    protected Point aPoint;
    protected Point bPoint;
    protected MeasurementAsDouble eastShift;
    protected MeasurementAsDouble northShift;
    protected Integer tramOffset;
    protected Integer tramSpacing;
    // Held as a free string; no accessor checks it against a fixed set of values.
    protected String saveMethod;
    protected MeasurementAsDouble originalTrackSpacing;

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

    public Double getHeading() {
        return heading;
    }

    public void setHeading(final Double value) {
        this.heading = value;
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

    public String getSaveMethod() {
        return saveMethod;
    }

    public void setSaveMethod(final String value) {
        this.saveMethod = value;
    }

    public Integer getTramOffset() {
        return tramOffset;
    }

    // Stored exactly as given, including null or negative values.
    public void setTramOffset(final Integer value) {
        this.tramOffset = value;
    }

    public Integer getTramSpacing() {
        return tramSpacing;
    }

    public void setTramSpacing(final Integer value) {
        this.tramSpacing = value;
    }

}
