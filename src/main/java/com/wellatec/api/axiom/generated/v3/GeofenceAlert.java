package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geofenceAlert", propOrder = { "geofenceType", "definition" })
public class GeofenceAlert extends Alert implements Serializable {

  private static final long serialVersionUID = 1L;
  protected GeofenceAlertDefinition definition;
  protected String geofenceType;

  /**
   * Gets the value of the definition property.
   * 
   * @return possible object is {@link GeofenceAlertDefinition }
   * 
   */
  @Override
  public GeofenceAlertDefinition getDefinition() {
    return definition;
  }

  /**
   * Gets the value of the geofenceType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getGeofenceType() {
    return geofenceType;
  }

  /**
   * Sets the value of the definition property.
   * 
   * @param value
   *          allowed object is {@link GeofenceAlertDefinition }
   * 
   */
  public void setDefinition(GeofenceAlertDefinition value) {
    this.definition = value;
  }

  /**
   * Sets the value of the geofenceType property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setGeofenceType(String value) {
    this.geofenceType = value;
  }

}
