/*
 * JAXB type named Error that only inherits from Issue; Errors holds a list of these.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Error")
public class Error extends Issue
{

}
