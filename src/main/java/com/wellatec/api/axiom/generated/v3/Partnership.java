package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Organization Partnership.
 * </p>
 * 
 * <p>
 * Organization Partnership model.
 * </p>
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "partnership", propOrder = {
	"status",
    "permissions",
    "staffAssignments",
    "extendedPartnerships",
	"isPrimaryDealer",
    "resourceShareTypeCode",
    "dealerAccountId",
    "dealerAddress",
    "dealerPhoneNumber",	
    "dealerWebsiteUrl",
    "dealer",
    "organization",
    "partnerOrganization",
})
public class Partnership
    extends Resource
    implements Serializable
{

	private final static long serialVersionUID = 1L;

    protected String status;
    protected Permissions permissions;
    
    protected List<String> staffAssignments;
    protected Boolean extendedPartnerships;
    protected Boolean isPrimaryDealer;
    
    protected String resourceShareTypeCode;
    
    protected String dealerAccountId;
    private Address dealerAddress;
    private String dealerPhoneNumber;
    private String dealerWebsiteUrl;

    private Dealer dealer;
    private Organization organization;
    private Organization partnerOrganization;
    
	/**
     * Gets the value of the permissions property.
     * 
     * @return
     *     possible object is
     *     {@link Permissions }
     *     
     */
    public Permissions getPermissions() {
        return permissions;
    }

   /**
     * Gets the value of the partner organization.
     * 
     * @return
     *     possible object is
     *     {@link Organization}
     *     
     */
    public Organization getPartnerOrganization() {
        return partnerOrganization;
    }

  public Dealer getDealer() {
		return dealer;
	}
  
  public Boolean getExtendedPartnerships() {
		return extendedPartnerships;
	}

  public String getResourceShareTypeCode() {
	    return resourceShareTypeCode;
  }

    public Boolean getIsPrimaryDealer() {
        return isPrimaryDealer;
    }

    public void setIsPrimaryDealer(Boolean isPrimaryDealer) {
        this.isPrimaryDealer = isPrimaryDealer;
    }

    public Address getDealerAddress() {
		return dealerAddress;
	}

	public String getDealerPhoneNumber() {
		return dealerPhoneNumber;
	}

	public String getDealerWebsiteUrl() {
		return dealerWebsiteUrl;
	}
	
  /**
   * Gets the value of the assigned people IDs property.
   * 
   * @return
   *     possible object is
   *     {@link List<String> }
   *     
   */
  public List<String> getStaffAssignments() {
      if (staffAssignments == null) {
        staffAssignments = new ArrayList<String>();
      }
      return this.staffAssignments;
  }
  
  /**
     * Sets the value of the permissions property.
     * 
     * @param permissions
     *     allowed object is
     *     {@link Permissions }
     *     
     */
    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    /**
     * Sets the partner organization.
     * 
     * @param organization
     *     allowed object is
     *     {@link Organization }
     *     
     */
    public void setPartnerOrganization(Organization organization) {
        this.partnerOrganization = organization;
    }

	public void setDealer(Dealer dealer) {
		this.dealer = dealer;
	}

	public void setExtendedPartnerships(Boolean extendedPartnerships) {
		this.extendedPartnerships = extendedPartnerships;
	}

   public void setResourceShareTypeCode(String resourceShareTypeCode) {
	    this.resourceShareTypeCode = resourceShareTypeCode;
   }

    public void setDealerAddress(Address dealerAddress) {
		this.dealerAddress = dealerAddress;
	}

	public void setDealerPhoneNumber(String dealerPhoneNumber) {
		this.dealerPhoneNumber = dealerPhoneNumber;
	}

	public void setDealerWebsiteUrl(String dealerWebsiteUrl) {
		this.dealerWebsiteUrl = dealerWebsiteUrl;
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

	public Organization getOrganization() {
		return organization;
	}
	
    public void setOrganization(Organization organization) {
		this.organization = organization;
	}
    
    public String getDealerAccountId() {
		return dealerAccountId;
	}

	public void setDealerAccountId(String dealerAccountId) {
		this.dealerAccountId = dealerAccountId;
	}
}
