package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "machine", propOrder = {
        "visualizationCategory", 
        "machineCategories", 
        "rdaValidationResult", 
        "category", 
        "make", 
        "model", 
        "detailMachineCode", 
        "categoryKey", 
        "productKey", 
        "engineSerialNumber", 
        "telematicsState", 
        "capabilities", 
        "owningOrganization", 
        "terminals", 
        "displays", 
        "guid", 
        "offsets", 
        "currentLocation", 
        "deviceStateReports", 
        "engineHoursCollection", 
        "locationHistory", 
        "alerts", 
        "lastKnownDistanceTraveled", 
        "machineGroups", 
        "isoName", 
        "modelYear", 
        "contributionDefinitionID", 
        "externalID", 
        "telematicCapable", 
        "implementz"
})
public class Machine extends Equipment implements Serializable {

    private final static long serialVersionUID = 1L;

    protected Alerts alerts;
    @XmlElement(name = "capability")
    protected List<MachineCapability> capabilities;
    protected MachineCategory category;
    protected Integer categoryKey;
    protected String contributionDefinitionID;
    protected ReportedLocation currentLocation;
    protected MachineCategory detailMachineCode;
    protected DeviceStateReports deviceStateReports;
    protected Displays displays;
    protected EngineHoursCollection engineHoursCollection;
    protected String engineSerialNumber;
    protected String externalID;
    @XmlElement(name = "GUID")
    protected String guid;
    @XmlElement(name = "implements")
    @JsonProperty("implements")
    protected Implements implementz;
    @XmlElement(name = "ISOName")
    protected String isoName;
    protected DistanceTraveled lastKnownDistanceTraveled;
    protected LocationHistory locationHistory;
    protected MachineCategories machineCategories;
    protected MachineGroups machineGroups;
    protected MachineCategory make;
    protected MachineCategory model;
    protected String modelYear;
    protected Offsets offsets;
    protected Organization owningOrganization;
    protected String productKey;
    protected RdaValidation rdaValidationResult;
    protected Boolean telematicCapable;
    protected String telematicsState;
    protected Terminals terminals;
    protected String visualizationCategory;

    /**
     * Gets the value of the alerts property.
     * 
     * @return possible object is {@link Alerts }
     */
    public Alerts getAlerts() {
        return alerts;
    }

    /**
     * Gets the value of the capabilities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the capabilities property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCapabilities().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MachineCapability }
     * 
     * 
     */
    public List<MachineCapability> getCapabilities() {
        if (capabilities == null) {
            capabilities = new ArrayList<MachineCapability>();
        }
        return this.capabilities;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return possible object is {@link MachineCategory }
     */
    public MachineCategory getCategory() {
        return category;
    }

    /**
     * Gets the value of the categoryKey property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getCategoryKey() {
        return categoryKey;
    }

    /**
     * Gets the value of the contributionDefinitionID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getContributionDefinitionID() {
        return contributionDefinitionID;
    }

    /**
     * Gets the value of the currentLocation property.
     * 
     * @return possible object is
     *         {@link ReportedLocation }
     * 
     */
    public ReportedLocation getCurrentLocation() {
        return currentLocation;
    }

    /**
     * Gets the value of the detailMachineCode property.
     * 
     * @return possible object is {@link MachineCategory }
     */
    public MachineCategory getDetailMachineCode() {
        return detailMachineCode;
    }

    /**
     * Gets the value of the deviceStateReports property.
     * 
     * @return possible object is {@link DeviceStateReports }
     */
    public DeviceStateReports getDeviceStateReports() {
        return deviceStateReports;
    }

    /**
     * Gets the value of the displays property.
     * 
     * @return possible object is {@link Displays }
     */
    public Displays getDisplays() {
        return displays;
    }

    /**
     * Gets the value of the engineHoursCollection property.
     * 
     * @return possible object is
     *         {@link EngineHoursCollection }
     * 
     */
    public EngineHoursCollection getEngineHoursCollection() {
        return engineHoursCollection;
    }

    /**
     * Gets the value of the engineSerialNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEngineSerialNumber() {
        return engineSerialNumber;
    }

    /**
     * Gets the value of the externalID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExternalID() {
        return externalID;
    }

    /**
     * Gets the value of the guid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGUID() {
        return guid;
    }

    /**
     * Gets the value of the isoname property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getISOName() {
        return isoName;
    }

    /**
     * Gets the value of the implementz property.
     * 
     * @return possible object is {@link Implements }
     * 
     */
    public Implements getImplementz() {
        return implementz;
    }

    /**
     * Gets the value of the lastKnownDistanceTraveled property.
     * 
     * @return possible object is
     *         {@link DistanceTraveled }
     * 
     */
    public DistanceTraveled getLastKnownDistanceTraveled() {
        return lastKnownDistanceTraveled;
    }

    /**
     * Gets the value of the locationHistory property.
     * 
     * @return possible object is {@link LocationHistory }
     */
    public LocationHistory getLocationHistory() {
        return locationHistory;
    }

    /**
     * Gets the value of the machineCategories property.
     * 
     * @return possible object is {@link MachineCategories }
     */
    public MachineCategories getMachineCategories() {
        return machineCategories;
    }

    /**
     * Gets the value of the machineGroups property.
     * 
     * @return possible object is {@link MachineGroups }
     */
    public MachineGroups getMachineGroups() {
        return machineGroups;
    }

    /**
     * Gets the value of the make property.
     * 
     * @return possible object is {@link MachineCategory }
     */
    public MachineCategory getMake() {
        return make;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return possible object is {@link MachineCategory }
     */
    public MachineCategory getModel() {
        return model;
    }

    /**
     * Gets the value of the modelYear property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getModelYear() {
        return modelYear;
    }

    /**
     * Gets the value of the offsets property.
     * 
     * @return possible object is {@link Offsets }
     */
    public Offsets getOffsets() {
        return offsets;
    }

    /**
     * Gets the value of the owningOrganization property.
     * 
     * @return possible object is {@link Organization }
     */
    public Organization getOwningOrganization() {
        return owningOrganization;
    }

    /**
     * Gets the value of the productKey property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProductKey() {
        return productKey;
    }

    /**
     * Gets the value of the rdaValidationResult property.
     * 
     * @return possible object is {@link RdaValidation }
     */
    public RdaValidation getRdaValidationResult() {
        return rdaValidationResult;
    }

    /**
     * Gets the value of the telematicCapable property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getTelematicCapable() {
        return telematicCapable;
    }

    /**
     * Gets the value of the telematicsState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTelematicsState() {
        return telematicsState;
    }

    /**
     * Gets the value of the terminals property.
     * 
     * @return possible object is {@link Terminals }
     */
    public Terminals getTerminals() {
        return terminals;
    }

    /**
     * Gets the value of the visualizationCategory property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVisualizationCategory() {
        return visualizationCategory;
    }

    /**
     * Sets the value of the alerts property.
     * 
     * @param value
     *              allowed object is {@link Alerts }
     */
    public void setAlerts(Alerts value) {
        this.alerts = value;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *              allowed object is {@link MachineCategory }
     */
    public void setCategory(MachineCategory value) {
        this.category = value;
    }

    /**
     * Sets the value of the categoryKey property.
     * 
     * @param value
     *              allowed object is {@link Integer }
     * 
     */
    public void setCategoryKey(Integer value) {
        this.categoryKey = value;
    }

    /**
     * Sets the value of the contributionDefinitionID property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setContributionDefinitionID(String value) {
        this.contributionDefinitionID = value;
    }

    /**
     * Sets the value of the currentLocation property.
     * 
     * @param value
     *              allowed object is
     *              {@link ReportedLocation }
     * 
     */
    public void setCurrentLocation(ReportedLocation value) {
        this.currentLocation = value;
    }

    /**
     * Sets the value of the detailMachineCode property.
     * 
     * @param value
     *              allowed object is {@link MachineCategory }
     */
    public void setDetailMachineCode(MachineCategory value) {
        this.detailMachineCode = value;
    }

    /**
     * Sets the value of the deviceStateReports property.
     * 
     * @param value
     *              allowed object is
     *              {@link DeviceStateReports }
     */
    public void setDeviceStateReports(DeviceStateReports value) {
        this.deviceStateReports = value;
    }

    /**
     * Sets the value of the displays property.
     * 
     * @param value
     *              allowed object is {@link Displays }
     */
    public void setDisplays(Displays value) {
        this.displays = value;
    }

    /**
     * Sets the value of the engineHoursCollection property.
     * 
     * @param value
     *              allowed object is
     *              {@link EngineHoursCollection }
     * 
     */
    public void setEngineHoursCollection(EngineHoursCollection value) {
        this.engineHoursCollection = value;
    }

    /**
     * Sets the value of the engineSerialNumber property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setEngineSerialNumber(String value) {
        this.engineSerialNumber = value;
    }

    /**
     * Sets the value of the externalID property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setExternalID(String value) {
        this.externalID = value;
    }

    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setGUID(String value) {
        this.guid = value;
    }

    /**
     * Sets the value of the isoname property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setISOName(String value) {
        this.isoName = value;
    }

    /**
     * Sets the value of the implementz property.
     * 
     * @param value
     *              allowed object is {@link Implements }
     * 
     */
    public void setImplementz(Implements value) {
        this.implementz = value;
    }

    /**
     * Sets the value of the lastKnownDistanceTraveled
     * property.
     * 
     * @param value
     *              allowed object is
     *              {@link DistanceTraveled }
     * 
     */
    public void setLastKnownDistanceTraveled(DistanceTraveled value) {
        this.lastKnownDistanceTraveled = value;
    }

    /**
     * Sets the value of the locationHistory property.
     * 
     * @param value
     *              allowed object is {@link LocationHistory }
     */
    public void setLocationHistory(LocationHistory value) {
        this.locationHistory = value;
    }

    /**
     * Sets the value of the machineCategories property.
     * 
     * @param value
     *              allowed object is {@link MachineCategories }
     */
    public void setMachineCategories(MachineCategories value) {
        this.machineCategories = value;
    }

    /**
     * Sets the value of the machineGroups property.
     * 
     * @param value
     *              allowed object is {@link MachineGroups }
     */
    public void setMachineGroups(MachineGroups value) {
        this.machineGroups = value;
    }

    /**
     * Sets the value of the make property.
     * 
     * @param value
     *              allowed object is {@link MachineCategory }
     */
    public void setMake(MachineCategory value) {
        this.make = value;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *              allowed object is {@link MachineCategory }
     */
    public void setModel(MachineCategory value) {
        this.model = value;
    }

    /**
     * Sets the value of the modelYear property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setModelYear(String value) {
        this.modelYear = value;
    }

    /**
     * Sets the value of the offsets property.
     * 
     * @param value
     *              allowed object is {@link Offsets }
     */
    public void setOffsets(Offsets value) {
        this.offsets = value;
    }

    /**
     * Sets the value of the owningOrganization property.
     * 
     * @param value
     *              allowed object is {@link Organization }
     */
    public void setOwningOrganization(Organization value) {
        this.owningOrganization = value;
    }

    /**
     * Sets the value of the productKey property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setProductKey(String value) {
        this.productKey = value;
    }

    /**
     * Sets the value of the rdaValidationResult property.
     * 
     * @param value
     *            allowed object is {@link RdaValidation}
     */
    public void setRdaValidationResult(RdaValidation value) {
        this.rdaValidationResult = value;
    }

    /**
     * Sets the value of the telematicCapable property.
     * 
     * @param value
     *              allowed object is {@link Boolean }
     * 
     */
    public void setTelematicCapable(Boolean value) {
        this.telematicCapable = value;
    }

    /**
     * Sets the value of the telematicsState property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setTelematicsState(String value) {
        this.telematicsState = value;
    }

    /**
     * Sets the value of the terminals property.
     * 
     * @param value
     *              allowed object is {@link Terminals }
     */
    public void setTerminals(Terminals value) {
        this.terminals = value;
    }

    /**
     * Sets the value of the visualizationCategory property.
     * 
     * @param value
     *              allowed object is {@link String }
     * 
     */
    public void setVisualizationCategory(String value) {
        this.visualizationCategory = value;
    }

}
