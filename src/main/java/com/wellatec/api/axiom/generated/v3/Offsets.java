/*
 * Holds two lists of representation values, the variable ones and the defined-type ones, as one
 * field-bound resource. propOrder writes the variable values before the defined-type ones, the
 * reverse of the field order in the class.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "offsets", propOrder = { "variableRepresentationValues",
		"definedTypeRepresentationValues" })
public class Offsets extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	// Each entry is written as a repeated element with the singular name given here, not the
	// plural field name.
	@XmlElement(name = "definedTypeRepresentationValue")
	protected List<DefinedTypeRepresentationValue> definedTypeRepresentationValues;
	@XmlElement(name = "variableRepresentationValue")
	protected List<VariableRepresentationValue> variableRepresentationValues;

	public List<DefinedTypeRepresentationValue> getDefinedTypeRepresentationValues() {
		// Both getters create their list on first read and return it live. There are no setters,
		// so callers add entries to the returned lists.
		if (definedTypeRepresentationValues == null) {
			definedTypeRepresentationValues = new ArrayList<DefinedTypeRepresentationValue>();
		}
		return this.definedTypeRepresentationValues;
	}

	public List<VariableRepresentationValue> getVariableRepresentationValues() {
		if (variableRepresentationValues == null) {
			variableRepresentationValues = new ArrayList<VariableRepresentationValue>();
		}
		return this.variableRepresentationValues;
	}

}
