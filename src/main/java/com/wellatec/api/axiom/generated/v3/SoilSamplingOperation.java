/*
 * Operation subclass that adds no fields, only its own XML type name SoilSamplingOperation and a
 * serialVersionUID.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoilSamplingOperation")
public class SoilSamplingOperation extends com.wellatec.api.axiom.generated.v3.Operation implements Serializable {
    
    private static final long serialVersionUID = 1L;

}
