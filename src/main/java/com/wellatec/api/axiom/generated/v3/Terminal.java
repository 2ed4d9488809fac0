package com.wellatec.api.axiom.generated.v3;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * <p>Java class for terminal complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminal", propOrder = {
    "serialNumber",
    "type",
    "hardwareType",
    "hardwareStatus",
    "firmwareVersion",
    "comarOrderNumber",
    "activeTransferDate",
    "registrationDate",
    "registrationStatus",
    "breadcrumbConfigurations",
    "licenses",
    "productPackages",
    "subscriptions",
    "lastKnownCallHistory",
    "associatedMachine",
    "connectedDisplays",
    "owningOrganization",
    "communicationModules",
    "deactivationIndicator",
    "invitation",
    "breadcrumbEnabled",
    "breadcrumbConfigurationDate",
    "wdtEnabled",
    "managed",
    "eligibilities",
    "subscriptionModel",
    "decommissioned",
    "stolen",
    "capabilities",
    "configurationBundleVersion",
    "highFidelityConfigurationVersion"
})
@XmlSeeAlso({
    Gateway.class,
    UniversalTelematicsGateway.class,
    YukonBronze.class,
    WirelessDataServer.class,
    ModularTelematicsGateway.class,
    TelematicsGateway.class,
    TurfTelematicsGateway.class
})
public class Terminal extends Device implements Serializable {

  private static final long serialVersionUID = 1L;

  protected String serialNumber;

  protected String type;

  protected String hardwareStatus;

  protected String hardwareType;

  protected Version firmwareVersion;

  protected String comarOrderNumber;

  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTime activeTransferDate;

  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTime registrationDate;

  protected String registrationStatus;

  @XmlElement(name = "breadcrumbConfiguration")
  protected List<BreadcrumbConfiguration> breadcrumbConfigurations;

  protected Licenses licenses;

  @XmlElement(name = "productPackage")
  protected List<ProductPackage> productPackages;

  protected Subscriptions subscriptions;

  protected DeviceStateReport lastKnownCallHistory;

  protected Machine associatedMachine;

  protected List<Display> connectedDisplays;

  @XmlElementRef(type = JAXBElement.class, name = "owningOrganization", namespace = "http://api.wellatec.com/v3")
  protected JAXBElement<OwningOrganization> owningOrganization;

  protected CommunicationModules communicationModules;

  @XmlElement
  protected Boolean deactivationIndicator;

  protected Invitation invitation;

  protected Boolean breadcrumbEnabled;

  @XmlElement(type = String.class)
  @XmlJavaTypeAdapter(Adapter1.class)
  protected DateTime breadcrumbConfigurationDate;

  protected Boolean wdtEnabled;

  protected Boolean managed;

  protected String subscriptionModel;

  @XmlElement(name = "eligibility")
  protected List<TerminalEligibility> eligibilities;

  protected Boolean decommissioned;

  protected Boolean stolen;

  @XmlElement(name = "capability")
  protected List<Capability> capabilities;

  protected Version configurationBundleVersion;

  protected Version highFidelityConfigurationVersion;

  public String getSerialNumber() {
      return serialNumber;
  }

  public void setSerialNumber(String serialNumber) {
      this.serialNumber = serialNumber;
  }

  /**
   * Gets the value of the type property.
   */
  public String getType() {
    return this.type;
  }

  /**
   * Gets the value of the hardwareStatus property.
   */
  public String getHardwareStatus() {
    return this.hardwareStatus;
  }

  /**
   * Gets the value of the hardwareType property.
   */
  public String getHardwareType() {
    return this.hardwareType;
  }

  /**
   * Gets the value of the firmwareVersion property.
   */
  public Version getFirmwareVersion() {
    return this.firmwareVersion;
  }

  /**
   * Gets the value of the comarOrderNumber property.
   */
  public String getComarOrderNumber() {
    return this.comarOrderNumber;
  }

  /**
   * Gets the value of the activeTransferDate property.
   */
  public DateTime getActiveTransferDate() {
    return this.activeTransferDate;
  }

  /**
   * Gets the value of the registrationDate property.
   */
  public DateTime getRegistrationDate() {
    return this.registrationDate;
  }

  /**
   * Gets the value of the registrationStatus property.
   */
  public String getRegistrationStatus() {
    return this.registrationStatus;
  }

  /**
   * Gets the value of the breadcrumbConfiguration property.
   */
  public List<BreadcrumbConfiguration> getBreadcrumbConfigurations() {
    if (breadcrumbConfigurations == null) {
      breadcrumbConfigurations = new ArrayList<BreadcrumbConfiguration>();
    }
    return this.breadcrumbConfigurations;
  }

  /**
   * Gets the value of the licenses property.
   */
  public Licenses getLicenses() {
    return this.licenses;
  }

  /**
   * Gets the value of the productPackage property.
   */
  public List<ProductPackage> getProductPackages() {
    if (productPackages == null) {
      productPackages = new ArrayList<ProductPackage>();
    }
    return this.productPackages;
  }

  /**
   * Gets the value of the subscriptions property.
   */
  public Subscriptions getSubscriptions() {
    return this.subscriptions;
  }

  /**
   * Gets the value of the lastKnownCallHistory property.
   */
  public DeviceStateReport getLastKnownCallHistory() {
    return this.lastKnownCallHistory;
  }

  /**
   * Gets the value of the associatedMachine property.
   */
  public Machine getAssociatedMachine() {
    return this.associatedMachine;
  }

  /**
   * Gets the value of the connectedDisplays property.
   */
  public List<Display> getConnectedDisplays() {
    if (connectedDisplays == null) {
      connectedDisplays = new ArrayList<Display>();
    }
    return this.connectedDisplays;
  }

  /**
   * Gets the value of the owningOrganization property.
   */
  public JAXBElement<OwningOrganization> getOwningOrganization() {
    return this.owningOrganization;
  }

  /**
   * Gets the value of the communicationModules property.
   */
  public CommunicationModules getCommunicationModules() {
    return this.communicationModules;
  }

  /**
   * Gets the value of the deactivationIndicator property.
   */
  public Boolean isDeactivationIndicator() {
    return this.deactivationIndicator;
  }

  /**
   * Gets the value of the invitation property.
   */
  public Invitation getInvitation() {
    return this.invitation;
  }

  /**
   * Gets the value of the breadcrumbEnabled property.
   */
  public Boolean isBreadcrumbEnabled() {
    return this.breadcrumbEnabled;
  }

  /**
   * Gets the value of the breadcrumbConfigurationDate property.
   */
  public DateTime getBreadcrumbConfigurationDate() {
    return this.breadcrumbConfigurationDate;
  }

  /**
   * Gets the value of the wdtEnabled property.
   */
  public Boolean isWdtEnabled() {
    return this.wdtEnabled;
  }

  /**
   * Gets the value of the managed property.
   */
  public Boolean isManaged() {
    return this.managed;
  }

  /**
   * Gets the value of the subscriptionModel property.
   */
  public String getSubscriptionModel() {
    return this.subscriptionModel;
  }

  /**
   * Gets the value of the eligibility property.
   */
  public List<TerminalEligibility> getEligibilities() {
    if (eligibilities == null) {
      eligibilities = new ArrayList<TerminalEligibility>();
    }
    return this.eligibilities;
  }

  /**
   * Gets the value of the decommissioned property.
   */
  public Boolean isDecommissioned() {
    return this.decommissioned;
  }

  /**
   * Gets the value of the stolen property.
   */
  public Boolean isStolen() {
    return this.stolen;
  }

  /**
   * Gets the value of the capability property.
   */
  public List<Capability> getCapabilities() {
    if (capabilities == null) {
      capabilities = new ArrayList<Capability>();
    }
    return this.capabilities;
  }

  /**
   * Gets the value of the configurationBundleVersion property.
   */
  public Version getConfigurationBundleVersion() {
    return this.configurationBundleVersion;
  }

  /**
   * Gets the value of the highFidelityConfigurationVersion property.
   */
  public Version getHighFidelityConfigurationVersion() {
    return this.highFidelityConfigurationVersion;
  }

  /**
   * Sets the value of the type property.
   */
  public void setType(String value) {
    this.type = value;
  }

  /**
   * Sets the value of the hardwareStatus property.
   */
  public void setHardwareStatus(String value) {
    this.hardwareStatus = value;
  }

  /**
   * Sets the value of the hardwareType property.
   */
  public void setHardwareType(String value) {
    this.hardwareType = value;
  }

  /**
   * Sets the value of the firmwareVersion property.
   */
  public void setFirmwareVersion(Version value) {
    this.firmwareVersion = value;
  }

  /**
   * Sets the value of the comarOrderNumber property.
   */
  public void setComarOrderNumber(String value) {
    this.comarOrderNumber = value;
  }

  /**
   * Sets the value of the activeTransferDate property.
   */
  public void setActiveTransferDate(DateTime value) {
    this.activeTransferDate = value;
  }

  /**
   * Sets the value of the registrationDate property.
   */
  public void setRegistrationDate(DateTime value) {
    this.registrationDate = value;
  }

  /**
   * Sets the value of the registrationStatus property.
   */
  public void setRegistrationStatus(String value) {
    this.registrationStatus = value;
  }

  /**
   * Sets the value of the licenses property.
   */
  public void setLicenses(Licenses value) {
    this.licenses = value;
  }

  /**
   * Sets the value of the subscriptions property.
   */
  public void setSubscriptions(Subscriptions value) {
    this.subscriptions = value;
  }

  /**
   * Sets the value of the lastKnownCallHistory property.
   */
  public void setLastKnownCallHistory(DeviceStateReport value) {
    this.lastKnownCallHistory = value;
  }

  /**
   * Sets the value of the associatedMachine property.
   */
  public void setAssociatedMachine(Machine value) {
    this.associatedMachine = value;
  }

  /**
   * Sets the value of the owningOrganization property.
   */
  public void setOwningOrganization(JAXBElement<OwningOrganization> value) {
    this.owningOrganization = value;
  }

  /**
   * Sets the value of the communicationModules property.
   */
  public void setCommunicationModules(CommunicationModules value) {
    this.communicationModules = value;
  }

  /**
   * Sets the value of the deactivationIndicator property.
   */
  public void setDeactivationIndicator(Boolean value) {
    this.deactivationIndicator = value;
  }

  /**
   * Sets the value of the invitation property.
   */
  public void setInvitation(Invitation value) {
    this.invitation = value;
  }

  /**
   * Sets the value of the breadcrumbEnabled property.
   */
  public void setBreadcrumbEnabled(Boolean value) {
    this.breadcrumbEnabled = value;
  }

  /**
   * Sets the value of the breadcrumbConfigurationDate property.
   */
  public void setBreadcrumbConfigurationDate(DateTime value) {
    this.breadcrumbConfigurationDate = value;
  }

  /**
   * Sets the value of the wdtEnabled property.
   */
  public void setWdtEnabled(Boolean value) {
    this.wdtEnabled = value;
  }

  /**
   * Sets the value of the managed property.
   */
  public void setManaged(Boolean value) {
    this.managed = value;
  }

  /**
   * Sets the value of the subscriptionModel property.
   */
  public void setSubscriptionModel(String value) {
    this.subscriptionModel = value;
  }

  /**
   * Sets the value of the decommissioned property.
   */
  public void setDecommissioned(Boolean value) {
    this.decommissioned = value;
  }

  /**
   * Sets the value of the stolen property.
   */
  public void setStolen(Boolean value) {
    this.stolen = value;
  }

  /**
   * Sets the value of the configurationBundleVersion property.
   */
  public void setConfigurationBundleVersion(Version value) {
    this.configurationBundleVersion = value;
  }

  /**
   * Sets the value of the highFidelityConfigurationVersion property.
   */
  public void setHighFidelityConfigurationVersion(Version value) {
    this.highFidelityConfigurationVersion = value;
  }

  @XmlTransient
  @JsonIgnore
  public Long getTerminalId() {
    try {
      return Long.parseLong(this.getId());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  @XmlTransient
  @JsonIgnore
  public Long getOwningOrgId() {
    try {
      JAXBElement<OwningOrganization> org = this.getOwningOrganization();
      if (org != null && org.getValue() != null) {
        OwningOrganization orgWrapper = org.getValue();
        if (orgWrapper.getId() != null) {
          return Long.valueOf(orgWrapper.getId());
        }
      }
    } catch (NumberFormatException nfe) {
      // a non-numeric id falls through to 0
    }
    return 0L;
  }

  @XmlTransient
  @JsonIgnore
  public Long getAssociatedMachineId() {
    if (this.getAssociatedMachine() != null && this.getAssociatedMachine().getId() != null) {
      return Long.valueOf(this.getAssociatedMachine().getId());
    }
    return null;
  }

  @JsonIgnore
  public void setOwningOrgId(Long owningOrgId) {
    OwningOrganization org = new Terminal.OwningOrganization();
    org.setId(String.valueOf(owningOrgId));
    ObjectFactory objFactory = new ObjectFactory();
    this.setOwningOrganization(objFactory.createTerminalOwningOrganization(org));
  }

  /**
   * <p>Java class for anonymous complex type.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class OwningOrganization extends Organization implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "includesMachineData")
    protected Boolean includesMachineData;

    @XmlAttribute(name = "notifyToOrgAdmins")
    protected Boolean notifyToOrgAdmins;

    /**
     * Gets the value of the includesMachineData property.
     */
    public boolean isIncludesMachineData() {
      if (this.includesMachineData == null) {
        return false;
      } else {
        return includesMachineData;
      }
    }

    /**
     * Gets the value of the notifyToOrgAdmins property.
     */
    public boolean isNotifyToOrgAdmins() {
      if (this.notifyToOrgAdmins == null) {
        return false;
      }
      return this.notifyToOrgAdmins;
    }

    /**
     * Sets the value of the includesMachineData property.
     */
    public void setIncludesMachineData(Boolean value) {
      this.includesMachineData = value;
    }

    /**
     * Sets the value of the notifyToOrgAdmins property.
     */
    public void setNotifyToOrgAdmins(Boolean value) {
      this.notifyToOrgAdmins = value;
    }
  }
}
