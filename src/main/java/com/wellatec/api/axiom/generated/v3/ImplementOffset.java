/*
 * Holds the geometry of an implement as named decimal measurements: work points, lateral and GPS
 * offsets, widths, row and track spacing, and turn radii. It also holds a row count and a hitch
 * type. JAXB binds the fields directly in the propOrder sequence. Only rowCount passes through a
 * custom adapter, and hitchType is wrapped in the nested HitchType class.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder must list every bound field exactly once; adding a field without listing it here makes
 * JAXB reject the class when building its context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
 name = "implementOffset",
 propOrder = {
  "workPoint",
  "secondWorkPoint",
  "lateralOffset",
  "centerOfRotation",
  "rearConnectionPoint",
  "workingWidth",
  "physicalWidth",
  "rowCount",
  "rowSpacing",
  "trackSpacing",
  "trackRowSpacing",
  "turnRadius",
  "groundTurnRadius",
  "gpsLateralOffset",
  "gpsLineOffset",
  "gpsHeight",
  "hitchType"})
public class ImplementOffset extends Resource implements Serializable {

 // Serialization compatibility depends on this fixed value together with the nested HitchType,
 // which is also Serializable.
 private static final long serialVersionUID = 1L;

 // Each distance-like field is a MeasurementAsDecimal that carries its own value and unit; this
 // class does no conversion and does not compare one field with another.
 protected MeasurementAsDecimal centerOfRotation;
 protected MeasurementAsDecimal gpsHeight;
 protected MeasurementAsDecimal gpsLateralOffset;
 protected MeasurementAsDecimal gpsLineOffset;
 protected MeasurementAsDecimal groundTurnRadius;
 // Declared with the nested HitchType rather than a plain String, so the hitch value sits inside
 // its own element that has a single value child.
 protected ImplementOffset.HitchType hitchType;
 protected MeasurementAsDecimal lateralOffset;
 protected MeasurementAsDecimal physicalWidth;
 protected MeasurementAsDecimal rearConnectionPoint;

 // rowCount is an Integer in Java but is declared as a string-typed element; Adapter2 converts
 // between the text and the Integer.
 @XmlElement(type = java.lang.String.class)
 @XmlJavaTypeAdapter(Adapter2.class)
 protected Integer rowCount;

 // Row spacing and the track spacings are separate measurements, and nothing here derives one from
 // another.
 protected MeasurementAsDecimal rowSpacing;
 protected MeasurementAsDecimal secondWorkPoint;
 protected MeasurementAsDecimal trackRowSpacing;
 protected MeasurementAsDecimal trackSpacing;
 protected MeasurementAsDecimal turnRadius;
 protected MeasurementAsDecimal workPoint;
 protected MeasurementAsDecimal workingWidth;

 public MeasurementAsDecimal getCenterOfRotation() {
  return centerOfRotation;
 }

 public MeasurementAsDecimal getGpsHeight() {
  return gpsHeight;
 }

 public MeasurementAsDecimal getGpsLateralOffset() {
  return gpsLateralOffset;
 }

 public MeasurementAsDecimal getGpsLineOffset() {
  return gpsLineOffset;
 }

 public MeasurementAsDecimal getGroundTurnRadius() {
  return groundTurnRadius;
 }

 public ImplementOffset.HitchType getHitchType() {
  return hitchType;
 }

 public MeasurementAsDecimal getLateralOffset() {
  return lateralOffset;
 }

 public MeasurementAsDecimal getPhysicalWidth() {
  return physicalWidth;
 }

 public MeasurementAsDecimal getRearConnectionPoint() {
  return rearConnectionPoint;
 }

 // Returns the boxed value, which may be null when no row count was set or parsed.
 public Integer getRowCount() {
  return rowCount;
 }

 public MeasurementAsDecimal getRowSpacing() {
  return rowSpacing;
 }

 public MeasurementAsDecimal getSecondWorkPoint() {
  return secondWorkPoint;
 }

 public MeasurementAsDecimal getTrackRowSpacing() {
  return trackRowSpacing;
 }

 public MeasurementAsDecimal getTrackSpacing() {
  return trackSpacing;
 }

 public MeasurementAsDecimal getTurnRadius() {
  return turnRadius;
 }

 public MeasurementAsDecimal getWorkPoint() {
  return workPoint;
 }

 public MeasurementAsDecimal getWorkingWidth() {
  return workingWidth;
 }

 public void setCenterOfRotation(MeasurementAsDecimal value) {
  centerOfRotation = value;
 }

 public void setGpsHeight(MeasurementAsDecimal value) {
  gpsHeight = value;
 }

 public void setGpsLateralOffset(MeasurementAsDecimal value) {
  gpsLateralOffset = value;
 }

 public void setGpsLineOffset(MeasurementAsDecimal value) {
  gpsLineOffset = value;
 }

 public void setGroundTurnRadius(MeasurementAsDecimal value) {
  groundTurnRadius = value;
 }

 public void setHitchType(ImplementOffset.HitchType value) {
  hitchType = value;
 }

 public void setLateralOffset(MeasurementAsDecimal value) {
  lateralOffset = value;
 }

 public void setPhysicalWidth(MeasurementAsDecimal value) {
  physicalWidth = value;
 }

 public void setRearConnectionPoint(MeasurementAsDecimal value) {
  rearConnectionPoint = value;
 }

 // Stores the value as given, with no range check, so zero, negative or null counts are kept.
 public void setRowCount(Integer value) {
  rowCount = value;
 }

 public void setRowSpacing(MeasurementAsDecimal value) {
  rowSpacing = value;
 }

 public void setSecondWorkPoint(MeasurementAsDecimal value) {
  secondWorkPoint = value;
 }

 public void setTrackRowSpacing(MeasurementAsDecimal value) {
  trackRowSpacing = value;
 }

 public void setTrackSpacing(MeasurementAsDecimal value) {
  trackSpacing = value;
 }

 public void setTurnRadius(MeasurementAsDecimal value) {
  turnRadius = value;
 }

 public void setWorkPoint(MeasurementAsDecimal value) {
  workPoint = value;
 }

 public void setWorkingWidth(MeasurementAsDecimal value) {
  workingWidth = value;
 }

 // Nested wrapper for the hitch type. Its empty XmlType name makes it an anonymous type, local to
 // the enclosing hitchType element.
 @XmlAccessorType(XmlAccessType.FIELD)
 @XmlType(
  name = "",
  propOrder = {"value"})
 public static class HitchType extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;
  // The only bound property, listed alone in propOrder, so the hitch type appears as one value
  // child element.
  protected String value;

  public String getValue() {
   return value;
  }

  // Uses this. because the parameter has the same name as the field it assigns.
  public void setValue(String value) {
   this.value = value;
  }
 }
}
