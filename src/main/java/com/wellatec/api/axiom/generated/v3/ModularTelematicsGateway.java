/*
 * Extends TelematicsGateway with an imei string, a parameter collection and a nested Credentials
 * value. The nested class has an empty XML type name, so it is bound as an anonymous type inside
 * this element rather than as a reusable named type. Both classes bind their fields directly in
 * propOrder sequence. All accessors store and return references without copying or checks.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modularTelematicsGateway", propOrder = {
		"imei",
		"modularTelematicsGatewayApplicationParameters",
		"credentials"
})
public class ModularTelematicsGateway extends
		TelematicsGateway implements
		Serializable {

	private static final long serialVersionUID = 1L;
	protected Credentials credentials;
	protected String imei;
	// This is the same collection type that ModularTelematicsGatewayApplication uses. The setter
	// keeps the given object, so one instance set on both is shared, not copied.
	protected ModularTelematicsGatewayApplicationParameters modularTelematicsGatewayApplicationParameters;
	
	public Credentials getCredentials() {
		return credentials;
	}

	public String getImei() {
		return imei;
	}

	public ModularTelematicsGatewayApplicationParameters getModularTelematicsGatewayApplicationParameters() {
		return modularTelematicsGatewayApplicationParameters;
	}

	public void setCredentials(Credentials value) {
		this.credentials = value;
	}

	public void setImei(String value) {
		this.imei = value;
	}

	public void setModularTelematicsGatewayApplicationParameters(ModularTelematicsGatewayApplicationParameters value) {
		this.modularTelematicsGatewayApplicationParameters = value;
	}

	// Holds four plain strings, written in the order securityId, securityKey, rootUserId,
	// rootPassword. These accessors hold the values exactly as given and apply no encoding.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = {
			"securityId",
			"securityKey",
			"rootUserId",
			"rootPassword"
	})
	public static class Credentials implements
			Serializable {

		private static final long serialVersionUID = 1L;
		protected String rootPassword;
		protected String rootUserId;
		protected String securityId;
		protected String securityKey;
		
		public String getRootPassword() {
			return rootPassword;
		}

		public String getRootUserId() {
			return rootUserId;
		}

		public String getSecurityId() {
			return securityId;
		}

		public String getSecurityKey() {
			return securityKey;
		}

		public void setRootPassword(String value) {
			this.rootPassword = value;
		}

		public void setRootUserId(String value) {
			this.rootUserId = value;
		}

		public void setSecurityId(String value) {
			this.securityId = value;
		}

		public void setSecurityKey(String value) {
			this.securityKey = value;
		}

	}
}
