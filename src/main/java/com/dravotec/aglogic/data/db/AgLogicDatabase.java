/*
 * Keeps the app's local SQLite store of work orders, work records, line items, work sites,
 * addresses, observations, attachments, assets, landmarks, field assessment data and app version
 * info, behind one lazily created shared instance. The nested DatabaseHelper creates the schema
 * with its indices and cascade-delete triggers, and migrates older stores through a fall-through
 * switch in onUpgrade. Most public methods ask the helper for a writable database, return null,
 * false, 0 or an empty result when none is available, run one query and turn the rows into model
 * objects through their cursor factories. Reads of a work record build on retrieveWorkOrder, which
 * gathers the order row, its work sites, the record's line items, assigned assets, attachment
 * metadata and record attachments. Writes of work records can notify registered
 * WorkRecordChangeListener objects synchronously.
 */
package com.dravotec.aglogic.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.dravotec.aglogic.app.AgLogicApplication;
import com.dravotec.aglogic.appupdate.data.AppVersionInfo;
import com.dravotec.aglogic.attachments.WorkRecordAttachment;
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineDetail;
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MachineDataRepository;
import com.dravotec.aglogic.data.Address;
import com.dravotec.aglogic.data.ApplicationType;
import com.dravotec.aglogic.data.AsAppliedZipFile;
import com.dravotec.aglogic.data.Asset;
import com.dravotec.aglogic.data.AttachmentMetadata;
import com.dravotec.aglogic.data.Landmark;
import com.dravotec.aglogic.data.LineItem;
import com.dravotec.aglogic.data.ObservationType;
import com.dravotec.aglogic.data.ObservationTypeValue;
import com.dravotec.aglogic.data.OrganizationPreferences;
import com.dravotec.aglogic.data.SelectedObservation;
import com.dravotec.aglogic.data.WorkOrder;
import com.dravotec.aglogic.data.WorkRecord;
import com.dravotec.aglogic.data.WorkRecordAdjustments;
import com.dravotec.aglogic.data.WorkRecordObservations;
import com.dravotec.aglogic.data.WorkRecordStatistics;
import com.dravotec.aglogic.data.WorkSite;
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentAnswerDBModel;
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestion;
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestionDetail;
import com.dravotec.aglogic.pdf.S3Attachment;
import com.dravotec.aglogic.requests.posts.entrypoint.EntryPointPostData;
import com.dravotec.aglogic.test.testinterface.IDatabase;
import com.dravotec.aglogic.usb.WorkRecordAsAppliedAttachment;
import com.dravotec.aglogic.utils.AppUtils;
import com.dravotec.aglogic.utils.DatabaseUtils;
import com.dravotec.aglogic.utils.PreferencesUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AgLogicDatabase implements IDatabase {

    /**
     * Column names of the addresses table. Rows are added by writeAddress, whose generated row id
     * is then stored as a reference column in work_sites or landmarks, and retrieveAddress reads
     * them back by that id.
     */
    public static final String ADDRESS_CITY = "address_city";
    public static final String ADDRESS_COUNTRY = "address_country";
    /**
     * Declared integer primary key, so this column is SQLite's rowid and is the value db.insert
     * returns; WORK_RECORD_ID uses the same literal but names a text column of work_records.
     */
    public static final String ADDRESS_ID = "_id";
    public static final String ADDRESS_STATE = "address_state";
    public static final String ADDRESS_STREET1 = "address_street1";
    public static final String ADDRESS_STREET2 = "address_street2";
    public static final String ADDRESS_ZIP_CODE = "address_zip_code";
    public static final String ANSWER = "answer";
    public static final String ASSET_ICON_NAME = "iconName";
    public static final String ASSET_ID = "asset_id";
    public static final String ASSET_NAME = "asset_name";
    public static final String ASSET_OPERATOR_NAME = "operatorName";
    public static final String ASSET_OPS_CENTER_MACHINE_VIN = "opsCenterMachineVin";
    public static final String ASSET_PRIMARY_COLOR = "primaryColor";
    public static final String ASSET_RECORD_ID = "assetRecordID";
    public static final String ASSET_RECORD_STATUS = "assetRecordStatus";
    public static final String ASSET_SECONDARY_COLOR = "secondaryColor";
    public static final String ASSET_STATUS = "assetStatus";
    public static final String ASSET_TELEMATICS_ENABLED = "telematicsEnabled";
    public static final String ASSET_TYPE = "asset_type";
    /**
     * Columns of assigned_assets, which links work orders to assets. The pair of work order id and
     * asset id is unique with conflicts ignored, so inserting an existing pair leaves the first
     * row in place; retrieveWorkOrder joins this table to assets on the asset id.
     */
    public static final String ASSIGNED_ASSET_ASSET_ID = "aa_asset_id";
    public static final String ASSIGNED_ASSET_WORK_ORDER_ID = "aa_wo_id";
    public static final String ASSIGNED_ASSET_WORK_RECORD_ID = "aa_wr_id";
    /**
     * Columns of as_applied_files. The work record reference and the path are unique together with
     * conflict replace, so storing the same path twice for one record keeps a single row.
     */
    public static final String AS_APPLIED_FILE_PATH = "aaf_path";
    public static final String AS_APPLIED_FILE_TYPE = "aaf_type";
    public static final String AS_APPLIED_FILE_WORK_RECORD_REF = "aaf_wr_ref";
    /**
     * Holds 0 for zips not yet synced and is declared not null with default 0;
     * retrieveUnsyncedAsAppliedZipFiles selects rows where it equals 0.
     */
    public static final String AS_APPLIED_ZIP_SYNCED = "aaz_synced";
    public static final String AS_APPLIED_ZIP_TIMESTAMP = "aaz_timestamp";
    public static final String AS_APPLIED_ZIP_WORK_RECORD_REF = "aaz_wr_ref";
    /**
     * Columns of attachment_metadata. The attachment reference is unique with conflict replace and
     * is matched against the work order's wo_attachment_ref both in the work order delete trigger
     * and in the join run by retrieveAttachmentOnAppUpdate.
     */
    public static final String ATTACHMENT_METADATA_ATTACHMENT_REF = "am_attachment_ref";
    public static final String ATTACHMENT_METADATA_ETAG = "am_etag";
    public static final String ATTACHMENT_METADATA_NAME = "am_name";
    public static final String ATTACHMENT_METADATA_NUM_FRAGMENTS = "am_num_fragments";
    public static final String ATTACHMENT_METADATA_SIZE = "am_size";
    /**
     * Together with work_record_id this column forms the primary key of work_record_attachments,
     * so the same attachment may be stored once for each work record.
     */
    public static final String ATTACHMENT_UUID = "attachment_id";
    public static final String DATABASE_NAME = "aglogic";
    /**
     * Schema version handed to SQLiteOpenHelper. When it is higher than the stored version,
     * onUpgrade runs with the stored version as oldVersion; when lower, onDowngrade drops and
     * recreates the tables. A schema change therefore needs both a raised number here and a
     * matching upgrade step.
     */
    public static final int DATABASE_VERSION = 44;
    /**
     * Table that createTables does not create; onDestroy and the upgrade step for version 34 drop
     * it if it exists.
     */
    public static final String DELETED_TABLE_ATTACHMENT_FILES = "attachment_files";
    public static final String ETAG = "etag";
    public static final String FIELD_ASSESSMENT_ANSWER = "field_assessment_answer";
    public static final String FIELD_ASSESSMENT_MACHINE_OWNING_ORG_ID = "field_assessment_machine_owning_org_id";
    public static final String FIELD_ASSESSMENT_OWNING_ORG_ID = "field_assessment_owning_org_id";
    public static final String FIELD_ASSESSMENT_QUESTION = "field_assessment_question";
    public static final String FIELD_ASSESSMENT_QUESTION_DETAILS = "field_assessment_question_details";
    public static final String FIELD_ASSESSMENT_TIMESTAMP = "field_assessment_timestamp";
    public static final String FIELD_BOUNDS_COORDINATES = "fb_coordinates";
    public static final String FILE_FRAGMENTS = "file_fragments";
    public static final String FILE_LOCAL_STORAGE = "local_storage_path";
    public static final String FILE_NAME = "file_name";
    public static final String FILE_STATUS = "file_status";
    public static final String FILE_TYPE = "file_extension";
    /**
     * Primary key column of app_version_info. Every read and update of that table addresses the
     * row with id 1, so the table is used as a single-row store.
     */
    public static final String ID = "id";
    /**
     * Index names created in createIndices: one on the line item work order reference, one on the
     * work record sequence number, which most work record queries order by.
     */
    public static final String INDEX_LINE_ITEMS = "index_line_items";
    public static final String INDEX_WORK_RECORDS = "index_work_records";
    /**
     * Integer flag column of work_record_attachments, declared not null with default 1.
     */
    public static final String IS_ATTACHMENT_METADATA = "is_old_attachment_flow";
    public static final String IS_IGNORE = "is_ignore";
    public static final String IS_SELECTED = "is_selected";
    public static final String IS_SYNCED = "is_synced";
    /**
     * Landmark columns; the address reference holds an addresses row id, and the landmark delete
     * trigger removes that address when a landmark row is deleted.
     */
    public static final String LANDMARK_ADDRESS_REF = "lm_add_ref";
    public static final String LANDMARK_ID = "lm_id";
    public static final String LANDMARK_LOCATION_LAT = "lm_loc_lat";
    public static final String LANDMARK_LOCATION_LNG = "lm_loc_lng";
    public static final String LANDMARK_NAME = "lm_name";
    public static final String LINE_ITEMS_MACHINE_OWNING_ORG_ID = "line_items_machine_owning_org_id";
    public static final String LINE_ITEMS_OWNING_ORG_ID = "line_items_owning_org_id";
    /**
     * Actual quantity, rate and unit columns of line_items. The version 34 rebuild fills
     * li_actualQuantity from li_quantity, and retrieveAllWorkRecords seeds adjusted values from
     * these when asked to validate quantity adjustments.
     */
    public static final String LINE_ITEM_ACTUAL_QUANTITY = "li_actualQuantity";
    public static final String LINE_ITEM_ACTUAL_RATE = "li_actualRate";
    public static final String LINE_ITEM_ACTUAL_UOM = "li_actualQtyUOM";
    /**
     * Soft-delete flag, default 0. retrieveLineItemByIdAndWorkRecordId and retrieveWorkOrder read
     * only rows where it is 0, while retrieveLineItemByIdAndWorkRecordIdIncludeDeletedProducts
     * reads flagged rows too.
     */
    public static final String LINE_ITEM_DELETED = "li_is_deleted";
    public static final String LINE_ITEM_DENSITY = "li_density";
    public static final String LINE_ITEM_DENSITY_UNITS = "li_density_units";
    public static final String LINE_ITEM_DESCRIPTION = "li_description";
    public static final String LINE_ITEM_EPA = "li_epa";
    public static final String LINE_ITEM_ID = "li_id";
    public static final String LINE_ITEM_IS_ADJUSTABLE = "li_is_adjustable";
    public static final String LINE_ITEM_IS_CARRIER = "li_isCarrier";
    public static final String LINE_ITEM_MANUFACTURER = "li_manufacturer";
    /**
     * Set back to 0, together with li_is_synced set to 1, when markLineItemSynced runs.
     */
    public static final String LINE_ITEM_NEW_ADDED = "li_is_new_add";
    public static final String LINE_ITEM_QTY_VR_DOMAIN_ID = "li_qty_vrdomainid";
    public static final String LINE_ITEM_QUANTITY = "li_quantity";
    public static final String LINE_ITEM_QUANTITY_UNITS = "li_quantity_units";
    public static final String LINE_ITEM_RATE = "li_rate";
    public static final String LINE_ITEM_RATE_UNITS = "li_rate_units";
    public static final String LINE_ITEM_RATE_VR_DOMAIN_ID = "li_rate_vrdomainid";
    /**
     * Sync flag, default 1; rows holding 0 are returned by retrieveUnsyncedLineItem.
     * addOrReplaceLineItems sets it on new items and keeps the stored value on updates.
     */
    public static final String LINE_ITEM_SYNCED = "li_is_synced";
    public static final String LINE_ITEM_TANK_MIX_ID = "li_tankMixId";
    public static final String LINE_ITEM_TARGET_PEST = "li_target_pest";
    public static final String LINE_ITEM_WORK_ORDER_REF = "li_wo_ref";
    public static final String LINE_ITEM_WORK_RECORD_REF = "li_work_record_id";
    /**
     * Column of work_records, added in the version 43 step alongside the work order owning
     * organization column.
     */
    public static final String MACHINE_OWNING_ORG_ID = "mc_owning_org_id";
    public static final String MAX_SDK_VERSION = "max_sdk_version";
    public static final String MIN_SDK_VERSION = "min_sdk_version";
    public static final String OBSERVATION_TYPE_CACHED_VALUE = "ot_last_selected";
    public static final String OBSERVATION_TYPE_CATEGORY = "ot_category";
    public static final String OBSERVATION_TYPE_CUSTOM_CACHED_VALUE = "ot_custom_last_selected";
    public static final String OBSERVATION_TYPE_ID = "ot_id";
    public static final String OBSERVATION_TYPE_IS_REQUIRED = "ot_is_required";
    /**
     * Column of observation_types_values holding an OrganizationPreferences.MeasurementSystem
     * ordinal; retrieveObservationTypeValues filters on it to split metric and standard value
     * lists.
     */
    public static final String OBSERVATION_TYPE_MEASUREMENT_SYSTEM = "otv_measure_system";
    public static final String OBSERVATION_TYPE_METRIC_UOM = "ot_metric_uom";
    public static final String OBSERVATION_TYPE_STANDARD_UOM = "ot_standard_uom";
    public static final String OBSERVATION_TYPE_UPDATED_AT = "ot_last_updated";
    public static final String OBSERVATION_TYPE_VALUES_DISPLAY = "otv_display";
    public static final String OBSERVATION_TYPE_VALUES_ID = "otv_id";
    /**
     * Points a value row at its observation type id; the observation type delete trigger removes
     * values whose reference equals the deleted ot_id.
     */
    public static final String OBSERVATION_TYPE_VALUES_REF = "otv_ref";
    public static final String OBSERVATION_TYPE_VALUES_VALUE_1 = "otv_val_1";
    public static final String OBSERVATION_TYPE_VALUES_VALUE_2 = "otv_val_2";
    public static final String OPTION_ID = "option_id";
    public static final String OPTION_TEXT = "option_text";
    /**
     * QUESTION_ID and QUESTION_ID_REF share the same column name, as do QUESTION_TYPE and
     * QUE_TYPE, so either constant of a pair addresses the same column.
     */
    public static final String QUESTION_ID = "question_id";
    public static final String QUESTION_ID_REF = "question_id";
    public static final String QUESTION_TEXT = "question_text";
    public static final String QUESTION_TYPE = "question_type";
    public static final String QUE_TYPE = "question_type";
    /**
     * Columns of selected_observation_values. The table has no key, so
     * addOrReplaceSelectedObservation deletes rows with the same reference and type before
     * inserting, to keep one row per pair.
     */
    public static final String SELECTED_OBSERVATION_VALUES_CATEGORY = "sov_category";
    public static final String SELECTED_OBSERVATION_VALUES_MACHINE_OWNING_ORG_ID = "sov_machine_owning_org_id";
    public static final String SELECTED_OBSERVATION_VALUES_OWNING_ORG_ID = "sov_owning_org_id";
    public static final String SELECTED_OBSERVATION_VALUES_POSITION = "sov_position";
    public static final String SELECTED_OBSERVATION_VALUES_REF = "sov_ref";
    /**
     * Sync flag of selected observations; the retrieveUnsynced methods select rows holding 0 and
     * markObservationsSynced sets it to 1.
     */
    public static final String SELECTED_OBSERVATION_VALUES_SYNCED = "sov_is_synced";
    public static final String SELECTED_OBSERVATION_VALUES_TIME_STAMP = "sov_timestamp";
    public static final String SELECTED_OBSERVATION_VALUES_TYPE = "sov_type";
    public static final String SELECTED_OBSERVATION_VALUES_VALUE = "sov_value";
    public static final String SEQUENCEID = "sequence_id";
    public static final String SIGN_IN_URL = "reference_url";
    public static final String TABLE_ADDRESSES = "addresses";
    public static final String TABLE_APP_VERSION_INFO = "app_version_info";
    public static final String TABLE_ASSETS = "assets";
    public static final String TABLE_ASSIGNED_ASSETS = "assigned_assets";
    public static final String TABLE_AS_APPLIED_FILES = "as_applied_files";
    public static final String TABLE_AS_APPLIED_ZIPS = "as_applied_zips";
    public static final String TABLE_ATTACHMENT_METADATA = "attachment_metadata";
    public static final String TABLE_LANDMARKS = "landmarks";
    public static final String TABLE_LINE_ITEMS = "line_items";
    /**
     * Table created only during the version 34 upgrade step: it receives a copy of line_items, the
     * old table is dropped, and this one is renamed to line_items.
     */
    public static final String TABLE_LINE_ITEMS_TEMP = "line_items_temp";
    public static final String TABLE_OBSERVATION_TYPES = "observation_types";
    public static final String TABLE_OBSERVATION_TYPES_VALUES = "observation_types_values";
    public static final String TABLE_SELECTED_OBSERVATION_VALUES = "selected_observation_values";
    public static final String TABLE_WORK_ORDERS = "work_orders";
    public static final String TABLE_WORK_RECORDS = "work_records";
    public static final String TABLE_WORK_RECORD_ADJUSTMENTS = "work_record_adjustments";
    public static final String TABLE_WORK_RECORD_ATTACHMENTS = "work_record_attachments";
    public static final String TABLE_WORK_RECORD_STATISTICS = "work_record_statistics";
    public static final String TABLE_WORK_SITES = "work_sites";
    /**
     * Trigger names. createTriggers creates the landmark, observation type, work order and work
     * record triggers; TRIGGER_WORK_SITE_DELETE is dropped in the version 30 step.
     */
    public static final String TRIGGER_LANDMARKS_DELETE = "trigger_lm_delete";
    public static final String TRIGGER_OBSERVATION_TYPE_DELETE = "trigger_ot_delete";
    public static final String TRIGGER_WORK_ORDERS_DELETE = "trigger_wo_delete";
    public static final String TRIGGER_WORK_RECORD_DELETE = "trigger_wr_delete";
    public static final String TRIGGER_WORK_SITE_DATA_DELETE = "trigger_ws_data_delete";
    public static final String TRIGGER_WORK_SITE_DELETE = "trigger_ws_delete";
    public static final String VERSION_CODE = "version_code";
    public static final String VERSION_NAME = "version_name";
    public static final String WORKSITE_AREA = "area";
    public static final String WORKSITE_AREA_UOM = "area_uom";
    public static final String WORKSITE_CUSTOMER_ID = "ws_customer_id";
    public static final String WORKSITE_FARM_ID = "ws_farm_id";
    public static final String WORKSITE_FIELD_ID = "ws_field_id";
    /**
     * Autoincrement integer primary key of work_sites. Because each insert gets a fresh key,
     * addOrReplaceWorkSite adds a new row on each call; rows are removed by order through
     * deleteWorkSiteOfOrder or deleteAllWorkOrdersExcept.
     */
    public static final String WORKSITE_GUID = "ws_guid";
    public static final String WORK_ORDER_ANALYSIS = "wo_analysis";
    public static final String WORK_ORDER_APPLICATION_DENSITY = "wo_application_density";
    public static final String WORK_ORDER_APPLICATION_RATE = "wo_application_rate";
    public static final String WORK_ORDER_APPLICATION_TYPE = "wo_application_type";
    public static final String WORK_ORDER_AREA_UNITS = "wo_area_units";
    public static final String WORK_ORDER_ATTACHMENT_REF = "wo_attachment_ref";
    public static final String WORK_ORDER_COMMENTS = "wo_comments";
    public static final String WORK_ORDER_COMPLETED_AREA = "wo_completed_area";
    public static final String WORK_ORDER_CROP = "wo_crop";
    public static final String WORK_ORDER_DENSITY_UNITS = "wo_density_units";
    /**
     * Entity tag of the work order row; removeETagForOrder and deleteOrderETAG blank it with an
     * empty string rather than NULL.
     */
    public static final String WORK_ORDER_ETAG = "wo_etag";
    public static final String WORK_ORDER_FARM_FIELD_DISPLAY_TEXT = "wo_farm_field_dp_text";
    public static final String WORK_ORDER_ID = "wo_id";
    public static final String WORK_ORDER_IS_PRIORITY = "wo_is_priority";
    public static final String WORK_ORDER_MOD_DENSITY = "wo_mod_density";
    public static final String WORK_ORDER_MOD_RATE = "wo_mod_rate";
    public static final String WORK_ORDER_MOD_TOTAL_QUANTITY = "wo_mod_total_quantity";
    public static final String WORK_ORDER_NUMBER = "wo_number";
    /**
     * Column of work_sites, despite its prefix, holding the id of the work order the site belongs
     * to; every lookup and delete of sites by order filters on it.
     */
    public static final String WORK_ORDER_NUMBER_REF = "ws_wo_ref";
    /**
     * Column of work_records, not work_orders. retrieveWorkRecordsForAutoPartnerShip groups on it
     * to collect other organizations' ids.
     */
    public static final String WORK_ORDER_OWNING_ORG_ID = "wo_owning_org_id";
    public static final String WORK_ORDER_QUANTITY_UNITS = "wo_quantity_units";
    public static final String WORK_ORDER_RATE_UNITS = "wo_rate_units";
    public static final String WORK_ORDER_REMAINING_AREA = "wo_remaining_area";
    public static final String WORK_ORDER_SITE_REF = "wo_site_ref";
    public static final String WORK_ORDER_TOTAL_AREA = "wo_total_area";
    public static final String WORK_ORDER_TOTAL_QUANTITY = "wo_total_quantity";
    public static final String WORK_ORDER_UOM_SYSTEM = "wo_uom_system";
    public static final String WORK_RECORD_ADJUSTMENTS_DENSITY = "wra_density";
    public static final String WORK_RECORD_ADJUSTMENTS_QUANTITY = "wra_quantity";
    public static final String WORK_RECORD_ADJUSTMENTS_RATE = "wra_rate";
    public static final String WORK_RECORD_ADJUSTMENTS_REF = "wra_ref";
    public static final String WORK_RECORD_ADJUSTMENTS_SYNCED = "wra_synced";
    /**
     * Column wr_machine_status of work_records, holding a WorkRecord.Status ordinal written by
     * updateApplicatorStatus. The queries whose names end in ByAppicators filter on it instead of
     * wr_status.
     */
    public static final String WORK_RECORD_APPLICATOR_STATUS = "wr_machine_status";
    public static final String WORK_RECORD_ID = "_id";
    public static final String WORK_RECORD_REF = "work_record_id";
    /**
     * Epoch milliseconds; the today filters divide by 1000 before passing the value to SQLite's
     * unixepoch modifier.
     */
    public static final String WORK_RECORD_SCHEDULED_AT = "wr_scheduled_at";
    /**
     * Sort key for work record lists and the indexed column of index_work_records.
     */
    public static final String WORK_RECORD_SEQUENCE_NUM = "wr_sequence_num";
    public static final String WORK_RECORD_STATISTICS_APPLICATION_DURATION = "wrs_application_duration";
    public static final String WORK_RECORD_STATISTICS_BREAKDOWN_DURATION = "wrs_breakdown_duration";
    public static final String WORK_RECORD_STATISTICS_BREAK_DURATION = "wrs_break_duration";
    public static final String WORK_RECORD_STATISTICS_END_TIME = "wrs_end_time";
    public static final String WORK_RECORD_STATISTICS_LOAD_DURATION = "wrs_load_duration";
    public static final String WORK_RECORD_STATISTICS_MACHINE_OWNING_ORG_ID = "wrs_machine_owning_org_id";
    public static final String WORK_RECORD_STATISTICS_OWNING_ORG_ID = "wrs_owning_org_id";
    public static final String WORK_RECORD_STATISTICS_REF = "wrs_ref";
    public static final String WORK_RECORD_STATISTICS_RESOLUTION = "wrs_resolution";
    public static final String WORK_RECORD_STATISTICS_START_TIME = "wrs_start_time";
    public static final String WORK_RECORD_STATISTICS_SYNCED = "wrs_is_synced";
    /**
     * Statistics timestamp column, named wrs_is_timestamp; retrieveWorkRecordSortByTime orders by
     * it and returns it under the wr_updated_at name.
     */
    public static final String WORK_RECORD_STATISTICS_TIMESTAMP = "wrs_is_timestamp";
    public static final String WORK_RECORD_STATISTICS_TOTAL_DURATION = "wrs_total_duration";
    public static final String WORK_RECORD_STATISTICS_TRANSPORT_DURATION = "wrs_transport_duration";
    public static final String WORK_RECORD_STATISTICS_WAIT_DURATION = "wrs_wait_duration";
    /**
     * Holds a WorkRecord.Status ordinal. Queries compare against ordinals, so the stored numbers
     * depend on the enum's declaration order.
     */
    public static final String WORK_RECORD_STATUS = "wr_status";
    /**
     * Epoch milliseconds written by updateWorkRecordLastUpdateTimestamp from Date.getTime.
     */
    public static final String WORK_RECORD_UPDATED_AT = "wr_updated_at";
    public static final String WORK_RECORD_WORK_ORDER_REF = "wr_wo_ref";
    public static final String WORK_SITE_BOUNDARY_ID = "ws_boundary_id";
    public static final String WORK_SITE_BOUNDARY_NAME = "ws_boundary_name";
    public static final String WORK_SITE_BOUNDARY_SIGNAL_TYPE = "ws_boundary_signal_type";
    public static final String WORK_SITE_CUSTOMER_ADDRESS_REF = "ws_customer_address_ref";
    public static final String WORK_SITE_CUSTOMER_EMAIL = "ws_customer_email";
    public static final String WORK_SITE_CUSTOMER_NAME = "ws_customer_name";
    public static final String WORK_SITE_CUSTOMER_PHONE = "ws_customer_phone";
    /**
     * Although prefixed for work sites, this etag lives in the work_orders table, where
     * addOrReplaceWorkSiteEtag writes it and retrieveWorkSiteEtag reads it.
     */
    public static final String WORK_SITE_ETAG = "ws_etag";
    public static final String WORK_SITE_FARM_ADDRESS_REF = "ws_farm_address_ref";
    public static final String WORK_SITE_FARM_EMAIL = "ws_farm_email";
    public static final String WORK_SITE_FARM_NAME = "ws_farm_name";
    public static final String WORK_SITE_FARM_PHONE = "ws_farm_phone";
    public static final String WORK_SITE_FIELD_ADDRESS_REF = "ws_field_address_ref";
    public static final String WORK_SITE_FIELD_EMAIL = "ws_field_email";
    /**
     * Entry point coordinates stored as text; updateEntryPoint writes them and
     * retrieveMultipleWorkSiteOrderByEntryPoint sorts on the latitude column.
     */
    public static final String WORK_SITE_FIELD_ENTRY_LAT = "ws_field_entry_lat";
    public static final String WORK_SITE_FIELD_ENTRY_LNG = "ws_field_entry_lng";
    public static final String WORK_SITE_FIELD_NAME = "ws_field_name";
    public static final String WORK_SITE_FIELD_PHONE = "ws_field_phone";
    public static final String WORK_SITE_ID = "ws_id";
    public static final String WORK_SITE_OPS_CENTER_FIELD_ID = "ws_ops_center_field_id";

    /**
     * Single shared instance, created on the first getInstance call and kept for the life of the
     * process.
     */
    private static AgLogicDatabase instance;
    /**
     * Open helper that will be used to update and create the database
     */
    protected DatabaseHelper dbHelper;

    /**
     * List of added work record listener
     */
    private final List<WorkRecordChangeListener> mRecordChangeListeners;
    /**
     * Field boundary listeners; registration skips null and listeners already present.
     */
    private final List<FieldBoundaryChangeListener> fieldBoundaryChangeListeners;

    /**
     * Private so instances come only from getInstance; the helper is built here, while the
     * database file is opened later, on the first getWritableDatabase call.
     */
    private AgLogicDatabase(Context context) {
        dbHelper = new DatabaseHelper(context);
        mRecordChangeListeners = new ArrayList<>();
        fieldBoundaryChangeListeners = new ArrayList<>();
    }

    /**
     * Public wrapper that DatabaseHelper calls to build line_items during createTables and
     * line_items_temp during the version 34 rebuild, so both tables share one column layout.
     */
    public static void createLineItemTableFor(SQLiteDatabase db, String tableName) {
        createLineItemTable(db, tableName);
    }

    /**
     * Public wrapper used by createTables and by the version 34 upgrade step to create
     * work_record_attachments.
     */
    public static void createWorkRecordAttachmentTableFor(SQLiteDatabase db) {
        createWorkRecordAttachmentTable(db);
    }

    /**
     * Creates a line item table under the given name. The primary key is the pair of line item id
     * and work record id, so one product can appear once per work record. With create if not
     * exists an existing table is left as it is, so a column added here reaches only fresh
     * installs unless an upgrade step adds it too.
     */
    private static void createLineItemTable(SQLiteDatabase db, String tableName) {

        db.execSQL("create table if not exists " + tableName + " (" +
                LINE_ITEM_ID + " text not null, " +
                LINE_ITEM_WORK_ORDER_REF + " text not null, " +
                LINE_ITEM_WORK_RECORD_REF + " text not null, " +
                LINE_ITEM_DESCRIPTION + " text, " +
                LINE_ITEM_EPA + " text, " +
                LINE_ITEM_MANUFACTURER + " text, " +
                LINE_ITEM_TARGET_PEST + " text, " +
                LINE_ITEM_IS_ADJUSTABLE + " integer, " +

                LINE_ITEM_QUANTITY + " float, " +
                LINE_ITEM_RATE + " float, " +
                LINE_ITEM_DENSITY + " float, " +
                LINE_ITEM_ACTUAL_QUANTITY + " double, " +
                LINE_ITEM_ACTUAL_RATE + " double, " +
                LINE_ITEM_ACTUAL_UOM + " text, " +
                LINE_ITEM_QUANTITY_UNITS + " text, " +
                LINE_ITEM_RATE_UNITS + " text, " +
                LINE_ITEM_SYNCED + " integer not null default 1, " +
                LINE_ITEM_NEW_ADDED + " integer not null default 0, " +
                LINE_ITEM_DELETED + " integer not null default 0, " +
                LINE_ITEM_TANK_MIX_ID + " text, " +
                LINE_ITEM_QTY_VR_DOMAIN_ID + " text, " +
                LINE_ITEM_RATE_VR_DOMAIN_ID + " text, " +
                LINE_ITEM_IS_CARRIER + " integer, " +
                LINE_ITEM_DENSITY_UNITS + " text, " +
                LINE_ITEMS_OWNING_ORG_ID + " text, " +
                LINE_ITEMS_MACHINE_OWNING_ORG_ID + " text , " +
                "PRIMARY KEY (" +
                LINE_ITEM_ID + " , " + LINE_ITEM_WORK_RECORD_REF +
                ")" +
                ")");
    }

    /**
     * Creates work_record_attachments keyed by attachment id and work record id. The fragment
     * count and the flag column default to 1; the queries in this class compare the status and
     * type columns with WorkRecordAttachment.FileStatus and FileType ordinals.
     */
    private static void createWorkRecordAttachmentTable(SQLiteDatabase db) {
        db.execSQL("create table if not exists " + TABLE_WORK_RECORD_ATTACHMENTS + " (" +
                ATTACHMENT_UUID + " text not null, " +
                SIGN_IN_URL + " text, " +
                FILE_NAME + " text not null, " +
                FILE_STATUS + " integer not null, " +
                FILE_TYPE + " integer not null, " +
                FILE_FRAGMENTS + " integer not null default 1, " +
                FILE_LOCAL_STORAGE + " text not null, " +
                IS_ATTACHMENT_METADATA + " integer not null default 1, " +
                WORK_RECORD_REF + " text not null, " +

                "PRIMARY KEY" +
                " (" +
                                 ATTACHMENT_UUID + " , " +
                                 WORK_RECORD_REF +
                ")" +

                ")");
    }

    /**
     * Retrieve the single instance of the database
     *
     * @param context a context, non-<code>null</code>
     * @return the database, non-<code>null</code>
     */
    public static AgLogicDatabase getInstance(Context context) {
        // Builds the instance from the application context, so the singleton does not keep the
        // caller's own context.
        if (instance == null) {
            instance = new AgLogicDatabase(context.getApplicationContext());
        }
        return instance;
    }

    public boolean addOrReplaceObservationType(ObservationType type) {
        // Inserts the type together with its metric and standard value lists.
        return addOrReplaceObservationType(type, false);
    }

    /**
     * Each writeAddress call inserts one address and puts its new row id into
     * workSiteContentValues under the given reference column, so the addresses must be written
     * before the work site row is inserted. A failed address still lets the site be inserted, only
     * without that reference, and the method then returns false. A null address counts as success.
     */
    public boolean addOrReplaceWorkSite(WorkSite site) {
        boolean insertSucceed = false;
        boolean workSiteSucceed = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || site == null) {
            return workSiteSucceed;
        }

        ContentValues workSiteContentValues = site.toContentValues();
        boolean wsCustomerAddressSucceed =
                writeAddress(site.getCustomerAddress(),
                        workSiteContentValues,
                        db,
                        WORK_SITE_CUSTOMER_ADDRESS_REF);
        boolean wsFarmAddressSucceed =
                writeAddress(site.getFarmAddress(),
                        workSiteContentValues,
                        db,
                        WORK_SITE_FARM_ADDRESS_REF);
        boolean workSiteFieldAddressSucceed =
                writeAddress(site.getFieldAddress(),
                        workSiteContentValues,
                        db,
                        WORK_SITE_FIELD_ADDRESS_REF);

        // Folds the three address results into one: for example customer true, farm false, field
        // true gives workSiteSucceed false.
        wsCustomerAddressSucceed = wsFarmAddressSucceed && wsCustomerAddressSucceed;
        workSiteSucceed = workSiteFieldAddressSucceed && wsCustomerAddressSucceed;

        // insert returns the new row id, or -1 on failure, so any positive id counts as success.
        if (db.insert(TABLE_WORK_SITES, null, workSiteContentValues) > 0) {
            insertSucceed = true;
        }

        return insertSucceed && workSiteSucceed;
    }

    /**
     * Keeps only the questions whose ids are listed: questions and options with any other
     * question_id are deleted. The array must not be null, as its length sizes the placeholder
     * list.
     */
    public void deleteQuestions(String[] questionId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        String placeHolder = DatabaseUtils.makePlaceholders(questionId.length);
        String selection = "question_id NOT IN (" + placeHolder + ")";
        db.delete("field_assessment_question", selection, questionId);
        db.delete("field_assessment_question_details", selection, questionId);
    }

    /**
     * Sets wrs_is_synced to 1 on the statistics row of the record and, when a row changed, also
     * marks the model synced. With no database it reports success only for a null argument.
     */
    public boolean markJobSummaryStatisticsSynced(final WorkRecordStatistics workRecordStatistics) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            if (workRecordStatistics == null) {
                return true;
            }
            return false;
        }

        boolean updateStatus = false;
        ContentValues updateValue = new ContentValues();
        updateValue.put(WORK_RECORD_STATISTICS_SYNCED, 1);
        if (db.update(TABLE_WORK_RECORD_STATISTICS, updateValue,
                WORK_RECORD_STATISTICS_REF + "=?",
                new String[]{String.valueOf(workRecordStatistics.getRecordId())}) > 0) {
            updateStatus = true;
        }
        if (updateStatus) {
            workRecordStatistics.setSynced(true);
        }
        return updateStatus;
    }

    /**
     * The where clause names all three key parts, so only the line item of this work order and
     * work record is marked.
     */
    public boolean markLineItemSynced(String lineItemId, String workRecordId, String workOrderId) {
        String whereClause = LINE_ITEM_ID + "=? AND " +
                LINE_ITEM_WORK_RECORD_REF + "=? AND " +
                LINE_ITEM_WORK_ORDER_REF + "=?";
        String[] whereArgs = new String[] {lineItemId, workRecordId, workOrderId};
        return markLineItemSynced(lineItemId, whereClause, whereArgs);
    }

    /**
     * Deletes one work record and, when exactly one row went, its attachment folder. The work
     * record delete trigger also clears the record's field assessment answer and attachment rows.
     */
    public void removeWorkRecord(String recordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        if (TextUtils.isEmpty(recordId)) {
            return;
        }
        int deleteValue = 1;
        if (db.delete(TABLE_WORK_RECORDS, WORK_RECORD_ID + "=?",
                new String[]{recordId}) == deleteValue) {
            File workRecordAttachmentsPath = new File(
                    AgLogicApplication.context.getExternalFilesDir(null).toString(),
                    "attachments/" + recordId);
            AppUtils.deleteRecursive(workRecordAttachmentsPath);
        }
    }

    /**
     * Returns unsynced field assessment answers whose work record is in RECORDED or COMPLETED
     * status, reading both tables through one join.
     */
    public List<FieldAssessmentAnswerDBModel> retrieveFieldAssessmentAnswer() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }
        //syncStatus=0 --> non-sync
        String syncStatus = Integer.toString(0);
        String workRecordStatus1 = Integer.toString(WorkRecord.Status.RECORDED.ordinal());
        String workRecordStatus2 = Integer.toString(WorkRecord.Status.COMPLETED.ordinal());
        // Argument order follows the placeholders: the two status ordinals for the IN list, then
        // the sync flag 0.
        String[] whereArgs = new String[] { workRecordStatus1, workRecordStatus2, syncStatus };
        String leftTable = "field_assessment_answer";
        String rightTable = "work_records";
        String leftColumn = WORK_RECORD_REF;
        String rightColumn = WORK_RECORD_ID;

        // Builds work_records.wr_status in (?,?) AND field_assessment_answer.is_synced=?; the
        // columns carry their table names because both tables take part in the join.
        String selectionClause = rightTable +
                "." +
                WORK_RECORD_STATUS +
                " in " +
                "(?,?)" +
                " AND " +
                leftTable +
                "." +
                IS_SYNCED +
                "=?";

        // The join is passed as the table argument of query. With the values above the format
        // yields field_assessment_answer inner join work_records on
        // field_assessment_answer.work_record_id = work_records._id.
        String query = String.format("%1$s inner join %2$s on %1$s.%3$s = %2$s.%4$s",
                leftTable, rightTable, leftColumn, rightColumn);

        Cursor answerCursor =
                db.query(query, null, selectionClause, whereArgs, null, null, null);

        return FieldAssessmentAnswerDBModel.createModelListFromCursor(answerCursor);
    }

    /**
     * Retrieve all observation types from db
     *
     * @return a list of observation types, <code>null</code> if the database is unavailable
     */
    public List<ObservationType> retrieveObservationTypes() {
        // Reads every observation type and fills it with its metric and standard value lists. Each
        // type costs two further queries, one per measurement system; rows the factory turns into
        // null are skipped. Returns null only when no database is available.
        final List<ObservationType> list = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }
        final Cursor observationTypeCursor =
                db.query(TABLE_OBSERVATION_TYPES, null, null, null, null, null, null, null);

        while (observationTypeCursor.moveToNext()) {
            ObservationType type = ObservationType.createFromCursor(observationTypeCursor);
            if (type == null) { continue; }

            // Values are looked up by getValidIdForDBOperation, and the system is passed as its
            // ordinal because observation_types_values stores the ordinal.
            type.setMetricValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.METRIC.ordinal()));
            type.setStandardValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.STANDARD.ordinal()));
            list.add(type);
        }

        observationTypeCursor.close();
        return list;
    }

    public List<SelectedObservation> retrieveSelectedObservations(String workRecordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) { return null; }

        // Queries all columns of selected_observation_values whose reference is the record id,
        // with no ordering.
        SqliteBuilder sqliteBuilder =
                new SqliteBuilder(TABLE_SELECTED_OBSERVATION_VALUES);
        sqliteBuilder.setSelection(SELECTED_OBSERVATION_VALUES_REF + "=?");
        sqliteBuilder.setSelectionArgs(new String[]{workRecordId});
        Cursor cursor = sqliteBuilder.execute(db);
        return SelectedObservation.createFromCursor(cursor);
    }

    /**
     * Loads one record with its work order and the order's complete work site list; returns null
     * for an empty id, a missing row or no database.
     */
    public WorkRecord retrieveWorkRecord(String recordId) {
        WorkRecord workRecord = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return workRecord;
        }

        if (TextUtils.isEmpty(recordId)) {
            return workRecord;
        }

        // A limit of 1 stops at the first match; _id is also unique in the schema.
        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, WORK_RECORD_ID + "=?",
                new String[] { recordId }, null, null, null, "1");
        if (cursor.moveToFirst()) {
            workRecord = WorkRecord.createFromCursor(cursor);
            WorkOrder workOrder = retrieveWorkOrder(workRecord.getWorkOrderId(),
                    recordId);
            if (workOrder != null) {
                workRecord.setWorkOrder(workOrder);
                workRecord.getWorkOrder()
                        .setWorkSites(retrieveMultipleWorkSite(workRecord.getWorkOrderId()));
            }
        }
        cursor.close();

        return workRecord;
    }

    /**
     * Inserts the type row, replacing any row with the same ot_id through its unique on conflict
     * replace column, then, unless shouldInsertOnly is set, writes the metric values followed by
     * the standard values. The first failed insert returns false at once; rows written before it
     * stay, as nothing here runs in a transaction.
     */
    public boolean addOrReplaceObservationType(ObservationType type, boolean shouldInsertOnly) {
        boolean insertSucceed = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        insertSucceed = DatabaseUtils.insertStorable(db, TABLE_OBSERVATION_TYPES, type);
        if (!insertSucceed) { return insertSucceed; }
        if (shouldInsertOnly) {
            return insertSucceed;
        }

        if (type != null && type.getMetricValues() != null) {
            for (ObservationTypeValue typeValue : type.getMetricValues()) {
                // Each value is tied to its type and tagged with its measurement system before
                // insert, so retrieveObservationTypeValues can split the lists again later.
                typeValue.setObservationTypeId(type.getId());
                // For the CHEMICAL_DISPOSAL type, a value whose display text is blank after
                // trimming gets its display text from an app string resource instead.
                if (type.getId().equals(ObservationType.FieldConditionLayout.CHEMICAL_DISPOSAL)
                        && TextUtils.isEmpty(typeValue.getDisplayValue().trim())){
                    typeValue.setDisplayValue(
                            AgLogicApplication.context.getString(2131886423));
                }
                typeValue.setMeasurementSystem(
                        OrganizationPreferences.MeasurementSystem.METRIC);
                insertSucceed = DatabaseUtils.insertStorable(db,
                        TABLE_OBSERVATION_TYPES_VALUES, typeValue);
                if (!insertSucceed) { return insertSucceed; }
            }
        }

        if (type != null && type.getStandardValues() != null) {
            for (ObservationTypeValue typeValue : type.getStandardValues()) {
                typeValue.setObservationTypeId(type.getId());
                if (type.getId().equals(ObservationType.FieldConditionLayout.CHEMICAL_DISPOSAL)
                        && TextUtils.isEmpty(typeValue.getDisplayValue().trim())){
                    typeValue.setDisplayValue(
                            AgLogicApplication.context.getString(2131886423));
                }
                typeValue.setMeasurementSystem(
                        OrganizationPreferences.MeasurementSystem.STANDARD);
                insertSucceed = DatabaseUtils.insertStorable(db,
                        TABLE_OBSERVATION_TYPES_VALUES, typeValue);
                if (!insertSucceed) { return insertSucceed; }
            }
        }
        return true;
    }

    /**
     * Sets li_is_synced to 1 and li_is_new_add to 0 on the rows the caller's where clause selects,
     * and returns true when any row changed. Without a database it returns
     * AppUtils.isEmptyText(lineItemId).
     */
    private boolean markLineItemSynced(String lineItemId, String whereClause,
                                         String[] whereArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return AppUtils.isEmptyText(lineItemId);
        }

        ContentValues updateValue = new ContentValues();
        updateValue.put(LINE_ITEM_SYNCED, 1);
        updateValue.put(LINE_ITEM_NEW_ADDED, 0);
        int rows = db.update(TABLE_LINE_ITEMS, updateValue, whereClause, whereArgs);

        return rows > 0;
    }

    /**
     * work_record_id is unique with conflict replace in field_assessment_answer, so the query
     * yields at most one row for the record.
     */
    public FieldAssessmentAnswerDBModel retrieveFieldAssessmentAnswer(String workRecordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }
        Cursor answerCursor =
                db.query("field_assessment_answer", null, "work_record_id=?",
                        new String[] { workRecordId }, null, null, null, null);

        return FieldAssessmentAnswerDBModel.createModelFromCursor(answerCursor);
    }

    /**
     * Builds a display text for the order, stores every site under the order and saves the text on
     * the work order row. One site shows its field name, else its farm name, else nothing; several
     * sites show counts of field sites and farm-only sites, each followed by a string resource. A
     * null or empty array changes nothing.
     */
    public void addOrReplaceWorkSite(String orderId, WorkSite[] workSites) {
        if(workSites == null || workSites.length==0){
            return;
        }
        int farmCount = 0;
        int fieldCount = 0;
        StringBuilder displayValueBuilder = new StringBuilder();
        if (workSites.length == 1) {
            displayValueBuilder.append(
                    workSites[0].hasField() ?
                            workSites[0].getFieldName() :
                            (workSites[0].hasFarm() ?
                                    workSites[0].getFarmName() : ""));
        } else {
            //Farm and field count
            for (WorkSite site : workSites) {
                // A site with a field counts only as a field site even if it also has a farm; a
                // site with neither is not counted. Example: sites (field), (farm only), (field)
                // give fieldCount 2 and farmCount 1, so the text is "1" plus the farm suffix, then
                // "2" plus the field suffix.
                if (site.hasField()) {
                    fieldCount++;
                } else if (site.hasFarm()) {
                    farmCount++;
                }
            }
            if (farmCount > 0) {
                displayValueBuilder.append(farmCount);
                displayValueBuilder.append(
                        AgLogicApplication.context.getString(2131886342));
            }
            if (fieldCount > 0) {
                displayValueBuilder.append(fieldCount);
                displayValueBuilder.append(
                        AgLogicApplication.context.getString(2131886344));
            }
        }

        for (WorkSite site: workSites) {
            // Sites are found by ws_wo_ref, so each gets the order id before it is inserted.
            site.setOrderRef(orderId);
            addOrReplaceWorkSite(site);
        }
        // This is an update only; with no stored row for the order the text is dropped.
        addOrReplaceOrderDisplayValue(orderId, displayValueBuilder.toString());
    }

    /**
     * Reads the record's observations whose type is one of the given types. buildQuery writes the
     * record placeholder first and then one placeholder per type, and prepareSelectionArgsFrom
     * puts the record id first and the types after it, so the two layouts line up.
     */
    public List<SelectedObservation> retrieveSelectedObservations(String workRecordId,
            String... types) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) { return null; }

        SqliteBuilder sqliteBuilder =
                new SqliteBuilder(TABLE_SELECTED_OBSERVATION_VALUES);
        sqliteBuilder.setSelection(buildQuery(workRecordId, types));
        sqliteBuilder.prepareSelectionArgsFrom(workRecordId, types);
        Cursor cursor = sqliteBuilder.execute(db);
        return SelectedObservation.createFromCursor(cursor);
    }

    /**
     * Same update as the statistics overload, keyed by a plain record id and without touching a
     * model; false without a database or when no row matched.
     */
    public boolean markJobSummaryStatisticsSynced(String workRecordId) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }

        boolean updateStatus = false;
        ContentValues updateValue = new ContentValues();
        updateValue.put(WORK_RECORD_STATISTICS_SYNCED, 1);
        if (db.update(TABLE_WORK_RECORD_STATISTICS, updateValue,
                   WORK_RECORD_STATISTICS_REF + "=?", new String[]{String.valueOf(workRecordId)}) > 0) {
            updateStatus = true;
        }

        return updateStatus;
    }

    /**
     * Today's records whose status is not RECORDED, ordered by sequence number, each with its work
     * order when one is stored. Records without a work order are still returned.
     */
    public List<WorkRecord> retrieveWorkRecord() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) { return null; }
        // The stored milliseconds become a date through unixepoch, which gives a UTC date, and are
        // compared with today's date in the device's local time zone.
        String exceptCompletedWorkRecordId = WORK_RECORD_STATUS + "!=?" + " AND " +
                "date(wr_scheduled_at/1000, 'unixepoch') = date('now', 'localtime')";

        List<WorkRecord> workRecord = new ArrayList<>();
        // The single argument is the RECORDED ordinal, matching the != placeholder.
        String[] completed = {WorkRecord.Status.RECORDED.ordinal() + ""};
        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, exceptCompletedWorkRecordId,
                completed, null, null, WORK_RECORD_SEQUENCE_NUM, null);
        while (cursor.moveToNext()) {
            WorkRecord currentWorkRecord = WorkRecord.createFromCursor(cursor);
            WorkOrder currentWorkOrder = retrieveWorkOrder(
                    currentWorkRecord.getWorkOrderId(), currentWorkRecord.getId());
            if (currentWorkOrder != null) {
                currentWorkRecord.setWorkOrder(currentWorkOrder);
            }
            workRecord.add(currentWorkRecord);
        }
        cursor.close();
        return workRecord;
    }

    @Override
    public void removeWorkRecord(WorkRecord workRecord) {
        removeWorkRecord(workRecord.getId());
    }

    /**
     * Like the no-argument variant, limited to the given type ids through an IN list with one
     * placeholder per id. The ids array must not be null, as its length is read.
     */
    public List<ObservationType> retrieveObservationTypes(final String... ids) {
        final List<ObservationType> list = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        String placeholder = DatabaseUtils.makePlaceholders(ids.length);
        String idSelection = OBSERVATION_TYPE_ID + " IN (" + placeholder + ")";
        final Cursor observationTypeCursor = db.query(TABLE_OBSERVATION_TYPES, null,
                idSelection + "", ids, null, null, null, null);
        while (observationTypeCursor.moveToNext()) {
            ObservationType type = ObservationType.createFromCursor(observationTypeCursor);
            if (type == null) {
                continue;
            }
            type.setMetricValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.METRIC.ordinal()));
            type.setStandardValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.STANDARD.ordinal()));
            list.add(type);
        }
        observationTypeCursor.close();

        return list;
    }

    /**
     * Deletes every question and option; stored answers are not touched.
     */
    public void deleteQuestions() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        db.delete("field_assessment_question", null, null);
        db.delete("field_assessment_question_details", null, null);
    }

    @Override
    public List<WorkRecord> retrieveAllWorkRecords() {
        // Today's records, leaving out RECORDED ones and those without a work order or primary
        // work site.
        return retrieveWorkRecords(null, null, false,
                false);
    }

    /**
     * Retrieves today's work records with the current in-process record moved to the end.
     *
     * @return a list of work records
     */
    public List<WorkRecord> retrieveWorkRecords() {
        // Moves the in-process record to the end of today's list. remove(Object) finds it through
        // WorkRecord.equals and leaves the list unchanged when nothing matches. The current record
        // is looked up without the today filter, so it may come from another day.
        WorkRecord currentWorkRecord = retrieveCurrentWorkRecord();
        List<WorkRecord> workRecords = retrieveAllWorkRecords(null, null,
                false);
        workRecords.remove(currentWorkRecord);
        if (currentWorkRecord != null) {
            workRecords.add(currentWorkRecord);
        }
        return workRecords;
    }

    /**
     * Reads today's records in sequence order, with any status, plus an optional caller clause.
     * When validateQuantityAdjustments is set, each order gets its completed area from the
     * ACRES_DONE sum of that record, and each line item's adjusted rate, unit and quantity are
     * seeded from its actual values. Unlike retrieveWorkRecords, records without a work order are
     * kept.
     */
    private List<WorkRecord> retrieveAllWorkRecords(String selection, String[] selectionArgs,
            boolean validateQuantityAdjustments) {
        String and = " AND ";
        ArrayList<WorkRecord> workRecords = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) { return null; }

        if (selection == null) {
            selection = "";
        }

        // The caller's clause is joined to the date filter with AND. Example: "_id IN (?,?)"
        // becomes "_id IN (?,?) AND date(wr_scheduled_at/1000, 'unixepoch') = date('now',
        // 'localtime')", and selectionArgs still cover only the caller's placeholders.
        if (!TextUtils.isEmpty(selection)) {
            selection += and;
        }

        selection += "date(wr_scheduled_at/1000, 'unixepoch') = date('now', 'localtime')";
        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, selection, selectionArgs,
                null, null, WORK_RECORD_SEQUENCE_NUM, null);
        while (cursor.moveToNext()) {
            WorkRecord workRecord = WorkRecord.createFromCursor(cursor);
            WorkOrder workOrder = retrieveWorkOrder(workRecord.getWorkOrderId(),
                    workRecord.getId());
            if (validateQuantityAdjustments && workOrder != null) {
                // Sums the ACRES_DONE observations of this one record.
                double completedAcres = getTotalAreaCompleted(new String[]{workRecord.getId()});
                workOrder.setCompletedArea(completedAcres);
                List<LineItem> lineItem = workOrder.getLineItems();
                for (LineItem item : lineItem) {
                    // The adjusted unit is the actual unit when one is stored, otherwise the
                    // planned quantity unit; the adjusted quantity comes from
                    // AppUtils.getLastQuantity.
                    item.setAdjustedRate(item.getActualRate());
                    if (item.getActualUOM() != null) {
                        item.setAdjustedUOM(item.getActualUOM());
                    } else {
                        item.setAdjustedUOM(item.getQuantityUOM());
                    }
                    item.setAdjustedQuantity(AppUtils.getLastQuantity(item));

                    if (item.getActualUOM() != null) {
                        item.setAdjustedUOM(item.getActualUOM());
                    } else {
                        item.setAdjustedUOM(item.getQuantityUOM());
                    }
                    item.setAdjustedQuantity(AppUtils.getLastQuantity(item));
                    // Each item also receives the order's area unit.
                    item.setWorkOrderAreaUnit(workOrder.getAreaUnits());
                }
            }
            if (workOrder != null) {
                workRecord.setWorkOrder(workOrder);
            }
            workRecords.add(workRecord);
        }
        cursor.close();
        return workRecords;
    }

    /**
     * Shared reader behind most work record lists. Unless willSkipCompletedAutomatically is true
     * it keeps only today's records; RECORDED records are always left out; records whose work
     * order or primary work site is missing are dropped; with hasAttachmentOnly only records
     * reporting an attachment are kept. Results follow sequence number order.
     */
    private List<WorkRecord> retrieveWorkRecords(String selection, String[] selectionArgs,
            boolean hasAttachmentOnly, boolean willSkipCompletedAutomatically) {
        String and = " AND ";
        ArrayList<WorkRecord> workRecords = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) { return null; }

        if (selection == null) {
            selection = "";
        }

        if (!willSkipCompletedAutomatically) {
            if (!TextUtils.isEmpty(selection)) {
                selection += and;
            }
            selection += "date(wr_scheduled_at/1000, 'unixepoch') = date('now', 'localtime')";
        }

        // Example with selection "wr_status=?" and willSkipCompletedAutomatically true: the final
        // clause is "wr_status=? AND wr_status != N", where N is the RECORDED ordinal.
        if (!TextUtils.isEmpty(selection)) {
            selection += and;
        }

        // The RECORDED ordinal is written into the SQL as a number, so it needs no argument and
        // selectionArgs stay aligned with the caller's placeholders.
        selection += String.format("%s != %d", WORK_RECORD_STATUS,
                WorkRecord.Status.RECORDED.ordinal());
        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, selection, selectionArgs,
                null, null, WORK_RECORD_SEQUENCE_NUM, null);
        while (cursor.moveToNext()) {
            WorkRecord workRecord = WorkRecord.createFromCursor(cursor);
            WorkOrder workOrder = retrieveWorkOrder(workRecord.getWorkOrderId(),
                    workRecord.getId());

            // Skip records whose work order or work site is missing
            if (workOrder == null || workOrder.getWorkSite() == null) {
                continue;
            }

            workRecord.setWorkOrder(workOrder);
            if (hasAttachmentOnly) {
                if (workRecord.hasAttachment()) {
                    workRecords.add(workRecord);
                }
            } else {
                workRecords.add(workRecord);
            }
        }
        cursor.close();
        return workRecords;
    }

    /**
     * Replaces the record's as-applied file list: all stored rows for the record are deleted
     * first, then each attachment is inserted, and the count of successful inserts is returned. An
     * empty record id or a missing database returns 0 without deleting. The list must not be null.
     */
    public int addOrReplaceAsAppliedFiles(String workRecordId,
        List<WorkRecordAsAppliedAttachment> attachments) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int insertedCount = 0;
        if (db == null || TextUtils.isEmpty(workRecordId)) {
            return insertedCount;
        }

        db.delete(TABLE_AS_APPLIED_FILES, AS_APPLIED_FILE_WORK_RECORD_REF + "=?",
                new String[]{workRecordId});
        for (WorkRecordAsAppliedAttachment attachment : attachments) {
            if (DatabaseUtils.insertStorable(db, TABLE_AS_APPLIED_FILES, attachment)) {
                insertedCount++;
            }
        }
        return insertedCount;
    }

    public boolean addOrReplaceAsAppliedZipFile(final AsAppliedZipFile asAppliedZipFile) {
        // Inserts or updates through DatabaseUtils; as_applied_zips keeps one row per work record,
        // as its reference column is unique with conflict replace.
        return DatabaseUtils.insertOrUpdateStorable(dbHelper.getWritableDatabase(),
                TABLE_AS_APPLIED_ZIPS, asAppliedZipFile);
    }

    /**
     * Stores each landmark with its address in turn; a failed landmark does not stop the loop, and
     * the method returns nothing.
     */
    public void addOrReplaceLandmarks(Landmark[] landmarks) {
        boolean succeed = true;
        for (Landmark landmark : landmarks) {
            boolean currentSucceed = addOrReplaceLandmark(landmark);
            if (succeed) {
                succeed = currentSucceed;
            }
        }
    }

    /**
     * Inserts a new line item or updates the stored one with the same id and work record. A new
     * item is marked synced before insert; an update takes over the stored synced flag instead of
     * the item's own. Only rows with li_is_deleted 0 count as stored.
     */
    public boolean addOrReplaceLineItems(LineItem item) {
        boolean insertSucceed = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || item == null) {
            return insertSucceed;
        }

        LineItem existingItem = retrieveLineItemByIdAndWorkRecordId(item.getId(),
                item.getWorkRecordId());
        if (existingItem == null) {
            item.setSynced(true);
            if (db.insert(TABLE_LINE_ITEMS, null, item.toContentValues()) > 0) {
                insertSucceed = true;
            }
        } else {
            String where = LINE_ITEM_ID + "=? AND " +
                    LINE_ITEM_WORK_RECORD_REF + "=?";
            String[] whereArgs = new String[] {item.getId(), item.getWorkRecordId()};
            item.setSynced(existingItem.isSynced());
            if (db.update(TABLE_LINE_ITEMS, item.toContentValues(), where, whereArgs) > 0) {
                insertSucceed = true;
            }
        }
        return insertSucceed;
    }

    /**
     * Update only: with no work order row for the id nothing is written.
     */
    public void addOrReplaceOrderDisplayValue(String orderId, String displayText) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        ContentValues updateValue = new ContentValues();
        updateValue.put(WORK_ORDER_FARM_FIELD_DISPLAY_TEXT, displayText);
        db.update(TABLE_WORK_ORDERS, updateValue, WORK_ORDER_ID + "=?",
                new String[]{orderId});
    }

    /**
     * Deletes any stored value of the same record and type, then inserts the new one, keeping one
     * row per pair. The two steps are separate statements, so a failed insert leaves the pair with
     * no row.
     */
    public boolean addOrReplaceSelectedObservation(SelectedObservation observation) {
        boolean insertSucceed = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || observation == null) {
            return insertSucceed;
        }
        deleteSelectedObservation(observation, db);
        insertSucceed =
                DatabaseUtils.insertStorable(db, TABLE_SELECTED_OBSERVATION_VALUES, observation);
        return insertSucceed;
    }

    /**
     * Inserts a work order in the db
     *
     * @param order      a work order to insert or replace, non-<code>null</code>
     * @param workRecord a work record of the order
     * @return false if the work order could not be inserted, otherwise whether its attachment
     *         metadata was stored
     */
    public boolean addOrReplaceWorkOrder(WorkOrder order, WorkRecord workRecord) {
        // With a non-COMPLETED record the order's line items, assigned assets, attachment metadata
        // and record attachments are written as well, and the result then reflects the metadata
        // write, since the line item and asset results are not used. For a COMPLETED record only
        // the order row is stored. workRecord must not be null.
        boolean insertSucceed = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // work_orders.wo_id is unique with conflict replace, so inserting an existing order
        // replaces its row.
        insertSucceed = DatabaseUtils.insertStorable(db, TABLE_WORK_ORDERS, order);
        if (!insertSucceed) {
            return insertSucceed;
        }

        String orderId = order.getId();
        insertSucceed = true;
        if (workRecord.getStatus() != WorkRecord.Status.COMPLETED) {
            insertLineItems(order, workRecord.getId(), db, orderId);
            insertAssignedAssets(order, db, orderId);
            insertSucceed = insertAttachmentMetadata(order, db);
            insertWorkRecordAttachments(workRecord.getId(), order, db);
        }

        return insertSucceed;
    }

    /**
     * Stores the order row, its assigned assets and its attachment metadata, without line items or
     * record attachments; the result reflects the order insert and then the metadata write.
     */
    public boolean addOrReplaceWorkOrderOnJobDone(WorkOrder workOrder) {
        boolean insertSucceed = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        insertSucceed = DatabaseUtils.insertStorable(db, TABLE_WORK_ORDERS, workOrder);
        if (!insertSucceed) {
            return insertSucceed;
        }

        String orderId = workOrder.getId();
        insertAssignedAssets(workOrder, db, orderId);
        insertSucceed = insertAttachmentMetadata(workOrder, db);

        return insertSucceed;
    }

    /**
     * Inserts or updates the record row and, when the write succeeded and shouldNotifyListener is
     * set, calls onWorkRecordChanged on each registered listener on the caller's thread, in
     * registration order.
     */
    @Override
    public boolean addOrReplaceWorkRecord(final boolean shouldNotifyListener,
                                          final WorkRecord workRecord) {
        boolean isInserted = false;
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        isInserted = DatabaseUtils.insertOrUpdateStorable(db, TABLE_WORK_RECORDS, workRecord);
        if (!isInserted) {
            return isInserted;
        }
        if (shouldNotifyListener) {
            for (final WorkRecordChangeListener listener : mRecordChangeListeners) {
                listener.onWorkRecordChanged(workRecord);
            }
        }

        return isInserted;
    }

    /**
     * wrs_ref is unique with conflict replace, so storing statistics for a record replaces its
     * earlier row.
     */
    public boolean addOrReplaceWorkRecordStatistics(final WorkRecordStatistics workRecordStatistics) {
        boolean isInserted = false;
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        isInserted = DatabaseUtils.insertStorable(db, TABLE_WORK_RECORD_STATISTICS,
                workRecordStatistics);
        return isInserted;
    }

    /**
     * Writes ws_etag on the work order row; nothing is created when the order is not stored.
     */
    public void addOrReplaceWorkSiteEtag(String orderId, String etag) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        ContentValues updateValue = new ContentValues();
        updateValue.put(WORK_SITE_ETAG, etag);
        db.update(TABLE_WORK_ORDERS, updateValue, WORK_ORDER_ID + "=?",
                new String[]{orderId});
    }

    /**
     * Clear previous answers of field assessment form
     */
    public void clearPreviousAnswers() {
        // Clears is_selected on every option of every question; saved answers in
        // field_assessment_answer remain.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        ContentValues updateValue = new ContentValues();
        updateValue.put("is_selected", 0);
        db.update("field_assessment_question_details", updateValue, null, null);
    }

    public void deleteAllAssets() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        db.delete(TABLE_ASSETS, null, null);
    }

    public void deleteAllLandmark() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return;
        }

        db.delete(TABLE_LANDMARKS, null, null);
    }

    /**
     * Deletes records first, then orders; deleting orders also fires the work order trigger, which
     * removes line items, attachment metadata, asset links and matching selected observations.
     * Work sites are left in place.
     */
    public void deleteAllWorkOrders() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return;
        }

        db.delete(TABLE_WORK_RECORDS, null, null);
        db.delete(TABLE_WORK_ORDERS, null, null);
    }

    /**
     * Deletes orders and work sites whose order id is not in the array, with the work order
     * trigger cascading to line items, records and the other linked rows. The array must not be
     * null.
     */
    public void deleteAllWorkOrdersExcept(String[] orderIds) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return;
        }

        String selection = WORK_ORDER_ID + " NOT IN (" +
                DatabaseUtils.makePlaceholders(orderIds.length) + ")";
        db.delete(TABLE_WORK_ORDERS, selection, orderIds);

        selection = WORK_ORDER_NUMBER_REF + " NOT IN (" +
                DatabaseUtils.makePlaceholders(orderIds.length) + ")";
        db.delete(TABLE_WORK_SITES, selection, orderIds);
    }

    /**
     * Deletes work records whose id is not in the array; the record delete trigger removes their
     * answers and attachment rows, while attachment folders on disk are not touched.
     */
    public void deleteAllWorkRecordsExcept(String[] recordIds) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return;
        }

        String selection = WORK_RECORD_ID + " NOT IN (" +
                DatabaseUtils.makePlaceholders(recordIds.length) + ")";
        db.delete(TABLE_WORK_RECORDS, selection, recordIds);
    }

    /**
     * Delete assets from asset table where asset ids are not in
     *         the incoming list assetIds.
     *
     * @param assetIds is array of assets
     */
    public void deleteAssetsExcept(String[] assetIds) {
        // Each asset id is bound through its own placeholder in the NOT IN list.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return;
        }

        String selection = ASSET_ID + " NOT IN (" +
                DatabaseUtils.makePlaceholders(assetIds.length) + ")";
        db.delete(TABLE_ASSETS, selection, assetIds);
    }

    /**
     * Removes every asset link of the order; the asset rows themselves stay.
     */
    public void deleteAssignedAssetByOrderId(final String orderId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return;
        }

        db.delete(TABLE_ASSIGNED_ASSETS, ASSIGNED_ASSET_WORK_ORDER_ID + "=?",
                new String[]{orderId});
    }

    /**
     * Hard-deletes the line items of one work record and order, soft-deleted rows included; an
     * empty id of either kind skips the delete.
     */
    public void deleteLineItemsByRecordIdAndOrderId(final String workRecordId,
                                                    final String orderId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null || TextUtils.isEmpty(workRecordId) || TextUtils.isEmpty(orderId)) {
            return;
        }

        String whereClause =
                LINE_ITEM_WORK_RECORD_REF + "=? AND " + LINE_ITEM_WORK_ORDER_REF + "=?";
        db.delete(TABLE_LINE_ITEMS, whereClause, new String[] { workRecordId, orderId});
    }

    /**
     * Returns the number of deleted rows. Unlike removeWorkRecord it leaves the record's
     * attachment folder on disk; the delete trigger still clears answer and attachment rows.
     */
    public int deleteWorkRecord(String recordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return 0;
        }

        if (TextUtils.isEmpty(recordId)) {
            return 0;
        }

        return db.delete(TABLE_WORK_RECORDS, WORK_RECORD_ID + "=?", new String[] { recordId });
    }

    /**
     * Deletes every work site stored for the order; addresses referenced by those sites stay.
     */
    public void deleteWorkSiteOfOrder(String orderId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        db.delete(TABLE_WORK_SITES, WORK_ORDER_NUMBER_REF + "=?", new String[]{orderId});
    }

    /**
     * Returns the timestamp of the first ACRES_DONE observation stored for the record, or the
     * current time when there is none.
     */
    public long getCompleteTimeStamp(String workRecordId) {
        String[] selections = {workRecordId,
                ObservationType.FieldConditionLayout.ACRES_DONE.getObservationId()};
        return getTimestampFromAcreDone(retrieveRecordObservations(null,
                SELECTED_OBSERVATION_VALUES_REF + "=? AND " + SELECTED_OBSERVATION_VALUES_TYPE +
                        "=?",
                selections, SELECTED_OBSERVATION_VALUES_REF, null, null));
    }

    /**
     * Reads the etag of app_version_info row 1, or null without a row or a database.
     */
    public String getETagForAppUpdate() {
        String etag = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return etag;
        }

        String primaryKeyOfAppUpdateInfo = "1";
        Cursor cursor = db.query(TABLE_APP_VERSION_INFO, null, "id=?",
                new String[]{primaryKeyOfAppUpdateInfo}, null, null, null, null);
        if (cursor.moveToFirst()) {
            etag = cursor.getString(cursor.getColumnIndex(ETAG));
        }
        cursor.close();

        return etag;
    }

    /**
     * Returns wo_etag of the stored order: null when the order is absent, an empty string after
     * removeETagForOrder.
     */
    public String getETagFromOrderId(String orderId) {
        String[] args = new String[] {orderId};
        String etag = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }
        Cursor cursor = db.query(TABLE_WORK_ORDERS, null, WORK_ORDER_ID + "=?",
                args, null, null, null, null);
        if (cursor.moveToFirst()) {
            etag = cursor.getString(cursor.getColumnIndex(WORK_ORDER_ETAG));
        }

        cursor.close();

        return etag;
    }

    /**
     * Lets SQLite sum the ACRES_DONE values of the given records; sov_value is text and sum
     * converts it to numbers. Example: values "2.5" and "4" for two records give 6.5. With no
     * matching rows the sum is NULL and 0 is returned. The ids array must not be null.
     */
    public double getTotalAreaCompleted(String[] eachWorkRecordIds) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        double areaCompleted = 0;
        if (db == null) {
            return areaCompleted;
        }

        // The type is written into the SQL as the string form of the ACRES_DONE constant, and the
        // record ids are bound through one placeholder each.
        String selection = SELECTED_OBSERVATION_VALUES_TYPE + "='" +
                ObservationType.FieldConditionLayout.ACRES_DONE + "'" +
                " AND " + SELECTED_OBSERVATION_VALUES_REF + " IN (" +
                DatabaseUtils.makePlaceholders(eachWorkRecordIds.length) + ")";
        Cursor cursor = db.query(
                TABLE_SELECTED_OBSERVATION_VALUES,
                new String[] { "sum(" + SELECTED_OBSERVATION_VALUES_VALUE + ") as " +
                        SELECTED_OBSERVATION_VALUES_VALUE },
                selection, eachWorkRecordIds,
                null, null, null, null);
        if(cursor.moveToFirst()) {
            int columnIndex =
                    cursor.getColumnIndex(SELECTED_OBSERVATION_VALUES_VALUE);
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                areaCompleted = Double.parseDouble(
                        cursor.getString(columnIndex));
            }
        }
        cursor.close();

        return areaCompleted;
    }

    /**
     * Returns every attachment row of the record; null only without a database.
     */
    public List<WorkRecordAttachment> getWorkRecordAttachment(String workrecordId) {
        List<WorkRecordAttachment> workRecordAttachments = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }
        Cursor cursor = db.query(TABLE_WORK_RECORD_ATTACHMENTS, null, WORK_RECORD_REF + "=?",
                new String[] {workrecordId}, null, null, null);
        while (cursor.moveToNext()) {
            workRecordAttachments.add(WorkRecordAttachment.getFromCursor(cursor));
        }
        cursor.close();
        return workRecordAttachments;
    }

    /**
     * Looks up by attachment id alone; since the table key also includes the work record, the
     * first matching row is returned when several records share the attachment.
     */
    public WorkRecordAttachment getWorkRecordAttachmentById(String attachmentId) {
        WorkRecordAttachment workRecordAttachment = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }
        Cursor cursor = db.query(TABLE_WORK_RECORD_ATTACHMENTS, null, ATTACHMENT_UUID + "=?",
                new String[] {attachmentId}, null, null, null);
        if (cursor.moveToFirst()) {
            workRecordAttachment = WorkRecordAttachment.getFromCursor(cursor);
        }
        cursor.close();
        return workRecordAttachment;
    }

    /**
     * Updates an existing line item only; nothing is inserted.
     *
     * @param adjustedLineItem the line item with adjusted values
     * @return true if a row was updated
     */
    public boolean insertAdjustedLineItem(LineItem adjustedLineItem) {
        // Writes every column of toContentValues, so the stored row takes all of the item's
        // values, not only the adjusted ones.
        boolean insertSucceed = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || adjustedLineItem == null) {
            return insertSucceed;
        }

        String where = LINE_ITEM_ID + "=? AND " +
                LINE_ITEM_WORK_RECORD_REF + "=?";
        String[] whereArgs =
                new String[] {adjustedLineItem.getId(), adjustedLineItem.getWorkRecordId()};
        if (db.update(TABLE_LINE_ITEMS, adjustedLineItem.toContentValues(), where, whereArgs) > 0) {
            insertSucceed = true;
        }
        return insertSucceed;
    }

    /**
     * Updates the existing line item or inserts a new one if it is not stored yet.
     *
     * @param lineItem the line item to store
     * @return true if the line item was inserted or updated
     */
    public boolean insertAndUpdateLineItem(LineItem lineItem) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        boolean isSuccessfullyAdded = false;
        LineItem savedLineItem = null;
        // Looking up soft-deleted rows too means a deleted item with the same id and record is
        // updated instead of inserted; inserting it would collide with the line item primary key.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            savedLineItem = retrieveLineItemByIdAndWorkRecordIdIncludeDeletedProducts(
                    lineItem.getId(), lineItem.getWorkRecordId());

        } else {
            savedLineItem =
                    retrieveLineItemByIdAndWorkRecordId(lineItem.getId(), lineItem.getWorkRecordId());
        }
        //item not available in db.
        if (savedLineItem == null) {
            isSuccessfullyAdded =
                    DatabaseUtils.insertStorable(db, TABLE_LINE_ITEMS, lineItem);
        } else {
            // The update is keyed by line item id, work order id and work record id, in that
            // argument order.
            isSuccessfullyAdded =
                    updateLineItemTable(db, lineItem, new String[]{
                            lineItem.getId(), lineItem.getWorkOrderId(), lineItem.getWorkRecordId()
                    });
        }
        return isSuccessfullyAdded;
    }

    /**
     * True when at least one attachment row has ATTACHMENT_DOWNLOAD_FAILED status; moveToNext
     * reports whether a first row exists.
     */
    public boolean isAnyAttachmentsDownloadFailed() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }
        String fileDownloadStatus = Integer.toString(
                WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOAD_FAILED.ordinal());
        Cursor cursor = db.query(TABLE_WORK_RECORD_ATTACHMENTS, null,
                FILE_STATUS + "=?", new String[] { fileDownloadStatus },
                null, null, null, null);

        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * True when at least one attachment row is in DOWNLOADING status.
     */
    public boolean isAnyAttachmentsDownloading() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }
        String fileDownloadStatus =
                Integer.toString(WorkRecordAttachment.FileStatus.DOWNLOADING.ordinal());
        Cursor cursor = db.query(TABLE_WORK_RECORD_ATTACHMENTS, null,
                FILE_STATUS + "=?", new String[] { fileDownloadStatus },
                null, null, null, null);

        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * True when a PRESCRIPTION attachment is in DOWNLOADING status; both values are bound as
     * ordinal strings.
     */
    public boolean isAnyPrescriptionFileAvailableToDownload() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }
        String fileDownloadStatus =
                Integer.toString(WorkRecordAttachment.FileStatus.DOWNLOADING.ordinal());
        String fileExtension =
                Integer.toString(WorkRecordAttachment.FileType.PRESCRIPTION.ordinal());
        Cursor cursor = db.query(TABLE_WORK_RECORD_ATTACHMENTS, null,
                FILE_STATUS + "=?" + " AND " + FILE_TYPE + "=?",
                new String[] { fileDownloadStatus, fileExtension }, null, null, null, null);

        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    /**
     * True when a TRANSFERRED attachment matches the optional record and id filters. The record
     * id, when given, must be the first argument because its placeholder precedes the IN list.
     * Example: ids [A, B] and record R give "file_status=N AND work_record_id=? AND attachment_id
     * IN (?,?)" with arguments [R, A, B]. Without a record id the arguments are the ids alone.
     */
    public boolean isAttachmentTransferred(String[] attachmentIds, String workRecordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }
        String isAttachmentTransferredSelection = FILE_STATUS + "=" +
                WorkRecordAttachment.FileStatus.ATTACHMENT_TRANSFERRED.ordinal();
        String[] selectionArgs = attachmentIds;
        if (!TextUtils.isEmpty(workRecordId)) {
            isAttachmentTransferredSelection += " AND " + WORK_RECORD_REF + "=?";
            int idCount = attachmentIds != null ? attachmentIds.length : 0;
            selectionArgs = new String[idCount + 1];
            selectionArgs[0] = workRecordId;
            if (attachmentIds != null) {
                System.arraycopy(attachmentIds, 0, selectionArgs, 1, idCount);
            }
        }
        if (attachmentIds != null) {
            isAttachmentTransferredSelection += " AND " + ATTACHMENT_UUID + " IN (" +
                    DatabaseUtils.makePlaceholders(attachmentIds.length) + ")";
        }
        Cursor cursor = db.query(TABLE_WORK_RECORD_ATTACHMENTS, null,
                isAttachmentTransferredSelection, selectionArgs,
                null, null, null);
        boolean isTransferred = cursor.moveToNext();
        cursor.close();
        return isTransferred;
    }

    /**
     * True when an answer row exists for the record.
     */
    public boolean isFieldAssessmentAnswerExist(String workRecordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }
        Cursor answerCursor =
                db.query("field_assessment_answer", null, "work_record_id=?",
                        new String[] { workRecordId }, null, null, null, null);
        boolean found = answerCursor.moveToNext();
        answerCursor.close();
        return found;
    }

    /**
     * Returns true only when row 1 of app_version_info exists and its is_ignore is not 1; no row,
     * is_ignore 1 or no database give false.
     */
    public boolean isIgnoreUpdatePopUp() {
        boolean isNeedToShowDialog = true;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }

        String primaryKeyOfAppUpdateInfo = "1";
        Cursor cursor = db.query(TABLE_APP_VERSION_INFO, null, "id=?",
                new String[]{primaryKeyOfAppUpdateInfo}, null, null, null, null);
        if (!cursor.moveToFirst() || (1 == cursor.getInt(cursor.getColumnIndex(IS_IGNORE)))) {
            isNeedToShowDialog = false;
        }
        cursor.close();

        return isNeedToShowDialog;
    }

    /**
     * Returns true if a work record of the given work order scheduled for today is recorded or
     * completed, otherwise false.
     *
     * @param workOrderId id of the work order
     * @return boolean
     */
    public boolean isWorkRecordCompletedOrInCompletedForDay(String workOrderId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }

        // Today's records of the order whose status is RECORDED, COMPLETED or AUTOMATED_COMPLETED;
        // the ordinals are written into the SQL and only the order id is bound.
        String selection = "date(wr_scheduled_at/1000, 'unixepoch') = date('now', 'localtime')";
        selection +=
                String.format(" and %s = ?", "wr_wo_ref") + " and " +
                        String.format("%s IN (%d,%d,%d)", WORK_RECORD_STATUS,
                                WorkRecord.Status.RECORDED.ordinal(),
                                WorkRecord.Status.COMPLETED.ordinal(),
                                WorkRecord.Status.AUTOMATED_COMPLETED.ordinal());
        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, selection,
                new String[]{String.valueOf(workOrderId)},
                null, null, WORK_RECORD_SEQUENCE_NUM, null);

        boolean isIdValid = cursor.moveToNext();

        cursor.close();
        return isIdValid;
    }

    /**
     * Goes through retrieveWorkRecord, so it loads the work order as well just to test for
     * existence.
     */
    public boolean isWorkRecordExist(String workRecordId) {
        return retrieveWorkRecord(workRecordId) != null;
    }

    /**
     * Sets is_synced to 1 on the record's answer row.
     */
    public void markAnswerAsSynced(String workRecordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        ContentValues updateValue = new ContentValues();
        updateValue.put(IS_SYNCED, 1);
        db.update("field_assessment_answer", updateValue,
                        "work_record_id=?", new String[] { workRecordId });
    }

    /**
     * Marks the record's COMMENT observations synced; true when a row changed.
     */
    public boolean markJobSummaryCommentSynced(String workRecordId) {
        String typeOfSelectedObservation =
                ObservationType.FieldConditionLayout.COMMENT.getObservationId();
        return markObservationsSynced(workRecordId,
                SELECTED_OBSERVATION_VALUES_REF + "=? AND " +
                        SELECTED_OBSERVATION_VALUES_TYPE + "=?",
                new String[]{workRecordId, typeOfSelectedObservation});
    }

    /**
     * Marks synced every observation of the record other than SIGNATURE and COMMENT, so ACRES_DONE
     * rows are included.
     */
    public boolean markJobSummaryObservationsSynced(String workRecordId) {
        ObservationType.FieldConditionLayout signatureEnum =
                ObservationType.FieldConditionLayout.SIGNATURE;
        ObservationType.FieldConditionLayout commentEnum =
                ObservationType.FieldConditionLayout.COMMENT;
        return markObservationsSynced(workRecordId,
                SELECTED_OBSERVATION_VALUES_REF +
                        "=? AND " + SELECTED_OBSERVATION_VALUES_TYPE + "!=? AND " +
                        SELECTED_OBSERVATION_VALUES_TYPE + "!=?",
                new String[]{workRecordId, signatureEnum.getObservationId(), commentEnum
                        .getObservationId()});
    }

    /**
     * Marks the record's SIGNATURE observations synced.
     */
    public boolean markJobSummarySignatureSynced(String workRecordId) {
        String typeOfSelectedObservation =
                ObservationType.FieldConditionLayout.SIGNATURE.getObservationId();
        return markObservationsSynced(workRecordId,
                SELECTED_OBSERVATION_VALUES_REF + "=? AND " +
                        SELECTED_OBSERVATION_VALUES_TYPE + "=?",
                new String[]{workRecordId, typeOfSelectedObservation});
    }

    /**
     * Same shape as markJobSummaryStatisticsSynced for the adjustments table: sets wra_synced to 1
     * and, on success, marks the model synced.
     */
    public boolean markWorkRecordAdjustmentsSynced(final WorkRecordAdjustments workRecordAdjustments) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            if (workRecordAdjustments == null) {
                return true;
            }
            return false;
        }

        boolean updateStatus = false;
        ContentValues updateValue = new ContentValues();
        updateValue.put(WORK_RECORD_ADJUSTMENTS_SYNCED, 1);
        if (db.update(TABLE_WORK_RECORD_ADJUSTMENTS, updateValue,
                WORK_RECORD_ADJUSTMENTS_REF + "=?",
                new String[]{String.valueOf(workRecordAdjustments.getRecordId())}) > 0) {
            updateStatus = true;
        }
        if (updateStatus) {
            workRecordAdjustments.setSynced(true);
        }
        return updateStatus;
    }

    /**
     * Adds the listener once; null and duplicates are ignored.
     */
    public void registerFieldBoundaryChangeListener(FieldBoundaryChangeListener listener) {
        if ((listener != null) && !fieldBoundaryChangeListeners.contains(listener)) {
            fieldBoundaryChangeListeners.add(listener);
        }
    }

    /**
     * Asks from the listener to be notified about the work record changes in the database.
     *
     * @param listener a listener, can be <code>null</code>
     */
    public void registerWorkRecordChangeListener(WorkRecordChangeListener listener) {
        if ((listener != null) && !mRecordChangeListeners.contains(listener)) {
            mRecordChangeListeners.add(listener);
        }
    }

    /**
     * Empties the data tables one by one. as_applied_files and app_version_info are not in the
     * list and keep their rows. Records go first; deleting orders afterwards still fires the work
     * order trigger for each deleted row.
     */
    public void removeAllData() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        db.delete(TABLE_WORK_RECORDS, null, null);
        db.delete(TABLE_ADDRESSES, null, null);
        db.delete(TABLE_WORK_SITES, null, null);
        db.delete(TABLE_LINE_ITEMS, null, null);
        db.delete(TABLE_ATTACHMENT_METADATA, null, null);
        db.delete(TABLE_WORK_RECORD_ATTACHMENTS, null, null);
        db.delete(TABLE_AS_APPLIED_ZIPS, null, null);
        db.delete(TABLE_WORK_ORDERS, null, null);
        db.delete(TABLE_LANDMARKS, null, null);
        db.delete(TABLE_ASSETS, null, null);
        db.delete(TABLE_ASSIGNED_ASSETS, null, null);
        db.delete(TABLE_OBSERVATION_TYPES, null, null);
        db.delete(TABLE_OBSERVATION_TYPES_VALUES, null, null);
        db.delete(TABLE_SELECTED_OBSERVATION_VALUES, null, null);
        db.delete(TABLE_WORK_RECORD_STATISTICS, null, null);
        db.delete(TABLE_WORK_RECORD_ADJUSTMENTS, null, null);
        db.delete(FIELD_ASSESSMENT_QUESTION, null, null);
        db.delete(FIELD_ASSESSMENT_QUESTION_DETAILS, null, null);
        db.delete(FIELD_ASSESSMENT_ANSWER, null, null);
    }

    /**
     * Returns the count of deleted types; the observation type trigger removes their values.
     */
    public int removeAllObservationTypes() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return 0;
        }

        return db.delete(TABLE_OBSERVATION_TYPES, null, null);
    }

    /**
     * Deletes the record's as-applied file and zip rows; returns true whenever a database is
     * available, whatever the row counts.
     */
    public boolean removeAsAppliedFiles(final String workRecordId) {
        boolean removeSucceeded = true;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return false;
        }

        db.delete(TABLE_AS_APPLIED_FILES, AS_APPLIED_FILE_WORK_RECORD_REF + "=?",
                new String[]{workRecordId});

        db.delete(TABLE_AS_APPLIED_ZIPS, AS_APPLIED_ZIP_WORK_RECORD_REF + "=?",
                new String[]{workRecordId});

        return removeSucceeded;
    }

    /**
     * Finds the record's work order and blanks its wo_etag with an empty string; nothing happens
     * when the record is not stored.
     */
    public void removeETagForOrder(String workRecordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        Cursor workRecordCursor = db.query(TABLE_WORK_RECORDS, null, WORK_RECORD_ID + "=?",
                new String[]{workRecordId}, null, null, null, null);

        String orderId = null;
        if (workRecordCursor.moveToFirst()) {
            orderId = workRecordCursor.getString(
                    workRecordCursor.getColumnIndex(WORK_RECORD_WORK_ORDER_REF));
        }
        workRecordCursor.close();

        if (orderId != null) {
            ContentValues updateValue = new ContentValues();
            updateValue.put(WORK_ORDER_ETAG, "");
            db.update(TABLE_WORK_ORDERS, updateValue, WORK_ORDER_ID + "=?",
                    new String[]{orderId});
        }
    }

    /**
     * Deletes the order row; the work order trigger removes its line items, records, metadata,
     * asset links and matching selected observations, but not its work sites.
     */
    public void removeWorkOrder(String orderId) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        db.delete(TABLE_WORK_ORDERS, WORK_ORDER_ID + "=?", new String[]{orderId});
    }

    /**
     * Removes all data of an order: records, their attachment folders, the order row and its work
     * sites. Folders are known only for records read before the delete, which are those in
     * NOT_STARTED or IN_PROCESS status.
     */
    public void removeWorkRecordFromOrderId(String orderId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || TextUtils.isEmpty(orderId)) {
            return;
        }
        List<WorkRecord> workRecords = retrieveWorkRecordFromOrderId(orderId);
        int deleteValue = 1;
        // All records of the order are deleted whatever their status; folders are removed only
        // when at least one row went.
        if (db.delete(TABLE_WORK_RECORDS, WORK_RECORD_WORK_ORDER_REF + "=?",
                new String[] {orderId}) >= deleteValue) {
            for (WorkRecord workRecord : workRecords) {
                File workRecordAttachmentsPath = new File(
                        AgLogicApplication.context.getExternalFilesDir(null).toString(),
                        "attachments/" + workRecord.getId());
                AppUtils.deleteRecursive(workRecordAttachmentsPath);
            }
        }
        // The order row and its sites are removed even when no record was deleted.
        removeWorkOrder(orderId);
        deleteWorkSiteOfOrder(orderId);
    }

    /**
     * Parses the ACRES_DONE value of the record as a double, or returns 0 when none is stored; a
     * non-numeric value throws NumberFormatException.
     */
    public double retrieveAcreDone(String recordId) {
        SelectedObservation observation = retrieveSelectedObservationsForAcreDone(recordId);
        if (observation != null) {
            return Double.parseDouble(observation.getObservationValue());
        }

        return 0;
    }

    /**
     * Returns all distinct assets except the one whose id PreferencesUtils.getAssetId returns;
     * with no stored asset id the list is empty. With hasMachineDetail, each asset with a non-null
     * opsCenterMachineVin gets its detail from a new MachineDataRepository.
     */
    public List<Asset> retrieveAllAssignedApplicators(boolean hasMachineDetail) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        List<Asset> assets = new ArrayList<>();
        String assetId = PreferencesUtils.getAssetId();
        if (assetId != null) {
            String selection = ASSET_ID + "!=? ";

            Cursor cursor = db.query(true, TABLE_ASSETS, null, selection,
                    new String[]{assetId}, null, null, null, null);

            while (cursor.moveToNext()) {
                Asset asset = Asset.Companion.createFromCursor(cursor);
                if (hasMachineDetail) {
                    if (asset.getOpsCenterMachineVin() != null) {
                        asset.setMachineDetail(
                                new MachineDataRepository().getMachineDetail(
                                        asset.getOpsCenterMachineVin()));
                    }
                }
                assets.add(asset);
            }

            cursor.close();
        }

        return assets;
    }

    /**
     * Returns every distinct asset, this device's own included; machine detail is set only when
     * the repository returns one.
     */
    public List<Asset> retrieveAllAssignedApplicatorsToDisplayOnMap(boolean hasMachineDetail) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        List<Asset> assets = new ArrayList<>();
        Cursor cursor = db.query(true, TABLE_ASSETS, null, null, null, null,
                null, null, null);

        while (cursor.moveToNext()) {
            Asset asset = Asset.Companion.createFromCursor(cursor);
            if (hasMachineDetail) {
                if (asset.getOpsCenterMachineVin() != null) {
                    MachineDetail machineDetail =
                            new MachineDataRepository().getMachineDetail(
                                    asset.getOpsCenterMachineVin());
                    if (machineDetail != null) {
                        asset.setMachineDetail(machineDetail);
                    }
                }
            }

            assets.add(asset);

        }

        cursor.close();

        return assets;
    }

    /**
     * Returns the asset id of every asset link, one entry per work order link, so ids can repeat.
     */
    public List<String> retrieveAllAssignedAsset() {
        List<String> assetIds = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        Cursor cursor = db.query(TABLE_ASSIGNED_ASSETS, null, null,
                null, null, null, null, null);

        while (cursor.moveToNext()) {
            assetIds.add(cursor.getString(cursor.getColumnIndex(ASSIGNED_ASSET_ASSET_ID)));
        }
        cursor.close();
        return assetIds;
    }

    /**
     * Returns the ids of stored work orders whose id is not in the array.
     */
    public List<String> retrieveAllWorkRecordExcept(String[] orderIds) {
        List<String> orders = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return null;
        }

        String selection = WORK_ORDER_ID + " NOT IN (" +
                DatabaseUtils.makePlaceholders(orderIds.length) + ")";
        Cursor cursor = db.query(TABLE_WORK_ORDERS, null,
                selection, orderIds, null, null, null, null);

        while (cursor.moveToNext()) {
            orders.add(cursor.getString(cursor.getColumnIndex(WORK_ORDER_ID)));
        }

        cursor.close();

        return orders;
    }

    public List<WorkRecord> retrieveAllWorkRecordsByAppicators() {
        // Same result as retrieveAllWorkRecords.
        return retrieveWorkRecords(null, null, false,
                false);
    }

    public List<WorkRecord> retrieveAllWorkRecordsHavingAttachment() {
        // Today's records with a work order and site whose hasAttachment reports true.
        return retrieveWorkRecords(null, null, true,
                false);
    }

    /**
     * Reads row 1 of app_version_info; without one, returns an object built from the installed
     * app's version name and code with the remaining fields zero, empty or false.
     */
    public AppVersionInfo retrieveAppVersionInfo() {
        AppVersionInfo versionInfo = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return versionInfo;
        }

        String primaryKeyOfAppUpdateInfo = "1";
        Cursor versionCursor =
                db.query(TABLE_APP_VERSION_INFO, null, "id=?",
                        new String[]{primaryKeyOfAppUpdateInfo}, null, null, null, null);
        versionInfo = AppVersionInfo.getVersionInfo(versionCursor);
        if (versionInfo == null) {
            versionInfo =
                    new AppVersionInfo(AppUtils.getAppVersionName(),
                            AppUtils.getAppVersionCode(),
                            0, 0, "", false);
        }
        return versionInfo;
    }

    /**
     * Like retrieveAppVersionInfo without the fallback: null when row 1 is absent.
     */
    public AppVersionInfo retrieveAppVersionInfoFromDb() {
        AppVersionInfo versionInfo = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return versionInfo;
        }

        String primaryKeyOfAppUpdateInfo = "1";
        Cursor versionCursor =
                db.query(TABLE_APP_VERSION_INFO, null, "id=?",
                        new String[]{primaryKeyOfAppUpdateInfo}, null, null, null, null);
        versionInfo = AppVersionInfo.getVersionInfo(versionCursor);
        return versionInfo;
    }

    /**
     * Returns the record's as-applied files, or an empty list for an empty id or a missing
     * database.
     */
    public List<WorkRecordAsAppliedAttachment> retrieveAsAppliedFiles(
            final String workRecordId) {
        List<WorkRecordAsAppliedAttachment> attachments = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || TextUtils.isEmpty(workRecordId)) {
            return attachments;
        }

        Cursor cursor = db.query(TABLE_AS_APPLIED_FILES, null,
                AS_APPLIED_FILE_WORK_RECORD_REF + "=?", new String[]{workRecordId},
                null, null, null);

        while (cursor.moveToNext()) {
            attachments.add(WorkRecordAsAppliedAttachment.fromCursor(cursor));
        }

        cursor.close();

        return attachments;
    }

    /**
     * Returns the first zip row of the record, or null; the table keeps at most one row per
     * record.
     */
    public AsAppliedZipFile retrieveAsAppliedZipFile(final Context context,
                                                     final String workRecordId) {
        AsAppliedZipFile asAppliedZipFile = null;
        List<AsAppliedZipFile> asAppliedZipFiles =
                retrieveAsAppliedZipFiles(context,
                        AS_APPLIED_ZIP_WORK_RECORD_REF + "=?", new String[]{workRecordId});

        if (asAppliedZipFiles != null && !asAppliedZipFiles.isEmpty()) {
            asAppliedZipFile = asAppliedZipFiles.get(0);
        }

        return asAppliedZipFile;
    }

    /**
     * Use this if you wish to transfer prescription file. This includes files that are
     * downloaded or already transferred.
     *
     * @param fileNames    attachment ids to restrict the result to, can be <code>null</code>
     * @param workRecordId a work record id to restrict the result to, used only together with
     *                     fileNames
     * @return a list of work record attachment, <code>null</code> if the database is unavailable
     */
    public List<WorkRecordAttachment> retrieveAttachmentForTransfer(String[] fileNames, String workRecordId) {
        // Base clause: PRESCRIPTION type with DOWNLOADED or TRANSFERRED status, ordinals written
        // into the SQL. With fileNames the record and id filters are added and the record id is
        // the first argument. Example: names [a, b] and record R give arguments [R, a, b]; a null
        // record id becomes the string "null".
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) return null;

        String and = " AND ";
        String fileTypes = FILE_TYPE + "=" + WorkRecordAttachment.FileType.PRESCRIPTION.ordinal();
        String transferredFilesSelection = fileTypes + and + FILE_STATUS + " IN (" +
                WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOADED.ordinal() + "," +
                WorkRecordAttachment.FileStatus.ATTACHMENT_TRANSFERRED.ordinal() + ")";

        String[] selectionArgs = null;
        if (fileNames != null) {
            String selectionPlaceHolder = DatabaseUtils.makePlaceholders(fileNames.length);

            transferredFilesSelection += and + WORK_RECORD_REF + "=?";
            transferredFilesSelection += and + ATTACHMENT_UUID + " IN (" + selectionPlaceHolder + ")";

            selectionArgs = new String[fileNames.length + 1];
            selectionArgs[0] = String.valueOf(workRecordId);
            System.arraycopy(fileNames, 0, selectionArgs, 1, fileNames.length);
        }

        List<WorkRecordAttachment> workRecordAttachments = new ArrayList<>();
        Cursor workRecordAttachmentCursor = db.query(TABLE_WORK_RECORD_ATTACHMENTS, null,
                transferredFilesSelection, selectionArgs, null, null, null);
        while (workRecordAttachmentCursor.moveToNext()) {
            workRecordAttachments.add(WorkRecordAttachment.getFromCursor(workRecordAttachmentCursor));
        }
        workRecordAttachmentCursor.close();

        return workRecordAttachments;
    }

    /**
     * Reads metadata by am_attachment_ref; null for an empty id, no row or no database.
     */
    public AttachmentMetadata retrieveAttachmentMetadata(String attachmentId) {
        AttachmentMetadata attachmentMetadata = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || TextUtils.isEmpty(attachmentId)) {
            return attachmentMetadata;
        }

        String selection = "am_attachment_ref" + "=?";
        Cursor cursor = db.query(TABLE_ATTACHMENT_METADATA, null, selection,
                new String[]{attachmentId}, null, null, null, "1");

        if (cursor.moveToFirst()) {
            attachmentMetadata = AttachmentMetadata.Companion.createFromCursor(cursor);
        }

        cursor.close();

        return attachmentMetadata;
    }

    public List<WorkRecord> retrieveCompletedWorkRecords() {
        // Reads records whose wr_status is AUTOMATED_COMPLETED or COMPLETED through
        // retrieveWorkRecords.
        String selection = WORK_RECORD_STATUS + "=?" + " OR " + WORK_RECORD_STATUS + "=?";
        String[] selectionArgs = new String[] {
                WorkRecord.Status.AUTOMATED_COMPLETED.ordinal() + "",
                WorkRecord.Status.COMPLETED.ordinal() + ""
        };
        return retrieveWorkRecords(selection, selectionArgs, false,
                false);
    }

    public List<WorkRecord> retrieveCompletedWorkRecordsByAppicators() {
        // Filters on the applicator status column; the parentheses keep the OR together, so the
        // appended date and status conditions apply to both alternatives.
        String selection = "( " + WORK_RECORD_APPLICATOR_STATUS + "=?" + " OR " +
                            WORK_RECORD_APPLICATOR_STATUS + "=? )";
        String[] selectionArgs = new String[] {
                WorkRecord.Status.AUTOMATED_COMPLETED.ordinal() + "",
                WorkRecord.Status.COMPLETED.ordinal() + ""
        };
        return retrieveWorkRecords(selection, selectionArgs, false,
                false);
    }

    /**
     * Returns the first IN_PROCESS record by sequence number, on any day, as the today filter is
     * skipped; null when there is none.
     */
    public WorkRecord retrieveCurrentWorkRecord() {
        String selection = WORK_RECORD_STATUS + "=?";
        String[] selectionArgs = new String[] {
                WorkRecord.Status.IN_PROCESS.ordinal() + ""
        };
        List<WorkRecord> records = retrieveWorkRecords(selection,
                selectionArgs, false, true);

        if (records != null && records.size() > 0) {
            return records.get(0);
        } else {
            return null;
        }
    }

    /**
     * Questions ordered by sequence_id.
     */
    public List<FieldAssessmentQuestion> retrieveFieldAssessmentQuestion() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        Cursor assessmentQuestionCursor =
                db.query("field_assessment_question", null, null,
                        null, null, null, "sequence_id", null);

        return FieldAssessmentQuestion.createModelFromCursor(assessmentQuestionCursor);
    }

    /**
     * Options of the question; String.valueOf turns a null id into the string "null".
     */
    public List<FieldAssessmentQuestionDetail> retrieveFieldAssessmentQuestionDetails(Integer id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        Cursor assessmentAnswersCursor =
                db.query("field_assessment_question_details", null, "question_id=?",
                        new String[] { String.valueOf(id) }, null, null, null, null);

        return FieldAssessmentQuestionDetail.createModelFromCursor(assessmentAnswersCursor);
    }

    /**
     * Reads every landmark and attaches the address whose row id is stored in the landmark's
     * address reference.
     */
    public List<Landmark> retrieveLandmarks() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        List<Landmark> landmarks = new ArrayList<>();

        Cursor landmarkCursor = db.query(TABLE_LANDMARKS, null, null, null,
                null, null, null, null);

        while (landmarkCursor.moveToNext()) {
            Landmark landmark = Landmark.Companion.createFromCursor(landmarkCursor);

            landmark.setAddress(
                    retrieveAddress(landmarkCursor.getLong(
                            landmarkCursor.getColumnIndex(LANDMARK_ADDRESS_REF))));
            landmarks.add(landmark);
        }

        landmarkCursor.close();

        return landmarks;
    }

    /**
     * Retrieves line item by item id and work record id
     *
     * @param productId          An Id of a product
     * @param recordId A work record id
     * @return Returns item with the supplied id, <code>null</code> otherwise
     */
    public LineItem retrieveLineItemByIdAndWorkRecordId(String productId,
                                                        String recordId) {
        // Soft-deleted rows are skipped; a limit of 1 stops after the key match.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor productCursor = db.query(TABLE_LINE_ITEMS, null,
                LINE_ITEM_ID + "=? AND " +
                        LINE_ITEM_WORK_RECORD_REF + "=? AND " +
                        LINE_ITEM_DELETED + "=0",
                new String[]{productId, recordId}, null,
                null, null, "1");

        LineItem item = null;
        if (productCursor.moveToFirst()) {
            item = LineItem.getFromCursor(productCursor);
        }

        productCursor.close();

        return item;
    }

    /**
     * Same lookup without the li_is_deleted filter, used by insertAndUpdateLineItem when
     * PreferencesUtils.isConnectedWithOpsCenter is true.
     */
    public LineItem retrieveLineItemByIdAndWorkRecordIdIncludeDeletedProducts(String productId,
                                                                              String recordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        Cursor productCursor = db.query(TABLE_LINE_ITEMS, null,
                LINE_ITEM_ID + "=? AND " +
                        LINE_ITEM_WORK_RECORD_REF + "=?",
                new String[]{productId, recordId}, null,
                null, null, "1");

        LineItem item = null;
        if (productCursor.moveToFirst()) {
            item = LineItem.getFromCursor(productCursor);
        }

        productCursor.close();

        return item;
    }

    /**
     * A null order id returns null.
     * When passing order id it should be from the work sites table
     *
     * @param selectedWorkOrderId a work order id, can be <code>null</code>
     * @return a list of work sites for the given selected work order id
     */
    public List<WorkSite> retrieveMultipleWorkSiteOrderByEntryPoint(String selectedWorkOrderId) {
        // Sites are sorted by entry latitude, then by boundary coordinates, both descending. These
        // are text columns, so the order is textual, and NULLs sort last in descending order, so
        // sites with an entry point come first. Each site gets its position in that order, from 0.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) return null;

        if (selectedWorkOrderId == null) return null;

        List<WorkSite> workSites = new ArrayList<>();
        String selectionClause;
        selectionClause = WORK_ORDER_NUMBER_REF + "=?";
        String[] selectionArgs = new String[] {selectedWorkOrderId};

        Cursor customerCursor = db.query(
                TABLE_WORK_SITES,
                null,
                selectionClause,
                selectionArgs,
                null,
                null,
                WORK_SITE_FIELD_ENTRY_LAT + " DESC " +
                        "," + FIELD_BOUNDS_COORDINATES + " DESC ",
                null);


        int workSitePositionFlag = 0;
        WorkSite eachWorkSite;
        while (customerCursor.moveToNext()) {
            eachWorkSite = WorkSite.getFromCursor(customerCursor);
            eachWorkSite.setItemPosition(workSitePositionFlag);
            workSites.add(eachWorkSite);
            workSitePositionFlag++;
        }
        customerCursor.close();

        return workSites;
    }

    /**
     * Returns the type row alone; its value lists are not loaded.
     */
    public ObservationType retrieveObservationType(String observationTypeId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ObservationType observationType = null;
        if (db == null || TextUtils.isEmpty(observationTypeId)) {
            return observationType;
        }

        String selection = OBSERVATION_TYPE_ID + "=?";
        Cursor cursor = db.query(TABLE_OBSERVATION_TYPES, null, selection,
                new String[]{observationTypeId}, null, null, null, "1");

        if (cursor.moveToFirst()) {
            observationType = ObservationType.createFromCursor(cursor);
        }

        cursor.close();

        return observationType;
    }

    /**
     * Values of one type and measurement system, ordered by otv_id; both arguments are turned into
     * strings by concatenation.
     */
    public List<ObservationTypeValue> retrieveObservationTypeValues(String observationTypeId,
            Integer measurementSystem) {
        List<ObservationTypeValue> typeValues = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) { return null; }

        Cursor cursor =
                db.query(
                        TABLE_OBSERVATION_TYPES_VALUES,
                        null,
                        OBSERVATION_TYPE_VALUES_REF + "=? AND " +
                                OBSERVATION_TYPE_MEASUREMENT_SYSTEM + "=?",
                        new String[] { observationTypeId + "" , measurementSystem + ""}, null, null,
                        OBSERVATION_TYPE_VALUES_ID, null);
        while (cursor.moveToNext()) {
            ObservationTypeValue typeValue = ObservationTypeValue.createFromCursor(cursor);
            if (typeValue == null) { continue; }
            typeValues.add(typeValue);
        }
        cursor.close();
        return typeValues;
    }

    /**
     * Reads the four next-day forecast types with their metric and standard values.
     */
    public List<ObservationType> retrieveObservationTypes24HoursForecastRelatedFields() {
        final List<ObservationType> list = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        final Cursor observationTypeCursor = db.query(TABLE_OBSERVATION_TYPES, null,
                OBSERVATION_TYPE_ID + " in ("
                        + "'PRECIPITATION_NEXT_DAY'" +
                        "," + "'TEMPERATURE_NEXT_DAY'" +
                        "," + " 'WIND_SPEED_NEXT_DAY'" +
                        "," + "'WIND_DIRECTION_NEXT_DAY'" +
                        ")",
                null, null, null, null, null);

        while (observationTypeCursor.moveToNext()) {
            ObservationType type = ObservationType.createFromCursor(observationTypeCursor);
            type.setMetricValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.METRIC.ordinal()));
            type.setStandardValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.STANDARD.ordinal()));
            list.add(type);
        }

        observationTypeCursor.close();
        return list;
    }

    /**
     * Picks observation types by application type: DRY excludes the forecast types and the DCM tip
     * types, LIQUID excludes the forecast types and the spinner, fan frame and gate types, and any
     * other value, null included, excludes only the forecast types.
     */
    public List<ObservationType> retrieveObservationTypesByApplicationType(
            final ApplicationType applicationType) {
        final List<ObservationType> list = new ArrayList<>();
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        String selection = null;
        if (applicationType != null && applicationType.equals(ApplicationType.DRY)) {
            selection = OBSERVATION_TYPE_ID + getFilterForDry();
        } else if (applicationType != null && applicationType.equals(ApplicationType.LIQUID)) {
            selection = OBSERVATION_TYPE_ID + getFilterForLiquid();
        } else {
            selection = OBSERVATION_TYPE_ID + getDefaultFilter();
        }

        final Cursor observationTypeCursor = db.query(TABLE_OBSERVATION_TYPES, null,
                selection, null, null, null, null, null);

        while (observationTypeCursor.moveToNext()) {
            ObservationType type = ObservationType.createFromCursor(observationTypeCursor);
            if (type == null) {
                continue;
            }
            type.setMetricValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.METRIC.ordinal()));
            type.setStandardValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.STANDARD.ordinal()));
            list.add(type);
        }

        observationTypeCursor.close();
        return list;
    }

    /**
     * Groups observation types into named sections. Each section builds an SQL fragment such as "
     * in ('A','B')" from the observation ids and reads the matching types with their values. The
     * DryType and LiquidType keys are present only for the matching application type; every other
     * key is always present, possibly with an empty list.
     */
    public HashMap<String, List<ObservationType>> retrieveObservationTypesByCategory(
            final ApplicationType applicationType) {
        HashMap<String, List<ObservationType>> observationQuestionMap = new HashMap<>();
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        // Summary section
        StringBuilder summarySection = new StringBuilder();
        summarySection.append(" in ('");
        summarySection.append(ObservationType.FieldConditionLayout.FIELD_CONDITIONS
                .getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout.FIELD_SURFACE_CONDITIONS
                .getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout.CROP_STAGE
                .getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout.CROP_CONDITIONS
                .getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout.CROP_REGISTRY_CONSULTANT
                .getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout
                .CROP_REGISTRY_CONSULTATION_DATE.getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout.APPLICATION_TIMING
                .getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout.PLANTING_DATE
                .getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout.TILLAGE_PRACTICE
                .getObservationId()).append("','");
        summarySection.append(ObservationType.FieldConditionLayout.ENDANGERED_SPECIES_IN_AREA
                .getObservationId());
        summarySection.append("')");

        List<ObservationType> observationTypeList =
                getDataBasedOnCategory(db, summarySection.toString());
        // Key spelled Summery; readers of the map must use the same spelling.
        observationQuestionMap.put("Summery", observationTypeList);

        // FieldLocation section
        StringBuilder fieldLocationSection = new StringBuilder();
        fieldLocationSection.append(" in ('");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .DISTANCE_FROM_NEIGHBORING_FIELD.getObservationId()).append("','");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .BUFFER_DISTANCE_NORTH.getObservationId()).append("','");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .BUFFER_DISTANCE_SOUTH.getObservationId()).append("','");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .BUFFER_DISTANCE_EAST.getObservationId()).append("','");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .BUFFER_DISTANCE_WEST.getObservationId()).append("','");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .BUFFER_LOCATION_NORTH.getObservationId()).append("','");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .BUFFER_LOCATION_SOUTH.getObservationId()).append("','");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .BUFFER_LOCATION_EAST.getObservationId()).append("','");
        fieldLocationSection.append(ObservationType.FieldConditionLayout
                .BUFFER_LOCATION_WEST.getObservationId());
        fieldLocationSection.append("')");

        observationTypeList =
                getDataBasedOnCategory(db, fieldLocationSection.toString());
        observationQuestionMap.put("FieldLocation", observationTypeList);

        // Weather section
        StringBuilder weatherSection = new StringBuilder();
        weatherSection.append(" in ('");
        weatherSection.append(ObservationType.FieldConditionLayout
                .WEATHER_CAPTURE_METHOD.getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.WIND_SPEED
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.WIND_DIRECTION
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.TEMPERATURE
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.STARTTIME_WIND_SPEED
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.STARTTIME_TEMPERATURE
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.START_TIME_HUMIDITY
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.IS_START_TEMP_AT_BOOM_HEIGHT
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout
                .IS_START_WIND_SPEED_AT_BOOM_HEIGHT.getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.IS_END_TEMP_AT_BOOM_HEIGHT
                .getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout
                .IS_END_WIND_SPEED_AT_BOOM_HEIGHT.getObservationId()).append("','");
        weatherSection.append(ObservationType.FieldConditionLayout.END_TIME_HUMIDITY
                .getObservationId());
        weatherSection.append("')");

        observationTypeList =
                getDataBasedOnCategory(db, weatherSection.toString());
        observationQuestionMap.put("Weather", observationTypeList);

        // ApplicationCondition section
        StringBuilder applicationConditionSection = new StringBuilder();
        applicationConditionSection.append(" in ('");
        applicationConditionSection.append(ObservationType.FieldConditionLayout
                .APPLICATION_METHOD.getObservationId()).append("','");
        applicationConditionSection.append(ObservationType.FieldConditionLayout.GROUND_SPEED
                .getObservationId()).append("','");
        applicationConditionSection.append(ObservationType.FieldConditionLayout.BOOM_HEIGHT
                .getObservationId()).append("','");
        applicationConditionSection.append(ObservationType.FieldConditionLayout.BOOM_WIDTH
                .getObservationId());
        applicationConditionSection.append("')");

        observationTypeList =
                getDataBasedOnCategory(db, applicationConditionSection.toString());
        observationQuestionMap.put("ApplicationCondition", observationTypeList);

        // DryType section
        if (applicationType != null && applicationType.equals(ApplicationType.DRY)) {
            // Dry-only section: spinner speed, fan frame setting and gate opening.
            StringBuilder dryTypeSection = new StringBuilder();
            dryTypeSection.append(" in ('");
            dryTypeSection.append(ObservationType.FieldConditionLayout.SPINNER_SPEED
                    .getObservationId()).append("','");
            dryTypeSection.append(ObservationType.FieldConditionLayout.FAN_FRAME_SETTING
                    .getObservationId()).append("','");
            dryTypeSection.append(ObservationType.FieldConditionLayout.GATE_OPENING
                    .getObservationId());
            dryTypeSection.append("')");

            observationTypeList =
                    getDataBasedOnCategory(db, dryTypeSection.toString());
            observationQuestionMap.put("DryType", observationTypeList);
        }

        // LiquidType section
        if (applicationType != null && applicationType.equals(ApplicationType.LIQUID)) {
            // Liquid-only section with the four DCM tip settings.
            StringBuilder liquidTypeSection = new StringBuilder();
            liquidTypeSection.append(" in ('");
            liquidTypeSection.append(ObservationType.FieldConditionLayout.DCM_TIP_TYPE
                    .getObservationId()).append("','");
            liquidTypeSection.append(ObservationType.FieldConditionLayout.DCM_TIP_PRESSURE
                    .getObservationId()).append("','");
            liquidTypeSection.append(ObservationType.FieldConditionLayout.DCM_TIP_SIZE
                    .getObservationId()).append("','");
            liquidTypeSection.append(ObservationType.FieldConditionLayout.DCM_TIP_SPACING
                    .getObservationId());
            liquidTypeSection.append("')");

            observationTypeList =
                    getDataBasedOnCategory(db, liquidTypeSection.toString());
            observationQuestionMap.put("LiquidType", observationTypeList);
        }

        // CleaningProcess section
        StringBuilder cleaningProcessSection = new StringBuilder();
        cleaningProcessSection.append(" in ('");
        cleaningProcessSection.append(ObservationType.FieldConditionLayout
                .PRE_APPLICATION_CLEANOUT_METHOD.getObservationId()).append("','");
        cleaningProcessSection.append(ObservationType.FieldConditionLayout
                .PRE_APPLICATION_CLEANOUT_DATE.getObservationId()).append("','");
        cleaningProcessSection.append(ObservationType.FieldConditionLayout
                .POST_APPLICATION_CLEANOUT_METHOD.getObservationId()).append("','");
        cleaningProcessSection.append(ObservationType.FieldConditionLayout
                .POST_APPLICATION_CLEANOUT_DATE.getObservationId()).append("','");
        cleaningProcessSection.append(ObservationType.FieldConditionLayout.DISPOSAL_METHOD
                .getObservationId());
        cleaningProcessSection.append("')");

        observationTypeList =
                getDataBasedOnCategory(db, cleaningProcessSection.toString());
        observationQuestionMap.put("CleaningProcess", observationTypeList);

        // Pest section
        StringBuilder pestSection = new StringBuilder();
        pestSection.append(" in ('");
        pestSection.append(ObservationType.FieldConditionLayout.PEST_STAGE
                .getObservationId()).append("','");
        pestSection.append(ObservationType.FieldConditionLayout.PEST
                .getObservationId()).append("','");
        pestSection.append(ObservationType.FieldConditionLayout.PEST_PRESSURE
                .getObservationId());
        pestSection.append("')");

        observationTypeList =
                getDataBasedOnCategory(db, pestSection.toString());
        observationQuestionMap.put("Pest", observationTypeList);

        // 24HoursForecast section
        StringBuilder hoursForecastSection = new StringBuilder();
        // Forecast section with the four next-day types that the filters of
        // retrieveObservationTypesByApplicationType exclude.
        hoursForecastSection.append(" in ('");
        hoursForecastSection.append(ObservationType.FieldConditionLayout.WIND_SPEED_NEXT_DAY
                .getObservationId()).append("','");
        hoursForecastSection.append(ObservationType.FieldConditionLayout.TEMPERATURE_NEXT_DAY
                .getObservationId()).append("','");
        hoursForecastSection.append(ObservationType.FieldConditionLayout
                .PRECIPITATION_NEXT_DAY.getObservationId()).append("','");
        hoursForecastSection.append(ObservationType.FieldConditionLayout
                .WIND_DIRECTION_NEXT_DAY.getObservationId());
        hoursForecastSection.append("')");

        observationTypeList =
                getDataBasedOnCategory(db, hoursForecastSection.toString());
        observationQuestionMap.put("24HoursForecast", observationTypeList);

        return observationQuestionMap;
    }

    public List<WorkRecord> retrievePendingWorkRecords() {
        // Pending here means any status other than AUTOMATED_COMPLETED, COMPLETED and IN_PROCESS;
        // retrieveWorkRecords also drops RECORDED and keeps only today's records.
        String exceptCompletedWorkRecordId = WORK_RECORD_STATUS + "!=?" +
                " AND " + WORK_RECORD_STATUS + "!=?" +
                " AND " + WORK_RECORD_STATUS + "!=?";
        String[] completed = new String[] {
                WorkRecord.Status.AUTOMATED_COMPLETED.ordinal() + "",
                WorkRecord.Status.COMPLETED.ordinal() + "",
                WorkRecord.Status.IN_PROCESS.ordinal() + ""
        };
        return retrieveWorkRecords(exceptCompletedWorkRecordId,
                completed, false, false);
    }

    public List<WorkRecord> retrievePendingWorkRecordsByAppicators() {
        // Applicator-status variant: any applicator status other than AUTOMATED_COMPLETED and
        // COMPLETED.
        String exceptCompletedWorkRecordId = WORK_RECORD_APPLICATOR_STATUS + "!=?" +
                " AND " + WORK_RECORD_APPLICATOR_STATUS + "!=?";
        String[] completed = new String[] {
                WorkRecord.Status.AUTOMATED_COMPLETED.ordinal() + "",
                WorkRecord.Status.COMPLETED.ordinal() + ""
        };
        return retrieveWorkRecords(exceptCompletedWorkRecordId,
                completed, false, false);
    }

    /**
     * First ACRES_DONE observation of the record, or null.
     */
    public SelectedObservation retrieveSelectedObservationsForAcreDone(String workRecordId) {
        SelectedObservation observation = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return observation;
        }

        SqliteBuilder sqliteBuilder =
                new SqliteBuilder(TABLE_SELECTED_OBSERVATION_VALUES);
        sqliteBuilder.setSelection(SELECTED_OBSERVATION_VALUES_REF + "=? AND " +
                SELECTED_OBSERVATION_VALUES_TYPE + "=?");
        sqliteBuilder.setSelectionArgs(new String[] {workRecordId,
                ObservationType.FieldConditionLayout.ACRES_DONE.getObservationId()});
        Cursor cursor = sqliteBuilder.execute(db);

        if (cursor.moveToFirst()) {
            observation = SelectedObservation.getObservationFrom(cursor);
        }
        cursor.close();

        return observation;
    }

    public List<AsAppliedZipFile> retrieveUnsyncedAsAppliedZipFiles(final Context context) {
        // Zips whose synced flag is 0.
        return retrieveAsAppliedZipFiles(context,
                AS_APPLIED_ZIP_SYNCED + "=0", null);
    }

    /**
     * Retrieves all unsynced line items from lineItem table
     *
     * @return Unsynced line item list
     */
    public List<LineItem> retrieveUnsyncedLineItem() {
        // Unsynced line items of any record, soft-deleted ones included.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return null;
        }
        Cursor productCursor = db.query(TABLE_LINE_ITEMS, null,
                LINE_ITEM_SYNCED + "=?",
                new String[]{String.valueOf(0)}, null,
                null, null);

        return LineItem.createFromCursor(productCursor);
    }

    /**
     * For every record with at least one unsynced observation, gathers its unsynced observations
     * other than COMMENT, SIGNATURE and ACRES_DONE, plus all its ACRES_DONE rows. Acres done and
     * the organization ids come from the last ACRES_DONE row, the timestamp from the first.
     * Example: rows "3" then "5" give acreDone 5. Records with no ACRES_DONE row are left out.
     */
    public List<WorkRecordObservations> retrieveUnsyncedObservations() {
        List<String> workRecordIds =
                retrieveUnsyncedWorkRecordIds(SELECTED_OBSERVATION_VALUES_SYNCED + "=?",
                        new String[]{"0"});
        List<SelectedObservation> observations = null;
        List<WorkRecordObservations> workRecordObservationsList = new ArrayList<>();
        for (String eachWorkRecordId : workRecordIds) {
            observations =
                    retrieveRecordObservations(null, SELECTED_OBSERVATION_VALUES_REF +
                                    "=? AND " + SELECTED_OBSERVATION_VALUES_SYNCED + "=? AND " +
                                    SELECTED_OBSERVATION_VALUES_TYPE + "!=? AND " +
                                    SELECTED_OBSERVATION_VALUES_TYPE + "!=? AND " +
                                    SELECTED_OBSERVATION_VALUES_TYPE + "!=?",
                            new String[]{
                                    eachWorkRecordId, "0",
                                    ObservationType.FieldConditionLayout.COMMENT.getObservationId(),
                                    ObservationType.FieldConditionLayout.SIGNATURE
                                            .getObservationId(),
                                    ObservationType.FieldConditionLayout.ACRES_DONE
                                            .getObservationId()
                            },
                            SELECTED_OBSERVATION_VALUES_REF,
                            null, null);

            List<SelectedObservation> selectedObservation =
                    retrieveRecordObservations(null,
                            SELECTED_OBSERVATION_VALUES_REF + "=? AND " +
                                    SELECTED_OBSERVATION_VALUES_TYPE + "=?",
                            new String[]{
                                    eachWorkRecordId,
                                    ObservationType.FieldConditionLayout.ACRES_DONE
                                            .getObservationId()},
                            SELECTED_OBSERVATION_VALUES_REF,
                            null, null);
            if (!selectedObservation.isEmpty()) {
                int lastObservation = selectedObservation.size() - 1;

                String machineOwningOrgId = selectedObservation.get(lastObservation)
                        .getMachineOwningOrgId();
                String workOrderOwningOrgId = selectedObservation.get(lastObservation)
                        .getWorkOrderOwningOrgId();

                // parseDouble throws on a non-numeric value.
                double acreDone = Double.parseDouble(
                        selectedObservation.get(lastObservation).getObservationValue());
                long completeTimestamp = getTimestampFromAcreDone(selectedObservation);
                workRecordObservationsList.add(
                        new WorkRecordObservations(acreDone, observations,
                                completeTimestamp, eachWorkRecordId,
                                workOrderOwningOrgId, machineOwningOrgId));
            }
        }

        return workRecordObservationsList;
    }

    /**
     * Counts all unsynced observations across records, of every type.
     */
    public int retrieveUnsyncedObservationsAmount() {
        List<SelectedObservation> unsyncedObservations = retrieveRecordObservations(null,
                SELECTED_OBSERVATION_VALUES_SYNCED + "=0", null, null, null, null);
        return unsyncedObservations == null ? 0 : unsyncedObservations.size();
    }

    /**
     * Adjustment rows whose wra_synced is 0.
     */
    public List<WorkRecordAdjustments> retrieveUnsyncedWorkRecordAdjustments() {
        return retrieveRecordAdjustments(
                WORK_RECORD_ADJUSTMENTS_SYNCED + "=0", null, null, null);
    }

    /**
     * Unsynced COMMENT observations of all records.
     */
    public List<SelectedObservation> retrieveUnsyncedWorkRecordComments() {
        return retrieveRecordObservations(null,
                SELECTED_OBSERVATION_VALUES_SYNCED + "=0 AND " +
                SELECTED_OBSERVATION_VALUES_TYPE + "=?",
                new String[]{
                    ObservationType.FieldConditionLayout.COMMENT.getObservationId()
                }, null, null, null);
    }

    /**
     * Unsynced SIGNATURE observations of all records.
     */
    public List<SelectedObservation> retrieveUnsyncedWorkRecordSignatures() {
        return retrieveRecordObservations(null,
                SELECTED_OBSERVATION_VALUES_SYNCED + "=0 AND " +
                SELECTED_OBSERVATION_VALUES_TYPE + "=?",
                new String[]{
                        ObservationType.FieldConditionLayout.SIGNATURE.getObservationId()
                }, null, null, null);
    }

    /**
     * Statistics rows whose synced flag is 0.
     */
    public List<WorkRecordStatistics> retrieveUnsyncedWorkRecordStatistics() {
        return retrieveRecordStatistics(WORK_RECORD_STATISTICS_SYNCED + "=0",
                null, null, null);
    }

    /**
     * Builds a full work order for one record: the order row, its primary work site with
     * addresses, all its sites, the record's live line items with positions from 0, the assigned
     * assets joined with their asset rows and sorted by name, its attachment metadata and the
     * record's attachments. Returns null for an empty id, a missing order or no database.
     */
    public WorkOrder retrieveWorkOrder(String workOrderId, String workRecordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return null;
        }

        if (TextUtils.isEmpty(workOrderId)) {
            return null;
        }

        Cursor orderCursor = db.query(TABLE_WORK_ORDERS, null, WORK_ORDER_ID + "=?",
                new String[]{workOrderId}, null, null, null, "1");

        WorkOrder order = null;
        if (orderCursor.moveToFirst()) {
            order = WorkOrder.Companion.createFromCursor(orderCursor);
            // retrieveWorkSite resolves addresses for the first site; retrieveMultipleWorkSite
            // lists every site without addresses.
            order.setWorkSite(retrieveWorkSite(workOrderId));
            order.setWorkSites(retrieveMultipleWorkSite(workOrderId));
        }

        orderCursor.close();

        if (order == null) {
            return null;
        }

        List<LineItem> lineItems = new ArrayList<>();
        // Line items are filtered by both order and record, so the same order read for another
        // record shows that record's items.
        Cursor cursor = db.query(
                TABLE_LINE_ITEMS,
                null,
                LINE_ITEM_WORK_ORDER_REF + "=? " +
                        "and " + LINE_ITEM_WORK_RECORD_REF + "=? " +
                        "and " + LINE_ITEM_DELETED + "=0",
                new String[]{workOrderId, workRecordId},
                null, null, null);

        LineItem lineItem;
        int itemPosition = 0;
        while (cursor.moveToNext()) {
            lineItem = LineItem.getFromCursor(cursor);
            lineItem.setItemPosition(itemPosition);
            lineItems.add(lineItem);
            itemPosition++;
        }

        order.setLineItems(lineItems);
        cursor.close();

        List<Asset> assets = new ArrayList<>();
        // Yields "assets join assigned_assets on assets.asset_id = assigned_assets.aa_asset_id",
        // passed as the table argument of query.
        String joinTablesString = String.format("%1$s join %2$s on %1$s.%3$s = %2$s.%4$s",
                TABLE_ASSETS, TABLE_ASSIGNED_ASSETS, ASSET_ID, ASSIGNED_ASSET_ASSET_ID);

        cursor = db.query(
                joinTablesString,
                null,
                ASSIGNED_ASSET_WORK_ORDER_ID + "=?",
                new String[]{workOrderId}, null, null,
                ASSET_NAME);

        while (cursor.moveToNext()) {
            assets.add(Asset.Companion.createFromCursor(cursor));
        }

        order.setAssignedAssets(assets);
        cursor.close();

        order.setAttachmentMetadata(retrieveAttachmentMetadata(order.getAttachmentId()));
        order.setWorkRecordAttachments(getWorkRecordAttachment(workRecordId));

        return order;
    }

    /**
     * Records of the order in NOT_STARTED or IN_PROCESS status. The concatenation produces
     * wr_status==?, which SQLite reads as plain equality.
     */
    public List<WorkRecord> retrieveWorkRecordFromOrderId(String orderId) {
        List<WorkRecord> workRecords = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || TextUtils.isEmpty(orderId)) {
            return null;
        }

        String selection = WORK_RECORD_WORK_ORDER_REF + "=? AND (" +
                WORK_RECORD_STATUS + "=" + "=? OR " + WORK_RECORD_STATUS +
                "=" + "=?) ";

        String[] whereArgs = new String[] {
                orderId, WorkRecord.Status.NOT_STARTED.ordinal() + "",
                WorkRecord.Status.IN_PROCESS.ordinal() + ""
        };

        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, selection, whereArgs,
                null, null, null, null);

        while (cursor.moveToNext()) {
            workRecords.add(WorkRecord.createFromCursor(cursor));
        }
        cursor.close();

        return workRecords;
    }

    /**
     * All records of the order whatever their status, without work orders attached.
     */
    public List<WorkRecord> retrieveWorkRecordFromOrderIdExcludeStatus(String orderId) {
        List<WorkRecord> workRecords = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || TextUtils.isEmpty(orderId)) {
            return null;
        }

        String selection = WORK_RECORD_WORK_ORDER_REF + "=?";

        String[] whereArgs = new String[] {
                orderId
        };

        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, selection, whereArgs,
                null, null, null, null);

        while (cursor.moveToNext()) {
            workRecords.add(WorkRecord.createFromCursor(cursor));
        }
        cursor.close();

        return workRecords;
    }


    /**
     * Same as retrieveWorkRecord, but the order's sites come sorted by entry point.
     */
    public WorkRecord retrieveWorkRecordOrderByWorkSiteEntryPoint(String workRecordId) {
        WorkRecord workRecord = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return workRecord;
        }

        if (TextUtils.isEmpty(workRecordId)) {
            return workRecord;
        }

        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, WORK_RECORD_ID + "=?",
                new String[]{workRecordId}, null, null, null, "1");
        if (cursor.moveToFirst()) {
            workRecord = WorkRecord.createFromCursor(cursor);
            WorkOrder workOrder = retrieveWorkOrder(workRecord.getWorkOrderId(),
                    workRecordId);
            if (workOrder != null) {
                workRecord.setWorkOrder(workOrder);
                workRecord.getWorkOrder()
                        .setWorkSites(
                                retrieveMultipleWorkSiteOrderByEntryPoint(
                                        workRecord.getWorkOrderId()));
            }
        }
        cursor.close();

        return workRecord;
    }

    /**
     * Today's records that have a statistics row, ordered by the statistics timestamp ascending.
     * Only six columns are selected and the statistics timestamp is returned as wr_updated_at, so
     * each record built here carries that timestamp as its updated-at value. Records without a
     * work order or primary site are dropped.
     */
    public ArrayList<WorkRecord> retrieveWorkRecordSortByTime() {
        ArrayList<WorkRecord> workRecords = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return null;
        }

        // The positional arguments below fill the template: %1 _id, %2 and %9 wrs_is_timestamp, %3
        // work_records, %4 wr_wo_ref, %5 work_record_statistics, %6 wr_scheduled_at, %7
        // wr_sequence_num, %8 wrs_ref, %10 wr_updated_at, %11 wr_status. The inner join drops
        // records without statistics.
        String SQLQuery = "SELECT wr.%1$s, wr.%4$s, wr.%6$s, wr.%7$s," +
                " wr.%11$s, wrs.%2$s as %10$s FROM " +
                "%3$s as wr INNER join " +
                " %5$s as wrs on wr.%1$s = wrs.%8$s " +
                "AND date(wr.%6$s/1000, 'unixepoch') = date('now', 'localtime') " +
                "ORDER BY wrs.%9$s ASC ";

        Cursor cursor  = db.rawQuery(String.format(SQLQuery,
            WORK_RECORD_ID,
            WORK_RECORD_STATISTICS_TIMESTAMP,
            TABLE_WORK_RECORDS,
            WORK_RECORD_WORK_ORDER_REF,
            TABLE_WORK_RECORD_STATISTICS,
            WORK_RECORD_SCHEDULED_AT,
            WORK_RECORD_SEQUENCE_NUM,
            WORK_RECORD_STATISTICS_REF,
            WORK_RECORD_STATISTICS_TIMESTAMP,
            WORK_RECORD_UPDATED_AT,
            WORK_RECORD_STATUS
        ), null );

        while (cursor.moveToNext()) {
            WorkRecord workRecord = WorkRecord.createFromCursor(cursor);
            WorkOrder workOrder = retrieveWorkOrder(workRecord.getWorkOrderId(),
                    workRecord.getId());

            // Skip records whose work order or work site is missing
            if (workOrder == null || workOrder.getWorkSite() == null) {
                continue;
            }

            workRecord.setWorkOrder(workOrder);
            workRecords.add(workRecord);
        }
        cursor.close();
        return workRecords;
    }

    /**
     * Today's records with the given ids, any status, with line item adjustments seeded; records
     * without a work order are kept.
     */
    public List<WorkRecord> retrieveWorkRecordsForAutoAdjustment(String[] recordIds) {
        String selection = WORK_RECORD_ID + " IN (" +
                DatabaseUtils.makePlaceholders(recordIds.length) + ")";

        return retrieveAllWorkRecords(selection, recordIds, true);
    }

    /**
     * Retrieves the distinct owning organization ids of not started or in-process work records
     * that belong to another organization than the current one.
     *
     * @return a list of organization ids
     */
    public List<String> retrieveWorkRecordsForAutoPartnerShip() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return null;
        }

        // Grouping by the owning organization column makes each id appear once.
        String selection = "( " + WORK_RECORD_STATUS + "==?" + " OR " + WORK_RECORD_STATUS + "==?" + " ) " +
                "AND " + WORK_ORDER_OWNING_ORG_ID + " !=? ";

        // When getOpCenterOrgId returns null, the numeric org id is used as a string instead.
        String opCenterOrgId = PreferencesUtils.getOpCenterOrgId();
        if (opCenterOrgId == null) {
            opCenterOrgId = String.valueOf(PreferencesUtils.getOrgId());
        }
        String[] selectionArgs = new String[] {
                WorkRecord.Status.NOT_STARTED.ordinal() + "",
                WorkRecord.Status.IN_PROCESS.ordinal() + "",
                opCenterOrgId
        };
        String[] column = {WORK_ORDER_OWNING_ORG_ID};
        List<String> orgIds = new ArrayList<>();
        Cursor cursor = db.query(TABLE_WORK_RECORDS, column, selection, selectionArgs,
                WORK_ORDER_OWNING_ORG_ID, null, null, null);

        while (cursor.moveToNext()) {
            int orgIdColumnIndex =
                    cursor.getColumnIndex(WORK_ORDER_OWNING_ORG_ID);

            if (orgIdColumnIndex >= 0 && !cursor.isNull(orgIdColumnIndex)) {
                orgIds.add(cursor.getString(orgIdColumnIndex));
            }
        }
        cursor.close();

        return orgIds;
    }

    /**
     * NOT_STARTED and IN_PROCESS records of any day, without work orders.
     */
    public List<WorkRecord> retrieveWorkRecordsForOrderApi() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return null;
        }

        String selection =
                WORK_RECORD_STATUS + "==?" + " OR " + WORK_RECORD_STATUS + "==?";

        String[] selectionArgs = new String[] {
                WorkRecord.Status.NOT_STARTED.ordinal() + "",
                WorkRecord.Status.IN_PROCESS.ordinal() + ""
        };

        List<WorkRecord> workRecords = new ArrayList<>();
        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, selection, selectionArgs,
                null, null, null, null);

        while (cursor.moveToNext()) {
            WorkRecord workRecord = WorkRecord.createFromCursor(cursor);
            workRecords.add(workRecord);
        }
        cursor.close();

        return workRecords;
    }

    /**
     * Every stored record, without work orders.
     */
    public List<WorkRecord> retrieveWorkRecordsForOrderSearchApi() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return null;
        }

        String selection = null;
        String[] selectionArgs = null;
        List<WorkRecord> workRecords = new ArrayList<>();
        Cursor cursor = db.query(TABLE_WORK_RECORDS, null, selection, selectionArgs,
                null, null, null, null);

        while (cursor.moveToNext()) {
            WorkRecord workRecord = WorkRecord.createFromCursor(cursor);
            workRecords.add(workRecord);
        }
        cursor.close();

        return workRecords;
    }

    /**
     * Returns the first work site of the order with customer, farm and field addresses resolved,
     * or null. There is no ORDER BY, so which site comes first depends on SQLite's scan order.
     * Column indices are looked up once, as they do not depend on the row.
     */
    public WorkSite retrieveWorkSite(String orderId) {
        WorkSite workSite;
        WorkSite workSiteFields = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) {
            return workSiteFields;
        }

        if (orderId == null) {
            return workSiteFields;
        }

        String selectionClause = WORK_ORDER_NUMBER_REF + "=?";
        String[] selectionArgs = new String[] {orderId};
        Cursor customerCursor = db.query(TABLE_WORK_SITES, null, selectionClause,
                selectionArgs, null, null, null, "1");
        int customerAddressRefColumnIndex =
                customerCursor.getColumnIndex(WORK_SITE_CUSTOMER_ADDRESS_REF);
        int farmAddressRefColumnIndex =
                customerCursor.getColumnIndex(WORK_SITE_FARM_ADDRESS_REF);
        int fieldAddressRefColumnIndex =
                customerCursor.getColumnIndex(WORK_SITE_FIELD_ADDRESS_REF);

        if (customerCursor.moveToFirst()) {
            workSite = getWorkSite(customerCursor, customerAddressRefColumnIndex,
                    farmAddressRefColumnIndex, fieldAddressRefColumnIndex);
            workSiteFields = workSite;
        }
        customerCursor.close();

        return workSiteFields;
    }

    /**
     * Reads ws_etag from the work order row; null when the order, the value or the database is
     * missing.
     */
    public String retrieveWorkSiteEtag(String orderId) {
        String etag = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null || TextUtils.isEmpty(orderId)) {
            return etag;
        }

        Cursor cursor = db.query(TABLE_WORK_ORDERS, null, WORK_ORDER_ID +
                        "=?", new String[]{orderId}, null, null, null,
                "1");
        if (cursor.moveToFirst()) {
            final int etagColumnIndex = cursor.getColumnIndex(WORK_SITE_ETAG);
            if (etagColumnIndex >= 0 && !cursor.isNull(etagColumnIndex)) {
                etag = cursor.getString(etagColumnIndex);
            }
        }

        cursor.close();

        return etag;
    }

    /**
     * Wraps the metadata in a WorkRecordAttachment for the record and inserts it; the result is
     * not returned.
     */
    public void saveAttachmentMetadata(AttachmentMetadata attachmentMetadata, String workRecordId) {
        DatabaseUtils.insertStorable(dbHelper.getWritableDatabase(), TABLE_WORK_RECORD_ATTACHMENTS,
                new WorkRecordAttachment(attachmentMetadata, workRecordId));
    }

    /**
     * work_record_id is unique with conflict replace, so saving again replaces the record's
     * earlier answer.
     */
    public void saveFieldAssessmentAnswer(DatabaseStorable model) {
        ContentValues row = model.toContentValues();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.insert("field_assessment_answer", null, row);
    }

    /**
     * Marks one option of a question as selected.
     */
    public void saveFieldAssessmentDefaultAnswer(Integer questionId, Integer optionId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        String whereClause = "question_id=? AND option_id=?";
        String[] whereArgs = new String[]{String.valueOf(questionId), String.valueOf(optionId)};

        ContentValues updateValue = new ContentValues();
        updateValue.put("is_selected", 1);
        db.update("field_assessment_question_details", updateValue, whereClause, whereArgs);
    }

    /**
     * Inserts an option or, when (option_id, question_id) already exists, updates that row with
     * the new values. With CONFLICT_IGNORE the insert returns -1 for an existing pair, which leads
     * to the update.
     */
    public void saveFieldAssessmentQuestionDetails(DatabaseStorable model) {
        ContentValues row = model.toContentValues();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long result = db.insertWithOnConflict(FIELD_ASSESSMENT_QUESTION_DETAILS, null, row,
                SQLiteDatabase.CONFLICT_IGNORE);
        if ((int) result == -1) {
            db.update(FIELD_ASSESSMENT_QUESTION_DETAILS, row, OPTION_ID + "=? AND " + QUESTION_ID + "=?",
                    new String[] { row.getAsString(OPTION_ID), row.getAsString(QUESTION_ID) });
        }
    }

    /**
     * question_id is unique with conflict replace, so a question with a known id replaces its row.
     */
    public void saveFieldAssessmentQuestions(DatabaseStorable model) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        ContentValues insertValue = model.toContentValues();
        db.insert(FIELD_ASSESSMENT_QUESTION, null, insertValue);
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public void unregisterFieldBoundaryChangeListener(FieldBoundaryChangeListener listener) {
        fieldBoundaryChangeListeners.remove(listener);
    }

    /**
     * Removes the listener of the work record changes.
     *
     * @param listener a listener of work record changes, can be <code>null</code>
     */
    public void unregisterWorkRecordChangeListener(WorkRecordChangeListener listener) {
        mRecordChangeListeners.remove(listener);
    }

    /**
     * Writes the status ordinal to wr_machine_status only.
     */
    public void updateApplicatorStatus(String workRecordId, WorkRecord.Status status) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        ContentValues updateValue = new ContentValues();
        updateValue.put(WORK_RECORD_APPLICATOR_STATUS, status.ordinal());
        db.update(TABLE_WORK_RECORDS, updateValue, WORK_RECORD_ID + "=?",
                new String[]{workRecordId});
    }

    /**
     * Keeps only assets that some work order still references through assigned_assets; with no
     * links at all, every asset is deleted.
     */
    public void updateAssetMasterData() {
        List<String> assignedAssets = retrieveAllAssignedAsset();
        if (assignedAssets != null && !assignedAssets.isEmpty()) {
            deleteAssetsExcept(assignedAssets.toArray(new String[assignedAssets.size()]));
        } else {
            deleteAllAssets();
        }
    }

    /**
     * For each entry, finds the work sites by customer id, by farm id when given, and by field id
     * when given or otherwise sites with no field id, then writes the entry point. Coordinates are
     * read as [longitude, latitude]: index 1 goes to latitude, index 0 to longitude. A null entry
     * point writes NULL to both.
     */
    public void updateEntryPoint(EntryPointPostData[] entryPointPostDataList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        for (EntryPointPostData data : entryPointPostDataList) {
            StringBuilder selectionBuilder = new StringBuilder();
            List<String> selectionArgs = new ArrayList<>();

            selectionBuilder.append(WORKSITE_CUSTOMER_ID).append("=?");
            selectionArgs.add(String.valueOf(data.getClientId()));
            // Example: client 7, farm 3 and no field give "ws_customer_id=? AND ws_farm_id=? AND
            // ws_field_id Is NULL" with arguments [7, 3].
            if (data.getFarmId() != null) {
                selectionBuilder.append(" AND ").append(WORKSITE_FARM_ID)
                        .append("=?");
                selectionArgs.add(String.valueOf(data.getFarmId()));
            }
            if (data.getFieldId() != null) {
                selectionBuilder.append(" AND ").append(WORKSITE_FIELD_ID)
                        .append("=?");
                selectionArgs.add(String.valueOf(data.getFieldId()));
            } else {
                selectionBuilder.append(" AND ").append(WORKSITE_FIELD_ID)
                        .append(" Is NULL");
            }

            ContentValues updateValue = new ContentValues();
            updateValue.put(WORK_SITE_FIELD_ENTRY_LAT
                    , (data.getEntryPoint() != null
                    ? data.getEntryPoint().getCoordinates().get(1)
                    : null));

            updateValue.put(WORK_SITE_FIELD_ENTRY_LNG, (data.getEntryPoint() != null ?
                    data.getEntryPoint().getCoordinates().get(0) : null));
            db.update(TABLE_WORK_SITES, updateValue, selectionBuilder.toString(),
                    selectionArgs.toArray(new String[0]));
        }
    }

    /**
     * Sets is_ignore on row 1 only when that row exists; nothing is inserted.
     */
    public void updateIsIgnoreForAppVersion(final boolean ignore) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues newVersionInfo = new ContentValues();
        newVersionInfo.put(IS_IGNORE, ignore ? 1 : 0);

        AppVersionInfo appVersionInfo = retrieveAppVersionInfoFromDb();
        if (appVersionInfo != null) {
            db.update(TABLE_APP_VERSION_INFO, newVersionInfo, "id=1", null);
        }
    }

    /**
     * Inserts the version info when row 1 cannot be read back, otherwise overwrites row 1.
     */
    public void updateVersionInfo(AppVersionInfo appVersionInfo) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues newVersionInfo = appVersionInfo.toContentValues();

        AppVersionInfo retrievedVersionInfo = retrieveAppVersionInfoFromDb();
        if (retrievedVersionInfo == null) {
            db.insert(TABLE_APP_VERSION_INFO, null, newVersionInfo);
        } else {
            db.update(TABLE_APP_VERSION_INFO, newVersionInfo, "id=1", null);
        }
    }

    /**
     * Writes the new status only for attachments still stored; the lookup is by attachment id.
     */
    public void updateWorkRecordAttachmentStatus(WorkRecordAttachment workRecordAttachment) {
        WorkRecordAttachment attachment = getWorkRecordAttachmentById(workRecordAttachment
                .getAttachmentId());

        // An attachment that is no longer in the database is not added back; its files are
        // deleted instead.
        if (attachment == null) {
            workRecordAttachment.delete();
        } else {
            DatabaseUtils.insertOrUpdateStorable(dbHelper.getWritableDatabase(),
                    TABLE_WORK_RECORD_ATTACHMENTS, workRecordAttachment);
        }
    }

    /**
     * Resets failed downloads to DOWNLOADING, for one record when an id is given, otherwise for
     * all records.
     */
    public void updateWorkRecordAttachmentStatusToDownloading(String workRecordId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        String failedStatus = Integer.toString(
                WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOAD_FAILED.ordinal());
        String where = null;
        String[] whereArgs;
        if (!TextUtils.isEmpty(workRecordId)) {
            where = FILE_STATUS + "=?" + " AND " + WORK_RECORD_REF + "=?";
            whereArgs = new String[] { failedStatus, workRecordId };
        } else {
            where = FILE_STATUS + "=?";
            whereArgs = new String[] { failedStatus };
        }

        ContentValues values = new ContentValues();
        values.put(FILE_STATUS, WorkRecordAttachment.FileStatus.DOWNLOADING.ordinal());

        db.update(TABLE_WORK_RECORD_ATTACHMENTS, values, where, whereArgs);
    }

    /**
     * Updates work record updated_at time. Used to get information of latest updated work record
     *
     * @param workRecordId id of the work record to update
     * @param updatedAtDate {@link Date} of when this is updated
     */
    public void updateWorkRecordLastUpdateTimestamp(String workRecordId, Date updatedAtDate) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(WORK_RECORD_UPDATED_AT, updatedAtDate.getTime());

        db.update(TABLE_WORK_RECORDS, values, WORK_RECORD_ID + "=?",
                new String[]{workRecordId});
    }

    /**
     * Writes the landmark's address first so its row id lands in the landmark values, then
     * inserts; lm_id is unique with conflict replace. Returns true when both steps succeeded; a
     * null landmark or a missing database gives false.
     */
    private boolean addOrReplaceLandmark(Landmark landmark) {
        boolean insertSucceed = false;
        boolean landmarkSucceed = false;
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null || landmark == null) {
            return insertSucceed && landmarkSucceed;
        }

        ContentValues contentValues = landmark.toContentValues();

        landmarkSucceed =
                writeAddress(landmark.getAddress(), contentValues, db,
                        LANDMARK_ADDRESS_REF);

        if (db.insert(TABLE_LANDMARKS, null, contentValues) > 0) {
            insertSucceed = true;
        }

        return insertSucceed && landmarkSucceed;
    }

    /**
     * Builds "sov_ref=?" for a non-empty record id and appends " AND sov_type IN (...)" with one
     * placeholder per type when types are given.
     */
    private String buildQuery(String workRecordId, String[] types) {
        StringBuilder selection = new StringBuilder();

        if (!TextUtils.isEmpty(workRecordId)) {
            selection.append(SELECTED_OBSERVATION_VALUES_REF + "=?");
        }

        if (types != null && types.length > 0) {
            selection.append(" AND ");
            selection.append(SELECTED_OBSERVATION_VALUES_TYPE + " IN (" +
                    DatabaseUtils.makePlaceholders(types.length) + ")");
        }

        return selection.toString();
    }

    /**
     * Removes stored attachments of the record whose id does not appear among the work order's
     * S3Attachment uuids, deleting their files and then their rows. Each stored attachment is
     * compared with every order attachment.
     */
    private void deleteRemovedWorkRecordAttachment(String workRecordId, WorkOrder workOrder,
            SQLiteDatabase db) {
        boolean shouldAdd = true;
        List<WorkRecordAttachment> attachments = getWorkRecordAttachment(workRecordId);
        for (WorkRecordAttachment attachment : attachments) {
            shouldAdd = true;
            for (S3Attachment s3Attachment : workOrder.getS3Attachments()) {
                if (s3Attachment.getUuId().equals(attachment.getAttachmentId())) {
                    shouldAdd = false;
                    break;
                }
            }

            // Attachments no longer part of the work order are removed from storage and db
            if (shouldAdd) {
                attachment.delete();
                if (db == null) return;
                db.delete(TABLE_WORK_RECORD_ATTACHMENTS, ATTACHMENT_UUID + "=?",
                        new String[] { attachment.getAttachmentId() });
            }
        }
    }

    /**
     * Deletes the record's stored rows of the same observation type.
     */
    private void deleteSelectedObservation(SelectedObservation newObservation, SQLiteDatabase db) {
        String selection = SELECTED_OBSERVATION_VALUES_REF + "=? AND " +
                SELECTED_OBSERVATION_VALUES_TYPE + "=?";
        db.delete(TABLE_SELECTED_OBSERVATION_VALUES, selection, new String[]{
                newObservation.getWorkRecordId(), newObservation.getObservationType()
        });
    }

    /**
     * ids is an SQL fragment such as " in ('A','B')" appended to ot_id; each type found is filled
     * with its metric and standard values.
     */
    private List<ObservationType> getDataBasedOnCategory(SQLiteDatabase db, String ids) {
        String selection = OBSERVATION_TYPE_ID + ids;
        final Cursor observationTypeCursor = db.query(TABLE_OBSERVATION_TYPES, null, selection,
                null, null, null, null, null);
        final List<ObservationType> list = new ArrayList<>();
        while (observationTypeCursor.moveToNext()) {
            ObservationType type = ObservationType.createFromCursor(observationTypeCursor);
            type.setMetricValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.METRIC.ordinal()));
            type.setStandardValues(retrieveObservationTypeValues(type.getValidIdForDBOperation(),
                    OrganizationPreferences.MeasurementSystem.STANDARD.ordinal()));
            list.add(type);
        }
        observationTypeCursor.close();
        return list;
    }

    /**
     * Fragment excluding the four next-day forecast types.
     */
    private String getDefaultFilter() {
        StringBuilder filterTypes = new StringBuilder();
        filterTypes.append("  not in ('");
        filterTypes.append(ObservationType.FieldConditionLayout
                .PRECIPITATION_NEXT_DAY.getObservationId()).append("','");
        filterTypes.append(ObservationType
                .FieldConditionLayout.TEMPERATURE_NEXT_DAY.getObservationId())
                .append("','");
        filterTypes.append(ObservationType
                .FieldConditionLayout.WIND_SPEED_NEXT_DAY.getObservationId())
                .append("','");
        filterTypes.append(ObservationType
                .FieldConditionLayout.WIND_DIRECTION_NEXT_DAY.getObservationId()).append("')");
        return filterTypes.toString();
    }

    /**
     * Excludes the forecast types plus the four DCM tip types.
     */
    private String getFilterForDry() {
        StringBuilder filterTypes = new StringBuilder();
        filterTypes.append("  not in ('");
        filterTypes.append(ObservationType.FieldConditionLayout
                .PRECIPITATION_NEXT_DAY.getObservationId()).append("','");
        filterTypes.append(ObservationType
                .FieldConditionLayout.TEMPERATURE_NEXT_DAY.getObservationId())
                .append("','");
        filterTypes.append(ObservationType
                .FieldConditionLayout.WIND_SPEED_NEXT_DAY.getObservationId())
                .append("','");
        filterTypes
                .append(ObservationType.FieldConditionLayout.WIND_DIRECTION_NEXT_DAY
                        .getObservationId())
                .append("','");
        filterTypes.append(ObservationType.FieldConditionLayout.DCM_TIP_PRESSURE
                .getObservationId())
                .append("','");
        filterTypes.append(ObservationType.FieldConditionLayout.DCM_TIP_SIZE
                .getObservationId())
                .append("','");
        filterTypes.append(ObservationType.FieldConditionLayout.DCM_TIP_SPACING
                .getObservationId())
                .append("','");
        filterTypes.append(ObservationType.FieldConditionLayout.DCM_TIP_TYPE
                .getObservationId())
                .append("')");
        return filterTypes.toString();
    }

    /**
     * Excludes the forecast types plus spinner speed, fan frame setting and gate opening.
     */
    private String getFilterForLiquid() {
        StringBuilder filterTypes = new StringBuilder();
        filterTypes.append("  not in ('");
        filterTypes.append(ObservationType.FieldConditionLayout
                .PRECIPITATION_NEXT_DAY.getObservationId()).append("','");
        filterTypes.append(ObservationType
                .FieldConditionLayout.TEMPERATURE_NEXT_DAY.getObservationId())
                .append("','");
        filterTypes.append(ObservationType
                .FieldConditionLayout.WIND_SPEED_NEXT_DAY.getObservationId())
                .append("','");
        filterTypes
                .append(ObservationType.FieldConditionLayout.WIND_DIRECTION_NEXT_DAY
                        .getObservationId())
                .append("','");
        filterTypes.append(ObservationType.FieldConditionLayout.SPINNER_SPEED
                .getObservationId())
                .append("','");
        filterTypes.append(ObservationType.FieldConditionLayout.FAN_FRAME_SETTING
                .getObservationId())
                .append("','");
        filterTypes.append(ObservationType.FieldConditionLayout.GATE_OPENING
                .getObservationId())
                .append("')");
        return filterTypes.toString();
    }

    /**
     * Timestamp of the first observation in the list, or the current time when the list is null,
     * empty or starts with null.
     */
    private long getTimestampFromAcreDone(List<SelectedObservation> selectedObservation) {
        long historyTimestamp = 0;
        if (selectedObservation != null &&
                selectedObservation.size() > 0 &&
                selectedObservation.get(0) != null) {
            historyTimestamp = selectedObservation.get(0).getTimestamp();
        } else {
            historyTimestamp = System.currentTimeMillis();
        }
        return historyTimestamp;
    }

    /**
     * Resolves each non-NULL address reference to an address row and attaches the three addresses
     * to the site built from the cursor's current row.
     */
    private WorkSite getWorkSite(Cursor customerCursor,
                                 int customerAddressRefColumnIndex,
                                 int farmAddressRefColumnIndex,
                                 int fieldAddressRefColumnIndex) {
        Address customerAddress = !customerCursor.isNull(customerAddressRefColumnIndex)
                ? retrieveAddress(customerCursor.getLong(customerAddressRefColumnIndex)) : null;

        Address farmAddress = !customerCursor.isNull(farmAddressRefColumnIndex)
                ? retrieveAddress(customerCursor.getLong(farmAddressRefColumnIndex)) : null;

        Address fieldAddress = !customerCursor.isNull(fieldAddressRefColumnIndex)
                ? retrieveAddress(customerCursor.getLong(fieldAddressRefColumnIndex)) : null;

        WorkSite workSite = WorkSite.getFromCursor(customerCursor);
        workSite.setCustomerAddress(customerAddress);
        workSite.setFarmAddress(farmAddress);
        workSite.setFieldAddress(fieldAddress);

        return workSite;
    }

    /**
     * Deletes the order's asset links, then stores each asset with insert or update and links it
     * to the order with its machine work record id. The asset's opsCenterMachineVin is set to its
     * id before storing. Returns false when any asset write failed; link insert results are not
     * checked.
     */
    private boolean insertAssignedAssets(WorkOrder workOrder, SQLiteDatabase db,
                                         String orderId) {
        List<Asset> assets = workOrder.getAssignedAssets();
        boolean insertSucceed = true;
        this.deleteAssignedAssetByOrderId(orderId);
        if (assets != null && !assets.isEmpty()) {
            for (Asset asset : assets) {
                asset.setOpsCenterMachineVin(asset.getId());
                boolean isSuccessfullyInserted =
                        DatabaseUtils.insertOrUpdateStorable(db, TABLE_ASSETS, asset);
                insertSucceed = isSuccessfullyInserted && insertSucceed;
                if (isSuccessfullyInserted) {
                    ContentValues values = new ContentValues();
                    values.put(ASSIGNED_ASSET_WORK_ORDER_ID, orderId);
                    values.put(ASSIGNED_ASSET_ASSET_ID, asset.getId());
                    values.put(ASSIGNED_ASSET_WORK_RECORD_ID, asset.getMachineWorkRecordID());
                    db.insert(TABLE_ASSIGNED_ASSETS, null, values);
                }
            }
        }
        return insertSucceed;
    }

    /**
     * An order without metadata counts as success.
     */
    private boolean insertAttachmentMetadata(WorkOrder order, SQLiteDatabase db) {
        boolean insertSucceed;
        // Insert attachment metadata if exist
        if (order.getAttachmentMetadata() != null) {
            insertSucceed =
                    DatabaseUtils.insertStorable(db, TABLE_ATTACHMENT_METADATA,
                            order.getAttachmentMetadata());
        } else {
            insertSucceed = true;
        }
        return insertSucceed;
    }

    /**
     * Fills each item's order and record ids and replaces a null quantity or rate with 0 before
     * storing it through addOrReplaceLineItems; returns false when any item failed.
     */
    private boolean insertLineItems(WorkOrder workOrder, String workRecordId,
                                    SQLiteDatabase db, String orderId) {
        boolean insertSucceed = true;
        // Insert line items
        List<LineItem> lineItems = workOrder.getLineItems();
        if (lineItems != null && !lineItems.isEmpty()) {
            insertSucceed = true;
            for (LineItem item : lineItems) {
                item.setWorkOrderId(orderId);
                item.setWorkRecordId(workRecordId);

                if (item.getQuantity() == null) {
                    item.setQuantity(0d);
                }

                if (item.getRate() == null) {
                    item.setRate(0d);
                }

                boolean isSuccessfullyInserted = addOrReplaceLineItems(item);
                insertSucceed = isSuccessfullyInserted && insertSucceed;
            }
        }
        return insertSucceed;
    }

    /**
     * With attachments on the order, each valid one is inserted or updated unless the stored copy
     * is already ATTACHMENT_DOWNLOADED, which leaves downloaded rows as they are; stored
     * attachments missing from the order are then pruned. Without attachments, the record's rows
     * and its attachment folder are removed.
     */
    private void insertWorkRecordAttachments(String workRecordId, WorkOrder workOrder,
            SQLiteDatabase db) {

        // Insert or update each valid attachment unless it is already downloaded
        if (workOrder.getS3Attachments() != null && !workOrder.getS3Attachments().isEmpty()) {

            WorkRecordAttachment tempRecordAttachment;
            for (S3Attachment attachment : workOrder.getS3Attachments()) {
                if (attachment.isValidAttachment()) {
                    tempRecordAttachment = new WorkRecordAttachment(attachment, workRecordId);
                    WorkRecordAttachment workRecordAttachment =
                            getWorkRecordAttachmentById(tempRecordAttachment.getAttachmentId());

                    if (workRecordAttachment == null ||
                            workRecordAttachment.getFileStatus()
                                    != WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOADED) {
                        DatabaseUtils.insertOrUpdateStorable(db, TABLE_WORK_RECORD_ATTACHMENTS,
                                tempRecordAttachment);
                    }
                }
            }

            deleteRemovedWorkRecordAttachment(workRecordId, workOrder, db);
        } else {
            db.delete(TABLE_WORK_RECORD_ATTACHMENTS, WORK_RECORD_REF + "=?",
                    new String[] {workRecordId});

            // Clear all files that might have left from previous operation
            File workRecordAttachmentsPath = new File(
                    AgLogicApplication.context.getExternalFilesDir(null).toString(),
                    "attachments/" + workRecordId);

            AppUtils.deleteRecursive(workRecordAttachmentsPath);
        }
    }

    /**
     * Sets the synced flag on the observations the where clause selects and returns true when a
     * row changed; without a database it returns AppUtils.isEmptyText(workRecordId).
     */
    private boolean markObservationsSynced(String workRecordId, String where,
                                           String[] whereArgs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return AppUtils.isEmptyText(workRecordId);
        }

        ContentValues updateValue = new ContentValues();
        updateValue.put(SELECTED_OBSERVATION_VALUES_SYNCED, 1);
        int rows = db.update(TABLE_SELECTED_OBSERVATION_VALUES, updateValue, where, whereArgs);
        return rows > 0;
    }

    /**
     * The id is a long written straight into the clause; a limit of 1 returns at most one address.
     */
    private Address retrieveAddress(long id) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) { return null; }

        Address address = null;
        Cursor addressCursor = db.query(TABLE_ADDRESSES, null, ADDRESS_ID + "=" + id,
                null, null, null, null, "1");

        if (addressCursor.moveToFirst()) {
            address = Address.createFromCursor(addressCursor);
        }

        addressCursor.close();

        return address;
    }

    /**
     * Will return asApplied zip files
     *
     * @param context       application context, non-<code>null</code>
     * @param selection     a selection clause, can be <code>null</code>
     * @param selectionArgs a selection args, can be <code>null</code>
     * @return list of zip files, could be <code>null</code>
     */
    private List<AsAppliedZipFile> retrieveAsAppliedZipFiles(final Context context,
                                                             final String selection,
                                                             final String[] selectionArgs) {
        // Reads as-applied zip rows matching the optional selection and arguments, in storage
        // order.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return null;
        }

        final List<AsAppliedZipFile> asAppliedZipFileList = new ArrayList<>();

        final Cursor asAppliedZipFileCursor = db.query(TABLE_AS_APPLIED_ZIPS, null, selection,
                selectionArgs, null, null, null);

        while (asAppliedZipFileCursor.moveToNext()) {
            AsAppliedZipFile asAppliedZipFile =
                    AsAppliedZipFile.fromCursor(asAppliedZipFileCursor);

            asAppliedZipFileList.add(asAppliedZipFile);
        }

        asAppliedZipFileCursor.close();

        return asAppliedZipFileList;
    }

    /**
     * Static so onUpgrade can call it with the database being upgraded. Joins attachment metadata
     * to work orders by attachment reference and to work records by order id, keeps records not in
     * RECORDED status, and inserts a work record attachment for each valid metadata row after
     * passing it through addWorkRecordAttachmentStatusWithDownloadFailed.
     */
    public static void retrieveAttachmentOnAppUpdate(SQLiteDatabase db) {
        if (db == null) {
            return;
        }

        List<WorkRecordAttachment> workRecordAttachments = new ArrayList<>();

        String selection = TABLE_WORK_RECORDS + "." + WORK_RECORD_STATUS + " !=?";
        String[] selectionArgs = new String[] { Integer.toString(WorkRecord.Status.RECORDED
                .ordinal())
        };
        // Selects the record id and all metadata columns; the record id is then read by its column
        // name _id.
        String[] projection = new String[] { TABLE_WORK_RECORDS + "." + WORK_RECORD_ID,
                TABLE_ATTACHMENT_METADATA + ".*" };

        String query = String.format("%1$s inner join %2$s on %1$s.%3$s = %2$s.%4$s inner join " +
                        "%5$s on %2$s.%6$s = %5$s.%7$s",
                TABLE_ATTACHMENT_METADATA,
                TABLE_WORK_ORDERS,
                ATTACHMENT_METADATA_ATTACHMENT_REF,
                WORK_ORDER_ATTACHMENT_REF,
                TABLE_WORK_RECORDS,
                WORK_ORDER_ID,
                WORK_RECORD_WORK_ORDER_REF);

        Cursor cursor = db.query(query, projection, selection, selectionArgs, null, null, null);

        while (cursor.moveToNext()) {
            String workRecordID =
                    cursor.getString(cursor.getColumnIndex(WORK_RECORD_ID));

            AttachmentMetadata attachmentMetadata = AttachmentMetadata.Companion.createFromCursor
                    (cursor);
            if (attachmentMetadata.isValidAttachment()) {
                WorkRecordAttachment attachment =
                        new WorkRecordAttachment(attachmentMetadata, workRecordID);
                workRecordAttachments.add(attachment);
            }
        }

        cursor.close();

        for (WorkRecordAttachment workRecordAttachment : workRecordAttachments) {
            workRecordAttachment.addWorkRecordAttachmentStatusWithDownloadFailed();
            DatabaseUtils.insertStorable(db, TABLE_WORK_RECORD_ATTACHMENTS, workRecordAttachment);
        }

    }

    /**
     * All sites of the order in storage order, with positions from 0; addresses are not resolved.
     */
    private List<WorkSite> retrieveMultipleWorkSite(String selectedWorkOrderId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        if (db == null) return null;

        if (selectedWorkOrderId == null) return null;

        List<WorkSite> workSites = new ArrayList<>();
        String selectionClause;
        selectionClause = WORK_ORDER_NUMBER_REF + "=?";
        String[] selectionArgs = new String[]{selectedWorkOrderId};

        Cursor customerCursor = db.query(
                TABLE_WORK_SITES,
                null,
                selectionClause,
                selectionArgs,
                null,
                null,
                null,
                null);


        int workSitePositionFlag = 0;
        WorkSite eachWorkSite;
        while (customerCursor.moveToNext()) {
            eachWorkSite = WorkSite.getFromCursor(customerCursor);
            eachWorkSite.setItemPosition(workSitePositionFlag);
            workSites.add(eachWorkSite);
            workSitePositionFlag++;
        }
        customerCursor.close();

        return workSites;
    }

    /**
     * Adjustment rows matching the selection, in the given order and limit; an empty list without
     * a database.
     */
    private List<WorkRecordAdjustments> retrieveRecordAdjustments(String selection,
            String[] selectionArgs, String orderBy, String limit) {
        List<WorkRecordAdjustments> workRecordAdjustments = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return workRecordAdjustments;
        }

        Cursor workRecordAdjustmentCursor = db.query(TABLE_WORK_RECORD_ADJUSTMENTS, null,
                selection, selectionArgs, null, null, orderBy, limit);
        while (workRecordAdjustmentCursor.moveToNext()) {
            WorkRecordAdjustments adjustment =
                    WorkRecordAdjustments.createFromCursor(workRecordAdjustmentCursor);
            workRecordAdjustments.add(adjustment);
        }
        workRecordAdjustmentCursor.close();

        return workRecordAdjustments;
    }

    /**
     * Observations matching the selection, with the given order and limit; an empty list without a
     * database.
     */
    private List<SelectedObservation> retrieveRecordObservations(String[] projection,
            String selection, String[] selectionArgs, String groupBy, String orderBy, String limit) {
        List<SelectedObservation> recordObservations = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return recordObservations;
        }

        Cursor recordObservationCursor = db.query(TABLE_SELECTED_OBSERVATION_VALUES, projection,
                selection, selectionArgs, null, null, orderBy, limit);

        recordObservations = SelectedObservation.createFromCursor(recordObservationCursor);

        return recordObservations;
    }

    /**
     * Statistics rows matching the selection, in the given order and limit; an empty list without
     * a database.
     */
    private List<WorkRecordStatistics> retrieveRecordStatistics(String selection,
            String[] selectionArgs, String orderBy, String limit) {
        List<WorkRecordStatistics> workRecordStatisticsList = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return workRecordStatisticsList;
        }

        Cursor workRecordStatisticsCursor = db.query(TABLE_WORK_RECORD_STATISTICS, null,
                selection, selectionArgs, null, null, orderBy, limit);
        while (workRecordStatisticsCursor.moveToNext()) {
            WorkRecordStatistics statistics =
                    WorkRecordStatistics.createFromCursor(workRecordStatisticsCursor);
            workRecordStatisticsList.add(statistics);
        }
        workRecordStatisticsCursor.close();

        return workRecordStatisticsList;
    }

    /**
     * Distinct sov_ref values of observations matching the selection; the distinct flag keeps one
     * entry per record.
     */
    private List<String> retrieveUnsyncedWorkRecordIds(String selection,
                                                       String[] selectionArgs) {
        List<String> workRecords = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return workRecords;
        }

        Cursor observationCursor = db.query(true,
                TABLE_SELECTED_OBSERVATION_VALUES,
                new String[]{SELECTED_OBSERVATION_VALUES_REF},
                selection,
                selectionArgs,
                null,
                null,
                null,
                null);

        return SelectedObservation.createListFromCursor(observationCursor);
    }

    /**
     * Updates one line item row keyed by id, order and record; false without a database, without
     * values or when no row matched.
     */
    private static boolean updateLineItemTable(SQLiteDatabase db,
                                               DatabaseStorable storable, String[] whereArgs) {
        if (db == null) {
            return false;
        }
        ContentValues row = storable.toContentValues();
        if (row == null) {
            return false;
        }

        String where = null;
        where = LINE_ITEM_ID + "=? AND " +
                LINE_ITEM_WORK_ORDER_REF + "=? AND " +
                LINE_ITEM_WORK_RECORD_REF + "=?";

        if (db.update(TABLE_LINE_ITEMS, row, where, whereArgs) > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Inserts the address as a new row and, on success, puts its row id into values under
     * addressRef so the caller's row links to it. A null address writes nothing and counts as
     * success; a failed insert leaves the reference unset and returns false.
     */
    private boolean writeAddress(Address address, ContentValues values, SQLiteDatabase db,
                                 String addressRef) {
        if (address == null) {
            return true;
        }
        boolean insertSucceed = false;
        long addressRefValue = -1;
        ContentValues addressContentValues = address.toContentValues();

        if (addressContentValues != null) {
            addressRefValue = db.insert(TABLE_ADDRESSES, null, addressContentValues);
        }

        if (addressRefValue > 0) {
            insertSucceed = true;
            values.put(addressRef, addressRefValue);
        }
        return insertSucceed;
    }

    /******Inner classes*******************************/
    public static class DatabaseHelper extends SQLiteOpenHelper {
        /**
         * Registers the name and version; SQLiteOpenHelper calls onCreate, onUpgrade or
         * onDowngrade on first open as needed.
         */
        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Copies line_items into line_items_temp during the version 34 rebuild. li_quantity is
         * selected twice, so li_actualQuantity starts equal to the planned quantity; columns not
         * listed take the temp table's defaults or NULL.
         */
        private void copyLineItemsDataToLineItemsTempTable(final SQLiteDatabase db) {
            String insertQuery =
                    " INSERT INTO " + TABLE_LINE_ITEMS_TEMP + " (" +
                            LINE_ITEM_ID + ", " +
                            LINE_ITEM_WORK_ORDER_REF + ", " +
                            LINE_ITEM_WORK_RECORD_REF + ", " +
                            LINE_ITEM_DESCRIPTION + ", " +
                            LINE_ITEM_EPA +
                            ", " + LINE_ITEM_MANUFACTURER + ", " +
                            LINE_ITEM_TARGET_PEST + ", " +
                            LINE_ITEM_IS_ADJUSTABLE + ", " +
                            LINE_ITEM_QUANTITY + ", " +
                            LINE_ITEM_ACTUAL_QUANTITY + ", " +
                            LINE_ITEM_RATE + ", " +
                            LINE_ITEM_DENSITY + ", " +
                            LINE_ITEM_QUANTITY_UNITS + ", " +
                            LINE_ITEM_RATE_UNITS + ", " +
                            LINE_ITEM_SYNCED + ", " +
                            LINE_ITEM_NEW_ADDED + ", " +
                            LINE_ITEM_DENSITY_UNITS + " ) " +
                            "SELECT " + LINE_ITEM_ID + ", " +
                            LINE_ITEM_WORK_ORDER_REF + ", " +
                            LINE_ITEM_WORK_RECORD_REF + ", " +
                            LINE_ITEM_DESCRIPTION + ", " +
                            LINE_ITEM_EPA + ", " +
                            LINE_ITEM_MANUFACTURER + ", " +
                            LINE_ITEM_TARGET_PEST + ", " +
                            LINE_ITEM_IS_ADJUSTABLE + ", " +
                            LINE_ITEM_QUANTITY + ", " +
                            LINE_ITEM_QUANTITY + ", " +
                            LINE_ITEM_RATE + ", " +
                            LINE_ITEM_DENSITY + ", " +
                            LINE_ITEM_QUANTITY_UNITS + ", " +
                            LINE_ITEM_RATE_UNITS + ", " +
                            LINE_ITEM_SYNCED + ", " +
                            LINE_ITEM_NEW_ADDED + ", " +
                            LINE_ITEM_DENSITY_UNITS + " FROM " +
                            TABLE_LINE_ITEMS;

            db.execSQL(insertQuery);
        }

        /**
         * Single-row table, read and written at id 1.
         */
        private void createAppVersionInfoTable(SQLiteDatabase db) {
            db.execSQL("create table if not exists " + TABLE_APP_VERSION_INFO + " (" +
                    "id integer primary key autoincrement, " +
                    VERSION_NAME + " text, " +
                    VERSION_CODE + " integer, " +
                    MIN_SDK_VERSION + " integer, " +
                    MAX_SDK_VERSION + " integer, " +
                    ETAG + " text, " +
                    IS_IGNORE + " integer" +
                    " );");
        }

        /**
         * Question ids replace on conflict, option pairs ignore duplicates, and answers replace on
         * conflict per work record.
         */
        private void createFieldAssessmsntDBTables(SQLiteDatabase db) {
            db.execSQL("create table if not exists "
                    + FIELD_ASSESSMENT_QUESTION + " (" +
                    "question_id integer not null unique on conflict replace, " +
                    " question_text text, " +
                    "question_type text, " +
                    "sequence_id integer " +
                    ");");

            db.execSQL("create table if not exists "
                    + FIELD_ASSESSMENT_QUESTION_DETAILS + " (" +
                    "option_id integer not null, " +
                    " question_id text not null, " +
                    "option_text text, " +
                    "is_selected integer DEFAULT 0, " +
                    "question_type text, " +
                    "UNIQUE(option_id,question_id) ON " +
                    "CONFLICT IGNORE);");

            db.execSQL("create table if not exists "
                    + FIELD_ASSESSMENT_ANSWER + " (" +
                    "work_record_id text not null unique on conflict replace, " +
                    " answer text not null, " +
                    "field_assessment_timestamp integer, " +
                    "is_synced integer, " +
                    FIELD_ASSESSMENT_OWNING_ORG_ID + " text, " +
                    FIELD_ASSESSMENT_MACHINE_OWNING_ORG_ID + " text " +
                    ");");

        }

        /**
         * Indices on the line item order reference and the work record sequence number.
         */
        private void createIndices(SQLiteDatabase db) {
            db.execSQL("create index if not exists " + INDEX_LINE_ITEMS
                    + " on " + TABLE_LINE_ITEMS + " (" + LINE_ITEM_WORK_ORDER_REF + ");");

            db.execSQL("create index if not exists " + INDEX_WORK_RECORDS
                    + " on " + TABLE_WORK_RECORDS + " (" + WORK_RECORD_SEQUENCE_NUM + ");");

        }

        /**
         * Creates the work order, work record, observation type and landmark delete triggers.
         */
        private void createTriggers(SQLiteDatabase db) {
            createWorkOrderDeleteTrigger(db);

            createWorkRecordDeleteTrigger(db);

            db.execSQL("create trigger if not exists "
                    + TRIGGER_OBSERVATION_TYPE_DELETE + " after delete on " +
                    TABLE_OBSERVATION_TYPES + " begin delete from " +
                    TABLE_OBSERVATION_TYPES_VALUES + " where " +
                    OBSERVATION_TYPE_VALUES_REF + " = old." + OBSERVATION_TYPE_ID +
                    ";  end;");

            db.execSQL("create trigger if not exists "
                    + TRIGGER_LANDMARKS_DELETE + " after delete on " +
                    TABLE_LANDMARKS + " begin delete from " +
                    TABLE_ADDRESSES + " where " + ADDRESS_ID + " = old."
                    + LANDMARK_ADDRESS_REF +
                    ";  end;");
        }

        /**
         * After a work order row is deleted, removes its line items, work records, attachment
         * metadata, asset links and the selected observations whose reference equals the order id.
         * The nested delete of work records fires the work record trigger in turn.
         */
        private void createWorkOrderDeleteTrigger(SQLiteDatabase db) {
            db.execSQL("create trigger if not exists "
                    + TRIGGER_WORK_ORDERS_DELETE + " after delete on " +
                    TABLE_WORK_ORDERS + " begin delete from " +
                    TABLE_LINE_ITEMS + " where " +
                    LINE_ITEM_WORK_ORDER_REF + " = old." + WORK_ORDER_ID +
                    ";" + " delete from " + TABLE_WORK_RECORDS + " where " +
                    WORK_RECORD_WORK_ORDER_REF + " = old." + WORK_ORDER_ID + ";" +
                    " delete from " + TABLE_ATTACHMENT_METADATA + " where " +
                    ATTACHMENT_METADATA_ATTACHMENT_REF + " = old." +
                    WORK_ORDER_ATTACHMENT_REF +
                    ";" + " delete from " + TABLE_ASSIGNED_ASSETS + " where " +
                    ASSIGNED_ASSET_WORK_ORDER_ID + " = old." + WORK_ORDER_ID + ";" +
                    " delete from " + TABLE_SELECTED_OBSERVATION_VALUES + " where " +
                    SELECTED_OBSERVATION_VALUES_REF + " = old." + WORK_ORDER_ID +
                    ";" +
                    "  end;");
        }

        /**
         * After a work record row is deleted, removes its field assessment answer and its
         * attachment rows.
         */
        private void createWorkRecordDeleteTrigger(SQLiteDatabase db) {
            db.execSQL("create trigger if not exists "
                    + TRIGGER_WORK_RECORD_DELETE + " after delete on " +
                    TABLE_WORK_RECORDS + " begin delete from " +
                    FIELD_ASSESSMENT_ANSWER + " where " +
                    WORK_RECORD_REF + " = old." + WORK_RECORD_ID +
                    ";" + " delete from " + TABLE_WORK_RECORD_ATTACHMENTS + " where " +
                    WORK_RECORD_REF
                    + " = old." + WORK_RECORD_ID + ";" +
                    "  end;");
        }

        /**
         * Work sites get an autoincrement key, so several sites per order are stored as separate
         * rows.
         */
        private void createWorkSiteTable(SQLiteDatabase db) {
            db.execSQL("create table if not exists " +
                    TABLE_WORK_SITES + " (" +
                    WORK_SITE_ID + " text, " +
                    WORKSITE_GUID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +

                    WORK_SITE_CUSTOMER_NAME + " text, " +
                    WORK_ORDER_NUMBER_REF + " text not null, " +

                    WORKSITE_AREA + " text, " +
                    WORKSITE_AREA_UOM + " text, " +
                    FIELD_BOUNDS_COORDINATES + " text, " +
                    WORKSITE_CUSTOMER_ID + " text not null, " +
                    WORKSITE_FARM_ID + " text, " +
                    WORKSITE_FIELD_ID + " text, " +
                    WORK_SITE_CUSTOMER_ADDRESS_REF + " integer, " +
                    WORK_SITE_CUSTOMER_PHONE + " text, " +
                    WORK_SITE_CUSTOMER_EMAIL + " text, " +

                    WORK_SITE_FARM_NAME + " text, " +
                    WORK_SITE_FARM_ADDRESS_REF + " integer, " +
                    WORK_SITE_FARM_PHONE + " text, " +
                    WORK_SITE_FARM_EMAIL + " text, " +

                    WORK_SITE_FIELD_NAME + " text, " +
                    WORK_SITE_FIELD_ADDRESS_REF + " integer, " +
                    WORK_SITE_FIELD_PHONE + " text, " +
                    WORK_SITE_FIELD_EMAIL + " text, " +
                    WORK_SITE_FIELD_ENTRY_LAT + " text, " +
                    WORK_SITE_FIELD_ENTRY_LNG + " text, " +

                    WORK_SITE_BOUNDARY_ID + " text, " +
                    WORK_SITE_BOUNDARY_NAME + " text, " +
                    WORK_SITE_BOUNDARY_SIGNAL_TYPE + " text, " +
                    WORK_SITE_OPS_CENTER_FIELD_ID + " text " +
                    ");");
        }

        /**
         * Blanks wo_etag on every work order.
         */
        private void deleteOrderETAG(SQLiteDatabase db) {
            ContentValues order = new ContentValues();
            order.put(WORK_ORDER_ETAG, "");
            db.update(TABLE_WORK_ORDERS, order, null, null);
        }

        private void dropTrigger(SQLiteDatabase db, String triggerName) {
            db.execSQL("drop trigger if exists " + triggerName + ";");
        }

        /**
         * Upgrade step: adds the display text and work site etag columns when missing, blanks
         * every order etag, drops field_bounds and recreates work_sites empty.
         */
        private void multiCFFDBChanges(SQLiteDatabase db) {
            if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_ORDERS,
                    WORK_ORDER_FARM_FIELD_DISPLAY_TEXT)) {
                String tableAlterQuery = "ALTER TABLE " + TABLE_WORK_ORDERS + " ADD COLUMN " +
                        WORK_ORDER_FARM_FIELD_DISPLAY_TEXT + " text";
                db.execSQL(tableAlterQuery);
            }

            if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_ORDERS, WORK_SITE_ETAG)) {
                String tableAlterQuery =
                        "ALTER TABLE " + TABLE_WORK_ORDERS + " ADD COLUMN " +
                                WORK_SITE_ETAG + " text";
                db.execSQL(tableAlterQuery);
            }

            deleteOrderETAG(db);
            db.execSQL("drop table if exists " + TABLE_WORK_SITES + ";");
            db.execSQL("drop table if exists field_bounds;");

            createWorkSiteTable(db);
        }

        /*All Tables creation comes here*/
        public void createTables(SQLiteDatabase db) {
            // Every table uses create if not exists, so calling this on an existing store adds
            // only missing tables.
            db.execSQL("create table if not exists " + TABLE_WORK_ORDERS + " (" +

                    WORK_ORDER_ID + " text not null unique on conflict replace, " +
                    WORK_ORDER_NUMBER + " text, " +
                    WORK_ORDER_APPLICATION_TYPE + " integer, " +
                    WORK_ORDER_TOTAL_QUANTITY + " float, " +
                    WORK_ORDER_TOTAL_AREA + " float, " +
                    WORK_ORDER_REMAINING_AREA + " float, " +
                    WORK_ORDER_COMPLETED_AREA + " float, " +
                    WORK_ORDER_APPLICATION_DENSITY + " float, " +
                    WORK_ORDER_APPLICATION_RATE + " float, " +

                    WORK_ORDER_ANALYSIS + " text, " +
                    WORK_ORDER_CROP + " text, " +
                    WORK_ORDER_IS_PRIORITY + " integer, " +
                    WORK_ORDER_COMMENTS + " text, " +
                    WORK_ORDER_SITE_REF + " text, " +
                    WORK_ORDER_ATTACHMENT_REF + " text, " +

                    WORK_ORDER_AREA_UNITS + " text, " +
                    WORK_ORDER_QUANTITY_UNITS + " text, " +
                    WORK_ORDER_RATE_UNITS + " text, " +
                    WORK_ORDER_DENSITY_UNITS + " text, " +
                    WORK_ORDER_MOD_DENSITY + " float, " +
                    WORK_ORDER_MOD_RATE + " float, " +
                    WORK_ORDER_MOD_TOTAL_QUANTITY + " float, " +
                    WORK_ORDER_ETAG + " text, " +

                    WORK_SITE_ETAG + " text, " +
                    WORK_ORDER_UOM_SYSTEM + " text, " +
                    WORK_ORDER_FARM_FIELD_DISPLAY_TEXT + " text " +
                    ");");

            AgLogicDatabase.createLineItemTableFor(db, TABLE_LINE_ITEMS);
            AgLogicDatabase.createWorkRecordAttachmentTableFor(db);


            db.execSQL("create table if not exists " + TABLE_ASSETS + " (" +
                    ASSET_ID + " text not null unique on conflict replace, " +
                    ASSET_NAME + " text not null, " +
                    ASSET_TELEMATICS_ENABLED + " integer DEFAULT 0, " +
                    ASSET_OPS_CENTER_MACHINE_VIN + " text, " +
                    ASSET_OPERATOR_NAME + " text, " +

                    ASSET_TYPE + " integer not null, " +
                    ASSET_STATUS + " text, " +
                    ASSET_RECORD_ID + " text, " +
                    ASSET_ICON_NAME + " text, " +
                    ASSET_PRIMARY_COLOR + " text, " +
                    ASSET_SECONDARY_COLOR + " text, " +
                    ASSET_RECORD_STATUS + " integer DEFAULT 0" +
                    ");");

            //Assigned assets table
            db.execSQL("create table if not exists " + TABLE_ASSIGNED_ASSETS + " (" +
                    ASSIGNED_ASSET_WORK_ORDER_ID + " text not null, " +
                    ASSIGNED_ASSET_ASSET_ID + " text not null, " +
                    ASSIGNED_ASSET_WORK_RECORD_ID + " text, " +

                    "unique (" +
                    ASSIGNED_ASSET_WORK_ORDER_ID + ", " +
                    ASSIGNED_ASSET_ASSET_ID +
                    ") " +
                    "on conflict ignore" +
                    ");");

            //Work site table
            createWorkSiteTable(db);

            // street1 and zip are not null with on conflict ignore, so SQLite skips an address
            // insert missing either value.
            db.execSQL("create table if not exists " + TABLE_ADDRESSES + " (" +
                    ADDRESS_ID + " integer primary key, " +

                    ADDRESS_STREET1 + " text not null on conflict ignore, " +
                    ADDRESS_STREET2 + " text, " +

                    ADDRESS_CITY + " text, " +
                    ADDRESS_STATE + " text, " +
                    ADDRESS_ZIP_CODE + " text not null on conflict ignore, " +
                    ADDRESS_COUNTRY + " text" +
                    ");");

            // _id is unique with conflict replace, so storing a record with a known id replaces
            // its row.
            db.execSQL("create table if not exists " + TABLE_WORK_RECORDS + " (" +

                    WORK_RECORD_ID + " text not null unique on conflict replace, " +
                    WORK_RECORD_WORK_ORDER_REF + " text not null, " +
                    WORK_ORDER_OWNING_ORG_ID + " text, " +
                    MACHINE_OWNING_ORG_ID + " text, " +

                    WORK_RECORD_SCHEDULED_AT + " integer, " +
                    WORK_RECORD_SEQUENCE_NUM + " integer, " +
                    WORK_RECORD_STATUS + " integer, " +
                    WORK_RECORD_APPLICATOR_STATUS + " integer, " +
                    WORK_RECORD_UPDATED_AT + " integer" +

                    ");");

            db.execSQL("create table if not exists " + TABLE_ATTACHMENT_METADATA + " (" +
                    ATTACHMENT_METADATA_ATTACHMENT_REF + " text not null unique on conflict replace, " +
                    ATTACHMENT_METADATA_NAME + " text, " +
                    ATTACHMENT_METADATA_SIZE + " integer, " +

                    ATTACHMENT_METADATA_NUM_FRAGMENTS + " integer, " +
                    ATTACHMENT_METADATA_ETAG + " text " +
                    ");");

            db.execSQL("create table if not exists " + TABLE_AS_APPLIED_FILES + " (" +
                    AS_APPLIED_FILE_WORK_RECORD_REF + " text not null, " +
                    AS_APPLIED_FILE_PATH + " text not null, " +
                    AS_APPLIED_FILE_TYPE + " integer not null, " +

                    "unique (" +
                    AS_APPLIED_FILE_WORK_RECORD_REF + ", " +
                    AS_APPLIED_FILE_PATH +
                    ") " +
                    "on conflict replace" +
                    ");");

            db.execSQL("create table if not exists " + TABLE_AS_APPLIED_ZIPS + " (" +
                    AS_APPLIED_ZIP_WORK_RECORD_REF + " text not null unique on conflict replace, " +
                    AS_APPLIED_ZIP_TIMESTAMP + " integer not null, " +
                    AS_APPLIED_ZIP_SYNCED + " integer not null default 0" +
                    ");");

            db.execSQL("create table if not exists " + TABLE_OBSERVATION_TYPES + " (" +
                    OBSERVATION_TYPE_ID + " text not null unique on conflict replace, " +
                    OBSERVATION_TYPE_CATEGORY + " integer, " +
                    OBSERVATION_TYPE_METRIC_UOM + " text, " +
                    OBSERVATION_TYPE_STANDARD_UOM + " text, " +
                    OBSERVATION_TYPE_CACHED_VALUE + " text, " +
                    OBSERVATION_TYPE_CUSTOM_CACHED_VALUE + " integer, " +
                    OBSERVATION_TYPE_IS_REQUIRED + " integer, " +
                    OBSERVATION_TYPE_UPDATED_AT + " integer " +
                    ");");

            db.execSQL("create table if not exists " + TABLE_OBSERVATION_TYPES_VALUES + " (" +
                    OBSERVATION_TYPE_VALUES_ID + " integer not null unique on conflict replace, " +
                    OBSERVATION_TYPE_VALUES_REF + " text, " +
                    OBSERVATION_TYPE_VALUES_DISPLAY + " text, " +
                    OBSERVATION_TYPE_VALUES_VALUE_1 + " text, " +
                    OBSERVATION_TYPE_VALUES_VALUE_2 + " text, " +
                    OBSERVATION_TYPE_MEASUREMENT_SYSTEM + " integer " +
                    ");");

            db.execSQL("create table if not exists " + TABLE_SELECTED_OBSERVATION_VALUES + " (" +
                    SELECTED_OBSERVATION_VALUES_CATEGORY + " integer, " +
                    SELECTED_OBSERVATION_VALUES_VALUE + " text, " +
                    SELECTED_OBSERVATION_VALUES_POSITION + " integer, " +
                    SELECTED_OBSERVATION_VALUES_REF + " text, " +
                    SELECTED_OBSERVATION_VALUES_TYPE + " text, " +
                    SELECTED_OBSERVATION_VALUES_TIME_STAMP + " integer, " +
                    SELECTED_OBSERVATION_VALUES_SYNCED + " integer, " +
                    SELECTED_OBSERVATION_VALUES_OWNING_ORG_ID + " text, " +
                    SELECTED_OBSERVATION_VALUES_MACHINE_OWNING_ORG_ID + " text " +
                    ");");

            // Create table work_record_statistics
            db.execSQL("create table if not exists " + TABLE_WORK_RECORD_STATISTICS + " (" +
                    WORK_RECORD_STATISTICS_REF +
                    "  text not null unique on conflict replace, " +
                    WORK_RECORD_STATISTICS_START_TIME + " text, " +
                    WORK_RECORD_STATISTICS_END_TIME + " text, " +
                    WORK_RECORD_STATISTICS_TOTAL_DURATION + " integer, " +
                    WORK_RECORD_STATISTICS_APPLICATION_DURATION + " integer, " +
                    WORK_RECORD_STATISTICS_WAIT_DURATION + " integer, " +
                    WORK_RECORD_STATISTICS_LOAD_DURATION + " integer, " +
                    WORK_RECORD_STATISTICS_BREAKDOWN_DURATION + " integer, " +
                    WORK_RECORD_STATISTICS_BREAK_DURATION + " integer, " +
                    WORK_RECORD_STATISTICS_TRANSPORT_DURATION + " integer, " +
                    WORK_RECORD_STATISTICS_RESOLUTION + " integer, " +
                    WORK_RECORD_STATISTICS_TIMESTAMP + " integer, " +
                    WORK_RECORD_STATISTICS_SYNCED + " integer, " +
                    " " + WORK_RECORD_STATISTICS_OWNING_ORG_ID + " text, " +
                    WORK_RECORD_STATISTICS_MACHINE_OWNING_ORG_ID + " text " +
                    ");");

            // Create table work_record_adjustments
            db.execSQL("create table if not exists " + TABLE_WORK_RECORD_ADJUSTMENTS + " (" +
                    WORK_RECORD_ADJUSTMENTS_REF +
                    "  text not null unique on conflict replace, " +
                    WORK_RECORD_ADJUSTMENTS_RATE + " float, " +
                    WORK_RECORD_ADJUSTMENTS_QUANTITY + " float, " +
                    WORK_RECORD_ADJUSTMENTS_DENSITY + " float, " +
                    WORK_RECORD_ADJUSTMENTS_SYNCED + " integer " +
                    ");");

            db.execSQL("create table if not exists " + TABLE_LANDMARKS + " (" +
                    LANDMARK_ID + " text not null unique on conflict replace, " +
                    " " + LANDMARK_NAME + " text, " +

                    LANDMARK_LOCATION_LAT + " text, " +
                    LANDMARK_LOCATION_LNG + " text, " +
                    LANDMARK_ADDRESS_REF + " integer " +
                    ");");

            createFieldAssessmsntDBTables(db);

            createAppVersionInfoTable(db);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Tables first, because indices and triggers refer to them.
            createTables(db);
            createIndices(db);
            createTriggers(db);
        }

        /**
         * Drops the listed tables only; assets, assigned_assets, as_applied_files, statistics,
         * adjustments, work record attachments and app_version_info are not in the list and
         * survive, and onCreate then leaves them as they are.
         */
        public void onDestroy(SQLiteDatabase db) {
            db.execSQL("drop table if exists " + TABLE_WORK_RECORDS + ";");
            db.execSQL("drop table if exists " + TABLE_ADDRESSES + ";");
            db.execSQL("drop table if exists " + TABLE_WORK_SITES + ";");
            db.execSQL("drop table if exists " + TABLE_LINE_ITEMS + ";");
            db.execSQL("drop table if exists " + TABLE_WORK_ORDERS + ";");
            db.execSQL("drop table if exists " + TABLE_ATTACHMENT_METADATA + ";");
            db.execSQL("drop table if exists " + DELETED_TABLE_ATTACHMENT_FILES + ";");
            db.execSQL("drop table if exists " + TABLE_AS_APPLIED_ZIPS + ";");
            db.execSQL("drop table if exists " + TABLE_OBSERVATION_TYPES + ";");
            db.execSQL("drop table if exists " + TABLE_OBSERVATION_TYPES_VALUES + ";");
            db.execSQL("drop table if exists " + TABLE_SELECTED_OBSERVATION_VALUES + ";");
            db.execSQL("drop table if exists " + TABLE_LANDMARKS + ";");

            db.execSQL("drop table if exists " + FIELD_ASSESSMENT_QUESTION + ";");

            db.execSQL("drop table if exists " + FIELD_ASSESSMENT_QUESTION_DETAILS + ";");
            db.execSQL("drop table if exists " + FIELD_ASSESSMENT_ANSWER + ";");
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Opening with an older version drops and rebuilds the listed tables and clears the
            // stored last request timestamp.
            onDestroy(db);
            onCreate(db);
            PreferencesUtils.removeLastRequestTimeStamp();
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Cases fall through: the step for the stored version runs, then every later step,
            // until the break after case 43. Example: from 41 the 41, 42 and 43 steps run. A
            // version without a case, such as one below 24, goes to default and rebuilds the
            // schema. Many steps check isColumnExist first, so they are safe when the column
            // already exists.
            switch (oldVersion) {
                case 24:
                    // Version 24 step: transport duration column with default 0.
                    db.execSQL("ALTER TABLE " + TABLE_WORK_RECORD_STATISTICS + " ADD COLUMN " +
                            WORK_RECORD_STATISTICS_TRANSPORT_DURATION + " integer DEFAULT 0");

                case 25:
                    // Version 25 step: work record reference column on line items, default 0.
                    db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                            LINE_ITEM_WORK_RECORD_REF + " text DEFAULT 0");
                case 26:
                case 27:
                    // Versions 26 and 27 share this step.
                    db.execSQL("ALTER TABLE " + TABLE_WORK_ORDERS + " ADD COLUMN " +
                            WORK_ORDER_COMPLETED_AREA + " float DEFAULT 0");
                    db.execSQL("ALTER TABLE " + TABLE_WORK_RECORD_STATISTICS + " ADD COLUMN " +
                            WORK_RECORD_STATISTICS_TIMESTAMP + " integer");
                    // The default is the current time at the moment the upgrade runs, fixed into
                    // the column definition.
                    db.execSQL("ALTER TABLE " + TABLE_SELECTED_OBSERVATION_VALUES + " ADD COLUMN " +
                            SELECTED_OBSERVATION_VALUES_TIME_STAMP + " integer DEFAULT " +
                            System.currentTimeMillis());
                case 28:
                    // Repeats the previous step's columns, guarded by isColumnExist so stores that
                    // already have them are not altered twice.
                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_ORDERS,
                            WORK_ORDER_COMPLETED_AREA)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_ORDERS + " ADD COLUMN " +
                                WORK_ORDER_COMPLETED_AREA + " float DEFAULT 0");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_RECORD_STATISTICS,
                            WORK_RECORD_STATISTICS_TIMESTAMP)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_RECORD_STATISTICS + " ADD COLUMN " +
                                WORK_RECORD_STATISTICS_TIMESTAMP + " integer");
                    }
                    if (!DatabaseUtils.isColumnExist(db, TABLE_SELECTED_OBSERVATION_VALUES,
                            SELECTED_OBSERVATION_VALUES_TIME_STAMP)) {
                        db.execSQL("ALTER TABLE " + TABLE_SELECTED_OBSERVATION_VALUES + " ADD " +
                                "COLUMN " +
                                SELECTED_OBSERVATION_VALUES_TIME_STAMP + " integer DEFAULT " +
                                System.currentTimeMillis());
                    }
                case 29:
                    // Version 29 step: creates the field assessment tables.
                    createFieldAssessmsntDBTables(db);
                case 30:
                    if (!DatabaseUtils.isColumnExist(db, TABLE_OBSERVATION_TYPES,
                            OBSERVATION_TYPE_IS_REQUIRED)) {
                        db.execSQL("ALTER TABLE " + TABLE_OBSERVATION_TYPES + " ADD COLUMN " +
                                OBSERVATION_TYPE_IS_REQUIRED + " integer DEFAULT 0");
                    }

                    // Replaces the work order delete trigger and drops the work site trigger.
                    dropTrigger(db, TRIGGER_WORK_ORDERS_DELETE);
                    dropTrigger(db, TRIGGER_WORK_SITE_DELETE);
                    createWorkOrderDeleteTrigger(db);
                    createWorkRecordDeleteTrigger(db);
                case 31:
                    // Sync flag for line items, default 1, so existing items count as synced.
                    db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                            LINE_ITEM_SYNCED + " integer DEFAULT 1");
                case 32:
                    // Version 32 step: creates the app version info table.
                    createAppVersionInfoTable(db);
                case 33:
                    // Version 33 step: see multiCFFDBChanges.
                    multiCFFDBChanges(db);
                case 34:
                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_ACTUAL_QUANTITY)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_ACTUAL_QUANTITY + " double DEFAULT 0");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_ACTUAL_UOM)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_ACTUAL_UOM + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_ACTUAL_RATE)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_ACTUAL_RATE + " double DEFAULT 0");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_NEW_ADDED)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_NEW_ADDED + " integer DEFAULT 0");
                    }

                    // Rebuilds line_items through a temp table with the current layout, composite
                    // primary key included: copy the rows, drop the old table, rename the new one.
                    // The triggers are recreated afterwards.
                    createLineItemTableFor(db, TABLE_LINE_ITEMS_TEMP);
                    copyLineItemsDataToLineItemsTempTable(db);
                    db.execSQL("DROP TABLE " + TABLE_LINE_ITEMS);
                    db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS_TEMP + " RENAME TO " +
                            TABLE_LINE_ITEMS);
                    createWorkRecordAttachmentTableFor(db);
                    dropTrigger(db, TRIGGER_WORK_RECORD_DELETE);
                    dropTrigger(db, TRIGGER_WORK_ORDERS_DELETE);
                    createWorkRecordDeleteTrigger(db);
                    createWorkOrderDeleteTrigger(db);

                    // Drops attachment_files; retrieveAttachmentOnAppUpdate then fills
                    // work_record_attachments from the stored metadata.
                    db.execSQL("drop table if exists " + DELETED_TABLE_ATTACHMENT_FILES + ";");

                    retrieveAttachmentOnAppUpdate(db);

                case 35:

                    // Version 35 step: soft-delete flag for line items.
                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_DELETED)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_DELETED + " integer DEFAULT 0");
                    }
                case 36:
                    // Version 36 step: field id column on work sites.
                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_SITES,
                            WORK_SITE_OPS_CENTER_FIELD_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_SITES + " ADD COLUMN " +
                                WORK_SITE_OPS_CENTER_FIELD_ID + " text ");
                    }
                case 37:

                    // Version 37 step: telematics and machine VIN columns on assets.
                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_TELEMATICS_ENABLED)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_TELEMATICS_ENABLED + " integer DEFAULT 0");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_OPS_CENTER_MACHINE_VIN)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_OPS_CENTER_MACHINE_VIN + " text ");
                    }
                case 38:

                    // Version 38 step: tank mix id and carrier flag on line items.
                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_TANK_MIX_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_TANK_MIX_ID + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_IS_CARRIER)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_IS_CARRIER + " integer DEFAULT 0 ");
                    }

                case 39:
                // Versions 39 and 40 share the boundary column step.
                case 40:
                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_SITES,
                            WORK_SITE_BOUNDARY_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_SITES + " ADD COLUMN " +
                                WORK_SITE_BOUNDARY_ID + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_SITES,
                            WORK_SITE_BOUNDARY_NAME)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_SITES + " ADD COLUMN " +
                                WORK_SITE_BOUNDARY_NAME + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_SITES,
                            WORK_SITE_BOUNDARY_SIGNAL_TYPE)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_SITES + " ADD COLUMN " +
                                WORK_SITE_BOUNDARY_SIGNAL_TYPE + " text ");
                    }
                case 41:
                    // Version 41 step: the two VR domain id columns on line items.
                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_QTY_VR_DOMAIN_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_QTY_VR_DOMAIN_ID + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEM_RATE_VR_DOMAIN_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEM_RATE_VR_DOMAIN_ID + " text ");
                    }
                case 42:
                    // Version 42 step; existing records get 1 as their applicator status ordinal,
                    // and assets get status, record, icon, color and operator columns.
                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_RECORDS,
                            WORK_RECORD_APPLICATOR_STATUS)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_RECORDS + " ADD COLUMN " +
                                WORK_RECORD_APPLICATOR_STATUS + " integer DEFAULT 1 ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_STATUS)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_STATUS + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_RECORD_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_RECORD_ID + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_RECORD_STATUS)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_RECORD_STATUS + " integer DEFAULT 0 ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_ICON_NAME)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_ICON_NAME + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_PRIMARY_COLOR)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_PRIMARY_COLOR + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_SECONDARY_COLOR)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_SECONDARY_COLOR + " text ");
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_ASSETS,
                            ASSET_OPERATOR_NAME)) {
                        db.execSQL("ALTER TABLE " + TABLE_ASSETS + " ADD COLUMN " +
                                ASSET_OPERATOR_NAME + " text ");
                    }

                case 43:
                    // Version 43 step: adds owning organization columns to several tables with the
                    // current org id as their default, and the unit system column to work orders
                    // with the current measurement system ordinal as its default.
                    OrganizationPreferences.MeasurementSystem measurementSystem =
                            AppUtils.getMeasurementSystem(AgLogicApplication.context);
                    String orgId = PreferencesUtils.getOpCenterOrgId();
                    if (orgId == null) {
                        orgId = String.valueOf(PreferencesUtils.getOrgId());
                    }

                    String commonAlterQuery = null;
                    // Without an org id the columns are added with no default.
                    if (TextUtils.isEmpty(orgId)) {
                        commonAlterQuery = " text ";
                    } else {
                        commonAlterQuery = " text DEFAULT " + orgId + " ";
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_RECORDS,
                            WORK_ORDER_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_RECORDS + " ADD COLUMN " +
                                WORK_ORDER_OWNING_ORG_ID + commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_RECORDS,
                            MACHINE_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_RECORDS + " ADD COLUMN " +
                                MACHINE_OWNING_ORG_ID + commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_ORDERS,
                            WORK_ORDER_UOM_SYSTEM)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_ORDERS + " ADD COLUMN " +
                                WORK_ORDER_UOM_SYSTEM + " text " + "DEFAULT " +
                                measurementSystem.ordinal() + " ");
                    }

                    // Removes a stored preference object under this key.
                    PreferencesUtils.deleteObject("LineOfItemObjOpCenter");

                    if (!DatabaseUtils.isColumnExist(db, FIELD_ASSESSMENT_ANSWER,
                            FIELD_ASSESSMENT_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + FIELD_ASSESSMENT_ANSWER +
                                " ADD COLUMN " +
                                FIELD_ASSESSMENT_OWNING_ORG_ID + commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, FIELD_ASSESSMENT_ANSWER,
                            FIELD_ASSESSMENT_MACHINE_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + FIELD_ASSESSMENT_ANSWER +
                                " ADD COLUMN " +
                                FIELD_ASSESSMENT_MACHINE_OWNING_ORG_ID + commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_RECORD_STATISTICS,
                            WORK_RECORD_STATISTICS_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_RECORD_STATISTICS + " ADD COLUMN " +
                                WORK_RECORD_STATISTICS_OWNING_ORG_ID + commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_WORK_RECORD_STATISTICS,
                            WORK_RECORD_STATISTICS_MACHINE_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_WORK_RECORD_STATISTICS + " ADD COLUMN " +
                                WORK_RECORD_STATISTICS_MACHINE_OWNING_ORG_ID + commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEMS_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEMS_OWNING_ORG_ID + commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_LINE_ITEMS,
                            LINE_ITEMS_MACHINE_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_LINE_ITEMS + " ADD COLUMN " +
                                LINE_ITEMS_MACHINE_OWNING_ORG_ID + commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_SELECTED_OBSERVATION_VALUES,
                            SELECTED_OBSERVATION_VALUES_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_SELECTED_OBSERVATION_VALUES +
                                " ADD COLUMN " + SELECTED_OBSERVATION_VALUES_OWNING_ORG_ID +
                                commonAlterQuery);
                    }

                    if (!DatabaseUtils.isColumnExist(db, TABLE_SELECTED_OBSERVATION_VALUES,
                            SELECTED_OBSERVATION_VALUES_MACHINE_OWNING_ORG_ID)) {
                        db.execSQL("ALTER TABLE " + TABLE_SELECTED_OBSERVATION_VALUES +
                                " ADD COLUMN " +
                                SELECTED_OBSERVATION_VALUES_MACHINE_OWNING_ORG_ID +
                                commonAlterQuery);
                    }
                    // Ends the fall-through after the newest step; a step for a new version has to
                    // sit before this break to be reached from older versions.
                    break;

                default:
                    // Starting versions without a case rebuild the listed tables from scratch.
                    onDestroy(db);
                    onCreate(db);
                    break;
            }

            // Runs after every upgrade path, including the default rebuild.
            PreferencesUtils.removeLastRequestTimeStamp();
        }
    }

    /**
     * addOrReplaceWorkRecord calls onWorkRecordChanged on each registered listener.
     */
    public interface WorkRecordChangeListener {
        /**
         * Called when a work record is changed in the database.
         */
        void onWorkRecordChanged(WorkRecord record);

        /**
         * Called when work records are changed in the database.
         */
        void onWorkRecordsChanged(List<WorkRecord> record);
    }

    /**
     * Listeners are kept through registerFieldBoundaryChangeListener and
     * unregisterFieldBoundaryChangeListener.
     */
    public interface FieldBoundaryChangeListener {
        /**
         * Called when a boundary for field is changed in data base
         */
        void onFieldBoundaryChange(String eventName, WorkSite workSite);
    }

    /**
     * Helper class for performing common sql table queries
     */
    public class SqliteBuilder {

        /**
         * Query parts; columns, grouping, ordering and limit are always null in execute.
         */
        String tableName;
        String selection;
        String[] selectionArgs;

        public SqliteBuilder(String tableName) {
            this.tableName = tableName;
        }

        /**
         * Runs the query over all columns with the stored selection and arguments, with no
         * ordering.
         */
        public Cursor execute(SQLiteDatabase db) {
            return db.query(tableName, null, selection, selectionArgs, null, null, null, null);
        }

        /**
         * Puts recordId first and the types after it, matching a selection whose record
         * placeholder comes before the type list. Example: R1 with [A, B] gives [R1, A, B]. types
         * must not be null.
         */
        public SqliteBuilder prepareSelectionArgsFrom(String recordId, String[] types) {
            String[] allArgs = new String[types.length + 1];
            allArgs[0] = recordId;

            for (int i = 0; i < types.length; i++) {
                allArgs[i + 1] = types[i];
            }

            selectionArgs = allArgs;

            return this;
        }

        /**
         * Returns this, so calls can be chained.
         */
        public SqliteBuilder setSelection(String selection) {
            this.selection = selection;

            return this;
        }

        /**
         * Replaces the arguments wholesale; returns this for chaining.
         */
        public SqliteBuilder setSelectionArgs(String[] arg) {
            selectionArgs = arg;

            return this;
        }
    }
}
