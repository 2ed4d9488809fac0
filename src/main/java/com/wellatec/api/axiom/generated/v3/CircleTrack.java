package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides the information necessary to store and define a pivot track.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "circleTrack", propOrder = {
    "radialHeading",
    "centerPoint",
    "circleEdgeRadius",
    "radiusOffset",
    "radialShift",
    "tramOffset",
    "tramSpacing",
    "originalTrackSpacing",
    "originalDistanceToCenter",
    "saveMethod"
} )
public class CircleTrack
    extends GuidanceLine
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected Double radialHeading;
    protected Point centerPoint;
    protected MeasurementAsDouble circleEdgeRadius;
    protected MeasurementAsDouble radiusOffset;
    protected MeasurementAsDouble radialShift;
    protected Integer tramOffset;
    protected Integer tramSpacing;
    protected MeasurementAsDouble originalTrackSpacing;
    protected MeasurementAsDouble originalDistanceToCenter;
    protected String saveMethod;

    /**
     * Gets the center point of the track
     * @return The centerPoint.
     */
    public Point getCenterPoint() {
        return centerPoint;
    }

    /**
     * Gets the radius of the circle on which the circle track lies.
     * @return The radius.
     */
    public MeasurementAsDouble getCircleEdgeRadius() {
        return circleEdgeRadius;
    }

    /**
     * Gets the original distance to center.
     * @return The original distance to center.
     */
    public MeasurementAsDouble getOriginalDistanceToCenter() {
        return originalDistanceToCenter;
    }

    /**
     * Gets the original track spacing.
     * @return The original track spacing.
     */
    public MeasurementAsDouble getOriginalTrackSpacing() {
        return originalTrackSpacing;
    }

    /**
     * Gets the radial heading.
     * @return The radialHeading.
     */
    public Double getRadialHeading() {
        return radialHeading;
    }

    /**
     * Gets the radial shift.
     * @return The radialShift.
     */
    public MeasurementAsDouble getRadialShift() {
        return radialShift;
    }

    /**
     * Gets the radius offset.
     * @return The radiusOffset.
     */
    public MeasurementAsDouble getRadiusOffset() {
        return radiusOffset;
    }

    /**
     * Gets whether the track is "live" or has been saved.
     * @return The saveMethod.
     */
    public String getSaveMethod() {
        return saveMethod;
    }

    /**
     * Gets the tram offset.
     * @return The tramOffset.
     */
    public Integer getTramOffset() {
        return tramOffset;
    }

    /**
     * Gets the tram spacing.
     * @return The tramSpacing.
     */
    public Integer getTramSpacing() {
        return tramSpacing;
    }

    /**
     * Sets the radial heading.
     * @param value The radialHeading to set.
     */
    public void setRadialHeading( Double value ) {
        radialHeading = value;
    }

    /**
     * Sets the center point.
     * @param value The centerPoint to set.
     */
    public void setCenterPoint( Point value ) {
        centerPoint = value;
    }

    /**
     * Sets the circle edge radius.
     * @param value The circleEdgeRadius to set.
     */
    public void setCircleEdgeRadius( MeasurementAsDouble value ) {
        circleEdgeRadius = value;
    }

    /**
     * Sets the radius offset.
     * @param value The radiusOffset to set.
     */
    public void setRadiusOffset( MeasurementAsDouble value ) {
        radiusOffset = value;
    }

    /**
     * Sets the radial shift.
     * @param value The radialShift to set.
     */
    public void setRadialShift( MeasurementAsDouble value ) {
        radialShift = value;
    }

    /**
     * Sets the tram offset.
     * @param value The tramOffset to set.
     */
    public void setTramOffset( Integer value ) {
        tramOffset = value;
    }

    /**
     * Sets the tram spacing.
     * @param value The tramSpacing to set.
     */
    public void setTramSpacing( Integer value ) {
        tramSpacing = value;
    }

    /**
     * Sets the original track spacing.
     * @param value The originalTrackSpacing to set.
     */
    public void setOriginalTrackSpacing( MeasurementAsDouble value ) {
        originalTrackSpacing = value;
    }

    /**
     * Sets the original distance to center.
     * @param value The originalDistanceToCenter to set.
     */
    public void setOriginalDistanceToCenter( MeasurementAsDouble value ) {
        originalDistanceToCenter = value;
    }

    /**
     * Sets the save method.  Has the track been saved or is it live?
     * @param value The saveMethod to set.
     */
    public void setSaveMethod( String value ) {
        saveMethod = value;
    }

}
