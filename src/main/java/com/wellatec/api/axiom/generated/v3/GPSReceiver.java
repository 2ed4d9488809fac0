package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gpsReceiver", propOrder = { "name", "ERID", "serialNumber", "operatingMode",
    "organization" })
public class GPSReceiver extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;
  protected String ERID;
  protected String name;
  protected DefinedValueRepresentation operatingMode;
  protected Organization organization;
  protected String serialNumber;

  /**
   * Gets the value of the ERID property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getERID() {
    return ERID;
  }

  /**
   * Gets the value of the name property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getName() {
    return name;
  }

  /**
   * Gets the value of the operatingMode property.
   * 
   * @return possible object is {@link DefinedValueRepresentation }
   * 
   */
  public DefinedValueRepresentation getOperatingMode() {
    return operatingMode;
  }

  /**
   * Gets the value of the organization property.
   * 
   * @return possible object is {@link Organization }
   * 
   */
  public Organization getOrganization() {
    return organization;
  }

  /**
   * Gets the value of the serialNumber property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSerialNumber() {
    return serialNumber;
  }

  /**
   * Sets the value of the ERID property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setERID(String value) {
    this.ERID = value;
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Sets the value of the operatingMode property.
   * 
   * @param value
   *          allowed object is {@link DefinedValueRepresentation }
   * 
   */
  public void setOperatingMode(DefinedValueRepresentation value) {
    this.operatingMode = value;
  }

  /**
   * Sets the value of the organization property.
   * 
   * @param value
   *          allowed object is {@link Organization }
   * 
   */
  public void setOrganization(Organization value) {
    this.organization = value;
  }

  /**
   * Sets the value of the serialNumber property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSerialNumber(String value) {
    this.serialNumber = value;
  }

}
