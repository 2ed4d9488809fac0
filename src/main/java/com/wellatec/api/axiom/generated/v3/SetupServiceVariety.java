/*
 * Records a variety by variety name, crop name, company name and id. Its three constructors fill a
 * growing prefix of those four in that order and leave the rest null, and setters or with-methods
 * fill any field later. No checks or defaults are applied.
 */
package com.wellatec.api.axiom.generated.v3;

public class SetupServiceVariety {

  private String varietyName;
  private String cropName;
  private String companyName;
  private String varietyId;

  public SetupServiceVariety() {
  }

  /**
   * For example, new SetupServiceVariety("A", "B") has variety name A and crop name B with company
   * and id null, and a later withCompanyName("C") fills the company and returns the same instance.
   */
  public SetupServiceVariety(String varietyName, String cropName) {
    this.varietyName = varietyName;
    this.cropName = cropName;
  }

  public SetupServiceVariety(String varietyName, String cropName, String companyName) {
    this.varietyName = varietyName;
    this.cropName = cropName;
    this.companyName = companyName;
  }

  /**
   * All four arguments are Strings in the order name, crop, company, id, so swapped arguments
   * still compile.
   */
  public SetupServiceVariety(String varietyName, String cropName, String companyName, String varietyId) {
    this.varietyName = varietyName;
    this.cropName = cropName;
    this.companyName = companyName;
    this.varietyId = varietyId;
  }

  public String getCompanyName() {
    return companyName;
  }

  public String getCropName() {
    return cropName;
  }

  public String getVarietyId() {
    return varietyId;
  }

  public String getVarietyName() {
    return varietyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public void setCropName(String cropName) {
    this.cropName = cropName;
  }

  public void setVarietyId(String varietyId) {
    this.varietyId = varietyId;
  }

  public void setVarietyName(String varietyName) {
    this.varietyName = varietyName;
  }

  public SetupServiceVariety withCompanyName(String companyName) {
    this.companyName = companyName;
    return this;
  }

  public SetupServiceVariety withCropName(String cropName) {
    this.cropName = cropName;
    return this;
  }

  public SetupServiceVariety withVarietyId(String varietyId) {
    this.varietyId = varietyId;
    return this;
  }

  public SetupServiceVariety withVarietyName(String varietyName) {
    this.varietyName = varietyName;
    return this;
  }

}
