package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geofenceAlertDefinition", propOrder = { "boundaryName" })
public class GeofenceAlertDefinition extends AlertDefinition implements Serializable {

  private static final long serialVersionUID = 1L;
  protected String boundaryName;

  /**
   * Gets the value of the boundaryName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getBoundaryName() {
    return boundaryName;
  }

  /**
   * Sets the value of the boundaryName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setBoundaryName(String value) {
    this.boundaryName = value;
  }

}
