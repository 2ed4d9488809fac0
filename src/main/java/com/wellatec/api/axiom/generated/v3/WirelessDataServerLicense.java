package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for a Wireless Data Server License data item
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wirelessDataServerLicense", propOrder = {
    "activationKey",
    "status"
})
public class WirelessDataServerLicense extends License implements Serializable {

  private static final long serialVersionUID = 1;

  protected String activationKey;
  protected String status;

  /**
   * Gets the value of the activationKey property.
   *
   * @return possible object is {@link String }
   */
  public String getActivationKey() {
    return activationKey;
  }

  /**
   * Gets the value of the status property.
   *
   * @return possible object is {@link String }
   */
  public String getStatus() {
    return status;
  }

  /**
   * Sets the value of the activationKey property.
   *
   * @param value allowed object is {@link String }
   */
  public void setActivationKey(String value) {
    this.activationKey = value;
  }

  /**
   * Sets the value of the status property.
   *
   * @param value allowed object is {@link String }
   */
  public void setStatus(String value) {
    this.status = value;
  }

}
