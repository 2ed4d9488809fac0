/*
 * Abstract JAXB-bound base for advice responses with no fields of its own; @XmlSeeAlso brings
 * NutrientAdviceResponse into the JAXB context so that subclass can be bound.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
    NutrientAdviceResponse.class
})
@XmlType(name = "adviceResponse")
public abstract class AdviceResponse
    extends Auditable
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
