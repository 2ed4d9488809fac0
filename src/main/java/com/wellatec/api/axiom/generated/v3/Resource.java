/*
 * Defines the abstract base shared by the v3 model types: an optional string id plus a list of
 * links, bound for both JAXB and Jackson. Subclasses add their own fields and inherit getLinks,
 * getId/setId and a toString that renders the whole object as JSON through one static mapper. The
 * @XmlSeeAlso list makes a JAXB context created for this class also bind every listed type,
 * including several nested classes.
 */
package com.wellatec.api.axiom.generated.v3;

import com.wellatec.axiom.core.schema.Linkable;
import com.wellatec.axiom.databind.jackson.AxiomBaseObjectMapper;
import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlType(
        name = "resource",
        propOrder = {
                "links",
                "id"
        }
)
@XmlSeeAlso({
        // JAXB binds each class named here whenever it binds Resource, which is what lets it
        // resolve these types from a Resource-based context; a model class left out of this list
        // has to be reached some other way. Nested types such as ImplementOffset.HitchType appear
        // by their qualified names.
        Extent.class,
        MeasurementState.class,
        Metadata.class,
        AssetLocation.class,
        EmailAddress.class,
        Address.class,
        ContributedMapLayer.class,
        LandmarkType.class,
        CropSeason.class,
        BreadcrumbConfiguration.class,
        UserMerge.class,
        TelematicsMessage.class,
        TerminalSimInformation.class,
        Farm.class,
        EngineHours.class,
        ManagementZone.class,
        UnitOfMeasurement.class,
        TerminalSleepMode.class,
        ProfileState.class,
        ProductAssignment.class,
        ProductCompany.class,
        Geofence.class,
        Preference.class,
        MaintenancePlanInterval.class,
        Noun.class,
        NotificationEventSeverities.class,
        RxResourceStatus.class,
        Chemical.class,
        WirelessRadio.class,
        Probe.class,
        MobileDevice.class,
        PossibleAnswer.class,
        RxResource.class,
        Role.class,
        MaintenanceFile.class,
        DisplayApplication.class,
        EquipmentColor.class,
        MachineGroup.class,
        MachineCapability.class,
        AccountIdentifier.class,
        EquipmentType.class,
        VariableRepresentation.class,
        SoilMoistureMeasurement.class,
        Variety.class,
        TerminalLowVoltage.class,
        SetupFileTemplate.class,
        FieldAccessPoint.class,
        CropSystem.class,
        AddressFormat.class,
        ContributedMapLayerSummary.class,
        Staff.class,
        GroupedNotifications.class,
        AwsSecurityToken.class,
        Partner.class,
        SeedingOperationResult.SeedingVarieties.class,
        OrganizationPreferences.class,
        ServiceAction.class,
        FieldStream.class,
        Subscription.class,
        ContributedMapLayerStatus.class,
        GranularResource.class,
        ModularTelematicsGatewayApplicationParameter.class,
        ContributionProduct.class,
        Operator.class,
        NotificationEvent.class,
        EngineHourMachineReport.class,
        VariableRepresentationValue.class,
        Contact.class,
        Boundary.class,
        TerminalDataSyncInterval.class,
        EngineHourMachineReportCreationEvent.class,
        Landmark.class,
        SetupFileRequest.class,
        YukonBronzeApplicationParameter.class,
        Invitation.class,
        MaintenancePlanTransfer.class,
        EventAssociation.class,
        PhoneNumber.class,
        OperationResultImage.class,
        UserNotificationPreferences.class,
        CropYear.class,
        Port.class,
        Location.class,
        FieldOperationMapImage.class,
        FieldOperationType.class,
        MaintenanceOptionGroup.class,
        Roles.class,
        ContributionActivation.class,
        VariableRepresentationDescription.class,
        MapLayer.class,
        LocalizedText.class,
        TankMixAssignment.class,
        ScheduleEvent.class,
        TerminalLowVoltageDuration.class,
        TillageType.class,
        ClientApp.class,
        TerminalSettings.class,
        TerminalInvite.class,
        Client.class,
        MachineCompany.class,
        DistanceTraveled.class,
        UserMergeAudit.class,
        UserPushApplication.class,
        Permission.class,
        PrescriptionAssignment.class,
        ContributionDefinition.class,
        Schedule.class,
        GroupedNotificationsResponse.class,
        EquipmentModel.class,
        RepairLog.class,
        OrganizationMerge.class,
        TankMix.class,
        ClientLicense.class,
        Permissions.class,
        Measurement.class,
        AlertIgnoreRule.class,
        HarvestOperationResult.HarvestVarieties.class,
        WeatherQuery.class,
        FileActivity.class,
        YukonBronzeApplication.class,
        SyncFailureResult.class,
        Partnership.class,
        Agency.class,
        AssociateTerminal.class,
        StaffInvitation.class,
        NotificationPreferences.class,
        CommunicationModule.class,
        EquipmentMake.class,
        EquipmentApexType.class,
        DeviceStateReport.class,
        SetupTask.class,
        FileTransfer.class,
        ContributionProvider.class,
        ReferenceChemical.class,
        MachineMeasurement.class,
        ModularTelematicsGatewayApplication.class,
        Range.class,
        File.class,
        AlertState.class,
        Firmware.class,
        ReferenceVariety.class,
        ApplicationOperationResult.Products.class,
        OperationResult.class,
        SoilMoisture.class,
        Display.class,
        FieldOperation.class,
        AwsAssetLocationsAccessToken.class,
        DefinedTypeRepresentationValue.class,
        ImplementOffset.HitchType.class,
        ImplementOffset.class,
        EventStatus.class,
        Point.class,
        Statistics.class,
        DealerAuthorization.class,
        ReadingTypes.class,
        MachineUtilization.class,
        HoursOfOperation.class,
        MachineMeasurementDefinition.BucketDefinitions.BucketDefinition.class,
        MachineMeasurementDefinition.class,
        NotificationEventTypes.class,
        ExceptionDetail.class,
        Notification.class,
        FieldRate.class,
        FieldOperationMeasurement.class,
        DefinedTypeRepresentation.class,
        TerminalLowVoltageHibernateThreshold.class,
        MachineCompanySharing.class,
        WhiteGlove.class,
        Equipment.class,
        ReferenceProduct.class,
        ApiInfo.class,
        RemovalResource.class,
        MaintenancePlan.class,
        FuelAndUtilizationMachineReportCreationEvent.class,
        SensorReading.class,
        FuelAndUtilizationMachineReport.class,
        BusinessActivities.class,
        ProductPackage.class,
        CropType.class,
        FileResource.class,
        NotificationDevice.class,
        RecommendedTimeZone.class,
        ResourceShare.class,
        FieldconnectNote.class,
        TankMixFieldRate.class,
        ReportPreference.class,
        FieldOperationMachine.class,
        DropDownElement.class,
        DisplayApplicationParameter.class,
        GrowthStage.class,
        TerminalEnergySavings.class,
        MachineStylePreferences.class,
        MachineCategory.class,
        MaintenanceLog.class,
        Quantity.class,
        ApiCatalog.class,
        Operation.class,
        Organization.class,
        Terminal.class,
        AlertDefinition.class,
        OauthToken.class,
        GenericNote.class,
        ReportedLocation.class,
        Offsets.class,
        User.class,
        BusinessActivity.class,
        SetupBuilderVLFieldInfo.class,
        SetupBuilderVLFieldList.class,
        StreamSession.Status.class,
        StreamSession.class,
        MaintenanceEvent.class,
        SetupBuilderCropNameAndSeason.class,
        AddressElement.class,
        RoleGroup.class,
        Auditable.class,
        ContributedMapType.class,
        Border.class,
        Alert.class,
        ServiceInterval.class,
        ContributedAssetLocation.class,
        License.class,
        AddressFormatElement.class,
        ContributedAsset.class,
        MultiPoint.class,
        Statistic.class,
        AbstractMeasurement.class,
        NutrientTotalsUpdate.class,
        Parentage.class,
        NutrientFieldAdvice.class,
        Threshold.class,
        MinimizedNotification.class,
        GuidanceLine.class,
        BasicMeasurement.class,
        ContributedCatalogItem.class,
        DetailedFileTransfer.class,
        BaseAgreement.class,
        Task.class,
        OrganizationFeatures.class,
        LanguageBundle.class,
        BillingContact.class,
        TypedCollection.class,
        OrganizationStatus.class,
        Monitor.class,
        BillingInformation.class,
        Pairing.class,
        EquipmentPairing.class,
        DevicePairing.class
})
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Resource implements Serializable, Linkable {

    // Java serialization checks this per class; ResourceShare, Role and others shown here declare
    // their own value of 1L as well.
    private static final long serialVersionUID = 1L;

    // One mapper is shared by every Resource and subclass for toString. Jackson mappers can be
    // shared across threads once configured, so no new mapper is built per call, and being static
    // it is not part of any instance's serialized state.
    @JsonIgnore
    private static final ObjectMapper objectMapper = new AxiomBaseObjectMapper();


    // In XML each list entry is written as a repeated link element with no wrapper. In JSON both
    // "link" and "links" are accepted as the input key, so payloads using either spelling fill
    // this same field.
    @XmlElement(name = "link")
    @JsonAlias(value = {"link", "links"})
    protected List<Link> links;

    // Carries no required flag, so XML or JSON without an id leaves it null; in XML it is written
    // after the links.
    protected String id;


    // Implements Linkable. Since no setter exists, callers add or remove links through the list
    // returned here, which is the live list rather than a copy.
    @Override
    public List<Link> getLinks() {
        // An object built by the constructor or from a payload without links holds null here, so
        // the first call puts an empty ArrayList in place and later calls reuse it; the method
        // therefore never returns null.
        if (links == null) {
            links = new ArrayList<>();
        }
        // Every call after the first returns the same instance, so two callers see each other's
        // changes.
        return this.links;
    }

    // Returns null until setId is called or a payload supplies an id.
    public String getId() {
        return id;
    }

    // Stores the value as given, null included, with no format check.
    public void setId(String value) {
        this.id = value;
    }

    // Serializes this object and all its subclass fields to a JSON string with the shared mapper,
    // so the output follows that mapper's settings rather than a fixed format.
    @Override
    @JsonIgnore
    public String toString() {
        try {
            // writeValueAsString walks the whole object graph, so a resource with large nested
            // lists yields a long string each time it is printed.
            return objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            // toString cannot declare the checked exception, so it is wrapped; logging or string
            // concatenation then sees a RuntimeException if any nested value fails to serialize.
            throw new RuntimeException(e);
        }
    }

}
