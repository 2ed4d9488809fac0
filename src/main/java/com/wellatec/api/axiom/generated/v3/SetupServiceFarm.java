/*
 * Holds a farm's name, optional id and list of fields, with plain setters and with-methods that
 * return this for chaining. The field list is created lazily on read, so it is empty rather than
 * null on a new farm.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class SetupServiceFarm {

  private String farmId;
  private String farmName;
  private List<SetupServiceField> fields;

  public SetupServiceFarm() {
  }

  public SetupServiceFarm(String farmName) {
    this.farmName = farmName;
  }

  public SetupServiceFarm(String farmName, String farmId) {
    this.farmName = farmName;
    this.farmId = farmId;
  }

  public String getFarmId() {
    return farmId;
  }

  public String getFarmName() {
    return farmName;
  }

  /**
   * Creates and stores an empty list when the field is null, so callers may add straight to the
   * result.
   */
  public List<SetupServiceField> getFields() {
    if (fields == null) {
      fields = new ArrayList<SetupServiceField>();
    }
    return fields;
  }

  public void setFarmId(String farmId) {
    this.farmId = farmId;
  }

  public void setFarmName(String farmName) {
    this.farmName = farmName;
  }

  public void setFields(List<SetupServiceField> fields) {
    this.fields = fields;
  }

  public SetupServiceFarm withFarmId(String farmId) {
    this.farmId = farmId;
    return this;
  }

  public SetupServiceFarm withFarmName(String farmName) {
    this.farmName = farmName;
    return this;
  }

  /**
   * Goes through getFields so that the first add on a new farm creates the list. Adding the same
   * field twice stores it twice, since ArrayList keeps duplicates.
   */
  public SetupServiceFarm withField(SetupServiceField field) {
    getFields().add(field);
    return this;
  }

  public SetupServiceFarm withFields(List<SetupServiceField> fields) {
    this.fields = fields;
    return this;
  }

}
