/*
 * Reports one problem found in a request: a message, a code, the field concerned, the value that
 * was rejected, an optional guid and a list of extra information entries. As a JAXB root element
 * it can form a whole XML document named issue on its own.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlRootElement annotation lets JAXB marshal an Issue directly, without an enclosing element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "issue")
@XmlType(
 name = "issue",
 propOrder = {"guid", "message", "code", "field", "invalidValue", "additionalInformations"})
public class Issue implements Serializable {

 private static final long serialVersionUID = 1L;

 // The Java list is plural, but each entry is written as a repeated element named
 // additionalInformation.
 @XmlElement(name = "additionalInformation")
 protected List<AdditionalInfo> additionalInformations;

 protected String code;
 protected String field;
 protected String guid;
 // Typed as Object so that any rejected value can be carried, whatever its type.
 protected Object invalidValue;
 protected String message;

 // Creates the list on first call when it is null and returns it; entries are added through the
 // returned list because there is no setter.
 public List<AdditionalInfo> getAdditionalInformations() {
  if (null == additionalInformations) {
   additionalInformations = new ArrayList<>();
  }
  return additionalInformations;
 }

 public String getCode() {
  return code;
 }

 public String getField() {
  return field;
 }

 public String getGuid() {
  return guid;
 }

 public Object getInvalidValue() {
  return invalidValue;
 }

 public String getMessage() {
  return message;
 }

 public void setCode(String value) {
  code = value;
 }

 public void setField(String value) {
  field = value;
 }

 public void setGuid(String value) {
  guid = value;
 }

 public void setInvalidValue(Object value) {
  invalidValue = value;
 }

 public void setMessage(String value) {
  message = value;
 }
}
