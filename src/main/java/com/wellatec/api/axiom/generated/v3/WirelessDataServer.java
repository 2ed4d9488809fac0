package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents the Wireless Data Server Terminal.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wirelessDataServer", propOrder = {
    "hardwareRevision",
    "encryptionKey"
})
public class WirelessDataServer extends Terminal implements Serializable {

  private static final long serialVersionUID = 1;

  protected String encryptionKey;
  protected Version hardwareRevision;

  /**
   * Gets the value of the encryptionKey property.
   *
   * @return possible object is {@link String }
   */
  public String getEncryptionKey() {
    return encryptionKey;
  }

  /**
   * Gets the value of the hardwareRevision property.
   *
   * @return possible object is {@link Version }
   */
  public Version getHardwareRevision() {
    return hardwareRevision;
  }

  /**
   * Sets the value of the encryptionKey property.
   *
   * @param value allowed object is {@link String }
   */
  public void setEncryptionKey(String value) {
    this.encryptionKey = value;
  }

  /**
   * Sets the value of the hardwareRevision property.
   *
   * @param value allowed object is {@link Version }
   */
  public void setHardwareRevision(Version value) {
    this.hardwareRevision = value;
  }

}
