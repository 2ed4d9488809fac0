/*
 * Extends AbstractMeasurement with a free-text value held as a String and written as the element
 * valueAsString. The accessors do no parsing or validation.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "measurementAsString", propOrder = {
		"valueAsString"
})
public class MeasurementAsString extends
		AbstractMeasurement implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected String valueAsString;

	public String getValueAsString() {
		return valueAsString;
	}

	public void setValueAsString(String value) {
		this.valueAsString = value;
	}

}
