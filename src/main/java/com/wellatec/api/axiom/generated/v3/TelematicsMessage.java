package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for telematicsMessage complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telematicsMessage", propOrder = {
    "routingClass",
    "messageContent",
    "correlationID",
    "messageTypeID",
    "sourceApplicationID",
    "destinationApplicationID",
    "routingType",
    "cloudStorageId",
    "messageGuid",
    "priority",
    "state",
    "supersede",
    "durable",
    "terminals"
})
public class TelematicsMessage extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  protected byte[] messageContent;

  protected String cloudStorageId;

  protected Integer correlationID;

  protected Integer destinationApplicationID;

  protected Boolean supersede = Boolean.FALSE;

  protected Boolean durable = Boolean.TRUE;

  protected Integer messageTypeID;

  protected String messageGuid;

  protected String priority;

  protected String routingClass;

  protected Integer routingType;

  protected Integer sourceApplicationID;

  protected String state;

  protected Terminals terminals;

  /**
   * Gets the value of the cloudStorageId property.
   */
  public String getCloudStorageId() {
    return this.cloudStorageId;
  }

  /**
   * Gets the value of the correlationID property.
   */
  public Integer getCorrelationID() {
    return this.correlationID;
  }

  /**
   * Gets the value of the destinationApplicationID property.
   */
  public Integer getDestinationApplicationID() {
    return this.destinationApplicationID;
  }

  /**
   * Gets the value of the messageContent property.
   */
  public byte[] getMessageContent() {
    return this.messageContent;
  }

  /**
   * Gets the value of the messageGuid property.
   */
  public String getMessageGuid() {
    return this.messageGuid;
  }

  /**
   * Gets the value of the messageTypeID property.
   */
  public Integer getMessageTypeID() {
    return this.messageTypeID;
  }

  /**
   * Gets the value of the priority property.
   */
  public String getPriority() {
    return this.priority;
  }

  /**
   * Gets the value of the routingClass property.
   */
  public String getRoutingClass() {
    return this.routingClass;
  }

  /**
   * Gets the value of the routingType property.
   */
  public Integer getRoutingType() {
    return this.routingType;
  }

  /**
   * Gets the value of the sourceApplicationID property.
   */
  public Integer getSourceApplicationID() {
    return this.sourceApplicationID;
  }

  /**
   * Gets the value of the state property.
   */
  public String getState() {
    return this.state;
  }

  /**
   * Gets the value of the terminals property.
   */
  public Terminals getTerminals() {
    return this.terminals;
  }

  /**
   * Gets the value of the durable property.
   */
  public Boolean isDurable() {
    return this.durable;
  }

  /**
   * Gets the value of the supersede property.
   */
  public Boolean isSupersede() {
    return this.supersede;
  }

  /**
   * Sets the value of the cloudStorageId property.
   */
  public void setCloudStorageId(String value) {
    this.cloudStorageId = value;
  }

  /**
   * Sets the value of the correlationID property.
   */
  public void setCorrelationID(Integer value) {
    this.correlationID = value;
  }

  /**
   * Sets the value of the destinationApplicationID property.
   */
  public void setDestinationApplicationID(Integer value) {
    this.destinationApplicationID = value;
  }

  /**
   * Sets the value of the durable property.
   */
  public void setDurable(Boolean value) {
    this.durable = value;
  }

  /**
   * Sets the value of the messageContent property.
   */
  public void setMessageContent(byte[] value) {
    this.messageContent = value;
  }

  /**
   * Sets the value of the messageGuid property.
   */
  public void setMessageGuid(String value) {
    this.messageGuid = value;
  }

  /**
   * Sets the value of the messageTypeID property.
   */
  public void setMessageTypeID(Integer value) {
    this.messageTypeID = value;
  }

  /**
   * Sets the value of the priority property.
   */
  public void setPriority(String value) {
    this.priority = value;
  }

  /**
   * Sets the value of the routingClass property.
   */
  public void setRoutingClass(String value) {
    this.routingClass = value;
  }

  /**
   * Sets the value of the routingType property.
   */
  public void setRoutingType(Integer value) {
    this.routingType = value;
  }

  /**
   * Sets the value of the sourceApplicationID property.
   */
  public void setSourceApplicationID(Integer value) {
    this.sourceApplicationID = value;
  }

  /**
   * Sets the value of the state property.
   */
  public void setState(String value) {
    this.state = value;
  }

  /**
   * Sets the value of the supersede property.
   */
  public void setSupersede(Boolean value) {
    this.supersede = value;
  }

  /**
   * Sets the value of the terminals property.
   */
  public void setTerminals(Terminals value) {
    this.terminals = value;
  }
}
