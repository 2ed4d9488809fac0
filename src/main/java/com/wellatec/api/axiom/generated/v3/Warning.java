package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Non-fatal issue.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Warning")
public class Warning extends Issue {
}
