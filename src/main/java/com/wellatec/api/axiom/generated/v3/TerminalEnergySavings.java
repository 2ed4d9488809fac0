package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for terminalEnergySavings complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminalEnergySavings", propOrder = {
    "sleepMode",
    "lowVoltage"
})
public class TerminalEnergySavings extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  protected TerminalLowVoltage lowVoltage;

  protected TerminalSleepMode sleepMode;

  /**
   * Gets the value of the lowVoltage property.
   */
  public TerminalLowVoltage getLowVoltage() {
    return this.lowVoltage;
  }

  /**
   * Gets the value of the sleepMode property.
   */
  public TerminalSleepMode getSleepMode() {
    return this.sleepMode;
  }

  /**
   * Sets the value of the lowVoltage property.
   */
  public void setLowVoltage(TerminalLowVoltage value) {
    this.lowVoltage = value;
  }

  /**
   * Sets the value of the sleepMode property.
   */
  public void setSleepMode(TerminalSleepMode value) {
    this.sleepMode = value;
  }
}
