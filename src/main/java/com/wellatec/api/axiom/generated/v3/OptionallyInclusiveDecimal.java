package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for optionallyInclusiveDecimal complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "optionallyInclusiveDecimal", propOrder = { "value" })
public class OptionallyInclusiveDecimal implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlAttribute(name = "inclusive")
	protected Boolean inclusive;

	@XmlValue
	protected BigDecimal value;

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is {@link BigDecimal }
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * Gets the value of the inclusive property.
	 *
	 */
	public boolean isInclusive() {
		return inclusive == null ? true : inclusive;
	}

	/**
	 * Sets the value of the inclusive property.
	 *
	 */
	public void setInclusive(Boolean value) {
		this.inclusive = value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

}
