package com.wellatec.api.axiom.generated.v3;

import org.joda.time.DateTime;

/**
 * 
 *         The presignedUriResponse type is the data model for presigned download URI.
 *       
 * 
 * 
 */
public class PresignedUriResponse {

	/**
	 * 
	 *          The presigned URI.
	 *         
	 */
	private String downloadUri;

	/**
	 * 
	 *          The expiration time.
	 *         
	 */
	private DateTime expirationTime;

	public String getDownloadUri() {
		return downloadUri;
	}

	public DateTime getExpirationTime() {
		return expirationTime;
	}

	public void setDownloadUri(String downloadUri) {
		this.downloadUri = downloadUri;
	}

	public void setExpirationTime(DateTime expirationTime) {
		this.expirationTime = expirationTime;
	}
}
