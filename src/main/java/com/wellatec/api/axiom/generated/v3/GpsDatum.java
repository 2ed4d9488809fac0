package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.UUID;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gpsDatum", propOrder = { "gpsDatumValue", "datumUUID", "horizontalUncertainty",
    "verticalUncertainty", "serialNumber" })
public class GpsDatum implements Serializable {

  protected UUID datumUUID;
  protected GpsDatumValue gpsDatumValue;
  protected MeasurementAsDouble horizontalUncertainty;
  protected String serialNumber;
  protected MeasurementAsDouble verticalUncertainty;

  /**
   * Gets the value of the datumUUID property.
   * 
   * @return possible object is {@link UUID }
   * 
   */
  public UUID getDatumUUID() {
    return datumUUID;
  }

  /**
   * Gets the value of the gpsDatumValue property.
   * 
   * @return possible object is {@link GpsDatumValue }
   * 
   */
  public GpsDatumValue getGpsDatumValue() {
    return gpsDatumValue;
  }

  /**
   * Gets the value of the horizontalUncertainty property.
   * 
   * @return possible object is {@link MeasurementAsDouble }
   * 
   */
  public MeasurementAsDouble getHorizontalUncertainty() {
    return horizontalUncertainty;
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
   * Gets the value of the verticalUncertainty property.
   * 
   * @return possible object is {@link MeasurementAsDouble }
   * 
   */
  public MeasurementAsDouble getVerticalUncertainty() {
    return verticalUncertainty;
  }

  /**
   * Sets the value of the datumUUID property.
   * 
   * @param value
   *          allowed object is {@link UUID }
   * 
   */
  public void setDatumUUID(UUID value) {
    this.datumUUID = value;
  }

  /**
   * Sets the value of the gpsDatumValue property.
   * 
   * @param value
   *          allowed object is {@link GpsDatumValue }
   * 
   */
  public void setGpsDatumValue(GpsDatumValue value) {
    this.gpsDatumValue = value;
  }

  /**
   * Sets the value of the horizontalUncertainty property.
   * 
   * @param value
   *          allowed object is {@link MeasurementAsDouble }
   * 
   */
  public void setHorizontalUncertainty(MeasurementAsDouble value) {
    this.horizontalUncertainty = value;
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

  /**
   * Sets the value of the verticalUncertainty property.
   * 
   * @param value
   *          allowed object is {@link MeasurementAsDouble }
   * 
   */
  public void setVerticalUncertainty(MeasurementAsDouble value) {
    this.verticalUncertainty = value;
  }

}
