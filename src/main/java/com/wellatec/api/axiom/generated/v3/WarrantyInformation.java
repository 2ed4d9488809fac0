package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains servicing account information for warranty purposes.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "warrantyInformation", propOrder = {
    "servicingAccountId",
    "servicingAccountKey"
})
public class WarrantyInformation extends Resource implements Serializable {

  private static final long serialVersionUID = 1;

  protected String servicingAccountId;
  protected Integer servicingAccountKey;

  /**
   * Gets the value of the servicingAccountId property.
   *
   * @return possible object is {@link String }
   */
  public String getServicingAccountId() {
    return servicingAccountId;
  }

  /**
   * Gets the value of the servicingAccountKey property.
   *
   * @return possible object is {@link Integer }
   */
  public Integer getServicingAccountKey() {
    return servicingAccountKey;
  }

  /**
   * Sets the value of the servicingAccountId property.
   *
   * @param value allowed object is {@link String }
   */
  public void setServicingAccountId(String value) {
    this.servicingAccountId = value;
  }

  /**
   * Sets the value of the servicingAccountKey property.
   *
   * @param value allowed object is {@link Integer }
   */
  public void setServicingAccountKey(Integer value) {
    this.servicingAccountKey = value;
  }

}
