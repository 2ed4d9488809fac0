/*
 * Holds the outcome of a user merge as a JAXB-bound resource: a status string, any errors, who
 * created it and when, and a nested collection of audit entries. JAXB reads and writes the fields
 * directly (field access) in the propOrder sequence. The accessors are plain get/set pairs with no
 * checks or defaults.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userMerge", propOrder = { "status", "errors", "createdBy", "createdDate", "userMergeAudits" })

public class UserMerge extends Resource implements Serializable {
  public UserMerge() {
  }

  private static final long serialVersionUID = 1L;

  protected String createdBy;

  // Written to XML as a string element. Adapter1 converts between that text and the DateTime, so
  // the text format is defined there.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTime createdDate;

  protected Errors errors;

  protected String status;

  protected UserMergeAudits userMergeAudits;

  public String getCreatedBy() {
    return createdBy;
  }

  public DateTime getCreatedDate() {
    return createdDate;
  }

  public Errors getErrors() {
    return errors;
  }

  public String getStatus() {
    return status;
  }

  // Returns null until set. Unlike UserMergeAudits.getUserMergeAudits, which creates its list on
  // demand, this does not create a missing collection.
  public UserMergeAudits getUserMergeAudits() {
    return userMergeAudits;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public void setCreatedDate(DateTime createdDate) {
    this.createdDate = createdDate;
  }

  public void setErrors(Errors errors) {
    this.errors = errors;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUserMergeAudits(UserMergeAudits userMergeAudits) {
    this.userMergeAudits = userMergeAudits;
  }
}
