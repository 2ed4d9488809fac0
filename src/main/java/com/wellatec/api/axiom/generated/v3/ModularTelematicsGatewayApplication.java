/*
 * Names an application and carries its ModularTelematicsGatewayApplicationParameters collection on
 * top of Resource. XML writes the name first, then the parameters.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modularTelematicsGatewayApplication", propOrder = {
		"name",
		"modularTelematicsGatewayApplicationParameters"
})
public class ModularTelematicsGatewayApplication extends
		Resource implements
		Serializable {

	private static final long serialVersionUID = 1L;
	// Null until set. The getter returns the same object that was set, so changes made through its
	// result show up in this instance.
	protected ModularTelematicsGatewayApplicationParameters modularTelematicsGatewayApplicationParameters;
	protected String name;
	
	public ModularTelematicsGatewayApplicationParameters getModularTelematicsGatewayApplicationParameters() {
		return modularTelematicsGatewayApplicationParameters;
	}

	public String getName() {
		return name;
	}

	public void setModularTelematicsGatewayApplicationParameters(ModularTelematicsGatewayApplicationParameters value) {
		this.modularTelematicsGatewayApplicationParameters = value;
	}

	public void setName(String value) {
		this.name = value;
	}

}
