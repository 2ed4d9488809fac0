package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Gen4SurveyInformation extends Resource implements Serializable {

  private EventMeasurementStats elevation;
  private Double latitude;
  private Double longitude;
  private DateTime surveyDate;

  /**
   * Gets the value of the elevation property.
   * 
   * @return possible object is {@link EventMeasurementStats }
   * 
   */
  public EventMeasurementStats getElevation() {
    return elevation;
  }

  /**
   * Gets the value of the latitude property.
   * 
   * @return possible object is {@link Double }
   * 
   */
  public Double getLatitude() {
    return latitude;
  }

  /**
   * Gets the value of the longitude property.
   * 
   * @return possible object is {@link Double }
   * 
   */
  public Double getLongitude() {
    return longitude;
  }

  /**
   * Gets the value of the surveyDate property.
   * 
   * @return possible object is {@link DateTime }
   * 
   */
  public DateTime getSurveyDate() {
    return surveyDate;
  }

  /**
   * Sets the value of the elevation property.
   * 
   * @param value
   *          allowed object is {@link EventMeasurementStats }
   * 
   */
  public void setElevation(EventMeasurementStats value) {
    this.elevation = value;
  }

  /**
   * Sets the value of the latitude property.
   * 
   * @param value
   *          allowed object is {@link Double }
   * 
   */
  public void setLatitude(Double value) {
    this.latitude = value;
  }

  /**
   * Sets the value of the longitude property.
   * 
   * @param value
   *          allowed object is {@link Double }
   * 
   */
  public void setLongitude(Double value) {
    this.longitude = value;
  }

  /**
   * Sets the value of the surveyDate property.
   * 
   * @param value
   *          allowed object is {@link DateTime }
   * 
   */
  public void setSurveyDate(DateTime value) {
    this.surveyDate = value;
  }

}
