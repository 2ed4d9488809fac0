/*
 * Records the state of a field operations report request as a plain bean. It holds a status
 * String, a file type, creation and last-modified times, and a presigned file URL String.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import org.joda.time.DateTime;

public class FieldOperationsReportRequestStatus extends Resource implements Serializable
{
	/**
	 * Both time fields hold joda DateTime objects stored by reference, and either may be null
	 * until it is set.
	 */
	private DateTime createdTime;
	private String filePresignedUrl;
	private String fileType;
	private DateTime lastModifiedTime;
	/**
	 * Any String is accepted here; this class defines and checks no status values.
	 */
	private String status;

	public DateTime getCreatedTime()
	{
		return createdTime;
	}

	public String getFilePresignedUrl()
	{
		return filePresignedUrl;
	}

	public String getFileType()
	{
		return fileType;
	}

	public DateTime getLastModifiedTime()
	{
		return lastModifiedTime;
	}

	public String getStatus()
	{
		return status;
	}

	public void setCreatedTime(DateTime createdTime)
	{
		this.createdTime = createdTime;
	}

	public void setFilePresignedUrl(String filePresignedUrl)
	{
		this.filePresignedUrl = filePresignedUrl;
	}

	public void setFileType(String fileType)
	{
		this.fileType = fileType;
	}

	public void setLastModifiedTime(DateTime lastModifiedTime)
	{
		this.lastModifiedTime = lastModifiedTime;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}
}
