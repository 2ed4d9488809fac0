package com.wellatec.api.axiom.generated.v3;

/**
 * Maps a variety name to the guid of the variety it is updated to.
 *
 */
public class VarietyUpdate {

  protected String fromName;
  protected String toGuid;

  /**
   * Gets the value of the fromName property.
   *
   * @return possible object is {@link String }
   */
  public String getFromName() {
    return fromName;
  }

  /**
   * Gets the value of the toGuid property.
   *
   * @return possible object is {@link String }
   */
  public String getToGuid() {
    return toGuid;
  }

  /**
   * Sets the value of the fromName property.
   *
   * @param value allowed object is {@link String }
   */
  public void setFromName(String value) {
    this.fromName = value;
  }

  /**
   * Sets the value of the toGuid property.
   *
   * @param value allowed object is {@link String }
   */
  public void setToGuid(String value) {
    this.toGuid = value;
  }

}
