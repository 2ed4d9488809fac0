/*
 * Extends AbstractMeasurement with one BigDecimal value, the only element this class adds. The
 * value is stored and returned by reference, and null means absent.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "measurementAsDecimal", propOrder = {
		"value"
})
public class MeasurementAsDecimal extends
		AbstractMeasurement implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected BigDecimal value;
	
	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

}
