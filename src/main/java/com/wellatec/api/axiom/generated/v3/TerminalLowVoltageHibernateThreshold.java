package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for terminalLowVoltageHibernateThreshold complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminalLowVoltageHibernateThreshold", propOrder = {
    "value",
    "range"
})
public class TerminalLowVoltageHibernateThreshold extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  protected Range range;

  protected Double value;

  /**
   * Gets the value of the range property.
   */
  public Range getRange() {
    return this.range;
  }

  /**
   * Gets the value of the value property.
   */
  public Double getValue() {
    return this.value;
  }

  /**
   * Sets the value of the range property.
   */
  public void setRange(Range value) {
    this.range = value;
  }

  /**
   * Sets the value of the value property.
   */
  public void setValue(Double value) {
    this.value = value;
  }
}
