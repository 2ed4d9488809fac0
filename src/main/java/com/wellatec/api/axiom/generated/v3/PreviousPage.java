/*
 * Marks the XML type previousPage as a Link subtype, using field access, and adds no properties of
 * its own.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * A link to the previous page of data.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "previousPage")
public class PreviousPage extends Link implements Serializable {

	/**
	 * A fixed stream version keeps serialized instances readable across recompiles while the class
	 * shape stays compatible.
	 */
	private final static long serialVersionUID = 1L;
}
