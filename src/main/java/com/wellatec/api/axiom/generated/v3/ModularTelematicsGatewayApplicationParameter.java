/*
 * Describes one application parameter: a name, a type, current and pending values, default bytes,
 * a high-risk flag and references back to the owning application and gateway. The current and
 * pending values use Base64WithAutomaticIndicator, while the default is a raw byte array. JAXB
 * binds the fields directly in propOrder sequence, which differs from the declaration order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modularTelematicsGatewayApplicationParameter", propOrder = {
		"name",
		"type",
		"currentValue",
		"pendingValue",
		"defaultValue",
		"highRiskIndicator",
		"modularTelematicsGatewayApplication",
		"modularTelematicsGateway"
})
public class ModularTelematicsGatewayApplicationParameter extends
		Resource implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected Base64WithAutomaticIndicator currentValue;
	// By default JAXB writes a byte[] as base64Binary text. The setter and getter keep the
	// caller's array without copying it, so later edits to that array change this object.
	protected byte[] defaultValue;
	// Boxed Boolean, null when unset, so unboxing it needs a null check.
	protected Boolean highRiskIndicator;
	protected ModularTelematicsGateway modularTelematicsGateway;
	protected ModularTelematicsGatewayApplication modularTelematicsGatewayApplication;
	protected String name;
	// Held apart from currentValue, and nothing in this class moves a pending value into the
	// current one.
	protected Base64WithAutomaticIndicator pendingValue;
	protected String type;
	
	public Base64WithAutomaticIndicator getCurrentValue() {
		return currentValue;
	}

	public byte[] getDefaultValue() {
		return defaultValue;
	}

	public ModularTelematicsGateway getModularTelematicsGateway() {
		return modularTelematicsGateway;
	}

	public ModularTelematicsGatewayApplication getModularTelematicsGatewayApplication() {
		return modularTelematicsGatewayApplication;
	}

	public String getName() {
		return name;
	}

	public Base64WithAutomaticIndicator getPendingValue() {
		return pendingValue;
	}

	public String getType() {
		return type;
	}

	public Boolean isHighRiskIndicator() {
		return highRiskIndicator;
	}

	public void setCurrentValue(Base64WithAutomaticIndicator value) {
		this.currentValue = value;
	}

	public void setDefaultValue(byte[] value) {
		this.defaultValue = value;
	}

	public void setHighRiskIndicator(Boolean value) {
		this.highRiskIndicator = value;
	}

	public void setModularTelematicsGateway(ModularTelematicsGateway value) {
		this.modularTelematicsGateway = value;
	}

	public void setModularTelematicsGatewayApplication(ModularTelematicsGatewayApplication value) {
		this.modularTelematicsGatewayApplication = value;
	}

	public void setName(String value) {
		this.name = value;
	}

	public void setPendingValue(Base64WithAutomaticIndicator value) {
		this.pendingValue = value;
	}

	public void setType(String value) {
		this.type = value;
	}
}
