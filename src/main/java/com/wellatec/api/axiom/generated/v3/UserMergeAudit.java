/*
 * Holds one audit entry of a user merge: a message, status, application name, creator and creation
 * time, bound to XML with field access. UserMerge holds these entries through UserMergeAudits. The
 * class only stores values and does no validation.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * XML element order comes from propOrder, not from the order the fields are declared. So message
 * is written first and createdDate last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userMergeAudit", propOrder = { "message", "createdBy", "status", "application", "createdDate" })

public class UserMergeAudit extends Resource implements Serializable {
  public UserMergeAudit() {
  }

  private static final long serialVersionUID = 1L;

  protected String application;

  protected String createdBy;

  // Serialized as a string element whose conversion to and from DateTime is done by Adapter1.
  // Changing the date text format means changing that adapter.
  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTime createdDate;

  protected String message;

  protected String status;

  public String getApplication() {
    return application;
  }

  public String getCreatedBy() {
    return createdBy;
  }

  public DateTime getCreatedDate() {
    return createdDate;
  }

  public String getMessage() {
    return message;
  }

  public String getStatus() {
    return status;
  }

  public void setApplication(String application) {
    this.application = application;
  }

  public void setCreatedBy(String createdBy) {
    this.createdBy = createdBy;
  }

  public void setCreatedDate(DateTime createdDate) {
    this.createdDate = createdDate;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(String status) {
    this.status = status;
  }

}
