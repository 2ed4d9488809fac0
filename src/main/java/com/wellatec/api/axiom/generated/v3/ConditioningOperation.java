/*
 * Binds the XML type conditioningOperation to a subclass of Operation that declares no fields, so
 * all of its data and mapping come from Operation.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>Java class for conditioningOperation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "conditioningOperation")
public class ConditioningOperation extends Operation implements Serializable {

    private final static long serialVersionUID = 1L;

}
