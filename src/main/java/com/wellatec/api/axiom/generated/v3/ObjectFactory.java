/*
 * Builds the Java objects, and the named XML element wrappers around them, that JAXB code needs to
 * read and write documents in one shared namespace. Static QName constants pair that namespace
 * with each element's local name. Each no-argument create method returns a fresh, empty instance
 * of one bound class. Each one-argument overload wraps a caller's value in a JAXBElement that
 * carries the matching QName and declared class, so a value can be marshalled under a definite
 * element name. The factory keeps no instance state, and its static constants are immutable QName
 * objects, so any number of factories can be created and used in any order.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.wellatec.api.axiom.generated.v3 package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
public class ObjectFactory {

    /**
     * Every QName here is static and final, so it is built once when the class loads, before any
     * wrapper method can run. Each wrapper therefore always hands JAXBElement a non-null name,
     * which its constructor requires. All the constants repeat the same namespace literal, so
     * moving to another namespace means editing every one of them. This one is read only by
     * createDefinedTypeRepresentationValue(DefinedTypeRepresentationValue).
     */
    private final static QName _DefinedTypeRepresentationValue_QNAME = new QName(
            "http://api.wellatec.com/v3", "definedTypeRepresentationValue");
    /**
     * getName() on every element that createDevice(Device) returns is this instance, so editing
     * the local part changes the tag under which wrapped devices are written.
     */
    private final static QName _Device_QNAME = new QName(
            "http://api.wellatec.com/v3", "device");
    /**
     * Used only by createMachine(Machine). QName equality compares namespace and local part
     * exactly, so this name never matches the plural machines element declared further down.
     */
    private final static QName _Machine_QNAME = new QName(
            "http://api.wellatec.com/v3", "machine");
    /**
     * Read by createOrganization(Organization). The singular name is a separate element from the
     * organizations constant below, and each wrapper keeps its own.
     */
    private final static QName _Organization_QNAME = new QName(
            "http://api.wellatec.com/v3", "organization");
    /**
     * Names the element from createImplementOffset(ImplementOffset). The nested
     * ImplementOffset.HitchType has a creator but no element name of its own here.
     */
    private final static QName _ImplementOffset_QNAME = new QName(
            "http://api.wellatec.com/v3", "implementOffset");
    /**
     * Read only by createEventStatus(EventStatus). A rename here moves every wrapped EventStatus
     * to the new tag at once, because that wrapper holds no string of its own.
     */
    private final static QName _EventStatus_QNAME = new QName(
            "http://api.wellatec.com/v3", "eventStatus");
    /**
     * Element name for createStatistics(Statistics). The singular Statistic class has only a
     * no-argument creator and no QName constant in this factory.
     */
    private final static QName _Statistics_QNAME = new QName(
            "http://api.wellatec.com/v3", "statistics");
    /**
     * Consumed by createReferenceVariety(ReferenceVariety). It is kept apart from the plain
     * variety element, even though both names end in variety.
     */
    private final static QName _ReferenceVariety_QNAME = new QName(
            "http://api.wellatec.com/v3", "referenceVariety");
    /**
     * Wrappers from createApplicationOperationResult(ApplicationOperationResult) carry this name.
     * Its nested Products class has no element name here.
     */
    private final static QName _ApplicationOperationResult_QNAME = new QName(
            "http://api.wellatec.com/v3", "applicationOperationResult");
    /**
     * Read by createApplicationOperation(ApplicationOperation). The local part begins with a
     * lowercase letter, unlike several other operation elements in this list.
     */
    private final static QName _ApplicationOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "applicationOperation");
    /**
     * Used by createDisplay(Display). The plural displays element further down is a different
     * QName, so the two wrappers never produce the same tag.
     */
    private final static QName _Display_QNAME = new QName(
            "http://api.wellatec.com/v3", "display");
    /**
     * Element name for createFieldOperation(FieldOperation). The operation-type and machine
     * variants further down each have their own constant.
     */
    private final static QName _FieldOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldOperation");
    /**
     * Read only by createAgency(Agency). AgencyRegistration has no element name in this factory
     * and is only built through its no-argument creator.
     */
    private final static QName _Agency_QNAME = new QName(
            "http://api.wellatec.com/v3", "agency");
    /**
     * Wrapped SoilMoisture values take this name. SoilMoistureMeasurement has a separate constant,
     * so the two are never confused when written.
     */
    private final static QName _SoilMoisture_QNAME = new QName(
            "http://api.wellatec.com/v3", "soilMoisture");
    /**
     * Names the element from createAwsAssetLocationsAccessToken(AwsAssetLocationsAccessToken). The
     * name is used as it stands, with no expansion.
     */
    private final static QName _AwsAssetLocationsAccessToken_QNAME = new QName(
            "http://api.wellatec.com/v3", "awsAssetLocationsAccessToken");
    /**
     * Read by createFile(File). The File here is this package's class, because no java.io import
     * is present to bring another File into scope.
     */
    private final static QName _File_QNAME = new QName(
            "http://api.wellatec.com/v3", "file");
    /**
     * Element name for createMachineGroups(MachineGroups). The singular machineGroup constant is
     * declared further down and used by its own wrapper.
     */
    private final static QName _MachineGroups_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineGroups");
    /**
     * Used only by createOperationResult(OperationResult). The harvest, seeding and application
     * result types each carry their own name.
     */
    private final static QName _OperationResult_QNAME = new QName(
            "http://api.wellatec.com/v3", "operationResult");
    /**
     * Read by createEvent(Event). QName matching is exact, so eventStatus, eventDefinition and
     * eventAssociation are distinct elements despite the shared prefix.
     */
    private final static QName _Event_QNAME = new QName(
            "http://api.wellatec.com/v3", "event");
    /**
     * Names wrapped AlertState values. Changing the local part affects only
     * createAlertState(AlertState).
     */
    private final static QName _AlertState_QNAME = new QName(
            "http://api.wellatec.com/v3", "alertState");
    /**
     * Element name for createFirmware(Firmware). It is the only reader of this constant.
     */
    private final static QName _Firmware_QNAME = new QName(
            "http://api.wellatec.com/v3", "firmware");
    /**
     * Read by createDeviceStateReport(DeviceStateReport). The plural DeviceStateReports class has
     * no element name in this factory.
     */
    private final static QName _DeviceStateReport_QNAME = new QName(
            "http://api.wellatec.com/v3", "deviceStateReport");
    /**
     * Used by createSetupTask(SetupTask). It is distinct from the plain Task class, which is only
     * built through createTask().
     */
    private final static QName _SetupTask_QNAME = new QName(
            "http://api.wellatec.com/v3", "setupTask");
    /**
     * Element for createEquipmentApexType(EquipmentApexType). The plural form has its own
     * constant, declared further down.
     */
    private final static QName _EquipmentApexType_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentApexType");
    /**
     * Read only by createReferenceChemical(ReferenceChemical). It is kept separate from the
     * chemical element name.
     */
    private final static QName _ReferenceChemical_QNAME = new QName(
            "http://api.wellatec.com/v3", "referenceChemical");
    /**
     * Names the element from createFileTransfer(FileTransfer). DetailedFileTransfer has no QName
     * of its own and is only created empty.
     */
    private final static QName _FileTransfer_QNAME = new QName(
            "http://api.wellatec.com/v3", "fileTransfer");
    /**
     * Used by createContributionProvider(ContributionProvider). It is one of several
     * contribution-prefixed names that differ only after the prefix.
     */
    private final static QName _ContributionProvider_QNAME = new QName(
            "http://api.wellatec.com/v3", "contributionProvider");
    /**
     * Element name for createLocalizedTexts(LocalizedTexts). The singular localizedText constant
     * further down belongs to its own wrapper.
     */
    private final static QName _LocalizedTexts_QNAME = new QName(
            "http://api.wellatec.com/v3", "localizedTexts");
    /**
     * Read by createSubscription(Subscription). The plural Subscriptions class has a no-argument
     * creator but no element constant.
     */
    private final static QName _Subscription_QNAME = new QName(
            "http://api.wellatec.com/v3", "subscription");
    /**
     * Wrappers from createMachineMeasurement(MachineMeasurement) use this name. Its deeply nested
     * Series classes are created separately and have no element names.
     */
    private final static QName _MachineMeasurement_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineMeasurement");
    /**
     * Read only by createModularTelematicsGatewayApplication(ModularTelematicsGatewayApplication).
     */
    private final static QName _ModularTelematicsGatewayApplication_QNAME = new QName(
            "http://api.wellatec.com/v3", "modularTelematicsGatewayApplication");
    /**
     * Names wrapped Range values through createRange(Range). Only that method reads it.
     */
    private final static QName _Range_QNAME = new QName(
            "http://api.wellatec.com/v3", "range");
    /**
     * Element name for createPhoneNumbers(PhoneNumbers). The singular phoneNumber is a separate
     * element.
     */
    private final static QName _PhoneNumbers_QNAME = new QName(
            "http://api.wellatec.com/v3", "phoneNumbers");
    /**
     * Used by createSensorAlertDefinition(SensorAlertDefinition). Renaming it does not touch
     * sensorAlert, which has its own constant.
     */
    private final static QName _SensorAlertDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "sensorAlertDefinition");
    /**
     * Read by createUserApplications(UserApplications). The local part matches the class name
     * apart from the first letter's case.
     */
    private final static QName _UserApplications_QNAME = new QName(
            "http://api.wellatec.com/v3", "userApplications");
    /**
     * Element for createAssociateTerminal(AssociateTerminal). Only that wrapper reads this
     * constant.
     */
    private final static QName _AssociateTerminal_QNAME = new QName(
            "http://api.wellatec.com/v3", "associateTerminal");
    /**
     * Names the element from createNutrientAdviceRequest(NutrientAdviceRequest). It pairs with the
     * response name declared further down.
     */
    private final static QName _NutrientAdviceRequest_QNAME = new QName(
            "http://api.wellatec.com/v3", "nutrientAdviceRequest");
    /**
     * Read only by createMachineCategories(MachineCategories). The singular machineCategory
     * element further down has its own constant.
     */
    private final static QName _MachineCategories_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineCategories");
    /**
     * Used by createField(Field). The Field type is this package's class; java.lang.reflect.Field
     * is not imported, so it does not collide.
     */
    private final static QName _Field_QNAME = new QName(
            "http://api.wellatec.com/v3", "field");
    /**
     * Element name for createStaffInvitation(StaffInvitation). It is distinct from the plain
     * invitation element.
     */
    private final static QName _StaffInvitation_QNAME = new QName(
            "http://api.wellatec.com/v3", "staffInvitation");
    /**
     * Read by createNotificationPreferences(NotificationPreferences). userNotificationPreferences
     * is a separate element with its own constant.
     */
    private final static QName _NotificationPreferences_QNAME = new QName(
            "http://api.wellatec.com/v3", "notificationPreferences");
    /**
     * Names wrapped CommunicationModule values. The plural communicationModules constant is
     * further down.
     */
    private final static QName _CommunicationModule_QNAME = new QName(
            "http://api.wellatec.com/v3", "communicationModule");
    /**
     * Used by createEquipmentMake(EquipmentMake). Only that wrapper reads it.
     */
    private final static QName _EquipmentMake_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentMake");
    /**
     * Element for createSyncFailureResult(SyncFailureResult). A rename here changes the tag of
     * every wrapped failure result.
     */
    private final static QName _SyncFailureResult_QNAME = new QName(
            "http://api.wellatec.com/v3", "syncFailureResult");
    /**
     * Read by createPartnership(Partnership). It is separate from the partner element.
     */
    private final static QName _Partnership_QNAME = new QName(
            "http://api.wellatec.com/v3", "partnership");
    /**
     * Names the element from createWirelessDataServer(WirelessDataServer).
     * WirelessDataServerLicense has no element name here.
     */
    private final static QName _WirelessDataServer_QNAME = new QName(
            "http://api.wellatec.com/v3", "wirelessDataServer");
    /**
     * Used by createMiscellaneousOperation(MiscellaneousOperation). Its local part starts
     * lowercase.
     */
    private final static QName _MiscellaneousOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "miscellaneousOperation");
    /**
     * Element name for createPermissions(Permissions). The singular permission constant further
     * down is separate.
     */
    private final static QName _Permissions_QNAME = new QName(
            "http://api.wellatec.com/v3", "permissions");
    /**
     * Unlike most names here, this local part begins with an uppercase letter. QName comparison is
     * case-sensitive, so an element spelled scoutingOperation would not equal the name that
     * createScoutingOperation(ScoutingOperation) stamps.
     */
    private final static QName _ScoutingOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "ScoutingOperation");
    /**
     * Read by createAlertIgnoreRule(AlertIgnoreRule). It is distinct from ignoreRules, which names
     * the collection wrapper.
     */
    private final static QName _AlertIgnoreRule_QNAME = new QName(
            "http://api.wellatec.com/v3", "alertIgnoreRule");
    /**
     * Names wrapped CalculatedMeasurement values. Only createCalculatedMeasurement reads it.
     */
    private final static QName _CalculatedMeasurement_QNAME = new QName(
            "http://api.wellatec.com/v3", "calculatedMeasurement");
    /**
     * Used by createYukonBronzeApplication(YukonBronzeApplication). The name is used as it stands.
     */
    private final static QName _YukonBronzeApplication_QNAME = new QName(
            "http://api.wellatec.com/v3", "yukonBronzeApplication");
    /**
     * The local part starts with a capital letter. A tag written soilSamplingOperation would not
     * equal this QName, because comparison is case-sensitive.
     */
    private final static QName _SoilSamplingOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "SoilSamplingOperation");
    /**
     * Element for createHarvestOperationResult(HarvestOperationResult). The nested
     * HarvestVarieties class has no element name here.
     */
    private final static QName _HarvestOperationResult_QNAME = new QName(
            "http://api.wellatec.com/v3", "harvestOperationResult");
    /**
     * Read by createWeatherQuery(WeatherQuery). Only that wrapper uses it.
     */
    private final static QName _WeatherQuery_QNAME = new QName(
            "http://api.wellatec.com/v3", "weatherQuery");
    /**
     * Names the element from createFileActivity(FileActivity). It is independent of the file and
     * fileTransfer names.
     */
    private final static QName _FileActivity_QNAME = new QName(
            "http://api.wellatec.com/v3", "fileActivity");
    /**
     * Used by createTankMix(TankMix). tankMixFieldRate and tankMixAssignment share the prefix but
     * are separate QNames.
     */
    private final static QName _TankMix_QNAME = new QName(
            "http://api.wellatec.com/v3", "tankMix");
    /**
     * Element name for createWeatherSensorMeasurement(WeatherSensorMeasurement).
     */
    private final static QName _WeatherSensorMeasurement_QNAME = new QName(
            "http://api.wellatec.com/v3", "weatherSensorMeasurement");
    /**
     * Read by createClientLicense(ClientLicense). It is separate from both the client and license
     * elements.
     */
    private final static QName _ClientLicense_QNAME = new QName(
            "http://api.wellatec.com/v3", "clientLicense");
    /**
     * Names wrapped Displays values. It is the plural counterpart of the display constant declared
     * near the top.
     */
    private final static QName _Displays_QNAME = new QName(
            "http://api.wellatec.com/v3", "displays");
    /**
     * Used by createEngineHours(EngineHours). EngineHoursCollection has no element name in this
     * factory.
     */
    private final static QName _EngineHours_QNAME = new QName(
            "http://api.wellatec.com/v3", "engineHours");
    /**
     * Element name for createCropPlans(CropPlans). The singular cropPlan constant is declared
     * further down.
     */
    private final static QName _CropPlans_QNAME = new QName(
            "http://api.wellatec.com/v3", "cropPlans");
    /**
     * Read by createFlagCategory(FlagCategory). The plural flagCategories has its own constant.
     */
    private final static QName _FlagCategory_QNAME = new QName(
            "http://api.wellatec.com/v3", "flagCategory");
    /**
     * Names the element from createBreadcrumb(Breadcrumb). The nested Breadcrumb.MachineState has
     * no element name.
     */
    private final static QName _Breadcrumb_QNAME = new QName(
            "http://api.wellatec.com/v3", "breadcrumb");
    /**
     * Used by createOffsets(Offsets). Only that wrapper reads it.
     */
    private final static QName _Offsets_QNAME = new QName(
            "http://api.wellatec.com/v3", "offsets");
    /**
     * Element name for createLocations(Locations). The singular location constant belongs to
     * createLocation(Location) in the later block.
     */
    private final static QName _Locations_QNAME = new QName(
            "http://api.wellatec.com/v3", "locations");
    /**
     * Read only by createMachines(Machines). It is the plural of the machine element and never
     * equal to it.
     */
    private final static QName _Machines_QNAME = new QName(
            "http://api.wellatec.com/v3", "machines");
    /**
     * Names wrapped Organizations values. The singular organization constant is near the top.
     */
    private final static QName _Organizations_QNAME = new QName(
            "http://api.wellatec.com/v3", "organizations");
    /**
     * Used by createPreventativeMaintenanceAlert(PreventativeMaintenanceAlert).
     */
    private final static QName _PreventativeMaintenanceAlert_QNAME = new QName(
            "http://api.wellatec.com/v3", "preventativeMaintenanceAlert");
    /**
     * Element name for createUser(User). Only that wrapper reads it.
     */
    private final static QName _User_QNAME = new QName(
            "http://api.wellatec.com/v3", "user");
    /**
     * Read by createQuantity(Quantity). A rename here moves every wrapped quantity to the new tag.
     */
    private final static QName _Quantity_QNAME = new QName(
            "http://api.wellatec.com/v3", "quantity");
    /**
     * Names the element from createMachineCategory(MachineCategory). It is the singular of
     * machineCategories.
     */
    private final static QName _MachineCategory_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineCategory");
    /**
     * Used by createMaintenanceLog(MaintenanceLog). It is separate from repairLog.
     */
    private final static QName _MaintenanceLog_QNAME = new QName(
            "http://api.wellatec.com/v3", "maintenanceLog");
    /**
     * Element name for createTerminal(Terminal). Terminal.OwningOrganization is scoped to Terminal
     * and uses its own constant further down.
     */
    private final static QName _Terminal_QNAME = new QName(
            "http://api.wellatec.com/v3", "terminal");
    /**
     * Read by createApiCatalog(ApiCatalog). Only that wrapper uses it.
     */
    private final static QName _ApiCatalog_QNAME = new QName(
            "http://api.wellatec.com/v3", "apiCatalog");
    /**
     * Another local part that starts with a capital letter. Documents must spell it exactly this
     * way for its QName to be equal to the one createTransportOperation(TransportOperation) uses.
     */
    private final static QName _TransportOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "TransportOperation");
    /**
     * Names wrapped GenericNote values. The plural genericNotes has a separate constant.
     */
    private final static QName _GenericNote_QNAME = new QName(
            "http://api.wellatec.com/v3", "genericNote");
    /**
     * Used by createProbe(Probe). Only that wrapper reads it.
     */
    private final static QName _Probe_QNAME = new QName(
            "http://api.wellatec.com/v3", "probe");
    /**
     * Element name for createMaintenanceAlertDefinition(MaintenanceAlertDefinition).
     */
    private final static QName _MaintenanceAlertDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "maintenanceAlertDefinition");
    /**
     * Read by createPossibleAnswers(PossibleAnswers). The singular possibleAnswer appears further
     * down.
     */
    private final static QName _PossibleAnswers_QNAME = new QName(
            "http://api.wellatec.com/v3", "possibleAnswers");
    /**
     * Names the element from createOauthToken(OauthToken). The name is used as it stands.
     */
    private final static QName _OauthToken_QNAME = new QName(
            "http://api.wellatec.com/v3", "oauthToken");
    /**
     * Read by createEnergySavings(TerminalEnergySavings). The class is TerminalEnergySavings, but
     * the element is simply energySavings, so the method name follows the element and not the
     * class.
     */
    private final static QName _EnergySavings_QNAME = new QName(
            "http://api.wellatec.com/v3", "energySavings");
    /**
     * Used by createSeasonalFieldPlan(SeasonalFieldPlan). Only that wrapper reads it.
     */
    private final static QName _SeasonalFieldPlan_QNAME = new QName(
            "http://api.wellatec.com/v3", "seasonalFieldPlan");
    /**
     * Read by createEngineState(Byte). This element wraps a java.lang.Byte rather than a bound
     * class, so its content is a single byte value.
     */
    private final static QName _EngineState_QNAME = new QName(
            "http://api.wellatec.com/v3", "engineState");
    /**
     * Element name for createDisplayApplicationParameter(DisplayApplicationParameter). The plural
     * name has its own constant.
     */
    private final static QName _DisplayApplicationParameter_QNAME = new QName(
            "http://api.wellatec.com/v3", "displayApplicationParameter");
    /**
     * Names wrapped StreamSessions values. The singular StreamSession class has no element name
     * here.
     */
    private final static QName _StreamSessions_QNAME = new QName(
            "http://api.wellatec.com/v3", "streamSessions");
    /**
     * Used by createGrowthStage(GrowthStage). It is unrelated to the Stage class, which has no
     * element name.
     */
    private final static QName _GrowthStage_QNAME = new QName(
            "http://api.wellatec.com/v3", "growthStage");
    /**
     * Element name for createMachineStylePreferences(MachineStylePreferences).
     */
    private final static QName _MachineStylePreferences_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineStylePreferences");
    /**
     * Read by createBoundary(Boundary). The plural Boundaries class has no element constant.
     */
    private final static QName _Boundary_QNAME = new QName(
            "http://api.wellatec.com/v3", "boundary");
    /**
     * Names the element from createRecommendedTimeZone(RecommendedTimeZone).
     */
    private final static QName _RecommendedTimeZone_QNAME = new QName(
            "http://api.wellatec.com/v3", "recommendedTimeZone");
    /**
     * Used by createTankMixFieldRate(TankMixFieldRate). It is separate from the plain fieldRate
     * name.
     */
    private final static QName _TankMixFieldRate_QNAME = new QName(
            "http://api.wellatec.com/v3", "tankMixFieldRate");
    /**
     * Element name for createReportPreference(ReportPreference). It is distinct from the plain
     * preference element.
     */
    private final static QName _ReportPreference_QNAME = new QName(
            "http://api.wellatec.com/v3", "reportPreference");
    /**
     * Read by createResourceShare(ResourceShare). It is separate from both resource and
     * granularShare.
     */
    private final static QName _ResourceShare_QNAME = new QName(
            "http://api.wellatec.com/v3", "resourceShare");
    /**
     * Names wrapped FieldconnectNote values. The lowercase c in the middle must match exactly,
     * because comparison is case-sensitive.
     */
    private final static QName _FieldconnectNote_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldconnectNote");
    /**
     * Used by createHarvestOperation(HarvestOperation). Only that wrapper reads it.
     */
    private final static QName _HarvestOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "harvestOperation");
    /**
     * Element name for createFieldOperationMachine(FieldOperationMachine).
     */
    private final static QName _FieldOperationMachine_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldOperationMachine");
    /**
     * Read by createDropDownElement(DropDownElement). Only that wrapper uses it.
     */
    private final static QName _DropDownElement_QNAME = new QName(
            "http://api.wellatec.com/v3", "dropDownElement");
    /**
     * Names the element from createAlertDefinition(AlertDefinition). The custom, sensor, geofence
     * and maintenance variants each have their own constant.
     */
    private final static QName _AlertDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "alertDefinition");
    /**
     * Used by createRemovalResource(RemovalResource). It is separate from the resource element.
     */
    private final static QName _RemovalResource_QNAME = new QName(
            "http://api.wellatec.com/v3", "removalResource");
    /**
     * Element name for createMaintenancePlan(MaintenancePlan). Its interval and transfer
     * companions have their own names.
     */
    private final static QName _MaintenancePlan_QNAME = new QName(
            "http://api.wellatec.com/v3", "maintenancePlan");
    /**
     * Read by createLicense(License). The plural Licenses class is only created empty and has no
     * element name.
     */
    private final static QName _License_QNAME = new QName(
            "http://api.wellatec.com/v3", "license");
    /**
     * Names wrapped SensorReading values. Only createSensorReading reads it.
     */
    private final static QName _SensorReading_QNAME = new QName(
            "http://api.wellatec.com/v3", "sensorReading");
    /**
     * The constructor call spans two lines only for width; the local part is the single string
     * literal that
     * createFuelAndUtilizationMachineReportCreationEvent(FuelAndUtilizationMachineReportCreationEvent)
     * stamps on its result.
     */
    private final static QName _FuelAndUtilizationMachineReportCreationEvent_QNAME = new QName(
            "http://api.wellatec.com/v3",
            "fuelAndUtilizationMachineReportCreationEvent");
    /**
     * Used by createFuelAndUtilizationMachineReport(FuelAndUtilizationMachineReport). The
     * creation-event name above is a separate, longer element.
     */
    private final static QName _FuelAndUtilizationMachineReport_QNAME = new QName(
            "http://api.wellatec.com/v3", "fuelAndUtilizationMachineReport");
    /**
     * Element name for createBusinessActivities(BusinessActivities). The singular BusinessActivity
     * class has no element constant.
     */
    private final static QName _BusinessActivities_QNAME = new QName(
            "http://api.wellatec.com/v3", "businessActivities");
    /**
     * Read by createProductPackage(ProductPackage). Only that wrapper uses it.
     */
    private final static QName _ProductPackage_QNAME = new QName(
            "http://api.wellatec.com/v3", "productPackage");
    /**
     * Names the element from createCropType(CropType). Only that wrapper reads it.
     */
    private final static QName _CropType_QNAME = new QName(
            "http://api.wellatec.com/v3", "cropType");
    /**
     * Used by createFileResource(FileResource). It is separate from the file element.
     */
    private final static QName _FileResource_QNAME = new QName(
            "http://api.wellatec.com/v3", "fileResource");
    /**
     * Element name for createNotificationDevice(NotificationDevice).
     */
    private final static QName _NotificationDevice_QNAME = new QName(
            "http://api.wellatec.com/v3", "notificationDevice");
    /**
     * Read by createConditionBasedMaintenanceAlert(ConditionBasedMaintenanceAlert).
     */
    private final static QName _ConditionBasedMaintenanceAlert_QNAME = new QName(
            "http://api.wellatec.com/v3", "conditionBasedMaintenanceAlert");
    /**
     * Names wrapped MachineCompanySharing values. It is distinct from machineCompany.
     */
    private final static QName _MachineCompanySharing_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineCompanySharing");
    /**
     * Used by createWhiteGlove(WhiteGlove). The name is used as it stands.
     */
    private final static QName _WhiteGlove_QNAME = new QName(
            "http://api.wellatec.com/v3", "whiteGlove");
    /**
     * Read only by createResource(Resource), which sits in the later block. There is no
     * no-argument Resource creator, so the value must be built elsewhere.
     */
    private final static QName _Resource_QNAME = new QName(
            "http://api.wellatec.com/v3", "resource");
    /**
     * Element name for createReferenceProduct(ReferenceProduct). Product itself has no element
     * constant.
     */
    private final static QName _ReferenceProduct_QNAME = new QName(
            "http://api.wellatec.com/v3", "referenceProduct");
    /**
     * Names the element from createEquipment(Equipment). Only that wrapper reads it.
     */
    private final static QName _Equipment_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipment");
    /**
     * Used by createApiInfo(ApiInfo). Only that wrapper reads it.
     */
    private final static QName _ApiInfo_QNAME = new QName(
            "http://api.wellatec.com/v3", "apiInfo");
    /**
     * Element name for createFieldRate(FieldRate). It is separate from tankMixFieldRate.
     */
    private final static QName _FieldRate_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldRate");
    /**
     * Read by createEmailAddresses(EmailAddresses). The singular emailAddress is declared further
     * down.
     */
    private final static QName _EmailAddresses_QNAME = new QName(
            "http://api.wellatec.com/v3", "emailAddresses");
    /**
     * Names wrapped Notification values. The grouped and minimized forms differ:
     * MinimizedNotification has no element name here.
     */
    private final static QName _Notification_QNAME = new QName(
            "http://api.wellatec.com/v3", "notification");
    /**
     * Used by createTillageOperation(TillageOperation). Its local part starts lowercase.
     */
    private final static QName _TillageOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "tillageOperation");
    /**
     * Element name for createModularTelematicsGateway(ModularTelematicsGateway). Its nested
     * Credentials class has no element.
     */
    private final static QName _ModularTelematicsGateway_QNAME = new QName(
            "http://api.wellatec.com/v3", "modularTelematicsGateway");
    /**
     * Read by createGeofenceAlertDefinition(GeofenceAlertDefinition).
     */
    private final static QName _GeofenceAlertDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "geofenceAlertDefinition");
    /**
     * Names the element from createDefinedTypeRepresentation(DefinedTypeRepresentation). The value
     * variant is the very first constant.
     */
    private final static QName _DefinedTypeRepresentation_QNAME = new QName(
            "http://api.wellatec.com/v3", "definedTypeRepresentation");
    /**
     * Used by createFieldOperationMeasurement(FieldOperationMeasurement).
     */
    private final static QName _FieldOperationMeasurement_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldOperationMeasurement");
    /**
     * Element name for createGroup(Group). It is distinct from machineGroup and roleGroup;
     * RoleGroup has no element at all.
     */
    private final static QName _Group_QNAME = new QName(
            "http://api.wellatec.com/v3", "group");
    /**
     * Read by createHibernateThreshold(TerminalLowVoltageHibernateThreshold). The element name
     * drops the Terminal and LowVoltage parts that the class name carries.
     */
    private final static QName _HibernateThreshold_QNAME = new QName(
            "http://api.wellatec.com/v3", "hibernateThreshold");
    /**
     * Names wrapped Addresses values. It is separate from address and addressFormat.
     */
    private final static QName _Addresses_QNAME = new QName(
            "http://api.wellatec.com/v3", "addresses");
    /**
     * Used by createDealerAuthorization(DealerAuthorization). Only that wrapper reads it.
     */
    private final static QName _DealerAuthorization_QNAME = new QName(
            "http://api.wellatec.com/v3", "dealerAuthorization");
    /**
     * Element name for createReadingTypes(ReadingTypes). Only that wrapper reads it.
     */
    private final static QName _ReadingTypes_QNAME = new QName(
            "http://api.wellatec.com/v3", "readingTypes");
    /**
     * Read by createHoursOfOperation(HoursOfOperation). Only that wrapper uses it.
     */
    private final static QName _HoursOfOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "hoursOfOperation");
    /**
     * Names the element from createCustomAlertDefinition(CustomAlertDefinition). The plain
     * customAlert name is separate.
     */
    private final static QName _CustomAlertDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "customAlertDefinition");
    /**
     * Used by createCropSystems(CropSystems). The singular cropSystem is declared further down.
     */
    private final static QName _CropSystems_QNAME = new QName(
            "http://api.wellatec.com/v3", "cropSystems");
    /**
     * Element name for createMachineUtilization(MachineUtilization).
     */
    private final static QName _MachineUtilization_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineUtilization");
    /**
     * Read by createExceptionDetail(ExceptionDetail). Only that wrapper reads it.
     */
    private final static QName _ExceptionDetail_QNAME = new QName(
            "http://api.wellatec.com/v3", "exceptionDetail");
    /**
     * Names wrapped MachineMeasurementDefinition values. Its six nested classes have no element
     * names in this factory.
     */
    private final static QName _MachineMeasurementDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineMeasurementDefinition");
    /**
     * Used by createNotificationEventTypes(NotificationEventTypes).
     */
    private final static QName _NotificationEventTypes_QNAME = new QName(
            "http://api.wellatec.com/v3", "notificationEventTypes");
    /**
     * Element name for createCropPlan(CropPlan). It is the singular of cropPlans.
     */
    private final static QName _CropPlan_QNAME = new QName(
            "http://api.wellatec.com/v3", "cropPlan");
    /**
     * Read by createNutrientAdviceResponse(NutrientAdviceResponse). It pairs with the request
     * element near the top.
     */
    private final static QName _NutrientAdviceResponse_QNAME = new QName(
            "http://api.wellatec.com/v3", "nutrientAdviceResponse");
    /**
     * Names the element from createAwsSecurityToken(AwsSecurityToken). The name is used as it
     * stands.
     */
    private final static QName _AwsSecurityToken_QNAME = new QName(
            "http://api.wellatec.com/v3", "awsSecurityToken");
    /**
     * Used by createGroupedNotifications(GroupedNotifications). The response variant has its own
     * constant.
     */
    private final static QName _GroupedNotifications_QNAME = new QName(
            "http://api.wellatec.com/v3", "groupedNotifications");
    /**
     * Element name for createSeedingOperationResult(SeedingOperationResult).
     */
    private final static QName _SeedingOperationResult_QNAME = new QName(
            "http://api.wellatec.com/v3", "seedingOperationResult");
    /**
     * Read by createEquipmentApexTypes(EquipmentApexTypes). It is the plural of equipmentApexType.
     */
    private final static QName _EquipmentApexTypes_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentApexTypes");
    /**
     * Names wrapped Partner values. It is separate from partnership.
     */
    private final static QName _Partner_QNAME = new QName(
            "http://api.wellatec.com/v3", "partner");
    /**
     * Used by createOrganizationMergers(OrganizationMergers). The singular organizationMerge
     * appears further down.
     */
    private final static QName _OrganizationMergers_QNAME = new QName(
            "http://api.wellatec.com/v3", "organizationMergers");
    /**
     * Element name for createOrganizationPreferences(OrganizationPreferences).
     */
    private final static QName _OrganizationPreferences_QNAME = new QName(
            "http://api.wellatec.com/v3", "organizationPreferences");
    /**
     * Read by createServiceAction(ServiceAction). Only that wrapper reads it.
     */
    private final static QName _ServiceAction_QNAME = new QName(
            "http://api.wellatec.com/v3", "serviceAction");
    /**
     * Names the element from createFieldStream(FieldStream). Only that wrapper reads it.
     */
    private final static QName _FieldStream_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldStream");
    /**
     * Read only by createOperation(Operation) in the later block. No empty Operation creator
     * exists here, so callers must supply the value.
     */
    private final static QName _Operation_QNAME = new QName(
            "http://api.wellatec.com/v3", "operation");
    /**
     * Used by createCropSystem(CropSystem). Only that wrapper reads it.
     */
    private final static QName _CropSystem_QNAME = new QName(
            "http://api.wellatec.com/v3", "cropSystem");
    /**
     * Element name for createAddress(Address). AddressElement has no element constant.
     */
    private final static QName _Address_QNAME = new QName(
            "http://api.wellatec.com/v3", "address");
    /**
     * Read by createFieldAccessPoint(FieldAccessPoint). Only that wrapper uses it.
     */
    private final static QName _FieldAccessPoint_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldAccessPoint");
    /**
     * Names wrapped AddressFormat values. AddressFormatElement has no element constant.
     */
    private final static QName _AddressFormat_QNAME = new QName(
            "http://api.wellatec.com/v3", "addressFormat");
    /**
     * Used by createStaff(Staff). Only that wrapper reads it.
     */
    private final static QName _Staff_QNAME = new QName(
            "http://api.wellatec.com/v3", "staff");
    /**
     * Element name for createContributedMapLayerSummary(ContributedMapLayerSummary).
     */
    private final static QName _ContributedMapLayerSummary_QNAME = new QName(
            "http://api.wellatec.com/v3", "contributedMapLayerSummary");
    /**
     * Read by createVariableRepresentation(VariableRepresentation). Its description and value
     * variants have their own names.
     */
    private final static QName _VariableRepresentation_QNAME = new QName(
            "http://api.wellatec.com/v3", "variableRepresentation");
    /**
     * Names the element from createSoilMoistureMeasurement(SoilMoistureMeasurement).
     */
    private final static QName _SoilMoistureMeasurement_QNAME = new QName(
            "http://api.wellatec.com/v3", "soilMoistureMeasurement");
    /**
     * Used by createReportedLocation(ReportedLocation). It is separate from location.
     */
    private final static QName _ReportedLocation_QNAME = new QName(
            "http://api.wellatec.com/v3", "reportedLocation");
    /**
     * Element name for createUniversalTelematicsGateway(UniversalTelematicsGateway).
     */
    private final static QName _UniversalTelematicsGateway_QNAME = new QName(
            "http://api.wellatec.com/v3", "universalTelematicsGateway");
    /**
     * Read by createLocationInformation(LocationInformation). Only that wrapper reads it.
     */
    private final static QName _LocationInformation_QNAME = new QName(
            "http://api.wellatec.com/v3", "locationInformation");
    /**
     * This local part begins with a capital letter as well. The case must be kept exactly for the
     * name that createMowingOperation(MowingOperation) stamps to match documents.
     */
    private final static QName _MowingOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "MowingOperation");
    /**
     * Read by createLowVoltage(TerminalLowVoltage). The element omits the Terminal prefix that the
     * class name has.
     */
    private final static QName _LowVoltage_QNAME = new QName(
            "http://api.wellatec.com/v3", "lowVoltage");
    /**
     * Names wrapped Variety values. It is separate from referenceVariety.
     */
    private final static QName _Variety_QNAME = new QName(
            "http://api.wellatec.com/v3", "variety");
    /**
     * Used by createSetupFileTemplate(SetupFileTemplate). Only that wrapper reads it.
     */
    private final static QName _SetupFileTemplate_QNAME = new QName(
            "http://api.wellatec.com/v3", "setupFileTemplate");
    /**
     * Element name for createWirelessRadio(WirelessRadio). Only that wrapper reads it.
     */
    private final static QName _WirelessRadio_QNAME = new QName(
            "http://api.wellatec.com/v3", "wirelessRadio");
    /**
     * Split over two lines only for width. This is the name stamped by
     * createModularTelematicsGatewayApplicationParameters(ModularTelematicsGatewayApplicationParameters).
     */
    private final static QName _ModularTelematicsGatewayApplicationParameters_QNAME = new QName(
            "http://api.wellatec.com/v3",
            "modularTelematicsGatewayApplicationParameters");
    /**
     * Read by createRole(Role). The plural roles has its own constant.
     */
    private final static QName _Role_QNAME = new QName(
            "http://api.wellatec.com/v3", "role");
    /**
     * Names the element from createEventDefinition(EventDefinition). Only that wrapper reads it.
     */
    private final static QName _EventDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "eventDefinition");
    /**
     * Used by createDisplayApplication(DisplayApplication). Only that wrapper reads it.
     */
    private final static QName _DisplayApplication_QNAME = new QName(
            "http://api.wellatec.com/v3", "displayApplication");
    /**
     * Element name for createEquipmentColor(EquipmentColor). Only that wrapper reads it.
     */
    private final static QName _EquipmentColor_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentColor");
    /**
     * Read by createMachineGroup(MachineGroup). It is the singular of machineGroups.
     */
    private final static QName _MachineGroup_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineGroup");
    /**
     * Names wrapped MaintenanceFile values. Only createMaintenanceFile reads it.
     */
    private final static QName _MaintenanceFile_QNAME = new QName(
            "http://api.wellatec.com/v3", "maintenanceFile");
    /**
     * Used by createMachineCapability(MachineCapability). It is separate from the capability
     * element.
     */
    private final static QName _MachineCapability_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineCapability");
    /**
     * Element name for createAccountIdentifier(AccountIdentifier). Its wrapper is the first
     * one-argument method in the class.
     */
    private final static QName _AccountIdentifier_QNAME = new QName(
            "http://api.wellatec.com/v3", "accountIdentifier");
    /**
     * Read by createOperationPlan(OperationPlan). It is the singular of operationPlans.
     */
    private final static QName _OperationPlan_QNAME = new QName(
            "http://api.wellatec.com/v3", "operationPlan");
    /**
     * Names the element from createEquipmentType(EquipmentType). Only that wrapper reads it.
     */
    private final static QName _EquipmentType_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentType");
    /**
     * Used by createMeasurement(Measurement). The typed MeasurementAs classes have no element
     * names of their own.
     */
    private final static QName _Measurement_QNAME = new QName(
            "http://api.wellatec.com/v3", "measurement");
    /**
     * Element name for createGenericNotes(GenericNotes). Only that wrapper reads it.
     */
    private final static QName _GenericNotes_QNAME = new QName(
            "http://api.wellatec.com/v3", "genericNotes");
    /**
     * Read by createDisplayApplicationParameters(DisplayApplicationParameters).
     */
    private final static QName _DisplayApplicationParameters_QNAME = new QName(
            "http://api.wellatec.com/v3", "displayApplicationParameters");
    /**
     * Read only by createAuditable(Auditable), which sits in the later block; there is no empty
     * Auditable creator in this factory.
     */
    private final static QName _Auditable_QNAME = new QName(
            "http://api.wellatec.com/v3", "auditable");
    /**
     * Names wrapped Chemical values. ChemicalType has no element constant.
     */
    private final static QName _Chemical_QNAME = new QName(
            "http://api.wellatec.com/v3", "chemical");
    /**
     * Used by createYukonBronzeApplicationParameters(YukonBronzeApplicationParameters).
     */
    private final static QName _YukonBronzeApplicationParameters_QNAME = new QName(
            "http://api.wellatec.com/v3", "yukonBronzeApplicationParameters");
    /**
     * Element name for createRxResource(RxResource). The name is used as it stands.
     */
    private final static QName _RxResource_QNAME = new QName(
            "http://api.wellatec.com/v3", "rxResource");
    /**
     * Read by createMobileDevice(MobileDevice). Only that wrapper reads it.
     */
    private final static QName _MobileDevice_QNAME = new QName(
            "http://api.wellatec.com/v3", "mobileDevice");
    /**
     * Names the element from createPossibleAnswer(PossibleAnswer). It is the singular of
     * possibleAnswers.
     */
    private final static QName _PossibleAnswer_QNAME = new QName(
            "http://api.wellatec.com/v3", "possibleAnswer");
    /**
     * Used by createProductAssignment(ProductAssignment). Only that wrapper reads it.
     */
    private final static QName _ProductAssignment_QNAME = new QName(
            "http://api.wellatec.com/v3", "productAssignment");
    /**
     * Element name for createProductCompany(ProductCompany). Only that wrapper reads it.
     */
    private final static QName _ProductCompany_QNAME = new QName(
            "http://api.wellatec.com/v3", "productCompany");
    /**
     * Read by createUnitOfMeasurement(UnitOfMeasurement). Only that wrapper reads it.
     */
    private final static QName _UnitOfMeasurement_QNAME = new QName(
            "http://api.wellatec.com/v3", "unitOfMeasurement");
    /**
     * Read by createSleepMode(TerminalSleepMode). The element drops the Terminal prefix of the
     * class name.
     */
    private final static QName _SleepMode_QNAME = new QName(
            "http://api.wellatec.com/v3", "sleepMode");
    /**
     * Names wrapped ProfileState values. Only createProfileState reads it.
     */
    private final static QName _ProfileState_QNAME = new QName(
            "http://api.wellatec.com/v3", "profileState");
    /**
     * Used by createPreference(Preference). It is separate from reportPreference and the
     * notification preferences names.
     */
    private final static QName _Preference_QNAME = new QName(
            "http://api.wellatec.com/v3", "preference");
    /**
     * Element name for createGeofence(Geofence). Only that wrapper reads it.
     */
    private final static QName _Geofence_QNAME = new QName(
            "http://api.wellatec.com/v3", "geofence");
    /**
     * Read by createMaintenancePlanInterval(MaintenancePlanInterval).
     */
    private final static QName _MaintenancePlanInterval_QNAME = new QName(
            "http://api.wellatec.com/v3", "maintenancePlanInterval");
    /**
     * Names the element from createNoun(Noun). Only that wrapper reads it.
     */
    private final static QName _Noun_QNAME = new QName(
            "http://api.wellatec.com/v3", "noun");
    /**
     * Used by createRxResourceStatus(RxResourceStatus). Only that wrapper reads it.
     */
    private final static QName _RxResourceStatus_QNAME = new QName(
            "http://api.wellatec.com/v3", "rxResourceStatus");
    /**
     * Element name for createTerminals(Terminals). It is the plural of terminal.
     */
    private final static QName _Terminals_QNAME = new QName(
            "http://api.wellatec.com/v3", "terminals");
    /**
     * Read by createNotificationEventSeverities(NotificationEventSeverities).
     */
    private final static QName _NotificationEventSeverities_QNAME = new QName(
            "http://api.wellatec.com/v3", "notificationEventSeverities");
    /**
     * Names wrapped BreadcrumbConfiguration values. Only that wrapper reads it.
     */
    private final static QName _BreadcrumbConfiguration_QNAME = new QName(
            "http://api.wellatec.com/v3", "breadcrumbConfiguration");
    /**
     * Used by createTelematicsMessage(TelematicsMessage). The plural telematicsMessages has its
     * own constant.
     */
    private final static QName _TelematicsMessage_QNAME = new QName(
            "http://api.wellatec.com/v3", "telematicsMessage");
    /**
     * Read by createSimInformation(TerminalSimInformation). Here too the element name lacks the
     * Terminal prefix.
     */
    private final static QName _SimInformation_QNAME = new QName(
            "http://api.wellatec.com/v3", "simInformation");
    /**
     * Element name for createUserMerge(UserMerge). The audit variant has a separate constant.
     */
    private final static QName _UserMerge_QNAME = new QName(
            "http://api.wellatec.com/v3", "userMerge");
    /**
     * Read by createManagementZone(ManagementZone). Only that wrapper reads it.
     */
    private final static QName _ManagementZone_QNAME = new QName(
            "http://api.wellatec.com/v3", "managementZone");
    /**
     * Names the element from createFarm(Farm). The plural Farms class has no element constant.
     */
    private final static QName _Farm_QNAME = new QName(
            "http://api.wellatec.com/v3", "farm");
    /**
     * Used by createMetadata(Metadata). Only that wrapper reads it.
     */
    private final static QName _Metadata_QNAME = new QName(
            "http://api.wellatec.com/v3", "metadata");
    /**
     * Element name for createExtent(Extent). MapExtent has no element constant.
     */
    private final static QName _Extent_QNAME = new QName(
            "http://api.wellatec.com/v3", "extent");
    /**
     * Read by createMeasurementState(MeasurementState). Only that wrapper reads it.
     */
    private final static QName _MeasurementState_QNAME = new QName(
            "http://api.wellatec.com/v3", "measurementState");
    /**
     * Names wrapped LandmarkType values. Only createLandmarkType reads it.
     */
    private final static QName _LandmarkType_QNAME = new QName(
            "http://api.wellatec.com/v3", "landmarkType");
    /**
     * Used by createContributedMapLayer(ContributedMapLayer). Its status and summary variants have
     * their own names.
     */
    private final static QName _ContributedMapLayer_QNAME = new QName(
            "http://api.wellatec.com/v3", "contributedMapLayer");
    /**
     * Element name for createCropSeason(CropSeason). Only that wrapper reads it.
     */
    private final static QName _CropSeason_QNAME = new QName(
            "http://api.wellatec.com/v3", "cropSeason");
    /**
     * Read by createCustomAlert(CustomAlert). Only that wrapper reads it.
     */
    private final static QName _CustomAlert_QNAME = new QName(
            "http://api.wellatec.com/v3", "customAlert");
    /**
     * Names the element from createGroupedNotificationsResponse(GroupedNotificationsResponse).
     */
    private final static QName _GroupedNotificationsResponse_QNAME = new QName(
            "http://api.wellatec.com/v3", "groupedNotificationsResponse");
    /**
     * Used by createSchedule(Schedule). scheduleEvent is a separate element.
     */
    private final static QName _Schedule_QNAME = new QName(
            "http://api.wellatec.com/v3", "schedule");
    /**
     * Read only by createLocation(Location) in the later block; the factory has no empty Location
     * creator.
     */
    private final static QName _Location_QNAME = new QName(
            "http://api.wellatec.com/v3", "location");
    /**
     * Element name for createEquipmentModel(EquipmentModel). It is the singular of
     * equipmentModels.
     */
    private final static QName _EquipmentModel_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentModel");
    /**
     * Read by createRepairLog(RepairLog). Only that wrapper reads it.
     */
    private final static QName _RepairLog_QNAME = new QName(
            "http://api.wellatec.com/v3", "repairLog");
    /**
     * Names wrapped Gateway values. The nested Gateway.Credentials has no element name.
     */
    private final static QName _Gateway_QNAME = new QName(
            "http://api.wellatec.com/v3", "gateway");
    /**
     * Used by createOrganizationMerge(OrganizationMerge). It is the singular of
     * organizationMergers.
     */
    private final static QName _OrganizationMerge_QNAME = new QName(
            "http://api.wellatec.com/v3", "organizationMerge");
    /**
     * Element name for createOperationPlans(OperationPlans). Only that wrapper reads it.
     */
    private final static QName _OperationPlans_QNAME = new QName(
            "http://api.wellatec.com/v3", "operationPlans");
    /**
     * Read by createUserMergeAudit(UserMergeAudit). The plural UserMergeAudits class has no
     * element constant.
     */
    private final static QName _UserMergeAudit_QNAME = new QName(
            "http://api.wellatec.com/v3", "userMergeAudit");
    /**
     * Names the element from createPermission(Permission). It is the singular of permissions.
     */
    private final static QName _Permission_QNAME = new QName(
            "http://api.wellatec.com/v3", "permission");
    /**
     * Used by createUserPushApplication(UserPushApplication). PushApplication has no element
     * constant.
     */
    private final static QName _UserPushApplication_QNAME = new QName(
            "http://api.wellatec.com/v3", "userPushApplication");
    /**
     * Element name for createContributionDefinition(ContributionDefinition).
     * ContributionDefinitionDetails has no element.
     */
    private final static QName _ContributionDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "contributionDefinition");
    /**
     * Read by createPrescriptionAssignment(PrescriptionAssignment). Only that wrapper reads it.
     */
    private final static QName _PrescriptionAssignment_QNAME = new QName(
            "http://api.wellatec.com/v3", "prescriptionAssignment");
    /**
     * Names wrapped GuidanceLine values. ABLine, ABCurve, AdaptiveCurve and CircleTrack have no
     * element names here.
     */
    private final static QName _GuidanceLine_QNAME = new QName(
            "http://api.wellatec.com/v3", "guidanceLine");
    /**
     * Used by createTankMixAssignment(TankMixAssignment). Only that wrapper reads it.
     */
    private final static QName _TankMixAssignment_QNAME = new QName(
            "http://api.wellatec.com/v3", "tankMixAssignment");
    /**
     * Element name for createScheduleEvent(ScheduleEvent). Only that wrapper reads it.
     */
    private final static QName _ScheduleEvent_QNAME = new QName(
            "http://api.wellatec.com/v3", "scheduleEvent");
    /**
     * Read by createDuration(TerminalLowVoltageDuration). The element is simply duration, so any
     * caller that builds this tag has to go through that class.
     */
    private final static QName _Duration_QNAME = new QName(
            "http://api.wellatec.com/v3", "duration");
    /**
     * Names the element from createTillageType(TillageType). Only that wrapper reads it.
     */
    private final static QName _TillageType_QNAME = new QName(
            "http://api.wellatec.com/v3", "tillageType");
    /**
     * Used by createClientApp(ClientApp). Only that wrapper reads it.
     */
    private final static QName _ClientApp_QNAME = new QName(
            "http://api.wellatec.com/v3", "clientApp");
    /**
     * Element name for createTerminalSettings(TerminalSettings). Only that wrapper reads it.
     */
    private final static QName _TerminalSettings_QNAME = new QName(
            "http://api.wellatec.com/v3", "terminalSettings");
    /**
     * Read only by createAlert(Alert) in the later block; no empty Alert creator exists here,
     * though the plural Alerts has one.
     */
    private final static QName _Alert_QNAME = new QName(
            "http://api.wellatec.com/v3", "alert");
    /**
     * Names wrapped EquipmentModels values. Only that wrapper reads it.
     */
    private final static QName _EquipmentModels_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentModels");
    /**
     * Used by createMachineCompany(MachineCompany). Only that wrapper reads it.
     */
    private final static QName _MachineCompany_QNAME = new QName(
            "http://api.wellatec.com/v3", "machineCompany");
    /**
     * Element name for createTerminalInvite(TerminalInvite). Only that wrapper reads it.
     */
    private final static QName _TerminalInvite_QNAME = new QName(
            "http://api.wellatec.com/v3", "terminalInvite");
    /**
     * Read by createClient(Client). The plural Clients class has no element constant.
     */
    private final static QName _Client_QNAME = new QName(
            "http://api.wellatec.com/v3", "client");
    /**
     * Names the element from createDiagnosticTroubleCodeAlert(DiagnosticTroubleCodeAlert).
     */
    private final static QName _DiagnosticTroubleCodeAlert_QNAME = new QName(
            "http://api.wellatec.com/v3", "diagnosticTroubleCodeAlert");
    /**
     * Used by createDistanceTraveled(DistanceTraveled). DistanceTraveledHistory has no element
     * constant.
     */
    private final static QName _DistanceTraveled_QNAME = new QName(
            "http://api.wellatec.com/v3", "distanceTraveled");
    /**
     * Element name for createFieldOperationMapImage(FieldOperationMapImage).
     */
    private final static QName _FieldOperationMapImage_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldOperationMapImage");
    /**
     * Read by createFieldOperationType(FieldOperationType). Only that wrapper reads it.
     */
    private final static QName _FieldOperationType_QNAME = new QName(
            "http://api.wellatec.com/v3", "fieldOperationType");
    /**
     * Names wrapped TelematicsMessages values. It is the plural of telematicsMessage.
     */
    private final static QName _TelematicsMessages_QNAME = new QName(
            "http://api.wellatec.com/v3", "telematicsMessages");
    /**
     * Used by createRoles(Roles). Only that wrapper reads it.
     */
    private final static QName _Roles_QNAME = new QName(
            "http://api.wellatec.com/v3", "roles");
    /**
     * Element name for createMaintenanceOptionGroup(MaintenanceOptionGroup). Its nested
     * ModelOption has no element.
     */
    private final static QName _MaintenanceOptionGroup_QNAME = new QName(
            "http://api.wellatec.com/v3", "maintenanceOptionGroup");
    /**
     * Read by createYukonBronze(YukonBronze). The nested Credentials class has no element
     * constant.
     */
    private final static QName _YukonBronze_QNAME = new QName(
            "http://api.wellatec.com/v3", "yukonBronze");
    /**
     * Names the element from createContributionActivation(ContributionActivation).
     */
    private final static QName _ContributionActivation_QNAME = new QName(
            "http://api.wellatec.com/v3", "contributionActivation");
    /**
     * Used by createLocalizedText(LocalizedText). It is the singular of localizedTexts.
     */
    private final static QName _LocalizedText_QNAME = new QName(
            "http://api.wellatec.com/v3", "localizedText");
    /**
     * Element name for createVariableRepresentationDescription(VariableRepresentationDescription).
     */
    private final static QName _VariableRepresentationDescription_QNAME = new QName(
            "http://api.wellatec.com/v3", "variableRepresentationDescription");
    /**
     * Read by createDiagnosticTroubleCodeAlertDefinition(DiagnosticTroubleCodeAlertDefinition).
     */
    private final static QName _DiagnosticTroubleCodeAlertDefinition_QNAME = new QName(
            "http://api.wellatec.com/v3", "diagnosticTroubleCodeAlertDefinition");
    /**
     * Names wrapped MapLayer values. MapLegend and MapLegendItem have no element constants.
     */
    private final static QName _MapLayer_QNAME = new QName(
            "http://api.wellatec.com/v3", "mapLayer");
    /**
     * Used by createPhoneNumber(PhoneNumber). It is the singular of phoneNumbers.
     */
    private final static QName _PhoneNumber_QNAME = new QName(
            "http://api.wellatec.com/v3", "phoneNumber");
    /**
     * Element name for createOperationResultImage(OperationResultImage). Only that wrapper reads
     * it.
     */
    private final static QName _OperationResultImage_QNAME = new QName(
            "http://api.wellatec.com/v3", "operationResultImage");
    /**
     * Read by createUserNotificationPreferences(UserNotificationPreferences). Only that wrapper
     * reads it.
     */
    private final static QName _UserNotificationPreferences_QNAME = new QName(
            "http://api.wellatec.com/v3", "userNotificationPreferences");
    /**
     * Names the element from createCropYear(CropYear). Only that wrapper reads it.
     */
    private final static QName _CropYear_QNAME = new QName(
            "http://api.wellatec.com/v3", "cropYear");
    /**
     * Used by createPort(Port). Only that wrapper reads it.
     */
    private final static QName _Port_QNAME = new QName(
            "http://api.wellatec.com/v3", "port");
    /**
     * Element name for createConditioningOperation(ConditioningOperation).
     */
    private final static QName _ConditioningOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "conditioningOperation");
    /**
     * Read by createBalingOperation(BalingOperation). Its local part starts lowercase.
     */
    private final static QName _BalingOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "balingOperation");
    /**
     * Names wrapped IgnoreRules values. It is separate from alertIgnoreRule.
     */
    private final static QName _IgnoreRules_QNAME = new QName(
            "http://api.wellatec.com/v3", "ignoreRules");
    /**
     * Used by createFlagCategories(FlagCategories). Only that wrapper reads it.
     */
    private final static QName _FlagCategories_QNAME = new QName(
            "http://api.wellatec.com/v3", "flagCategories");
    /**
     * Element name for createYukonBronzeApplicationParameter(YukonBronzeApplicationParameter).
     */
    private final static QName _YukonBronzeApplicationParameter_QNAME = new QName(
            "http://api.wellatec.com/v3", "yukonBronzeApplicationParameter");
    /**
     * Read by createTelematicsGatewayApplication(TelematicsGatewayApplication). Only that wrapper
     * reads it.
     */
    private final static QName _TelematicsGatewayApplication_QNAME = new QName(
            "http://api.wellatec.com/v3", "telematicsGatewayApplication");
    /**
     * The four telematics-gateway parameter names here share a long prefix and differ only in
     * their endings. Each is read by exactly one wrapper; this one by
     * createTelematicsGatewayApplicationParameter.
     */
    private final static QName _TelematicsGatewayApplicationParameter_QNAME = new QName(
            "http://api.wellatec.com/v3",
            "telematicsGatewayApplicationParameter");
    /**
     * The plural Parameters element, read by
     * createTelematicsGatewayApplicationParameters(TelematicsGatewayApplicationParameters).
     */
    private final static QName _TelematicsGatewayApplicationParameters_QNAME = new QName(
            "http://api.wellatec.com/v3",
            "telematicsGatewayApplicationParameters");
    /**
     * The singular Value element, read by
     * createTelematicsGatewayApplicationParameterValue(TelematicsGatewayApplicationParameterValue).
     */
    private final static QName _TelematicsGatewayApplicationParameterValue_QNAME = new QName(
            "http://api.wellatec.com/v3",
            "telematicsGatewayApplicationParameterValue");
    /**
     * The plural Values element, read by
     * createTelematicsGatewayApplicationParameterValues(TelematicsGatewayApplicationParameterValues).
     */
    private final static QName _TelematicsGatewayApplicationParameterValues_QNAME = new QName(
            "http://api.wellatec.com/v3",
            "telematicsGatewayApplicationParameterValues");
    /**
     * Names the element from createSetupFileRequest(SetupFileRequest). Only that wrapper reads it.
     */
    private final static QName _SetupFileRequest_QNAME = new QName(
            "http://api.wellatec.com/v3", "setupFileRequest");
    /**
     * Used by createInvitation(Invitation). It is separate from staffInvitation.
     */
    private final static QName _Invitation_QNAME = new QName(
            "http://api.wellatec.com/v3", "invitation");
    /**
     * Element name for createMaintenancePlanTransfer(MaintenancePlanTransfer).
     */
    private final static QName _MaintenancePlanTransfer_QNAME = new QName(
            "http://api.wellatec.com/v3", "maintenancePlanTransfer");
    /**
     * Read by createSensorAlert(SensorAlert). It is separate from sensorAlertDefinition.
     */
    private final static QName _SensorAlert_QNAME = new QName(
            "http://api.wellatec.com/v3", "sensorAlert");
    /**
     * Names wrapped Collection values. The class is this package's Collection; java.util is not
     * imported here.
     */
    private final static QName _Collection_QNAME = new QName(
            "http://api.wellatec.com/v3", "collection");
    /**
     * Used by createEventAssociation(EventAssociation). Only that wrapper reads it.
     */
    private final static QName _EventAssociation_QNAME = new QName(
            "http://api.wellatec.com/v3", "eventAssociation");
    /**
     * Element name for createEquipmentTypes(EquipmentTypes). It is the plural of equipmentType.
     */
    private final static QName _EquipmentTypes_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentTypes");
    /**
     * Read by createEmailAddress(EmailAddress). Only that wrapper reads it.
     */
    private final static QName _EmailAddress_QNAME = new QName(
            "http://api.wellatec.com/v3", "emailAddress");
    /**
     * Names the element from createAssetLocation(AssetLocation). The plural AssetLocations has no
     * element constant.
     */
    private final static QName _AssetLocation_QNAME = new QName(
            "http://api.wellatec.com/v3", "assetLocation");
    /**
     * Used by createVariableRepresentationValue(VariableRepresentationValue).
     */
    private final static QName _VariableRepresentationValue_QNAME = new QName(
            "http://api.wellatec.com/v3", "variableRepresentationValue");
    /**
     * Element name for createSeedingOperation(SeedingOperation). Only that wrapper reads it.
     */
    private final static QName _SeedingOperation_QNAME = new QName(
            "http://api.wellatec.com/v3", "seedingOperation");
    /**
     * Read by createContact(Contact). ContactInfo and BillingContact have no element constants.
     */
    private final static QName _Contact_QNAME = new QName(
            "http://api.wellatec.com/v3", "contact");
    /**
     * Names wrapped EngineHourMachineReport values. The creation-event element is declared just
     * below.
     */
    private final static QName _EngineHourMachineReport_QNAME = new QName(
            "http://api.wellatec.com/v3", "engineHourMachineReport");
    /**
     * Used by createImplement(Implement). Only that wrapper reads it.
     */
    private final static QName _Implement_QNAME = new QName(
            "http://api.wellatec.com/v3", "implement");
    /**
     * Split over two lines only for width. This is the name stamped by
     * createEngineHourMachineReportCreationEvent(EngineHourMachineReportCreationEvent).
     */
    private final static QName _EngineHourMachineReportCreationEvent_QNAME = new QName(
            "http://api.wellatec.com/v3",
            "engineHourMachineReportCreationEvent");
    /**
     * Element name for createGeofenceAlert(GeofenceAlert). Only that wrapper reads it.
     */
    private final static QName _GeofenceAlert_QNAME = new QName(
            "http://api.wellatec.com/v3", "geofenceAlert");
    /**
     * Read by createDataSyncInterval(TerminalDataSyncInterval). The class is
     * TerminalDataSyncInterval, while the element name omits the Terminal prefix.
     */
    private final static QName _DataSyncInterval_QNAME = new QName(
            "http://api.wellatec.com/v3", "dataSyncInterval");
    /**
     * Names the element from createLandmark(Landmark). Only that wrapper reads it.
     */
    private final static QName _Landmark_QNAME = new QName(
            "http://api.wellatec.com/v3", "landmark");
    /**
     * Used by createCommunicationModules(CommunicationModules). It is the plural of
     * communicationModule.
     */
    private final static QName _CommunicationModules_QNAME = new QName(
            "http://api.wellatec.com/v3", "communicationModules");
    /**
     * Split over two lines only for width. Read by
     * createModularTelematicsGatewayApplicationParameter(ModularTelematicsGatewayApplicationParameter).
     */
    private final static QName _ModularTelematicsGatewayApplicationParameter_QNAME = new QName(
            "http://api.wellatec.com/v3",
            "modularTelematicsGatewayApplicationParameter");
    /**
     * Element name for createContributionProduct(ContributionProduct). Only that wrapper reads it.
     */
    private final static QName _ContributionProduct_QNAME = new QName(
            "http://api.wellatec.com/v3", "contributionProduct");
    /**
     * Read by createContributedMapLayerStatus(ContributedMapLayerStatus).
     */
    private final static QName _ContributedMapLayerStatus_QNAME = new QName(
            "http://api.wellatec.com/v3", "contributedMapLayerStatus");
    /**
     * Read by createGranularShare(GranularResource). The element is named granularShare even
     * though the value class is GranularResource.
     */
    private final static QName _GranularShare_QNAME = new QName(
            "http://api.wellatec.com/v3", "granularShare");
    /**
     * Names wrapped Operator values. The plural Operators class has no element constant.
     */
    private final static QName _Operator_QNAME = new QName(
            "http://api.wellatec.com/v3", "operator");
    /**
     * Used by createNotificationEvent(NotificationEvent). Only that wrapper reads it.
     */
    private final static QName _NotificationEvent_QNAME = new QName(
            "http://api.wellatec.com/v3", "notificationEvent");
    /**
     * The field name carries a Terminal prefix, but the local part is just owningOrganization.
     * createTerminalOwningOrganization uses it with Terminal.class as scope, so the name belongs
     * to a local element inside Terminal and not to a global one.
     */
    private final static QName _TerminalOwningOrganization_QNAME = new QName(
            "http://api.wellatec.com/v3", "owningOrganization");
    /**
     * Element name for createOrganizationStatus(OrganizationStatus). Only that wrapper reads it.
     */
    private final static QName _OrganizationStatus_QNAME = new QName(
            "http://api.wellatec.com/v3", "organizationStatus");
    /**
     * Read by createTurfTelematicsGateway(TurfTelematicsGateway). Only that wrapper reads it.
     */
    private final static QName _TurfTelematicsGateway_QNAME = new QName(
            "http://api.wellatec.com/v3", "turfTelematicsGateway");
    /**
     * Names the element from createWarrantyInformation(WarrantyInformation).
     */
    private final static QName _WarrantyInformation_QNAME = new QName(
            "http://api.wellatec.com/v3", "warrantyInformation");
    /**
     * Used by createEquipmentMarketSegment(EquipmentMarketSegment). Only that wrapper reads it.
     */
    private final static QName _EquipmentMarketSegment_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentMarketSegment");
    /**
     * Element name for createMonitor(Monitor). Only that wrapper reads it.
     */
    private final static QName _Monitor_QNAME = new QName(
            "http://api.wellatec.com/v3", "monitor");
    /**
     * Read by createEquipmentMakes(EquipmentMakes). It is the plural of equipmentMake.
     */
    private final static QName _EquipmentMakes_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentMakes");
    /**
     * The local part begins with lowercase rtk while the class is RTKRadioConnection. Case matters
     * in QName comparison, so documents must use the lowercase spelling.
     */
    private final static QName _RTKRadioConnection_QNAME = new QName(
            "http://api.wellatec.com/v3", "rtkRadioConnection");
    /**
     * Also lowercase rtk. Read only by createRTKRadio(RTKRadio) in the later block; there is no
     * empty RTKRadio creator.
     */
    private final static QName _RTKRadio_QNAME = new QName(
            "http://api.wellatec.com/v3", "rtkRadio");
    /**
     * Lowercase rtk as well. Read only by createRTKBaseStation(RTKBaseStation), which takes a
     * caller-built value.
     */
    private final static QName _RTKBaseStation_QNAME = new QName(
            "http://api.wellatec.com/v3", "rtkBaseStation");
    /**
     * The local part uses lowercase gps while the class is GPSReceiver. It is read only by
     * createGPSReceiver(GPSReceiver).
     */
    private final static QName _GPSReceiver_QNAME = new QName(
            "http://api.wellatec.com/v3", "gpsReceiver");
    /**
     * Names wrapped Capability values. It is separate from machineCapability.
     */
    private final static QName _Capability_QNAME = new QName(
            "http://api.wellatec.com/v3", "capability");
    /**
     * Read only by createDecommissionRecord(DecommissionRecord); no empty DecommissionRecord
     * creator exists here.
     */
    private final static QName _DecommissionRecord_QNAME = new QName(
            "http://api.wellatec.com/v3", "decommissionRecord");
    /**
     * Read only by createTheftRecord(TheftRecord), which takes a value that the caller has built.
     */
    private final static QName _TheftRecord_QNAME = new QName(
            "http://api.wellatec.com/v3", "theftRecord");
    /**
     * Element name for createBillingInformation(BillingInformation). Only that wrapper reads it.
     */
    private final static QName _BillingInformation_QNAME = new QName(
            "http://api.wellatec.com/v3", "billingInformation");
    /**
     * Used by createTelematicsGateway(TelematicsGateway). The modular, universal and turf gateways
     * each have their own name.
     */
    private final static QName _TelematicsGateway_QNAME = new QName(
            "http://api.wellatec.com/v3", "telematicsGateway");
    /**
     * Read only by createEquipmentPairing(EquipmentPairing). The value must come from the caller.
     */
    private final static QName _EquipmentPairing_QNAME = new QName(
            "http://api.wellatec.com/v3", "equipmentPairing");
    /**
     * Read only by createDevicePairing(DevicePairing). It is separate from the plain pairing
     * element below.
     */
    private final static QName _DevicePairing_QNAME = new QName(
            "http://api.wellatec.com/v3", "devicePairing");
    /**
     * Read only by createPairing(Pairing). It is distinct from equipmentPairing and devicePairing,
     * although all three end in Pairing.
     */
    private final static QName _Pairing_QNAME = new QName(
            "http://api.wellatec.com/v3", "pairing");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.wellatec.api.axiom.generated.v3
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AccountIdentifier }
     * 
     */
    public AccountIdentifier createAccountIdentifier() {
        // Each no-argument creator just calls the public no-argument constructor and returns the
        // new object. Nothing is cached or pooled, so two calls always yield two distinct
        // instances, and the caller owns each one. Field values start at whatever the class itself
        // sets.
        return new AccountIdentifier();
    }

    /**
     * Create an instance of {@link Address }
     * 
     */
    public Address createAddress() {
        // Shares its name with createAddress(Address) further down. Java picks this overload only
        // when no argument is passed, so calling it with null does not compile, because no
        // one-parameter form accepts a bare null without a cast.
        return new Address();
    }

    /**
     * Create an instance of {@link AddressFormat }
     * 
     */
    public AddressFormat createAddressFormat() {
        // Returns a new, empty AddressFormat. The companion wrapper
        // createAddressFormat(AddressFormat) can then give it the addressFormat element name for
        // marshalling.
        return new AddressFormat();
    }

    /**
     * Create an instance of {@link Addresses }
     * 
     */
    public Addresses createAddresses() {
        // Each call allocates a fresh Addresses. Mutating one result never affects another,
        // because the factory keeps no reference to what it returns.
        return new Addresses();
    }

    /**
     * Create an instance of {@link Agency }
     * 
     */
    public Agency createAgency() {
        return new Agency();
    }

    /**
     * Create an instance of {@link AlertDefinition }
     * 
     */
    public AlertDefinition createAlertDefinition() {
        return new AlertDefinition();
    }

    /**
     * Create an instance of {@link AlertIgnoreRule }
     * 
     */
    public AlertIgnoreRule createAlertIgnoreRule() {
        // Returns a new AlertIgnoreRule. The wrapper for it uses the alertIgnoreRule name, not the
        // ignoreRules collection name.
        return new AlertIgnoreRule();
    }

    /**
     * Create an instance of {@link AlertState }
     * 
     */
    public AlertState createAlertState() {
        return new AlertState();
    }

    /**
     * Create an instance of {@link ApiCatalog }
     * 
     */
    public ApiCatalog createApiCatalog() {
        return new ApiCatalog();
    }

    /**
     * Create an instance of {@link ApiInfo }
     * 
     */
    public ApiInfo createApiInfo() {
        return new ApiInfo();
    }

    /**
     * Create an instance of {@link ApplicationOperation }
     * 
     */
    public ApplicationOperation createApplicationOperation() {
        // A new ApplicationOperation for each call. The caller fills it before passing it to
        // createApplicationOperation(ApplicationOperation) when a named element is needed.
        return new ApplicationOperation();
    }

    /**
     * Create an instance of {@link ApplicationOperationResult }
     * 
     */
    public ApplicationOperationResult createApplicationOperationResult() {
        return new ApplicationOperationResult();
    }

    /**
     * Create an instance of {@link AssetLocation }
     * 
     */
    public AssetLocation createAssetLocation() {
        return new AssetLocation();
    }

    /**
     * Create an instance of {@link AssociateTerminal }
     * 
     */
    public AssociateTerminal createAssociateTerminal() {
        return new AssociateTerminal();
    }

    /**
     * Create an instance of {@link AwsAssetLocationsAccessToken }
     * 
     */
    public AwsAssetLocationsAccessToken createAwsAssetLocationsAccessToken() {
        // The result is a bare object with no element name attached. Wrap it with the matching
        // one-argument overload before marshalling it as a root.
        return new AwsAssetLocationsAccessToken();
    }

    /**
     * Create an instance of {@link AwsSecurityToken }
     * 
     */
    public AwsSecurityToken createAwsSecurityToken() {
        return new AwsSecurityToken();
    }

    /**
     * Create an instance of {@link BalingOperation }
     * 
     */
    public BalingOperation createBalingOperation() {
        return new BalingOperation();
    }

    /**
     * Create an instance of {@link BillingInformation }
     * 
     */
    public BillingInformation createBillingInformation() {
        return new BillingInformation();
    }

    /**
     * Create an instance of {@link Boundary }
     * 
     */
    public Boundary createBoundary() {
        return new Boundary();
    }

    /**
     * Create an instance of {@link Breadcrumb }
     * 
     */
    public Breadcrumb createBreadcrumb() {
        // Returns a fresh Breadcrumb. Its nested MachineState is built separately through
        // createBreadcrumbMachineState().
        return new Breadcrumb();
    }

    /**
     * Create an instance of {@link BreadcrumbConfiguration }
     * 
     */
    public BreadcrumbConfiguration createBreadcrumbConfiguration() {
        return new BreadcrumbConfiguration();
    }

    /**
     * Create an instance of {@link BusinessActivities }
     * 
     */
    public BusinessActivities createBusinessActivities() {
        return new BusinessActivities();
    }

    /**
     * Create an instance of {@link CalculatedMeasurement }
     * 
     */
    public CalculatedMeasurement createCalculatedMeasurement() {
        return new CalculatedMeasurement();
    }

    /**
     * Create an instance of {@link Capability }
     * 
     */
    public Capability createCapability() {
        return new Capability();
    }

    /**
     * Create an instance of {@link Chemical }
     * 
     */
    public Chemical createChemical() {
        return new Chemical();
    }

    /**
     * Create an instance of {@link Client }
     * 
     */
    public Client createClient() {
        return new Client();
    }

    /**
     * Create an instance of {@link ClientApp }
     * 
     */
    public ClientApp createClientApp() {
        return new ClientApp();
    }

    /**
     * Create an instance of {@link ClientLicense }
     * 
     */
    public ClientLicense createClientLicense() {
        return new ClientLicense();
    }

    /**
     * Create an instance of {@link Collection }
     * 
     */
    public Collection createCollection() {
        // The Collection here resolves to this package's class, since no java.util import is
        // present. Each call returns a new one.
        return new Collection();
    }

    /**
     * Create an instance of {@link CommunicationModule }
     * 
     */
    public CommunicationModule createCommunicationModule() {
        return new CommunicationModule();
    }

    /**
     * Create an instance of {@link CommunicationModules }
     * 
     */
    public CommunicationModules createCommunicationModules() {
        return new CommunicationModules();
    }

    /**
     * Create an instance of {@link ConditionBasedMaintenanceAlert }
     * 
     */
    public ConditionBasedMaintenanceAlert createConditionBasedMaintenanceAlert() {
        return new ConditionBasedMaintenanceAlert();
    }

    /**
     * Create an instance of {@link ConditioningOperation }
     * 
     */
    public ConditioningOperation createConditioningOperation() {
        return new ConditioningOperation();
    }

    /**
     * Create an instance of {@link Contact }
     * 
     */
    public Contact createContact() {
        return new Contact();
    }

    /**
     * Create an instance of {@link ContributedMapLayer }
     * 
     */
    public ContributedMapLayer createContributedMapLayer() {
        return new ContributedMapLayer();
    }

    /**
     * Create an instance of {@link ContributedMapLayerStatus }
     * 
     */
    public ContributedMapLayerStatus createContributedMapLayerStatus() {
        return new ContributedMapLayerStatus();
    }

    /**
     * Create an instance of {@link ContributedMapLayerSummary }
     * 
     */
    public ContributedMapLayerSummary createContributedMapLayerSummary() {
        return new ContributedMapLayerSummary();
    }

    /**
     * Create an instance of {@link ContributionActivation }
     * 
     */
    public ContributionActivation createContributionActivation() {
        return new ContributionActivation();
    }

    /**
     * Create an instance of {@link ContributionDefinition }
     * 
     */
    public ContributionDefinition createContributionDefinition() {
        return new ContributionDefinition();
    }

    /**
     * Create an instance of {@link ContributionProduct }
     * 
     */
    public ContributionProduct createContributionProduct() {
        return new ContributionProduct();
    }

    /**
     * Create an instance of {@link ContributionProvider }
     * 
     */
    public ContributionProvider createContributionProvider() {
        return new ContributionProvider();
    }

    /**
     * Create an instance of {@link CropPlan }
     * 
     */
    public CropPlan createCropPlan() {
        return new CropPlan();
    }

    /**
     * Create an instance of {@link CropPlans }
     * 
     */
    public CropPlans createCropPlans() {
        return new CropPlans();
    }

    /**
     * Create an instance of {@link CropSeason }
     * 
     */
    public CropSeason createCropSeason() {
        return new CropSeason();
    }

    /**
     * Create an instance of {@link CropSystem }
     * 
     */
    public CropSystem createCropSystem() {
        return new CropSystem();
    }

    /**
     * Create an instance of {@link CropSystems }
     * 
     */
    public CropSystems createCropSystems() {
        return new CropSystems();
    }

    /**
     * Create an instance of {@link CropType }
     * 
     */
    public CropType createCropType() {
        return new CropType();
    }

    /**
     * Create an instance of {@link CropYear }
     * 
     */
    public CropYear createCropYear() {
        return new CropYear();
    }

    /**
     * Create an instance of {@link CustomAlert }
     * 
     */
    public CustomAlert createCustomAlert() {
        return new CustomAlert();
    }

    /**
     * Create an instance of {@link CustomAlertDefinition }
     * 
     */
    public CustomAlertDefinition createCustomAlertDefinition() {
        return new CustomAlertDefinition();
    }

    /**
     * Create an instance of {@link DealerAuthorization }
     * 
     */
    public DealerAuthorization createDealerAuthorization() {
        return new DealerAuthorization();
    }

    /**
     * Create an instance of {@link DefinedTypeRepresentation }
     * 
     */
    public DefinedTypeRepresentation createDefinedTypeRepresentation() {
        // Returns a new DefinedTypeRepresentation. Its value counterpart has its own creator and
        // wrapper.
        return new DefinedTypeRepresentation();
    }

    /**
     * Create an instance of {@link DefinedTypeRepresentationValue }
     * 
     */
    public DefinedTypeRepresentationValue createDefinedTypeRepresentationValue() {
        return new DefinedTypeRepresentationValue();
    }

    /**
     * Create an instance of {@link Device }
     * 
     */
    public Device createDevice() {
        return new Device();
    }

    /**
     * Create an instance of {@link DeviceStateReport }
     * 
     */
    public DeviceStateReport createDeviceStateReport() {
        return new DeviceStateReport();
    }

    /**
     * Create an instance of {@link DiagnosticTroubleCodeAlert }
     * 
     */
    public DiagnosticTroubleCodeAlert createDiagnosticTroubleCodeAlert() {
        return new DiagnosticTroubleCodeAlert();
    }

    /**
     * Create an instance of {@link DiagnosticTroubleCodeAlertDefinition }
     * 
     */
    public DiagnosticTroubleCodeAlertDefinition createDiagnosticTroubleCodeAlertDefinition() {
        return new DiagnosticTroubleCodeAlertDefinition();
    }

    /**
     * Create an instance of {@link Display }
     * 
     */
    public Display createDisplay() {
        return new Display();
    }

    /**
     * Create an instance of {@link DisplayApplication }
     * 
     */
    public DisplayApplication createDisplayApplication() {
        return new DisplayApplication();
    }

    /**
     * Create an instance of {@link DisplayApplicationParameter }
     * 
     */
    public DisplayApplicationParameter createDisplayApplicationParameter() {
        return new DisplayApplicationParameter();
    }

    /**
     * Create an instance of {@link DisplayApplicationParameters }
     * 
     */
    public DisplayApplicationParameters createDisplayApplicationParameters() {
        return new DisplayApplicationParameters();
    }

    /**
     * Create an instance of {@link Displays }
     * 
     */
    public Displays createDisplays() {
        return new Displays();
    }

    /**
     * Create an instance of {@link DistanceTraveled }
     * 
     */
    public DistanceTraveled createDistanceTraveled() {
        return new DistanceTraveled();
    }

    /**
     * Create an instance of {@link DropDownElement }
     * 
     */
    public DropDownElement createDropDownElement() {
        return new DropDownElement();
    }

    /**
     * Create an instance of {@link EmailAddress }
     * 
     */
    public EmailAddress createEmailAddress() {
        return new EmailAddress();
    }

    /**
     * Create an instance of {@link EmailAddresses }
     * 
     */
    public EmailAddresses createEmailAddresses() {
        return new EmailAddresses();
    }

    /**
     * Create an instance of {@link EngineHourMachineReport }
     * 
     */
    public EngineHourMachineReport createEngineHourMachineReport() {
        return new EngineHourMachineReport();
    }

    /**
     * Create an instance of {@link EngineHourMachineReportCreationEvent }
     * 
     */
    public EngineHourMachineReportCreationEvent createEngineHourMachineReportCreationEvent() {
        return new EngineHourMachineReportCreationEvent();
    }

    /**
     * Create an instance of {@link EngineHours }
     * 
     */
    public EngineHours createEngineHours() {
        return new EngineHours();
    }

    /**
     * Create an instance of {@link Equipment }
     * 
     */
    public Equipment createEquipment() {
        // No state survives between calls: a second createEquipment() returns a different object
        // from the first.
        return new Equipment();
    }

    /**
     * Create an instance of {@link EquipmentApexType }
     * 
     */
    public EquipmentApexType createEquipmentApexType() {
        return new EquipmentApexType();
    }

    /**
     * Create an instance of {@link EquipmentApexTypes }
     * 
     */
    public EquipmentApexTypes createEquipmentApexTypes() {
        return new EquipmentApexTypes();
    }

    /**
     * Create an instance of {@link EquipmentColor }
     * 
     */
    public EquipmentColor createEquipmentColor() {
        return new EquipmentColor();
    }

    /**
     * Create an instance of {@link EquipmentMake }
     * 
     */
    public EquipmentMake createEquipmentMake() {
        return new EquipmentMake();
    }

    /**
     * Create an instance of {@link EquipmentMakes }
     * 
     */
    public EquipmentMakes createEquipmentMakes() {
        return new EquipmentMakes();
    }

    /**
     * Create an instance of {@link EquipmentMarketSegment }
     * 
     */
    public EquipmentMarketSegment createEquipmentMarketSegment() {
        return new EquipmentMarketSegment();
    }

    /**
     * Create an instance of {@link EquipmentModel }
     * 
     */
    public EquipmentModel createEquipmentModel() {
        return new EquipmentModel();
    }

    /**
     * Create an instance of {@link EquipmentModels }
     * 
     */
    public EquipmentModels createEquipmentModels() {
        return new EquipmentModels();
    }

    /**
     * Create an instance of {@link EquipmentType }
     * 
     */
    public EquipmentType createEquipmentType() {
        return new EquipmentType();
    }

    /**
     * Create an instance of {@link EquipmentTypes }
     * 
     */
    public EquipmentTypes createEquipmentTypes() {
        return new EquipmentTypes();
    }

    /**
     * Create an instance of {@link Event }
     * 
     */
    public Event createEvent() {
        return new Event();
    }

    /**
     * Create an instance of {@link EventAssociation }
     * 
     */
    public EventAssociation createEventAssociation() {
        return new EventAssociation();
    }

    /**
     * Create an instance of {@link EventDefinition }
     * 
     */
    public EventDefinition createEventDefinition() {
        return new EventDefinition();
    }

    /**
     * Create an instance of {@link EventStatus }
     * 
     */
    public EventStatus createEventStatus() {
        return new EventStatus();
    }

    /**
     * Create an instance of {@link ExceptionDetail }
     * 
     */
    public ExceptionDetail createExceptionDetail() {
        return new ExceptionDetail();
    }

    /**
     * Create an instance of {@link Extent }
     * 
     */
    public Extent createExtent() {
        return new Extent();
    }

    /**
     * Create an instance of {@link Farm }
     * 
     */
    public Farm createFarm() {
        return new Farm();
    }

    /**
     * Create an instance of {@link Field }
     * 
     */
    public Field createField() {
        // Builds this package's Field. No reflection type is imported, so the simple name is not
        // ambiguous here.
        return new Field();
    }

    /**
     * Create an instance of {@link FieldAccessPoint }
     * 
     */
    public FieldAccessPoint createFieldAccessPoint() {
        return new FieldAccessPoint();
    }

    /**
     * Create an instance of {@link FieldOperation }
     * 
     */
    public FieldOperation createFieldOperation() {
        return new FieldOperation();
    }

    /**
     * Create an instance of {@link FieldOperationMachine }
     * 
     */
    public FieldOperationMachine createFieldOperationMachine() {
        return new FieldOperationMachine();
    }

    /**
     * Create an instance of {@link FieldOperationMapImage }
     * 
     */
    public FieldOperationMapImage createFieldOperationMapImage() {
        return new FieldOperationMapImage();
    }

    /**
     * Create an instance of {@link FieldOperationMeasurement }
     * 
     */
    public FieldOperationMeasurement createFieldOperationMeasurement() {
        return new FieldOperationMeasurement();
    }

    /**
     * Create an instance of {@link FieldOperationType }
     * 
     */
    public FieldOperationType createFieldOperationType() {
        return new FieldOperationType();
    }

    /**
     * Create an instance of {@link FieldRate }
     * 
     */
    public FieldRate createFieldRate() {
        return new FieldRate();
    }

    /**
     * Create an instance of {@link FieldStream }
     * 
     */
    public FieldStream createFieldStream() {
        return new FieldStream();
    }

    /**
     * Create an instance of {@link FieldconnectNote }
     * 
     */
    public FieldconnectNote createFieldconnectNote() {
        return new FieldconnectNote();
    }

    /**
     * Create an instance of {@link File }
     * 
     */
    public File createFile() {
        // Builds this package's File. There is no java.io import in this class, so the simple name
        // File means the bound type.
        return new File();
    }

    /**
     * Create an instance of {@link FileActivity }
     * 
     */
    public FileActivity createFileActivity() {
        return new FileActivity();
    }

    /**
     * Create an instance of {@link FileResource }
     * 
     */
    public FileResource createFileResource() {
        return new FileResource();
    }

    /**
     * Create an instance of {@link FileTransfer }
     * 
     */
    public FileTransfer createFileTransfer() {
        return new FileTransfer();
    }

    /**
     * Create an instance of {@link Firmware }
     * 
     */
    public Firmware createFirmware() {
        return new Firmware();
    }

    /**
     * Create an instance of {@link FlagCategories }
     * 
     */
    public FlagCategories createFlagCategories() {
        return new FlagCategories();
    }

    /**
     * Create an instance of {@link FlagCategory }
     * 
     */
    public FlagCategory createFlagCategory() {
        return new FlagCategory();
    }

    /**
     * Create an instance of {@link FuelAndUtilizationMachineReport }
     * 
     */
    public FuelAndUtilizationMachineReport createFuelAndUtilizationMachineReport() {
        return new FuelAndUtilizationMachineReport();
    }

    /**
     * Create an instance of {@link FuelAndUtilizationMachineReportCreationEvent }
     * 
     */
    public FuelAndUtilizationMachineReportCreationEvent createFuelAndUtilizationMachineReportCreationEvent() {
        return new FuelAndUtilizationMachineReportCreationEvent();
    }

    /**
     * Create an instance of {@link Gateway }
     * 
     */
    public Gateway createGateway() {
        // Returns a new Gateway. The nested Gateway.Credentials is created through
        // createGatewayCredentials().
        return new Gateway();
    }

    /**
     * Create an instance of {@link GenericNote }
     * 
     */
    public GenericNote createGenericNote() {
        return new GenericNote();
    }

    /**
     * Create an instance of {@link GenericNotes }
     * 
     */
    public GenericNotes createGenericNotes() {
        return new GenericNotes();
    }

    /**
     * Create an instance of {@link Geofence }
     * 
     */
    public Geofence createGeofence() {
        return new Geofence();
    }

    /**
     * Create an instance of {@link GeofenceAlert }
     * 
     */
    public GeofenceAlert createGeofenceAlert() {
        return new GeofenceAlert();
    }

    /**
     * Create an instance of {@link GeofenceAlertDefinition }
     * 
     */
    public GeofenceAlertDefinition createGeofenceAlertDefinition() {
        return new GeofenceAlertDefinition();
    }

    /**
     * Create an instance of {@link Group }
     * 
     */
    public Group createGroup() {
        return new Group();
    }

    /**
     * Create an instance of {@link GroupedNotifications }
     * 
     */
    public GroupedNotifications createGroupedNotifications() {
        return new GroupedNotifications();
    }

    /**
     * Create an instance of {@link GroupedNotificationsResponse }
     * 
     */
    public GroupedNotificationsResponse createGroupedNotificationsResponse() {
        return new GroupedNotificationsResponse();
    }

    /**
     * Create an instance of {@link GrowthStage }
     * 
     */
    public GrowthStage createGrowthStage() {
        return new GrowthStage();
    }

    /**
     * Create an instance of {@link GuidanceLine }
     * 
     */
    public GuidanceLine createGuidanceLine() {
        return new GuidanceLine();
    }

    /**
     * Create an instance of {@link HarvestOperation }
     * 
     */
    public HarvestOperation createHarvestOperation() {
        return new HarvestOperation();
    }

    /**
     * Create an instance of {@link HarvestOperationResult }
     * 
     */
    public HarvestOperationResult createHarvestOperationResult() {
        return new HarvestOperationResult();
    }

    /**
     * Create an instance of {@link HoursOfOperation }
     * 
     */
    public HoursOfOperation createHoursOfOperation() {
        return new HoursOfOperation();
    }

    /**
     * Create an instance of {@link IgnoreRules }
     * 
     */
    public IgnoreRules createIgnoreRules() {
        return new IgnoreRules();
    }

    /**
     * Create an instance of {@link Implement }
     * 
     */
    public Implement createImplement() {
        return new Implement();
    }

    /**
     * Create an instance of {@link ImplementOffset }
     * 
     */
    public ImplementOffset createImplementOffset() {
        // Returns a new ImplementOffset. The nested HitchType comes from
        // createImplementOffsetHitchType().
        return new ImplementOffset();
    }

    /**
     * Create an instance of {@link Invitation }
     * 
     */
    public Invitation createInvitation() {
        return new Invitation();
    }

    /**
     * Create an instance of {@link Landmark }
     * 
     */
    public Landmark createLandmark() {
        return new Landmark();
    }

    /**
     * Create an instance of {@link LandmarkType }
     * 
     */
    public LandmarkType createLandmarkType() {
        return new LandmarkType();
    }

    /**
     * Create an instance of {@link License }
     * 
     */
    public License createLicense() {
        return new License();
    }

    /**
     * Create an instance of {@link LocalizedText }
     * 
     */
    public LocalizedText createLocalizedText() {
        return new LocalizedText();
    }

    /**
     * Create an instance of {@link LocalizedTexts }
     * 
     */
    public LocalizedTexts createLocalizedTexts() {
        return new LocalizedTexts();
    }

    /**
     * Create an instance of {@link LocationInformation }
     * 
     */
    public LocationInformation createLocationInformation() {
        return new LocationInformation();
    }

    /**
     * Create an instance of {@link Locations }
     * 
     */
    public Locations createLocations() {
        return new Locations();
    }

    /**
     * Create an instance of {@link Machine }
     * 
     */
    public Machine createMachine() {
        // Each call returns a distinct Machine, so callers building several machines in a loop get
        // independent objects.
        return new Machine();
    }

    /**
     * Create an instance of {@link MachineCapability }
     * 
     */
    public MachineCapability createMachineCapability() {
        return new MachineCapability();
    }

    /**
     * Create an instance of {@link MachineCategories }
     * 
     */
    public MachineCategories createMachineCategories() {
        return new MachineCategories();
    }

    /**
     * Create an instance of {@link MachineCategory }
     * 
     */
    public MachineCategory createMachineCategory() {
        return new MachineCategory();
    }

    /**
     * Create an instance of {@link MachineCompany }
     * 
     */
    public MachineCompany createMachineCompany() {
        return new MachineCompany();
    }

    /**
     * Create an instance of {@link MachineCompanySharing }
     * 
     */
    public MachineCompanySharing createMachineCompanySharing() {
        return new MachineCompanySharing();
    }

    /**
     * Create an instance of {@link MachineGroup }
     * 
     */
    public MachineGroup createMachineGroup() {
        return new MachineGroup();
    }

    /**
     * Create an instance of {@link MachineGroups }
     * 
     */
    public MachineGroups createMachineGroups() {
        return new MachineGroups();
    }

    /**
     * Create an instance of {@link MachineMeasurement }
     * 
     */
    public MachineMeasurement createMachineMeasurement() {
        // Returns a new MachineMeasurement. Its Series tree is built level by level with the
        // nested creators near the end of the class.
        return new MachineMeasurement();
    }

    /**
     * Create an instance of {@link MachineMeasurementDefinition }
     * 
     */
    public MachineMeasurementDefinition createMachineMeasurementDefinition() {
        // Returns a new MachineMeasurementDefinition. The nested AggregationType, AxesGroup,
        // BucketDefinitions and type classes each have their own creator.
        return new MachineMeasurementDefinition();
    }

    /**
     * Create an instance of {@link MachineStylePreferences }
     * 
     */
    public MachineStylePreferences createMachineStylePreferences() {
        return new MachineStylePreferences();
    }

    /**
     * Create an instance of {@link MachineUtilization }
     * 
     */
    public MachineUtilization createMachineUtilization() {
        return new MachineUtilization();
    }

    /**
     * Create an instance of {@link Machines }
     * 
     */
    public Machines createMachines() {
        return new Machines();
    }

    /**
     * Create an instance of {@link MaintenanceAlertDefinition }
     * 
     */
    public MaintenanceAlertDefinition createMaintenanceAlertDefinition() {
        return new MaintenanceAlertDefinition();
    }

    /**
     * Create an instance of {@link MaintenanceFile }
     * 
     */
    public MaintenanceFile createMaintenanceFile() {
        return new MaintenanceFile();
    }

    /**
     * Create an instance of {@link MaintenanceLog }
     * 
     */
    public MaintenanceLog createMaintenanceLog() {
        return new MaintenanceLog();
    }

    /**
     * Create an instance of {@link MaintenanceOptionGroup }
     * 
     */
    public MaintenanceOptionGroup createMaintenanceOptionGroup() {
        return new MaintenanceOptionGroup();
    }

    /**
     * Create an instance of {@link MaintenancePlan }
     * 
     */
    public MaintenancePlan createMaintenancePlan() {
        return new MaintenancePlan();
    }

    /**
     * Create an instance of {@link MaintenancePlanInterval }
     * 
     */
    public MaintenancePlanInterval createMaintenancePlanInterval() {
        return new MaintenancePlanInterval();
    }

    /**
     * Create an instance of {@link MaintenancePlanTransfer }
     * 
     */
    public MaintenancePlanTransfer createMaintenancePlanTransfer() {
        return new MaintenancePlanTransfer();
    }

    /**
     * Create an instance of {@link ManagementZone }
     * 
     */
    public ManagementZone createManagementZone() {
        return new ManagementZone();
    }

    /**
     * Create an instance of {@link MapLayer }
     * 
     */
    public MapLayer createMapLayer() {
        return new MapLayer();
    }

    /**
     * Create an instance of {@link Measurement }
     * 
     */
    public Measurement createMeasurement() {
        return new Measurement();
    }

    /**
     * Create an instance of {@link MeasurementState }
     * 
     */
    public MeasurementState createMeasurementState() {
        return new MeasurementState();
    }

    /**
     * Create an instance of {@link Metadata }
     * 
     */
    public Metadata createMetadata() {
        return new Metadata();
    }

    /**
     * Create an instance of {@link MiscellaneousOperation }
     * 
     */
    public MiscellaneousOperation createMiscellaneousOperation() {
        return new MiscellaneousOperation();
    }

    /**
     * Create an instance of {@link MobileDevice }
     * 
     */
    public MobileDevice createMobileDevice() {
        return new MobileDevice();
    }

    /**
     * Create an instance of {@link ModularTelematicsGateway }
     * 
     */
    public ModularTelematicsGateway createModularTelematicsGateway() {
        // Returns a new ModularTelematicsGateway. Its nested Credentials has a separate creator.
        return new ModularTelematicsGateway();
    }

    /**
     * Create an instance of {@link ModularTelematicsGatewayApplication }
     * 
     */
    public ModularTelematicsGatewayApplication createModularTelematicsGatewayApplication() {
        return new ModularTelematicsGatewayApplication();
    }

    /**
     * Create an instance of {@link ModularTelematicsGatewayApplicationParameter }
     * 
     */
    public ModularTelematicsGatewayApplicationParameter createModularTelematicsGatewayApplicationParameter() {
        return new ModularTelematicsGatewayApplicationParameter();
    }

    /**
     * Create an instance of {@link ModularTelematicsGatewayApplicationParameters }
     * 
     */
    public ModularTelematicsGatewayApplicationParameters createModularTelematicsGatewayApplicationParameters() {
        return new ModularTelematicsGatewayApplicationParameters();
    }

    /**
     * Create an instance of {@link Monitor }
     * 
     */
    public Monitor createMonitor() {
        return new Monitor();
    }

    /**
     * Create an instance of {@link MowingOperation }
     * 
     */
    public MowingOperation createMowingOperation() {
        return new MowingOperation();
    }

    /**
     * Create an instance of {@link Notification }
     * 
     */
    public Notification createNotification() {
        return new Notification();
    }

    /**
     * Create an instance of {@link NotificationDevice }
     * 
     */
    public NotificationDevice createNotificationDevice() {
        return new NotificationDevice();
    }

    /**
     * Create an instance of {@link NotificationEvent }
     * 
     */
    public NotificationEvent createNotificationEvent() {
        return new NotificationEvent();
    }

    /**
     * Create an instance of {@link NotificationEventSeverities }
     * 
     */
    public NotificationEventSeverities createNotificationEventSeverities() {
        return new NotificationEventSeverities();
    }

    /**
     * Create an instance of {@link NotificationEventTypes }
     * 
     */
    public NotificationEventTypes createNotificationEventTypes() {
        return new NotificationEventTypes();
    }

    /**
     * Create an instance of {@link NotificationPreferences }
     * 
     */
    public NotificationPreferences createNotificationPreferences() {
        return new NotificationPreferences();
    }

    /**
     * Create an instance of {@link Noun }
     * 
     */
    public Noun createNoun() {
        return new Noun();
    }

    /**
     * Create an instance of {@link NutrientAdviceRequest }
     * 
     */
    public NutrientAdviceRequest createNutrientAdviceRequest() {
        return new NutrientAdviceRequest();
    }

    /**
     * Create an instance of {@link NutrientAdviceResponse }
     * 
     */
    public NutrientAdviceResponse createNutrientAdviceResponse() {
        return new NutrientAdviceResponse();
    }

    /**
     * Create an instance of {@link OauthToken }
     * 
     */
    public OauthToken createOauthToken() {
        return new OauthToken();
    }

    /**
     * Create an instance of {@link Offsets }
     * 
     */
    public Offsets createOffsets() {
        return new Offsets();
    }

    /**
     * Create an instance of {@link OperationPlan }
     * 
     */
    public OperationPlan createOperationPlan() {
        return new OperationPlan();
    }

    /**
     * Create an instance of {@link OperationPlans }
     * 
     */
    public OperationPlans createOperationPlans() {
        return new OperationPlans();
    }

    /**
     * Create an instance of {@link OperationResult }
     * 
     */
    public OperationResult createOperationResult() {
        // Returns a new OperationResult. The harvest, seeding and application result types each
        // have their own creator.
        return new OperationResult();
    }

    /**
     * Create an instance of {@link OperationResultImage }
     * 
     */
    public OperationResultImage createOperationResultImage() {
        return new OperationResultImage();
    }

    /**
     * Create an instance of {@link Operator }
     * 
     */
    public Operator createOperator() {
        return new Operator();
    }

    /**
     * Create an instance of {@link Organization }
     * 
     */
    public Organization createOrganization() {
        // Produces a new Organization with no element name. Use createOrganization(Organization)
        // to attach one.
        return new Organization();
    }

    /**
     * Create an instance of {@link OrganizationMerge }
     * 
     */
    public OrganizationMerge createOrganizationMerge() {
        return new OrganizationMerge();
    }

    /**
     * Create an instance of {@link OrganizationMergers }
     * 
     */
    public OrganizationMergers createOrganizationMergers() {
        return new OrganizationMergers();
    }

    /**
     * Create an instance of {@link OrganizationPreferences }
     * 
     */
    public OrganizationPreferences createOrganizationPreferences() {
        return new OrganizationPreferences();
    }

    /**
     * Create an instance of {@link OrganizationStatus }
     * 
     */
    public OrganizationStatus createOrganizationStatus() {
        return new OrganizationStatus();
    }

    /**
     * Create an instance of {@link Organizations }
     * 
     */
    public Organizations createOrganizations() {
        return new Organizations();
    }

    /**
     * Create an instance of {@link Partner }
     * 
     */
    public Partner createPartner() {
        return new Partner();
    }

    /**
     * Create an instance of {@link Partnership }
     * 
     */
    public Partnership createPartnership() {
        return new Partnership();
    }

    /**
     * Create an instance of {@link Permission }
     * 
     */
    public Permission createPermission() {
        return new Permission();
    }

    /**
     * Create an instance of {@link Permissions }
     * 
     */
    public Permissions createPermissions() {
        return new Permissions();
    }

    /**
     * Create an instance of {@link PhoneNumber }
     * 
     */
    public PhoneNumber createPhoneNumber() {
        return new PhoneNumber();
    }

    /**
     * Create an instance of {@link PhoneNumbers }
     * 
     */
    public PhoneNumbers createPhoneNumbers() {
        return new PhoneNumbers();
    }

    /**
     * Create an instance of {@link Port }
     * 
     */
    public Port createPort() {
        return new Port();
    }

    /**
     * Create an instance of {@link PossibleAnswer }
     * 
     */
    public PossibleAnswer createPossibleAnswer() {
        return new PossibleAnswer();
    }

    /**
     * Create an instance of {@link PossibleAnswers }
     * 
     */
    public PossibleAnswers createPossibleAnswers() {
        return new PossibleAnswers();
    }

    /**
     * Create an instance of {@link Preference }
     * 
     */
    public Preference createPreference() {
        return new Preference();
    }

    /**
     * Create an instance of {@link PrescriptionAssignment }
     * 
     */
    public PrescriptionAssignment createPrescriptionAssignment() {
        return new PrescriptionAssignment();
    }

    /**
     * Create an instance of {@link PreventativeMaintenanceAlert }
     * 
     */
    public PreventativeMaintenanceAlert createPreventativeMaintenanceAlert() {
        return new PreventativeMaintenanceAlert();
    }

    /**
     * Create an instance of {@link Probe }
     * 
     */
    public Probe createProbe() {
        return new Probe();
    }

    /**
     * Create an instance of {@link ProductAssignment }
     * 
     */
    public ProductAssignment createProductAssignment() {
        return new ProductAssignment();
    }

    /**
     * Create an instance of {@link ProductCompany }
     * 
     */
    public ProductCompany createProductCompany() {
        return new ProductCompany();
    }

    /**
     * Create an instance of {@link ProductPackage }
     * 
     */
    public ProductPackage createProductPackage() {
        return new ProductPackage();
    }

    /**
     * Create an instance of {@link ProfileState }
     * 
     */
    public ProfileState createProfileState() {
        return new ProfileState();
    }

    /**
     * Create an instance of {@link Quantity }
     * 
     */
    public Quantity createQuantity() {
        // Returns a new Quantity. Nothing in this factory sets its fields.
        return new Quantity();
    }

    /**
     * Create an instance of {@link RTKRadioConnection }
     * 
     */
    public RTKRadioConnection createRTKRadioConnection() {
        // The creator keeps the class's uppercase RTK spelling, while its element name further
        // down uses lowercase rtk.
        return new RTKRadioConnection();
    }

    /**
     * Create an instance of {@link Range }
     * 
     */
    public Range createRange() {
        return new Range();
    }

    /**
     * Create an instance of {@link ReadingTypes }
     * 
     */
    public ReadingTypes createReadingTypes() {
        return new ReadingTypes();
    }

    /**
     * Create an instance of {@link RecommendedTimeZone }
     * 
     */
    public RecommendedTimeZone createRecommendedTimeZone() {
        return new RecommendedTimeZone();
    }

    /**
     * Create an instance of {@link ReferenceChemical }
     * 
     */
    public ReferenceChemical createReferenceChemical() {
        return new ReferenceChemical();
    }

    /**
     * Create an instance of {@link ReferenceProduct }
     * 
     */
    public ReferenceProduct createReferenceProduct() {
        return new ReferenceProduct();
    }

    /**
     * Create an instance of {@link ReferenceVariety }
     * 
     */
    public ReferenceVariety createReferenceVariety() {
        return new ReferenceVariety();
    }

    /**
     * Create an instance of {@link RemovalResource }
     * 
     */
    public RemovalResource createRemovalResource() {
        return new RemovalResource();
    }

    /**
     * Create an instance of {@link RepairLog }
     * 
     */
    public RepairLog createRepairLog() {
        return new RepairLog();
    }

    /**
     * Create an instance of {@link ReportPreference }
     * 
     */
    public ReportPreference createReportPreference() {
        return new ReportPreference();
    }

    /**
     * Create an instance of {@link ReportedLocation }
     * 
     */
    public ReportedLocation createReportedLocation() {
        return new ReportedLocation();
    }

    /**
     * Create an instance of {@link ResourceShare }
     * 
     */
    public ResourceShare createResourceShare() {
        return new ResourceShare();
    }

    /**
     * Create an instance of {@link Role }
     * 
     */
    public Role createRole() {
        return new Role();
    }

    /**
     * Create an instance of {@link Roles }
     * 
     */
    public Roles createRoles() {
        return new Roles();
    }

    /**
     * Create an instance of {@link RxResource }
     * 
     */
    public RxResource createRxResource() {
        return new RxResource();
    }

    /**
     * Create an instance of {@link RxResourceStatus }
     * 
     */
    public RxResourceStatus createRxResourceStatus() {
        return new RxResourceStatus();
    }

    /**
     * Create an instance of {@link Schedule }
     * 
     */
    public Schedule createSchedule() {
        return new Schedule();
    }

    /**
     * Create an instance of {@link ScheduleEvent }
     * 
     */
    public ScheduleEvent createScheduleEvent() {
        return new ScheduleEvent();
    }

    /**
     * Create an instance of {@link ScoutingOperation }
     * 
     */
    public ScoutingOperation createScoutingOperation() {
        // Returns a new ScoutingOperation. Its element name, used by the wrapper, begins with an
        // uppercase letter.
        return new ScoutingOperation();
    }

    /**
     * Create an instance of {@link SeasonalFieldPlan }
     * 
     */
    public SeasonalFieldPlan createSeasonalFieldPlan() {
        return new SeasonalFieldPlan();
    }

    /**
     * Create an instance of {@link SeedingOperation }
     * 
     */
    public SeedingOperation createSeedingOperation() {
        return new SeedingOperation();
    }

    /**
     * Create an instance of {@link SeedingOperationResult }
     * 
     */
    public SeedingOperationResult createSeedingOperationResult() {
        return new SeedingOperationResult();
    }

    /**
     * Create an instance of {@link SensorAlert }
     * 
     */
    public SensorAlert createSensorAlert() {
        return new SensorAlert();
    }

    /**
     * Create an instance of {@link SensorAlertDefinition }
     * 
     */
    public SensorAlertDefinition createSensorAlertDefinition() {
        return new SensorAlertDefinition();
    }

    /**
     * Create an instance of {@link SensorReading }
     * 
     */
    public SensorReading createSensorReading() {
        return new SensorReading();
    }

    /**
     * Create an instance of {@link ServiceAction }
     * 
     */
    public ServiceAction createServiceAction() {
        return new ServiceAction();
    }

    /**
     * Create an instance of {@link SetupFileRequest }
     * 
     */
    public SetupFileRequest createSetupFileRequest() {
        return new SetupFileRequest();
    }

    /**
     * Create an instance of {@link SetupFileTemplate }
     * 
     */
    public SetupFileTemplate createSetupFileTemplate() {
        return new SetupFileTemplate();
    }

    /**
     * Create an instance of {@link SetupTask }
     * 
     */
    public SetupTask createSetupTask() {
        return new SetupTask();
    }

    /**
     * Create an instance of {@link SoilMoisture }
     * 
     */
    public SoilMoisture createSoilMoisture() {
        return new SoilMoisture();
    }

    /**
     * Create an instance of {@link SoilMoistureMeasurement }
     * 
     */
    public SoilMoistureMeasurement createSoilMoistureMeasurement() {
        return new SoilMoistureMeasurement();
    }

    /**
     * Create an instance of {@link SoilSamplingOperation }
     * 
     */
    public SoilSamplingOperation createSoilSamplingOperation() {
        return new SoilSamplingOperation();
    }

    /**
     * Create an instance of {@link Staff }
     * 
     */
    public Staff createStaff() {
        return new Staff();
    }

    /**
     * Create an instance of {@link StaffInvitation }
     * 
     */
    public StaffInvitation createStaffInvitation() {
        return new StaffInvitation();
    }

    /**
     * Create an instance of {@link Statistics }
     * 
     */
    public Statistics createStatistics() {
        return new Statistics();
    }

    /**
     * Create an instance of {@link StreamSessions }
     * 
     */
    public StreamSessions createStreamSessions() {
        return new StreamSessions();
    }

    /**
     * Create an instance of {@link Subscription }
     * 
     */
    public Subscription createSubscription() {
        return new Subscription();
    }

    /**
     * Create an instance of {@link SyncFailureResult }
     * 
     */
    public SyncFailureResult createSyncFailureResult() {
        return new SyncFailureResult();
    }

    /**
     * Create an instance of {@link TankMix }
     * 
     */
    public TankMix createTankMix() {
        return new TankMix();
    }

    /**
     * Create an instance of {@link TankMixAssignment }
     * 
     */
    public TankMixAssignment createTankMixAssignment() {
        return new TankMixAssignment();
    }

    /**
     * Create an instance of {@link TankMixFieldRate }
     * 
     */
    public TankMixFieldRate createTankMixFieldRate() {
        return new TankMixFieldRate();
    }

    /**
     * Create an instance of {@link TelematicsGateway }
     * 
     */
    public TelematicsGateway createTelematicsGateway() {
        // Returns a new TelematicsGateway. Only the gateway types with credentials have nested
        // creators here.
        return new TelematicsGateway();
    }

    /**
     * Create an instance of {@link TelematicsGatewayApplication }
     * 
     */
    public TelematicsGatewayApplication createTelematicsGatewayApplication() {
        return new TelematicsGatewayApplication();
    }

    /**
     * Create an instance of {@link TelematicsGatewayApplicationParameter }
     * 
     */
    public TelematicsGatewayApplicationParameter createTelematicsGatewayApplicationParameter() {
        return new TelematicsGatewayApplicationParameter();
    }

    /**
     * Create an instance of {@link TelematicsGatewayApplicationParameterValue }
     * 
     */
    public TelematicsGatewayApplicationParameterValue createTelematicsGatewayApplicationParameterValue() {
        return new TelematicsGatewayApplicationParameterValue();
    }

    /**
     * Create an instance of {@link TelematicsGatewayApplicationParameterValues }
     * 
     */
    public TelematicsGatewayApplicationParameterValues createTelematicsGatewayApplicationParameterValues() {
        return new TelematicsGatewayApplicationParameterValues();
    }

    /**
     * Create an instance of {@link TelematicsGatewayApplicationParameters }
     * 
     */
    public TelematicsGatewayApplicationParameters createTelematicsGatewayApplicationParameters() {
        return new TelematicsGatewayApplicationParameters();
    }

    /**
     * Create an instance of {@link TelematicsMessage }
     * 
     */
    public TelematicsMessage createTelematicsMessage() {
        return new TelematicsMessage();
    }

    /**
     * Create an instance of {@link TelematicsMessages }
     * 
     */
    public TelematicsMessages createTelematicsMessages() {
        return new TelematicsMessages();
    }

    /**
     * Create an instance of {@link Terminal }
     * 
     */
    public Terminal createTerminal() {
        // Returns a new Terminal. The nested OwningOrganization is created through the
        // next-but-one method.
        return new Terminal();
    }

    /**
     * Create an instance of {@link TerminalInvite }
     * 
     */
    public TerminalInvite createTerminalInvite() {
        return new TerminalInvite();
    }

    /**
     * Create an instance of {@link Terminal.OwningOrganization }
     * 
     */
    public Terminal.OwningOrganization createTerminalOwningOrganization() {
        // new Terminal.OwningOrganization() without an enclosing Terminal compiles only because
        // the nested class is static. The object is not attached to any Terminal; the caller must
        // set it on one.
        return new Terminal.OwningOrganization();
    }

    /**
     * Create an instance of {@link TerminalSettings }
     * 
     */
    public TerminalSettings createTerminalSettings() {
        return new TerminalSettings();
    }

    /**
     * Create an instance of {@link Terminals }
     * 
     */
    public Terminals createTerminals() {
        return new Terminals();
    }

    /**
     * Create an instance of {@link TillageOperation }
     * 
     */
    public TillageOperation createTillageOperation() {
        return new TillageOperation();
    }

    /**
     * Create an instance of {@link TillageType }
     * 
     */
    public TillageType createTillageType() {
        return new TillageType();
    }

    /**
     * Create an instance of {@link TransportOperation }
     * 
     */
    public TransportOperation createTransportOperation() {
        return new TransportOperation();
    }

    /**
     * Create an instance of {@link TurfTelematicsGateway }
     * 
     */
    public TurfTelematicsGateway createTurfTelematicsGateway() {
        return new TurfTelematicsGateway();
    }

    /**
     * Create an instance of {@link UnitOfMeasurement }
     * 
     */
    public UnitOfMeasurement createUnitOfMeasurement() {
        return new UnitOfMeasurement();
    }

    /**
     * Create an instance of {@link UniversalTelematicsGateway }
     * 
     */
    public UniversalTelematicsGateway createUniversalTelematicsGateway() {
        return new UniversalTelematicsGateway();
    }

    /**
     * Create an instance of {@link User }
     * 
     */
    public User createUser() {
        // Returns a new User. Each call is independent.
        return new User();
    }

    /**
     * Create an instance of {@link UserApplications }
     * 
     */
    public UserApplications createUserApplications() {
        return new UserApplications();
    }

    /**
     * Create an instance of {@link UserMerge }
     * 
     */
    public UserMerge createUserMerge() {
        return new UserMerge();
    }

    /**
     * Create an instance of {@link UserMergeAudit }
     * 
     */
    public UserMergeAudit createUserMergeAudit() {
        return new UserMergeAudit();
    }

    /**
     * Create an instance of {@link UserNotificationPreferences }
     * 
     */
    public UserNotificationPreferences createUserNotificationPreferences() {
        return new UserNotificationPreferences();
    }

    /**
     * Create an instance of {@link UserPushApplication }
     * 
     */
    public UserPushApplication createUserPushApplication() {
        return new UserPushApplication();
    }

    /**
     * Create an instance of {@link VariableRepresentation }
     * 
     */
    public VariableRepresentation createVariableRepresentation() {
        return new VariableRepresentation();
    }

    /**
     * Create an instance of {@link VariableRepresentationDescription }
     * 
     */
    public VariableRepresentationDescription createVariableRepresentationDescription() {
        return new VariableRepresentationDescription();
    }

    /**
     * Create an instance of {@link VariableRepresentationValue }
     * 
     */
    public VariableRepresentationValue createVariableRepresentationValue() {
        return new VariableRepresentationValue();
    }

    /**
     * Create an instance of {@link Variety }
     * 
     */
    public Variety createVariety() {
        return new Variety();
    }

    /**
     * Create an instance of {@link WarrantyInformation }
     * 
     */
    public WarrantyInformation createWarrantyInformation() {
        return new WarrantyInformation();
    }

    /**
     * Create an instance of {@link WeatherQuery }
     * 
     */
    public WeatherQuery createWeatherQuery() {
        return new WeatherQuery();
    }

    /**
     * Create an instance of {@link WeatherSensorMeasurement }
     * 
     */
    public WeatherSensorMeasurement createWeatherSensorMeasurement() {
        return new WeatherSensorMeasurement();
    }

    /**
     * Create an instance of {@link WhiteGlove }
     * 
     */
    public WhiteGlove createWhiteGlove() {
        return new WhiteGlove();
    }

    /**
     * Create an instance of {@link WirelessDataServer }
     * 
     */
    public WirelessDataServer createWirelessDataServer() {
        return new WirelessDataServer();
    }

    /**
     * Create an instance of {@link WirelessRadio }
     * 
     */
    public WirelessRadio createWirelessRadio() {
        return new WirelessRadio();
    }

    /**
     * Create an instance of {@link YukonBronze }
     * 
     */
    public YukonBronze createYukonBronze() {
        // Returns a new YukonBronze. The nested Credentials is made by
        // createYukonBronzeCredentials() at the very end of the class.
        return new YukonBronze();
    }

    /**
     * Create an instance of {@link YukonBronzeApplication }
     * 
     */
    public YukonBronzeApplication createYukonBronzeApplication() {
        return new YukonBronzeApplication();
    }

    /**
     * Create an instance of {@link YukonBronzeApplicationParameter }
     * 
     */
    public YukonBronzeApplicationParameter createYukonBronzeApplicationParameter() {
        return new YukonBronzeApplicationParameter();
    }

    /**
     * Create an instance of {@link YukonBronzeApplicationParameters }
     * 
     */
    public YukonBronzeApplicationParameters createYukonBronzeApplicationParameters() {
        // This is the last no-argument creator of the first block. The one-argument wrappers
        // follow, and a later block adds more creators for types with no element names.
        return new YukonBronzeApplicationParameters();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccountIdentifier }
     * {@code >}
     * 
     */
    public JAXBElement<AccountIdentifier> createAccountIdentifier(
            AccountIdentifier value) {
        // Every wrapper passes four arguments: the static QName, the class object as declared
        // type, a scope, and the caller's value. A null scope is recorded as
        // JAXBElement.GlobalScope, so isGlobalScope() returns true. A null value is accepted, and
        // the element then reports isNil() as true.
        return new JAXBElement<AccountIdentifier>(_AccountIdentifier_QNAME,
                AccountIdentifier.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Address }{@code >}
     * 
     */
    public JAXBElement<Address> createAddress(Address value) {
        // Result example: createAddress(a).getName().getLocalPart() is "address" and
        // getDeclaredType() is Address.class. The value is the exact object the caller passed.
        return new JAXBElement<Address>(_Address_QNAME, Address.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressFormat }
     * {@code >}
     * 
     */
    public JAXBElement<AddressFormat> createAddressFormat(
            AddressFormat value) {
        // Wraps an AddressFormat under addressFormat in global scope. Only the name and declared
        // type are fixed; the value is whatever the caller supplies, null included.
        return new JAXBElement<AddressFormat>(_AddressFormat_QNAME,
                AddressFormat.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Addresses }
     * {@code >}
     * 
     */
    public JAXBElement<Addresses> createAddresses(Addresses value) {
        // The declared type stays Addresses.class even when the value is a subclass instance. The
        // marshaller then has to record the actual type in the output.
        return new JAXBElement<Addresses>(_Addresses_QNAME, Addresses.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Agency }{@code >}
     * 
     */
    public JAXBElement<Agency> createAgency(Agency value) {
        // Each call returns a new JAXBElement. Setting a different value on one, through setValue,
        // does not affect elements returned by other calls.
        return new JAXBElement<Agency>(_Agency_QNAME, Agency.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AlertDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<AlertDefinition> createAlertDefinition(
            AlertDefinition value) {
        // Wraps an AlertDefinition under the alertDefinition name. Subtype definitions such as
        // CustomAlertDefinition have their own wrappers, with their own names.
        return new JAXBElement<AlertDefinition>(_AlertDefinition_QNAME,
                AlertDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AlertIgnoreRule }
     * {@code >}
     * 
     */
    public JAXBElement<AlertIgnoreRule> createAlertIgnoreRule(
            AlertIgnoreRule value) {
        // Wraps under alertIgnoreRule. Passing null yields an element whose isNil() is true.
        return new JAXBElement<AlertIgnoreRule>(_AlertIgnoreRule_QNAME,
                AlertIgnoreRule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AlertState }
     * {@code >}
     * 
     */
    public JAXBElement<AlertState> createAlertState(AlertState value) {
        // Global-scope element for AlertState. Only the static QName and class literal are fixed,
        // so concurrent calls share nothing mutable.
        return new JAXBElement<AlertState>(_AlertState_QNAME, AlertState.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApiCatalog }{@code >}
     * 
     */
    public JAXBElement<ApiCatalog> createApiCatalog(ApiCatalog value) {
        // Wraps an ApiCatalog for marshalling as a root. Its name comes from the field declared at
        // the top of the class.
        return new JAXBElement<ApiCatalog>(_ApiCatalog_QNAME, ApiCatalog.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApiInfo }{@code >}
     * 
     */
    public JAXBElement<ApiInfo> createApiInfo(ApiInfo value) {
        // Wraps an ApiInfo. getScope() on the result returns JAXBElement.GlobalScope.class,
        // because null was passed as the scope.
        return new JAXBElement<ApiInfo>(_ApiInfo_QNAME, ApiInfo.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplicationOperation }
     * {@code >}
     * 
     */
    public JAXBElement<ApplicationOperation> createApplicationOperation(
            ApplicationOperation value) {
        // Wraps an ApplicationOperation under applicationOperation, with a lowercase first letter
        // unlike the scouting and mowing operations.
        return new JAXBElement<ApplicationOperation>(
                _ApplicationOperation_QNAME, ApplicationOperation.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplicationOperationResult }
     * {@code >}
     * 
     */
    public JAXBElement<ApplicationOperationResult> createApplicationOperationResult(
            ApplicationOperationResult value) {
        // Wraps the result type. Its nested Products class is not wrapped here and is only created
        // empty.
        return new JAXBElement<ApplicationOperationResult>(
                _ApplicationOperationResult_QNAME,
                ApplicationOperationResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AssetLocation }
     * {@code >}
     * 
     */
    public JAXBElement<AssetLocation> createAssetLocation(
            AssetLocation value) {
        // Wraps an AssetLocation. The plural AssetLocations has no wrapper, so it cannot be given
        // an element name through this factory.
        return new JAXBElement<AssetLocation>(_AssetLocation_QNAME,
                AssetLocation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AssociateTerminal }
     * {@code >}
     * 
     */
    public JAXBElement<AssociateTerminal> createAssociateTerminal(
            AssociateTerminal value) {
        // Wraps an AssociateTerminal under associateTerminal. Only that QName is used.
        return new JAXBElement<AssociateTerminal>(_AssociateTerminal_QNAME,
                AssociateTerminal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AwsAssetLocationsAccessToken }
     * {@code >}
     * 
     */
    public JAXBElement<AwsAssetLocationsAccessToken> createAwsAssetLocationsAccessToken(
            AwsAssetLocationsAccessToken value) {
        // Wraps the access token object under its long element name. The value is not inspected.
        return new JAXBElement<AwsAssetLocationsAccessToken>(
                _AwsAssetLocationsAccessToken_QNAME,
                AwsAssetLocationsAccessToken.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AwsSecurityToken }
     * {@code >}
     * 
     */
    public JAXBElement<AwsSecurityToken> createAwsSecurityToken(
            AwsSecurityToken value) {
        // Wraps an AwsSecurityToken. A null token produces a nil element rather than an exception.
        return new JAXBElement<AwsSecurityToken>(_AwsSecurityToken_QNAME,
                AwsSecurityToken.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BalingOperation }
     * {@code >}
     * 
     */
    public JAXBElement<BalingOperation> createBalingOperation(
            BalingOperation value) {
        // Wraps a BalingOperation under balingOperation, in global scope.
        return new JAXBElement<BalingOperation>(_BalingOperation_QNAME,
                BalingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BillingInformation }
     * {@code >}
     * 
     */
    public JAXBElement<BillingInformation> createBillingInformation(
            BillingInformation value) {
        // Wraps BillingInformation. The declared type is fixed at BillingInformation.class,
        // whatever the runtime class of the value.
        return new JAXBElement<BillingInformation>(_BillingInformation_QNAME,
                BillingInformation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boundary }{@code >}
     * 
     */
    public JAXBElement<Boundary> createBoundary(Boundary value) {
        // Wraps a Boundary. Boundaries, the plural, has no wrapper here.
        return new JAXBElement<Boundary>(_Boundary_QNAME, Boundary.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Breadcrumb }{@code >}
     * 
     */
    public JAXBElement<Breadcrumb> createBreadcrumb(Breadcrumb value) {
        // Wraps a Breadcrumb under breadcrumb. Breadcrumb.MachineState cannot be wrapped through
        // this factory.
        return new JAXBElement<Breadcrumb>(_Breadcrumb_QNAME, Breadcrumb.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BreadcrumbConfiguration }
     * {@code >}
     * 
     */
    public JAXBElement<BreadcrumbConfiguration> createBreadcrumbConfiguration(
            BreadcrumbConfiguration value) {
        // Wraps a BreadcrumbConfiguration with its own distinct name.
        return new JAXBElement<BreadcrumbConfiguration>(
                _BreadcrumbConfiguration_QNAME,
                BreadcrumbConfiguration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BusinessActivities }
     * {@code >}
     * 
     */
    public JAXBElement<BusinessActivities> createBusinessActivities(
            BusinessActivities value) {
        // Wraps BusinessActivities; the singular BusinessActivity has no wrapper.
        return new JAXBElement<BusinessActivities>(_BusinessActivities_QNAME,
                BusinessActivities.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CalculatedMeasurement }
     * {@code >}
     * 
     */
    public JAXBElement<CalculatedMeasurement> createCalculatedMeasurement(
            CalculatedMeasurement value) {
        // Wraps a CalculatedMeasurement. Its declared type differs from Measurement.class, so it
        // is a distinct element from measurement.
        return new JAXBElement<CalculatedMeasurement>(
                _CalculatedMeasurement_QNAME, CalculatedMeasurement.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Capability }
     * {@code >}
     * 
     */
    public JAXBElement<Capability> createCapability(Capability value) {
        // Wraps a Capability under capability. machineCapability wraps a different class.
        return new JAXBElement<Capability>(_Capability_QNAME, Capability.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Chemical }{@code >}
     * 
     */
    public JAXBElement<Chemical> createChemical(Chemical value) {
        // Wraps a Chemical. referenceChemical is a separate element with its own class.
        return new JAXBElement<Chemical>(_Chemical_QNAME, Chemical.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Client }{@code >}
     * 
     */
    public JAXBElement<Client> createClient(Client value) {
        // Wraps a Client under client. The plural Clients has no wrapper.
        return new JAXBElement<Client>(_Client_QNAME, Client.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClientApp }{@code >}
     * 
     */
    public JAXBElement<ClientApp> createClientApp(ClientApp value) {
        // Wraps a ClientApp in global scope. Only the name and declared type are fixed.
        return new JAXBElement<ClientApp>(_ClientApp_QNAME, ClientApp.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClientLicense }
     * {@code >}
     * 
     */
    public JAXBElement<ClientLicense> createClientLicense(
            ClientLicense value) {
        // Wraps a ClientLicense. Its name is separate from both client and license.
        return new JAXBElement<ClientLicense>(_ClientLicense_QNAME,
                ClientLicense.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Collection }{@code >}
     * 
     */
    public JAXBElement<Collection> createCollection(Collection value) {
        // Wraps this package's Collection class under collection. TypedCollection has no wrapper.
        return new JAXBElement<Collection>(_Collection_QNAME, Collection.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommunicationModule }
     * {@code >}
     * 
     */
    public JAXBElement<CommunicationModule> createCommunicationModule(
            CommunicationModule value) {
        // Wraps one CommunicationModule; the plural wrapper follows.
        return new JAXBElement<CommunicationModule>(_CommunicationModule_QNAME,
                CommunicationModule.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommunicationModules }
     * {@code >}
     * 
     */
    public JAXBElement<CommunicationModules> createCommunicationModules(
            CommunicationModules value) {
        // Wraps the plural CommunicationModules under its own name.
        return new JAXBElement<CommunicationModules>(_CommunicationModules_QNAME,
                CommunicationModules.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConditionBasedMaintenanceAlert }
     * {@code >}
     * 
     */
    public JAXBElement<ConditionBasedMaintenanceAlert> createConditionBasedMaintenanceAlert(
            ConditionBasedMaintenanceAlert value) {
        // Wraps a ConditionBasedMaintenanceAlert. It is declared as its own class, not as Alert.
        return new JAXBElement<ConditionBasedMaintenanceAlert>(
                _ConditionBasedMaintenanceAlert_QNAME,
                ConditionBasedMaintenanceAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConditioningOperation }
     * {@code >}
     * 
     */
    public JAXBElement<ConditioningOperation> createConditioningOperation(
            ConditioningOperation value) {
        // Wraps a ConditioningOperation under a lowercase-initial name.
        return new JAXBElement<ConditioningOperation>(
                _ConditioningOperation_QNAME, ConditioningOperation.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Contact }{@code >}
     * 
     */
    public JAXBElement<Contact> createContact(Contact value) {
        // Wraps a Contact. A null value is allowed and gives a nil element.
        return new JAXBElement<Contact>(_Contact_QNAME, Contact.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributedMapLayer }
     * {@code >}
     * 
     */
    public JAXBElement<ContributedMapLayer> createContributedMapLayer(
            ContributedMapLayer value) {
        // Wraps a ContributedMapLayer. The status and summary wrappers follow with their own
        // names.
        return new JAXBElement<ContributedMapLayer>(_ContributedMapLayer_QNAME,
                ContributedMapLayer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributedMapLayerStatus }
     * {@code >}
     * 
     */
    public JAXBElement<ContributedMapLayerStatus> createContributedMapLayerStatus(
            ContributedMapLayerStatus value) {
        // Wraps a ContributedMapLayerStatus. Its declared type is the status class, not the layer.
        return new JAXBElement<ContributedMapLayerStatus>(
                _ContributedMapLayerStatus_QNAME,
                ContributedMapLayerStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributedMapLayerSummary }
     * {@code >}
     * 
     */
    public JAXBElement<ContributedMapLayerSummary> createContributedMapLayerSummary(
            ContributedMapLayerSummary value) {
        // Wraps the summary class under contributedMapLayerSummary.
        return new JAXBElement<ContributedMapLayerSummary>(
                _ContributedMapLayerSummary_QNAME,
                ContributedMapLayerSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributionActivation }
     * {@code >}
     * 
     */
    public JAXBElement<ContributionActivation> createContributionActivation(
            ContributionActivation value) {
        // Wraps a ContributionActivation in global scope.
        return new JAXBElement<ContributionActivation>(
                _ContributionActivation_QNAME, ContributionActivation.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributionDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<ContributionDefinition> createContributionDefinition(
            ContributionDefinition value) {
        // Wraps a ContributionDefinition. ContributionDefinitionDetails has no wrapper.
        return new JAXBElement<ContributionDefinition>(
                _ContributionDefinition_QNAME, ContributionDefinition.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributionProduct }
     * {@code >}
     * 
     */
    public JAXBElement<ContributionProduct> createContributionProduct(
            ContributionProduct value) {
        // Wraps a ContributionProduct under its own name.
        return new JAXBElement<ContributionProduct>(_ContributionProduct_QNAME,
                ContributionProduct.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ContributionProvider }
     * {@code >}
     * 
     */
    public JAXBElement<ContributionProvider> createContributionProvider(
            ContributionProvider value) {
        // Wraps a ContributionProvider. Only the static constant and class literal are used.
        return new JAXBElement<ContributionProvider>(_ContributionProvider_QNAME,
                ContributionProvider.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropPlan }{@code >}
     * 
     */
    public JAXBElement<CropPlan> createCropPlan(CropPlan value) {
        // Wraps one CropPlan; CropPlans has its own wrapper just below.
        return new JAXBElement<CropPlan>(_CropPlan_QNAME, CropPlan.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropPlans }{@code >}
     * 
     */
    public JAXBElement<CropPlans> createCropPlans(CropPlans value) {
        // Wraps the plural CropPlans under cropPlans.
        return new JAXBElement<CropPlans>(_CropPlans_QNAME, CropPlans.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropSeason }
     * {@code >}
     * 
     */
    public JAXBElement<CropSeason> createCropSeason(CropSeason value) {
        // Wraps a CropSeason. Each call builds a new element.
        return new JAXBElement<CropSeason>(_CropSeason_QNAME, CropSeason.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropSystem }{@code >}
     * 
     */
    public JAXBElement<CropSystem> createCropSystem(CropSystem value) {
        // Wraps a CropSystem under cropSystem.
        return new JAXBElement<CropSystem>(_CropSystem_QNAME, CropSystem.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropSystems }{@code >}
     * 
     */
    public JAXBElement<CropSystems> createCropSystems(CropSystems value) {
        // Wraps CropSystems, the plural, under cropSystems.
        return new JAXBElement<CropSystems>(_CropSystems_QNAME,
                CropSystems.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropType }{@code >}
     * 
     */
    public JAXBElement<CropType> createCropType(CropType value) {
        // Wraps a CropType. The value may be null, which gives a nil element.
        return new JAXBElement<CropType>(_CropType_QNAME, CropType.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CropYear }{@code >}
     * 
     */
    public JAXBElement<CropYear> createCropYear(CropYear value) {
        // Wraps a CropYear in global scope.
        return new JAXBElement<CropYear>(_CropYear_QNAME, CropYear.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomAlert }{@code >}
     * 
     */
    public JAXBElement<CustomAlert> createCustomAlert(CustomAlert value) {
        // Wraps a CustomAlert. customAlertDefinition is a different element.
        return new JAXBElement<CustomAlert>(_CustomAlert_QNAME,
                CustomAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomAlertDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<CustomAlertDefinition> createCustomAlertDefinition(
            CustomAlertDefinition value) {
        // Wraps a CustomAlertDefinition under its own name and class.
        return new JAXBElement<CustomAlertDefinition>(
                _CustomAlertDefinition_QNAME, CustomAlertDefinition.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DealerAuthorization }
     * {@code >}
     * 
     */
    public JAXBElement<DealerAuthorization> createDealerAuthorization(
            DealerAuthorization value) {
        // Wraps a DealerAuthorization. Only the name and declared type are fixed.
        return new JAXBElement<DealerAuthorization>(_DealerAuthorization_QNAME,
                DealerAuthorization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DefinedTypeRepresentation }
     * {@code >}
     * 
     */
    public JAXBElement<DefinedTypeRepresentation> createDefinedTypeRepresentation(
            DefinedTypeRepresentation value) {
        // Wraps a DefinedTypeRepresentation. The value variant is wrapped separately.
        return new JAXBElement<DefinedTypeRepresentation>(
                _DefinedTypeRepresentation_QNAME,
                DefinedTypeRepresentation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DefinedTypeRepresentationValue }
     * {@code >}
     * 
     */
    public JAXBElement<DefinedTypeRepresentationValue> createDefinedTypeRepresentationValue(
            DefinedTypeRepresentationValue value) {
        // Wraps a DefinedTypeRepresentationValue, using the first QName declared in the class.
        return new JAXBElement<DefinedTypeRepresentationValue>(
                _DefinedTypeRepresentationValue_QNAME,
                DefinedTypeRepresentationValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Device }{@code >}
     * 
     */
    public JAXBElement<Device> createDevice(Device value) {
        // Wraps a Device. Example: getName().getLocalPart() is "device" and isGlobalScope() is
        // true.
        return new JAXBElement<Device>(_Device_QNAME, Device.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeviceStateReport }
     * {@code >}
     * 
     */
    public JAXBElement<DeviceStateReport> createDeviceStateReport(
            DeviceStateReport value) {
        // Wraps a DeviceStateReport; the plural class has no wrapper.
        return new JAXBElement<DeviceStateReport>(_DeviceStateReport_QNAME,
                DeviceStateReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DiagnosticTroubleCodeAlert }
     * {@code >}
     * 
     */
    public JAXBElement<DiagnosticTroubleCodeAlert> createDiagnosticTroubleCodeAlert(
            DiagnosticTroubleCodeAlert value) {
        // Wraps a DiagnosticTroubleCodeAlert under its own element name.
        return new JAXBElement<DiagnosticTroubleCodeAlert>(
                _DiagnosticTroubleCodeAlert_QNAME,
                DiagnosticTroubleCodeAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DiagnosticTroubleCodeAlertDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<DiagnosticTroubleCodeAlertDefinition> createDiagnosticTroubleCodeAlertDefinition(
            DiagnosticTroubleCodeAlertDefinition value) {
        // Wraps the trouble-code alert definition. Its declared type is the definition class.
        return new JAXBElement<DiagnosticTroubleCodeAlertDefinition>(
                _DiagnosticTroubleCodeAlertDefinition_QNAME,
                DiagnosticTroubleCodeAlertDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Display }{@code >}
     * 
     */
    public JAXBElement<Display> createDisplay(Display value) {
        // Wraps a Display; the plural Displays has its own wrapper.
        return new JAXBElement<Display>(_Display_QNAME, Display.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisplayApplication }
     * {@code >}
     * 
     */
    public JAXBElement<DisplayApplication> createDisplayApplication(
            DisplayApplication value) {
        // Wraps a DisplayApplication. DisplayConfigDetails has no wrapper.
        return new JAXBElement<DisplayApplication>(_DisplayApplication_QNAME,
                DisplayApplication.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisplayApplicationParameter }
     * {@code >}
     * 
     */
    public JAXBElement<DisplayApplicationParameter> createDisplayApplicationParameter(
            DisplayApplicationParameter value) {
        // Wraps a single DisplayApplicationParameter.
        return new JAXBElement<DisplayApplicationParameter>(
                _DisplayApplicationParameter_QNAME,
                DisplayApplicationParameter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisplayApplicationParameters }
     * {@code >}
     * 
     */
    public JAXBElement<DisplayApplicationParameters> createDisplayApplicationParameters(
            DisplayApplicationParameters value) {
        // Wraps the plural DisplayApplicationParameters under its own name.
        return new JAXBElement<DisplayApplicationParameters>(
                _DisplayApplicationParameters_QNAME,
                DisplayApplicationParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Displays }{@code >}
     * 
     */
    public JAXBElement<Displays> createDisplays(Displays value) {
        // Wraps Displays under displays, in global scope.
        return new JAXBElement<Displays>(_Displays_QNAME, Displays.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DistanceTraveled }
     * {@code >}
     * 
     */
    public JAXBElement<DistanceTraveled> createDistanceTraveled(
            DistanceTraveled value) {
        // Wraps DistanceTraveled. DistanceTraveledHistory has no wrapper here.
        return new JAXBElement<DistanceTraveled>(_DistanceTraveled_QNAME,
                DistanceTraveled.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DropDownElement }
     * {@code >}
     * 
     */
    public JAXBElement<DropDownElement> createDropDownElement(
            DropDownElement value) {
        // Wraps a DropDownElement. Only that QName is used.
        return new JAXBElement<DropDownElement>(_DropDownElement_QNAME,
                DropDownElement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmailAddress }
     * {@code >}
     * 
     */
    public JAXBElement<EmailAddress> createEmailAddress(EmailAddress value) {
        // Wraps one EmailAddress; the plural has its own wrapper.
        return new JAXBElement<EmailAddress>(_EmailAddress_QNAME,
                EmailAddress.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmailAddresses }
     * {@code >}
     * 
     */
    public JAXBElement<EmailAddresses> createEmailAddresses(
            EmailAddresses value) {
        // Wraps EmailAddresses under emailAddresses.
        return new JAXBElement<EmailAddresses>(_EmailAddresses_QNAME,
                EmailAddresses.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EngineHourMachineReport }
     * {@code >}
     * 
     */
    public JAXBElement<EngineHourMachineReport> createEngineHourMachineReport(
            EngineHourMachineReport value) {
        // Wraps an EngineHourMachineReport. Its creation event is wrapped separately.
        return new JAXBElement<EngineHourMachineReport>(
                _EngineHourMachineReport_QNAME, EngineHourMachineReport.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EngineHourMachineReportCreationEvent }
     * {@code >}
     * 
     */
    public JAXBElement<EngineHourMachineReportCreationEvent> createEngineHourMachineReportCreationEvent(
            EngineHourMachineReportCreationEvent value) {
        // Wraps the creation-event class. Its QName literal was split over two lines only for
        // width.
        return new JAXBElement<EngineHourMachineReportCreationEvent>(
                _EngineHourMachineReportCreationEvent_QNAME,
                EngineHourMachineReportCreationEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EngineHours }
     * {@code >}
     * 
     */
    public JAXBElement<EngineHours> createEngineHours(EngineHours value) {
        // Wraps EngineHours. EngineHoursCollection has no wrapper.
        return new JAXBElement<EngineHours>(_EngineHours_QNAME,
                EngineHours.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Equipment }{@code >}
     * 
     */
    public JAXBElement<Equipment> createEquipment(Equipment value) {
        // Wraps an Equipment value in global scope.
        return new JAXBElement<Equipment>(_Equipment_QNAME, Equipment.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentApexType }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentApexType> createEquipmentApexType(
            EquipmentApexType value) {
        // Wraps a single EquipmentApexType.
        return new JAXBElement<EquipmentApexType>(_EquipmentApexType_QNAME,
                EquipmentApexType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentApexTypes }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentApexTypes> createEquipmentApexTypes(
            EquipmentApexTypes value) {
        // Wraps EquipmentApexTypes, the plural, under its own name.
        return new JAXBElement<EquipmentApexTypes>(_EquipmentApexTypes_QNAME,
                EquipmentApexTypes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentColor }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentColor> createEquipmentColor(
            EquipmentColor value) {
        // Wraps an EquipmentColor. Only the name and declared type are fixed.
        return new JAXBElement<EquipmentColor>(_EquipmentColor_QNAME,
                EquipmentColor.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentMake }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentMake> createEquipmentMake(EquipmentMake value) {
        // Wraps an EquipmentMake; the plural wrapper appears much later, with the market-segment
        // one between.
        return new JAXBElement<EquipmentMake>(_EquipmentMake_QNAME,
                EquipmentMake.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentMakes }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentMakes> createEquipmentMakes(
            EquipmentMakes value) {
        // Wraps EquipmentMakes under equipmentMakes.
        return new JAXBElement<EquipmentMakes>(_EquipmentMakes_QNAME,
                EquipmentMakes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentMarketSegment }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentMarketSegment> createEquipmentMarketSegment(
            EquipmentMarketSegment value) {
        // Wraps an EquipmentMarketSegment in global scope.
        return new JAXBElement<EquipmentMarketSegment>(
                _EquipmentMarketSegment_QNAME, EquipmentMarketSegment.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentModel }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentModel> createEquipmentModel(
            EquipmentModel value) {
        // Wraps a single EquipmentModel.
        return new JAXBElement<EquipmentModel>(_EquipmentModel_QNAME,
                EquipmentModel.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentModels }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentModels> createEquipmentModels(
            EquipmentModels value) {
        // Wraps EquipmentModels under equipmentModels.
        return new JAXBElement<EquipmentModels>(_EquipmentModels_QNAME,
                EquipmentModels.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentType }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentType> createEquipmentType(
            EquipmentType value) {
        // Wraps a single EquipmentType.
        return new JAXBElement<EquipmentType>(_EquipmentType_QNAME,
                EquipmentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentTypes }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentTypes> createEquipmentTypes(
            EquipmentTypes value) {
        // Wraps EquipmentTypes, the plural.
        return new JAXBElement<EquipmentTypes>(_EquipmentTypes_QNAME,
                EquipmentTypes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Event }{@code >}
     * 
     */
    public JAXBElement<Event> createEvent(Event value) {
        // Wraps an Event. EventMeasurement has no wrapper in this factory.
        return new JAXBElement<Event>(_Event_QNAME, Event.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventAssociation }
     * {@code >}
     * 
     */
    public JAXBElement<EventAssociation> createEventAssociation(
            EventAssociation value) {
        // Wraps an EventAssociation under its own name.
        return new JAXBElement<EventAssociation>(_EventAssociation_QNAME,
                EventAssociation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<EventDefinition> createEventDefinition(
            EventDefinition value) {
        // Wraps an EventDefinition. ActionDefinition has no wrapper.
        return new JAXBElement<EventDefinition>(_EventDefinition_QNAME,
                EventDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EventStatus }{@code >}
     * 
     */
    public JAXBElement<EventStatus> createEventStatus(EventStatus value) {
        // Wraps an EventStatus in global scope.
        return new JAXBElement<EventStatus>(_EventStatus_QNAME,
                EventStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExceptionDetail }
     * {@code >}
     * 
     */
    public JAXBElement<ExceptionDetail> createExceptionDetail(
            ExceptionDetail value) {
        // Wraps an ExceptionDetail. Error and Errors have no wrappers here.
        return new JAXBElement<ExceptionDetail>(_ExceptionDetail_QNAME,
                ExceptionDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Extent }{@code >}
     * 
     */
    public JAXBElement<Extent> createExtent(Extent value) {
        // Wraps an Extent. MapExtent is not wrapped.
        return new JAXBElement<Extent>(_Extent_QNAME, Extent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Farm }{@code >}
     * 
     */
    public JAXBElement<Farm> createFarm(Farm value) {
        // Wraps a Farm. Example: createFarm(f).getValue() is f itself, and getDeclaredType() is
        // Farm.class.
        return new JAXBElement<Farm>(_Farm_QNAME, Farm.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Field }{@code >}
     * 
     */
    public JAXBElement<Field> createField(Field value) {
        // Wraps this package's Field class under field.
        return new JAXBElement<Field>(_Field_QNAME, Field.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldAccessPoint }
     * {@code >}
     * 
     */
    public JAXBElement<FieldAccessPoint> createFieldAccessPoint(
            FieldAccessPoint value) {
        // Wraps a FieldAccessPoint in global scope.
        return new JAXBElement<FieldAccessPoint>(_FieldAccessPoint_QNAME,
                FieldAccessPoint.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldOperation }
     * {@code >}
     * 
     */
    public JAXBElement<FieldOperation> createFieldOperation(
            FieldOperation value) {
        // Wraps a FieldOperation. Its machine, map image, measurement and type wrappers follow.
        return new JAXBElement<FieldOperation>(_FieldOperation_QNAME,
                FieldOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldOperationMachine }
     * {@code >}
     * 
     */
    public JAXBElement<FieldOperationMachine> createFieldOperationMachine(
            FieldOperationMachine value) {
        // Wraps a FieldOperationMachine under its own name.
        return new JAXBElement<FieldOperationMachine>(
                _FieldOperationMachine_QNAME, FieldOperationMachine.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldOperationMapImage }
     * {@code >}
     * 
     */
    public JAXBElement<FieldOperationMapImage> createFieldOperationMapImage(
            FieldOperationMapImage value) {
        // Wraps a FieldOperationMapImage. ImageLegendRange has no wrapper.
        return new JAXBElement<FieldOperationMapImage>(
                _FieldOperationMapImage_QNAME, FieldOperationMapImage.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldOperationMeasurement }
     * {@code >}
     * 
     */
    public JAXBElement<FieldOperationMeasurement> createFieldOperationMeasurement(
            FieldOperationMeasurement value) {
        // Wraps a FieldOperationMeasurement.
        return new JAXBElement<FieldOperationMeasurement>(
                _FieldOperationMeasurement_QNAME,
                FieldOperationMeasurement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldOperationType }
     * {@code >}
     * 
     */
    public JAXBElement<FieldOperationType> createFieldOperationType(
            FieldOperationType value) {
        // Wraps a FieldOperationType in global scope.
        return new JAXBElement<FieldOperationType>(_FieldOperationType_QNAME,
                FieldOperationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldRate }
     * {@code >}
     * 
     */
    public JAXBElement<FieldRate> createFieldRate(FieldRate value) {
        // Wraps a FieldRate. tankMixFieldRate uses a different class and name.
        return new JAXBElement<FieldRate>(_FieldRate_QNAME, FieldRate.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldStream }
     * {@code >}
     * 
     */
    public JAXBElement<FieldStream> createFieldStream(FieldStream value) {
        // Wraps a FieldStream. A null value gives a nil element.
        return new JAXBElement<FieldStream>(_FieldStream_QNAME,
                FieldStream.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FieldconnectNote }
     * {@code >}
     * 
     */
    public JAXBElement<FieldconnectNote> createFieldconnectNote(
            FieldconnectNote value) {
        // Wraps a FieldconnectNote. Its nested PertainingTo is not wrapped.
        return new JAXBElement<FieldconnectNote>(_FieldconnectNote_QNAME,
                FieldconnectNote.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link File }{@code >}
     * 
     */
    public JAXBElement<File> createFile(File value) {
        // Wraps this package's File class under file.
        return new JAXBElement<File>(_File_QNAME, File.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileActivity }
     * {@code >}
     * 
     */
    public JAXBElement<FileActivity> createFileActivity(FileActivity value) {
        // Wraps a FileActivity under its own name.
        return new JAXBElement<FileActivity>(_FileActivity_QNAME,
                FileActivity.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileResource }
     * {@code >}
     * 
     */
    public JAXBElement<FileResource> createFileResource(FileResource value) {
        // Wraps a FileResource in global scope.
        return new JAXBElement<FileResource>(_FileResource_QNAME,
                FileResource.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileTransfer }
     * {@code >}
     * 
     */
    public JAXBElement<FileTransfer> createFileTransfer(FileTransfer value) {
        // Wraps a FileTransfer. DetailedFileTransfer has no wrapper.
        return new JAXBElement<FileTransfer>(_FileTransfer_QNAME,
                FileTransfer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Firmware }{@code >}
     * 
     */
    public JAXBElement<Firmware> createFirmware(Firmware value) {
        // Wraps a Firmware value.
        return new JAXBElement<Firmware>(_Firmware_QNAME, Firmware.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlagCategories }
     * {@code >}
     * 
     */
    public JAXBElement<FlagCategories> createFlagCategories(
            FlagCategories value) {
        // Wraps the plural FlagCategories.
        return new JAXBElement<FlagCategories>(_FlagCategories_QNAME,
                FlagCategories.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FlagCategory }
     * {@code >}
     * 
     */
    public JAXBElement<FlagCategory> createFlagCategory(FlagCategory value) {
        // Wraps a single FlagCategory.
        return new JAXBElement<FlagCategory>(_FlagCategory_QNAME,
                FlagCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FuelAndUtilizationMachineReport }
     * {@code >}
     * 
     */
    public JAXBElement<FuelAndUtilizationMachineReport> createFuelAndUtilizationMachineReport(
            FuelAndUtilizationMachineReport value) {
        // Wraps a FuelAndUtilizationMachineReport. The creation event is wrapped just below.
        return new JAXBElement<FuelAndUtilizationMachineReport>(
                _FuelAndUtilizationMachineReport_QNAME,
                FuelAndUtilizationMachineReport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FuelAndUtilizationMachineReportCreationEvent }
     * {@code >}
     * 
     */
    public JAXBElement<FuelAndUtilizationMachineReportCreationEvent> createFuelAndUtilizationMachineReportCreationEvent(
            FuelAndUtilizationMachineReportCreationEvent value) {
        // Wraps the fuel and utilization creation event under the long QName declared near the
        // top.
        return new JAXBElement<FuelAndUtilizationMachineReportCreationEvent>(
                _FuelAndUtilizationMachineReportCreationEvent_QNAME,
                FuelAndUtilizationMachineReportCreationEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Gateway }{@code >}
     * 
     */
    public JAXBElement<Gateway> createGateway(Gateway value) {
        // Wraps a Gateway. Gateway.Credentials is not wrapped.
        return new JAXBElement<Gateway>(_Gateway_QNAME, Gateway.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenericNote }
     * {@code >}
     * 
     */
    public JAXBElement<GenericNote> createGenericNote(GenericNote value) {
        // Wraps a single GenericNote.
        return new JAXBElement<GenericNote>(_GenericNote_QNAME,
                GenericNote.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GenericNotes }
     * {@code >}
     * 
     */
    public JAXBElement<GenericNotes> createGenericNotes(GenericNotes value) {
        // Wraps GenericNotes, the plural, under genericNotes.
        return new JAXBElement<GenericNotes>(_GenericNotes_QNAME,
                GenericNotes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Geofence }{@code >}
     * 
     */
    public JAXBElement<Geofence> createGeofence(Geofence value) {
        // Wraps a Geofence in global scope.
        return new JAXBElement<Geofence>(_Geofence_QNAME, Geofence.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeofenceAlert }
     * {@code >}
     * 
     */
    public JAXBElement<GeofenceAlert> createGeofenceAlert(GeofenceAlert value) {
        // Wraps a GeofenceAlert. The definition has its own wrapper.
        return new JAXBElement<GeofenceAlert>(_GeofenceAlert_QNAME,
                GeofenceAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GeofenceAlertDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<GeofenceAlertDefinition> createGeofenceAlertDefinition(
            GeofenceAlertDefinition value) {
        // Wraps a GeofenceAlertDefinition.
        return new JAXBElement<GeofenceAlertDefinition>(
                _GeofenceAlertDefinition_QNAME, GeofenceAlertDefinition.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Group }{@code >}
     * 
     */
    public JAXBElement<Group> createGroup(Group value) {
        // Wraps a Group under group. RoleGroup has no wrapper.
        return new JAXBElement<Group>(_Group_QNAME, Group.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GroupedNotifications }
     * {@code >}
     * 
     */
    public JAXBElement<GroupedNotifications> createGroupedNotifications(
            GroupedNotifications value) {
        // Wraps GroupedNotifications. The response class is wrapped separately.
        return new JAXBElement<GroupedNotifications>(
                _GroupedNotifications_QNAME, GroupedNotifications.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GroupedNotificationsResponse }
     * {@code >}
     * 
     */
    public JAXBElement<GroupedNotificationsResponse> createGroupedNotificationsResponse(
            GroupedNotificationsResponse value) {
        // Wraps a GroupedNotificationsResponse under its own name.
        return new JAXBElement<GroupedNotificationsResponse>(
                _GroupedNotificationsResponse_QNAME,
                GroupedNotificationsResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GrowthStage }
     * {@code >}
     * 
     */
    public JAXBElement<GrowthStage> createGrowthStage(GrowthStage value) {
        // Wraps a GrowthStage. Stage is not wrapped.
        return new JAXBElement<GrowthStage>(_GrowthStage_QNAME,
                GrowthStage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GuidanceLine }
     * {@code >}
     * 
     */
    public JAXBElement<GuidanceLine> createGuidanceLine(GuidanceLine value) {
        // Wraps a GuidanceLine. The curve and track shape classes have no wrappers.
        return new JAXBElement<GuidanceLine>(_GuidanceLine_QNAME,
                GuidanceLine.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HarvestOperation }
     * {@code >}
     * 
     */
    public JAXBElement<HarvestOperation> createHarvestOperation(
            HarvestOperation value) {
        // Wraps a HarvestOperation in global scope.
        return new JAXBElement<HarvestOperation>(_HarvestOperation_QNAME,
                HarvestOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HarvestOperationResult }
     * {@code >}
     * 
     */
    public JAXBElement<HarvestOperationResult> createHarvestOperationResult(
            HarvestOperationResult value) {
        // Wraps a HarvestOperationResult. HarvestVarieties, nested in it, is not wrapped.
        return new JAXBElement<HarvestOperationResult>(
                _HarvestOperationResult_QNAME, HarvestOperationResult.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HoursOfOperation }
     * {@code >}
     * 
     */
    public JAXBElement<HoursOfOperation> createHoursOfOperation(
            HoursOfOperation value) {
        // Wraps HoursOfOperation. Day has no wrapper.
        return new JAXBElement<HoursOfOperation>(_HoursOfOperation_QNAME,
                HoursOfOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IgnoreRules }
     * {@code >}
     * 
     */
    public JAXBElement<IgnoreRules> createIgnoreRules(IgnoreRules value) {
        // Wraps IgnoreRules. IgnoreBySpecificType has no wrapper.
        return new JAXBElement<IgnoreRules>(_IgnoreRules_QNAME,
                IgnoreRules.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Implement }
     * {@code >}
     * 
     */
    public JAXBElement<Implement> createImplement(Implement value) {
        // Wraps an Implement value.
        return new JAXBElement<Implement>(_Implement_QNAME, Implement.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ImplementOffset }
     * {@code >}
     * 
     */
    public JAXBElement<ImplementOffset> createImplementOffset(
            ImplementOffset value) {
        // Wraps an ImplementOffset. Its nested HitchType is not wrapped.
        return new JAXBElement<ImplementOffset>(_ImplementOffset_QNAME,
                ImplementOffset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Invitation }
     * {@code >}
     * 
     */
    public JAXBElement<Invitation> createInvitation(Invitation value) {
        // Wraps an Invitation. staffInvitation is separate.
        return new JAXBElement<Invitation>(_Invitation_QNAME, Invitation.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Landmark }{@code >}
     * 
     */
    public JAXBElement<Landmark> createLandmark(Landmark value) {
        // Wraps a Landmark in global scope.
        return new JAXBElement<Landmark>(_Landmark_QNAME, Landmark.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LandmarkType }
     * {@code >}
     * 
     */
    public JAXBElement<LandmarkType> createLandmarkType(LandmarkType value) {
        // Wraps a LandmarkType under its own name.
        return new JAXBElement<LandmarkType>(_LandmarkType_QNAME,
                LandmarkType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link License }{@code >}
     * 
     */
    public JAXBElement<License> createLicense(License value) {
        // Wraps a License. Licenses and WirelessDataServerLicense are not wrapped.
        return new JAXBElement<License>(_License_QNAME, License.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedText }
     * {@code >}
     * 
     */
    public JAXBElement<LocalizedText> createLocalizedText(LocalizedText value) {
        // Wraps a single LocalizedText.
        return new JAXBElement<LocalizedText>(_LocalizedText_QNAME,
                LocalizedText.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalizedTexts }
     * {@code >}
     * 
     */
    public JAXBElement<LocalizedTexts> createLocalizedTexts(
            LocalizedTexts value) {
        // Wraps LocalizedTexts, the plural.
        return new JAXBElement<LocalizedTexts>(_LocalizedTexts_QNAME,
                LocalizedTexts.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocationInformation }
     * {@code >}
     * 
     */
    public JAXBElement<LocationInformation> createLocationInformation(
            LocationInformation value) {
        // Wraps LocationInformation. It is distinct from the location wrapper in the later block.
        return new JAXBElement<LocationInformation>(_LocationInformation_QNAME,
                LocationInformation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Locations }
     * {@code >}
     * 
     */
    public JAXBElement<Locations> createLocations(Locations value) {
        // Wraps Locations. LocationHistory has no wrapper.
        return new JAXBElement<Locations>(_Locations_QNAME, Locations.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Machine }{@code >}
     * 
     */
    public JAXBElement<Machine> createMachine(Machine value) {
        // Wraps a Machine. Example: getName().getLocalPart() is "machine", never "machines".
        return new JAXBElement<Machine>(_Machine_QNAME, Machine.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineCapability }
     * {@code >}
     * 
     */
    public JAXBElement<MachineCapability> createMachineCapability(
            MachineCapability value) {
        // Wraps a MachineCapability under its own name.
        return new JAXBElement<MachineCapability>(_MachineCapability_QNAME,
                MachineCapability.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineCategories }
     * {@code >}
     * 
     */
    public JAXBElement<MachineCategories> createMachineCategories(
            MachineCategories value) {
        // Wraps MachineCategories, the plural.
        return new JAXBElement<MachineCategories>(_MachineCategories_QNAME,
                MachineCategories.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineCategory }
     * {@code >}
     * 
     */
    public JAXBElement<MachineCategory> createMachineCategory(
            MachineCategory value) {
        // Wraps a single MachineCategory.
        return new JAXBElement<MachineCategory>(_MachineCategory_QNAME,
                MachineCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineCompany }
     * {@code >}
     * 
     */
    public JAXBElement<MachineCompany> createMachineCompany(
            MachineCompany value) {
        // Wraps a MachineCompany in global scope.
        return new JAXBElement<MachineCompany>(_MachineCompany_QNAME,
                MachineCompany.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineCompanySharing }
     * {@code >}
     * 
     */
    public JAXBElement<MachineCompanySharing> createMachineCompanySharing(
            MachineCompanySharing value) {
        // Wraps a MachineCompanySharing. It is separate from machineCompany.
        return new JAXBElement<MachineCompanySharing>(
                _MachineCompanySharing_QNAME, MachineCompanySharing.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineGroup }
     * {@code >}
     * 
     */
    public JAXBElement<MachineGroup> createMachineGroup(MachineGroup value) {
        // Wraps a single MachineGroup.
        return new JAXBElement<MachineGroup>(_MachineGroup_QNAME,
                MachineGroup.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineGroups }
     * {@code >}
     * 
     */
    public JAXBElement<MachineGroups> createMachineGroups(MachineGroups value) {
        // Wraps MachineGroups, the plural.
        return new JAXBElement<MachineGroups>(_MachineGroups_QNAME,
                MachineGroups.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineMeasurement }
     * {@code >}
     * 
     */
    public JAXBElement<MachineMeasurement> createMachineMeasurement(
            MachineMeasurement value) {
        // Wraps a MachineMeasurement. Its nested Series classes are not wrapped.
        return new JAXBElement<MachineMeasurement>(_MachineMeasurement_QNAME,
                MachineMeasurement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineMeasurementDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<MachineMeasurementDefinition> createMachineMeasurementDefinition(
            MachineMeasurementDefinition value) {
        // Wraps a MachineMeasurementDefinition. Its nested types are not wrapped.
        return new JAXBElement<MachineMeasurementDefinition>(
                _MachineMeasurementDefinition_QNAME,
                MachineMeasurementDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineStylePreferences }
     * {@code >}
     * 
     */
    public JAXBElement<MachineStylePreferences> createMachineStylePreferences(
            MachineStylePreferences value) {
        // Wraps MachineStylePreferences under its own name.
        return new JAXBElement<MachineStylePreferences>(
                _MachineStylePreferences_QNAME,
                MachineStylePreferences.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MachineUtilization }
     * {@code >}
     * 
     */
    public JAXBElement<MachineUtilization> createMachineUtilization(
            MachineUtilization value) {
        // Wraps MachineUtilization in global scope.
        return new JAXBElement<MachineUtilization>(_MachineUtilization_QNAME,
                MachineUtilization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Machines }
     * {@code >}
     * 
     */
    public JAXBElement<Machines> createMachines(Machines value) {
        // Wraps Machines. getDeclaredType() is Machines.class, distinct from the singular wrapper.
        return new JAXBElement<Machines>(_Machines_QNAME, Machines.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MaintenanceAlertDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<MaintenanceAlertDefinition> createMaintenanceAlertDefinition(
            MaintenanceAlertDefinition value) {
        // Wraps a MaintenanceAlertDefinition. MaintenanceAlert itself has no wrapper.
        return new JAXBElement<MaintenanceAlertDefinition>(
                _MaintenanceAlertDefinition_QNAME,
                MaintenanceAlertDefinition.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MaintenanceFile }
     * {@code >}
     * 
     */
    public JAXBElement<MaintenanceFile> createMaintenanceFile(
            MaintenanceFile value) {
        // Wraps a MaintenanceFile.
        return new JAXBElement<MaintenanceFile>(_MaintenanceFile_QNAME,
                MaintenanceFile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MaintenanceLog }
     * {@code >}
     * 
     */
    public JAXBElement<MaintenanceLog> createMaintenanceLog(
            MaintenanceLog value) {
        // Wraps a MaintenanceLog. MaintenanceEvent has no wrapper.
        return new JAXBElement<MaintenanceLog>(_MaintenanceLog_QNAME,
                MaintenanceLog.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MaintenanceOptionGroup }
     * {@code >}
     * 
     */
    public JAXBElement<MaintenanceOptionGroup> createMaintenanceOptionGroup(
            MaintenanceOptionGroup value) {
        // Wraps a MaintenanceOptionGroup. ModelOption is not wrapped.
        return new JAXBElement<MaintenanceOptionGroup>(
                _MaintenanceOptionGroup_QNAME, MaintenanceOptionGroup.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MaintenancePlan }
     * {@code >}
     * 
     */
    public JAXBElement<MaintenancePlan> createMaintenancePlan(
            MaintenancePlan value) {
        // Wraps a MaintenancePlan in global scope.
        return new JAXBElement<MaintenancePlan>(_MaintenancePlan_QNAME,
                MaintenancePlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MaintenancePlanInterval }
     * {@code >}
     * 
     */
    public JAXBElement<MaintenancePlanInterval> createMaintenancePlanInterval(
            MaintenancePlanInterval value) {
        // Wraps a MaintenancePlanInterval. ServiceInterval has no wrapper.
        return new JAXBElement<MaintenancePlanInterval>(
                _MaintenancePlanInterval_QNAME, MaintenancePlanInterval.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MaintenancePlanTransfer }
     * {@code >}
     * 
     */
    public JAXBElement<MaintenancePlanTransfer> createMaintenancePlanTransfer(
            MaintenancePlanTransfer value) {
        // Wraps a MaintenancePlanTransfer under its own name.
        return new JAXBElement<MaintenancePlanTransfer>(
                _MaintenancePlanTransfer_QNAME,
                MaintenancePlanTransfer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ManagementZone }
     * {@code >}
     * 
     */
    public JAXBElement<ManagementZone> createManagementZone(
            ManagementZone value) {
        // Wraps a ManagementZone value.
        return new JAXBElement<ManagementZone>(_ManagementZone_QNAME,
                ManagementZone.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MapLayer }{@code >}
     * 
     */
    public JAXBElement<MapLayer> createMapLayer(MapLayer value) {
        // Wraps a MapLayer. MapLegend is not wrapped.
        return new JAXBElement<MapLayer>(_MapLayer_QNAME, MapLayer.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Measurement }
     * {@code >}
     * 
     */
    public JAXBElement<Measurement> createMeasurement(Measurement value) {
        // Wraps a Measurement. The typed MeasurementAs classes and BasicMeasurement have no
        // wrappers.
        return new JAXBElement<Measurement>(_Measurement_QNAME,
                Measurement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MeasurementState }
     * {@code >}
     * 
     */
    public JAXBElement<MeasurementState> createMeasurementState(
            MeasurementState value) {
        // Wraps a MeasurementState in global scope.
        return new JAXBElement<MeasurementState>(_MeasurementState_QNAME,
                MeasurementState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Metadata }
     * {@code >}
     * 
     */
    public JAXBElement<Metadata> createMetadata(Metadata value) {
        // Wraps Metadata. A null value gives a nil element.
        return new JAXBElement<Metadata>(_Metadata_QNAME, Metadata.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MiscellaneousOperation }
     * {@code >}
     * 
     */
    public JAXBElement<MiscellaneousOperation> createMiscellaneousOperation(
            MiscellaneousOperation value) {
        // Wraps a MiscellaneousOperation under a lowercase-initial name.
        return new JAXBElement<MiscellaneousOperation>(
                _MiscellaneousOperation_QNAME, MiscellaneousOperation.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MobileDevice }
     * {@code >}
     * 
     */
    public JAXBElement<MobileDevice> createMobileDevice(MobileDevice value) {
        // Wraps a MobileDevice value.
        return new JAXBElement<MobileDevice>(_MobileDevice_QNAME,
                MobileDevice.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModularTelematicsGateway }
     * {@code >}
     * 
     */
    public JAXBElement<ModularTelematicsGateway> createModularTelematicsGateway(
            ModularTelematicsGateway value) {
        // Wraps a ModularTelematicsGateway. Its Credentials class is not wrapped.
        return new JAXBElement<ModularTelematicsGateway>(
                _ModularTelematicsGateway_QNAME,
                ModularTelematicsGateway.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModularTelematicsGatewayApplication }
     * {@code >}
     * 
     */
    public JAXBElement<ModularTelematicsGatewayApplication> createModularTelematicsGatewayApplication(
            ModularTelematicsGatewayApplication value) {
        // Wraps the modular gateway application under its own name.
        return new JAXBElement<ModularTelematicsGatewayApplication>(
                _ModularTelematicsGatewayApplication_QNAME,
                ModularTelematicsGatewayApplication.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModularTelematicsGatewayApplicationParameter }
     * {@code >}
     * 
     */
    public JAXBElement<ModularTelematicsGatewayApplicationParameter> createModularTelematicsGatewayApplicationParameter(
            ModularTelematicsGatewayApplicationParameter value) {
        // Wraps one modular gateway application parameter.
        return new JAXBElement<ModularTelematicsGatewayApplicationParameter>(
                _ModularTelematicsGatewayApplicationParameter_QNAME,
                ModularTelematicsGatewayApplicationParameter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ModularTelematicsGatewayApplicationParameters }
     * {@code >}
     * 
     */
    public JAXBElement<ModularTelematicsGatewayApplicationParameters> createModularTelematicsGatewayApplicationParameters(
            ModularTelematicsGatewayApplicationParameters value) {
        // Wraps the plural parameters class. Its QName literal was split over two lines only for
        // width.
        return new JAXBElement<ModularTelematicsGatewayApplicationParameters>(
                _ModularTelematicsGatewayApplicationParameters_QNAME,
                ModularTelematicsGatewayApplicationParameters.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Monitor }{@code >}
     * 
     */
    public JAXBElement<Monitor> createMonitor(Monitor value) {
        // Wraps a Monitor in global scope.
        return new JAXBElement<Monitor>(_Monitor_QNAME, Monitor.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MowingOperation }
     * {@code >}
     * 
     */
    public JAXBElement<MowingOperation> createMowingOperation(
            MowingOperation value) {
        // Wraps a MowingOperation. The stamped name keeps its uppercase first letter.
        return new JAXBElement<MowingOperation>(_MowingOperation_QNAME,
                MowingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Notification }
     * {@code >}
     * 
     */
    public JAXBElement<Notification> createNotification(Notification value) {
        // Wraps a Notification. MinimizedNotification and NotificationDetails are not wrapped.
        return new JAXBElement<Notification>(_Notification_QNAME,
                Notification.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationDevice }
     * {@code >}
     * 
     */
    public JAXBElement<NotificationDevice> createNotificationDevice(
            NotificationDevice value) {
        // Wraps a NotificationDevice.
        return new JAXBElement<NotificationDevice>(_NotificationDevice_QNAME,
                NotificationDevice.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationEvent }
     * {@code >}
     * 
     */
    public JAXBElement<NotificationEvent> createNotificationEvent(
            NotificationEvent value) {
        // Wraps a NotificationEvent under its own name.
        return new JAXBElement<NotificationEvent>(_NotificationEvent_QNAME,
                NotificationEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationEventSeverities }
     * {@code >}
     * 
     */
    public JAXBElement<NotificationEventSeverities> createNotificationEventSeverities(
            NotificationEventSeverities value) {
        // Wraps NotificationEventSeverities in global scope.
        return new JAXBElement<NotificationEventSeverities>(
                _NotificationEventSeverities_QNAME,
                NotificationEventSeverities.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationEventTypes }
     * {@code >}
     * 
     */
    public JAXBElement<NotificationEventTypes> createNotificationEventTypes(
            NotificationEventTypes value) {
        // Wraps NotificationEventTypes.
        return new JAXBElement<NotificationEventTypes>(
                _NotificationEventTypes_QNAME, NotificationEventTypes.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NotificationPreferences }
     * {@code >}
     * 
     */
    public JAXBElement<NotificationPreferences> createNotificationPreferences(
            NotificationPreferences value) {
        // Wraps NotificationPreferences. NotificationPreference and
        // NotificationPreferencesSeverity are not wrapped.
        return new JAXBElement<NotificationPreferences>(
                _NotificationPreferences_QNAME,
                NotificationPreferences.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Noun }{@code >}
     * 
     */
    public JAXBElement<Noun> createNoun(Noun value) {
        // Wraps a Noun. Only the name and declared type are fixed.
        return new JAXBElement<Noun>(_Noun_QNAME, Noun.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NutrientAdviceRequest }
     * {@code >}
     * 
     */
    public JAXBElement<NutrientAdviceRequest> createNutrientAdviceRequest(
            NutrientAdviceRequest value) {
        // Wraps a NutrientAdviceRequest.
        return new JAXBElement<NutrientAdviceRequest>(
                _NutrientAdviceRequest_QNAME, NutrientAdviceRequest.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NutrientAdviceResponse }
     * {@code >}
     * 
     */
    public JAXBElement<NutrientAdviceResponse> createNutrientAdviceResponse(
            NutrientAdviceResponse value) {
        // Wraps a NutrientAdviceResponse. The nutrient advice and total helper classes are not
        // wrapped.
        return new JAXBElement<NutrientAdviceResponse>(
                _NutrientAdviceResponse_QNAME, NutrientAdviceResponse.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OauthToken }
     * {@code >}
     * 
     */
    public JAXBElement<OauthToken> createOauthToken(OauthToken value) {
        // Wraps an OauthToken in global scope.
        return new JAXBElement<OauthToken>(_OauthToken_QNAME, OauthToken.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Offsets }{@code >}
     * 
     */
    public JAXBElement<Offsets> createOffsets(Offsets value) {
        // Wraps Offsets. A null value gives a nil element.
        return new JAXBElement<Offsets>(_Offsets_QNAME, Offsets.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationPlan }
     * {@code >}
     * 
     */
    public JAXBElement<OperationPlan> createOperationPlan(
            OperationPlan value) {
        // Wraps a single OperationPlan.
        return new JAXBElement<OperationPlan>(_OperationPlan_QNAME,
                OperationPlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationPlans }
     * {@code >}
     * 
     */
    public JAXBElement<OperationPlans> createOperationPlans(
            OperationPlans value) {
        // Wraps OperationPlans, the plural.
        return new JAXBElement<OperationPlans>(_OperationPlans_QNAME,
                OperationPlans.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationResult }
     * {@code >}
     * 
     */
    public JAXBElement<OperationResult> createOperationResult(
            OperationResult value) {
        // Wraps an OperationResult. The specialised result classes have their own wrappers.
        return new JAXBElement<OperationResult>(_OperationResult_QNAME,
                OperationResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationResultImage }
     * {@code >}
     * 
     */
    public JAXBElement<OperationResultImage> createOperationResultImage(
            OperationResultImage value) {
        // Wraps an OperationResultImage under its own name.
        return new JAXBElement<OperationResultImage>(
                _OperationResultImage_QNAME, OperationResultImage.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Operator }
     * {@code >}
     * 
     */
    public JAXBElement<Operator> createOperator(Operator value) {
        // Wraps an Operator. The plural Operators is not wrapped.
        return new JAXBElement<Operator>(_Operator_QNAME, Operator.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Organization }
     * {@code >}
     * 
     */
    public JAXBElement<Organization> createOrganization(Organization value) {
        // Wraps an Organization. OrganizationFeatures has no wrapper.
        return new JAXBElement<Organization>(_Organization_QNAME,
                Organization.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrganizationMerge }
     * {@code >}
     * 
     */
    public JAXBElement<OrganizationMerge> createOrganizationMerge(
            OrganizationMerge value) {
        // Wraps an OrganizationMerge.
        return new JAXBElement<OrganizationMerge>(_OrganizationMerge_QNAME,
                OrganizationMerge.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrganizationMergers }
     * {@code >}
     * 
     */
    public JAXBElement<OrganizationMergers> createOrganizationMergers(
            OrganizationMergers value) {
        // Wraps OrganizationMergers, the plural.
        return new JAXBElement<OrganizationMergers>(_OrganizationMergers_QNAME,
                OrganizationMergers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrganizationPreferences }
     * {@code >}
     * 
     */
    public JAXBElement<OrganizationPreferences> createOrganizationPreferences(
            OrganizationPreferences value) {
        // Wraps OrganizationPreferences in global scope.
        return new JAXBElement<OrganizationPreferences>(
                _OrganizationPreferences_QNAME, OrganizationPreferences.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OrganizationStatus }
     * {@code >}
     * 
     */
    public JAXBElement<OrganizationStatus> createOrganizationStatus(
            OrganizationStatus value) {
        // Wraps an OrganizationStatus.
        return new JAXBElement<OrganizationStatus>(_OrganizationStatus_QNAME,
                OrganizationStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Organizations }
     * {@code >}
     * 
     */
    public JAXBElement<Organizations> createOrganizations(
            Organizations value) {
        // Wraps Organizations, the plural of organization.
        return new JAXBElement<Organizations>(_Organizations_QNAME,
                Organizations.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Partner }
     * {@code >}
     * 
     */
    public JAXBElement<Partner> createPartner(Partner value) {
        // Wraps a Partner value.
        return new JAXBElement<Partner>(_Partner_QNAME, Partner.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Partnership }
     * {@code >}
     * 
     */
    public JAXBElement<Partnership> createPartnership(Partnership value) {
        // Wraps a Partnership under its own name.
        return new JAXBElement<Partnership>(_Partnership_QNAME,
                Partnership.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Permission }
     * {@code >}
     * 
     */
    public JAXBElement<Permission> createPermission(Permission value) {
        // Wraps a single Permission.
        return new JAXBElement<Permission>(_Permission_QNAME, Permission.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Permissions }
     * {@code >}
     * 
     */
    public JAXBElement<Permissions> createPermissions(Permissions value) {
        // Wraps Permissions, the plural.
        return new JAXBElement<Permissions>(_Permissions_QNAME,
                Permissions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhoneNumber }
     * {@code >}
     * 
     */
    public JAXBElement<PhoneNumber> createPhoneNumber(PhoneNumber value) {
        // Wraps a single PhoneNumber.
        return new JAXBElement<PhoneNumber>(_PhoneNumber_QNAME,
                PhoneNumber.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PhoneNumbers }
     * {@code >}
     * 
     */
    public JAXBElement<PhoneNumbers> createPhoneNumbers(PhoneNumbers value) {
        // Wraps PhoneNumbers, the plural.
        return new JAXBElement<PhoneNumbers>(_PhoneNumbers_QNAME,
                PhoneNumbers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Port }{@code >}
     * 
     */
    public JAXBElement<Port> createPort(Port value) {
        // Wraps a Port. Only the name and declared type are fixed.
        return new JAXBElement<Port>(_Port_QNAME, Port.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PossibleAnswer }
     * {@code >}
     * 
     */
    public JAXBElement<PossibleAnswer> createPossibleAnswer(
            PossibleAnswer value) {
        // Wraps a single PossibleAnswer.
        return new JAXBElement<PossibleAnswer>(_PossibleAnswer_QNAME,
                PossibleAnswer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PossibleAnswers }
     * {@code >}
     * 
     */
    public JAXBElement<PossibleAnswers> createPossibleAnswers(
            PossibleAnswers value) {
        // Wraps PossibleAnswers, the plural.
        return new JAXBElement<PossibleAnswers>(_PossibleAnswers_QNAME,
                PossibleAnswers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Preference }
     * {@code >}
     * 
     */
    public JAXBElement<Preference> createPreference(Preference value) {
        // Wraps a Preference in global scope.
        return new JAXBElement<Preference>(_Preference_QNAME, Preference.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrescriptionAssignment }
     * {@code >}
     * 
     */
    public JAXBElement<PrescriptionAssignment> createPrescriptionAssignment(
            PrescriptionAssignment value) {
        // Wraps a PrescriptionAssignment.
        return new JAXBElement<PrescriptionAssignment>(
                _PrescriptionAssignment_QNAME, PrescriptionAssignment.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PreventativeMaintenanceAlert }
     * {@code >}
     * 
     */
    public JAXBElement<PreventativeMaintenanceAlert> createPreventativeMaintenanceAlert(
            PreventativeMaintenanceAlert value) {
        // Wraps a PreventativeMaintenanceAlert under its own name.
        return new JAXBElement<PreventativeMaintenanceAlert>(
                _PreventativeMaintenanceAlert_QNAME,
                PreventativeMaintenanceAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Probe }{@code >}
     * 
     */
    public JAXBElement<Probe> createProbe(Probe value) {
        // Wraps a Probe value.
        return new JAXBElement<Probe>(_Probe_QNAME, Probe.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductAssignment }
     * {@code >}
     * 
     */
    public JAXBElement<ProductAssignment> createProductAssignment(
            ProductAssignment value) {
        // Wraps a ProductAssignment. Product and ProductTotal have no wrappers.
        return new JAXBElement<ProductAssignment>(_ProductAssignment_QNAME,
                ProductAssignment.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductCompany }
     * {@code >}
     * 
     */
    public JAXBElement<ProductCompany> createProductCompany(
            ProductCompany value) {
        // Wraps a ProductCompany.
        return new JAXBElement<ProductCompany>(_ProductCompany_QNAME,
                ProductCompany.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductPackage }
     * {@code >}
     * 
     */
    public JAXBElement<ProductPackage> createProductPackage(
            ProductPackage value) {
        // Wraps a ProductPackage in global scope.
        return new JAXBElement<ProductPackage>(_ProductPackage_QNAME,
                ProductPackage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProfileState }
     * {@code >}
     * 
     */
    public JAXBElement<ProfileState> createProfileState(ProfileState value) {
        // Wraps a ProfileState.
        return new JAXBElement<ProfileState>(_ProfileState_QNAME,
                ProfileState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Quantity }
     * {@code >}
     * 
     */
    public JAXBElement<Quantity> createQuantity(Quantity value) {
        // Wraps a Quantity. ValueUnits has no wrapper.
        return new JAXBElement<Quantity>(_Quantity_QNAME, Quantity.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RTKRadioConnection }
     * {@code >}
     * 
     */
    public JAXBElement<RTKRadioConnection> createRTKRadioConnection(
            RTKRadioConnection value) {
        // Wraps an RTKRadioConnection. The stamped local part starts with lowercase rtk.
        return new JAXBElement<RTKRadioConnection>(_RTKRadioConnection_QNAME,
                RTKRadioConnection.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Range }{@code >}
     * 
     */
    public JAXBElement<Range> createRange(Range value) {
        // Wraps a Range. OptionallyInclusiveDecimal and TimeRange are not wrapped.
        return new JAXBElement<Range>(_Range_QNAME, Range.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadingTypes }
     * {@code >}
     * 
     */
    public JAXBElement<ReadingTypes> createReadingTypes(ReadingTypes value) {
        // Wraps ReadingTypes.
        return new JAXBElement<ReadingTypes>(_ReadingTypes_QNAME,
                ReadingTypes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RecommendedTimeZone }
     * {@code >}
     * 
     */
    public JAXBElement<RecommendedTimeZone> createRecommendedTimeZone(
            RecommendedTimeZone value) {
        // Wraps a RecommendedTimeZone in global scope.
        return new JAXBElement<RecommendedTimeZone>(_RecommendedTimeZone_QNAME,
                RecommendedTimeZone.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReferenceChemical }
     * {@code >}
     * 
     */
    public JAXBElement<ReferenceChemical> createReferenceChemical(
            ReferenceChemical value) {
        // Wraps a ReferenceChemical. ReferenceData has no wrapper.
        return new JAXBElement<ReferenceChemical>(_ReferenceChemical_QNAME,
                ReferenceChemical.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReferenceProduct }
     * {@code >}
     * 
     */
    public JAXBElement<ReferenceProduct> createReferenceProduct(
            ReferenceProduct value) {
        // Wraps a ReferenceProduct.
        return new JAXBElement<ReferenceProduct>(_ReferenceProduct_QNAME,
                ReferenceProduct.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReferenceVariety }
     * {@code >}
     * 
     */
    public JAXBElement<ReferenceVariety> createReferenceVariety(
            ReferenceVariety value) {
        // Wraps a ReferenceVariety.
        return new JAXBElement<ReferenceVariety>(_ReferenceVariety_QNAME,
                ReferenceVariety.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RemovalResource }
     * {@code >}
     * 
     */
    public JAXBElement<RemovalResource> createRemovalResource(
            RemovalResource value) {
        // Wraps a RemovalResource under its own name.
        return new JAXBElement<RemovalResource>(_RemovalResource_QNAME,
                RemovalResource.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RepairLog }
     * {@code >}
     * 
     */
    public JAXBElement<RepairLog> createRepairLog(RepairLog value) {
        // Wraps a RepairLog value.
        return new JAXBElement<RepairLog>(_RepairLog_QNAME, RepairLog.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReportPreference }
     * {@code >}
     * 
     */
    public JAXBElement<ReportPreference> createReportPreference(
            ReportPreference value) {
        // Wraps a ReportPreference.
        return new JAXBElement<ReportPreference>(_ReportPreference_QNAME,
                ReportPreference.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReportedLocation }
     * {@code >}
     * 
     */
    public JAXBElement<ReportedLocation> createReportedLocation(
            ReportedLocation value) {
        // Wraps a ReportedLocation in global scope.
        return new JAXBElement<ReportedLocation>(_ReportedLocation_QNAME,
                ReportedLocation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResourceShare }
     * {@code >}
     * 
     */
    public JAXBElement<ResourceShare> createResourceShare(ResourceShare value) {
        // Wraps a ResourceShare. It is separate from the resource and granularShare wrappers.
        return new JAXBElement<ResourceShare>(_ResourceShare_QNAME,
                ResourceShare.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Role }{@code >}
     * 
     */
    public JAXBElement<Role> createRole(Role value) {
        // Wraps a single Role.
        return new JAXBElement<Role>(_Role_QNAME, Role.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Roles }{@code >}
     * 
     */
    public JAXBElement<Roles> createRoles(Roles value) {
        // Wraps Roles, the plural.
        return new JAXBElement<Roles>(_Roles_QNAME, Roles.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RxResource }
     * {@code >}
     * 
     */
    public JAXBElement<RxResource> createRxResource(RxResource value) {
        // Wraps an RxResource.
        return new JAXBElement<RxResource>(_RxResource_QNAME, RxResource.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RxResourceStatus }
     * {@code >}
     * 
     */
    public JAXBElement<RxResourceStatus> createRxResourceStatus(
            RxResourceStatus value) {
        // Wraps an RxResourceStatus under its own name.
        return new JAXBElement<RxResourceStatus>(_RxResourceStatus_QNAME,
                RxResourceStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Schedule }
     * {@code >}
     * 
     */
    public JAXBElement<Schedule> createSchedule(Schedule value) {
        // Wraps a Schedule in global scope.
        return new JAXBElement<Schedule>(_Schedule_QNAME, Schedule.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ScheduleEvent }
     * {@code >}
     * 
     */
    public JAXBElement<ScheduleEvent> createScheduleEvent(ScheduleEvent value) {
        // Wraps a ScheduleEvent.
        return new JAXBElement<ScheduleEvent>(_ScheduleEvent_QNAME,
                ScheduleEvent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ScoutingOperation }
     * {@code >}
     * 
     */
    public JAXBElement<ScoutingOperation> createScoutingOperation(
            ScoutingOperation value) {
        // Wraps a ScoutingOperation. The element name it stamps begins with an uppercase S.
        return new JAXBElement<ScoutingOperation>(_ScoutingOperation_QNAME,
                ScoutingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SeasonalFieldPlan }
     * {@code >}
     * 
     */
    public JAXBElement<SeasonalFieldPlan> createSeasonalFieldPlan(
            SeasonalFieldPlan value) {
        // Wraps a SeasonalFieldPlan.
        return new JAXBElement<SeasonalFieldPlan>(_SeasonalFieldPlan_QNAME,
                SeasonalFieldPlan.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SeedingOperation }
     * {@code >}
     * 
     */
    public JAXBElement<SeedingOperation> createSeedingOperation(
            SeedingOperation value) {
        // Wraps a SeedingOperation.
        return new JAXBElement<SeedingOperation>(_SeedingOperation_QNAME,
                SeedingOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SeedingOperationResult }
     * {@code >}
     * 
     */
    public JAXBElement<SeedingOperationResult> createSeedingOperationResult(
            SeedingOperationResult value) {
        // Wraps a SeedingOperationResult. Its nested SeedingVarieties is not wrapped.
        return new JAXBElement<SeedingOperationResult>(
                _SeedingOperationResult_QNAME, SeedingOperationResult.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SensorAlert }
     * {@code >}
     * 
     */
    public JAXBElement<SensorAlert> createSensorAlert(SensorAlert value) {
        // Wraps a SensorAlert. SensorMeasurement has no wrapper.
        return new JAXBElement<SensorAlert>(_SensorAlert_QNAME,
                SensorAlert.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SensorAlertDefinition }
     * {@code >}
     * 
     */
    public JAXBElement<SensorAlertDefinition> createSensorAlertDefinition(
            SensorAlertDefinition value) {
        // Wraps a SensorAlertDefinition.
        return new JAXBElement<SensorAlertDefinition>(
                _SensorAlertDefinition_QNAME, SensorAlertDefinition.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SensorReading }
     * {@code >}
     * 
     */
    public JAXBElement<SensorReading> createSensorReading(SensorReading value) {
        // Wraps a SensorReading in global scope.
        return new JAXBElement<SensorReading>(_SensorReading_QNAME,
                SensorReading.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceAction }
     * {@code >}
     * 
     */
    public JAXBElement<ServiceAction> createServiceAction(ServiceAction value) {
        // Wraps a ServiceAction.
        return new JAXBElement<ServiceAction>(_ServiceAction_QNAME,
                ServiceAction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetupFileRequest }
     * {@code >}
     * 
     */
    public JAXBElement<SetupFileRequest> createSetupFileRequest(
            SetupFileRequest value) {
        // Wraps a SetupFileRequest. The SetupBuilder classes have no wrappers.
        return new JAXBElement<SetupFileRequest>(_SetupFileRequest_QNAME,
                SetupFileRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetupFileTemplate }
     * {@code >}
     * 
     */
    public JAXBElement<SetupFileTemplate> createSetupFileTemplate(
            SetupFileTemplate value) {
        // Wraps a SetupFileTemplate. TemplateItem is not wrapped.
        return new JAXBElement<SetupFileTemplate>(_SetupFileTemplate_QNAME,
                SetupFileTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SetupTask }
     * {@code >}
     * 
     */
    public JAXBElement<SetupTask> createSetupTask(SetupTask value) {
        // Wraps a SetupTask.
        return new JAXBElement<SetupTask>(_SetupTask_QNAME, SetupTask.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoilMoisture }
     * {@code >}
     * 
     */
    public JAXBElement<SoilMoisture> createSoilMoisture(SoilMoisture value) {
        // Wraps SoilMoisture. Moisture has no wrapper.
        return new JAXBElement<SoilMoisture>(_SoilMoisture_QNAME,
                SoilMoisture.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoilMoistureMeasurement }
     * {@code >}
     * 
     */
    public JAXBElement<SoilMoistureMeasurement> createSoilMoistureMeasurement(
            SoilMoistureMeasurement value) {
        // Wraps a SoilMoistureMeasurement.
        return new JAXBElement<SoilMoistureMeasurement>(
                _SoilMoistureMeasurement_QNAME, SoilMoistureMeasurement.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SoilSamplingOperation }
     * {@code >}
     * 
     */
    public JAXBElement<SoilSamplingOperation> createSoilSamplingOperation(
            SoilSamplingOperation value) {
        // Wraps a SoilSamplingOperation under a name that begins with an uppercase S.
        return new JAXBElement<SoilSamplingOperation>(
                _SoilSamplingOperation_QNAME, SoilSamplingOperation.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Staff }{@code >}
     * 
     */
    public JAXBElement<Staff> createStaff(Staff value) {
        // Wraps Staff in global scope.
        return new JAXBElement<Staff>(_Staff_QNAME, Staff.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StaffInvitation }
     * {@code >}
     * 
     */
    public JAXBElement<StaffInvitation> createStaffInvitation(
            StaffInvitation value) {
        // Wraps a StaffInvitation.
        return new JAXBElement<StaffInvitation>(_StaffInvitation_QNAME,
                StaffInvitation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Statistics }
     * {@code >}
     * 
     */
    public JAXBElement<Statistics> createStatistics(Statistics value) {
        // Wraps Statistics. The singular Statistic is not wrapped.
        return new JAXBElement<Statistics>(_Statistics_QNAME, Statistics.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StreamSessions }
     * {@code >}
     * 
     */
    public JAXBElement<StreamSessions> createStreamSessions(
            StreamSessions value) {
        // Wraps StreamSessions. StreamSession and its Status are not wrapped.
        return new JAXBElement<StreamSessions>(_StreamSessions_QNAME,
                StreamSessions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Subscription }
     * {@code >}
     * 
     */
    public JAXBElement<Subscription> createSubscription(Subscription value) {
        // Wraps a Subscription. Subscriptions has no wrapper.
        return new JAXBElement<Subscription>(_Subscription_QNAME,
                Subscription.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SyncFailureResult }
     * {@code >}
     * 
     */
    public JAXBElement<SyncFailureResult> createSyncFailureResult(
            SyncFailureResult value) {
        // Wraps a SyncFailureResult.
        return new JAXBElement<SyncFailureResult>(_SyncFailureResult_QNAME,
                SyncFailureResult.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TankMix }{@code >}
     * 
     */
    public JAXBElement<TankMix> createTankMix(TankMix value) {
        // Wraps a TankMix. TankMixComponent is not wrapped.
        return new JAXBElement<TankMix>(_TankMix_QNAME, TankMix.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TankMixAssignment }
     * {@code >}
     * 
     */
    public JAXBElement<TankMixAssignment> createTankMixAssignment(
            TankMixAssignment value) {
        // Wraps a TankMixAssignment.
        return new JAXBElement<TankMixAssignment>(_TankMixAssignment_QNAME,
                TankMixAssignment.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TankMixFieldRate }
     * {@code >}
     * 
     */
    public JAXBElement<TankMixFieldRate> createTankMixFieldRate(
            TankMixFieldRate value) {
        // Wraps a TankMixFieldRate under its own name.
        return new JAXBElement<TankMixFieldRate>(_TankMixFieldRate_QNAME,
                TankMixFieldRate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TelematicsGateway }
     * {@code >}
     * 
     */
    public JAXBElement<TelematicsGateway> createTelematicsGateway(
            TelematicsGateway value) {
        // Wraps a TelematicsGateway in global scope.
        return new JAXBElement<TelematicsGateway>(_TelematicsGateway_QNAME,
                TelematicsGateway.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TelematicsGatewayApplication }
     * {@code >}
     * 
     */
    public JAXBElement<TelematicsGatewayApplication> createTelematicsGatewayApplication(
            TelematicsGatewayApplication value) {
        // Wraps a TelematicsGatewayApplication.
        return new JAXBElement<TelematicsGatewayApplication>(
                _TelematicsGatewayApplication_QNAME,
                TelematicsGatewayApplication.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TelematicsGatewayApplicationParameter }
     * {@code >}
     * 
     */
    public JAXBElement<TelematicsGatewayApplicationParameter> createTelematicsGatewayApplicationParameter(
            TelematicsGatewayApplicationParameter value) {
        // Wraps one telematics gateway application parameter.
        return new JAXBElement<TelematicsGatewayApplicationParameter>(
                _TelematicsGatewayApplicationParameter_QNAME,
                TelematicsGatewayApplicationParameter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TelematicsGatewayApplicationParameterValue }
     * {@code >}
     * 
     */
    public JAXBElement<TelematicsGatewayApplicationParameterValue> createTelematicsGatewayApplicationParameterValue(
            TelematicsGatewayApplicationParameterValue value) {
        // Wraps one parameter value. Its declared type is the Value class, not the parameter.
        return new JAXBElement<TelematicsGatewayApplicationParameterValue>(
                _TelematicsGatewayApplicationParameterValue_QNAME,
                TelematicsGatewayApplicationParameterValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TelematicsGatewayApplicationParameterValues }
     * {@code >}
     * 
     */
    public JAXBElement<TelematicsGatewayApplicationParameterValues> createTelematicsGatewayApplicationParameterValues(
            TelematicsGatewayApplicationParameterValues value) {
        // Wraps the plural parameter values class.
        return new JAXBElement<TelematicsGatewayApplicationParameterValues>(
                _TelematicsGatewayApplicationParameterValues_QNAME,
                TelematicsGatewayApplicationParameterValues.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TelematicsGatewayApplicationParameters }
     * {@code >}
     * 
     */
    public JAXBElement<TelematicsGatewayApplicationParameters> createTelematicsGatewayApplicationParameters(
            TelematicsGatewayApplicationParameters value) {
        // Wraps the plural parameters class.
        return new JAXBElement<TelematicsGatewayApplicationParameters>(
                _TelematicsGatewayApplicationParameters_QNAME,
                TelematicsGatewayApplicationParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TelematicsMessage }
     * {@code >}
     * 
     */
    public JAXBElement<TelematicsMessage> createTelematicsMessage(
            TelematicsMessage value) {
        // Wraps a single TelematicsMessage.
        return new JAXBElement<TelematicsMessage>(_TelematicsMessage_QNAME,
                TelematicsMessage.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TelematicsMessages }
     * {@code >}
     * 
     */
    public JAXBElement<TelematicsMessages> createTelematicsMessages(
            TelematicsMessages value) {
        // Wraps TelematicsMessages, the plural.
        return new JAXBElement<TelematicsMessages>(_TelematicsMessages_QNAME,
                TelematicsMessages.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Terminal }
     * {@code >}
     * 
     */
    public JAXBElement<Terminal> createTerminal(Terminal value) {
        // Wraps a Terminal. The terminal setting classes further down have their own wrappers
        // under shorter names.
        return new JAXBElement<Terminal>(_Terminal_QNAME, Terminal.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalInvite }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalInvite> createTerminalInvite(
            TerminalInvite value) {
        // Wraps a TerminalInvite.
        return new JAXBElement<TerminalInvite>(_TerminalInvite_QNAME,
                TerminalInvite.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Terminal.OwningOrganization }
     * {@code >}
     * 
     */
    public JAXBElement<Terminal.OwningOrganization> createTerminalOwningOrganization(
            Terminal.OwningOrganization value) {
        // This is the only wrapper here with a non-null scope. Passing Terminal.class marks
        // owningOrganization as a local element of Terminal, so isGlobalScope() is false and
        // getScope() returns Terminal.class.
        return new JAXBElement<Terminal.OwningOrganization>(
                _TerminalOwningOrganization_QNAME,
                Terminal.OwningOrganization.class, Terminal.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalSettings }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalSettings> createTerminalSettings(
            TerminalSettings value) {
        // Wraps TerminalSettings in global scope.
        return new JAXBElement<TerminalSettings>(_TerminalSettings_QNAME,
                TerminalSettings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Terminals }
     * {@code >}
     * 
     */
    public JAXBElement<Terminals> createTerminals(Terminals value) {
        // Wraps Terminals, the plural.
        return new JAXBElement<Terminals>(_Terminals_QNAME, Terminals.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TillageOperation }
     * {@code >}
     * 
     */
    public JAXBElement<TillageOperation> createTillageOperation(
            TillageOperation value) {
        // Wraps a TillageOperation.
        return new JAXBElement<TillageOperation>(_TillageOperation_QNAME,
                TillageOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TillageType }
     * {@code >}
     * 
     */
    public JAXBElement<TillageType> createTillageType(TillageType value) {
        // Wraps a TillageType.
        return new JAXBElement<TillageType>(_TillageType_QNAME,
                TillageType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransportOperation }
     * {@code >}
     * 
     */
    public JAXBElement<TransportOperation> createTransportOperation(
            TransportOperation value) {
        // Wraps a TransportOperation under a name that begins with an uppercase T.
        return new JAXBElement<TransportOperation>(_TransportOperation_QNAME,
                TransportOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TurfTelematicsGateway }
     * {@code >}
     * 
     */
    public JAXBElement<TurfTelematicsGateway> createTurfTelematicsGateway(
            TurfTelematicsGateway value) {
        // Wraps a TurfTelematicsGateway.
        return new JAXBElement<TurfTelematicsGateway>(_TurfTelematicsGateway_QNAME,
                TurfTelematicsGateway.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnitOfMeasurement }
     * {@code >}
     * 
     */
    public JAXBElement<UnitOfMeasurement> createUnitOfMeasurement(
            UnitOfMeasurement value) {
        // Wraps a UnitOfMeasurement in global scope.
        return new JAXBElement<UnitOfMeasurement>(_UnitOfMeasurement_QNAME,
                UnitOfMeasurement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UniversalTelematicsGateway }
     * {@code >}
     * 
     */
    public JAXBElement<UniversalTelematicsGateway> createUniversalTelematicsGateway(
            UniversalTelematicsGateway value) {
        // Wraps a UniversalTelematicsGateway.
        return new JAXBElement<UniversalTelematicsGateway>(
                _UniversalTelematicsGateway_QNAME,
                UniversalTelematicsGateway.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link User }{@code >}
     * 
     */
    public JAXBElement<User> createUser(User value) {
        // Wraps a User. Example: getValue() returns the same User that was passed in.
        return new JAXBElement<User>(_User_QNAME, User.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserApplications }
     * {@code >}
     * 
     */
    public JAXBElement<UserApplications> createUserApplications(
            UserApplications value) {
        // Wraps UserApplications.
        return new JAXBElement<UserApplications>(_UserApplications_QNAME,
                UserApplications.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserMerge }
     * {@code >}
     * 
     */
    public JAXBElement<UserMerge> createUserMerge(UserMerge value) {
        // Wraps a UserMerge.
        return new JAXBElement<UserMerge>(_UserMerge_QNAME, UserMerge.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserMergeAudit }
     * {@code >}
     * 
     */
    public JAXBElement<UserMergeAudit> createUserMergeAudit(
            UserMergeAudit value) {
        // Wraps a UserMergeAudit. UserMergeAudits has no wrapper.
        return new JAXBElement<UserMergeAudit>(_UserMergeAudit_QNAME,
                UserMergeAudit.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserNotificationPreferences }
     * {@code >}
     * 
     */
    public JAXBElement<UserNotificationPreferences> createUserNotificationPreferences(
            UserNotificationPreferences value) {
        // Wraps UserNotificationPreferences.
        return new JAXBElement<UserNotificationPreferences>(
                _UserNotificationPreferences_QNAME,
                UserNotificationPreferences.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserPushApplication }
     * {@code >}
     * 
     */
    public JAXBElement<UserPushApplication> createUserPushApplication(
            UserPushApplication value) {
        // Wraps a UserPushApplication. PushApplication is not wrapped.
        return new JAXBElement<UserPushApplication>(_UserPushApplication_QNAME,
                UserPushApplication.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VariableRepresentation }
     * {@code >}
     * 
     */
    public JAXBElement<VariableRepresentation> createVariableRepresentation(
            VariableRepresentation value) {
        // Wraps a VariableRepresentation in global scope.
        return new JAXBElement<VariableRepresentation>(
                _VariableRepresentation_QNAME, VariableRepresentation.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VariableRepresentationDescription }
     * {@code >}
     * 
     */
    public JAXBElement<VariableRepresentationDescription> createVariableRepresentationDescription(
            VariableRepresentationDescription value) {
        // Wraps the description class under its own name.
        return new JAXBElement<VariableRepresentationDescription>(
                _VariableRepresentationDescription_QNAME,
                VariableRepresentationDescription.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VariableRepresentationValue }
     * {@code >}
     * 
     */
    public JAXBElement<VariableRepresentationValue> createVariableRepresentationValue(
            VariableRepresentationValue value) {
        // Wraps a VariableRepresentationValue.
        return new JAXBElement<VariableRepresentationValue>(
                _VariableRepresentationValue_QNAME,
                VariableRepresentationValue.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Variety }
     * {@code >}
     * 
     */
    public JAXBElement<Variety> createVariety(Variety value) {
        // Wraps a Variety. VarietyTotal has no wrapper.
        return new JAXBElement<Variety>(_Variety_QNAME, Variety.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WarrantyInformation }
     * {@code >}
     * 
     */
    public JAXBElement<WarrantyInformation> createWarrantyInformation(
            WarrantyInformation value) {
        // Wraps WarrantyInformation.
        return new JAXBElement<WarrantyInformation>(_WarrantyInformation_QNAME,
                WarrantyInformation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WeatherQuery }
     * {@code >}
     * 
     */
    public JAXBElement<WeatherQuery> createWeatherQuery(WeatherQuery value) {
        // Wraps a WeatherQuery.
        return new JAXBElement<WeatherQuery>(_WeatherQuery_QNAME,
                WeatherQuery.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WeatherSensorMeasurement }
     * {@code >}
     * 
     */
    public JAXBElement<WeatherSensorMeasurement> createWeatherSensorMeasurement(
            WeatherSensorMeasurement value) {
        // Wraps a WeatherSensorMeasurement.
        return new JAXBElement<WeatherSensorMeasurement>(
                _WeatherSensorMeasurement_QNAME,
                WeatherSensorMeasurement.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WhiteGlove }
     * {@code >}
     * 
     */
    public JAXBElement<WhiteGlove> createWhiteGlove(WhiteGlove value) {
        // Wraps a WhiteGlove in global scope.
        return new JAXBElement<WhiteGlove>(_WhiteGlove_QNAME, WhiteGlove.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WirelessDataServer }
     * {@code >}
     * 
     */
    public JAXBElement<WirelessDataServer> createWirelessDataServer(
            WirelessDataServer value) {
        // Wraps a WirelessDataServer.
        return new JAXBElement<WirelessDataServer>(_WirelessDataServer_QNAME,
                WirelessDataServer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WirelessRadio }
     * {@code >}
     * 
     */
    public JAXBElement<WirelessRadio> createWirelessRadio(WirelessRadio value) {
        // Wraps a WirelessRadio.
        return new JAXBElement<WirelessRadio>(_WirelessRadio_QNAME,
                WirelessRadio.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YukonBronze }
     * {@code >}
     * 
     */
    public JAXBElement<YukonBronze> createYukonBronze(YukonBronze value) {
        // Wraps a YukonBronze. Its Credentials class is not wrapped.
        return new JAXBElement<YukonBronze>(_YukonBronze_QNAME,
                YukonBronze.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YukonBronzeApplication }
     * {@code >}
     * 
     */
    public JAXBElement<YukonBronzeApplication> createYukonBronzeApplication(
            YukonBronzeApplication value) {
        // Wraps a YukonBronzeApplication.
        return new JAXBElement<YukonBronzeApplication>(
                _YukonBronzeApplication_QNAME, YukonBronzeApplication.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YukonBronzeApplicationParameter }
     * {@code >}
     * 
     */
    public JAXBElement<YukonBronzeApplicationParameter> createYukonBronzeApplicationParameter(
            YukonBronzeApplicationParameter value) {
        // Wraps a single YukonBronzeApplicationParameter.
        return new JAXBElement<YukonBronzeApplicationParameter>(
                _YukonBronzeApplicationParameter_QNAME,
                YukonBronzeApplicationParameter.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YukonBronzeApplicationParameters }
     * {@code >}
     * 
     */
    public JAXBElement<YukonBronzeApplicationParameters> createYukonBronzeApplicationParameters(
            YukonBronzeApplicationParameters value) {
        // Wraps the plural parameters class. This ends the first run of wrappers; the rest of the
        // class mixes creators and wrappers in alphabetical order.
        return new JAXBElement<YukonBronzeApplicationParameters>(
                _YukonBronzeApplicationParameters_QNAME,
                YukonBronzeApplicationParameters.class, null, value);
    }

    /**
     * Create an instance of {@link ABCurve }
     * 
     */
    public ABCurve createABCurve() {
        // The creators from here on are for classes that, apart from the wrappers mixed in below,
        // have no element name in this factory. Each still returns a fresh, unshared object.
        return new ABCurve();
    }

    /**
     * Create an instance of {@link ABLine }
     * 
     */
    public ABLine createABLine() {
        // Returns a new ABLine. The name is used as it stands.
        return new ABLine();
    }

    /**
     * Create an instance of {@link ActionDefinition }
     * 
     */
    public ActionDefinition createActionDefinition() {
        // Returns a new ActionDefinition. Each call is independent.
        return new ActionDefinition();
    }

    /**
     * Create an instance of {@link AdaptiveCurve }
     * 
     */
    public AdaptiveCurve createAdaptiveCurve() {
        return new AdaptiveCurve();
    }

    /**
     * Create an instance of {@link AdditionalDetail }
     * 
     */
    public AdditionalDetail createAdditionalDetail() {
        return new AdditionalDetail();
    }

    /**
     * Create an instance of {@link AdditionalInfo }
     * 
     */
    public AdditionalInfo createAdditionalInfo() {
        // Returns a new AdditionalInfo. Nothing is cached.
        return new AdditionalInfo();
    }

    /**
     * Create an instance of {@link AddressElement }
     * 
     */
    public AddressElement createAddressElement() {
        return new AddressElement();
    }

    /**
     * Create an instance of {@link AddressFormatElement }
     * 
     */
    public AddressFormatElement createAddressFormatElement() {
        return new AddressFormatElement();
    }

    /**
     * Create an instance of {@link AgencyRegistration }
     * 
     */
    public AgencyRegistration createAgencyRegistration() {
        // Returns a new AgencyRegistration. It cannot be wrapped with an element name through this
        // factory.
        return new AgencyRegistration();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Alert }{@code >}
     * 
     */
    public JAXBElement<Alert> createAlert(Alert value) {
        // The only way this factory touches Alert is this wrapper: there is no createAlert()
        // without arguments. The value must be built elsewhere, and a subclass instance keeps
        // Alert.class as its declared type.
        return new JAXBElement<Alert>(_Alert_QNAME, Alert.class, null, value);
    }

    /**
     * Create an instance of {@link Alerts }
     * 
     */
    public Alerts createAlerts() {
        // Returns a new, empty Alerts, even though single Alert values get no empty creator here.
        return new Alerts();
    }

    /**
     * Create an instance of {@link ApplicationOperationResult.Products }
     * 
     */
    public ApplicationOperationResult.Products createApplicationOperationResultProducts() {
        // Creates the static nested Products of ApplicationOperationResult. The object is not
        // attached to any result until the caller sets it.
        return new ApplicationOperationResult.Products();
    }

    /**
     * Create an instance of {@link Area }
     * 
     */
    public Area createArea() {
        return new Area();
    }

    /**
     * Create an instance of {@link AssetLocations }
     * 
     */
    public AssetLocations createAssetLocations() {
        return new AssetLocations();
    }

    /**
     * Create an instance of {@link AssociatedHardware }
     * 
     */
    public AssociatedHardware createAssociatedHardware() {
        // Returns a new AssociatedHardware. Each call is independent.
        return new AssociatedHardware();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Auditable }
     * {@code >}
     * 
     */
    public JAXBElement<Auditable> createAuditable(Auditable value) {
        // Wraps an Auditable that the caller supplies; the factory never builds an Auditable
        // itself.
        return new JAXBElement<Auditable>(_Auditable_QNAME, Auditable.class,
                null, value);
    }

    /**
     * Create an instance of {@link Base64WithAutomaticIndicator }
     * 
     */
    public Base64WithAutomaticIndicator createBase64WithAutomaticIndicator() {
        // Returns a new Base64WithAutomaticIndicator. The name is used as it stands.
        return new Base64WithAutomaticIndicator();
    }

    /**
     * Create an instance of {@link BaseAgreement }
     * 
     */
    public BaseAgreement createBaseAgreement() {
        return new BaseAgreement();
    }

    /**
     * Create an instance of {@link BasicMeasurement }
     * 
     */
    public BasicMeasurement createBasicMeasurement() {
        return new BasicMeasurement();
    }

    /**
     * Create an instance of {@link BillingContact }
     * 
     */
    public BillingContact createBillingContact() {
        return new BillingContact();
    }

    /**
     * Create an instance of {@link Border }
     * 
     */
    public Border createBorder() {
        return new Border();
    }

    /**
     * Create an instance of {@link Boundaries }
     * 
     */
    public Boundaries createBoundaries() {
        return new Boundaries();
    }

    /**
     * Create an instance of {@link Breadcrumb.MachineState }
     * 
     */
    public Breadcrumb.MachineState createBreadcrumbMachineState() {
        // Creates the static nested Breadcrumb.MachineState, detached from any Breadcrumb.
        return new Breadcrumb.MachineState();
    }

    /**
     * Create an instance of {@link BusinessActivity }
     * 
     */
    public BusinessActivity createBusinessActivity() {
        return new BusinessActivity();
    }

    /**
     * Create an instance of {@link ChemicalType }
     * 
     */
    public ChemicalType createChemicalType() {
        return new ChemicalType();
    }

    /**
     * Create an instance of {@link CircleTrack }
     * 
     */
    public CircleTrack createCircleTrack() {
        return new CircleTrack();
    }

    /**
     * Create an instance of {@link Clients }
     * 
     */
    public Clients createClients() {
        // Returns a new Clients. Only the singular Client can be wrapped.
        return new Clients();
    }

    /**
     * Create an instance of {@link CompletionRecord }
     * 
     */
    public CompletionRecord createCompletionRecord() {
        return new CompletionRecord();
    }

    /**
     * Create an instance of {@link Component }
     * 
     */
    public Component createComponent() {
        // Returns this package's Component. No other Component type is imported, so the simple
        // name is not ambiguous.
        return new Component();
    }

    /**
     * Create an instance of {@link ConsumablePart }
     * 
     */
    public ConsumablePart createConsumablePart() {
        return new ConsumablePart();
    }

    /**
     * Create an instance of {@link ContactInfo }
     * 
     */
    public ContactInfo createContactInfo() {
        return new ContactInfo();
    }

    /**
     * Create an instance of {@link ContributedAsset }
     * 
     */
    public ContributedAsset createContributedAsset() {
        return new ContributedAsset();
    }

    /**
     * Create an instance of {@link ContributedAssetLocation }
     * 
     */
    public ContributedAssetLocation createContributedAssetLocation() {
        return new ContributedAssetLocation();
    }

    /**
     * Create an instance of {@link ContributedCatalogItem }
     * 
     */
    public ContributedCatalogItem createContributedCatalogItem() {
        return new ContributedCatalogItem();
    }

    /**
     * Create an instance of {@link ContributedMapType }
     * 
     */
    public ContributedMapType createContributedMapType() {
        return new ContributedMapType();
    }

    /**
     * Create an instance of {@link ContributionDefinitionDetails }
     * 
     */
    public ContributionDefinitionDetails createContributionDefinitionDetails() {
        return new ContributionDefinitionDetails();
    }

    /**
     * Create an instance of {@link Creators }
     * 
     */
    public Creators createCreators() {
        // Returns a new Creators. Each call is independent.
        return new Creators();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalDataSyncInterval }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalDataSyncInterval> createDataSyncInterval(
            TerminalDataSyncInterval value) {
        // The method is named for the dataSyncInterval element, not for the class. It wraps a
        // TerminalDataSyncInterval, which createTerminalDataSyncInterval() further down can supply
        // empty.
        return new JAXBElement<TerminalDataSyncInterval>(
                _DataSyncInterval_QNAME, TerminalDataSyncInterval.class, null,
                value);
    }

    /**
     * Create an instance of {@link Day }
     * 
     */
    public Day createDay() {
        // Returns a new Day. Each call is independent.
        return new Day();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DecommissionRecord }
     * {@code >}
     * 
     */
    public JAXBElement<DecommissionRecord> createDecommissionRecord(
            DecommissionRecord value) {
        // Wraps a DecommissionRecord that the caller supplies; no empty creator exists for it.
        return new JAXBElement<DecommissionRecord>(_DecommissionRecord_QNAME,
                DecommissionRecord.class, null, value);
    }

    /**
     * Create an instance of {@link Density }
     * 
     */
    public Density createDensity() {
        return new Density();
    }

    /**
     * Create an instance of {@link DetailedFileTransfer }
     * 
     */
    public DetailedFileTransfer createDetailedFileTransfer() {
        return new DetailedFileTransfer();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DevicePairing }
     * {@code >}
     * 
     */
    public JAXBElement<DevicePairing> createDevicePairing(DevicePairing value) {
        // Wraps a DevicePairing. The factory offers no way to build one empty.
        return new JAXBElement<DevicePairing>(_DevicePairing_QNAME,
                DevicePairing.class, null, value);
    }

    /**
     * Create an instance of {@link DeviceStateReports }
     * 
     */
    public DeviceStateReports createDeviceStateReports() {
        // Returns a new DeviceStateReports, the plural of the wrapped DeviceStateReport.
        return new DeviceStateReports();
    }

    /**
     * Create an instance of {@link DisplayConfigDetails }
     * 
     */
    public DisplayConfigDetails createDisplayConfigDetails() {
        return new DisplayConfigDetails();
    }

    /**
     * Create an instance of {@link DistanceTraveledHistory }
     * 
     */
    public DistanceTraveledHistory createDistanceTraveledHistory() {
        return new DistanceTraveledHistory();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalLowVoltageDuration }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalLowVoltageDuration> createDuration(
            TerminalLowVoltageDuration value) {
        // Wraps a TerminalLowVoltageDuration under the short name duration. An empty value can
        // come from createTerminalLowVoltageDuration().
        return new JAXBElement<TerminalLowVoltageDuration>(_Duration_QNAME,
                TerminalLowVoltageDuration.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalEnergySavings }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalEnergySavings> createEnergySavings(
            TerminalEnergySavings value) {
        // Wraps a TerminalEnergySavings under energySavings. Pair it with
        // createTerminalEnergySavings() for an empty value.
        return new JAXBElement<TerminalEnergySavings>(_EnergySavings_QNAME,
                TerminalEnergySavings.class, null, value);
    }

    /**
     * Create an instance of {@link EngineHoursCollection }
     * 
     */
    public EngineHoursCollection createEngineHoursCollection() {
        return new EngineHoursCollection();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Byte }{@code >}
     * 
     */
    public JAXBElement<Byte> createEngineState(Byte value) {
        // Wraps a java.lang.Byte, so the value ranges from -128 to 127. createEngineState((byte)
        // 1) compiles, but createEngineState(1) does not, because an int argument is not narrowed
        // and boxed to Byte in a method call.
        return new JAXBElement<Byte>(_EngineState_QNAME, Byte.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EquipmentPairing }
     * {@code >}
     * 
     */
    public JAXBElement<EquipmentPairing> createEquipmentPairing(
            EquipmentPairing value) {
        // Wraps an EquipmentPairing that the caller supplies.
        return new JAXBElement<EquipmentPairing>(_EquipmentPairing_QNAME,
                EquipmentPairing.class, null, value);
    }

    /**
     * Create an instance of {@link Error }
     * 
     */
    public Error createError() {
        // If this package declares its own Error, as the Errors creator just below suggests, the
        // simple name resolves to it, because a package member shadows the implicit java.lang
        // import.
        return new Error();
    }

    /**
     * Create an instance of {@link Errors }
     * 
     */
    public Errors createErrors() {
        // Returns a new Errors. Each call is independent.
        return new Errors();
    }

    /**
     * Create an instance of {@link EventMeasurement }
     * 
     */
    public EventMeasurement createEventMeasurement() {
        return new EventMeasurement();
    }

    /**
     * Create an instance of {@link Farms }
     * 
     */
    public Farms createFarms() {
        return new Farms();
    }

    /**
     * Create an instance of {@link FertilizerType }
     * 
     */
    public FertilizerType createFertilizerType() {
        return new FertilizerType();
    }

    /**
     * Create an instance of {@link FieldItem }
     * 
     */
    public FieldItem createFieldItem() {
        return new FieldItem();
    }

    /**
     * Create an instance of {@link FieldconnectNote.PertainingTo }
     * 
     */
    public FieldconnectNote.PertainingTo createFieldconnectNotePertainingTo() {
        // Creates the static nested FieldconnectNote.PertainingTo, detached from any note.
        return new FieldconnectNote.PertainingTo();
    }

    /**
     * Create an instance of {@link Fields }
     * 
     */
    public Fields createFields() {
        return new Fields();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GPSReceiver }
     * {@code >}
     * 
     */
    public JAXBElement<GPSReceiver> createGPSReceiver(GPSReceiver value) {
        // Wraps a GPSReceiver under the lowercase gpsReceiver name; there is no empty GPSReceiver
        // creator here.
        return new JAXBElement<GPSReceiver>(_GPSReceiver_QNAME,
                GPSReceiver.class, null, value);
    }

    /**
     * Create an instance of {@link Gateway.Credentials }
     * 
     */
    public Gateway.Credentials createGatewayCredentials() {
        // Creates the static nested Gateway.Credentials. It is not linked to any Gateway until the
        // caller sets it.
        return new Gateway.Credentials();
    }

    /**
     * Create an instance of {@link GranularResource }
     * 
     */
    public GranularResource createGranularResource() {
        // Returns a new, empty GranularResource. This is the value type that the granularShare
        // wrapper below expects.
        return new GranularResource();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GranularResource }
     * {@code >}
     * 
     */
    public JAXBElement<GranularResource> createGranularShare(
            GranularResource value) {
        // The element is granularShare, but the declared type is GranularResource.class. Callers
        // look for this wrapper under the share name, not the resource name.
        return new JAXBElement<GranularResource>(_GranularShare_QNAME,
                GranularResource.class, null, value);
    }

    /**
     * Create an instance of {@link HarvestMachineType }
     * 
     */
    public HarvestMachineType createHarvestMachineType() {
        return new HarvestMachineType();
    }

    /**
     * Create an instance of {@link HarvestOperationResult.HarvestVarieties }
     * 
     */
    public HarvestOperationResult.HarvestVarieties createHarvestOperationResultHarvestVarieties() {
        // Creates the static nested HarvestOperationResult.HarvestVarieties, detached from any
        // result.
        return new HarvestOperationResult.HarvestVarieties();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalLowVoltageHibernateThreshold }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalLowVoltageHibernateThreshold> createHibernateThreshold(
            TerminalLowVoltageHibernateThreshold value) {
        // Wraps a TerminalLowVoltageHibernateThreshold under hibernateThreshold;
        // createTerminalLowVoltageHibernateThreshold() supplies an empty one.
        return new JAXBElement<TerminalLowVoltageHibernateThreshold>(
                _HibernateThreshold_QNAME,
                TerminalLowVoltageHibernateThreshold.class, null, value);
    }

    /**
     * Create an instance of {@link IgnoreBySpecificType }
     * 
     */
    public IgnoreBySpecificType createIgnoreBySpecificType() {
        return new IgnoreBySpecificType();
    }

    /**
     * Create an instance of {@link ImageLegendRange }
     * 
     */
    public ImageLegendRange createImageLegendRange() {
        return new ImageLegendRange();
    }

    /**
     * Create an instance of {@link ImplementOffset.HitchType }
     * 
     */
    public ImplementOffset.HitchType createImplementOffsetHitchType() {
        // Creates the static nested ImplementOffset.HitchType, detached from any offset.
        return new ImplementOffset.HitchType();
    }

    /**
     * Create an instance of {@link LanguageBundle }
     * 
     */
    public LanguageBundle createLanguageBundle() {
        return new LanguageBundle();
    }

    /**
     * Create an instance of {@link Licenses }
     * 
     */
    public Licenses createLicenses() {
        return new Licenses();
    }

    /**
     * Create an instance of {@link Link }
     * 
     */
    public Link createLink() {
        // Returns this package's Link. Each call is independent.
        return new Link();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Location }
     * {@code >}
     * 
     */
    public JAXBElement<Location> createLocation(Location value) {
        // Wraps a Location supplied by the caller. The factory has no empty Location creator, only
        // the plural Locations.
        return new JAXBElement<Location>(_Location_QNAME, Location.class, null,
                value);
    }

    /**
     * Create an instance of {@link LocationHistory }
     * 
     */
    public LocationHistory createLocationHistory() {
        return new LocationHistory();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalLowVoltage }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalLowVoltage> createLowVoltage(
            TerminalLowVoltage value) {
        // Wraps a TerminalLowVoltage under lowVoltage; createTerminalLowVoltage() supplies an
        // empty one.
        return new JAXBElement<TerminalLowVoltage>(_LowVoltage_QNAME,
                TerminalLowVoltage.class, null, value);
    }

    /**
     * Create an instance of {@link MachineMeasurementDefinition.AggregationType }
     * 
     */
    public MachineMeasurementDefinition.AggregationType createMachineMeasurementDefinitionAggregationType() {
        // Creates a static nested class of MachineMeasurementDefinition. Like the other nested
        // creators, it attaches nothing to a parent.
        return new MachineMeasurementDefinition.AggregationType();
    }

    /**
     * Create an instance of {@link MachineMeasurementDefinition.AxesGroup }
     * 
     */
    public MachineMeasurementDefinition.AxesGroup createMachineMeasurementDefinitionAxesGroup() {
        return new MachineMeasurementDefinition.AxesGroup();
    }

    /**
     * Create an instance of {@link MachineMeasurementDefinition.BucketDefinitions }
     * 
     */
    public MachineMeasurementDefinition.BucketDefinitions createMachineMeasurementDefinitionBucketDefinitions() {
        return new MachineMeasurementDefinition.BucketDefinitions();
    }

    /**
     * Create an instance of {@link MachineMeasurementDefinition.BucketDefinitions.BucketDefinition }
     * 
     */
    public MachineMeasurementDefinition.BucketDefinitions.BucketDefinition createMachineMeasurementDefinitionBucketDefinitionsBucketDefinition() {
        // Two levels of static nesting: a BucketDefinition is created without any
        // BucketDefinitions or definition instance, so the caller must add it to its list.
        return new MachineMeasurementDefinition.BucketDefinitions.BucketDefinition();
    }

    /**
     * Create an instance of {@link MachineMeasurementDefinition.MeasurementRepresentationType }
     * 
     */
    public MachineMeasurementDefinition.MeasurementRepresentationType createMachineMeasurementDefinitionMeasurementRepresentationType() {
        return new MachineMeasurementDefinition.MeasurementRepresentationType();
    }

    /**
     * Create an instance of {@link MachineMeasurementDefinition.MeasurementType }
     * 
     */
    public MachineMeasurementDefinition.MeasurementType createMachineMeasurementDefinitionMeasurementType() {
        return new MachineMeasurementDefinition.MeasurementType();
    }

    /**
     * Create an instance of {@link MachineMeasurementDefinition.RepresentationType }
     * 
     */
    public MachineMeasurementDefinition.RepresentationType createMachineMeasurementDefinitionRepresentationType() {
        return new MachineMeasurementDefinition.RepresentationType();
    }

    /**
     * Create an instance of {@link MachineMeasurement.Series }
     * 
     */
    public MachineMeasurement.Series createMachineMeasurementSeries() {
        // Creates the top-level nested Series. The Interval, Buckets and Bucket creators below
        // build the inner levels separately.
        return new MachineMeasurement.Series();
    }

    /**
     * Create an instance of {@link MachineMeasurement.Series.Interval }
     * 
     */
    public MachineMeasurement.Series.Interval createMachineMeasurementSeriesInterval() {
        // Creates a Series.Interval. Nesting is static, so no Series instance is needed to
        // construct it.
        return new MachineMeasurement.Series.Interval();
    }

    /**
     * Create an instance of {@link MachineMeasurement.Series.Interval.Buckets }
     * 
     */
    public MachineMeasurement.Series.Interval.Buckets createMachineMeasurementSeriesIntervalBuckets() {
        // Creates Interval.Buckets, three levels deep. Nothing links it to an Interval
        // automatically.
        return new MachineMeasurement.Series.Interval.Buckets();
    }

    /**
     * Create an instance of {@link MachineMeasurement.Series.Interval.Buckets.Bucket }
     * 
     */
    public MachineMeasurement.Series.Interval.Buckets.Bucket createMachineMeasurementSeriesIntervalBucketsBucket() {
        // Creates a single Bucket. The caller is responsible for placing it inside a Buckets
        // object.
        return new MachineMeasurement.Series.Interval.Buckets.Bucket();
    }

    /**
     * Create an instance of {@link MaintenanceAlert }
     * 
     */
    public MaintenanceAlert createMaintenanceAlert() {
        return new MaintenanceAlert();
    }

    /**
     * Create an instance of {@link MaintenanceEvent }
     * 
     */
    public MaintenanceEvent createMaintenanceEvent() {
        return new MaintenanceEvent();
    }

    /**
     * Create an instance of {@link MaintenanceOptionGroup.ModelOption }
     * 
     */
    public MaintenanceOptionGroup.ModelOption createMaintenanceOptionGroupModelOption() {
        // Creates the static nested MaintenanceOptionGroup.ModelOption, detached from any group.
        return new MaintenanceOptionGroup.ModelOption();
    }

    /**
     * Create an instance of {@link MapExtent }
     * 
     */
    public MapExtent createMapExtent() {
        return new MapExtent();
    }

    /**
     * Create an instance of {@link MapLegend }
     * 
     */
    public MapLegend createMapLegend() {
        return new MapLegend();
    }

    /**
     * Create an instance of {@link MapLegendItem }
     * 
     */
    public MapLegendItem createMapLegendItem() {
        return new MapLegendItem();
    }

    /**
     * Create an instance of {@link MaximumNutrientAverage }
     * 
     */
    public MaximumNutrientAverage createMaximumNutrientAverage() {
        return new MaximumNutrientAverage();
    }

    /**
     * Create an instance of {@link MeasurementAsDecimal }
     * 
     */
    public MeasurementAsDecimal createMeasurementAsDecimal() {
        return new MeasurementAsDecimal();
    }

    /**
     * Create an instance of {@link MeasurementAsDouble }
     * 
     */
    public MeasurementAsDouble createMeasurementAsDouble() {
        return new MeasurementAsDouble();
    }

    /**
     * Create an instance of {@link MeasurementAsInteger }
     * 
     */
    public MeasurementAsInteger createMeasurementAsInteger() {
        return new MeasurementAsInteger();
    }

    /**
     * Create an instance of {@link MeasurementAsString }
     * 
     */
    public MeasurementAsString createMeasurementAsString() {
        return new MeasurementAsString();
    }

    /**
     * Create an instance of {@link MinimizedNotification }
     * 
     */
    public MinimizedNotification createMinimizedNotification() {
        return new MinimizedNotification();
    }

    /**
     * Create an instance of {@link ModularTelematicsGateway.Credentials }
     * 
     */
    public ModularTelematicsGateway.Credentials createModularTelematicsGatewayCredentials() {
        // Creates the static nested ModularTelematicsGateway.Credentials, detached from any
        // gateway.
        return new ModularTelematicsGateway.Credentials();
    }

    /**
     * Create an instance of {@link Moisture }
     * 
     */
    public Moisture createMoisture() {
        return new Moisture();
    }

    /**
     * Create an instance of {@link MultiPoint }
     * 
     */
    public MultiPoint createMultiPoint() {
        return new MultiPoint();
    }

    /**
     * Create an instance of {@link NextPage }
     * 
     */
    public NextPage createNextPage() {
        return new NextPage();
    }

    /**
     * Create an instance of {@link Note }
     * 
     */
    public Note createNote() {
        return new Note();
    }

    /**
     * Create an instance of {@link NotificationDetails }
     * 
     */
    public NotificationDetails createNotificationDetails() {
        return new NotificationDetails();
    }

    /**
     * Create an instance of {@link NotificationPreference }
     * 
     */
    public NotificationPreference createNotificationPreference() {
        return new NotificationPreference();
    }

    /**
     * Create an instance of {@link NotificationPreferencesSeverity }
     * 
     */
    public NotificationPreferencesSeverity createNotificationPreferencesSeverity() {
        return new NotificationPreferencesSeverity();
    }

    /**
     * Create an instance of {@link NutrientFieldAdvice }
     * 
     */
    public NutrientFieldAdvice createNutrientFieldAdvice() {
        return new NutrientFieldAdvice();
    }

    /**
     * Create an instance of {@link NutrientRoundAdvice }
     * 
     */
    public NutrientRoundAdvice createNutrientRoundAdvice() {
        return new NutrientRoundAdvice();
    }

    /**
     * Create an instance of {@link NutrientTotal }
     * 
     */
    public NutrientTotal createNutrientTotal() {
        return new NutrientTotal();
    }

    /**
     * Create an instance of {@link NutrientTotalsUpdate }
     * 
     */
    public NutrientTotalsUpdate createNutrientTotalsUpdate() {
        return new NutrientTotalsUpdate();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Operation }
     * {@code >}
     * 
     */
    public JAXBElement<Operation> createOperation(Operation value) {
        // Wraps an Operation that the caller supplies; no empty Operation creator exists. The
        // specific operation classes have wrappers with their own names.
        return new JAXBElement<Operation>(_Operation_QNAME, Operation.class,
                null, value);
    }

    /**
     * Create an instance of {@link Operators }
     * 
     */
    public Operators createOperators() {
        return new Operators();
    }

    /**
     * Create an instance of {@link OptionallyInclusiveDecimal }
     * 
     */
    public OptionallyInclusiveDecimal createOptionallyInclusiveDecimal() {
        return new OptionallyInclusiveDecimal();
    }

    /**
     * Create an instance of {@link OrganizationFeatures }
     * 
     */
    public OrganizationFeatures createOrganizationFeatures() {
        return new OrganizationFeatures();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Pairing }
     * {@code >}
     * 
     */
    public JAXBElement<Pairing> createPairing(Pairing value) {
        // Wraps a Pairing that the caller supplies. It is distinct from the device and equipment
        // pairing wrappers.
        return new JAXBElement<Pairing>(_Pairing_QNAME, Pairing.class, null,
                value);
    }

    /**
     * Create an instance of {@link Parentage }
     * 
     */
    public Parentage createParentage() {
        return new Parentage();
    }

    /**
     * Create an instance of {@link Part }
     * 
     */
    public Part createPart() {
        return new Part();
    }

    /**
     * Create an instance of {@link Point }
     * 
     */
    public Point createPoint() {
        return new Point();
    }

    /**
     * Create an instance of {@link Polygon }
     * 
     */
    public Polygon createPolygon() {
        return new Polygon();
    }

    /**
     * Create an instance of {@link PreviousPage }
     * 
     */
    public PreviousPage createPreviousPage() {
        return new PreviousPage();
    }

    /**
     * Create an instance of {@link Product }
     * 
     */
    public Product createProduct() {
        return new Product();
    }

    /**
     * Create an instance of {@link ProductTotal }
     * 
     */
    public ProductTotal createProductTotal() {
        return new ProductTotal();
    }

    /**
     * Create an instance of {@link PushApplication }
     * 
     */
    public PushApplication createPushApplication() {
        return new PushApplication();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RTKBaseStation }
     * {@code >}
     * 
     */
    public JAXBElement<RTKBaseStation> createRTKBaseStation(RTKBaseStation value) {
        // Wraps an RTKBaseStation under the lowercase rtkBaseStation name; the value must be built
        // elsewhere.
        return new JAXBElement<RTKBaseStation>(_RTKBaseStation_QNAME,
                RTKBaseStation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RTKRadio }
     * {@code >}
     * 
     */
    public JAXBElement<RTKRadio> createRTKRadio(RTKRadio value) {
        // Wraps an RTKRadio under rtkRadio. RTKRadioConnection, unlike this class, also has an
        // empty creator.
        return new JAXBElement<RTKRadio>(_RTKRadio_QNAME, RTKRadio.class, null,
                value);
    }

    /**
     * Create an instance of {@link RdaValidation }
     * 
     */
    public RdaValidation createRdaValidation() {
        return new RdaValidation();
    }

    /**
     * Create an instance of {@link ReferenceData }
     * 
     */
    public ReferenceData createReferenceData() {
        return new ReferenceData();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Resource }
     * {@code >}
     * 
     */
    public JAXBElement<Resource> createResource(Resource value) {
        // Wraps a Resource that the caller supplies. getDeclaredType() stays Resource.class even
        // for a subclass value.
        return new JAXBElement<Resource>(_Resource_QNAME, Resource.class, null,
                value);
    }

    /**
     * Create an instance of {@link Ring }
     * 
     */
    public Ring createRing() {
        return new Ring();
    }

    /**
     * Create an instance of {@link RoleGroup }
     * 
     */
    public RoleGroup createRoleGroup() {
        return new RoleGroup();
    }

    /**
     * Create an instance of {@link SeedingOperationResult.SeedingVarieties }
     * 
     */
    public SeedingOperationResult.SeedingVarieties createSeedingOperationResultSeedingVarieties() {
        // Creates the static nested SeedingOperationResult.SeedingVarieties, detached from any
        // result.
        return new SeedingOperationResult.SeedingVarieties();
    }

    /**
     * Create an instance of {@link SensorMeasurement }
     * 
     */
    public SensorMeasurement createSensorMeasurement() {
        return new SensorMeasurement();
    }

    /**
     * Create an instance of {@link ServiceInterval }
     * 
     */
    public ServiceInterval createServiceInterval() {
        return new ServiceInterval();
    }

    /**
     * Create an instance of {@link SetupBuilderCropNameAndSeason }
     * 
     */
    public SetupBuilderCropNameAndSeason createSetupBuilderCropNameAndSeason() {
        return new SetupBuilderCropNameAndSeason();
    }

    /**
     * Create an instance of {@link SetupBuilderVLFieldInfo }
     * 
     */
    public SetupBuilderVLFieldInfo createSetupBuilderVLFieldInfo() {
        return new SetupBuilderVLFieldInfo();
    }

    /**
     * Create an instance of {@link SetupBuilderVLFieldList }
     * 
     */
    public SetupBuilderVLFieldList createSetupBuilderVLFieldList() {
        return new SetupBuilderVLFieldList();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalSimInformation }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalSimInformation> createSimInformation(
            TerminalSimInformation value) {
        // Wraps a TerminalSimInformation under simInformation; createTerminalSimInformation()
        // supplies an empty one.
        return new JAXBElement<TerminalSimInformation>(_SimInformation_QNAME,
                TerminalSimInformation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalSleepMode }
     * {@code >}
     * 
     */
    public JAXBElement<TerminalSleepMode> createSleepMode(TerminalSleepMode value) {
        // Wraps a TerminalSleepMode under sleepMode; createTerminalSleepMode() supplies an empty
        // one.
        return new JAXBElement<TerminalSleepMode>(_SleepMode_QNAME,
                TerminalSleepMode.class, null, value);
    }

    /**
     * Create an instance of {@link Stage }
     * 
     */
    public Stage createStage() {
        return new Stage();
    }

    /**
     * Create an instance of {@link Statistic }
     * 
     */
    public Statistic createStatistic() {
        return new Statistic();
    }

    /**
     * Create an instance of {@link StreamSession }
     * 
     */
    public StreamSession createStreamSession() {
        return new StreamSession();
    }

    /**
     * Create an instance of {@link StreamSession.Status }
     * 
     */
    public StreamSession.Status createStreamSessionStatus() {
        // Creates the static nested StreamSession.Status. StreamSession itself has an empty
        // creator just above.
        return new StreamSession.Status();
    }

    /**
     * Create an instance of {@link StreamSession.Status.EpochGap }
     * 
     */
    public StreamSession.Status.EpochGap createStreamSessionStatusEpochGap() {
        // Creates Status.EpochGap, two levels deep. The caller must attach it to a Status.
        return new StreamSession.Status.EpochGap();
    }

    /**
     * Create an instance of {@link Subscriptions }
     * 
     */
    public Subscriptions createSubscriptions() {
        return new Subscriptions();
    }

    /**
     * Create an instance of {@link TankMixComponent }
     * 
     */
    public TankMixComponent createTankMixComponent() {
        return new TankMixComponent();
    }

    /**
     * Create an instance of {@link Task }
     * 
     */
    public Task createTask() {
        return new Task();
    }

    /**
     * Create an instance of {@link TemplateItem }
     * 
     */
    public TemplateItem createTemplateItem() {
        return new TemplateItem();
    }

    /**
     * Create an instance of {@link TerminalDataSyncInterval }
     * 
     */
    public TerminalDataSyncInterval createTerminalDataSyncInterval() {
        // Returns an empty TerminalDataSyncInterval, ready to fill and pass to
        // createDataSyncInterval.
        return new TerminalDataSyncInterval();
    }

    /**
     * Create an instance of {@link TerminalEnergySavings }
     * 
     */
    public TerminalEnergySavings createTerminalEnergySavings() {
        // Returns an empty TerminalEnergySavings for use with createEnergySavings.
        return new TerminalEnergySavings();
    }

    /**
     * Create an instance of {@link TerminalLowVoltage }
     * 
     */
    public TerminalLowVoltage createTerminalLowVoltage() {
        // Returns an empty TerminalLowVoltage for use with createLowVoltage.
        return new TerminalLowVoltage();
    }

    /**
     * Create an instance of {@link TerminalLowVoltageDuration }
     * 
     */
    public TerminalLowVoltageDuration createTerminalLowVoltageDuration() {
        // Returns an empty TerminalLowVoltageDuration for use with createDuration.
        return new TerminalLowVoltageDuration();
    }

    /**
     * Create an instance of {@link TerminalLowVoltageHibernateThreshold }
     * 
     */
    public TerminalLowVoltageHibernateThreshold createTerminalLowVoltageHibernateThreshold() {
        // Returns an empty TerminalLowVoltageHibernateThreshold for use with
        // createHibernateThreshold.
        return new TerminalLowVoltageHibernateThreshold();
    }

    /**
     * Create an instance of {@link TerminalSimInformation }
     * 
     */
    public TerminalSimInformation createTerminalSimInformation() {
        // Returns an empty TerminalSimInformation for use with createSimInformation.
        return new TerminalSimInformation();
    }

    /**
     * Create an instance of {@link TerminalSleepMode }
     * 
     */
    public TerminalSleepMode createTerminalSleepMode() {
        // Returns an empty TerminalSleepMode for use with createSleepMode.
        return new TerminalSleepMode();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TheftRecord }
     * {@code >}
     * 
     */
    public JAXBElement<TheftRecord> createTheftRecord(TheftRecord value) {
        // Wraps a TheftRecord that the caller supplies; there is no empty TheftRecord creator.
        return new JAXBElement<TheftRecord>(_TheftRecord_QNAME,
                TheftRecord.class, null, value);
    }

    /**
     * Create an instance of {@link Threshold }
     * 
     */
    public Threshold createThreshold() {
        return new Threshold();
    }

    /**
     * Create an instance of {@link TimeRange }
     * 
     */
    public TimeRange createTimeRange() {
        return new TimeRange();
    }

    /**
     * Create an instance of {@link Translation }
     * 
     */
    public Translation createTranslation() {
        return new Translation();
    }

    /**
     * Create an instance of {@link TypedCollection }
     * 
     */
    public TypedCollection createTypedCollection() {
        // Returns a new TypedCollection. Only the plain Collection can be wrapped.
        return new TypedCollection();
    }

    /**
     * Create an instance of {@link UserMergeAudits }
     * 
     */
    public UserMergeAudits createUserMergeAudits() {
        return new UserMergeAudits();
    }

    /**
     * Create an instance of {@link ValueUnits }
     * 
     */
    public ValueUnits createValueUnits() {
        return new ValueUnits();
    }

    /**
     * Create an instance of {@link VarietyTotal }
     * 
     */
    public VarietyTotal createVarietyTotal() {
        return new VarietyTotal();
    }

    /**
     * Create an instance of {@link Version }
     * 
     */
    public Version createVersion() {
        // Returns a new Version. Each call is independent.
        return new Version();
    }

    /**
     * Create an instance of {@link WirelessDataServerLicense }
     * 
     */
    public WirelessDataServerLicense createWirelessDataServerLicense() {
        return new WirelessDataServerLicense();
    }

    /**
     * Create an instance of {@link WorkOrder }
     * 
     */
    public WorkOrder createWorkOrder() {
        // Returns a new WorkOrder. Its comment, completion record and task classes each have their
        // own creator below.
        return new WorkOrder();
    }

    /**
     * Create an instance of {@link WorkOrderComment }
     * 
     */
    public WorkOrderComment createWorkOrderComment() {
        return new WorkOrderComment();
    }

    /**
     * Create an instance of {@link WorkOrderCompletionRecord }
     * 
     */
    public WorkOrderCompletionRecord createWorkOrderCompletionRecord() {
        return new WorkOrderCompletionRecord();
    }

    /**
     * Create an instance of {@link WorkOrderTask }
     * 
     */
    public WorkOrderTask createWorkOrderTask() {
        return new WorkOrderTask();
    }

    /**
     * Create an instance of {@link YukonBronze.Credentials }
     * 
     */
    public YukonBronze.Credentials createYukonBronzeCredentials() {
        // Creates the static nested YukonBronze.Credentials, detached from any YukonBronze until
        // the caller sets it.
        return new YukonBronze.Credentials();
    }

}
