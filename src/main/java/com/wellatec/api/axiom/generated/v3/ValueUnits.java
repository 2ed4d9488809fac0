/*
 * Pairs a decimal value with a units string for XML binding, written as value then units. Unlike
 * the Resource subclasses beside it, it extends nothing and applies no checks.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "valueUnits", propOrder = { "value", "units" })
public class ValueUnits implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String units;
  // BigDecimal keeps the exact decimal digits read from text, so binding adds no binary rounding.
  protected BigDecimal value;

  public String getUnits() {
    return units;
  }

  public BigDecimal getValue() {
    return value;
  }

  public void setUnits(String value) {
    this.units = value;
  }

  public void setValue(BigDecimal value) {
    this.value = value;
  }
}
