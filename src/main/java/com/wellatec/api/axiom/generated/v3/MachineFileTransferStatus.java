package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class MachineFileTransferStatus extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String fileTransferStatus;
	
	private String fileTransferUri;
	
	private String machineUri;
	
	/**
	 * Gets the value of the fileTransferStatus property.
	 * 
	 */
	public String getFileTransferStatus() {
		return fileTransferStatus;
	}
	/**
	 * Gets the value of the fileTransferUri property.
	 * 
	 */
	public String getFileTransferUri() {
		return fileTransferUri;
	}
	/**
	 * Gets the value of the machineUri property.
	 * 
	 */
	public String getMachineUri() {
		return machineUri;
	}

	/**
	 * Sets the value of the fileTransferStatus property.
	 * @param fileTransferStatus 
	 * 			 allowed object is {@link String}
	 */
	public void setFileTransferStatus(String fileTransferStatus) {
		this.fileTransferStatus = fileTransferStatus;
	}
	/**
	 * Sets the value of the fileTransferUri property.
	 * @param fileTransferUri 
	 * 		     allowed object is {@link String}
	 */
	public void setFileTransferUri(String fileTransferUri) {
		this.fileTransferUri = fileTransferUri;
	}
	/**
	 * Sets the value of the machineUri property.
	 * @param machineUri 
	 * 			allowed object is {@link String}
	 */
	public void setMachineUri(String machineUri) {
		this.machineUri = machineUri;
	}

}
