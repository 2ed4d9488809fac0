/*
 * Describes a representation option for a variable: its name and description, measurement system
 * and unit type, a thousands-separator flag, decimal and digit counts, and the list of units it
 * offers. Fields are bound to XML in the propOrder sequence. The units list is created lazily by
 * its getter and has no setter, while every other field has a plain setter.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "variableRepresentationDescription", propOrder = { "name", "description",
    "unitOfMeasurementSystem", "unitType", "useThousandsSeparator", "decimal", "digits", "units" })
public class VariableRepresentationDescription extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  // Written to XML as a string element, with Adapter2 converting between that text and the
  // Integer, so parsing rules live in the adapter. The field stays null when the element is
  // absent. digits below is handled the same way.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter2.class)
  protected Integer decimal;

  protected String description;

  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter2.class)
  protected Integer digits;

  protected String name;
  protected String unitOfMeasurementSystem;
  protected String unitType;
  // Has no XmlElement annotation, so with field access each entry is written as a repeated element
  // named units.
  protected List<UnitOfMeasurement> units;
  protected Boolean useThousandsSeparator;

  public Integer getDecimal() {
    return decimal;
  }

  public String getDescription() {
    return description;
  }

  public Integer getDigits() {
    return digits;
  }

  public String getName() {
    return name;
  }

  public String getUnitOfMeasurementSystem() {
    return unitOfMeasurementSystem;
  }

  public String getUnitType() {
    return unitType;
  }

  // Creates an empty list on the first call and returns the live list. Callers fill units by
  // adding to the result, since no setter exists.
  public List<UnitOfMeasurement> getUnits() {
    if (units == null) {
      units = new ArrayList<UnitOfMeasurement>();
    }
    return units;
  }

  // A Boolean object where null means not set. Unboxing a null result to boolean throws
  // NullPointerException.
  public Boolean isUseThousandsSeparator() {
    return useThousandsSeparator;
  }

  public void setDecimal(Integer decimal) {
    this.decimal = decimal;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setDigits(Integer digits) {
    this.digits = digits;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setUnitOfMeasurementSystem(String unitOfMeasurementSystem) {
    this.unitOfMeasurementSystem = unitOfMeasurementSystem;
  }

  public void setUnitType(String unitType) {
    this.unitType = unitType;
  }

  public void setUseThousandsSeparator(Boolean useThousandsSeparator) {
    this.useThousandsSeparator = useThousandsSeparator;
  }
}
