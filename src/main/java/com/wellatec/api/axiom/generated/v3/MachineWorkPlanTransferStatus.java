/*
 * Pairs a machine URI with a file transfer status URI as a Traceable resource whose record
 * metadata is created on first read rather than at construction.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class MachineWorkPlanTransferStatus
	extends Resource
	implements Serializable,
			   Traceable
{
	private String				fileTransferStatusUri;
	private String				machineUri;
	private RecordMetadata		recordMetadata;
	
	public MachineWorkPlanTransferStatus()
	{
		super();
	}
	
	public String getFileTransferStatusUri()
	{
		return this.fileTransferStatusUri;
	}
	
	public String getMachineUri()
	{
		return this.machineUri;
	}
	
	@Override
	public RecordMetadata getRecordMetadata()
	{
		// Creating and keeping the object here means this getter never returns null, even after
		// setRecordMetadata(null), and later calls see the same instance.
		if (this.recordMetadata == null)
		{
			this.recordMetadata = new RecordMetadata();
		}
		
		return this.recordMetadata;
	}
	
	public void setFileTransferStatusUri(final String fileTransferStatusUri)
	{
		this.fileTransferStatusUri = fileTransferStatusUri;
	}
	
	public void setMachineUri(final String machineUri)
	{
		this.machineUri = machineUri;
	}
	
	@Override
	public void setRecordMetadata(final RecordMetadata recordMetadata)
	{
		this.recordMetadata = recordMetadata;
	}
}
