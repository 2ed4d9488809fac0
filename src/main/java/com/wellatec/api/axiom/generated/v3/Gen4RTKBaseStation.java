package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Gen4RTKBaseStation extends Resource implements Serializable {

  private DateTime createdTime;
  private String creator;
  private String lastModifiedByNode;
  private String lastModifiedBySystem;
  private String lastModifiedByUser;
  private DateTime lastModifiedTime;
  private String name;
  private Gen4RTKRadio radioConnection;
  private String sourceNode;
  private String sourceSystem;
  private Gen4SurveyInformation surveyInformation;

  /**
   * Gets the value of the createdTime property.
   * 
   * @return possible object is {@link DateTime }
   * 
   */
  public DateTime getCreatedTime() {
    return createdTime;
  }

  /**
   * Gets the value of the creator property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCreator() {
    return creator;
  }

  /**
   * Gets the value of the lastModifiedByNode property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLastModifiedByNode() {
    return lastModifiedByNode;
  }

  /**
   * Gets the value of the lastModifiedBySystem property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLastModifiedBySystem() {
    return lastModifiedBySystem;
  }

  /**
   * Gets the value of the lastModifiedByUser property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLastModifiedByUser() {
    return lastModifiedByUser;
  }

  /**
   * Gets the value of the lastModifiedTime property.
   * 
   * @return possible object is {@link DateTime }
   * 
   */
  public DateTime getLastModifiedTime() {
    return lastModifiedTime;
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
   * Gets the value of the radioConnection property.
   * 
   * @return possible object is {@link Gen4RTKRadio }
   * 
   */
  public Gen4RTKRadio getRadioConnection() {
    return radioConnection;
  }

  /**
   * Gets the value of the sourceNode property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSourceNode() {
    return sourceNode;
  }

  /**
   * Gets the value of the sourceSystem property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSourceSystem() {
    return sourceSystem;
  }

  /**
   * Gets the value of the surveyInformation property.
   * 
   * @return possible object is {@link Gen4SurveyInformation }
   * 
   */
  public Gen4SurveyInformation getSurveyInformation() {
    return surveyInformation;
  }

  /**
   * Sets the value of the createdTime property.
   * 
   * @param value
   *          allowed object is {@link DateTime }
   * 
   */
  public void setCreatedTime(DateTime value) {
    this.createdTime = value;
  }

  /**
   * Sets the value of the creator property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCreator(String value) {
    this.creator = value;
  }

  /**
   * Sets the value of the lastModifiedByNode property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLastModifiedByNode(String value) {
    this.lastModifiedByNode = value;
  }

  /**
   * Sets the value of the lastModifiedBySystem property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLastModifiedBySystem(String value) {
    this.lastModifiedBySystem = value;
  }

  /**
   * Sets the value of the lastModifiedByUser property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLastModifiedByUser(String value) {
    this.lastModifiedByUser = value;
  }

  /**
   * Sets the value of the lastModifiedTime property.
   * 
   * @param value
   *          allowed object is {@link DateTime }
   * 
   */
  public void setLastModifiedTime(DateTime value) {
    this.lastModifiedTime = value;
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
   * Sets the value of the radioConnection property.
   * 
   * @param value
   *          allowed object is {@link Gen4RTKRadio }
   * 
   */
  public void setRadioConnection(Gen4RTKRadio value) {
    this.radioConnection = value;
  }

  /**
   * Sets the value of the sourceNode property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSourceNode(String value) {
    this.sourceNode = value;
  }

  /**
   * Sets the value of the sourceSystem property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSourceSystem(String value) {
    this.sourceSystem = value;
  }

  /**
   * Sets the value of the surveyInformation property.
   * 
   * @param value
   *          allowed object is {@link Gen4SurveyInformation }
   * 
   */
  public void setSurveyInformation(Gen4SurveyInformation value) {
    this.surveyInformation = value;
  }

}
