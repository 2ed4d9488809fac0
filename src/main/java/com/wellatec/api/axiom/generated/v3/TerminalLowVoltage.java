package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for terminalLowVoltage complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminalLowVoltage", propOrder = {
    "automatic",
    "hibernateThreshold",
    "duration"
})
public class TerminalLowVoltage extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  protected Boolean automatic;

  protected TerminalLowVoltageDuration duration;

  protected TerminalLowVoltageHibernateThreshold hibernateThreshold;

  /**
   * Gets the value of the duration property.
   */
  public TerminalLowVoltageDuration getDuration() {
    return this.duration;
  }

  /**
   * Gets the value of the hibernateThreshold property.
   */
  public TerminalLowVoltageHibernateThreshold getHibernateThreshold() {
    return this.hibernateThreshold;
  }

  /**
   * Gets the value of the automatic property.
   */
  public Boolean isAutomatic() {
    return this.automatic;
  }

  /**
   * Sets the value of the automatic property.
   */
  public void setAutomatic(Boolean value) {
    this.automatic = value;
  }

  /**
   * Sets the value of the duration property.
   */
  public void setDuration(TerminalLowVoltageDuration value) {
    this.duration = value;
  }

  /**
   * Sets the value of the hibernateThreshold property.
   */
  public void setHibernateThreshold(TerminalLowVoltageHibernateThreshold value) {
    this.hibernateThreshold = value;
  }
}
