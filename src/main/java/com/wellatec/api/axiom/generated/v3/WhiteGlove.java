package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provides information about white glove process.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "whiteGlove", propOrder = {
    "file",
    "organization",
    "status",
    "hash"
})
public class WhiteGlove extends Resource implements Serializable {

  private static final long serialVersionUID = 1;

  protected File file;
  @XmlElement(required = true)
  protected String hash;
  protected Organization organization;
  protected String status;

  /**
   * Gets the value of the file property.
   *
   * @return possible object is {@link File }
   */
  public File getFile() {
    return file;
  }

  /**
   * Gets the value of the hash property.
   *
   * @return possible object is {@link String }
   */
  public String getHash() {
    return hash;
  }

  /**
   * Gets the value of the organization property.
   *
   * @return possible object is {@link Organization }
   */
  public Organization getOrganization() {
    return organization;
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
   * Sets the value of the file property.
   *
   * @param value allowed object is {@link File }
   */
  public void setFile(File value) {
    this.file = value;
  }

  /**
   * Sets the value of the hash property.
   *
   * @param value allowed object is {@link String }
   */
  public void setHash(String value) {
    this.hash = value;
  }

  /**
   * Sets the value of the organization property.
   *
   * @param value allowed object is {@link Organization }
   */
  public void setOrganization(Organization value) {
    this.organization = value;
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
