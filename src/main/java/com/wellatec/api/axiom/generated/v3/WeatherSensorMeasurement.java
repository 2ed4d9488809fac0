package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Representation of a Weather Sensor measurement.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "weatherSensorMeasurement", propOrder = {
    "associatedHardware",
    "associatedZones"
})
public class WeatherSensorMeasurement extends Measurement implements Serializable {

  private static final long serialVersionUID = 1;

  protected AssociatedHardware associatedHardware;
  protected List<ManagementZone> associatedZones;

  /**
   * Gets the value of the associatedHardware property.
   *
   * @return possible object is {@link AssociatedHardware }
   */
  public AssociatedHardware getAssociatedHardware() {
    return associatedHardware;
  }

  /**
   * Gets the value of the associatedZones property.
   */
  public List<ManagementZone> getAssociatedZones() {
    if (associatedZones == null) {
      associatedZones = new ArrayList<>();
    }
    return associatedZones;
  }

  /**
   * Sets the value of the associatedHardware property.
   *
   * @param value allowed object is {@link AssociatedHardware }
   */
  public void setAssociatedHardware(AssociatedHardware value) {
    this.associatedHardware = value;
  }

}
