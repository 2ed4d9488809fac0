/*
 * Collects UserMergeAudit entries for XML. @XmlRootElement lets the collection be marshalled on
 * its own as userMergeAudits, and each entry is written as a userMergeAudit element.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "userMergeAudits")
@XmlType(name = "userMergeAudits", propOrder = { "userMergeAudits" })
public class UserMergeAudits extends TypedCollection implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "userMergeAudit")
  protected List<UserMergeAudit> userMergeAudits;

  // Creates the list on first access, so callers always get a non-null, modifiable list to add
  // entries to. No setter exists.
  public List<UserMergeAudit> getUserMergeAudits() {
    if (userMergeAudits == null) {
      userMergeAudits = new ArrayList<UserMergeAudit>();
    }
    return userMergeAudits;
  }
}
