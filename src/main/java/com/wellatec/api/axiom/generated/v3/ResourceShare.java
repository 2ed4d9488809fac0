package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlType(name = "resourceShare", propOrder = {
        "creator",
        "dataControlPrintTimestamp",
        "resourceType",
        "resourceId",
        "sharedTime",
        "senderOrganization",
        "shareWithOrganization",
        "shareWithEmails",
        "status",
        "token",
        "shareType",
        "thirdPartyShare",
        "partnerSetupComplete",
        "permissions",
        "inheritedToken",
        "extendPartnerships",
        "isPrimaryDealer"
})
@XmlAccessorType(XmlAccessType.FIELD)
public class ResourceShare
        extends Resource
        implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String creator;
    protected Long dataControlPrintTimestamp;
    protected Boolean extendPartnerships;
    protected String inheritedToken;
    protected Boolean isPrimaryDealer;
    protected Boolean partnerSetupComplete;
    protected List<Permission> permissions;
    @XmlElement(required = true)
    protected String resourceId;
    @XmlElement(required = true)
    protected String resourceType;
    protected Organization senderOrganization;
    protected String shareType;
    protected List<String> shareWithEmails;
    protected Organization shareWithOrganization;
    @XmlElement(type = String.class, required = true)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime sharedTime;
    protected String status;
    protected Boolean thirdPartyShare;
    protected String token;

    /**
     * Gets the value of the creator property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCreator() {
        return creator;
    }

    /**
     * Gets the value of the dataControlPrintTimestamp property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getDataControlPrintTimestamp() {
        return dataControlPrintTimestamp;
    }

    /**
     * Gets the value of the extendPartnerships property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getExtendPartnerships() {
        return extendPartnerships;
    }

    /**
     * Gets the value of the inheritedToken property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInheritedToken() {
        return inheritedToken;
    }

    /**
     * Gets the value of the permissions property.
     *
     */
    public List<Permission> getPermissions() {
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        return this.permissions;
    }

    /**
     * Gets the value of the isPrimaryDealer property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getPrimaryDealer() {
        return isPrimaryDealer;
    }

    /**
     * Gets the value of the resourceId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Gets the value of the resourceType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceType() {
        return resourceType;
    }

    /**
     * Gets the value of the senderOrganization property.
     *
     * @return
     *     possible object is
     *     {@link Organization }
     *
     */
    public Organization getSenderOrganization() {
        return senderOrganization;
    }

    /**
     * Gets the value of the shareType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShareType() {
        return shareType;
    }

    /**
     * Gets the value of the shareWithEmails property.
     *
     */
    public List<String> getShareWithEmails() {
        if (shareWithEmails == null) {
            shareWithEmails = new ArrayList<>();
        }
        return this.shareWithEmails;
    }

    /**
     * Gets the value of the shareWithOrganization property.
     *
     * @return
     *     possible object is
     *     {@link Organization }
     *
     */
    public Organization getShareWithOrganization() {
        return shareWithOrganization;
    }

    /**
     * Gets the value of the sharedTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTime }
     *
     */
    public DateTime getSharedTime() {
        return sharedTime;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the token property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getToken() {
        return token;
    }

    /**
     * Gets the value of the partnerSetupComplete property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isPartnerSetupComplete() {
        return partnerSetupComplete;
    }

    /**
     * Gets the value of the thirdPartyShare property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean isThirdPartyShare() {
        return thirdPartyShare;
    }

    /**
     * Sets the value of the creator property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCreator(String value) {
        this.creator = value;
    }

    /**
     * Sets the value of the dataControlPrintTimestamp property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setDataControlPrintTimestamp(Long value) {
        this.dataControlPrintTimestamp = value;
    }

    /**
     * Sets the value of the extendPartnerships property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setExtendPartnerships(Boolean value) {
        this.extendPartnerships = value;
    }

    /**
     * Sets the value of the inheritedToken property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInheritedToken(String value) {
        this.inheritedToken = value;
    }

    /**
     * Sets the value of the partnerSetupComplete property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setPartnerSetupComplete(Boolean value) {
        this.partnerSetupComplete = value;
    }

    /**
     * Sets the value of the isPrimaryDealer property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setPrimaryDealer(Boolean value) {
        this.isPrimaryDealer = value;
    }

    /**
     * Sets the value of the resourceId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * Sets the value of the resourceType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceType(String value) {
        this.resourceType = value;
    }

    /**
     * Sets the value of the senderOrganization property.
     *
     * @param value
     *     allowed object is
     *     {@link Organization }
     *
     */
    public void setSenderOrganization(Organization value) {
        this.senderOrganization = value;
    }

    /**
     * Sets the value of the shareType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShareType(String value) {
        this.shareType = value;
    }

    /**
     * Sets the value of the shareWithOrganization property.
     *
     * @param value
     *     allowed object is
     *     {@link Organization }
     *
     */
    public void setShareWithOrganization(Organization value) {
        this.shareWithOrganization = value;
    }

    /**
     * Sets the value of the sharedTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *
     */
    public void setSharedTime(DateTime value) {
        this.sharedTime = value;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Sets the value of the thirdPartyShare property.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setThirdPartyShare(Boolean value) {
        this.thirdPartyShare = value;
    }

    /**
     * Sets the value of the token property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setToken(String value) {
        this.token = value;
    }

}
