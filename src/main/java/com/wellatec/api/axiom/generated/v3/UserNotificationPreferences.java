/*
 * Stores a user's notification choices for a named entry: whether to notify by email, push or SMS,
 * plus a search criteria string and the time of the last change. Unlike the JAXB types beside it,
 * it carries only a Jackson annotation, so its mapping follows Jackson's property rules.
 */
package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import org.joda.time.DateTime;

/**
 * Unknown JSON properties are skipped while deserializing instead of causing a failure.
 */
@JsonIgnoreProperties(ignoreUnknown =true)
public class UserNotificationPreferences extends Resource implements Serializable {

  private static final long serialVersionUID = 1L;

  private Boolean email;
  private DateTime lastModifiedDate;
  private String name;
  private Boolean push;
  private String searchCriteria;
  private Boolean sms;

  public DateTime getLastModifiedDate() {
    return lastModifiedDate;
  }

  public String getName() {
    return name;
  }

  public String getSearchCriteria() {
    return searchCriteria;
  }

  /**
   * The three channel flags are Boolean objects, so each may be null when unset. Unboxing a null
   * result into a boolean throws NullPointerException.
   */
  public Boolean isEmail() {
    return email;
  }

  public Boolean isPush() {
    return push;
  }

  public Boolean isSms() {
    return sms;
  }

  public void setEmail(Boolean email) {
    this.email = email;
  }

  public void setLastModifiedDate(DateTime lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPush(Boolean push) {
    this.push = push;
  }

  public void setSearchCriteria(String searchCriteria) {
    this.searchCriteria = searchCriteria;
  }

  public void setSms(Boolean sms) {
    this.sms = sms;
  }
}
