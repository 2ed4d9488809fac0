/*
 * JAXB-bound record of an organization: names, type, addresses, account identifiers, partnerships,
 * membership, preferences, farms, status, controller, linked customers, admins, classification,
 * region, onboarding check, contract agreements and record metadata. Elements are written in the
 * propOrder sequence, which differs from the field order below. The XmlSeeAlso entry adds
 * Terminal.OwningOrganization to the JAXB context wherever this class is bound. List properties
 * are created lazily by their getters and returned live; addresses and partnerships have no
 * setter, so they change only through the returned lists.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({Terminal.OwningOrganization.class})
@XmlType(name = "organization", propOrder = {
    "name",
    "legalName",
    "type", 
    "addresses",
    "accountId",
    "partnerships",
    "member",
    "organizationPreferences",
    "accountKey",
    "farms",
    "status",
    "organizationController",
    "internal",
    "linkedCustomers",
    "admins",
    "classification",
    "region",
    "onboardCheck",
    "contractAgreements",
    "recordMetadata"
})
public class Organization
    extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String accountId;
    protected String accountKey;
    // Each address is written as a repeated address element with no wrapper around them.
    @XmlElement(name = "address")
    protected List<Address> addresses;
    // Unlike addresses, this list has both a lazy getter and a setter, and the setter stores
    // whatever list it receives, including null.
    protected List<String> admins;
    protected OrganizationClassification classification;
    protected ContractAgreements contractAgreements;
    protected Farms farms;
    protected Boolean internal;
    protected String legalName;
    protected List<LinkedCustomer> linkedCustomers;
    // Primitive, so it defaults to false and can never be absent, unlike the boxed internal flag.
    protected boolean member;
    protected String name;
    protected OnboardCheck onboardCheck;
    protected OrganizationController organizationController;
    protected OrganizationPreferences organizationPreferences;
    // Written as partnership elements in the XML; the getter for this field is marked deprecated.
    @XmlElement(name = "partnership")
    protected List<Partnership> partnerships;
    protected RecordMetadata recordMetadata;
    // Boxed, so null when no region is set.
    protected Integer region;
    protected String status;
    protected String type;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public List<Address> getAddresses() {
        // Created on the first call, so the caller always gets a list, and changes to it are kept
        // because it is the field's own instance.
        if (addresses == null) {
            addresses = new ArrayList<Address>();
        }
        return this.addresses;
    }

    public List<String> getAdmins() {
        if (admins == null) {
            admins = new ArrayList<String>();
        }
        return this.admins;
    }

    public OrganizationClassification getClassification() {
        return classification;
    }

    public ContractAgreements getContractAgreements() {
        return contractAgreements;
    }

    public Farms getFarms() {
        return farms;
    }

    public Boolean getInternal() {
        return internal;
    }

    public String getLegalName() {
        return legalName;
    }

    public List<LinkedCustomer> getLinkedCustomers() {
        if (linkedCustomers == null) {
            linkedCustomers = new ArrayList<LinkedCustomer>();
        }
        return this.linkedCustomers;
    }

    public String getName() {
        return name;
    }

    public OnboardCheck getOnboardCheck() {
        return onboardCheck;
    }

    public OrganizationController getOrganizationController() {
        return organizationController;
    }

    public OrganizationPreferences getOrganizationPreferences() {
        return organizationPreferences;
    }

    // Still creates the live list lazily and returns it, so existing callers keep working while
    // the annotation makes the compiler warn on use.
    @Deprecated()
    public List<Partnership> getPartnerships() {
        if (partnerships == null) {
        	partnerships = new ArrayList<Partnership>();
        }
        return this.partnerships;
    }

    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    public Integer getRegion() {
        return region;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    // Uses the is prefix because the field is a primitive boolean; JavaBeans tools read it as the
    // member property.
    public boolean isMember() {
        return member;
    }

    public void setAccountId(String value) {
        this.accountId = value;
    }

    public void setAccountKey(String value) {
        this.accountKey = value;
    }

    public void setAdmins(List<String> value) {
        this.admins = value;
    }

    public void setClassification(OrganizationClassification value) {
        this.classification = value;
    }

    public void setContractAgreements(ContractAgreements value) {
        this.contractAgreements = value;
    }

    public void setFarms(Farms value) {
        this.farms = value;
    }

    public void setInternal(Boolean value) {
        this.internal = value;
    }

    public void setLegalName(String value) {
        this.legalName = value;
    }

    // Replaces the stored list with the one given; if that is null, a later getLinkedCustomers
    // call replaces it with a new empty list.
    public void setLinkedCustomers(List<LinkedCustomer> value) {
        this.linkedCustomers = value;
    }

    public void setMember(boolean value) {
        this.member = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public void setOnboardCheck(OnboardCheck value) {
        this.onboardCheck = value;
    }

    public void setOrganizationController(OrganizationController value) {
        this.organizationController = value;
    }

    public void setOrganizationPreferences(OrganizationPreferences value) {
        this.organizationPreferences = value;
    }

    public void setRecordMetadata(RecordMetadata value) {
        this.recordMetadata = value;
    }

    public void setRegion(Integer value) {
        this.region = value;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public void setType(String value) {
        this.type = value;
    }

}
