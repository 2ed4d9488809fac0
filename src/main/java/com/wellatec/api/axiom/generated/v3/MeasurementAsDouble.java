/*
 * Extends AbstractMeasurement with one boxed Double, written as the element valueAsDouble. Null
 * means no value, and the accessors pass the reference through untouched.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "measurementAsDouble", propOrder = {
		"valueAsDouble"
})
public class MeasurementAsDouble extends
		AbstractMeasurement implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected Double valueAsDouble;

	public Double getValueAsDouble() {
		return valueAsDouble;
	}

	public void setValueAsDouble(Double value) {
		this.valueAsDouble = value;
	}

}
