/*
 * Identifies one field operations report by its operation id, organization id and sequence number,
 * as a plain bean with no JAXB annotations.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class FieldOperationsReport extends Resource implements Serializable
{
	private String operationId;
	private Long orgId;
	/**
	 * A primitive int, so an unset sequence number reads as 0, whereas an unset orgId reads as
	 * null.
	 */
	private int sequenceNumber;

	public String getOperationId()
	{
		return operationId;
	}

	public Long getOrgId()
	{
		return orgId;
	}

	public int getSequenceNumber()
	{
		return sequenceNumber;
	}

	public void setOperationId(String operationId)
	{
		this.operationId = operationId;
	}

	public void setOrgId(Long orgId)
	{
		this.orgId = orgId;
	}

	public void setSequenceNumber(int sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
	}
}
