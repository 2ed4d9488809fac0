/*
 * Models a dealer organization as a flat resource of account, division, phone and sales-area
 * strings, plus two nested objects: a DealerOrganizationAddress for the physical address and a
 * DealerElectronicAddress for email and website. Each field is read and written on its own through
 * paired accessors, with no checks, defaults or derived values. Any field is null until set, and
 * no call order is needed.
 */
package com.wellatec.api.axiom.generated.v3;

public class DealerOrganization extends Resource {

    private static final long serialVersionUID = 1L;

    private String accountId;
    private String accountName;
    private String accountLegalName;
    /**
     * Held by reference: the getter returns this same object, so edits made through it change this
     * organization's address.
     */
    private DealerOrganizationAddress physicalAddress;
    private DealerElectronicAddress electronicAddress;
    private String divisionCode;
    private String businessPhone;
    private String salesRegion;
    private String salesOrganization;
    private String distributionChannel;
    private String mruSalesOrganization;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountLegalName() {
        return accountLegalName;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    /**
     * Returns the stored object itself rather than a copy, so callers share it with this
     * organization.
     */
    public DealerElectronicAddress getElectronicAddress() {
        return electronicAddress;
    }

    public String getMruSalesOrganization() {
        return mruSalesOrganization;
    }

    public DealerOrganizationAddress getPhysicalAddress() {
        return physicalAddress;
    }

    public String getSalesOrganization() {
        return salesOrganization;
    }

    public String getSalesRegion() {
        return salesRegion;
    }

    /**
     * Returns the class's serialization constant, 1, as though it were a property; it has no
     * setter because the field is final.
     */
    public long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountLegalName(String accountLegalName) {
        this.accountLegalName = accountLegalName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public void setDivisionCode(String divisionCode) {
        this.divisionCode = divisionCode;
    }

    /**
     * Stores the given object without copying it; passing null clears the electronic address.
     */
    public void setElectronicAddress(DealerElectronicAddress electronicAddress) {
        this.electronicAddress = electronicAddress;
    }

    public void setMruSalesOrganization(String mruSalesOrganization) {
        this.mruSalesOrganization = mruSalesOrganization;
    }

    public void setPhysicalAddress(DealerOrganizationAddress physicalAddress) {
        this.physicalAddress = physicalAddress;
    }

    public void setSalesOrganization(String salesOrganization) {
        this.salesOrganization = salesOrganization;
    }

    public void setSalesRegion(String salesRegion) {
        this.salesRegion = salesRegion;
    }

}
