/*
 * Describes how a variable is shown and bounded: a number format string, optional lower and upper
 * limits, and a unit of measure, bound to XML in that order. The class only stores these values
 * and applies none of them.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variableRepresentation", propOrder = { "numberFormat", "minimumValue", "maximumValue",
"unitOfMeasure" })
public class VariableRepresentation extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  // Either limit may be null, and nothing here checks that the minimum lies below the maximum.
  protected OptionallyInclusiveDecimal maximumValue;
  protected OptionallyInclusiveDecimal minimumValue;
  // Kept as a plain string; it is never parsed or checked in this class.
  protected String numberFormat;
  protected String unitOfMeasure;

  public OptionallyInclusiveDecimal getMaximumValue() {
    return maximumValue;
  }

  public OptionallyInclusiveDecimal getMinimumValue() {
    return minimumValue;
  }

  public String getNumberFormat() {
    return numberFormat;
  }

  public String getUnitOfMeasure() {
    return unitOfMeasure;
  }

  public void setMaximumValue(OptionallyInclusiveDecimal maximumValue) {
    this.maximumValue = maximumValue;
  }

  public void setMinimumValue(OptionallyInclusiveDecimal minimumValue) {
    this.minimumValue = minimumValue;
  }

  public void setNumberFormat(String numberFormat) {
    this.numberFormat = numberFormat;
  }

  public void setUnitOfMeasure(String unitOfMeasure) {
    this.unitOfMeasure = unitOfMeasure;
  }
}
