package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for terminalSettings complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminalSettings", propOrder = {
    "dataSyncInterval",
    "energySavings",
    "simInformation"
})
public class TerminalSettings extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  protected TerminalDataSyncInterval dataSyncInterval;

  protected TerminalEnergySavings energySavings;

  protected TerminalSimInformation simInformation;

  /**
   * Gets the value of the dataSyncInterval property.
   */
  public TerminalDataSyncInterval getDataSyncInterval() {
    return this.dataSyncInterval;
  }

  /**
   * Gets the value of the energySavings property.
   */
  public TerminalEnergySavings getEnergySavings() {
    return this.energySavings;
  }

  /**
   * Gets the value of the simInformation property.
   */
  public TerminalSimInformation getSimInformation() {
    return this.simInformation;
  }

  /**
   * Sets the value of the dataSyncInterval property.
   */
  public void setDataSyncInterval(TerminalDataSyncInterval value) {
    this.dataSyncInterval = value;
  }

  /**
   * Sets the value of the energySavings property.
   */
  public void setEnergySavings(TerminalEnergySavings value) {
    this.energySavings = value;
  }

  /**
   * Sets the value of the simInformation property.
   */
  public void setSimInformation(TerminalSimInformation value) {
    this.simInformation = value;
  }
}
