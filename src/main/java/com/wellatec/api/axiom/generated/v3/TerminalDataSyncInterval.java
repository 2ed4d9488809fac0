package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for terminalDataSyncInterval complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminalDataSyncInterval", propOrder = {
    "interval"
})
public class TerminalDataSyncInterval extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String interval;

  /**
   * Gets the value of the interval property.
   */
  public String getInterval() {
    return this.interval;
  }

  /**
   * Sets the value of the interval property.
   */
  public void setInterval(String value) {
    this.interval = value;
  }
}
