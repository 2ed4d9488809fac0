/*
 * Wraps a list of Implement objects as a typed collection for XML and JSON. The collection is
 * reached only through a getter that creates the list on first use.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
 name = "implements",
 propOrder = {"implementz"})
public class Implements extends TypedCollection implements Serializable {

 private static final long serialVersionUID = 1L;

 // The Java field is implementz, but the XML element name and the JSON property name are both set
 // to implement, so each entry is written as an implement element or key.
 @XmlElement(name = "implement")
 @JsonProperty(value = "implement")
 protected List<Implement> implementz;

 // Creates an empty list on the first call when none was set, so callers never get null. With no
 // setter, callers add or remove items on the returned list itself.
 public List<Implement> getImplementz() {
  if (null == implementz) {
   implementz = new ArrayList<>();
  }
  return implementz;
 }
}
