/*
 * JAXB-bound Resource with no fields of its own; the empty @XmlType name makes it an anonymous
 * schema type.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
public class ApiCatalog
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
