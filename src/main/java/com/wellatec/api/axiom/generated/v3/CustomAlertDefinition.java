/*
 * Subtype of AlertDefinition that adds no state of its own and only supplies the
 * customAlertDefinition XML type name.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind fields directly instead of going through accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customAlertDefinition")
public class CustomAlertDefinition extends AlertDefinition implements Serializable {

    private final static long serialVersionUID = 1L;


}
