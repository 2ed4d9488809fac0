/*
 * Maps the telematicsMessages XML type to a list of TelematicsMessage objects, each entry written
 * as a repeated telematicsMessage element in document order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for telematicsMessages complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "telematicsMessages", propOrder = {
    "telematicsMessages"
})
public class TelematicsMessages extends TypedCollection implements Serializable {

  private static final long serialVersionUID = 1L;

  @XmlElement(name = "telematicsMessage")
  protected List<TelematicsMessage> telematicsMessages;

  /**
   * Gets the value of the telematicsMessages property.
   */
  public List<TelematicsMessage> getTelematicsMessages() {
    // The list is created on first call, so this getter never returns null; with no setter,
    // callers add to or clear this live list directly.
    if (telematicsMessages == null) {
      telematicsMessages = new ArrayList<TelematicsMessage>();
    }
    return this.telematicsMessages;
  }
}
