package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TemplateItem complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    FieldItem.class
})
@XmlType(name = "TemplateItem")
public class TemplateItem implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlAttribute(name = "guid")
  protected String guid;

  @XmlAttribute(name = "name")
  protected String name;

  /**
   * Gets the value of the guid property.
   */
  public String getGuid() {
    return this.guid;
  }

  /**
   * Gets the value of the name property.
   */
  public String getName() {
    return this.name;
  }

  /**
   * Sets the value of the guid property.
   */
  public void setGuid(String value) {
    this.guid = value;
  }

  /**
   * Sets the value of the name property.
   */
  public void setName(String value) {
    this.name = value;
  }
}
