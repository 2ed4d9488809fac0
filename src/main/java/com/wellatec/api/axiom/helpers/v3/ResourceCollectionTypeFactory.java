/*
 * Builds, once at class load, a lookup table from each generated v3 model class to the reflective
 * Type of a TypedCollection parameterized with that class. A caller that holds only a Class, for
 * example an element type picked at runtime, can then ask for the matching TypedCollection<X> type
 * and hand it to generic JSON code that needs the full parameterized type. The table lives in one
 * static map that the static initializer fills and the two public methods only read. getClasses
 * exposes the registered element classes. getGenericJsonCollectionTypeFor returns the collection
 * Type for one of them, or null when that class was never registered.
 */
package com.wellatec.api.axiom.helpers.v3;

import com.wellatec.api.axiom.generated.v3.ABCurve;
import com.wellatec.api.axiom.generated.v3.ABLine;
import com.wellatec.api.axiom.generated.v3.AbstractMeasurement;
import com.wellatec.api.axiom.generated.v3.AccountIdentifier;
import com.wellatec.api.axiom.generated.v3.AccountMerge;
import com.wellatec.api.axiom.generated.v3.ActiveIngredient;
import com.wellatec.api.axiom.generated.v3.AdaptiveCurve;
import com.wellatec.api.axiom.generated.v3.Address;
import com.wellatec.api.axiom.generated.v3.AddressElement;
import com.wellatec.api.axiom.generated.v3.AddressFormat;
import com.wellatec.api.axiom.generated.v3.AddressFormatElement;
import com.wellatec.api.axiom.generated.v3.Addresses;
import com.wellatec.api.axiom.generated.v3.AdviceRequest;
import com.wellatec.api.axiom.generated.v3.AdviceResponse;
import com.wellatec.api.axiom.generated.v3.AgDataEvent;
import com.wellatec.api.axiom.generated.v3.AgDataEventContext;
import com.wellatec.api.axiom.generated.v3.Agency;
import com.wellatec.api.axiom.generated.v3.AgencyRegistration;
import com.wellatec.api.axiom.generated.v3.Agreement;
import com.wellatec.api.axiom.generated.v3.Alarm;
import com.wellatec.api.axiom.generated.v3.AlarmTime;
import com.wellatec.api.axiom.generated.v3.Alert;
import com.wellatec.api.axiom.generated.v3.AlertDefinition;
import com.wellatec.api.axiom.generated.v3.AlertIgnoreRule;
import com.wellatec.api.axiom.generated.v3.AlertState;
import com.wellatec.api.axiom.generated.v3.Alerts;
import com.wellatec.api.axiom.generated.v3.AlternateIds;
import com.wellatec.api.axiom.generated.v3.ApiCatalog;
import com.wellatec.api.axiom.generated.v3.ApiInfo;
import com.wellatec.api.axiom.generated.v3.ApiOwner;
import com.wellatec.api.axiom.generated.v3.ApplicationImagesMetadata;
import com.wellatec.api.axiom.generated.v3.ApplicationOperation;
import com.wellatec.api.axiom.generated.v3.ApplicationOperationResult;
import com.wellatec.api.axiom.generated.v3.AssetLocation;
import com.wellatec.api.axiom.generated.v3.AssetLocations;
import com.wellatec.api.axiom.generated.v3.AssignableOrganizationPreference;
import com.wellatec.api.axiom.generated.v3.AssociateTerminal;
import com.wellatec.api.axiom.generated.v3.Auditable;
import com.wellatec.api.axiom.generated.v3.AutoIdTag;
import com.wellatec.api.axiom.generated.v3.AwsAssetLocationsAccessToken;
import com.wellatec.api.axiom.generated.v3.AwsIoTAccessTokenRequest;
import com.wellatec.api.axiom.generated.v3.AwsIoTAccessTokenResponse;
import com.wellatec.api.axiom.generated.v3.AwsSecurityToken;
import com.wellatec.api.axiom.generated.v3.Bale;
import com.wellatec.api.axiom.generated.v3.BaleEvent;
import com.wellatec.api.axiom.generated.v3.BalerEvent;
import com.wellatec.api.axiom.generated.v3.BalingOperation;
import com.wellatec.api.axiom.generated.v3.BaseAgreement;
import com.wellatec.api.axiom.generated.v3.BaseStationAssociation;
import com.wellatec.api.axiom.generated.v3.BasicMeasurement;
import com.wellatec.api.axiom.generated.v3.BillingContact;
import com.wellatec.api.axiom.generated.v3.BillingInformation;
import com.wellatec.api.axiom.generated.v3.Border;
import com.wellatec.api.axiom.generated.v3.Boundaries;
import com.wellatec.api.axiom.generated.v3.Boundary;
import com.wellatec.api.axiom.generated.v3.BoundaryAlarm;
import com.wellatec.api.axiom.generated.v3.Breadcrumb;
import com.wellatec.api.axiom.generated.v3.BreadcrumbConfiguration;
import com.wellatec.api.axiom.generated.v3.BulkBreadcrumbsRequest;
import com.wellatec.api.axiom.generated.v3.BulkReportOperations;
import com.wellatec.api.axiom.generated.v3.BulkReportRequest;
import com.wellatec.api.axiom.generated.v3.BulkReportRequestMetadataResponse;
import com.wellatec.api.axiom.generated.v3.BusinessActivities;
import com.wellatec.api.axiom.generated.v3.BusinessActivity;
import com.wellatec.api.axiom.generated.v3.CalculatedMeasurement;
import com.wellatec.api.axiom.generated.v3.Capability;
import com.wellatec.api.axiom.generated.v3.Chemical;
import com.wellatec.api.axiom.generated.v3.CircleTrack;
import com.wellatec.api.axiom.generated.v3.Client;
import com.wellatec.api.axiom.generated.v3.ClientApp;
import com.wellatec.api.axiom.generated.v3.ClientConsent;
import com.wellatec.api.axiom.generated.v3.ClientLicense;
import com.wellatec.api.axiom.generated.v3.ClientLicenseAssignment;
import com.wellatec.api.axiom.generated.v3.Clients;
import com.wellatec.api.axiom.generated.v3.Collection;
import com.wellatec.api.axiom.generated.v3.CommunicationModule;
import com.wellatec.api.axiom.generated.v3.CommunicationModules;
import com.wellatec.api.axiom.generated.v3.ConditionBasedMaintenanceAlert;
import com.wellatec.api.axiom.generated.v3.ConditioningOperation;
import com.wellatec.api.axiom.generated.v3.ConnectedApplication;
import com.wellatec.api.axiom.generated.v3.ConstantOffsetHeadland;
import com.wellatec.api.axiom.generated.v3.Contact;
import com.wellatec.api.axiom.generated.v3.ContractAgreements;
import com.wellatec.api.axiom.generated.v3.ContributedAsset;
import com.wellatec.api.axiom.generated.v3.ContributedAssetLocation;
import com.wellatec.api.axiom.generated.v3.ContributedAssetLocationPage;
import com.wellatec.api.axiom.generated.v3.ContributedCatalogItem;
import com.wellatec.api.axiom.generated.v3.ContributedMapLayer;
import com.wellatec.api.axiom.generated.v3.ContributedMapLayerStatus;
import com.wellatec.api.axiom.generated.v3.ContributedMapLayerSummary;
import com.wellatec.api.axiom.generated.v3.ContributedMapType;
import com.wellatec.api.axiom.generated.v3.ContributionActivation;
import com.wellatec.api.axiom.generated.v3.ContributionDefinition;
import com.wellatec.api.axiom.generated.v3.ContributionProduct;
import com.wellatec.api.axiom.generated.v3.ContributionProvider;
import com.wellatec.api.axiom.generated.v3.CottonHarvestIdentificationModule;
import com.wellatec.api.axiom.generated.v3.Country;
import com.wellatec.api.axiom.generated.v3.Creators;
import com.wellatec.api.axiom.generated.v3.CropPlan;
import com.wellatec.api.axiom.generated.v3.CropPlans;
import com.wellatec.api.axiom.generated.v3.CropSeason;
import com.wellatec.api.axiom.generated.v3.CropSeasonSummary;
import com.wellatec.api.axiom.generated.v3.CropSystem;
import com.wellatec.api.axiom.generated.v3.CropSystems;
import com.wellatec.api.axiom.generated.v3.CropType;
import com.wellatec.api.axiom.generated.v3.CropVariableNumberRepresentation;
import com.wellatec.api.axiom.generated.v3.CropYear;
import com.wellatec.api.axiom.generated.v3.CurfewAlarm;
import com.wellatec.api.axiom.generated.v3.CustomAlert;
import com.wellatec.api.axiom.generated.v3.CustomAlertDefinition;
import com.wellatec.api.axiom.generated.v3.DataCollectionConsent;
import com.wellatec.api.axiom.generated.v3.Dealer;
import com.wellatec.api.axiom.generated.v3.DealerAuthorization;
import com.wellatec.api.axiom.generated.v3.DealerElectronicAddress;
import com.wellatec.api.axiom.generated.v3.DealerOrganization;
import com.wellatec.api.axiom.generated.v3.DealerOrganizationAddress;
import com.wellatec.api.axiom.generated.v3.DealerOrganizationAddressElement;
import com.wellatec.api.axiom.generated.v3.DecommissionRecord;
import com.wellatec.api.axiom.generated.v3.DefinedTypeRepresentation;
import com.wellatec.api.axiom.generated.v3.DefinedTypeRepresentationValue;
import com.wellatec.api.axiom.generated.v3.DefinedValueRepresentation;
import com.wellatec.api.axiom.generated.v3.DetailedFileTransfer;
import com.wellatec.api.axiom.generated.v3.DeveloperAgreement;
import com.wellatec.api.axiom.generated.v3.Device;
import com.wellatec.api.axiom.generated.v3.DeviceMake;
import com.wellatec.api.axiom.generated.v3.DeviceMakes;
import com.wellatec.api.axiom.generated.v3.DeviceModel;
import com.wellatec.api.axiom.generated.v3.DeviceModels;
import com.wellatec.api.axiom.generated.v3.DevicePairing;
import com.wellatec.api.axiom.generated.v3.DeviceStateReport;
import com.wellatec.api.axiom.generated.v3.DeviceStateReports;
import com.wellatec.api.axiom.generated.v3.DeviceType;
import com.wellatec.api.axiom.generated.v3.DeviceTypes;
import com.wellatec.api.axiom.generated.v3.Devices;
import com.wellatec.api.axiom.generated.v3.DiagnosticTroubleCodeAlert;
import com.wellatec.api.axiom.generated.v3.DiagnosticTroubleCodeAlertDefinition;
import com.wellatec.api.axiom.generated.v3.DigitalProduct;
import com.wellatec.api.axiom.generated.v3.Display;
import com.wellatec.api.axiom.generated.v3.DisplayApplication;
import com.wellatec.api.axiom.generated.v3.DisplayApplicationParameter;
import com.wellatec.api.axiom.generated.v3.DisplayApplicationParameters;
import com.wellatec.api.axiom.generated.v3.Displays;
import com.wellatec.api.axiom.generated.v3.DistanceTraveled;
import com.wellatec.api.axiom.generated.v3.DistanceTraveledHistory;
import com.wellatec.api.axiom.generated.v3.Document;
import com.wellatec.api.axiom.generated.v3.DrivenHeadland;
import com.wellatec.api.axiom.generated.v3.DropDownElement;
import com.wellatec.api.axiom.generated.v3.DryBlend;
import com.wellatec.api.axiom.generated.v3.Eligibility;
import com.wellatec.api.axiom.generated.v3.EmailAddress;
import com.wellatec.api.axiom.generated.v3.EmailAddresses;
import com.wellatec.api.axiom.generated.v3.EmbeddableOrgPreferences;
import com.wellatec.api.axiom.generated.v3.EngineHourMachineReport;
import com.wellatec.api.axiom.generated.v3.EngineHourMachineReportCreationEvent;
import com.wellatec.api.axiom.generated.v3.EngineHours;
import com.wellatec.api.axiom.generated.v3.EngineHoursCollection;
import com.wellatec.api.axiom.generated.v3.EntitySyncDisplayEnrollment;
import com.wellatec.api.axiom.generated.v3.Equipment;
import com.wellatec.api.axiom.generated.v3.EquipmentApexType;
import com.wellatec.api.axiom.generated.v3.EquipmentApexTypes;
import com.wellatec.api.axiom.generated.v3.EquipmentColor;
import com.wellatec.api.axiom.generated.v3.EquipmentIcon;
import com.wellatec.api.axiom.generated.v3.EquipmentMake;
import com.wellatec.api.axiom.generated.v3.EquipmentMakes;
import com.wellatec.api.axiom.generated.v3.EquipmentMarketSegment;
import com.wellatec.api.axiom.generated.v3.EquipmentModel;
import com.wellatec.api.axiom.generated.v3.EquipmentModels;
import com.wellatec.api.axiom.generated.v3.EquipmentPairing;
import com.wellatec.api.axiom.generated.v3.EquipmentSetting;
import com.wellatec.api.axiom.generated.v3.EquipmentSettingAttachedEquipment;
import com.wellatec.api.axiom.generated.v3.EquipmentSettingEnumerationValue;
import com.wellatec.api.axiom.generated.v3.EquipmentSettingNumericValue;
import com.wellatec.api.axiom.generated.v3.EquipmentSettingOperator;
import com.wellatec.api.axiom.generated.v3.EquipmentSettingSubGroup;
import com.wellatec.api.axiom.generated.v3.EquipmentSettingsGroup;
import com.wellatec.api.axiom.generated.v3.EquipmentSettingsValue;
import com.wellatec.api.axiom.generated.v3.EquipmentType;
import com.wellatec.api.axiom.generated.v3.EquipmentTypes;
import com.wellatec.api.axiom.generated.v3.Event;
import com.wellatec.api.axiom.generated.v3.EventAssociation;
import com.wellatec.api.axiom.generated.v3.EventDefinition;
import com.wellatec.api.axiom.generated.v3.EventStatus;
import com.wellatec.api.axiom.generated.v3.ExampleNoJax;
import com.wellatec.api.axiom.generated.v3.ExceptionDetail;
import com.wellatec.api.axiom.generated.v3.Extent;
import com.wellatec.api.axiom.generated.v3.Farm;
import com.wellatec.api.axiom.generated.v3.Farms;
import com.wellatec.api.axiom.generated.v3.Fertilizer;
import com.wellatec.api.axiom.generated.v3.Field;
import com.wellatec.api.axiom.generated.v3.FieldAccessPoint;
import com.wellatec.api.axiom.generated.v3.FieldDisplay;
import com.wellatec.api.axiom.generated.v3.FieldGuidSearches;
import com.wellatec.api.axiom.generated.v3.FieldOperation;
import com.wellatec.api.axiom.generated.v3.FieldOperationCalibration;
import com.wellatec.api.axiom.generated.v3.FieldOperationExport;
import com.wellatec.api.axiom.generated.v3.FieldOperationExportEmail;
import com.wellatec.api.axiom.generated.v3.FieldOperationExportFileDestination;
import com.wellatec.api.axiom.generated.v3.FieldOperationLayer;
import com.wellatec.api.axiom.generated.v3.FieldOperationLayerImage;
import com.wellatec.api.axiom.generated.v3.FieldOperationLayerImageRequest;
import com.wellatec.api.axiom.generated.v3.FieldOperationLayerLegend;
import com.wellatec.api.axiom.generated.v3.FieldOperationLayerStatistics;
import com.wellatec.api.axiom.generated.v3.FieldOperationMachine;
import com.wellatec.api.axiom.generated.v3.FieldOperationMapImage;
import com.wellatec.api.axiom.generated.v3.FieldOperationMapImageLocation;
import com.wellatec.api.axiom.generated.v3.FieldOperationMeasurement;
import com.wellatec.api.axiom.generated.v3.FieldOperationType;
import com.wellatec.api.axiom.generated.v3.FieldOperationUpdate;
import com.wellatec.api.axiom.generated.v3.FieldOperationWorkNote;
import com.wellatec.api.axiom.generated.v3.FieldOperationWorkNoteUpdate;
import com.wellatec.api.axiom.generated.v3.FieldOperationsReport;
import com.wellatec.api.axiom.generated.v3.FieldOperationsReportRequestStatus;
import com.wellatec.api.axiom.generated.v3.FieldOperationsReportRequests;
import com.wellatec.api.axiom.generated.v3.FieldOperationsSearch;
import com.wellatec.api.axiom.generated.v3.FieldRate;
import com.wellatec.api.axiom.generated.v3.FieldSearchType;
import com.wellatec.api.axiom.generated.v3.FieldStream;
import com.wellatec.api.axiom.generated.v3.FieldconnectNote;
import com.wellatec.api.axiom.generated.v3.Fields;
import com.wellatec.api.axiom.generated.v3.File;
import com.wellatec.api.axiom.generated.v3.FileActivity;
import com.wellatec.api.axiom.generated.v3.FileResource;
import com.wellatec.api.axiom.generated.v3.FileSearchCriteria;
import com.wellatec.api.axiom.generated.v3.FileSearchResult;
import com.wellatec.api.axiom.generated.v3.FileTransfer;
import com.wellatec.api.axiom.generated.v3.Firmware;
import com.wellatec.api.axiom.generated.v3.Flag;
import com.wellatec.api.axiom.generated.v3.FlagCategories;
import com.wellatec.api.axiom.generated.v3.FlagCategory;
import com.wellatec.api.axiom.generated.v3.FlagCategoryPreference;
import com.wellatec.api.axiom.generated.v3.FuelAndUtilizationMachineReport;
import com.wellatec.api.axiom.generated.v3.FuelAndUtilizationMachineReportCreationEvent;
import com.wellatec.api.axiom.generated.v3.GPSReceiver;
import com.wellatec.api.axiom.generated.v3.Gateway;
import com.wellatec.api.axiom.generated.v3.Gen4RTKBaseStation;
import com.wellatec.api.axiom.generated.v3.Gen4RTKRadio;
import com.wellatec.api.axiom.generated.v3.Gen4SurveyInformation;
import com.wellatec.api.axiom.generated.v3.GenericNote;
import com.wellatec.api.axiom.generated.v3.GenericNotes;
import com.wellatec.api.axiom.generated.v3.Geofence;
import com.wellatec.api.axiom.generated.v3.GeofenceAlert;
import com.wellatec.api.axiom.generated.v3.GeofenceAlertDefinition;
import com.wellatec.api.axiom.generated.v3.GranularResource;
import com.wellatec.api.axiom.generated.v3.Group;
import com.wellatec.api.axiom.generated.v3.GroupedNotifications;
import com.wellatec.api.axiom.generated.v3.GroupedNotificationsResponse;
import com.wellatec.api.axiom.generated.v3.GrowthStage;
import com.wellatec.api.axiom.generated.v3.GuestAdminRequest;
import com.wellatec.api.axiom.generated.v3.GuidanceLine;
import com.wellatec.api.axiom.generated.v3.HarvestOperation;
import com.wellatec.api.axiom.generated.v3.HarvestOperationResult;
import com.wellatec.api.axiom.generated.v3.HayOrStrawBale;
import com.wellatec.api.axiom.generated.v3.HierarchyPermissionsStaff;
import com.wellatec.api.axiom.generated.v3.HoursOfOperation;
import com.wellatec.api.axiom.generated.v3.IgnoreRules;
import com.wellatec.api.axiom.generated.v3.IgnoredNotificationDefinitionId;
import com.wellatec.api.axiom.generated.v3.IgnoredNotificationPreference;
import com.wellatec.api.axiom.generated.v3.Implement;
import com.wellatec.api.axiom.generated.v3.ImplementOffset;
import com.wellatec.api.axiom.generated.v3.Implements;
import com.wellatec.api.axiom.generated.v3.IntervalMeasurement;
import com.wellatec.api.axiom.generated.v3.IntervalMeasurements;
import com.wellatec.api.axiom.generated.v3.Invitation;
import com.wellatec.api.axiom.generated.v3.Landmark;
import com.wellatec.api.axiom.generated.v3.LandmarkType;
import com.wellatec.api.axiom.generated.v3.LanguageBundle;
import com.wellatec.api.axiom.generated.v3.LargeSquareBale;
import com.wellatec.api.axiom.generated.v3.Layer;
import com.wellatec.api.axiom.generated.v3.License;
import com.wellatec.api.axiom.generated.v3.Licenses;
import com.wellatec.api.axiom.generated.v3.LinkedCustomer;
import com.wellatec.api.axiom.generated.v3.LinkedCustomerAddress;
import com.wellatec.api.axiom.generated.v3.LocalizedText;
import com.wellatec.api.axiom.generated.v3.LocalizedTexts;
import com.wellatec.api.axiom.generated.v3.Location;
import com.wellatec.api.axiom.generated.v3.LocationHistory;
import com.wellatec.api.axiom.generated.v3.LocationInformation;
import com.wellatec.api.axiom.generated.v3.Locations;
import com.wellatec.api.axiom.generated.v3.Machine;
import com.wellatec.api.axiom.generated.v3.MachineCapability;
import com.wellatec.api.axiom.generated.v3.MachineCategories;
import com.wellatec.api.axiom.generated.v3.MachineCategory;
import com.wellatec.api.axiom.generated.v3.MachineCompany;
import com.wellatec.api.axiom.generated.v3.MachineCompanySharing;
import com.wellatec.api.axiom.generated.v3.MachineFileTransferStatus;
import com.wellatec.api.axiom.generated.v3.MachineGroup;
import com.wellatec.api.axiom.generated.v3.MachineGroups;
import com.wellatec.api.axiom.generated.v3.MachineMeasurement;
import com.wellatec.api.axiom.generated.v3.MachineMeasurementDefinition;
import com.wellatec.api.axiom.generated.v3.MachineStylePreferences;
import com.wellatec.api.axiom.generated.v3.MachineUtilization;
import com.wellatec.api.axiom.generated.v3.MachineWorkPlanTransferStatus;
import com.wellatec.api.axiom.generated.v3.Machines;
import com.wellatec.api.axiom.generated.v3.MaintenanceAlert;
import com.wellatec.api.axiom.generated.v3.MaintenanceAlertDefinition;
import com.wellatec.api.axiom.generated.v3.MaintenanceEvent;
import com.wellatec.api.axiom.generated.v3.MaintenanceFile;
import com.wellatec.api.axiom.generated.v3.MaintenanceLog;
import com.wellatec.api.axiom.generated.v3.MaintenanceOptionGroup;
import com.wellatec.api.axiom.generated.v3.MaintenancePlan;
import com.wellatec.api.axiom.generated.v3.MaintenancePlanInterval;
import com.wellatec.api.axiom.generated.v3.MaintenancePlanTransfer;
import com.wellatec.api.axiom.generated.v3.ManagedFileUpdate;
import com.wellatec.api.axiom.generated.v3.ManagementZone;
import com.wellatec.api.axiom.generated.v3.MapLayer;
import com.wellatec.api.axiom.generated.v3.Measurement;
import com.wellatec.api.axiom.generated.v3.MeasurementAsDecimal;
import com.wellatec.api.axiom.generated.v3.MeasurementAsDouble;
import com.wellatec.api.axiom.generated.v3.MeasurementAsInteger;
import com.wellatec.api.axiom.generated.v3.MeasurementAsString;
import com.wellatec.api.axiom.generated.v3.MeasurementState;
import com.wellatec.api.axiom.generated.v3.Metadata;
import com.wellatec.api.axiom.generated.v3.MinimizedNotification;
import com.wellatec.api.axiom.generated.v3.MiscellaneousOperation;
import com.wellatec.api.axiom.generated.v3.MobileDevice;
import com.wellatec.api.axiom.generated.v3.ModularTelematicsGateway;
import com.wellatec.api.axiom.generated.v3.ModularTelematicsGatewayApplication;
import com.wellatec.api.axiom.generated.v3.ModularTelematicsGatewayApplicationParameter;
import com.wellatec.api.axiom.generated.v3.ModularTelematicsGatewayApplicationParameters;
import com.wellatec.api.axiom.generated.v3.Monitor;
import com.wellatec.api.axiom.generated.v3.Monitors;
import com.wellatec.api.axiom.generated.v3.MowingOperation;
import com.wellatec.api.axiom.generated.v3.MultiPoint;
import com.wellatec.api.axiom.generated.v3.Notification;
import com.wellatec.api.axiom.generated.v3.NotificationDevice;
import com.wellatec.api.axiom.generated.v3.NotificationEvent;
import com.wellatec.api.axiom.generated.v3.NotificationEventSeverities;
import com.wellatec.api.axiom.generated.v3.NotificationEventTypes;
import com.wellatec.api.axiom.generated.v3.NotificationLanguages;
import com.wellatec.api.axiom.generated.v3.NotificationMobileDevice;
import com.wellatec.api.axiom.generated.v3.NotificationPreferences;
import com.wellatec.api.axiom.generated.v3.NotificationSubscription;
import com.wellatec.api.axiom.generated.v3.Noun;
import com.wellatec.api.axiom.generated.v3.NutrientAdviceRequest;
import com.wellatec.api.axiom.generated.v3.NutrientAdviceResponse;
import com.wellatec.api.axiom.generated.v3.NutrientFieldAdvice;
import com.wellatec.api.axiom.generated.v3.NutrientTotalsUpdate;
import com.wellatec.api.axiom.generated.v3.OauthToken;
import com.wellatec.api.axiom.generated.v3.Offsets;
import com.wellatec.api.axiom.generated.v3.OktaApiClient;
import com.wellatec.api.axiom.generated.v3.OnboardCheck;
import com.wellatec.api.axiom.generated.v3.Operation;
import com.wellatec.api.axiom.generated.v3.OperationEvent;
import com.wellatec.api.axiom.generated.v3.OperationInput;
import com.wellatec.api.axiom.generated.v3.OperationPlan;
import com.wellatec.api.axiom.generated.v3.OperationPlans;
import com.wellatec.api.axiom.generated.v3.OperationResult;
import com.wellatec.api.axiom.generated.v3.OperationResultImage;
import com.wellatec.api.axiom.generated.v3.OperationSetup;
import com.wellatec.api.axiom.generated.v3.Operator;
import com.wellatec.api.axiom.generated.v3.Operators;
import com.wellatec.api.axiom.generated.v3.Organization;
import com.wellatec.api.axiom.generated.v3.OrganizationClassification;
import com.wellatec.api.axiom.generated.v3.OrganizationClassificationCategory;
import com.wellatec.api.axiom.generated.v3.OrganizationDeleteAudit;
import com.wellatec.api.axiom.generated.v3.OrganizationFeatures;
import com.wellatec.api.axiom.generated.v3.OrganizationMerge;
import com.wellatec.api.axiom.generated.v3.OrganizationMergers;
import com.wellatec.api.axiom.generated.v3.OrganizationPreferences;
import com.wellatec.api.axiom.generated.v3.OrganizationStatus;
import com.wellatec.api.axiom.generated.v3.Organizations;
import com.wellatec.api.axiom.generated.v3.Pairing;
import com.wellatec.api.axiom.generated.v3.Parentage;
import com.wellatec.api.axiom.generated.v3.Partner;
import com.wellatec.api.axiom.generated.v3.Partnership;
import com.wellatec.api.axiom.generated.v3.PatchWorkDefinition;
import com.wellatec.api.axiom.generated.v3.Permission;
import com.wellatec.api.axiom.generated.v3.Permissions;
import com.wellatec.api.axiom.generated.v3.PhoneNumber;
import com.wellatec.api.axiom.generated.v3.PhoneNumbers;
import com.wellatec.api.axiom.generated.v3.PlanWorkAssignment;
import com.wellatec.api.axiom.generated.v3.Point;
import com.wellatec.api.axiom.generated.v3.Port;
import com.wellatec.api.axiom.generated.v3.PossibleAnswer;
import com.wellatec.api.axiom.generated.v3.PossibleAnswers;
import com.wellatec.api.axiom.generated.v3.Preference;
import com.wellatec.api.axiom.generated.v3.PrescriptionAssignment;
import com.wellatec.api.axiom.generated.v3.PrescriptionLayer;
import com.wellatec.api.axiom.generated.v3.PreventativeMaintenanceAlert;
import com.wellatec.api.axiom.generated.v3.Probe;
import com.wellatec.api.axiom.generated.v3.ProductAssignment;
import com.wellatec.api.axiom.generated.v3.ProductCompany;
import com.wellatec.api.axiom.generated.v3.ProductDetails;
import com.wellatec.api.axiom.generated.v3.ProductPackage;
import com.wellatec.api.axiom.generated.v3.ProfileState;
import com.wellatec.api.axiom.generated.v3.Quantity;
import com.wellatec.api.axiom.generated.v3.RTKBaseStation;
import com.wellatec.api.axiom.generated.v3.RTKRadio;
import com.wellatec.api.axiom.generated.v3.RTKRadioConnection;
import com.wellatec.api.axiom.generated.v3.RTKRadioConnections;
import com.wellatec.api.axiom.generated.v3.Range;
import com.wellatec.api.axiom.generated.v3.ReadingTypes;
import com.wellatec.api.axiom.generated.v3.RecommendedTimeZone;
import com.wellatec.api.axiom.generated.v3.ReferenceChemical;
import com.wellatec.api.axiom.generated.v3.ReferenceFertilizer;
import com.wellatec.api.axiom.generated.v3.ReferenceProduct;
import com.wellatec.api.axiom.generated.v3.ReferenceVariety;
import com.wellatec.api.axiom.generated.v3.RemovalResource;
import com.wellatec.api.axiom.generated.v3.RepairLog;
import com.wellatec.api.axiom.generated.v3.ReportPreference;
import com.wellatec.api.axiom.generated.v3.ReportedLocation;
import com.wellatec.api.axiom.generated.v3.ResourceShare;
import com.wellatec.api.axiom.generated.v3.ResponsiblePartyInvitation;
import com.wellatec.api.axiom.generated.v3.Role;
import com.wellatec.api.axiom.generated.v3.RoleGroup;
import com.wellatec.api.axiom.generated.v3.Roles;
import com.wellatec.api.axiom.generated.v3.RoundBale;
import com.wellatec.api.axiom.generated.v3.RoundBaleCalibrationUpdateEvent;
import com.wellatec.api.axiom.generated.v3.RoundBaleDropEvent;
import com.wellatec.api.axiom.generated.v3.RoundBaleDumpEvent;
import com.wellatec.api.axiom.generated.v3.RoundBalePartitionComplete;
import com.wellatec.api.axiom.generated.v3.RowMapEvent;
import com.wellatec.api.axiom.generated.v3.RowMapsSearchRequest;
import com.wellatec.api.axiom.generated.v3.RowMapsSearchResponse;
import com.wellatec.api.axiom.generated.v3.RowMapsSearchResponseItem;
import com.wellatec.api.axiom.generated.v3.RxResource;
import com.wellatec.api.axiom.generated.v3.RxResourceStatus;
import com.wellatec.api.axiom.generated.v3.Schedule;
import com.wellatec.api.axiom.generated.v3.ScheduleEvent;
import com.wellatec.api.axiom.generated.v3.ScoutingOperation;
import com.wellatec.api.axiom.generated.v3.Season;
import com.wellatec.api.axiom.generated.v3.SeasonalFieldPlan;
import com.wellatec.api.axiom.generated.v3.SeedingOperation;
import com.wellatec.api.axiom.generated.v3.SeedingOperationResult;
import com.wellatec.api.axiom.generated.v3.SensorAlert;
import com.wellatec.api.axiom.generated.v3.SensorAlertDefinition;
import com.wellatec.api.axiom.generated.v3.SensorReading;
import com.wellatec.api.axiom.generated.v3.ServiceAction;
import com.wellatec.api.axiom.generated.v3.ServiceInterval;
import com.wellatec.api.axiom.generated.v3.SetupBuilderCropNameAndSeason;
import com.wellatec.api.axiom.generated.v3.SetupBuilderVLFieldInfo;
import com.wellatec.api.axiom.generated.v3.SetupBuilderVLFieldList;
import com.wellatec.api.axiom.generated.v3.SetupFileEvent;
import com.wellatec.api.axiom.generated.v3.SetupFileRequest;
import com.wellatec.api.axiom.generated.v3.SetupFileTemplate;
import com.wellatec.api.axiom.generated.v3.SetupTask;
import com.wellatec.api.axiom.generated.v3.SoilMoisture;
import com.wellatec.api.axiom.generated.v3.SoilMoistureMeasurement;
import com.wellatec.api.axiom.generated.v3.SoilSamplingOperation;
import com.wellatec.api.axiom.generated.v3.SquareBaleCalibrationUpdateEvent;
import com.wellatec.api.axiom.generated.v3.SquareBaleDropEvent;
import com.wellatec.api.axiom.generated.v3.SquareBaleFlakeFedEvent;
import com.wellatec.api.axiom.generated.v3.SquareBaleMoistureEvent;
import com.wellatec.api.axiom.generated.v3.SquareBaleTieEvent;
import com.wellatec.api.axiom.generated.v3.Staff;
import com.wellatec.api.axiom.generated.v3.StaffInvitation;
import com.wellatec.api.axiom.generated.v3.Statistic;
import com.wellatec.api.axiom.generated.v3.Statistics;
import com.wellatec.api.axiom.generated.v3.StreamSession;
import com.wellatec.api.axiom.generated.v3.StreamSessions;
import com.wellatec.api.axiom.generated.v3.Subscription;
import com.wellatec.api.axiom.generated.v3.Subscriptions;
import com.wellatec.api.axiom.generated.v3.SupportedEquipmentType;
import com.wellatec.api.axiom.generated.v3.SurveyInformation;
import com.wellatec.api.axiom.generated.v3.SyncFailureResult;
import com.wellatec.api.axiom.generated.v3.TankMix;
import com.wellatec.api.axiom.generated.v3.TankMixAssignment;
import com.wellatec.api.axiom.generated.v3.TankMixFieldRate;
import com.wellatec.api.axiom.generated.v3.Task;
import com.wellatec.api.axiom.generated.v3.TelematicsGateway;
import com.wellatec.api.axiom.generated.v3.TelematicsGatewayApplication;
import com.wellatec.api.axiom.generated.v3.TelematicsGatewayApplicationParameter;
import com.wellatec.api.axiom.generated.v3.TelematicsGatewayApplicationParameterValue;
import com.wellatec.api.axiom.generated.v3.TelematicsGatewayApplicationParameterValues;
import com.wellatec.api.axiom.generated.v3.TelematicsGatewayApplicationParameters;
import com.wellatec.api.axiom.generated.v3.TelematicsMessage;
import com.wellatec.api.axiom.generated.v3.TelematicsMessages;
import com.wellatec.api.axiom.generated.v3.Terminal;
import com.wellatec.api.axiom.generated.v3.TerminalDataSyncInterval;
import com.wellatec.api.axiom.generated.v3.TerminalEligibility;
import com.wellatec.api.axiom.generated.v3.TerminalEnergySavings;
import com.wellatec.api.axiom.generated.v3.TerminalInvite;
import com.wellatec.api.axiom.generated.v3.TerminalLowVoltage;
import com.wellatec.api.axiom.generated.v3.TerminalLowVoltageDuration;
import com.wellatec.api.axiom.generated.v3.TerminalLowVoltageHibernateThreshold;
import com.wellatec.api.axiom.generated.v3.TerminalSettings;
import com.wellatec.api.axiom.generated.v3.TerminalSimInformation;
import com.wellatec.api.axiom.generated.v3.TerminalSleepMode;
import com.wellatec.api.axiom.generated.v3.TerminalTransferHistory;
import com.wellatec.api.axiom.generated.v3.TerminalTransferHistoryEntry;
import com.wellatec.api.axiom.generated.v3.Terminals;
import com.wellatec.api.axiom.generated.v3.TheftRecord;
import com.wellatec.api.axiom.generated.v3.Threshold;
import com.wellatec.api.axiom.generated.v3.TillageOperation;
import com.wellatec.api.axiom.generated.v3.TillageType;
import com.wellatec.api.axiom.generated.v3.TimeZone;
import com.wellatec.api.axiom.generated.v3.TopBottomOffsetHeadland;
import com.wellatec.api.axiom.generated.v3.TransportOperation;
import com.wellatec.api.axiom.generated.v3.TurfTelematicsGateway;
import com.wellatec.api.axiom.generated.v3.TypedCollection;
import com.wellatec.api.axiom.generated.v3.UnitOfMeasurement;
import com.wellatec.api.axiom.generated.v3.UniversalTelematicsGateway;
import com.wellatec.api.axiom.generated.v3.UpdateFieldOperationMachine;
import com.wellatec.api.axiom.generated.v3.User;
import com.wellatec.api.axiom.generated.v3.UserApplications;
import com.wellatec.api.axiom.generated.v3.UserMerge;
import com.wellatec.api.axiom.generated.v3.UserMergeAudit;
import com.wellatec.api.axiom.generated.v3.UserMergeAudits;
import com.wellatec.api.axiom.generated.v3.UserNotificationPreferences;
import com.wellatec.api.axiom.generated.v3.UserPushApplication;
import com.wellatec.api.axiom.generated.v3.VariableNumberRepresentation;
import com.wellatec.api.axiom.generated.v3.VariableRepresentation;
import com.wellatec.api.axiom.generated.v3.VariableRepresentationDescription;
import com.wellatec.api.axiom.generated.v3.VariableRepresentationValue;
import com.wellatec.api.axiom.generated.v3.Variety;
import com.wellatec.api.axiom.generated.v3.VarietyLocation;
import com.wellatec.api.axiom.generated.v3.WarrantyInformation;
import com.wellatec.api.axiom.generated.v3.WeatherQuery;
import com.wellatec.api.axiom.generated.v3.WeatherSensorMeasurement;
import com.wellatec.api.axiom.generated.v3.WhiteGlove;
import com.wellatec.api.axiom.generated.v3.WirelessDataServer;
import com.wellatec.api.axiom.generated.v3.WirelessDataServerLicense;
import com.wellatec.api.axiom.generated.v3.WirelessRadio;
import com.wellatec.api.axiom.generated.v3.WorkDefinition;
import com.wellatec.api.axiom.generated.v3.WorkLocation;
import com.wellatec.api.axiom.generated.v3.WorkPlan;
import com.wellatec.api.axiom.generated.v3.WorkPlanExecutionSummary;
import com.wellatec.api.axiom.generated.v3.WorkPlanSequence;
import com.wellatec.api.axiom.generated.v3.WorkPlanTransfer;
import com.wellatec.api.axiom.generated.v3.YukonBronze;
import com.wellatec.api.axiom.generated.v3.YukonBronzeApplication;
import com.wellatec.api.axiom.generated.v3.YukonBronzeApplicationParameter;
import com.wellatec.api.axiom.generated.v3.YukonBronzeApplicationParameters;
import com.wellatec.api.axiom.generated.v3.YukonCopper;
import com.fasterxml.jackson.core.type.TypeReference;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds no per-instance state: both methods read the one static map, so every instance returns the
 * same answers. The instance exists only because getGenericJsonCollectionTypeFor is not static.
 * Creating or sharing any number of instances changes nothing. Adding support for a new model
 * class means one more put line in the static block, plus its import.
 */
public class ResourceCollectionTypeFactory {

    /**
     * Maps an element class, used as the lookup key, to the parameterized TypedCollection Type for
     * that class, used as the value. It is declared with the raw Class type, so the compiler
     * accepts any Class object as a key. It also does not check that a key matches the type
     * argument inside its own value. After the static block finishes, no code here writes to the
     * map again. Every later read therefore sees the same set of entries.
     */
    private static Map<Class, Type> map;

    static {
        // A plain HashMap keyed by Class is enough because lookups use the Class object's
        // identity-based equals and hashCode. No ordering is kept, so iterating getClasses does
        // not follow the order of the put calls below. The static initializer runs once under the
        // JVM's class-initialization lock. Every thread that later uses the class sees the map
        // fully populated before its first read.
        map = new HashMap<Class, Type>();

        // Each entry is built the same way. An anonymous subclass of Jackson's TypeReference is
        // created, whose constructor reads that subclass's generic superclass to capture
        // TypedCollection<DigitalProduct> despite erasure. getType then returns the captured
        // ParameterizedType. Only that Type is stored; the TypeReference instance is dropped at
        // once. The empty braces are required: they create the subclass that carries the type
        // argument.
        map.put(DigitalProduct.class, new TypeReference<TypedCollection<DigitalProduct>>() {}.getType());
        // The key class and the type argument inside the TypeReference must name the same class.
        // The compiler does not enforce this, because the key is a raw Class and the value is an
        // untyped Type. If they disagree, lookups for Device would silently return a collection
        // type of some other element class. That mismatch would only show up later, when the
        // returned Type is used.
        map.put(Device.class, new TypeReference<TypedCollection<Device>>() {}.getType());
        // Worked example of a lookup once this line has run:
        // getGenericJsonCollectionTypeFor(DeviceMake.class) returns a ParameterizedType. Its raw
        // type is TypedCollection and its single actual type argument is DeviceMake.
        // getClasses().contains(DeviceMake.class) is then true.
        map.put(DeviceMake.class, new TypeReference<TypedCollection<DeviceMake>>() {}.getType());
        map.put(DeviceType.class, new TypeReference<TypedCollection<DeviceType>>() {}.getType());
        map.put(DeviceModel.class, new TypeReference<TypedCollection<DeviceModel>>() {}.getType());
        // Plural-named model classes such as DeviceMakes are registered as element types in their
        // own right. They are keyed by themselves and map to TypedCollection<DeviceMakes>, not to
        // the collection type of their singular counterpart. Looking up DeviceMakes.class and
        // DeviceMake.class therefore yields two different Types. Each Type has its own class as
        // its type argument.
        map.put(DeviceMakes.class, new TypeReference<TypedCollection<DeviceMakes>>() {}.getType());
        map.put(DeviceTypes.class, new TypeReference<TypedCollection<DeviceTypes>>() {}.getType());
        map.put(DeviceModels.class, new TypeReference<TypedCollection<DeviceModels>>() {}.getType());
        // StreamSession is keyed separately from its nested Status type on the next line. A lookup
        // matches the exact Class object, so registering an outer class does nothing for the
        // classes nested inside it.
        map.put(StreamSession.class, new TypeReference<TypedCollection<StreamSession>>() {}.getType());
        // Nested member classes are keyed by their own Class object, written
        // OuterClass.Inner.class. Here the key is StreamSession.Status.class, and the value's type
        // argument is that same nested class. A lookup with StreamSession.class would find only
        // the entry on the previous line, never this one.
        map.put(StreamSession.Status.class, new TypeReference<TypedCollection<StreamSession.Status>>() {}.getType());
        map.put(Breadcrumb.class, new TypeReference<TypedCollection<Breadcrumb>>() {}.getType());
        // Terminal is registered here and its plural Terminals further down, each as an
        // independent key. The nested Terminal.OwningOrganization is also registered later under
        // its own key. None of the three entries depends on the others being present.
        map.put(Terminal.class, new TypeReference<TypedCollection<Terminal>>() {}.getType());
        map.put(FieldconnectNote.class, new TypeReference<TypedCollection<FieldconnectNote>>() {}.getType());
        map.put(MaintenancePlan.class, new TypeReference<TypedCollection<MaintenancePlan>>() {}.getType());
        map.put(ModularTelematicsGateway.class, new TypeReference<TypedCollection<ModularTelematicsGateway>>() {}.getType());
        // MachineMeasurementDefinition and its nested BucketDefinitions, on the next line, are two
        // separate keys. The further-nested BucketDefinition is registered only much later in the
        // block. Moving or deleting any one of these lines affects only lookups for that exact
        // class.
        map.put(MachineMeasurementDefinition.class, new TypeReference<TypedCollection<MachineMeasurementDefinition>>() {}.getType());
        // Keyed by the nested class MachineMeasurementDefinition.BucketDefinitions. Its own nested
        // BucketDefinition class gets a separate entry further down. Without that later line,
        // getGenericJsonCollectionTypeFor(MachineMeasurementDefinition.BucketDefinitions.BucketDefinition.class)
        // would return null, even though both of its enclosing classes are registered.
        map.put(MachineMeasurementDefinition.BucketDefinitions.class, new TypeReference<TypedCollection<MachineMeasurementDefinition.BucketDefinitions>>() {}.getType());
        // ImplementOffset is registered here. Its nested HitchType gets its own entry much further
        // down, so the two are looked up independently.
        map.put(ImplementOffset.class, new TypeReference<TypedCollection<ImplementOffset>>() {}.getType());
        map.put(ApplicationOperationResult.class, new TypeReference<TypedCollection<ApplicationOperationResult>>() {}.getType());
        map.put(MachineMeasurement.class, new TypeReference<TypedCollection<MachineMeasurement>>() {}.getType());
        map.put(HarvestOperationResult.class, new TypeReference<TypedCollection<HarvestOperationResult>>() {}.getType());
        // The entry is built the same way as every other line in this block. The related parameter
        // types registered elsewhere are independent keys, so this line alone makes only
        // YukonBronze.class resolvable.
        map.put(YukonBronze.class, new TypeReference<TypedCollection<YukonBronze>>() {}.getType());
        map.put(MaintenanceOptionGroup.class, new TypeReference<TypedCollection<MaintenanceOptionGroup>>() {}.getType());
        map.put(SeedingOperationResult.class, new TypeReference<TypedCollection<SeedingOperationResult>>() {}.getType());
        map.put(Gateway.class, new TypeReference<TypedCollection<Gateway>>() {}.getType());
        map.put(Geofence.class, new TypeReference<TypedCollection<Geofence>>() {}.getType());
        map.put(Extent.class, new TypeReference<TypedCollection<Extent>>() {}.getType());
        // Each anonymous TypeReference subclass here is a distinct class in the compiled output.
        // The block therefore defines one extra class per put line. All of them are loaded and
        // instantiated during this single static initialization.
        map.put(MeasurementState.class, new TypeReference<TypedCollection<MeasurementState>>() {}.getType());
        map.put(Metadata.class, new TypeReference<TypedCollection<Metadata>>() {}.getType());
        map.put(BillingContact.class, new TypeReference<TypedCollection<BillingContact>>() {}.getType());
        map.put(EmailAddress.class, new TypeReference<TypedCollection<EmailAddress>>() {}.getType());
        map.put(Address.class, new TypeReference<TypedCollection<Address>>() {}.getType());
        map.put(AssetLocations.class, new TypeReference<TypedCollection<AssetLocations>>() {}.getType());
        // TypedCollection itself is registered as an element type. The type argument is written
        // raw, so the stored value is TypedCollection<TypedCollection> with no inner parameter. A
        // caller asking for TypedCollection.class gets a collection whose elements are untyped
        // TypedCollection instances. Their own element type is not carried in the returned Type.
        map.put(TypedCollection.class, new TypeReference<TypedCollection<TypedCollection>>() {}.getType());
        // AssetLocation and the plural AssetLocations two lines above resolve to different Types.
        // Each Type's argument is exactly the class used as the key.
        map.put(AssetLocation.class, new TypeReference<TypedCollection<AssetLocation>>() {}.getType());
        map.put(ContributedMapLayer.class, new TypeReference<TypedCollection<ContributedMapLayer>>() {}.getType());
        map.put(LandmarkType.class, new TypeReference<TypedCollection<LandmarkType>>() {}.getType());
        map.put(CropSeason.class, new TypeReference<TypedCollection<CropSeason>>() {}.getType());
        // CustomAlert and Alert, on the next line, are both registered with their own entries. The
        // map matches the exact key and never walks superclasses or interfaces. Even where one
        // model class extends another, a lookup for the subclass uses only the subclass's own
        // line. Removing the CustomAlert line would make CustomAlert.class return null, whatever
        // Alert is registered as.
        map.put(CustomAlert.class, new TypeReference<TypedCollection<CustomAlert>>() {}.getType());
        map.put(Alert.class, new TypeReference<TypedCollection<Alert>>() {}.getType());
        map.put(BreadcrumbConfiguration.class, new TypeReference<TypedCollection<BreadcrumbConfiguration>>() {}.getType());
        // UserMerge is one of several merge-related classes in this block, alongside AccountMerge,
        // OrganizationMerge and UserMergeAudit. Each is keyed on its own class, so they are looked
        // up independently of one another.
        map.put(UserMerge.class, new TypeReference<TypedCollection<UserMerge>>() {}.getType());
        map.put(TelematicsMessage.class, new TypeReference<TypedCollection<TelematicsMessage>>() {}.getType());
        map.put(TerminalSimInformation.class, new TypeReference<TypedCollection<TerminalSimInformation>>() {}.getType());
        // Farm and the plural Farms, registered later, follow the same rule as other
        // singular/plural pairs. Two keys give two Types, and each Type's argument matches its own
        // key.
        map.put(Farm.class, new TypeReference<TypedCollection<Farm>>() {}.getType());
        map.put(EngineHoursCollection.class, new TypeReference<TypedCollection<EngineHoursCollection>>() {}.getType());
        map.put(EngineHours.class, new TypeReference<TypedCollection<EngineHours>>() {}.getType());
        map.put(ManagementZone.class, new TypeReference<TypedCollection<ManagementZone>>() {}.getType());
        map.put(UnitOfMeasurement.class, new TypeReference<TypedCollection<UnitOfMeasurement>>() {}.getType());
        map.put(TerminalSleepMode.class, new TypeReference<TypedCollection<TerminalSleepMode>>() {}.getType());
        map.put(ProfileState.class, new TypeReference<TypedCollection<ProfileState>>() {}.getType());
        map.put(ProductAssignment.class, new TypeReference<TypedCollection<ProductAssignment>>() {}.getType());
        map.put(ProductCompany.class, new TypeReference<TypedCollection<ProductCompany>>() {}.getType());
        map.put(Preference.class, new TypeReference<TypedCollection<Preference>>() {}.getType());
        map.put(MaintenancePlanInterval.class, new TypeReference<TypedCollection<MaintenancePlanInterval>>() {}.getType());
        // Noun is keyed exactly like the concrete model classes. The factory treats every
        // registered class the same way and makes no distinction based on what the class is used
        // for.
        map.put(Noun.class, new TypeReference<TypedCollection<Noun>>() {}.getType());
        // Terminals is a separate key from Terminal.
        // getGenericJsonCollectionTypeFor(Terminals.class) yields TypedCollection<Terminals>, not
        // TypedCollection<Terminal>.
        map.put(Terminals.class, new TypeReference<TypedCollection<Terminals>>() {}.getType());
        map.put(Devices.class, new TypeReference<TypedCollection<Devices>>() {}.getType());
        map.put(NotificationEventSeverities.class, new TypeReference<TypedCollection<NotificationEventSeverities>>() {}.getType());
        map.put(RxResourceStatus.class, new TypeReference<TypedCollection<RxResourceStatus>>() {}.getType());
        map.put(YukonBronzeApplicationParameters.class, new TypeReference<TypedCollection<YukonBronzeApplicationParameters>>() {}.getType());
        map.put(Chemical.class, new TypeReference<TypedCollection<Chemical>>() {}.getType());
        map.put(Fertilizer.class, new TypeReference<TypedCollection<Fertilizer>>() {}.getType());
        // Auditable is registered under its own Class object, just like the concrete model
        // classes. Classes that may share behavior with it still need their own lines, because
        // lookups never consult supertypes.
        map.put(Auditable.class, new TypeReference<TypedCollection<Auditable>>() {}.getType());
        map.put(WirelessRadio.class, new TypeReference<TypedCollection<WirelessRadio>>() {}.getType());
        map.put(Probe.class, new TypeReference<TypedCollection<Probe>>() {}.getType());
        map.put(MobileDevice.class, new TypeReference<TypedCollection<MobileDevice>>() {}.getType());
        map.put(PossibleAnswer.class, new TypeReference<TypedCollection<PossibleAnswer>>() {}.getType());
        map.put(RxResource.class, new TypeReference<TypedCollection<RxResource>>() {}.getType());
        map.put(LocationHistory.class, new TypeReference<TypedCollection<LocationHistory>>() {}.getType());
        map.put(ReportedLocation.class, new TypeReference<TypedCollection<ReportedLocation>>() {}.getType());
        // Role is registered here and the plural Roles further down. RoleGroup is a third,
        // independent key. Lookups for any of the three depend only on that class's own line.
        map.put(Role.class, new TypeReference<TypedCollection<Role>>() {}.getType());
        map.put(EventDefinition.class, new TypeReference<TypedCollection<EventDefinition>>() {}.getType());
        map.put(AlertDefinition.class, new TypeReference<TypedCollection<AlertDefinition>>() {}.getType());
        map.put(MaintenanceFile.class, new TypeReference<TypedCollection<MaintenanceFile>>() {}.getType());
        map.put(DisplayApplication.class, new TypeReference<TypedCollection<DisplayApplication>>() {}.getType());
        map.put(EquipmentColor.class, new TypeReference<TypedCollection<EquipmentColor>>() {}.getType());
        map.put(MachineGroup.class, new TypeReference<TypedCollection<MachineGroup>>() {}.getType());
        map.put(OperationPlan.class, new TypeReference<TypedCollection<OperationPlan>>() {}.getType());
        map.put(MachineCapability.class, new TypeReference<TypedCollection<MachineCapability>>() {}.getType());
        map.put(AccountIdentifier.class, new TypeReference<TypedCollection<AccountIdentifier>>() {}.getType());
        map.put(AccountMerge.class, new TypeReference<TypedCollection<AccountMerge>>() {}.getType());
        map.put(DisplayApplicationParameters.class, new TypeReference<TypedCollection<DisplayApplicationParameters>>() {}.getType());
        map.put(EquipmentType.class, new TypeReference<TypedCollection<EquipmentType>>() {}.getType());
        // Measurement is registered here. MeasurementAsString, MeasurementAsInteger,
        // MeasurementAsDecimal, MeasurementAsDouble, AbstractMeasurement, BasicMeasurement and
        // CalculatedMeasurement each get separate lines elsewhere. Each lookup resolves only the
        // exact class passed in. A caller holding one of these variant classes gets
        // TypedCollection of that variant, never TypedCollection<Measurement>.
        map.put(Measurement.class, new TypeReference<TypedCollection<Measurement>>() {}.getType());
        map.put(GenericNotes.class, new TypeReference<TypedCollection<GenericNotes>>() {}.getType());
        map.put(UniversalTelematicsGateway.class, new TypeReference<TypedCollection<UniversalTelematicsGateway>>() {}.getType());
        map.put(VariableRepresentation.class, new TypeReference<TypedCollection<VariableRepresentation>>() {}.getType());
        map.put(SoilMoistureMeasurement.class, new TypeReference<TypedCollection<SoilMoistureMeasurement>>() {}.getType());
        map.put(Variety.class, new TypeReference<TypedCollection<Variety>>() {}.getType());
        map.put(MowingOperation.class, new TypeReference<TypedCollection<MowingOperation>>() {}.getType());
        // Operation is registered alongside many specifically named operation classes, such as
        // SeedingOperation, HarvestOperation, TillageOperation and BalingOperation. Each of those
        // has its own line, because a lookup for one of them never falls back to this Operation
        // entry.
        map.put(Operation.class, new TypeReference<TypedCollection<Operation>>() {}.getType());
        map.put(LocationInformation.class, new TypeReference<TypedCollection<LocationInformation>>() {}.getType());
        map.put(TerminalLowVoltage.class, new TypeReference<TypedCollection<TerminalLowVoltage>>() {}.getType());
        map.put(ModularTelematicsGatewayApplicationParameters.class, new TypeReference<TypedCollection<ModularTelematicsGatewayApplicationParameters>>() {}.getType());
        map.put(SetupFileTemplate.class, new TypeReference<TypedCollection<SetupFileTemplate>>() {}.getType());
        map.put(FieldAccessPoint.class, new TypeReference<TypedCollection<FieldAccessPoint>>() {}.getType());
        map.put(CropSystem.class, new TypeReference<TypedCollection<CropSystem>>() {}.getType());
        map.put(AddressFormat.class, new TypeReference<TypedCollection<AddressFormat>>() {}.getType());
        map.put(ContributedMapLayerSummary.class, new TypeReference<TypedCollection<ContributedMapLayerSummary>>() {}.getType());
        // Staff is keyed here. StaffInvitation and HierarchyPermissionsStaff appear later as
        // separate keys with their own collection Types.
        map.put(Staff.class, new TypeReference<TypedCollection<Staff>>() {}.getType());
        map.put(GroupedNotifications.class, new TypeReference<TypedCollection<GroupedNotifications>>() {}.getType());
        map.put(Licenses.class, new TypeReference<TypedCollection<Licenses>>() {}.getType());
        map.put(License.class, new TypeReference<TypedCollection<License>>() {}.getType());
        map.put(AwsSecurityToken.class, new TypeReference<TypedCollection<AwsSecurityToken>>() {}.getType());
        map.put(EquipmentApexTypes.class, new TypeReference<TypedCollection<EquipmentApexTypes>>() {}.getType());
        map.put(Partner.class, new TypeReference<TypedCollection<Partner>>() {}.getType());
        map.put(OrganizationMergers.class, new TypeReference<TypedCollection<OrganizationMergers>>() {}.getType());
        map.put(OrganizationPreferences.class, new TypeReference<TypedCollection<OrganizationPreferences>>() {}.getType());
        map.put(ServiceAction.class, new TypeReference<TypedCollection<ServiceAction>>() {}.getType());
        map.put(FieldStream.class, new TypeReference<TypedCollection<FieldStream>>() {}.getType());
        map.put(Subscriptions.class, new TypeReference<TypedCollection<Subscriptions>>() {}.getType());
        // Subscription and the plural Subscriptions on the previous line are separate keys.
        // NotificationSubscription, registered later, is a third independent entry.
        map.put(Subscription.class, new TypeReference<TypedCollection<Subscription>>() {}.getType());
        map.put(ContributedMapLayerStatus.class, new TypeReference<TypedCollection<ContributedMapLayerStatus>>() {}.getType());
        map.put(GranularResource.class, new TypeReference<TypedCollection<GranularResource>>() {}.getType());
        map.put(CommunicationModules.class, new TypeReference<TypedCollection<CommunicationModules>>() {}.getType());
        map.put(ModularTelematicsGatewayApplicationParameter.class, new TypeReference<TypedCollection<ModularTelematicsGatewayApplicationParameter>>() {}.getType());
        map.put(ContributionProduct.class, new TypeReference<TypedCollection<ContributionProduct>>() {}.getType());
        map.put(Operator.class, new TypeReference<TypedCollection<Operator>>() {}.getType());
        map.put(NotificationEvent.class, new TypeReference<TypedCollection<NotificationEvent>>() {}.getType());
        map.put(VariableRepresentationValue.class, new TypeReference<TypedCollection<VariableRepresentationValue>>() {}.getType());
        // SeedingOperation and SeedingOperationResult, registered near the top, are two unrelated
        // keys here. The nested SeedingOperationResult.SeedingVarieties is a third key. Each
        // lookup returns TypedCollection of exactly the class passed in.
        map.put(SeedingOperation.class, new TypeReference<TypedCollection<SeedingOperation>>() {}.getType());
        map.put(Contact.class, new TypeReference<TypedCollection<Contact>>() {}.getType());
        map.put(GeofenceAlert.class, new TypeReference<TypedCollection<GeofenceAlert>>() {}.getType());
        map.put(Boundaries.class, new TypeReference<TypedCollection<Boundaries>>() {}.getType());
        map.put(Boundary.class, new TypeReference<TypedCollection<Boundary>>() {}.getType());
        map.put(TerminalDataSyncInterval.class, new TypeReference<TypedCollection<TerminalDataSyncInterval>>() {}.getType());
        map.put(Implement.class, new TypeReference<TypedCollection<Implement>>() {}.getType());
        map.put(Landmark.class, new TypeReference<TypedCollection<Landmark>>() {}.getType());
        map.put(SetupFileRequest.class, new TypeReference<TypedCollection<SetupFileRequest>>() {}.getType());
        map.put(YukonBronzeApplicationParameter.class, new TypeReference<TypedCollection<YukonBronzeApplicationParameter>>() {}.getType());
        map.put(SensorAlert.class, new TypeReference<TypedCollection<SensorAlert>>() {}.getType());
        map.put(Invitation.class, new TypeReference<TypedCollection<Invitation>>() {}.getType());
        map.put(MaintenancePlanTransfer.class, new TypeReference<TypedCollection<MaintenancePlanTransfer>>() {}.getType());
        map.put(EventAssociation.class, new TypeReference<TypedCollection<EventAssociation>>() {}.getType());
        // The Collection key here is the generated v3 model class imported from the generated
        // package, not java.util.Collection. Passing java.util.Collection.class to
        // getGenericJsonCollectionTypeFor finds no entry and returns null. Keep this in mind when
        // adding imports: importing java.util.Collection in this file would clash with the
        // generated name.
        map.put(Collection.class, new TypeReference<TypedCollection<Collection>>() {}.getType());
        map.put(EquipmentTypes.class, new TypeReference<TypedCollection<EquipmentTypes>>() {}.getType());
        map.put(PhoneNumber.class, new TypeReference<TypedCollection<PhoneNumber>>() {}.getType());
        map.put(UserNotificationPreferences.class, new TypeReference<TypedCollection<UserNotificationPreferences>>() {}.getType());
        map.put(OperationResultImage.class, new TypeReference<TypedCollection<OperationResultImage>>() {}.getType());
        map.put(Port.class, new TypeReference<TypedCollection<Port>>() {}.getType());
        map.put(CropYear.class, new TypeReference<TypedCollection<CropYear>>() {}.getType());
        map.put(ConditioningOperation.class, new TypeReference<TypedCollection<ConditioningOperation>>() {}.getType());
        map.put(IgnoreRules.class, new TypeReference<TypedCollection<IgnoreRules>>() {}.getType());
        map.put(BalingOperation.class, new TypeReference<TypedCollection<BalingOperation>>() {}.getType());
        // Fields is registered here and Field on the next line. They give TypedCollection<Fields>
        // and TypedCollection<Field> respectively. FieldDisplay, FieldStream, FieldAccessPoint and
        // the FieldOperation family are further separate keys.
        map.put(Fields.class, new TypeReference<TypedCollection<Fields>>() {}.getType());
        map.put(Field.class, new TypeReference<TypedCollection<Field>>() {}.getType());
        map.put(FieldDisplay.class, new TypeReference<TypedCollection<FieldDisplay>>() {}.getType());
        // The key is the generated v3 Location class, not any platform class with the same simple
        // name. Locations, LocationHistory and LocationInformation are separate keys elsewhere in
        // the block.
        map.put(Location.class, new TypeReference<TypedCollection<Location>>() {}.getType());
        map.put(FieldOperationMapImage.class, new TypeReference<TypedCollection<FieldOperationMapImage>>() {}.getType());
        map.put(FieldOperationType.class, new TypeReference<TypedCollection<FieldOperationType>>() {}.getType());
        map.put(TelematicsMessages.class, new TypeReference<TypedCollection<TelematicsMessages>>() {}.getType());
        map.put(Roles.class, new TypeReference<TypedCollection<Roles>>() {}.getType());
        map.put(ContributionActivation.class, new TypeReference<TypedCollection<ContributionActivation>>() {}.getType());
        map.put(VariableRepresentationDescription.class, new TypeReference<TypedCollection<VariableRepresentationDescription>>() {}.getType());
        map.put(DiagnosticTroubleCodeAlertDefinition.class, new TypeReference<TypedCollection<DiagnosticTroubleCodeAlertDefinition>>() {}.getType());
        map.put(MapLayer.class, new TypeReference<TypedCollection<MapLayer>>() {}.getType());
        map.put(LocalizedText.class, new TypeReference<TypedCollection<LocalizedText>>() {}.getType());
        // GuidanceLine is keyed here. ABLine, ABCurve, AdaptiveCurve and CircleTrack each have
        // their own line further down. A lookup for any of those classes resolves only through its
        // own entry, not through this one.
        map.put(GuidanceLine.class, new TypeReference<TypedCollection<GuidanceLine>>() {}.getType());
        map.put(TerminalLowVoltageDuration.class, new TypeReference<TypedCollection<TerminalLowVoltageDuration>>() {}.getType());
        map.put(ScheduleEvent.class, new TypeReference<TypedCollection<ScheduleEvent>>() {}.getType());
        map.put(TillageType.class, new TypeReference<TypedCollection<TillageType>>() {}.getType());
        map.put(EquipmentModels.class, new TypeReference<TypedCollection<EquipmentModels>>() {}.getType());
        map.put(EquipmentMakes.class, new TypeReference<TypedCollection<EquipmentMakes>>() {}.getType());
        map.put(TerminalSettings.class, new TypeReference<TypedCollection<TerminalSettings>>() {}.getType());
        map.put(ClientApp.class, new TypeReference<TypedCollection<ClientApp>>() {}.getType());
        map.put(TerminalInvite.class, new TypeReference<TypedCollection<TerminalInvite>>() {}.getType());
        map.put(Client.class, new TypeReference<TypedCollection<Client>>() {}.getType());
        map.put(DiagnosticTroubleCodeAlert.class, new TypeReference<TypedCollection<DiagnosticTroubleCodeAlert>>() {}.getType());
        map.put(MachineCompany.class, new TypeReference<TypedCollection<MachineCompany>>() {}.getType());
        map.put(DistanceTraveled.class, new TypeReference<TypedCollection<DistanceTraveled>>() {}.getType());
        map.put(UserMergeAudit.class, new TypeReference<TypedCollection<UserMergeAudit>>() {}.getType());
        map.put(UserPushApplication.class, new TypeReference<TypedCollection<UserPushApplication>>() {}.getType());
        map.put(Permission.class, new TypeReference<TypedCollection<Permission>>() {}.getType());
        map.put(PrescriptionAssignment.class, new TypeReference<TypedCollection<PrescriptionAssignment>>() {}.getType());
        map.put(ContributionDefinition.class, new TypeReference<TypedCollection<ContributionDefinition>>() {}.getType());
        // Schedule and ScheduleEvent, a few lines up, are independent entries. Each one yields a
        // collection Type of its own class.
        map.put(Schedule.class, new TypeReference<TypedCollection<Schedule>>() {}.getType());
        map.put(GroupedNotificationsResponse.class, new TypeReference<TypedCollection<GroupedNotificationsResponse>>() {}.getType());
        map.put(EquipmentModel.class, new TypeReference<TypedCollection<EquipmentModel>>() {}.getType());
        map.put(RepairLog.class, new TypeReference<TypedCollection<RepairLog>>() {}.getType());
        map.put(OperationPlans.class, new TypeReference<TypedCollection<OperationPlans>>() {}.getType());
        map.put(OrganizationMerge.class, new TypeReference<TypedCollection<OrganizationMerge>>() {}.getType());
        map.put(WeatherSensorMeasurement.class, new TypeReference<TypedCollection<WeatherSensorMeasurement>>() {}.getType());
        map.put(TankMix.class, new TypeReference<TypedCollection<TankMix>>() {}.getType());
        map.put(ClientLicense.class, new TypeReference<TypedCollection<ClientLicense>>() {}.getType());
        map.put(Displays.class, new TypeReference<TypedCollection<Displays>>() {}.getType());
        map.put(ScoutingOperation.class, new TypeReference<TypedCollection<ScoutingOperation>>() {}.getType());
        map.put(Permissions.class, new TypeReference<TypedCollection<Permissions>>() {}.getType());
        map.put(CalculatedMeasurement.class, new TypeReference<TypedCollection<CalculatedMeasurement>>() {}.getType());
        map.put(AlertIgnoreRule.class, new TypeReference<TypedCollection<AlertIgnoreRule>>() {}.getType());
        map.put(WeatherQuery.class, new TypeReference<TypedCollection<WeatherQuery>>() {}.getType());
        // YukonBronzeApplication is keyed separately from YukonBronze and from both
        // YukonBronzeApplicationParameter classes. All four lines are needed for all four classes
        // to resolve.
        map.put(YukonBronzeApplication.class, new TypeReference<TypedCollection<YukonBronzeApplication>>() {}.getType());
        map.put(SoilSamplingOperation.class, new TypeReference<TypedCollection<SoilSamplingOperation>>() {}.getType());
        map.put(WirelessDataServer.class, new TypeReference<TypedCollection<WirelessDataServer>>() {}.getType());
        map.put(SyncFailureResult.class, new TypeReference<TypedCollection<SyncFailureResult>>() {}.getType());
        map.put(Partnership.class, new TypeReference<TypedCollection<Partnership>>() {}.getType());
        map.put(MiscellaneousOperation.class, new TypeReference<TypedCollection<MiscellaneousOperation>>() {}.getType());
        map.put(Alerts.class, new TypeReference<TypedCollection<Alerts>>() {}.getType());
        map.put(MachineCategories.class, new TypeReference<TypedCollection<MachineCategories>>() {}.getType());
        map.put(UserApplications.class, new TypeReference<TypedCollection<UserApplications>>() {}.getType());
        map.put(AssociateTerminal.class, new TypeReference<TypedCollection<AssociateTerminal>>() {}.getType());
        map.put(NutrientAdviceRequest.class, new TypeReference<TypedCollection<NutrientAdviceRequest>>() {}.getType());
        map.put(StaffInvitation.class, new TypeReference<TypedCollection<StaffInvitation>>() {}.getType());
        map.put(Farms.class, new TypeReference<TypedCollection<Farms>>() {}.getType());
        map.put(LanguageBundle.class, new TypeReference<TypedCollection<LanguageBundle>>() {}.getType());
        map.put(NotificationPreferences.class, new TypeReference<TypedCollection<NotificationPreferences>>() {}.getType());
        map.put(CommunicationModule.class, new TypeReference<TypedCollection<CommunicationModule>>() {}.getType());
        map.put(EquipmentMake.class, new TypeReference<TypedCollection<EquipmentMake>>() {}.getType());
        map.put(EquipmentApexType.class, new TypeReference<TypedCollection<EquipmentApexType>>() {}.getType());
        map.put(DeviceStateReport.class, new TypeReference<TypedCollection<DeviceStateReport>>() {}.getType());
        map.put(SetupTask.class, new TypeReference<TypedCollection<SetupTask>>() {}.getType());
        map.put(Clients.class, new TypeReference<TypedCollection<Clients>>() {}.getType());
        map.put(FileTransfer.class, new TypeReference<TypedCollection<FileTransfer>>() {}.getType());
        map.put(ContributionProvider.class, new TypeReference<TypedCollection<ContributionProvider>>() {}.getType());
        map.put(Creators.class, new TypeReference<TypedCollection<Creators>>() {}.getType());
        map.put(ModularTelematicsGatewayApplication.class, new TypeReference<TypedCollection<ModularTelematicsGatewayApplication>>() {}.getType());
        map.put(Range.class, new TypeReference<TypedCollection<Range>>() {}.getType());
        map.put(LocalizedTexts.class, new TypeReference<TypedCollection<LocalizedTexts>>() {}.getType());
        map.put(PhoneNumbers.class, new TypeReference<TypedCollection<PhoneNumbers>>() {}.getType());
        map.put(SensorAlertDefinition.class, new TypeReference<TypedCollection<SensorAlertDefinition>>() {}.getType());
        map.put(MachineGroups.class, new TypeReference<TypedCollection<MachineGroups>>() {}.getType());
        // The File key is the generated v3 model class, not java.io.File. A lookup with
        // java.io.File.class returns null. File.class is put again further down. HashMap.put with
        // an existing key replaces the stored value, so the key set holds File only once.
        map.put(File.class, new TypeReference<TypedCollection<File>>() {}.getType());
        map.put(Operators.class, new TypeReference<TypedCollection<Operators>>() {}.getType());
        // The Event key is the generated v3 class. Related names such as EventDefinition,
        // EventAssociation, EventStatus, NotificationEvent, OperationEvent and the bale event
        // classes are all separate keys. They do not share this entry.
        map.put(Event.class, new TypeReference<TypedCollection<Event>>() {}.getType());
        map.put(AlertState.class, new TypeReference<TypedCollection<AlertState>>() {}.getType());
        map.put(Firmware.class, new TypeReference<TypedCollection<Firmware>>() {}.getType());
        map.put(OperationResult.class, new TypeReference<TypedCollection<OperationResult>>() {}.getType());
        map.put(SoilMoisture.class, new TypeReference<TypedCollection<SoilMoisture>>() {}.getType());
        map.put(ApplicationOperation.class, new TypeReference<TypedCollection<ApplicationOperation>>() {}.getType());
        map.put(FieldOperation.class, new TypeReference<TypedCollection<FieldOperation>>() {}.getType());
        map.put(AlternateIds.class, new TypeReference<TypedCollection<AlternateIds>>() {}.getType());
        map.put(Display.class, new TypeReference<TypedCollection<Display>>() {}.getType());
        map.put(UserMergeAudits.class, new TypeReference<TypedCollection<UserMergeAudits>>() {}.getType());
        map.put(DeviceStateReports.class, new TypeReference<TypedCollection<DeviceStateReports>>() {}.getType());
        map.put(AwsAssetLocationsAccessToken.class, new TypeReference<TypedCollection<AwsAssetLocationsAccessToken>>() {}.getType());
        map.put(DefinedTypeRepresentationValue.class, new TypeReference<TypedCollection<DefinedTypeRepresentationValue>>() {}.getType());
        // Machine and the plural Machines, registered later, are distinct keys. The
        // Machine-prefixed classes, such as MachineGroup, MachineCategory and MachineMeasurement,
        // each resolve only through their own lines.
        map.put(Machine.class, new TypeReference<TypedCollection<Machine>>() {}.getType());
        map.put(Organization.class, new TypeReference<TypedCollection<Organization>>() {}.getType());
        map.put(EventStatus.class, new TypeReference<TypedCollection<EventStatus>>() {}.getType());
        // Point and MultiPoint, registered later, are separate keys. A lookup with
        // MultiPoint.class gives TypedCollection<MultiPoint> and never reaches this Point entry.
        map.put(Point.class, new TypeReference<TypedCollection<Point>>() {}.getType());
        map.put(Statistics.class, new TypeReference<TypedCollection<Statistics>>() {}.getType());
        map.put(DealerAuthorization.class, new TypeReference<TypedCollection<DealerAuthorization>>() {}.getType());
        map.put(Addresses.class, new TypeReference<TypedCollection<Addresses>>() {}.getType());
        map.put(ReadingTypes.class, new TypeReference<TypedCollection<ReadingTypes>>() {}.getType());
        map.put(MachineUtilization.class, new TypeReference<TypedCollection<MachineUtilization>>() {}.getType());
        map.put(HoursOfOperation.class, new TypeReference<TypedCollection<HoursOfOperation>>() {}.getType());
        map.put(CustomAlertDefinition.class, new TypeReference<TypedCollection<CustomAlertDefinition>>() {}.getType());
        map.put(CropSystems.class, new TypeReference<TypedCollection<CropSystems>>() {}.getType());
        map.put(NotificationEventTypes.class, new TypeReference<TypedCollection<NotificationEventTypes>>() {}.getType());
        map.put(CropPlan.class, new TypeReference<TypedCollection<CropPlan>>() {}.getType());
        map.put(NutrientAdviceResponse.class, new TypeReference<TypedCollection<NutrientAdviceResponse>>() {}.getType());
        map.put(ExceptionDetail.class, new TypeReference<TypedCollection<ExceptionDetail>>() {}.getType());
        map.put(Notification.class, new TypeReference<TypedCollection<Notification>>() {}.getType());
        map.put(FieldRate.class, new TypeReference<TypedCollection<FieldRate>>() {}.getType());
        map.put(EmailAddresses.class, new TypeReference<TypedCollection<EmailAddresses>>() {}.getType());
        map.put(TillageOperation.class, new TypeReference<TypedCollection<TillageOperation>>() {}.getType());
        map.put(GeofenceAlertDefinition.class, new TypeReference<TypedCollection<GeofenceAlertDefinition>>() {}.getType());
        map.put(FieldOperationMeasurement.class, new TypeReference<TypedCollection<FieldOperationMeasurement>>() {}.getType());
        map.put(DefinedTypeRepresentation.class, new TypeReference<TypedCollection<DefinedTypeRepresentation>>() {}.getType());
        // The Group key is the generated v3 class from the import list. Other classes named Group
        // in other packages are different Class objects and do not match this entry.
        map.put(Group.class, new TypeReference<TypedCollection<Group>>() {}.getType());
        map.put(TerminalLowVoltageHibernateThreshold.class, new TypeReference<TypedCollection<TerminalLowVoltageHibernateThreshold>>() {}.getType());
        map.put(OrganizationFeatures.class, new TypeReference<TypedCollection<OrganizationFeatures>>() {}.getType());
        map.put(ConditionBasedMaintenanceAlert.class, new TypeReference<TypedCollection<ConditionBasedMaintenanceAlert>>() {}.getType());
        map.put(MachineCompanySharing.class, new TypeReference<TypedCollection<MachineCompanySharing>>() {}.getType());
        map.put(WhiteGlove.class, new TypeReference<TypedCollection<WhiteGlove>>() {}.getType());
        map.put(Equipment.class, new TypeReference<TypedCollection<Equipment>>() {}.getType());
        map.put(ReferenceProduct.class, new TypeReference<TypedCollection<ReferenceProduct>>() {}.getType());
        map.put(ApiInfo.class, new TypeReference<TypedCollection<ApiInfo>>() {}.getType());
        // Task is keyed here. SetupTask, registered earlier, is a different class with its own
        // entry and its own collection Type.
        map.put(Task.class, new TypeReference<TypedCollection<Task>>() {}.getType());
        map.put(RemovalResource.class, new TypeReference<TypedCollection<RemovalResource>>() {}.getType());
        map.put(SensorReading.class, new TypeReference<TypedCollection<SensorReading>>() {}.getType());
        map.put(BusinessActivities.class, new TypeReference<TypedCollection<BusinessActivities>>() {}.getType());
        map.put(ProductPackage.class, new TypeReference<TypedCollection<ProductPackage>>() {}.getType());
        map.put(FileResource.class, new TypeReference<TypedCollection<FileResource>>() {}.getType());
        map.put(CropType.class, new TypeReference<TypedCollection<CropType>>() {}.getType());
        map.put(NotificationDevice.class, new TypeReference<TypedCollection<NotificationDevice>>() {}.getType());
        map.put(RecommendedTimeZone.class, new TypeReference<TypedCollection<RecommendedTimeZone>>() {}.getType());
        map.put(ResourceShare.class, new TypeReference<TypedCollection<ResourceShare>>() {}.getType());
        map.put(ReportPreference.class, new TypeReference<TypedCollection<ReportPreference>>() {}.getType());
        map.put(DistanceTraveledHistory.class, new TypeReference<TypedCollection<DistanceTraveledHistory>>() {}.getType());
        map.put(HarvestOperation.class, new TypeReference<TypedCollection<HarvestOperation>>() {}.getType());
        map.put(FieldOperationMachine.class, new TypeReference<TypedCollection<FieldOperationMachine>>() {}.getType());
        map.put(DropDownElement.class, new TypeReference<TypedCollection<DropDownElement>>() {}.getType());
        map.put(DisplayApplicationParameter.class, new TypeReference<TypedCollection<DisplayApplicationParameter>>() {}.getType());
        map.put(GrowthStage.class, new TypeReference<TypedCollection<GrowthStage>>() {}.getType());
        map.put(StreamSessions.class, new TypeReference<TypedCollection<StreamSessions>>() {}.getType());
        map.put(TerminalEnergySavings.class, new TypeReference<TypedCollection<TerminalEnergySavings>>() {}.getType());
        map.put(SeasonalFieldPlan.class, new TypeReference<TypedCollection<SeasonalFieldPlan>>() {}.getType());
        map.put(MachineStylePreferences.class, new TypeReference<TypedCollection<MachineStylePreferences>>() {}.getType());
        map.put(MachineCategory.class, new TypeReference<TypedCollection<MachineCategory>>() {}.getType());
        map.put(MaintenanceLog.class, new TypeReference<TypedCollection<MaintenanceLog>>() {}.getType());
        // Quantity is keyed like every other model class here. The returned Type says only that
        // the collection elements are Quantity instances; it carries nothing about units.
        map.put(Quantity.class, new TypeReference<TypedCollection<Quantity>>() {}.getType());
        map.put(ApiCatalog.class, new TypeReference<TypedCollection<ApiCatalog>>() {}.getType());
        map.put(TransportOperation.class, new TypeReference<TypedCollection<TransportOperation>>() {}.getType());
        map.put(MaintenanceAlertDefinition.class, new TypeReference<TypedCollection<MaintenanceAlertDefinition>>() {}.getType());
        map.put(PossibleAnswers.class, new TypeReference<TypedCollection<PossibleAnswers>>() {}.getType());
        map.put(OauthToken.class, new TypeReference<TypedCollection<OauthToken>>() {}.getType());
        map.put(GenericNote.class, new TypeReference<TypedCollection<GenericNote>>() {}.getType());
        map.put(BaseAgreement.class, new TypeReference<TypedCollection<BaseAgreement>>() {}.getType());
        map.put(CropPlans.class, new TypeReference<TypedCollection<CropPlans>>() {}.getType());
        map.put(Offsets.class, new TypeReference<TypedCollection<Offsets>>() {}.getType());
        map.put(Organizations.class, new TypeReference<TypedCollection<Organizations>>() {}.getType());
        map.put(Locations.class, new TypeReference<TypedCollection<Locations>>() {}.getType());
        map.put(Machines.class, new TypeReference<TypedCollection<Machines>>() {}.getType());
        map.put(PreventativeMaintenanceAlert.class, new TypeReference<TypedCollection<PreventativeMaintenanceAlert>>() {}.getType());
        // User is keyed here. UserMerge, UserMergeAudit, UserMergeAudits, UserApplications,
        // UserPushApplication and UserNotificationPreferences are each separate entries.
        map.put(User.class, new TypeReference<TypedCollection<User>>() {}.getType());
        map.put(BusinessActivity.class, new TypeReference<TypedCollection<BusinessActivity>>() {}.getType());
        map.put(SetupBuilderVLFieldInfo.class, new TypeReference<TypedCollection<SetupBuilderVLFieldInfo>>() {}.getType());
        // MeasurementAsString is one of the measurement variants registered one by one. Together
        // with MeasurementAsInteger, MeasurementAsDecimal and MeasurementAsDouble, each line makes
        // exactly one variant class resolvable.
        map.put(MeasurementAsString.class, new TypeReference<TypedCollection<MeasurementAsString>>() {}.getType());
        map.put(SetupBuilderVLFieldList.class, new TypeReference<TypedCollection<SetupBuilderVLFieldList>>() {}.getType());
        map.put(AdaptiveCurve.class, new TypeReference<TypedCollection<AdaptiveCurve>>() {}.getType());
        map.put(MaintenanceEvent.class, new TypeReference<TypedCollection<MaintenanceEvent>>() {}.getType());
        map.put(SetupBuilderCropNameAndSeason.class, new TypeReference<TypedCollection<SetupBuilderCropNameAndSeason>>() {}.getType());
        // ABLine and ABCurve, registered later, are separate keys. Neither lookup goes through the
        // GuidanceLine entry.
        map.put(ABLine.class, new TypeReference<TypedCollection<ABLine>>() {}.getType());
        map.put(AddressElement.class, new TypeReference<TypedCollection<AddressElement>>() {}.getType());
        map.put(RoleGroup.class, new TypeReference<TypedCollection<RoleGroup>>() {}.getType());
        map.put(AdviceRequest.class, new TypeReference<TypedCollection<AdviceRequest>>() {}.getType());
        map.put(MeasurementAsInteger.class, new TypeReference<TypedCollection<MeasurementAsInteger>>() {}.getType());
        map.put(CircleTrack.class, new TypeReference<TypedCollection<CircleTrack>>() {}.getType());
        map.put(AdviceResponse.class, new TypeReference<TypedCollection<AdviceResponse>>() {}.getType());
        map.put(ContributedMapType.class, new TypeReference<TypedCollection<ContributedMapType>>() {}.getType());
        map.put(Border.class, new TypeReference<TypedCollection<Border>>() {}.getType());
        map.put(MaintenanceAlert.class, new TypeReference<TypedCollection<MaintenanceAlert>>() {}.getType());
        map.put(ServiceInterval.class, new TypeReference<TypedCollection<ServiceInterval>>() {}.getType());
        map.put(ContributedAssetLocation.class, new TypeReference<TypedCollection<ContributedAssetLocation>>() {}.getType());
        map.put(WirelessDataServerLicense.class, new TypeReference<TypedCollection<WirelessDataServerLicense>>() {}.getType());
        map.put(AddressFormatElement.class, new TypeReference<TypedCollection<AddressFormatElement>>() {}.getType());
        map.put(ContributedAsset.class, new TypeReference<TypedCollection<ContributedAsset>>() {}.getType());
        map.put(MultiPoint.class, new TypeReference<TypedCollection<MultiPoint>>() {}.getType());
        map.put(Statistic.class, new TypeReference<TypedCollection<Statistic>>() {}.getType());
        map.put(MeasurementAsDecimal.class, new TypeReference<TypedCollection<MeasurementAsDecimal>>() {}.getType());
        // AbstractMeasurement has its own entry here, just like the concrete measurement classes.
        // Because lookups are exact-match, registering it does not cover any class that extends
        // it.
        map.put(AbstractMeasurement.class, new TypeReference<TypedCollection<AbstractMeasurement>>() {}.getType());
        map.put(MeasurementAsDouble.class, new TypeReference<TypedCollection<MeasurementAsDouble>>() {}.getType());
        map.put(NutrientTotalsUpdate.class, new TypeReference<TypedCollection<NutrientTotalsUpdate>>() {}.getType());
        map.put(Parentage.class, new TypeReference<TypedCollection<Parentage>>() {}.getType());
        map.put(NutrientFieldAdvice.class, new TypeReference<TypedCollection<NutrientFieldAdvice>>() {}.getType());
        map.put(Threshold.class, new TypeReference<TypedCollection<Threshold>>() {}.getType());
        map.put(MinimizedNotification.class, new TypeReference<TypedCollection<MinimizedNotification>>() {}.getType());
        map.put(ABCurve.class, new TypeReference<TypedCollection<ABCurve>>() {}.getType());
        map.put(BasicMeasurement.class, new TypeReference<TypedCollection<BasicMeasurement>>() {}.getType());
        map.put(ContributedCatalogItem.class, new TypeReference<TypedCollection<ContributedCatalogItem>>() {}.getType());
        map.put(DetailedFileTransfer.class, new TypeReference<TypedCollection<DetailedFileTransfer>>() {}.getType());
        // Two levels of nesting: the key is StreamSession.Status.EpochGap.class. Its enclosing
        // StreamSession and StreamSession.Status have separate entries near the top. The value's
        // type argument is the innermost class, so the lookup returns
        // TypedCollection<StreamSession.Status.EpochGap>.
        map.put(StreamSession.Status.EpochGap.class, new TypeReference<TypedCollection<StreamSession.Status.EpochGap>>() {}.getType());
        // Terminal.OwningOrganization is keyed as a nested class. It resolves independently of
        // both the Terminal entry and the top-level Organization entry.
        map.put(Terminal.OwningOrganization.class, new TypeReference<TypedCollection<Terminal.OwningOrganization>>() {}.getType());
        // The innermost of three nested levels. The key is
        // MachineMeasurementDefinition.BucketDefinitions.BucketDefinition.class, and the value is
        // TypedCollection of that innermost class. It complements the two enclosing entries
        // registered near the top.
        map.put(MachineMeasurementDefinition.BucketDefinitions.BucketDefinition.class, new TypeReference<TypedCollection<MachineMeasurementDefinition.BucketDefinitions.BucketDefinition>>() {}.getType());
        // The nested type ImplementOffset.HitchType is registered like any other class. Whatever
        // kind of type it is, the lookup just returns TypedCollection<ImplementOffset.HitchType>.
        map.put(ImplementOffset.HitchType.class, new TypeReference<TypedCollection<ImplementOffset.HitchType>>() {}.getType());
        // The nested ApplicationOperationResult.Products has its own key. Its enclosing
        // ApplicationOperationResult is registered near the top, and neither entry covers the
        // other.
        map.put(ApplicationOperationResult.Products.class, new TypeReference<TypedCollection<ApplicationOperationResult.Products>>() {}.getType());
        // HarvestOperationResult.HarvestVarieties and, on the next line,
        // SeedingOperationResult.SeedingVarieties are nested types. Each is keyed separately from
        // its enclosing result class.
        map.put(HarvestOperationResult.HarvestVarieties.class, new TypeReference<TypedCollection<HarvestOperationResult.HarvestVarieties>>() {}.getType());
        map.put(SeedingOperationResult.SeedingVarieties.class, new TypeReference<TypedCollection<SeedingOperationResult.SeedingVarieties>>() {}.getType());
        map.put(OrganizationStatus.class, new TypeReference<TypedCollection<OrganizationStatus>>() {}.getType());
        // FlagCategory, FlagCategoryPreference, Flag and the plural FlagCategories, registered
        // later, are four independent keys. Each yields a collection Type of exactly its own
        // class.
        map.put(FlagCategory.class, new TypeReference<TypedCollection<FlagCategory>>() {}.getType());
        map.put(FlagCategoryPreference.class, new TypeReference<TypedCollection<FlagCategoryPreference>>() {}.getType());
        map.put(Flag.class, new TypeReference<TypedCollection<Flag>>() {}.getType());
        map.put(FieldOperationLayerStatistics.class, new TypeReference<TypedCollection<FieldOperationLayerStatistics>>() {}.getType());
        map.put(OperationInput.class, new TypeReference<TypedCollection<OperationInput>>() {}.getType());
        map.put(OperationSetup.class, new TypeReference<TypedCollection<OperationSetup>>() {}.getType());
        map.put(PlanWorkAssignment.class, new TypeReference<TypedCollection<PlanWorkAssignment>>() {}.getType());
        map.put(WorkDefinition.class, new TypeReference<TypedCollection<WorkDefinition>>() {}.getType());
        map.put(WorkLocation.class, new TypeReference<TypedCollection<WorkLocation>>() {}.getType());
        map.put(Monitor.class, new TypeReference<TypedCollection<Monitor>>() {}.getType());
        map.put(PrescriptionLayer.class, new TypeReference<TypedCollection<PrescriptionLayer>>() {}.getType());
        map.put(FieldOperationWorkNote.class, new TypeReference<TypedCollection<FieldOperationWorkNote>>() {}.getType());
        map.put(IntervalMeasurements.class, new TypeReference<TypedCollection<IntervalMeasurements>>() {}.getType());
        map.put(TerminalTransferHistory.class, new TypeReference<TypedCollection<TerminalTransferHistory>>() {}.getType());
        map.put(Eligibility.class, new TypeReference<TypedCollection<Eligibility>>() {}.getType());
        map.put(ManagedFileUpdate.class, new TypeReference<TypedCollection<ManagedFileUpdate>>() {}.getType());
        map.put(TankMixAssignment.class, new TypeReference<TypedCollection<TankMixAssignment>>() {}.getType());
        map.put(EquipmentSettingAttachedEquipment.class, new TypeReference<TypedCollection<EquipmentSettingAttachedEquipment>>() {}.getType());
        map.put(AgencyRegistration.class, new TypeReference<TypedCollection<AgencyRegistration>>() {}.getType());
        map.put(DecommissionRecord.class, new TypeReference<TypedCollection<DecommissionRecord>>() {}.getType());
        map.put(Capability.class, new TypeReference<TypedCollection<Capability>>() {}.getType());
        // NotificationSubscription is keyed independently of Subscription and Subscriptions. A
        // lookup resolves only through this line.
        map.put(NotificationSubscription.class, new TypeReference<TypedCollection<NotificationSubscription>>() {}.getType());
        map.put(ClientLicenseAssignment.class, new TypeReference<TypedCollection<ClientLicenseAssignment>>() {}.getType());
        map.put(EquipmentSettingEnumerationValue.class, new TypeReference<TypedCollection<EquipmentSettingEnumerationValue>>() {}.getType());
        map.put(ClientConsent.class, new TypeReference<TypedCollection<ClientConsent>>() {}.getType());
        map.put(UpdateFieldOperationMachine.class, new TypeReference<TypedCollection<UpdateFieldOperationMachine>>() {}.getType());
        map.put(OrganizationDeleteAudit.class, new TypeReference<TypedCollection<OrganizationDeleteAudit>>() {}.getType());
        map.put(IgnoredNotificationPreference.class, new TypeReference<TypedCollection<IgnoredNotificationPreference>>() {}.getType());
        map.put(AlarmTime.class, new TypeReference<TypedCollection<AlarmTime>>() {}.getType());
        map.put(BoundaryAlarm.class, new TypeReference<TypedCollection<BoundaryAlarm>>() {}.getType());
        map.put(EquipmentSettingsGroup.class, new TypeReference<TypedCollection<EquipmentSettingsGroup>>() {}.getType());
        // EngineHourMachineReport is keyed here. EngineHourMachineReportCreationEvent is
        // registered much later as a separate class with its own Type.
        map.put(EngineHourMachineReport.class, new TypeReference<TypedCollection<EngineHourMachineReport>>() {}.getType());
        map.put(TheftRecord.class, new TypeReference<TypedCollection<TheftRecord>>() {}.getType());
        map.put(ActiveIngredient.class, new TypeReference<TypedCollection<ActiveIngredient>>() {}.getType());
        map.put(WarrantyInformation.class, new TypeReference<TypedCollection<WarrantyInformation>>() {}.getType());
        map.put(TerminalEligibility.class, new TypeReference<TypedCollection<TerminalEligibility>>() {}.getType());
        map.put(AgDataEventContext.class, new TypeReference<TypedCollection<AgDataEventContext>>() {}.getType());
        map.put(ReferenceChemical.class, new TypeReference<TypedCollection<ReferenceChemical>>() {}.getType());
        map.put(ReferenceFertilizer.class, new TypeReference<TypedCollection<ReferenceFertilizer>>() {}.getType());
        map.put(NotificationLanguages.class, new TypeReference<TypedCollection<NotificationLanguages>>() {}.getType());
        map.put(FieldOperationExportFileDestination.class, new TypeReference<TypedCollection<FieldOperationExportFileDestination>>() {}.getType());
        map.put(ContributedAssetLocationPage.class, new TypeReference<TypedCollection<ContributedAssetLocationPage>>() {}.getType());
        map.put(RTKRadio.class, new TypeReference<TypedCollection<RTKRadio>>() {}.getType());
        map.put(FieldOperationWorkNoteUpdate.class, new TypeReference<TypedCollection<FieldOperationWorkNoteUpdate>>() {}.getType());
        map.put(FuelAndUtilizationMachineReport.class, new TypeReference<TypedCollection<FuelAndUtilizationMachineReport>>() {}.getType());
        map.put(IntervalMeasurement.class, new TypeReference<TypedCollection<IntervalMeasurement>>() {}.getType());
        map.put(ExampleNoJax.class, new TypeReference<TypedCollection<ExampleNoJax>>() {}.getType());
        map.put(CurfewAlarm.class, new TypeReference<TypedCollection<CurfewAlarm>>() {}.getType());
        map.put(AgDataEvent.class, new TypeReference<TypedCollection<AgDataEvent>>() {}.getType());
        map.put(CropVariableNumberRepresentation.class, new TypeReference<TypedCollection<CropVariableNumberRepresentation>>() {}.getType());
        map.put(EquipmentSettingNumericValue.class, new TypeReference<TypedCollection<EquipmentSettingNumericValue>>() {}.getType());
        map.put(EquipmentSettingsValue.class, new TypeReference<TypedCollection<EquipmentSettingsValue>>() {}.getType());
        map.put(CropSeasonSummary.class, new TypeReference<TypedCollection<CropSeasonSummary>>() {}.getType());
        // The TimeZone key is the generated v3 class from the import list, not java.util.TimeZone.
        // A lookup with java.util.TimeZone.class finds nothing. RecommendedTimeZone is registered
        // as a separate key.
        map.put(TimeZone.class, new TypeReference<TypedCollection<TimeZone>>() {}.getType());
        map.put(FlagCategories.class, new TypeReference<TypedCollection<FlagCategories>>() {}.getType());
        map.put(DefinedValueRepresentation.class, new TypeReference<TypedCollection<DefinedValueRepresentation>>() {}.getType());
        map.put(GuestAdminRequest.class, new TypeReference<TypedCollection<GuestAdminRequest>>() {}.getType());
        map.put(TurfTelematicsGateway.class, new TypeReference<TypedCollection<TurfTelematicsGateway>>() {}.getType());
        map.put(Implements.class, new TypeReference<TypedCollection<Implements>>() {}.getType());
        map.put(Gen4SurveyInformation.class, new TypeReference<TypedCollection<Gen4SurveyInformation>>() {}.getType());
        map.put(FieldOperationExportEmail.class, new TypeReference<TypedCollection<FieldOperationExportEmail>>() {}.getType());
        map.put(RTKRadioConnection.class, new TypeReference<TypedCollection<RTKRadioConnection>>() {}.getType());
        map.put(EquipmentSettingOperator.class, new TypeReference<TypedCollection<EquipmentSettingOperator>>() {}.getType());
        // A second put for File.class. It replaces the value stored by the earlier File line with
        // a Type built the same way, so lookups for File return the same parameterized type as
        // before. The map still holds File once. The replacement happens only because this line
        // runs after the earlier one in the static block.
        map.put(File.class, new TypeReference<TypedCollection<File>>() {}.getType());
        map.put(ProductDetails.class, new TypeReference<TypedCollection<ProductDetails>>() {}.getType());
        map.put(OktaApiClient.class, new TypeReference<TypedCollection<OktaApiClient>>() {}.getType());
        map.put(Country.class, new TypeReference<TypedCollection<Country>>() {}.getType());
        // Gen4RTKRadio and RTKRadio, registered earlier, are different classes with different
        // keys. The same holds for Gen4RTKBaseStation versus RTKBaseStation and
        // Gen4SurveyInformation versus SurveyInformation.
        map.put(Gen4RTKRadio.class, new TypeReference<TypedCollection<Gen4RTKRadio>>() {}.getType());
        map.put(AwsIoTAccessTokenRequest.class, new TypeReference<TypedCollection<AwsIoTAccessTokenRequest>>() {}.getType());
        map.put(SurveyInformation.class, new TypeReference<TypedCollection<SurveyInformation>>() {}.getType());
        map.put(RTKRadioConnections.class, new TypeReference<TypedCollection<RTKRadioConnections>>() {}.getType());
        map.put(SupportedEquipmentType.class, new TypeReference<TypedCollection<SupportedEquipmentType>>() {}.getType());
        map.put(Gen4RTKBaseStation.class, new TypeReference<TypedCollection<Gen4RTKBaseStation>>() {}.getType());
        map.put(FieldOperationUpdate.class, new TypeReference<TypedCollection<FieldOperationUpdate>>() {}.getType());
        map.put(FieldOperationMapImageLocation.class, new TypeReference<TypedCollection<FieldOperationMapImageLocation>>() {}.getType());
        map.put(VariableNumberRepresentation.class, new TypeReference<TypedCollection<VariableNumberRepresentation>>() {}.getType());
        map.put(ResponsiblePartyInvitation.class, new TypeReference<TypedCollection<ResponsiblePartyInvitation>>() {}.getType());
        map.put(EquipmentMarketSegment.class, new TypeReference<TypedCollection<EquipmentMarketSegment>>() {}.getType());
        map.put(FieldSearchType.class, new TypeReference<TypedCollection<FieldSearchType>>() {}.getType());
        map.put(Monitors.class, new TypeReference<TypedCollection<Monitors>>() {}.getType());
        map.put(LinkedCustomer.class, new TypeReference<TypedCollection<LinkedCustomer>>() {}.getType());
        map.put(LinkedCustomerAddress.class, new TypeReference<TypedCollection<LinkedCustomerAddress>>() {}.getType());
        map.put(RowMapEvent.class, new TypeReference<TypedCollection<RowMapEvent>>() {}.getType());
        map.put(AssignableOrganizationPreference.class, new TypeReference<TypedCollection<AssignableOrganizationPreference>>() {}.getType());
        map.put(FieldOperationExport.class, new TypeReference<TypedCollection<FieldOperationExport>>() {}.getType());
        map.put(EquipmentIcon.class, new TypeReference<TypedCollection<EquipmentIcon>>() {}.getType());
        map.put(RTKBaseStation.class, new TypeReference<TypedCollection<RTKBaseStation>>() {}.getType());
        map.put(SetupFileEvent.class, new TypeReference<TypedCollection<SetupFileEvent>>() {}.getType());
        map.put(CottonHarvestIdentificationModule.class, new TypeReference<TypedCollection<CottonHarvestIdentificationModule>>() {}.getType());
        map.put(FieldGuidSearches.class, new TypeReference<TypedCollection<FieldGuidSearches>>() {}.getType());
        map.put(EmbeddableOrgPreferences.class, new TypeReference<TypedCollection<EmbeddableOrgPreferences>>() {}.getType());
        map.put(Agency.class, new TypeReference<TypedCollection<Agency>>() {}.getType());
        map.put(FileActivity.class, new TypeReference<TypedCollection<FileActivity>>() {}.getType());
        map.put(ApiOwner.class, new TypeReference<TypedCollection<ApiOwner>>() {}.getType());
        map.put(FileSearchResult.class, new TypeReference<TypedCollection<FileSearchResult>>() {}.getType());
        map.put(FieldOperationsSearch.class, new TypeReference<TypedCollection<FieldOperationsSearch>>() {}.getType());
        map.put(Alarm.class, new TypeReference<TypedCollection<Alarm>>() {}.getType());
        map.put(FuelAndUtilizationMachineReportCreationEvent.class, new TypeReference<TypedCollection<FuelAndUtilizationMachineReportCreationEvent>>() {}.getType());
        map.put(ReferenceVariety.class, new TypeReference<TypedCollection<ReferenceVariety>>() {}.getType());
        map.put(GPSReceiver.class, new TypeReference<TypedCollection<GPSReceiver>>() {}.getType());
        map.put(BaseStationAssociation.class, new TypeReference<TypedCollection<BaseStationAssociation>>() {}.getType());
        map.put(TankMixFieldRate.class, new TypeReference<TypedCollection<TankMixFieldRate>>() {}.getType());
        map.put(TerminalTransferHistoryEntry.class, new TypeReference<TypedCollection<TerminalTransferHistoryEntry>>() {}.getType());
        map.put(Season.class, new TypeReference<TypedCollection<Season>>() {}.getType());
        map.put(PatchWorkDefinition.class, new TypeReference<TypedCollection<PatchWorkDefinition>>() {}.getType());
        map.put(EntitySyncDisplayEnrollment.class, new TypeReference<TypedCollection<EntitySyncDisplayEnrollment>>() {}.getType());
        map.put(AutoIdTag.class, new TypeReference<TypedCollection<AutoIdTag>>() {}.getType());
        map.put(AwsIoTAccessTokenResponse.class, new TypeReference<TypedCollection<AwsIoTAccessTokenResponse>>() {}.getType());
        map.put(EngineHourMachineReportCreationEvent.class, new TypeReference<TypedCollection<EngineHourMachineReportCreationEvent>>() {}.getType());
        map.put(IgnoredNotificationDefinitionId.class, new TypeReference<TypedCollection<IgnoredNotificationDefinitionId>>() {}.getType());
        // The Layer key is the generated v3 class. MapLayer, ContributedMapLayer,
        // PrescriptionLayer and the FieldOperationLayer classes are separate keys and are not
        // reached through this entry.
        map.put(Layer.class, new TypeReference<TypedCollection<Layer>>() {}.getType());
        map.put(FileSearchCriteria.class, new TypeReference<TypedCollection<FileSearchCriteria>>() {}.getType());
        map.put(EquipmentSettingSubGroup.class, new TypeReference<TypedCollection<EquipmentSettingSubGroup>>() {}.getType());
        map.put(YukonCopper.class, new TypeReference<TypedCollection<YukonCopper>>() {}.getType());
        map.put(VarietyLocation.class, new TypeReference<TypedCollection<VarietyLocation>>() {}.getType());
        map.put(ConnectedApplication.class, new TypeReference<TypedCollection<ConnectedApplication>>() {}.getType());
        // EquipmentSetting, EquipmentSettingsGroup, EquipmentSettingSubGroup and the
        // EquipmentSetting value classes each resolve through their own line. Supporting one of
        // these types does not make its related types resolvable.
        map.put(EquipmentSetting.class, new TypeReference<TypedCollection<EquipmentSetting>>() {}.getType());
        map.put(BulkReportRequest.class, new TypeReference<TypedCollection<BulkReportRequest>>() {}.getType());
        map.put(FieldOperationsReportRequests.class, new TypeReference<TypedCollection<FieldOperationsReportRequests>>() {}.getType());
        map.put(FieldOperationsReportRequestStatus.class, new TypeReference<TypedCollection<FieldOperationsReportRequestStatus>>() {}.getType());
        map.put(BulkReportRequestMetadataResponse.class, new TypeReference<TypedCollection<BulkReportRequestMetadataResponse>>() {}.getType());
        map.put(BulkReportOperations.class, new TypeReference<TypedCollection<BulkReportOperations>>() {}.getType());
        map.put(FieldOperationsReport.class, new TypeReference<TypedCollection<FieldOperationsReport>>() {}.getType());
        map.put(BillingInformation.class, new TypeReference<TypedCollection<BillingInformation>>() {}.getType());
        // TelematicsGateway is registered alongside ModularTelematicsGateway,
        // UniversalTelematicsGateway and TurfTelematicsGateway from earlier in the block. Each is
        // a separate key, and a lookup for one never returns the collection Type of another.
        map.put(TelematicsGateway.class, new TypeReference<TypedCollection<TelematicsGateway>>() {}.getType());
        // TelematicsGatewayApplication and its parameter classes on the following lines each need
        // their own entry. The parameter, parameters, value and values classes are four distinct
        // keys.
        map.put(TelematicsGatewayApplication.class, new TypeReference<TypedCollection<TelematicsGatewayApplication>>() {}.getType());
        map.put(TelematicsGatewayApplicationParameter.class, new TypeReference<TypedCollection<TelematicsGatewayApplicationParameter>>() {}.getType());
        map.put(TelematicsGatewayApplicationParameters.class, new TypeReference<TypedCollection<TelematicsGatewayApplicationParameters>>() {}.getType());
        map.put(TelematicsGatewayApplicationParameterValue.class, new TypeReference<TypedCollection<TelematicsGatewayApplicationParameterValue>>() {}.getType());
        map.put(TelematicsGatewayApplicationParameterValues.class, new TypeReference<TypedCollection<TelematicsGatewayApplicationParameterValues>>() {}.getType());
        // WorkPlan, WorkPlanSequence, WorkPlanTransfer and the related execution and transfer
        // status classes are registered one per line. Each resolves only the exact class named in
        // its own put.
        map.put(WorkPlan.class, new TypeReference<TypedCollection<WorkPlan>>() {}.getType());
        map.put(WorkPlanSequence.class, new TypeReference<TypedCollection<WorkPlanSequence>>() {}.getType());
        map.put(WorkPlanTransfer.class, new TypeReference<TypedCollection<WorkPlanTransfer>>() {}.getType());
        map.put(MachineWorkPlanTransferStatus.class, new TypeReference<TypedCollection<MachineWorkPlanTransferStatus>>() {}.getType());
        map.put(RowMapsSearchRequest.class, new TypeReference<TypedCollection<RowMapsSearchRequest>>() {}.getType());
        map.put(RowMapsSearchResponse.class, new TypeReference<TypedCollection<RowMapsSearchResponse>>() {}.getType());
        map.put(RowMapsSearchResponseItem.class, new TypeReference<TypedCollection<RowMapsSearchResponseItem>>() {}.getType());
        map.put(HierarchyPermissionsStaff.class, new TypeReference<TypedCollection<HierarchyPermissionsStaff>>() {}.getType());
        map.put(NotificationMobileDevice.class, new TypeReference<TypedCollection<NotificationMobileDevice>>() {}.getType());
        map.put(DeveloperAgreement.class, new TypeReference<TypedCollection<DeveloperAgreement>>() {}.getType());
        // Pairing, EquipmentPairing and DevicePairing are three separate keys. A lookup for
        // EquipmentPairing.class returns TypedCollection<EquipmentPairing> and does not go through
        // the Pairing entry.
        map.put(Pairing.class, new TypeReference<TypedCollection<Pairing>>() {}.getType());
        map.put(EquipmentPairing.class, new TypeReference<TypedCollection<EquipmentPairing>>() {}.getType());
        map.put(DevicePairing.class, new TypeReference<TypedCollection<DevicePairing>>() {}.getType());
        // ConstantOffsetHeadland, DrivenHeadland and TopBottomOffsetHeadland are each registered
        // on their own. A caller holding any one of these classes finds its collection Type
        // without relying on the other two lines.
        map.put(ConstantOffsetHeadland.class, new TypeReference<TypedCollection<ConstantOffsetHeadland>>() {}.getType());
        map.put(DrivenHeadland.class, new TypeReference<TypedCollection<DrivenHeadland>>() {}.getType());
        map.put(TopBottomOffsetHeadland.class, new TypeReference<TypedCollection<TopBottomOffsetHeadland>>() {}.getType());
        map.put(FieldOperationLayerLegend.class, new TypeReference<TypedCollection<FieldOperationLayerLegend>>() {}.getType());
        map.put(FieldOperationLayerImage.class, new TypeReference<TypedCollection<FieldOperationLayerImage>>() {}.getType());
        map.put(FieldOperationLayerImageRequest.class, new TypeReference<TypedCollection<FieldOperationLayerImageRequest>>() {}.getType());
        map.put(FieldOperationLayer.class, new TypeReference<TypedCollection<FieldOperationLayer>>() {}.getType());
        map.put(BulkBreadcrumbsRequest.class, new TypeReference<TypedCollection<BulkBreadcrumbsRequest>>() {}.getType());
        map.put(OrganizationClassification.class, new TypeReference<TypedCollection<OrganizationClassification>>() {}.getType());
        map.put(OrganizationClassificationCategory.class, new TypeReference<TypedCollection<OrganizationClassificationCategory>>() {}.getType());
        map.put(Dealer.class, new TypeReference<TypedCollection<Dealer>>() {}.getType());
        map.put(DataCollectionConsent.class, new TypeReference<TypedCollection<DataCollectionConsent>>() {}.getType());
        map.put(WorkPlanExecutionSummary.class, new TypeReference<TypedCollection<WorkPlanExecutionSummary>>() {}.getType());
        map.put(MachineFileTransferStatus.class, new TypeReference<TypedCollection<MachineFileTransferStatus>>() {}.getType());
        // Bale is keyed here. HayOrStrawBale, LargeSquareBale and RoundBale have their own
        // entries, RoundBale being the last put in the block. Passing RoundBale.class returns
        // TypedCollection<RoundBale>, never TypedCollection<Bale>.
        map.put(Bale.class, new TypeReference<TypedCollection<Bale>>() {}.getType());
        map.put(HayOrStrawBale.class, new TypeReference<TypedCollection<HayOrStrawBale>>() {}.getType());
        map.put(LargeSquareBale.class, new TypeReference<TypedCollection<LargeSquareBale>>() {}.getType());
        map.put(ApplicationImagesMetadata.class, new TypeReference<TypedCollection<ApplicationImagesMetadata>>() {}.getType());
        map.put(OnboardCheck.class, new TypeReference<TypedCollection<OnboardCheck>>() {}.getType());
        map.put(FieldOperationCalibration.class, new TypeReference<TypedCollection<FieldOperationCalibration>>() {}.getType());
        map.put(Agreement.class, new TypeReference<TypedCollection<Agreement>>() {}.getType());
        map.put(ContractAgreements.class, new TypeReference<TypedCollection<ContractAgreements>>() {}.getType());
        map.put(DryBlend.class, new TypeReference<TypedCollection<DryBlend>>() {}.getType());
        // The Document key is the generated v3 class from the import list. Classes with the same
        // simple name from other packages are different Class objects and return null.
        map.put(Document.class, new TypeReference<TypedCollection<Document>>() {}.getType());
        // OperationEvent is separate from the generic Event entry. BalerEvent, BaleEvent and the
        // square and round bale event classes below are all separate keys too.
        map.put(OperationEvent.class, new TypeReference<TypedCollection<OperationEvent>>() {}.getType());
        // The square bale event classes on this and the next four lines are each registered
        // individually. Adding a new event class of this family means adding one more line of the
        // same form; nothing derives entries automatically.
        map.put(SquareBaleCalibrationUpdateEvent.class, new TypeReference<TypedCollection<SquareBaleCalibrationUpdateEvent>>() {}.getType());
        map.put(SquareBaleFlakeFedEvent.class, new TypeReference<TypedCollection<SquareBaleFlakeFedEvent>>() {}.getType());
        map.put(SquareBaleDropEvent.class, new TypeReference<TypedCollection<SquareBaleDropEvent>>() {}.getType());
        map.put(SquareBaleTieEvent.class, new TypeReference<TypedCollection<SquareBaleTieEvent>>() {}.getType());
        map.put(SquareBaleMoistureEvent.class, new TypeReference<TypedCollection<SquareBaleMoistureEvent>>() {}.getType());
        map.put(BalerEvent.class, new TypeReference<TypedCollection<BalerEvent>>() {}.getType());
        map.put(BaleEvent.class, new TypeReference<TypedCollection<BaleEvent>>() {}.getType());
        // RoundBalePartitionComplete and the round bale event classes on the following lines are
        // separate keys. They are also separate from the RoundBale entry at the end of the block.
        map.put(RoundBalePartitionComplete.class, new TypeReference<TypedCollection<RoundBalePartitionComplete>>() {}.getType());
        map.put(RoundBaleDumpEvent.class, new TypeReference<TypedCollection<RoundBaleDumpEvent>>() {}.getType());
        map.put(RoundBaleCalibrationUpdateEvent.class, new TypeReference<TypedCollection<RoundBaleCalibrationUpdateEvent>>() {}.getType());
        map.put(RoundBaleDropEvent.class, new TypeReference<TypedCollection<RoundBaleDropEvent>>() {}.getType());
        // The dealer-related classes on this and the next three lines are keyed individually.
        // Dealer and DealerAuthorization, registered earlier, are further independent entries.
        map.put(DealerElectronicAddress.class, new TypeReference<TypedCollection<DealerElectronicAddress>>() {}.getType());
        map.put(DealerOrganizationAddress.class, new TypeReference<TypedCollection<DealerOrganizationAddress>>() {}.getType());
        map.put(DealerOrganization.class, new TypeReference<TypedCollection<DealerOrganization>>() {}.getType());
        map.put(DealerOrganizationAddressElement.class, new TypeReference<TypedCollection<DealerOrganizationAddressElement>>() {}.getType());
        // The last write to the map. Once the static block ends, no code in this class writes to
        // it again. If any TypeReference above failed while being built, class initialization
        // would fail with ExceptionInInitializerError, and later uses of the class would fail with
        // NoClassDefFoundError.
        map.put(RoundBale.class, new TypeReference<TypedCollection<RoundBale>>() {}.getType());
    }

    /**
     * Lists every element class that has a registered collection Type. Because HashMap keeps no
     * order, iteration order does not follow the put sequence in the static block. A class appears
     * once even if it was put more than once, as File was.
     */
    public static Set<Class> getClasses() {
        // Returns the map's live key-set view, not a copy. Removing an element through the
        // returned set removes that class's mapping from the shared static map. Every later caller
        // of either method would then see the change. Callers that only read or iterate the set
        // leave the table untouched.
        return map.keySet();
    }

    /**
     * Needs an instance although it reads only static state. Every instance returns the same
     * result for the same argument. Passing a class that was never registered, or null, returns
     * null. HashMap accepts a null key lookup, and no null key is ever put here.
     */
    public Type getGenericJsonCollectionTypeFor(Class clazz) {
        // The lookup is by exact Class equality, with no fallback to superclasses, interfaces or
        // enclosing classes. For example, Farm.class yields the ParameterizedType
        // TypedCollection<Farm>, while Object.class yields null. Callers must handle the null
        // result themselves; this method substitutes no default Type.
        return map.get(clazz);
    }

}
