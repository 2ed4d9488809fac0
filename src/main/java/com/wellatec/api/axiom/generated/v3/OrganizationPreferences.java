package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Organization Preference.
 * </p>
 * 
 * <p>
 * Organization Preference model.
 * </p>
 * 
 * <div>
 * <table>
 *      <tr><td colspan="3">Organization Preference</td></tr>
 *      <tr><td>unitOfMeasure          </td><td> xsd:string</td><td> r   </td></tr>
 *      <tr><td>jobPrioritizationPreference</td><td>xsd:string</td><td>r</td></tr>
 *      <tr><td>fieldDetection</td><td>xsd:boolean</td><td>r</td></tr>
 *      <tr><td>supportingOtherOrganization</td><td>xsd:boolean</td><td>r</td></tr>
 *      <tr><td>industryPreference</td><td>xsd:string</td><td>r</td></tr>
 *      <tr><td>supportAccessSource</td><td>xsd:string</td><td>r</td></tr>
 *      <tr><td>manualDataRouting</td><td>xsd:boolean</td><td>r</td></tr>
 *      <tr><td>machineDataIncludedInTerminalRetrieval</td><td>xsd:boolean</td><td>r</td></tr>
 *      <tr><td>timeZone</td><td>xsd:String</td><td>r</td></tr>
 *      <tr><td>locale</td><td>xsd:String</td><td>r</td></tr>
 *      <tr><td>eulaCountry</td><td>xsd:String</td><td>r</td></tr>
 *      <tr><td>autoImportBoundaries</td><td>xsd:Boolean</td><td>r</td></tr>
 *      <tr><td>autoPath</td><td>xsd:Boolean</td><td>r</td></tr>
 *      <tr><td>overwriteEquipmentProfiles</td><td>xsd:Boolean</td><td>r</td></tr>
 *      <tr><td>yieldPreference</td><td>xsd:String</td><td>r</td></tr>
 *      <tr><td>fileSmartNameType</td><td>xsd:String</td><td>r</td></tr>
 * </table>
 * </div>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "organizationPreferences", propOrder = {
    "orgId",
    "machineDataIncludedInTerminalRetrieval",
    "timeZone",
    "locale",
    "eulaCountry",
    "industryPreference",
    "manualDataRouting",
    "fieldDetection",
    "supportingOtherOrganization",
    "fileSmartNameType",
    "yieldPreference",
    "unitOfMeasure",
    "jobPrioritizationPreference",
    "supportAccessSource",
    "autoImportBoundaries",
    "overwriteEquipmentProfiles",
    "autoPath"
})
@JsonInclude(JsonInclude.Include.NON_NULL)
@Deprecated
public class OrganizationPreferences
    extends Resource
    implements Serializable
{

	private final static long serialVersionUID = 1L;
   protected Long orgId;
    protected String unitOfMeasure;
    protected String industryPreference;
    protected Boolean fieldDetection;
    protected String jobPrioritizationPreference;
    protected Boolean supportingOtherOrganization;
    protected String supportAccessSource;
    protected Boolean machineDataIncludedInTerminalRetrieval;
    protected Boolean manualDataRouting;
    protected String timeZone;
    protected String locale;
    protected String eulaCountry;
    protected Boolean autoImportBoundaries;
    protected Boolean autoPath;
    protected Boolean overwriteEquipmentProfiles;
    protected String yieldPreference;
    protected String fileSmartNameType;

	/**
     * Gets the value of the overwriteEquipmentProfiles property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getOverwriteEquipmentProfiles() {
        return overwriteEquipmentProfiles;
    }

   /**
     * Gets the value of the yieldPreference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getYieldPreference() {
        return yieldPreference;
    }
    
    public String getFileSmartNameType() {
		return fileSmartNameType;
	}

    /**
     * Gets the value of the autoImportBoundaries property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAutoImportBoundaries() {
        return autoImportBoundaries;
    }

    public Boolean getAutoPath() {
        return autoPath;
    }

    /**
     * Gets the value of the eulaCountry property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEulaCountry() {
        return eulaCountry;
    }

    /**
     * Gets the value of the industryPreference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIndustryPreference() {
        return industryPreference;
    }

    /**
     * Gets the value of the jobPrioritizationPreference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJobPrioritizationPreference() {
        return jobPrioritizationPreference;
    }

    /**
     * Gets the value of the locale property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Gets the value of the orgId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOrgId() {
        return orgId;
    }

    /**
     * Gets the value of the supportAccessSource property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupportAccessSource() {
        return supportAccessSource;
    }

    /**
     * Gets the value of the timeZone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * Gets the value of the unitOfMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    /**
     * Gets the value of the fieldDetection property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isFieldDetection() {
        return fieldDetection;
    }

    /**
     * Gets the value of the machineDataIncludedInTerminalRetrieval property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isMachineDataIncludedInTerminalRetrieval() {
        return machineDataIncludedInTerminalRetrieval;
    }

    /**
     * Gets the value of the manualDataRouting property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isManualDataRouting() {
        return manualDataRouting;
    }

    /**
     * Gets the value of the supportingOtherOrganization property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSupportingOtherOrganization() {
        return supportingOtherOrganization;
    }

    public void setAutoImportBoundaries(Boolean autoImportBoundaries) {
        this.autoImportBoundaries = autoImportBoundaries;
    }

    public void setAutoPath(Boolean autoPath) {
        this.autoPath = autoPath;
    }

    /**
     * Sets the value of the eulaCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEulaCountry(String value) {
        this.eulaCountry = value;
    }

    /**
     * Sets the value of the fieldDetection property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setFieldDetection(Boolean value) {
        this.fieldDetection = value;
    }

    public void setFileSmartNameType(String fileSmartNameType) {
		this.fileSmartNameType = fileSmartNameType;
	}

    /**
     * Sets the value of the industryPreference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIndustryPreference(String value) {
        this.industryPreference = value;
    }

    /**
     * Sets the value of the jobPrioritizationPreference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJobPrioritizationPreference(String value) {
        this.jobPrioritizationPreference = value;
    }

    /**
     * Sets the value of the locale property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocale(String value) {
        this.locale = value;
    }

    /**
     * Sets the value of the machineDataIncludedInTerminalRetrieval property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMachineDataIncludedInTerminalRetrieval(Boolean value) {
        this.machineDataIncludedInTerminalRetrieval = value;
    }

    /**
     * Sets the value of the manualDataRouting property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setManualDataRouting(Boolean value) {
        this.manualDataRouting = value;
    }

    /**
     * Sets the value of the orgId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOrgId(Long value) {
        this.orgId = value;
    }

    /**
     * Sets the value of the overwriteEquipmentProfiles property.
     * 
     * @param overwriteEquipmentProfiles
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setOverwriteEquipmentProfiles(Boolean overwriteEquipmentProfiles) {
        this.overwriteEquipmentProfiles = overwriteEquipmentProfiles;
    }

    /**
     * Sets the value of the supportAccessSource property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupportAccessSource(String value) {
        this.supportAccessSource = value;
    }

    /**
     * Sets the value of the supportingOtherOrganization property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSupportingOtherOrganization(Boolean value) {
        this.supportingOtherOrganization = value;
    }

    /**
     * Sets the value of the timeZone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeZone(String value) {
        this.timeZone = value;
    }

    /**
     * Sets the value of the unitOfMeasure property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnitOfMeasure(String value) {
        this.unitOfMeasure = value;
    }
    
    public void setYieldPreference(String yieldPreference) {
		this.yieldPreference = yieldPreference;
	}

}
