package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contribution provider
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributionProvider", propOrder = {
        "marketPlaceName",
        "marketPlaceDescription",
        "marketPlaceLogo",
        "website",
        "currentStatus",
        "internalProvider",
        "contactInfo"
})
public class ContributionProvider
    extends Resource
    implements Serializable
{

	private static final long serialVersionUID = 1L;
	protected ContactInfo contactInfo;
    protected String currentStatus;
    protected Boolean internalProvider;
    protected String marketPlaceDescription;
    protected String marketPlaceLogo;
    protected String marketPlaceName;
    protected String website;

    /**
     * Gets the value of the contactInfo property.
     * @return
     *     possible object is
     *     {@link ContactInfo}
     *     
     */
    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    /**
     * Gets the value of the currentStatus property.
     * @return status of Contribution Provider
     */
    public String getCurrentStatus() {
        return currentStatus;
    }

    /**
     * Gets the value of the marketPlaceDescription property.
     * <p>
     * Long description of specific Contribution.
     * @return long description of contribution provider content
     */
    public String getMarketPlaceDescription() {
        return marketPlaceDescription;
    }

    /**
     * Gets the value of the marketPlaceLogo property.
     * @return logo of Contribution Provider
     *     
     */
    public String getMarketPlaceLogo() {
        return marketPlaceLogo;
    }

    /**
     * Gets the value of the marketPlaceName property.
     * @return name of specific Contribution
     *     
     */
    public String getMarketPlaceName() {
        return marketPlaceName;
    }

    /**
     * Gets the value of the website property.
     * @return contact website of Contribution Provider
     *     
     */
    public String getWebsite() {
        return website;
    }

    /**
     * Gets the value of the internalProvider property.
     * @return whether the provider is internal
     *     
     */
    public Boolean isInternalProvider() {
        return internalProvider;
    }

    /**
     * Sets the value of the contactInfo property.
     * @param value contactInfo information           
     */
    public void setContactInfo(ContactInfo value) {
        this.contactInfo = value;
    }

    /**
     * Sets the value of the currentStatus property.
     *
     * @param value status of Contribution Provider
     *     
     */
    public void setCurrentStatus(String value) {
        this.currentStatus = value;
    }

    /**
     * Sets the value of the internalProvider property.
     *
     * @param value whether the provider is internal
     *     
     */
    public void setInternalProvider(Boolean value) {
        this.internalProvider = value;
    }

    /**
     * Sets the value of the marketPlaceDescription property.
     * <p>
     * Long description of specific Contribution.
     * @param value long description of contribution provider content
     *     
     */
    public void setMarketPlaceDescription(String value) {
        this.marketPlaceDescription = value;
    }

    /**
     * Sets the value of the marketPlaceLogo property.
     * @param value logo of Contribution Provider
     *     
     */
    public void setMarketPlaceLogo(String value) {
        this.marketPlaceLogo = value;
    }

    /**
     * Sets the value of the marketPlaceName property.
     * @param value name of specific Contribution
     *     
     */
    public void setMarketPlaceName(String value) {
        this.marketPlaceName = value;
    }

    /**
     * Sets the value of the website property.
     * @param value contact website of Contribution Provider
     *     
     */
    public void setWebsite(String value) {
        this.website = value;
    }

}
