/*
 * An Operation subtype that adds no fields. Its XML type name MowingOperation starts with a
 * capital letter, unlike the other types here.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MowingOperation")
public class MowingOperation extends
		Operation implements
		Serializable {

	private static final long serialVersionUID = 1L;
}
