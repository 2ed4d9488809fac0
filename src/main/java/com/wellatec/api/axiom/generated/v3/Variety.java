/*
 * Holds a crop variety record: name, crop, company, category, archive flag, reference GUID and
 * record metadata, plus deprecated string timestamps and a deprecated reference id. It carries no
 * JAXB annotations. The reference GUID and the deprecated reference id are kept in step, because
 * each setter writes the same value to both.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class Variety extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Primitive boolean, so a variety that was never marked reads as not archived.
   */
  protected boolean archived;
  protected String category;
  protected String companyName;

  /**
   * Stored as raw strings rather than date types; nothing in this class parses or checks them.
   */
  @Deprecated
  protected String createdTime;

  protected String cropName;

  @Deprecated
  protected String modifiedTime;

  protected String name;
  protected RecordMetadata recordMetadata;
  protected String referenceGuid;

  @Deprecated
  protected String referenceId;

  /**
   * Category starts as VARIETY, so new instances carry it without a setter call. setCategory can
   * still replace it, including with null.
   */
  public Variety() {
    this.category = "VARIETY";
  }

  public String getCategory() {
    return category;
  }

  public String getCompanyName() {
    return companyName;
  }

  @Deprecated
  public String getCreatedTime() {
    return createdTime;
  }

  public String getCropName() {
    return cropName;
  }

  @Deprecated
  public String getModifiedTime() {
    return modifiedTime;
  }

  public String getName() {
    return name;
  }

  public RecordMetadata getRecordMetadata() {
    return recordMetadata;
  }

  public String getReferenceGuid() {
    return referenceGuid;
  }

  @Deprecated
  public String getReferenceId() {
    return referenceId;
  }

  public boolean isArchived() {
    return archived;
  }

  public void setArchived(boolean value) {
    this.archived = value;
  }

  public void setCategory(String value) {
    this.category = value;
  }

  public void setCompanyName(String value) {
    this.companyName = value;
  }

  @Deprecated
  public void setCreatedTime(String value) {
    this.createdTime = value;
  }

  public void setCropName(String value) {
    this.cropName = value;
  }

  @Deprecated
  public void setModifiedTime(String value) {
    this.modifiedTime = value;
  }

  public void setName(String value) {
    this.name = value;
  }

  public void setRecordMetadata(RecordMetadata value) {
    this.recordMetadata = value;
  }

  /**
   * Also copies the value into the deprecated referenceId, so both getters return the same value.
   * Passing null clears both.
   */
  public void setReferenceGuid(String value) {
    this.referenceGuid = value;
    referenceId = value;
  }

  @Deprecated
  public void setReferenceId(String value) {
    referenceId = value;
    referenceGuid = value;
  }
}
