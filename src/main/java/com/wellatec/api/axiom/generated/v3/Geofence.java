package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geofence", propOrder = { "name", "associatedMachines", "boundingRectangle",
    "alarmType", "boundaryAlarm", "curfewAlarm" })
public class Geofence extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;
  @Deprecated
  protected String alarmType;
  @XmlElement(name = "machineId")
  @XmlElementWrapper(name = "associatedMachines")
  protected List<Long> associatedMachines;
  protected BoundaryAlarm boundaryAlarm;
  @Deprecated
  protected Extent boundingRectangle;
  protected CurfewAlarm curfewAlarm;
  @XmlElement(required = true)
  protected String name;

  /**
   * Gets the value of the alarmType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  @Deprecated
  public String getAlarmType() {
    return alarmType;
  }

  /**
   * Gets the value of the associatedMachines property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore
   * any modification you make to the returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getAssociatedMachines().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list {@link Long }
   * 
   * 
   */
  public List<Long> getAssociatedMachines() {
    if (associatedMachines == null) {
      associatedMachines = new ArrayList<Long>();
    }
    return this.associatedMachines;
  }

  /**
   * Gets the value of the boundaryAlarm property.
   * 
   * @return possible object is {@link BoundaryAlarm }
   * 
   */
  public BoundaryAlarm getBoundaryAlarm() {
    return boundaryAlarm;
  }

  /**
   * Gets the value of the boundingRectangle property.
   * 
   * @return possible object is {@link Extent }
   * 
   */
  @Deprecated
  public Extent getBoundingRectangle() {
    return boundingRectangle;
  }

  /**
   * Gets the value of the curfewAlarm property.
   * 
   * @return possible object is {@link CurfewAlarm }
   * 
   */
  public CurfewAlarm getCurfewAlarm() {
    return curfewAlarm;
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
   * Sets the value of the alarmType property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  @Deprecated
  public void setAlarmType(String value) {
    this.alarmType = value;
  }

  /**
   * Sets the value of the associatedMachines property.
   * 
   * @param value
   *          allowed object is {@link List } of {@link Long }
   * 
   */
  public void setAssociatedMachines(List<Long> value) {
    this.associatedMachines = value;
  }

  /**
   * Sets the value of the boundaryAlarm property.
   * 
   * @param value
   *          allowed object is {@link BoundaryAlarm }
   * 
   */
  public void setBoundaryAlarm(BoundaryAlarm value) {
    this.boundaryAlarm = value;
  }

  /**
   * Sets the value of the boundingRectangle property.
   * 
   * @param value
   *          allowed object is {@link Extent }
   * 
   */
  @Deprecated
  public void setBoundingRectangle(Extent value) {
    this.boundingRectangle = value;
  }

  /**
   * Sets the value of the curfewAlarm property.
   * 
   * @param value
   *          allowed object is {@link CurfewAlarm }
   * 
   */
  public void setCurfewAlarm(CurfewAlarm value) {
    this.curfewAlarm = value;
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

}
