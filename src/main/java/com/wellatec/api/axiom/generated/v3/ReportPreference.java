package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reportPreference", propOrder = {
		"userName",
		"reportType",
		"orgId",
		"frequency",
		"machineIds",
		"schedule",
		"emailId",
		"startDate",
		"endDate"
})
public class ReportPreference extends Resource implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The email Id
	 */
	protected String emailId;

	/**
	 * The report end date
	 */
	protected String endDate;

	/**
	 * The report frequency
	 */
	protected String frequency;

	/**
	 * The machine identifiers
	 */
	@XmlElement(type = Long.class)
	protected List<Long> machineIds;

	/**
	 * The organization identifier
	 */
	protected Long orgId;

	/**
	 * The report type
	 */
	protected String reportType;

	/**
	 * The report schedule
	 */
	protected String schedule;

	/**
	 * The report start date
	 */
	protected String startDate;

	/**
	 * The user name
	 */
	protected String userName;

	/**
	 * Gets the value of the emailId property.
	 * 
	 * @return
	 *     The value of the emailId property.
	 * 
	 */
	public String getEmailId() {
		return emailId;
	}

	/**
	 * Gets the value of the endDate property.
	 * 
	 * @return
	 *     The value of the endDate property.
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * Gets the value of the frequency property.
	 * 
	 * @return
	 *     The value of the frequency property.
	 */
	public String getFrequency() {
		return frequency;
	}

	/**
	 * Gets the value of the machineIds property.
	 * 
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the machineIds property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getMachineIds().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Long }
	 * 
	 * 
	 * @return
	 *     The value of the machineIds property.
	 */
	public List<Long> getMachineIds() {
		if (machineIds == null) {
			machineIds = new ArrayList<Long>();
		}
		return this.machineIds;
	}

	/**
	 * Gets the value of the orgId property.
	 * 
	 * @return
	 *     The value of the orgId property.
	 */
	public Long getOrgId() {
		return orgId;
	}

	/**
	 * Gets the value of the reportType property.
	 * 
	 * @return
	 *     The value of the reportType property.
	 */
	public String getReportType() {
		return reportType;
	}

	/**
	 * Gets the value of the schedule property.
	 * 
	 * @return
	 *     The value of the schedule property.
	 */
	public String getSchedule() {
		return schedule;
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 * @return
	 *     The value of the startDate property.
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * Gets the value of the userName property.
	 * 
	 * @return
	 *     The value of the userName property.
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * Sets the value of the emailId property.
	 * 
	 * @param value
	 *     The value of the emailId property.
	 */
	public void setEmailId(String value) {
		this.emailId = value;
	}

	/**
	 * Sets the value of the endDate property.
	 * 
	 * @param value
	 *     The value of the endDate property.
	 */
	public void setEndDate(String value) {
		this.endDate = value;
	}

	/**
	 * Sets the value of the frequency property.
	 * 
	 * @param value
	 *     The value of the frequency property.
	 */
	public void setFrequency(String value) {
		this.frequency = value;
	}

	/**
	 * Sets the value of the orgId property.
	 * 
	 * @param value
	 *     The value of the orgId property.
	 */
	public void setOrgId(Long value) {
		this.orgId = value;
	}

	/**
	 * Sets the value of the reportType property.
	 * 
	 * @param value
	 *     The value of the reportType property.
	 */
	public void setReportType(String value) {
		this.reportType = value;
	}

	/**
	 * Sets the value of the schedule property.
	 * 
	 * @param value
	 *     The value of the schedule property.
	 */
	public void setSchedule(String value) {
		this.schedule = value;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 * @param value
	 *     The value of the startDate property.
	 */
	public void setStartDate(String value) {
		this.startDate = value;
	}

	/**
	 * Sets the value of the userName property.
	 * 
	 * @param value
	 *     The value of the userName property.
	 */
	public void setUserName(String value) {
		this.userName = value;
	}

}
