package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for organizationMerge complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "organizationMerge", propOrder = { "targetOrganization", "sourceOrganization", "dealerUserId",
		"gscUserId", "timestamp", "comment" })
public class OrganizationMerge extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	protected String comment;
	protected User dealerUserId;
	protected User gscUserId;
	protected Organization sourceOrganization;
	protected Organization targetOrganization;

	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	protected DateTime timestamp;

	/**
	 * Gets the value of the comment property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Gets the value of the dealerUserId property.
	 *
	 * @return possible object is {@link User }
	 */
	public User getDealerUserId() {
		return dealerUserId;
	}

	/**
	 * Gets the value of the gscUserId property.
	 *
	 * @return possible object is {@link User }
	 */
	public User getGscUserId() {
		return gscUserId;
	}

	/**
	 * Gets the value of the sourceOrganization property.
	 *
	 * @return possible object is {@link Organization }
	 */
	public Organization getSourceOrganization() {
		return sourceOrganization;
	}

	/**
	 * Gets the value of the targetOrganization property.
	 *
	 * @return possible object is {@link Organization }
	 */
	public Organization getTargetOrganization() {
		return targetOrganization;
	}

	/**
	 * Gets the value of the timestamp property.
	 *
	 * @return possible object is {@link DateTime
	 *         }
	 */
	public DateTime getTimestamp() {
		return timestamp;
	}

	/**
	 * Sets the value of the comment property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 */
	public void setComment(String value) {
		this.comment = value;
	}

	/**
	 * Sets the value of the dealerUserId property.
	 *
	 * @param value
	 *            allowed object is {@link User }
	 */
	public void setDealerUserId(User value) {
		this.dealerUserId = value;
	}

	/**
	 * Sets the value of the gscUserId property.
	 *
	 * @param value
	 *            allowed object is {@link User }
	 */
	public void setGscUserId(User value) {
		this.gscUserId = value;
	}

	/**
	 * Sets the value of the sourceOrganization property.
	 *
	 * @param value
	 *            allowed object is {@link Organization }
	 */
	public void setSourceOrganization(Organization value) {
		this.sourceOrganization = value;
	}

	/**
	 * Sets the value of the targetOrganization property.
	 *
	 * @param value
	 *            allowed object is {@link Organization }
	 */
	public void setTargetOrganization(Organization value) {
		this.targetOrganization = value;
	}

	/**
	 * Sets the value of the timestamp property.
	 *
	 * @param value
	 *            allowed object is {@link DateTime
	 *            }
	 */
	public void setTimestamp(DateTime value) {
		this.timestamp = value;
	}

}
