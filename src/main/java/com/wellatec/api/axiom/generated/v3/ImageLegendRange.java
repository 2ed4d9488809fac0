/*
 * Describes one range of an image legend: a label, lower and upper bounds, a color string and a
 * percent. JAXB binds it to XML through its fields, writing the child elements in the propOrder
 * sequence label, min, max, color, percent.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the protected fields directly, so renaming a field
 * renames its XML element and the accessors play no part in binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
 name = "imageLegendRange",
 propOrder = {"label", "min", "max", "color", "percent"})
public class ImageLegendRange implements Serializable {

 private static final long serialVersionUID = 1L;

 protected String color;
 protected String label;
 // The setters do not compare min with max, and any bound may be null when absent.
 protected Double max;
 protected Double min;
 protected Double percent;

 public String getColor() {
  return color;
 }

 public String getLabel() {
  return label;
 }

 public Double getMax() {
  return max;
 }

 public Double getMin() {
  return min;
 }

 public Double getPercent() {
  return percent;
 }

 public void setColor(String value) {
  color = value;
 }

 public void setLabel(String value) {
  label = value;
 }

 public void setMax(Double value) {
  max = value;
 }

 public void setMin(Double value) {
  min = value;
 }

 public void setPercent(Double value) {
  percent = value;
 }
}
