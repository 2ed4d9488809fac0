/*
 * Binds to XML in the order representation, value, sourceUnit. The representation text is stored
 * next to the number exactly as given; nothing here computes one from the other.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A numeric variable value together with its display
 * representation and source unit.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variableNumberRepresentation", propOrder = { "representation", "value", "sourceUnit" })
public class VariableNumberRepresentation extends Resource implements Serializable {

  private String representation;
  private String sourceUnit;
  // A primitive double, so an unset or absent value reads as 0.0. That default cannot be told
  // apart from a real zero.
  private double value;

  public String getRepresentation() {
    return representation;
  }

  public String getSourceUnit() {
    return sourceUnit;
  }

  public double getValue() {
    return value;
  }

  public void setRepresentation(String representation) {
    this.representation = representation;
  }

  public void setSourceUnit(String sourceUnit) {
    this.sourceUnit = sourceUnit;
  }

  public void setValue(double value) {
    this.value = value;
  }
}
