/*
 * Serializable subtype of AlertDefinition, returned by Event.getDefinition and mapped to the
 * eventDefinition XML type, that adds no fields of its own.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventDefinition")
public class EventDefinition extends AlertDefinition implements Serializable {

	private static final long serialVersionUID = 1L;
}
