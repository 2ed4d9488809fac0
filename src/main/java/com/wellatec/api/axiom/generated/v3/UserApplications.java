/*
 * Binds a list of strings for XML, with each entry written as a userApplication element inside the
 * userApplications type. Field access lets JAXB read and fill the field directly.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userApplications", propOrder = { "userApplications" })
public class UserApplications extends TypedCollection implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "userApplication")
  protected List<String> userApplications;

  // Creates an empty list on the first call, so this never returns null. There is no setter, so
  // callers add to the returned live list.
  public List<String> getUserApplications() {
    if (userApplications == null) {
      userApplications = new ArrayList<String>();
    }
    return userApplications;
  }
}
