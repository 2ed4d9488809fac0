/*
 * Extends AbstractMeasurement with one Integer value whose XML form is a string, produced and
 * parsed by Adapter2.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "measurementAsInteger", propOrder = {
		"valueAsInteger"
})
public class MeasurementAsInteger extends
		AbstractMeasurement implements
		Serializable {

	private static final long serialVersionUID = 1L;
	// Adapter2 converts between Integer and the String type named in XmlElement, so the schema
	// sees text rather than a native integer, and null stays null in the field.
	@XmlJavaTypeAdapter(Adapter2.class)
    @XmlElement(type = String.class)
	protected Integer valueAsInteger;

	public Integer getValueAsInteger() {
		return valueAsInteger;
	}

	public void setValueAsInteger(Integer value) {
		this.valueAsInteger = value;
	}

}
