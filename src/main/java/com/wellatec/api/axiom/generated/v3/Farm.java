package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "farm", propOrder = { "name", "fields", "recordMetadata", "archived",
		"clientUri" })
public class Farm extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	protected Boolean archived;

	protected String clientUri;

	protected Fields fields;

	protected String name;

	protected RecordMetadata recordMetadata;

	/**
	 * @return the clientUri
	 */
	public String getClientUri() {
		return clientUri;
	}

	/**
	 * Gets the value of the fields property.
	 * 
	 * @return possible object is {@link Fields }
	 * 
	 */
	public Fields getFields() {
		return fields;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the value of the recordMetadata property.
	 * 
	 * @return possible object is {@link RecordMetadata }
	 * 
	 */
	public RecordMetadata getRecordMetadata() {
		return recordMetadata;
	}

	/**
	 * Gets the value of the archived property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isArchived() {
		return archived;
	}

	/**
	 * Sets the value of the archived property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setArchived(Boolean value) {
		this.archived = value;
	}

	/**
	 * @param clientUri the clientUri to set
	 */
	public void setClientUri(final String clientUri) {
		this.clientUri = clientUri;
	}

	/**
	 * Sets the value of the fields property.
	 * 
	 * @param value
	 *            allowed object is {@link Fields }
	 * 
	 */
	public void setFields(Fields value) {
		this.fields = value;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Sets the value of the recordMetadata property.
	 * 
	 * @param value
	 *            allowed object is {@link RecordMetadata }
	 * 
	 */
	public void setRecordMetadata(RecordMetadata value) {
		this.recordMetadata = value;
	}

}
