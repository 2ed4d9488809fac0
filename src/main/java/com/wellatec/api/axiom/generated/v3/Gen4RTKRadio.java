package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class Gen4RTKRadio extends Resource implements Serializable {

  private Integer channel;
  private Double mhzFrequency;
  private Integer networkId;
  private String operatingMode;
  private String radioType;
  private Integer timeSlot;

  /**
   * Gets the value of the channel property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getChannel() {
    return channel;
  }

  /**
   * Gets the value of the mhzFrequency property.
   * 
   * @return possible object is {@link Double }
   * 
   */
  public Double getMhzFrequency() {
    return mhzFrequency;
  }

  /**
   * Gets the value of the networkId property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getNetworkId() {
    return networkId;
  }

  /**
   * Gets the value of the operatingMode property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getOperatingMode() {
    return operatingMode;
  }

  /**
   * Gets the value of the radioType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRadioType() {
    return radioType;
  }

  /**
   * Gets the value of the timeSlot property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getTimeSlot() {
    return timeSlot;
  }

  /**
   * Sets the value of the channel property.
   * 
   * @param value
   *          allowed object is {@link Integer }
   * 
   */
  public void setChannel(Integer value) {
    this.channel = value;
  }

  /**
   * Sets the value of the mhzFrequency property.
   * 
   * @param value
   *          allowed object is {@link Double }
   * 
   */
  public void setMhzFrequency(Double value) {
    this.mhzFrequency = value;
  }

  /**
   * Sets the value of the networkId property.
   * 
   * @param value
   *          allowed object is {@link Integer }
   * 
   */
  public void setNetworkId(Integer value) {
    this.networkId = value;
  }

  /**
   * Sets the value of the operatingMode property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setOperatingMode(String value) {
    this.operatingMode = value;
  }

  /**
   * Sets the value of the radioType property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setRadioType(String value) {
    this.radioType = value;
  }

  /**
   * Sets the value of the timeSlot property.
   * 
   * @param value
   *          allowed object is {@link Integer }
   * 
   */
  public void setTimeSlot(Integer value) {
    this.timeSlot = value;
  }

}
