/*
 * Pairs one WorkDispatchAttributeType with its value, held only through a getter and setter for
 * each.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class WorkDispatchAttribute implements Serializable {

  private WorkDispatchAttributeType workDispatchAttributeType;
  /**
   * The value is held as text for every kind, including date kinds such as REQUESTED_DATE; no
   * parsing is done here.
   */
  private String workDispatchAttributeValue;

  public WorkDispatchAttributeType getWorkDispatchAttributeType() {
    return workDispatchAttributeType;
  }

  public String getWorkDispatchAttributeValue() {
    return workDispatchAttributeValue;
  }

  public void setWorkDispatchAttributeType(WorkDispatchAttributeType value) {
    this.workDispatchAttributeType = value;
  }

  public void setWorkDispatchAttributeValue(String value) {
    this.workDispatchAttributeValue = value;
  }

}
