package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class FlagCategoryPreference extends Auditable implements Serializable {

  protected String hexColor;
  protected String prefKey;

  /**
   * Gets the value of the hexColor property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getHexColor() {
    return hexColor;
  }

  /**
   * Gets the value of the prefKey property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPrefKey() {
    return prefKey;
  }

  /**
   * Sets the value of the hexColor property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setHexColor(String value) {
    this.hexColor = value;
  }

  /**
   * Sets the value of the prefKey property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setPrefKey(String value) {
    this.prefKey = value;
  }

}
