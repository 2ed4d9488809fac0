package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class DefinedType implements Serializable {

	private final static long serialVersionUID = 1L;

	private String instanceDomainId;
	private String representationDomainId;

	/**
	 * @return the instanceDomainId
	 */
	public String getInstanceDomainId() {
		return instanceDomainId;
	}

	/**
	 * @return the representationDomainId
	 */
	public String getRepresentationDomainId() {
		return representationDomainId;
	}

	/**
	 * @param instanceDomainId
	 *            the instanceDomainId to set
	 */
	public void setInstanceDomainId(String instanceDomainId) {
		this.instanceDomainId = instanceDomainId;
	}

	/**
	 * @param representationDomainId
	 *            the representationDomainId to set
	 */
	public void setRepresentationDomainId(String representationDomainId) {
		this.representationDomainId = representationDomainId;
	}

}
