/*
 * Wraps a list of ModularTelematicsGatewayApplicationParameter as a TypedCollection. Each entry is
 * written as a repeated element under the singular name.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modularTelematicsGatewayApplicationParameters", propOrder = {
		"modularTelematicsGatewayApplicationParameters"
})
public class ModularTelematicsGatewayApplicationParameters extends
		TypedCollection implements
		Serializable {

	private static final long serialVersionUID = 1L;
	// The field name is plural, but XmlElement makes each list item appear under the singular tag
	// modularTelematicsGatewayApplicationParameter.
	@XmlElement(name = "modularTelematicsGatewayApplicationParameter")
	protected List<ModularTelematicsGatewayApplicationParameter> modularTelematicsGatewayApplicationParameters;
	
	// Creates an empty list on the first call and returns the live field. No setter exists, so
	// callers fill it by adding to the returned list.
	public List<ModularTelematicsGatewayApplicationParameter> getModularTelematicsGatewayApplicationParameters() {
		if (null == this.modularTelematicsGatewayApplicationParameters) {
			this.modularTelematicsGatewayApplicationParameters = new ArrayList<>();
		}
		
		return this.modularTelematicsGatewayApplicationParameters;
	}

}
