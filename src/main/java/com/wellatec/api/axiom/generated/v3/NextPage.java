/*
 * A Link subtype with no fields of its own, bound to XML under the type name nextPage.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nextPage")
public class NextPage extends
		Link implements
		Serializable {

	private static final long serialVersionUID = 1L;
}
