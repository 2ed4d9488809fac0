/*
 * Binds the terminalEligibility XML type with no fields beyond those inherited from Eligibility;
 * Terminal holds a list of these as repeated eligibility elements.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for terminalEligibility complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminalEligibility")
public class TerminalEligibility extends Eligibility implements Serializable {

  private static final long serialVersionUID = 1L;

}
