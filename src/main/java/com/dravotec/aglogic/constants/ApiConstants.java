/*
 * Gathers the fixed values the app uses to reach its back-end services: endpoint URLs (some with
 * %s slots for String.format), query and header names, JSON and storage keys, media types and
 * status codes. Each value is a constant in a nested Companion class and is mirrored by an
 * interface field of the same name, so callers can write ApiConstants.X, or implement the
 * interface and use the bare name. Four nested interfaces repeat that pattern for their own
 * groups. Every string and number here is a constant expression, so the compiler inlines it into
 * each caller, and callers must be recompiled when a value changes.
 */
package com.dravotec.aglogic.constants;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Fields declared in an interface are implicitly public, static and final, so each line below is a
 * constant that can be read as ApiConstants.NAME, and a class that implements the interface can
 * use NAME alone. To expose a new value this way it must be added both to Companion and as a
 * mirroring field here. A Companion field with no mirror is reached only through the Companion
 * class.
 */
public interface ApiConstants {

    /**
     * Public handle to the single Companion object. Companion.INSTANCE itself has package access,
     * so code in other packages reaches that object through this field. Unlike the constants
     * around it, this is not a constant expression: reading it initializes the interface instead
     * of being inlined.
     */
    Companion INSTANCE = Companion.INSTANCE;

    /**
     * Sits apart from the params region but is built the same way. Its text is "locationId", which
     * differs from KEY_LOCATION_ID, whose text is only "id".
     */
    String PARAM_LOCATION_ID = Companion.PARAM_LOCATION_ID;

    //region constants
    String DEVICE_TYPE_ANDROID = Companion.DEVICE_TYPE_ANDROID;

    /**
     * A versioned vendor media type with a +json suffix, for an Accept header.
     * APPLICATION_JSON_ACCEPT below is the plain JSON alternative. The two texts differ, so a
     * server matching Accept by text treats them as different types.
     */
    String APPLICATION_AG_LOGIC_V1_JSON_ACCEPT = Companion.APPLICATION_AG_LOGIC_V1_JSON_ACCEPT;

    String APPLICATION_JSON_ACCEPT = Companion.APPLICATION_JSON_ACCEPT;

    /**
     * Holds the extension without a leading dot, so code that builds a file name must add the dot
     * itself: for a base name "sig", it is "sig" + "." + IMAGE_TYPE_JPG that gives sig.jpg.
     */
    String IMAGE_TYPE_JPG = Companion.IMAGE_TYPE_JPG;

    /**
     * Same value, 400, as ERROR_CODE_400. A response status of 400 therefore matches both, so a
     * revoked license cannot be told apart from any other 400 by code alone. The two also cannot
     * appear as separate case labels in one switch, because the compiler rejects duplicate labels.
     */
    int ERROR_CODE_LICENSE_REVOKED = Companion.ERROR_CODE_LICENSE_REVOKED;

    int ERROR_CODE_400 = Companion.ERROR_CODE_400;

    /**
     * DEFAULTDRIFTURL and DRIFT_API_BASE_URL address the same specialty_sites resource on two
     * different hosts. The KEY_DRIFT_WATCH_*_PARAM names and KEY_DRIFT_WATCH_ALLOW_LAT_LONG are
     * the query names grouped with these endpoints.
     */
    String DEFAULTDRIFTURL = Companion.DEFAULTDRIFTURL;

    String DRIFT_API_BASE_URL = Companion.DRIFT_API_BASE_URL;

    String KEY_DRIFT_WATCH_OP_FORMAT_PARAM = Companion.KEY_DRIFT_WATCH_OP_FORMAT_PARAM;

    /**
     * A boolean, not a string. Joining it into text gives "true", and because it is a constant the
     * compiler folds that text in at compile time. For example, KEY_DRIFT_WATCH_ALLOW_LAT_LONG +
     * "=" + this value yields include_coordinates=true.
     */
    boolean KEY_DRIFT_WATCH_ALLOW_LAT_LONG_VALUE = Companion.KEY_DRIFT_WATCH_ALLOW_LAT_LONG_VALUE;

    String KEY_DRIFT_WATCH_REGION_BOUNDS_PARAM = Companion.KEY_DRIFT_WATCH_REGION_BOUNDS_PARAM;

    String KEY_DRIFT_WATCH_ALLOW_LAT_LONG = Companion.KEY_DRIFT_WATCH_ALLOW_LAT_LONG;

    /**
     * A plain double, 5.0, with no unit recorded here. Whatever distance a caller compares against
     * it sets the unit, so a change of unit on either side needs this value changed too. Being a
     * constant, 5.0 is copied into each caller at compile time.
     */
    double MIN_THRASH_HOLD_DISTANCE =Companion.MIN_THRASH_HOLD_DISTANCE;


    //endregion constants

    //region params
    String PARAM_MOBILE_DEVICE_ID = Companion.PARAM_MOBILE_DEVICE_ID;
    /**
     * Names sent with requests as query, form or header names. Several share one text:
     * PARAM_MOBILE_DEVICE_ID and PARAM_WI_MOBILE_DEVICE_ID are both "mobileDeviceId", and
     * PARAM_WORK_ORDER_ID equals KEY_WORK_ORDER_ID. A rename on the wire therefore means changing
     * every field that carries the same text.
     */
    String PARAM_WORKER_ID = Companion.PARAM_WORKER_ID;
    String PARAM_ASSET_TYPE = Companion.PARAM_ASSET_TYPE;
    String PARAM_ASSET_ID = Companion.PARAM_ASSET_ID;
    /**
     * The text is "updatesSince", one letter away from PARAM_UPDATES_SINCE_OPC ("updateSince").
     * The strings differ, so using one in place of the other changes the parameter name that is
     * actually sent.
     */
    String PARAM_UPDATES_SINCE = Companion.PARAM_UPDATES_SINCE;
    String PARAM_WORK_ORDER_ID = Companion.PARAM_WORK_ORDER_ID;
    String PARAM_FORCE_LOGOUT = Companion.PARAM_FORCE_LOGOUT;
    String PARAM_PENDING_ONLY = Companion.PARAM_PENDING_ONLY;
    /**
     * The text is "deviceId", the same as SNS_TOPIC.DEVICE_ID, while PARAM_MOBILE_DEVICE_ID is
     * "mobileDeviceId". The two device names are not interchangeable.
     */
    String PARAM_DEVICE_ID = Companion.PARAM_DEVICE_ID;
    String PARAM_WORK_RECORD_ID = Companion.PARAM_WORK_RECORD_ID;
    String PARAM_ATTACHMENT = Companion.PARAM_ATTACHMENT;
    String PARAM_ATTACHMENT_PART = Companion.PARAM_ATTACHMENT_PART;
    String PARAM_ATTACHMENT_ID = Companion.PARAM_ATTACHMENT_ID;
    String PARAM_ATTACHMENT_TOTAL_PARTS = Companion.PARAM_ATTACHMENT_TOTAL_PARTS;
    /**
     * The text is "timestamp" in lower case, unlike SNS_TOPIC.TIMESTAMP, which is "timeStamp".
     * Lookups are case-sensitive, so these are different names.
     */
    String PARAM_TIMESTAMP = Companion.PARAM_TIMESTAMP;
    String PARAM_INCLUDE_OPERATOR = Companion.PARAM_INCLUDE_OPERATOR;
    String PARAM_LAST_KNOWN = Companion.PARAM_LAST_KNOWN;
    String PARAM_WI_MOBILE_DEVICE_ID = Companion.PARAM_WI_MOBILE_DEVICE_ID;
    String PARAM_WI_LAT = Companion.PARAM_WI_LAT;
    String PARAM_WI_LON = Companion.PARAM_WI_LON;
    /**
     * "origins" and "destinations", together with PARAM_GOOGLE_MAP_KEY ("key"), are the plural
     * query names of the Google Distance Matrix service. They pair with
     * OPS_CENTER_API.URL_GOOGLE_DISTANCE_API rather than with the dispatcher paths.
     */
    String PARAM_ORIGIN = Companion.PARAM_ORIGIN;
    String PARAM_DESTINATION = Companion.PARAM_DESTINATION;
    String PARAM_IS_SYNCED = Companion.PARAM_IS_SYNCED;
    String PARAM_IS_UPDATED = Companion.PARAM_IS_UPDATED;
    String PARAM_WORKER_NAME = Companion.PARAM_WORKER_NAME;
    String PARAM_UPDATES_SINCE_OPC = Companion.PARAM_UPDATES_SINCE_OPC;
    String PARAM_GOOGLE_MAP_KEY = Companion.PARAM_GOOGLE_MAP_KEY;
    /**
     * Header names that Google web services read to check an API key restricted to an Android app.
     * The app package name goes in X-Android-Package and the signing certificate fingerprint in
     * X-Android-Cert. A REST call made without the Google SDKs has to set both itself.
     */
    String PARAM_GOOGLE_MAP_REST_API_PACKAGE_HEADER = Companion.PARAM_GOOGLE_MAP_REST_API_PACKAGE_HEADER;
    String PARAM_GOOGLE_MAP_REST_API_CERT_HEADER = Companion.PARAM_GOOGLE_MAP_REST_API_CERT_HEADER;
    String PARAM_OPERATOR_ID = Companion.PARAM_OPERATOR_ID;
    String PARAM_ORDER_ID = Companion.PARAM_ORDER_ID;
    /**
     * The text is "machineId", the same as KEY_PARAM_OP_CENTER_MACHINE_ID and SNS_TOPIC.ASSET_ID,
     * so all three name one field on the wire.
     */
    String PARAM_MACHINE_ID = Companion.PARAM_MACHINE_ID;
    //endregion params


    //region urls
    String URL_LICENSE = Companion.URL_LICENSE;
    /**
     * These endpoints belong to the main service. Each is the private Companion.BASE_URL followed
     * by a path. Only URL_LICENSE, URL_WORK_SITE and URL_OPC_MACHINE_DETAILS carry a %s and need
     * String.format with one argument; the rest are complete as they stand. Several share their
     * names with fields in OPS_CENTER_API that hold other values.
     */
    String URL_PRODUCT_LINE_ADD_N_UPDATE = Companion.URL_PRODUCT_LINE_ADD_N_UPDATE;
    String URL_STANDARD_UOM = Companion.URL_STANDARD_UOM;
    String URL_LINEITEM_UOM = Companion.URL_LINEITEM_UOM;
    String URL_WORK_RECORD = Companion.URL_WORK_RECORD;
    String URL_WORK_RECORD_COMMENTS = Companion.URL_WORK_RECORD_COMMENTS;
    String URL_WORK_RECORD_ADJUSTMENTS = Companion.URL_WORK_RECORD_ADJUSTMENTS;
    String URL_WORK_RECORD_OBSERVATIONS = Companion.URL_WORK_RECORD_OBSERVATIONS;
    String URL_WORK_RECORD_ATTACHMENT = Companion.URL_WORK_RECORD_ATTACHMENT;
    String URL_WORK_RECORD_SIGNATURE = Companion.URL_WORK_RECORD_SIGNATURE;
    /**
     * Resolves to the same string as URL_FIELD_ASSESSMENT_QUESTION: both are the base path plus
     * fieldAssessment. Anything that separates answer traffic from question traffic must do so by
     * something other than the URL.
     */
    String URL_WORK_RECORD_FIELD_ASSESSMENT_ANSWER = Companion.URL_WORK_RECORD_FIELD_ASSESSMENT_ANSWER;
    String URL_WORK_RECORD_STATISTICS = Companion.URL_WORK_RECORD_STATISTICS;
    String URL_ASSET_STATUS = Companion.URL_ASSET_STATUS;
    String URL_WORKER = Companion.URL_WORKER;
    String URL_ASSET = Companion.URL_ASSET;
    String URL_WORKER_ASSET_ASSOCIATION = Companion.URL_WORKER_ASSET_ASSOCIATION;
    String URL_WORK_ORDER = Companion.URL_WORK_ORDER;
    /**
     * One %s, for the order segment. String.format(URL_WORK_SITE, "17") gives the base path
     * followed by orders/17/workSite. Formatting with no argument throws
     * MissingFormatArgumentException, while an extra argument is silently ignored.
     */
    String URL_WORK_SITE = Companion.URL_WORK_SITE;
    String URL_WORK_SITE_LOCATION = Companion.URL_WORK_SITE_LOCATION;
    String URL_MESSAGES = Companion.URL_MESSAGES;
    String URL_MOBILE_DEVICE = Companion.URL_MOBILE_DEVICE;
    String URL_ASSET_LOCATION = Companion.URL_ASSET_LOCATION;
    String URL_PING = Companion.URL_PING;
    /**
     * Holds an already percent-encoded space (%20), not a %s slot. It must not go through
     * String.format, which would read %20H as a format specifier (width 20, conversion H). That
     * would either throw for the missing argument or splice a hash-code text into the path.
     */
    String URL_HELP = Companion.URL_HELP;
    String URL_LANDMARKS = Companion.URL_LANDMARKS;
    /**
     * Already carries a query string with platform=ANDROID and appType=MOBILE, so any further
     * parameter must be joined with '&', not '?'. The OPS_CENTER_API field of the same name has
     * the same query but no .json suffix on its path.
     */
    String URL_GET_APP_VERSION = Companion.URL_GET_APP_VERSION;
    String URL_AGLOGIC_APP_VERSION = Companion.URL_AGLOGIC_APP_VERSION;
    /**
     * Built from METHOD_RADAR, so renaming that method changes this path too. In a class that
     * implements ApiConstants, the bare name URL_RADAR_INFO means this value; the nested
     * OPS_CENTER_API.URL_RADAR_INFO has to be written out in full.
     */
    String URL_RADAR_INFO = Companion.URL_RADAR_INFO;
    String URL_WEATHER_INFORMATION = Companion.URL_WEATHER_INFORMATION;
    String URL_FIELD_ASSESSMENT_QUESTION = Companion.URL_FIELD_ASSESSMENT_QUESTION;
    String URL_TENDERS_LOCATION = Companion.URL_TENDERS_LOCATION;
    /**
     * Equal to URL_ASSET plus "/%s". Formatting it with an asset id such as "A7" gives the base
     * path followed by asset/A7.
     */
    String URL_OPC_MACHINE_DETAILS = Companion.URL_OPC_MACHINE_DETAILS;
    String URL_ORGANIZATION_PREFERENCES = Companion.URL_ORGANIZATION_PREFERENCES;
    String URL_NEXT_24_HOURS_FORECAST = Companion.URL_NEXT_24_HOURS_FORECAST;
    /**
     * Shares its name with OPS_CENTER_API.URL_MULTIPLE_WORK_SITE_LOCATION, but this one has no %s,
     * while the nested one needs two arguments. Passing two arguments to this one raises no error,
     * because String.format ignores extras, so mixing the two up fails silently.
     */
    String URL_MULTIPLE_WORK_SITE_LOCATION = Companion.URL_MULTIPLE_WORK_SITE_LOCATION;
    /**
     * A fixed path with no slots, whereas OPS_CENTER_API.URL_LOGOUT needs an organization id. The
     * qualified name decides which one a caller gets.
     */
    String URL_LOGOUT = Companion.URL_LOGOUT;
    String URL_ATTACHMENT_METADATA = Companion.URL_ATTACHMENT_METADATA;
    /**
     * URL_ATTACHMENT_METADATA, URL_ATTACHMENT_PART and URL_WORK_RECORD_ATTACHMENT are three
     * separate paths under the same base; none of them takes a slot.
     */
    String URL_ATTACHMENT_PART = Companion.URL_ATTACHMENT_PART;

    //endregion urls

    //region keys
    String KEY_CONTENT = Companion.KEY_CONTENT;
    /**
     * Field names for JSON bodies and stored entries. The texts are case-sensitive and often
     * repeat: KEY_LOCATION_ID, KEY_OBSERVATION_TYPE_ID, KEY_OBSERVATION_TYPE_VALUE_ID,
     * KEY_ASSET_ID, KEY_DEVICE_ID, KEY_WORKER_ID and KEY_WORK_SITE_ID are all "id". Within one
     * JSON object they all address the same field.
     */
    String KEY_ETAG = Companion.KEY_ETAG;
    /**
     * "etag" and "mEtag" differ both in text and in case, so they name two separate entries.
     */
    String KEY_METAG = Companion.KEY_METAG;
    String KEY_COMMENTS = Companion.KEY_COMMENTS;
    String KEY_ENCODED_SIGNATURE = Companion.KEY_ENCODED_SIGNATURE;
    String KEY_NUM_FRAGMENTS = Companion.KEY_NUM_FRAGMENTS;
    String KEY_ATTACHMENT_NAME = Companion.KEY_ATTACHMENT_NAME;
    String KEY_ATTACHMENT_ID = Companion.KEY_ATTACHMENT_ID;
    String KEY_ATTACHMENT_SIZE = Companion.KEY_ATTACHMENT_SIZE;
    String KEY_IMAGE_TYPE = Companion.KEY_IMAGE_TYPE;
    String KEY_TITLE = Companion.KEY_TITLE;
    String KEY_MODIFIED_ENTITIES = Companion.KEY_MODIFIED_ENTITIES;
    String KEY_LAST_UPDATED_TIMESTAMP = Companion.KEY_LAST_UPDATED_TIMESTAMP;
    /**
     * "name" here is shared by KEY_ASSET_NAME, KEY_DEVICE_NAME, ORGANIZATION_NAME, LANDMARK_NAME
     * and LINEITEMUOM_NAME. Each one only has meaning inside the object it is read from.
     */
    String KEY_LOCATION_NAME = Companion.KEY_LOCATION_NAME;
    String KEY_LOCATION_ID = Companion.KEY_LOCATION_ID;
    String KEY_ADDRESS_STREET1 = Companion.KEY_ADDRESS_STREET1;
    String KEY_ADDRESS_STREET2 = Companion.KEY_ADDRESS_STREET2;
    String KEY_ADDRESS_CITY = Companion.KEY_ADDRESS_CITY;
    String KEY_ADDRESS_STATE = Companion.KEY_ADDRESS_STATE;
    String KEY_ADDRESS_COUNTRY = Companion.KEY_ADDRESS_COUNTRY;
    String KEY_ADDRESS_ZIP_CODE = Companion.KEY_ADDRESS_ZIP_CODE;
    /**
     * The text is "mobileUUID", so a payload field is read and written under that exact spelling,
     * whatever the constant's name says.
     */
    String KEY_LINE_ITEM_GUID = Companion.KEY_LINE_ITEM_GUID;
    String KEY_WORK_ORDER_OVERALL_RATE = Companion.KEY_WORK_ORDER_OVERALL_RATE;
    String KEY_WORK_ORDER_RATE_UNITS = Companion.KEY_WORK_ORDER_RATE_UNITS;
    String KEY_WORK_ORDER_TOTAL_DENSITY = Companion.KEY_WORK_ORDER_TOTAL_DENSITY;
    String KEY_WORK_ORDER_DENSITY_UNITS = Companion.KEY_WORK_ORDER_DENSITY_UNITS;
    String KEY_AGLOGIC_APP_VERSION = Companion.KEY_AGLOGIC_APP_VERSION;
    String KEY_APPS = Companion.KEY_APPS;
    String KEY_APP_MIN_SDK_VERSION = Companion.KEY_APP_MIN_SDK_VERSION;
    String KEY_APP_MAX_SDK_VERSION = Companion.KEY_APP_MAX_SDK_VERSION;
    /**
     * "LineOfItemObj" differs from KEY_PRODUCT_LIST_FROM_OPC ("LineOfItemObjOpCenter") only by the
     * trailing OpCenter. They are two separate entries, and one never replaces the other.
     */
    String KEY_LINEITEMUOM_OBJ = Companion.KEY_LINEITEMUOM_OBJ;
    String LINE_ITEM_ID_DATABASE = Companion.LINE_ITEM_ID_DATABASE;
    String KEY_ACRES = Companion.KEY_ACRES;
    String KEY_WORK_RECORD_ID = Companion.KEY_WORK_RECORD_ID;
    String KEY_SELECTED_OBSERVATION_TYPE = Companion.KEY_SELECTED_OBSERVATION_TYPE;
    String KEY_SELECTED_OBSERVATION_VALUE = Companion.KEY_SELECTED_OBSERVATION_VALUE;
    String KEY_OBSERVATION_TYPE_CATEGORY = Companion.KEY_OBSERVATION_TYPE_CATEGORY;
    String KEY_OBSERVATION_TYPE_VALUE_DISPLAY = Companion.KEY_OBSERVATION_TYPE_VALUE_DISPLAY;
    /**
     * KEY_OBSERVATION_TYPE_ID and KEY_OBSERVATION_TYPE_VALUE_ID are both "id". What tells them
     * apart is which nested object they are read from, not the key.
     */
    String KEY_OBSERVATION_TYPE_ID = Companion.KEY_OBSERVATION_TYPE_ID;
    String KEY_OBSERVATION_TYPE_VALUE_ID = Companion.KEY_OBSERVATION_TYPE_VALUE_ID;
    String KEY_OBSERVATION_TYPE_METRIC_UOM = Companion.KEY_OBSERVATION_TYPE_METRIC_UOM;
    String KEY_OBSERVATION_TYPE_STANDARD_UOM = Companion.KEY_OBSERVATION_TYPE_STANDARD_UOM;
    String KEY_OBSERVATION_TYPE_VALUE_1 = Companion.KEY_OBSERVATION_TYPE_VALUE_1;
    String KEY_OBSERVATION_TYPE_VALUE_2 = Companion.KEY_OBSERVATION_TYPE_VALUE_2;
    /**
     * "metricValues" and "standardValues" are separate lists. metricUom and standardUom above are
     * their matching unit fields.
     */
    String KEY_OBSERVATION_TYPE_METRIC_VALUES = Companion.KEY_OBSERVATION_TYPE_METRIC_VALUES;
    String KEY_OBSERVATION_TYPE_STANDARD_VALUES = Companion.KEY_OBSERVATION_TYPE_STANDARD_VALUES;
    String KEY_WORK_ORDER_TOTAL_QUANTITY = Companion.KEY_WORK_ORDER_TOTAL_QUANTITY;
    String KEY_WORK_ORDER_QUANTITY_UNITS = Companion.KEY_WORK_ORDER_QUANTITY_UNITS;
    String KEY_DEVICE_MANUFACTURER = Companion.KEY_DEVICE_MANUFACTURER;
    String KEY_OPC_MACHINE_TELEMATIC_ENABLED = Companion.KEY_OPC_MACHINE_TELEMATIC_ENABLED;
    String KEY_APP_VERSION_NAME = Companion.KEY_APP_VERSION_NAME;
    String KEY_APP_VERSION_CODE = Companion.KEY_APP_VERSION_CODE;
    String KEY_REQUIRED_OBSERVATION = Companion.KEY_REQUIRED_OBSERVATION;
    String KEY_QUESTION_TEXT = Companion.KEY_QUESTION_TEXT;
    String KEY_QUESTION_TYPE = Companion.KEY_QUESTION_TYPE;
    String KEY_ANSWER_TEXT = Companion.KEY_ANSWER_TEXT;
    String KEY_QUESTION_ID = Companion.KEY_QUESTION_ID;
    String KEY_QUESTION_OPTION_ID = Companion.KEY_QUESTION_OPTION_ID;
    String KEY_ANSWER_LIST = Companion.KEY_ANSWER_LIST;
    String KEY_QUESTION_OPTION_TEXT = Companion.KEY_QUESTION_OPTION_TEXT;
    /**
     * The text is "optionList". KEY_QUESTION_OPTION_ID and KEY_QUESTION_OPTION_TEXT name the
     * fields of each entry in that list by their own texts, "optionId" and "optionText".
     */
    String KEY_QUESTION_DETAILS_LIST = Companion.KEY_QUESTION_DETAILS_LIST;
    String KEY_FIELD_ASSESSMENT_QUESTION_LIST = Companion.KEY_FIELD_ASSESSMENT_QUESTION_LIST;
    String KEY_ASSET_TYPE = Companion.KEY_ASSET_TYPE;
    String KEY_ASSET_ID = Companion.KEY_ASSET_ID;
    String KEY_PARAM_OP_CENTER_MACHINE_ID = Companion.KEY_PARAM_OP_CENTER_MACHINE_ID;
    String KEY_PARAM_OP_CENTER_USERNAME = Companion.KEY_PARAM_OP_CENTER_USERNAME;
    String KEY_PARAM_OP_CENTER_LOGIN_TIMESTAMP = Companion.KEY_PARAM_OP_CENTER_LOGIN_TIMESTAMP;
    /**
     * "machineVin" here versus "MachineVin" for KEY_OPC_MACHINE_VIN. The texts differ only in the
     * case of the first letter, and JSON and map lookups are case-sensitive, so these are two
     * different keys.
     */
    String KEY_ASSET_OPS_CENTER_MACHINE_VIN= Companion.KEY_ASSET_OPS_CENTER_MACHINE_VIN;
    String KEY_ASSET_TELEMATICS_ENABLED= Companion.KEY_ASSET_TELEMATICS_ENABLED;
    /**
     * Three organization keys with three texts: "OPCOrganizationID", "organizationID" and
     * "opsCenterOrgId". KEY_PREFS_ORGANIZATION_ID is a fourth, "organizationId", which differs
     * from KEY_ORG_ID only in the case of its final letter.
     */
    String KEY_OPC_ORG_ID = Companion.KEY_OPC_ORG_ID;
    String KEY_ORG_ID = Companion.KEY_ORG_ID;
    String KEY_OP_CENTER_ORG_ID = Companion.KEY_OP_CENTER_ORG_ID;
    String KEY_ORGANIZATION_TYPE = Companion.KEY_ORGANIZATION_TYPE;
    String KEY_IS_APP_UPDATED_TO_OPC_APP=Companion.KEY_IS_APP_UPDATED_TO_OPC_APP;
    /**
     * KEY_DEVICE_NAME and KEY_DEVICE_ID are the generic "name" and "id". The other device keys
     * have their own texts, such as "deviceOSVersion" for KEY_DEVICE_OS_DESCRIPTION and "number"
     * for KEY_DEVICE_NUMBER.
     */
    String KEY_DEVICE_NAME = Companion.KEY_DEVICE_NAME;
    String KEY_DEVICE_OS_DESCRIPTION = Companion.KEY_DEVICE_OS_DESCRIPTION;
    String KEY_DEVICE_APPLICATION_TYPE = Companion.KEY_DEVICE_APPLICATION_TYPE;
    String KEY_DEVICE_TYPE = Companion.KEY_DEVICE_TYPE;
    String KEY_DEVICE_APP_VERSION = Companion.KEY_DEVICE_APP_VERSION;
    String KEY_DEVICE_NUMBER = Companion.KEY_DEVICE_NUMBER;
    String KEY_APPID = Companion.KEY_APPID;
    String KEY_DEVICE_ID = Companion.KEY_DEVICE_ID;
    String KEY_APPLICATOR_ASSIGN_TO_USER = Companion.KEY_APPLICATOR_ASSIGN_TO_USER;
    String KEY_MACHINE_ICON = Companion.KEY_MACHINE_ICON;
    String KEY_MACHINE_WORK_RECORD_ID = Companion.KEY_MACHINE_WORK_RECORD_ID;
    String KEY_MACHINE_STATE = Companion.KEY_MACHINE_STATE;
    String KEY_MACHINE_OPERATOR_NAME = Companion.KEY_MACHINE_OPERATOR_NAME;
    String KEY_MACHINE_WORK_RECORD_STATE = Companion.KEY_MACHINE_WORK_RECORD_STATE;
    String KEY_AUTO_MODE = Companion.KEY_AUTO_MODE;
    String KEY_MANUAL_AUTODETECT_ON_OFF = Companion.KEY_MANUAL_AUTODETECT_ON_OFF;
    String KEY_OPC_FLOW = Companion.KEY_OPC_FLOW;
    String KEY_USER_NAME = Companion.KEY_USER_NAME;
    String KEY_BTN_ALLOW = Companion.KEY_BTN_ALLOW;
    String KEY_AVER = Companion.KEY_AVER;
    /**
     * KEY_DRIFT_WATCH_TOKEN is the camel-case "driftWatchToken", while KEY_DRIFTWATCH_API_TOKEN is
     * the snake-case "api_token", matching the style of the other drift query names. The two are
     * not interchangeable.
     */
    String KEY_DRIFT_WATCH_TOKEN= Companion.KEY_DRIFT_WATCH_TOKEN;
    String KEY_DRIFT_WATCH_PROXIMITY_DISTANCE= Companion.KEY_DRIFT_WATCH_PROXIMITY_DISTANCE;
    String KEY_DRIFTWATCH_DATA = Companion.KEY_DRIFTWATCH_DATA;
    String KEY_PRODUCT_LIST_FROM_OPC = Companion.KEY_PRODUCT_LIST_FROM_OPC;
    String KEY_DRIFTWATCH_API_TOKEN = Companion.KEY_DRIFTWATCH_API_TOKEN;
    /**
     * Daily forecast field names. KEY_DE_CONDITIONS, KEY_DE_CONDITIONS_ICON, KEY_DE_WIND_SPEED,
     * KEY_DE_WIND_UNIT and KEY_DE_WIND_WIND_DIRECTION hold the same texts as their KEY_WI_
     * counterparts, so both sets name the same fields.
     */
    String KEY_DE_DAY_OF_WEEK = Companion.KEY_DE_DAY_OF_WEEK;
    String KEY_DE_DAY_OF_WEEK_ABBREVIATION = Companion.KEY_DE_DAY_OF_WEEK_ABBREVIATION;
    String KEY_DE_HIGH_TEMPERATURE = Companion.KEY_DE_HIGH_TEMPERATURE;
    String KEY_DE_LOW_TEMPERATURE = Companion.KEY_DE_LOW_TEMPERATURE;
    String KEY_DE_CONDITIONS = Companion.KEY_DE_CONDITIONS;
    String KEY_DE_CONDITIONS_ICON = Companion.KEY_DE_CONDITIONS_ICON;
    String KEY_DE_PCT_PRECIPITATION = Companion.KEY_DE_PCT_PRECIPITATION;
    String KEY_DE_PRECIP_ABBREVIATION = Companion.KEY_DE_PRECIP_ABBREVIATION;
    String KEY_DE_WIND_SPEED = Companion.KEY_DE_WIND_SPEED;
    String KEY_DE_WIND_UNIT = Companion.KEY_DE_WIND_UNIT;
    String KEY_DE_WIND_WIND_DIRECTION = Companion.KEY_DE_WIND_WIND_DIRECTION;
    /**
     * "WeatherCacheDataAtStartOfJob" begins with the text of KEY_WEATHER_CACHE_DATA but is a
     * separate key. Stored entries under the two do not overwrite each other.
     */
    String KEY_WEATHER_CACHE_DATA_AT_START_OF_JOB = Companion.KEY_WEATHER_CACHE_DATA_AT_START_OF_JOB;
    String KEY_LINE_ITEM_IS_CARRIER = Companion.KEY_LINE_ITEM_IS_CARRIER;
    /**
     * 412 and 409 match the HTTP statuses Precondition Failed and Conflict, so each can be
     * compared directly with a response status code.
     */
    int ERROR_REVOKE_APPLICATOR_ACCESS = Companion.ERROR_REVOKE_APPLICATOR_ACCESS;
    int ERROR_REVOKE_APPLICATOR_ACCESS_CONFLICT = Companion.ERROR_REVOKE_APPLICATOR_ACCESS_CONFLICT;
    String KEY_WORKER_ID = Companion.KEY_WORKER_ID;
    String KEY_RATE_UOM = Companion.KEY_RATE_UOM;
    String KEY_QUANTITY_UOM = Companion.KEY_QUANTITY_UOM;
    String KEY_STANDARD_UOM_DATA = Companion.KEY_STANDARD_UOM_DATA;
    String KEY_RATE_STANDARD_UOM_DATA = Companion.KEY_RATE_STANDARD_UOM_DATA;
    String KEY_WEATHER_CACHE_DATA = Companion.KEY_WEATHER_CACHE_DATA;
    /**
     * Organization field names. ORGANIZATION_ID is "orgId", the same text as SNS_TOPIC.ORG_ID, not
     * the "organizationID" of KEY_ORG_ID.
     */
    String ORGANIZATION_CONNECT_TO_OPS_CENTER = Companion.ORGANIZATION_CONNECT_TO_OPS_CENTER;
    String ORGANIZATION_ID = Companion.ORGANIZATION_ID;
    String ORGANIZATION_NAME = Companion.ORGANIZATION_NAME;
    String METHOD_CURRENT_WEATHER = Companion.METHOD_CURRENT_WEATHER;
    String METHOD_RADAR = Companion.METHOD_RADAR;

    String JOHN_WELLATEC_APPCENTER= Companion.JOHN_WELLATEC_APPCENTER;

    /**
     * Field names of a message object. MESSAGE_CONTENT equals KEY_CONTENT, and MESSAGE_TIMESTAMP
     * equals KEY_TENDER_LOCATION_TIMESTAMP; both are plain lower case.
     */
    String MESSAGE_TYPE = Companion.MESSAGE_TYPE;
    String MESSAGE_ID = Companion.MESSAGE_ID;
    String MESSAGE_SUBJECT = Companion.MESSAGE_SUBJECT;
    String MESSAGE_TIMESTAMP = Companion.MESSAGE_TIMESTAMP;
    String MESSAGE_CONTENT = Companion.MESSAGE_CONTENT;
    String MESSAGE_IS_UNREAD = Companion.MESSAGE_IS_UNREAD;
    String MESSAGE_IS_SYSTEM_MESSAGE = Companion.MESSAGE_IS_SYSTEM_MESSAGE;
    String MESSAGE_SENDER = Companion.MESSAGE_SENDER;
    String MESSAGE_RECIPIENT = Companion.MESSAGE_RECIPIENT;
    /**
     * "Location" starts with a capital, while KEY_LICENSE_LOCATION is "location". Being
     * case-sensitive, they are two keys, and KEY_DEVICE_LOCATION_TENDER is a third,
     * "LocationTender".
     */
    String KEY_DEVICE_LOCATION = Companion.KEY_DEVICE_LOCATION;
    String KEY_DEVICE_LICENSE = Companion.KEY_DEVICE_LICENSE;
    /**
     * KEY_DEVICE_IS_ACTIVE and KEY_LICENSE_ACTIVE are both "active". They differ only by the
     * object, device or license, they are read from.
     */
    String KEY_DEVICE_IS_ACTIVE = Companion.KEY_DEVICE_IS_ACTIVE;
    String KEY_DEVICE_IS_AVAILABLE = Companion.KEY_DEVICE_IS_AVAILABLE;
    String KEY_LICENSE_LOCATION = Companion.KEY_LICENSE_LOCATION;
    String KEY_LICENSE_KEY = Companion.KEY_LICENSE_KEY;
    String KEY_LICENSE_IS_EXPIRED = Companion.KEY_LICENSE_IS_EXPIRED;
    String KEY_LICENSE_IS_ADVANCED = Companion.KEY_LICENSE_IS_ADVANCED;
    String KEY_LICENSE_ACTIVE = Companion.KEY_LICENSE_ACTIVE;
    /**
     * Package-qualified action names, in the form Android uses for Intent actions, which keeps
     * them apart from other apps' actions. Sender and receiver must use exactly the same text:
     * Logout is capitalized here and update is not.
     */
    String MULTIPLE_LOGOUT_POPUP_ACTION = Companion.MULTIPLE_LOGOUT_POPUP_ACTION;
    String MULTIPLE_UPDATE_POPUP_ACTION = Companion.MULTIPLE_UPDATE_POPUP_ACTION;
    /**
     * CONTACT_FIRST_NAME and CONTACT_LAST_NAME have the same texts as KEY_WORKER_FIRST_NAME and
     * KEY_WORKER_LAST_NAME, and CONTACT_ID is the shared "id".
     */
    String CONTACT_ID = Companion.CONTACT_ID;
    String CONTACT_FIRST_NAME = Companion.CONTACT_FIRST_NAME;
    String CONTACT_LAST_NAME = Companion.CONTACT_LAST_NAME;
    String KEY_DEVICE_LOCATION_TENDER = Companion.KEY_DEVICE_LOCATION_TENDER;
    String KEY_LINE_ITEM_TARGET_PEST = Companion.KEY_LINE_ITEM_TARGET_PEST;
    String KEY_WORKER_FIRST_NAME = Companion.KEY_WORKER_FIRST_NAME;
    String KEY_WORKER_LAST_NAME = Companion.KEY_WORKER_LAST_NAME;
    /**
     * The text is "transportDuration". The seven duration keys are separate fields, and the total
     * has its own key, "totalDuration", rather than being derived here.
     */
    String KEY_WORK_RECORD_TRAVEL_DURATION = Companion.KEY_WORK_RECORD_TRAVEL_DURATION;
    String KEY_WORK_RECORD_LOAD_DURATION = Companion.KEY_WORK_RECORD_LOAD_DURATION;
    String KEY_WORK_RECORD_WAIT_DURATION = Companion.KEY_WORK_RECORD_WAIT_DURATION;
    String KEY_WORK_RECORD_BREAKDOWN_DURATION = Companion.KEY_WORK_RECORD_BREAKDOWN_DURATION;
    String KEY_WORK_RECORD_BREAK_DURATION = Companion.KEY_WORK_RECORD_BREAK_DURATION;
    String KEY_WORK_RECORD_APPLICATION_DURATION = Companion.KEY_WORK_RECORD_APPLICATION_DURATION;
    String KEY_WORK_RECORD_TOTAL_DURATION = Companion.KEY_WORK_RECORD_TOTAL_DURATION;
    /**
     * "Mass" and "Volume" start with capitals, unlike most keys, and must be matched in that exact
     * case.
     */
    String KEY_MASS = Companion.KEY_MASS;
    String KEY_VOLUME = Companion.KEY_VOLUME;
    String KEY_WORK_SITE_FIELD_ENTRY_POINT = Companion.KEY_WORK_SITE_FIELD_ENTRY_POINT;
    String KEY_WI_WIND_UNIT = Companion.KEY_WI_WIND_UNIT;
    String KEY_WI_WIND_DIRECTION = Companion.KEY_WI_WIND_DIRECTION;
    String KEY_WI_WIND_SPEED = Companion.KEY_WI_WIND_SPEED;
    String KEY_WI_TEMPRATURE = Companion.KEY_WI_TEMPRATURE;
    String KEY_WI_CONDITIONS_ICON = Companion.KEY_WI_CONDITIONS_ICON;
    String KEY_WI_CONDITIONS = Companion.KEY_WI_CONDITIONS;
    String KEY_WI_HUMIDITY = Companion.KEY_WI_HUMIDITY;
    /**
     * Lower-case "dry", "liquid" and "gas". They are compared as text, so "Liquid" would not equal
     * KEY_ASSET_LIQUID under equals.
     */
    String KEY_ASSET_DRY = Companion.KEY_ASSET_DRY;
    String KEY_ASSET_LIQUID = Companion.KEY_ASSET_LIQUID;
    String KEY_ASSET_GAS = Companion.KEY_ASSET_GAS;
    String KEY_ASSET_NAME = Companion.KEY_ASSET_NAME;
    String KEY_UNIT = Companion.KEY_UNIT;
    /**
     * The text is "lastUpdated", which is separate from KEY_LAST_UPDATED_TIMESTAMP's
     * "lastUpdatedTimeStamp".
     */
    String KEY_WORK_RECORD_UPDATED_AT = Companion.KEY_WORK_RECORD_UPDATED_AT;
    String KEY_TENDER_LOCATION_ID = Companion.KEY_TENDER_LOCATION_ID;
    String KEY_TENDER_LOCATION_NAME = Companion.KEY_TENDER_LOCATION_NAME;
    /**
     * The CP_ keys that follow name the fields grouped under currentPosition: "invalid", "valid",
     * "lat" and "lon". The same four texts appear in SNS_TOPIC.
     */
    String KEY_TENDER_LOCATION_CURRENT_POSITION = Companion.KEY_TENDER_LOCATION_CURRENT_POSITION;
    String KEY_TENDER_LOCATION_CP_INVALID = Companion.KEY_TENDER_LOCATION_CP_INVALID;
    String KEY_TENDER_LOCATION_CP_VALID = Companion.KEY_TENDER_LOCATION_CP_VALID;
    String KEY_TENDER_LOCATION_CP_LAT = Companion.KEY_TENDER_LOCATION_CP_LAT;
    /**
     * KEY_TENDER_LOCATION_CP_LNG holds "lon", not "lng", so the longitude field is read as lon.
     */
    String KEY_TENDER_LOCATION_CP_LNG = Companion.KEY_TENDER_LOCATION_CP_LNG;
    String KEY_TENDER_LOCATION_DIRECTION = Companion.KEY_TENDER_LOCATION_DIRECTION;
    String KEY_TENDER_LOCATION_DISTANCE = Companion.KEY_TENDER_LOCATION_DISTANCE;
    String KEY_TENDER_LOCATION_ORDER_IDS = Companion.KEY_TENDER_LOCATION_ORDER_IDS;
    /**
     * "timestamp" and "receivedTimestamp" are two separate fields of a tender location. The second
     * is not derived from the first here.
     */
    String KEY_TENDER_LOCATION_TIMESTAMP = Companion.KEY_TENDER_LOCATION_TIMESTAMP;
    String KEY_TENDER_LOCATION_RECEIVED_TIMESTAMP = Companion.KEY_TENDER_LOCATION_RECEIVED_TIMESTAMP;
    String KEY_TENDER_DATA = Companion.KEY_TENDER_DATA;
    String KEY_TENDER_MAP_TYPE = Companion.KEY_TENDER_MAP_TYPE;
    String KEY_PREFS_UOM_MAP = Companion.KEY_PREFS_UOM_MAP;
    /**
     * Keys of the organization preference set. KEY_PREFS_UOM_MAP's text is "standardUomMap", and
     * the asset name keys come in singular and plural pairs for the primary and secondary asset.
     */
    String KEY_PREFS_ADJUSTMENTS_ALLOWED = Companion.KEY_PREFS_ADJUSTMENTS_ALLOWED;
    String KEY_PREFS_BATCHING_ENABLED = Companion.KEY_PREFS_BATCHING_ENABLED;
    String KEY_PREFS_COMMENTS_REQUIRED_ON_SKIP = Companion.KEY_PREFS_COMMENTS_REQUIRED_ON_SKIP;
    String KEY_PREFS_OBSERVATIONS_REQUIRED = Companion.KEY_PREFS_OBSERVATIONS_REQUIRED;
    String KEY_PREFS_PRIMARY_ASSET_NAME_SINGULAR = Companion.KEY_PREFS_PRIMARY_ASSET_NAME_SINGULAR;
    String KEY_PREFS_PRIMARY_ASSET_NAME_PLURAL = Companion.KEY_PREFS_PRIMARY_ASSET_NAME_PLURAL;
    String KEY_PREFS_OBSERVATION_TYPES = Companion.KEY_PREFS_OBSERVATION_TYPES;
    String KEY_PREFS_SECONDARY_ASSET_NAME_SINGULAR = Companion.KEY_PREFS_SECONDARY_ASSET_NAME_SINGULAR;
    String KEY_PREFS_SECONDARY_ASSET_NAME_PLURAL = Companion.KEY_PREFS_SECONDARY_ASSET_NAME_PLURAL;
    String KEY_PREFS_OFFLINE_INDICATOR = Companion.KEY_PREFS_OFFLINE_INDICATOR;
    String KEY_PREFS_MEASUREMENT_SYSTEM = Companion.KEY_PREFS_MEASUREMENT_SYSTEM;
    String KEY_PREFS_ORGANIZATION_ID = Companion.KEY_PREFS_ORGANIZATION_ID;
    String KEY_PREFS_ORGANIZATION_NAME = Companion.KEY_PREFS_ORGANIZATION_NAME;
    /**
     * Forecast request keys. KEY_FDF_LOCATION is the same "location" as KEY_LICENSE_LOCATION and
     * LANDMARK_LOCATION, while latitude and longitude are spelled out, unlike the "lat" and "lon"
     * of PARAM_WI_LAT and PARAM_WI_LON.
     */
    String KEY_FDF_LOCATION = Companion.KEY_FDF_LOCATION;
    String KEY_FDF_LATITUDE = Companion.KEY_FDF_LATITUDE;
    String KEY_FDF_LONGITUDE = Companion.KEY_FDF_LONGITUDE;
    String KEY_FDF_DAYS = Companion.KEY_FDF_DAYS;
    String KEY_WORK_ORDER_DETAILS = Companion.KEY_WORK_ORDER_DETAILS;
    String KEY_WORK_SITE_FIELD_BOUNDARY = Companion.KEY_WORK_SITE_FIELD_BOUNDARY;
    String KEY_WORK_RECORD_STATUS = Companion.KEY_WORK_RECORD_STATUS;
    String KEY_WORK_RECORD_START_TIMESTAMP = Companion.KEY_WORK_RECORD_START_TIMESTAMP;
    String KEY_WORK_RECORD_END_TIMESTAMP = Companion.KEY_WORK_RECORD_END_TIMESTAMP;
    String KEY_WORK_ORDER_SITE_ID = Companion.KEY_WORK_ORDER_SITE_ID;
    String KEY_WORK_ORDER_PRIORITY = Companion.KEY_WORK_ORDER_PRIORITY;
    String KEY_WORK_ORDER_TOTAL_AREA = Companion.KEY_WORK_ORDER_TOTAL_AREA;
    String KEY_WORK_ORDER_AREA_UNITS = Companion.KEY_WORK_ORDER_AREA_UNITS;
    String KEY_WORK_ORDER_COMMENTS = Companion.KEY_WORK_ORDER_COMMENTS;
    String KEY_WORK_ORDER_CROP = Companion.KEY_WORK_ORDER_CROP;
    String KEY_WORK_ORDER_COMPLETED_AREA = Companion.KEY_WORK_ORDER_COMPLETED_AREA;
    /**
     * "lineItems" holds the work order's line items. Each item's fields are named by the
     * KEY_LINE_ITEM_ keys.
     */
    String KEY_WORK_ORDER_LINE_ITEMS = Companion.KEY_WORK_ORDER_LINE_ITEMS;
    String KEY_WORK_ORDER_ANALYSIS = Companion.KEY_WORK_ORDER_ANALYSIS;
    String KEY_WORK_RECORD_RESOLUTION = Companion.KEY_WORK_RECORD_RESOLUTION;
    String KEY_WORK_ORDER_REMAINING_AREA = Companion.KEY_WORK_ORDER_REMAINING_AREA;
    String KEY_LINE_ITEM_PLANNED_QUANTITY_UOM = Companion.KEY_LINE_ITEM_PLANNED_QUANTITY_UOM;
    String KEY_LINE_ITEM_PLANNED_RATE = Companion.KEY_LINE_ITEM_PLANNED_RATE;
    String KEY_LINE_ITEM_PLANNED_QUANTITY = Companion.KEY_LINE_ITEM_PLANNED_QUANTITY;
    String KEY_LINE_ITEM_PLANNED_RATE_UOM = Companion.KEY_LINE_ITEM_PLANNED_RATE_UOM;
    /**
     * The texts are "sequenceInSchedule" and "scheduledDate" for the sequence and scheduled-at
     * keys; neither contains the word record.
     */
    String KEY_WORK_RECORD_SEQUENCE_NUM = Companion.KEY_WORK_RECORD_SEQUENCE_NUM;
    String KEY_WORK_RECORD_SCHEDULED_AT = Companion.KEY_WORK_RECORD_SCHEDULED_AT;
    String KEY_WORK_ORDER_ID = Companion.KEY_WORK_ORDER_ID;
    /**
     * "areaCompleted" versus KEY_WORK_ORDER_COMPLETED_AREA's "completedArea": the same words in
     * opposite order, so these are two different keys.
     */
    String KEY_WORK_RECORD_OBSERVATIONS_AREA_COMPLETED = Companion.KEY_WORK_RECORD_OBSERVATIONS_AREA_COMPLETED;
    /**
     * KEY_S3_ATTACHMENT_ATTACHMENT_NAME equals KEY_ATTACHMENT_NAME, and
     * KEY_S3_ATTACHMENT_SIGNIN_URL holds "signedUrl". KEY_WORK_ORDER_S3_ATTACHMENT
     * ("s3Attachments") names the list they sit in.
     */
    String KEY_S3_ATTACHMENT_ATTACHMENT_NAME = Companion.KEY_S3_ATTACHMENT_ATTACHMENT_NAME;
    String KEY_S3_ATTACHMENT_FILE_EXTENSION = Companion.KEY_S3_ATTACHMENT_FILE_EXTENSION;
    String KEY_S3_ATTACHMENT_UUID = Companion.KEY_S3_ATTACHMENT_UUID;
    String KEY_S3_ATTACHMENT_SIGNIN_URL = Companion.KEY_S3_ATTACHMENT_SIGNIN_URL;
    String KEY_WORK_RECORD_OBSERVATIONS_SELECTED = Companion.KEY_WORK_RECORD_OBSERVATIONS_SELECTED;
    String KEY_VR_DOMAIN_ID = Companion.KEY_VR_DOMAIN_ID;
    String KEY_WORK_RECORD_FIELD_GET_LOCATION = Companion.KEY_WORK_RECORD_FIELD_GET_LOCATION;
    /**
     * The text is "answerList", the same as KEY_ANSWER_LIST.
     */
    String KEY_WORK_RECORD_FIELD_ASSESSMENT_ANSWER = Companion.KEY_WORK_RECORD_FIELD_ASSESSMENT_ANSWER;
    /**
     * The text is "attachmentId", shared with KEY_ATTACHMENT_ID and PARAM_ATTACHMENT_ID.
     */
    String KEY_WORK_ORDER_ATTACHMENT_ID = Companion.KEY_WORK_ORDER_ATTACHMENT_ID;
    String KEY_WORK_ORDER_NUMBER = Companion.KEY_WORK_ORDER_NUMBER;
    /**
     * Line item rate keys are "applicationRate" and "applicationRateUom", distinct from the
     * "plannedRate" pair and from KEY_ADJUSTMENT_RATE's bare "rate".
     */
    String KEY_LINE_ITEM_RATE_UNITS = Companion.KEY_LINE_ITEM_RATE_UNITS;
    String KEY_LINE_ITEM_RATE = Companion.KEY_LINE_ITEM_RATE;
    String KEY_LINE_ITEM_QUANTITY_UNITS = Companion.KEY_LINE_ITEM_QUANTITY_UNITS;
    String KEY_LINE_ITEM_QUANTITY = Companion.KEY_LINE_ITEM_QUANTITY;
    String KEY_WORK_ORDER_S3_ATTACHMENT = Companion.KEY_WORK_ORDER_S3_ATTACHMENT;
    String KEY_WORK_ORDER_ASSIGNED_ASSETS = Companion.KEY_WORK_ORDER_ASSIGNED_ASSETS;
    /**
     * "workOrderOwningOrgId" and "machineOwningOrgId" are separate owning-organization fields for
     * a work order and a machine.
     */
    String KEY_WORK_ORDER_OWNING_ORG_ID = Companion.KEY_WORK_ORDER_OWNING_ORG_ID;
    String KEY_MACHINE_OWNING_ORG_ID = Companion.KEY_MACHINE_OWNING_ORG_ID;
    String KEY_OP_CENTER_MACHINE_ID = Companion.KEY_OP_CENTER_MACHINE_ID;
    String KEY_WORK_SITE_ID = Companion.KEY_WORK_SITE_ID;
    String KEY_WORK_SITE_FIELD_ID = Companion.KEY_WORK_SITE_FIELD_ID;
    String KEY_WORK_SITE_OPS_CENTER_FIELD_ID = Companion.KEY_WORK_SITE_OPS_CENTER_FIELD_ID;
    String KEY_WORK_SITE_FIELD_NAME = Companion.KEY_WORK_SITE_FIELD_NAME;
    String KEY_WORK_SITE_FIELD_ADDRESS = Companion.KEY_WORK_SITE_FIELD_ADDRESS;
    String KEY_WORK_SITE_FIELD_PHONE = Companion.KEY_WORK_SITE_FIELD_PHONE;
    String KEY_WORK_SITE_FIELD_EMAIL = Companion.KEY_WORK_SITE_FIELD_EMAIL;
    String KEY_WORK_SITE_CUSTOMER_EMAIL = Companion.KEY_WORK_SITE_CUSTOMER_EMAIL;
    String KEY_WORK_SITE_CUSTOMER_ID = Companion.KEY_WORK_SITE_CUSTOMER_ID;
    String KEY_WORK_SITE_CUSTOMER_ADDRESS = Companion.KEY_WORK_SITE_CUSTOMER_ADDRESS;
    String KEY_WORK_SITE_CUSTOMER_PHONE = Companion.KEY_WORK_SITE_CUSTOMER_PHONE;
    String KEY_WORK_SITE_CUSTOMER_NAME = Companion.KEY_WORK_SITE_CUSTOMER_NAME;
    String KEY_WORK_SITE_FARM_ID = Companion.KEY_WORK_SITE_FARM_ID;
    String KEY_WORK_SITE_FARM_NAME = Companion.KEY_WORK_SITE_FARM_NAME;
    String KEY_WORK_SITE_FARM_PHONE = Companion.KEY_WORK_SITE_FARM_PHONE;
    String KEY_WORK_SITE_FARM_EMAIL = Companion.KEY_WORK_SITE_FARM_EMAIL;
    String KEY_WORK_SITE_FARM_ADDRESS = Companion.KEY_WORK_SITE_FARM_ADDRESS;
    /**
     * "areaUOM" with UOM in capitals, whereas KEY_WORK_ORDER_AREA_UNITS is "areaUom". The two
     * differ only in case.
     */
    String KEY_WORK_SITE_AREA_UOM = Companion.KEY_WORK_SITE_AREA_UOM;
    String KEY_WORK_SITE_AREA = Companion.KEY_WORK_SITE_AREA;
    String KEY_WORK_ORDER_UOM_SYSTEM = Companion.KEY_WORK_ORDER_UOM_SYSTEM;
    String KEY_WORK_ORDER_TYPE = Companion.KEY_WORK_ORDER_TYPE;
    /**
     * The adjustment keys for density and quantity share their texts with KEY_LINE_ITEM_DENSITY
     * and KEY_LINE_ITEM_QUANTITY, while the rate key is the bare "rate".
     */
    String KEY_ADJUSTMENT_DENSITY = Companion.KEY_ADJUSTMENT_DENSITY;
    String KEY_ADJUSTMENT_QUANTITY = Companion.KEY_ADJUSTMENT_QUANTITY;
    String KEY_ADJUSTMENT_RATE = Companion.KEY_ADJUSTMENT_RATE;
    String KEY_DISPLAYNAME = Companion.KEY_DISPLAYNAME;
    /**
     * Geo data field names. KEY_GEO_DATA_TYPE is "type", the same text as SNS_TOPIC.TYPE.
     */
    String KEY_GEO_DATA_BOUNDARY_ID = Companion.KEY_GEO_DATA_BOUNDARY_ID;
    String KEY_GEO_DATA_BOUNDARY_NAME = Companion.KEY_GEO_DATA_BOUNDARY_NAME;
    String KEY_GEO_DATA_COORDINATES = Companion.KEY_GEO_DATA_COORDINATES;
    String KEY_GEO_DATA_SIGNAL_TYPE = Companion.KEY_GEO_DATA_SIGNAL_TYPE;
    String KEY_GEO_DATA_TYPE = Companion.KEY_GEO_DATA_TYPE;
    String KEY_LINE_ITEM_DELETED = Companion.KEY_LINE_ITEM_DELETED;
    String KEY_LINE_ITEM_DENSITY = Companion.KEY_LINE_ITEM_DENSITY;
    String KEY_LINE_ITEM_DENSITY_UNITS = Companion.KEY_LINE_ITEM_DENSITY_UNITS;
    String KEY_LINE_ITEM_DESCRIPTION = Companion.KEY_LINE_ITEM_DESCRIPTION;
    String KEY_LINE_ITEM_EPA_NUMBER = Companion.KEY_LINE_ITEM_EPA_NUMBER;
    String KEY_LINE_ITEM_ID = Companion.KEY_LINE_ITEM_ID;
    /**
     * The text is "adjustable", with no "is" prefix, while KEY_LINE_ITEM_IS_CARRIER is
     * "isCarrier".
     */
    String KEY_LINE_ITEM_IS_ADJUSTABLE = Companion.KEY_LINE_ITEM_IS_ADJUSTABLE;
    String KEY_LINE_ITEM_MANUFACTURER = Companion.KEY_LINE_ITEM_MANUFACTURER;
    String KEY_LINE_ITEM_QUANTITY_VR_DOMAIN_ID = Companion.KEY_LINE_ITEM_QUANTITY_VR_DOMAIN_ID;
    String KEY_LINE_ITEM_RATE_VR_DOMAIN_ID = Companion.KEY_LINE_ITEM_RATE_VR_DOMAIN_ID;
    String KEY_LINE_ITEM_TANK_MIX_ID = Companion.KEY_LINE_ITEM_TANK_MIX_ID;
    String KEY_OPC_MACHINE_VIN = Companion.KEY_OPC_MACHINE_VIN;
    String KEY_QUESTION_SEQUENCE_ID = Companion.KEY_QUESTION_SEQUENCE_ID;
    /**
     * "status", "statusCode" and "statusReason" are three separate fields.
     */
    String KEY_STATUS = Companion.KEY_STATUS;
    String KEY_STATUS_CODE = Companion.KEY_STATUS_CODE;
    String KEY_STATUS_REASON = Companion.KEY_STATUS_REASON;

    //endregion keys

    //region attribute constants
    String LANDMARK_ID = Companion.LANDMARK_ID;
    /**
     * Each landmark key reuses a generic text ("id", "name", "location", "address") that appears
     * under other constants as well.
     */
    String LANDMARK_NAME = Companion.LANDMARK_NAME;
    String LANDMARK_LOCATION = Companion.LANDMARK_LOCATION;
    String LANDMARK_ADDRESS = Companion.LANDMARK_ADDRESS;
    String LINEITEM_PRODUCT_QTY_UNIT_LIST = Companion.LINEITEM_PRODUCT_QTY_UNIT_LIST;
    String LINEITEM_PRODUCT_LIST = Companion.LINEITEM_PRODUCT_LIST;
    String LINEITEM_PRODUCT_UNIT_MAP = Companion.LINEITEM_PRODUCT_UNIT_MAP;
    String LINEITEM_PRODUCT_RATE_UNIT_LIST = Companion.LINEITEM_PRODUCT_RATE_UNIT_LIST;
    /**
     * LINEITEM_QTY_UOM and LINEITEM_RATE_UOM are "qtyUom" and "rateUom". KEY_RATE_UOM is
     * "rateUOM", differing from the second only in case.
     */
    String LINEITEMUOM_NAME = Companion.LINEITEMUOM_NAME;
    String LINEITEM_QTY_UOM = Companion.LINEITEM_QTY_UOM;
    String LINEITEM_RATE_UOM = Companion.LINEITEM_RATE_UOM;

    //endregion attribute constants


    interface SNS_TOPIC {
        /**
         * Field names grouped under SNS_TOPIC, using the same interface-plus-Companion layout as
         * the outer type. Implementing ApiConstants brings SNS_TOPIC into scope but not its
         * fields, so they are read as SNS_TOPIC.NAME.
         */
        Companion INSTANCE = Companion.INSTANCE;
        String EPOCH_SECOND = Companion.EPOCH_SECOND;
        String DATE = Companion.DATE;
        String NANO = Companion.NANO;
        /**
         * "point", "lat", "lon", "invalid" and "valid" are the same texts as the tender
         * current-position keys of the outer interface.
         */
        String POINT = Companion.POINT;
        String LAT = Companion.LAT;
        String LON = Companion.LON;
        String INVALID = Companion.INVALID;
        String VALID = Companion.VALID;
        String ORG_ID = Companion.ORG_ID;
        String USER_ID = Companion.USER_ID;
        String SPEED = Companion.SPEED;
        String TIMESTAMP = Companion.TIMESTAMP;
        String DEVICE_ID = Companion.DEVICE_ID;
        String TYPE = Companion.TYPE;
        String USERTOKEN = Companion.USERTOKEN;
        /**
         * The text is "machineId", although the field is named ASSET_ID.
         */
        String ASSET_ID = Companion.ASSET_ID;

        /**
         * A separate class from ApiConstants.Companion. Its INSTANCE is its own object, and its
         * private constructor leaves that object as the only one.
         */
        final class Companion {
            static final Companion INSTANCE = new Companion();
            public static final String EPOCH_SECOND = "epochSecond";
            public static final String DATE = "date";
            public static final String NANO = "nano";
            public static final String POINT = "point";
            public static final String LAT = "lat";
            public static final String LON = "lon";
            public static final String INVALID = "invalid";
            public static final String VALID = "valid";
            public static final String ORG_ID = "orgId";
            public static final String USER_ID = "userId";
            public static final String SPEED = "speed";
            /**
             * The text is "timeStamp" with a capital S, unlike the lower-case "timestamp" of
             * PARAM_TIMESTAMP and MESSAGE_TIMESTAMP.
             */
            public static final String TIMESTAMP = "timeStamp";
            public static final String DEVICE_ID = "deviceId";
            public static final String TYPE = "type";
            public static final String USERTOKEN = "userToken";
            public static final String ASSET_ID = "machineId";

            private Companion() {}
        }
    }

    interface SNS_MESSAGE_TYPE {
        /**
         * Message type texts, all in upper case and ending in _UPDATE. Comparisons on them are
         * case-sensitive.
         */
        Companion INSTANCE = Companion.INSTANCE;
        String STATUS = Companion.STATUS;
        /**
         * PRODUCT_SYNC holds LINEITEMADJUSTMENTS_UPDATE, so a received type is matched on that
         * text, not on anything resembling the field name.
         */
        String PRODUCT_SYNC = Companion.PRODUCT_SYNC;
        String OBSERVATION = Companion.OBSERVATION;
        String COMMENT = Companion.COMMENT;
        String STATISTICS = Companion.STATISTICS;
        String SIGNATURE = Companion.SIGNATURE;
        String FIELD_ASSESSMENT = Companion.FIELD_ASSESSMENT;

        final class Companion {
            static final Companion INSTANCE = new Companion();
            public static final String STATUS="STATUS_UPDATE";
            public static final String PRODUCT_SYNC="LINEITEMADJUSTMENTS_UPDATE";
            public static final String OBSERVATION="OBSERVATION_UPDATE";
            public static final String COMMENT="COMMENTS_UPDATE";
            public static final String STATISTICS="STATISTICS_UPDATE";
            public static final String SIGNATURE="SIGNATURE_UPDATE";
            public static final String FIELD_ASSESSMENT="FIELD_ASSESSMENT_UPDATE";

            private Companion() {}
        }
    }


    interface OPS_CENTER_API{
        /**
         * URLs for a second service family. Most carry %s slots that String.format fills in path
         * order, and where a path has two, the organization id comes first. For example,
         * URL_WORK_SITE_OP_CENTER with "5" and "9" gives organizations/5/workOrders/9/workSite.
         */
        Companion INSTANCE = Companion.INSTANCE;
        String URL_LICENSE_CHECK = Companion.URL_LICENSE_CHECK;
        String URL_WORKER_OP_CENTER_GET = Companion.URL_WORKER_OP_CENTER_GET;
        String URL_ASSET_OP_CENTER_GET = Companion.URL_ASSET_OP_CENTER_GET;
        String URL_WORK_ORDER_OP_CENTER = Companion.URL_WORK_ORDER_OP_CENTER;
        String URL_WORK_ORDER_OP_CENTER_ORG_USER_PERMISSIONS = Companion.URL_WORK_ORDER_OP_CENTER_ORG_USER_PERMISSIONS;
        String URL_WORK_SITE_OP_CENTER = Companion.URL_WORK_SITE_OP_CENTER;
        /**
         * Same name as ApiConstants.URL_MULTIPLE_WORK_SITE_LOCATION, but this one needs two
         * arguments: organization id, then field id. Inside this interface the simple name means
         * this field.
         */
        String URL_MULTIPLE_WORK_SITE_LOCATION = Companion.URL_MULTIPLE_WORK_SITE_LOCATION;
        String URL_WORK_RECORD_OP_CENTER = Companion.URL_WORK_RECORD_OP_CENTER;
        /**
         * The same path as URL_WORK_RECORD_OP_CENTER with a v1 segment before organizations. Both
         * take one organization id.
         */
        String URL_WORK_RECORD_OP_CENTER_V1 = Companion.URL_WORK_RECORD_OP_CENTER_V1;
        /**
         * URL_RADAR_INFO and URL_WEATHER_INFORMATION take no arguments. They end in the same texts
         * as the outer METHOD_RADAR and METHOD_CURRENT_WEATHER, but are written out in full rather
         * than built from those constants.
         */
        String URL_RADAR_INFO = Companion.URL_RADAR_INFO;
        String URL_WEATHER_INFORMATION = Companion.URL_WEATHER_INFORMATION;
        String URL_FIELD_ASSESSMENT_QUESTION = Companion.URL_FIELD_ASSESSMENT_QUESTION;
        String URL_OP_CENTER_WORKER_ASSET_ASSOCIATION = Companion.URL_OP_CENTER_WORKER_ASSET_ASSOCIATION;
        String URL_GET_ORGANISATION = Companion.URL_GET_ORGANISATION;
        String URL_BREADCRUMB_SEARCH = Companion.URL_BREADCRUMB_SEARCH;
        String URL_MOBILE_DEVICE_OP_CENTER_POST = Companion.URL_MOBILE_DEVICE_OP_CENTER_POST;
        String URL_MOBILE_DEVICE_OP_CENTER_GET = Companion.URL_MOBILE_DEVICE_OP_CENTER_GET;
        /**
         * STANDARD_UOM and OPC_UOM each need an organization id. OPC_UOM_ALL is the same resource
         * without the organization segment and takes no argument.
         */
        String STANDARD_UOM = Companion.STANDARD_UOM;
        String PRODUCT_LIST = Companion.PRODUCT_LIST;
        String URL_GET_APP_VERSION = Companion.URL_GET_APP_VERSION;
        String URL_ORGANIZATION_PREFERENCES = Companion.URL_ORGANIZATION_PREFERENCES;
        String URL_LOGOUT = Companion.URL_LOGOUT;
        /**
         * Absolute addresses of Google's Distance Matrix (JSON output) and Routes services,
         * independent of the other hosts here. They take no %s slots.
         */
        String URL_GOOGLE_DISTANCE_API = Companion.URL_GOOGLE_DISTANCE_API;
        String URL_GOOGLE_ROUTE_API = Companion.URL_GOOGLE_ROUTE_API;
        String OPC_UOM_ALL = Companion.OPC_UOM_ALL;
        String OPC_UOM=Companion.OPC_UOM;

        /**
         * Holds the literal URLs for this family. Every string is written out whole, so moving to
         * another host means editing each line.
         */
        final class Companion {
            static final Companion INSTANCE = new Companion();
            private static final String BASE_URL = "https://work-dispatcher-mobile.example/";
            /**
             * One slot, the organization id: String.format(URL_OP_CENTER_WORKER_ASSET_ASSOCIATION,
             * "5") yields organizations/5/operatorMachineLogin on this family's host.
             */
            public static final String URL_OP_CENTER_WORKER_ASSET_ASSOCIATION = "https://work-dispatcher-mobile.example/organizations/%s/operatorMachineLogin";
            public static final String URL_GET_ORGANISATION = "https://work-dispatcher-mobile.example/organizations";
            public static final String URL_LOGOUT="https://work-dispatcher-mobile.example/organizations/%s/logout";
            public static final String URL_ASSET_OP_CENTER_GET="https://work-dispatcher-mobile.example/organizations/%s/machines";
            public static final String URL_LICENSE_CHECK="https://work-dispatcher-mobile.example/organizations/%s/license";
            public static final String URL_WORKER_OP_CENTER_GET="https://work-dispatcher-mobile.example/organizations/%s/operators";
            public static final String URL_WORK_ORDER_OP_CENTER="https://work-dispatcher-mobile.example/organizations/%s/workOrdersSearch";
            public static final String URL_WORK_ORDER_OP_CENTER_ORG_USER_PERMISSIONS="https://work-dispatcher-mobile.example/organizations/%s/orgUserPermissions";
            /**
             * Two slots in path order: organization id, then work order id.
             */
            public static final String URL_WORK_SITE_OP_CENTER="https://work-dispatcher-mobile.example/organizations/%s/workOrders/%s/workSite";
            /**
             * Two slots: organization id, then field id.
             */
            public static final String URL_MULTIPLE_WORK_SITE_LOCATION = "https://work-dispatcher-mobile.example/organizations/%s/fields/%s/entryPoints";
            public static final String URL_WORK_RECORD_OP_CENTER="https://work-dispatcher-mobile.example/organizations/%s/workRecord";
            public static final String URL_WORK_RECORD_OP_CENTER_V1="https://work-dispatcher-mobile.example/v1/organizations/%s/workRecord";
            public static final String URL_RADAR_INFO="https://work-dispatcher-mobile.example/radar";
            public static final String URL_WEATHER_INFORMATION="https://work-dispatcher-mobile.example/currentWeather";
            public static final String URL_FIELD_ASSESSMENT_QUESTION="https://work-dispatcher-mobile.example/organizations/%s/fieldAssessment";
            public static final String URL_MOBILE_DEVICE_OP_CENTER_POST="https://work-dispatcher-mobile.example/organizations/%s/mobileDevices";
            /**
             * Two slots: organization id, then mobile device id. The POST variant above has only
             * the organization slot.
             */
            public static final String URL_MOBILE_DEVICE_OP_CENTER_GET="https://work-dispatcher-mobile.example/organizations/%s/mobileDevices/%s";
            public static final String STANDARD_UOM="https://work-dispatcher-mobile.example/organizations/%s/standardUOMs";
            public static final String OPC_UOM="https://work-dispatcher-mobile.example/organizations/%s/opsCenterStandardUOMs";
            public static final String OPC_UOM_ALL="https://work-dispatcher-mobile.example/opsCenterStandardUOMs";
            public static final String PRODUCT_LIST="https://work-dispatcher-mobile.example/organizations/%s/products";
            /**
             * Carries fixed query parameters, so anything added must be joined with '&'.
             */
            public static final String URL_GET_APP_VERSION="https://work-dispatcher-mobile.example/mobileAppVersion?platform=ANDROID&appType=MOBILE";
            public static final String URL_ORGANIZATION_PREFERENCES="https://work-dispatcher-mobile.example/organizations/%s/preferences";
            public static final String URL_BREADCRUMB_SEARCH="https://work-dispatcher-mobile.example/organizations/%s/equipmentBreadcrumbSearch";
            public static final String URL_GOOGLE_DISTANCE_API="https://maps.googleapis.com/maps/api/distancematrix/json";
            public static final String URL_GOOGLE_ROUTE_API="https://routes.googleapis.com/directions/v2:computeRoutes";

            private Companion() {}
        }
    }

    interface REQUEST_ERROR_MESSAGE {
        /**
         * Texts of error messages and codes, plus the AUTH_ERROR enum. Several strings are
         * fragments rather than whole sentences, so any equality or contains test against a server
         * message depends on the exact wording, digits and punctuation.
         */
        Companion INSTANCE = Companion.INSTANCE;
        String ERR_401_USER_NOT_FOUND=Companion.ERR_401_USER_NOT_FOUND;
        String LICENSE_EXPIRY_ERROR_MESSAGE=Companion.LICENSE_EXPIRY_ERROR_MESSAGE;
        String MOBILE_DEVICE_ID_NOT_FOUND=Companion.MOBILE_DEVICE_ID_NOT_FOUND;
        String ASSET_NOT_ASSOCIATED=Companion.ASSET_NOT_ASSOCIATED;
        String ASSET_NOT_ASSOCIATED_ERROR_MESSAGE=Companion.ASSET_NOT_ASSOCIATED_ERROR_MESSAGE;
        /**
         * ERR_401_SESSION_EXPIRED has no AUTH_ERROR constant of the same name, while
         * AUTH_ERROR.OPS_CENTER_LOGOUT has no message string here.
         */
        String ERR_401_SESSION_EXPIRED =Companion.ERR_401_SESSION_EXPIRED ;
        String ERR_401_TOKEN_EXPIRED = Companion.ERR_401_TOKEN_EXPIRED;
        String ERR_401_UNAUTHORIZED_AUTH_SERVER=Companion.ERR_401_UNAUTHORIZED_AUTH_SERVER;
        String ERR_401_INVALID_TOKEN=Companion.ERR_401_INVALID_TOKEN;
        String ERR_401_USER_DISABLED=Companion.ERR_401_USER_DISABLED;
        String ERR_401_USER_ACCOUNT_LOCKED=Companion.ERR_401_USER_ACCOUNT_LOCKED;

        /**
         * Names the kinds of authentication failure. Six constants share their names with the
         * ERR_401_ fields, not their texts. So AUTH_ERROR.valueOf(ERR_401_TOKEN_EXPIRED) throws
         * IllegalArgumentException, because that field holds "JWT expired at"; valueOf needs the
         * literal name text, such as "ERR_401_TOKEN_EXPIRED".
         */
        enum AUTH_ERROR{
            /**
             * Declared first, so it has ordinal 0 and heads both values() and getEntries().
             * Inserting constants before it would shift every ordinal.
             */
            UNKNOWN,
            ERR_401_USER_DISABLED,
            ERR_401_USER_ACCOUNT_LOCKED,
            ERR_401_USER_NOT_FOUND,
            ERR_401_TOKEN_EXPIRED,
            ERR_401_INVALID_TOKEN,
            ERR_401_UNAUTHORIZED_AUTH_SERVER,
            OPS_CENTER_LOGOUT;

            /**
             * Built once, when the enum class loads, from values(), which returns a fresh array on
             * each call. EnumEntries wraps that array as a read-only list in declaration order, so
             * one list can be shared by all callers.
             */
            private static final EnumEntries<AUTH_ERROR> ENTRIES = EnumEntriesKt.enumEntries(values());


            /**
             * Returns the same shared list on every call, unlike values(), which allocates a new
             * array each time. The list has eight entries, with UNKNOWN first.
             */
            public static EnumEntries<AUTH_ERROR> getEntries() {
                return ENTRIES;
            }

        }

        final class Companion {
            static final Companion INSTANCE = new Companion();
            /**
             * Its text equals its own name, unlike the other messages here.
             */
            public static final String MOBILE_DEVICE_ID_NOT_FOUND="MOBILE_DEVICE_ID_NOT_FOUND";
            /**
             * A tail fragment that starts in lower case and ends in '!'. Whatever precedes it in a
             * full message is not part of this constant.
             */
            public static final String ERR_401_USER_NOT_FOUND="could not be found in the database!";
            public static final String LICENSE_EXPIRY_ERROR_MESSAGE="License Expired";
            public static final String ASSET_NOT_ASSOCIATED="Asset Not Associated";
            public static final String ASSET_NOT_ASSOCIATED_ERROR_MESSAGE="No user or asset is associated with this mobile device";
            public static final String ERR_401_SESSION_EXPIRED ="Browser Session Expired";
            /**
             * Only the leading words of a message. Whatever follows in a full message is not
             * included, so an exact equals test against a complete message would not match.
             */
            public static final String ERR_401_TOKEN_EXPIRED = "JWT expired at";
            public static final String ERR_401_UNAUTHORIZED_AUTH_SERVER = "A signing key must be specified if the specified JWT is digitally signed.";
            /**
             * A complete sentence including its digits and final period. A message differing in
             * any character would not equal it.
             */
            public static final String ERR_401_INVALID_TOKEN  = "Unable to verify RSA signature using configured PublicKey. Signature length not correct: got 255 but was expecting 256.";
            public static final String ERR_401_USER_DISABLED = "User is disabled";
            public static final String ERR_401_USER_ACCOUNT_LOCKED = "User account is locked";

            private Companion() {}
        }

    }

    /**
     * Holds every value that the outer interface mirrors, along with the private BASE_URL that the
     * main endpoint paths are joined to. All members are static; the instance exists only to be
     * referenced.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();
        public static final String DEVICE_TYPE_ANDROID = "ANDROID";
        public static final String APPLICATION_AG_LOGIC_V1_JSON_ACCEPT = "application/aglogic.v1+json";
        public static final String APPLICATION_JSON_ACCEPT = "application/json";
        public static final String IMAGE_TYPE_JPG = "jpg";
        public static final int ERROR_CODE_LICENSE_REVOKED = 400;
        public static final int ERROR_CODE_400 = 400;
        /**
         * Ends with '/', so each path below is appended without a leading slash; a path that also
         * began with '/' would produce a double slash. Being private and constant, it is folded
         * into each URL at compile time and cannot be read outside this class.
         */
        private static final String BASE_URL = "https://pro-dispatch.example/nulog/v3/";
        public static final String DEFAULTDRIFTURL="http://demo.driftwatch.org/api/specialty_sites";
        public static final String DRIFT_API_BASE_URL="https://driftwatch.org/api/specialty_sites";
        public static final String KEY_DRIFT_WATCH_REGION_BOUNDS_PARAM="region_bounds";
        public static final String KEY_DRIFT_WATCH_OP_FORMAT_PARAM="format";
        public static final boolean KEY_DRIFT_WATCH_ALLOW_LAT_LONG_VALUE=true;
        public static final String KEY_DRIFT_WATCH_ALLOW_LAT_LONG="include_coordinates";

        public static final double MIN_THRASH_HOLD_DISTANCE = 5.0;

        public static final String JOHN_WELLATEC_APPCENTER="com.wellatec.appcenter";

        //URLs
        public static final String URL_LICENSE = BASE_URL + "machine/%s/license";
        public static final String URL_PRODUCT_LINE_ADD_N_UPDATE = BASE_URL + "workRecordLineItemsAdjustments";
        public static final String URL_STANDARD_UOM = BASE_URL + "standardUOMs";
        public static final String URL_LINEITEM_UOM = BASE_URL + "lineItemUom";
        public static final String URL_WORK_RECORD = BASE_URL + "workRecord";
        public static final String URL_WORK_RECORD_COMMENTS = BASE_URL + "workRecordComments";
        public static final String URL_WORK_RECORD_ADJUSTMENTS = BASE_URL + "workRecordAdjustments";
        public static final String URL_WORK_RECORD_OBSERVATIONS = BASE_URL + "workRecordObservations";
        public static final String URL_WORK_RECORD_ATTACHMENT = BASE_URL + "workRecordAttachment";
        public static final String URL_WORK_RECORD_SIGNATURE = BASE_URL + "workRecordSignature";
        public static final String URL_WORK_RECORD_FIELD_ASSESSMENT_ANSWER = BASE_URL + "fieldAssessment";
        public static final String URL_WORK_RECORD_STATISTICS = BASE_URL + "workRecordStatistics";
        public static final String URL_ASSET_STATUS = BASE_URL + "assetStatus";
        public static final String URL_WORKER = BASE_URL + "worker";
        public static final String URL_ASSET = BASE_URL + "asset";
        public static final String URL_WORKER_ASSET_ASSOCIATION = BASE_URL + "workerAssetAssociation";
        public static final String URL_WORK_ORDER = BASE_URL + "workOrder";
        public static final String URL_WORK_SITE = BASE_URL + "orders/%s/workSite";
        public static final String URL_WORK_SITE_LOCATION = BASE_URL + "workSiteLocation";
        public static final String URL_MESSAGES = BASE_URL + "message";
        public static final String URL_MOBILE_DEVICE = BASE_URL + "mobileDevice";
        public static final String URL_ASSET_LOCATION = BASE_URL + "assetLocation";
        public static final String URL_PING = BASE_URL + "ping";
        public static final String URL_HELP = BASE_URL + "PDA%20Help/Ag_Logic_Help_Topics.htm";
        public static final String URL_LANDMARKS = BASE_URL + "landmark";
        public static final String URL_GET_APP_VERSION = BASE_URL + "mobileAppVersion.json?platform=ANDROID&appType=MOBILE";
        /**
         * Uses the qualified Companion.METHOD_RADAR because METHOD_RADAR is declared further down.
         * An unqualified reference to a later static field inside an initializer is an illegal
         * forward reference, while the qualified form compiles. Both being constants, it still
         * yields the full path.
         */
        public static final String URL_RADAR_INFO = BASE_URL + Companion.METHOD_RADAR;
        public static final String URL_WEATHER_INFORMATION = BASE_URL + Companion.METHOD_CURRENT_WEATHER;
        public static final String URL_FIELD_ASSESSMENT_QUESTION = BASE_URL + "fieldAssessment";
        public static final String URL_TENDERS_LOCATION = BASE_URL + "tenderLocation";
        public static final String URL_OPC_MACHINE_DETAILS = BASE_URL + "asset/%s";
        public static final String URL_ORGANIZATION_PREFERENCES = BASE_URL + "organizationPreferences";
        public static final String URL_NEXT_24_HOURS_FORECAST = BASE_URL + "nextDayForecast";
        public static final String URL_LOGOUT = BASE_URL + "logOut";
        public static final String URL_ATTACHMENT_METADATA = BASE_URL + "attachmentMetadata";
        public static final String URL_ATTACHMENT_PART = BASE_URL + "attachment";

        public static final String URL_MULTIPLE_WORK_SITE_LOCATION = BASE_URL + "workSites/entryPoint";
        /**
         * Written as Companion.BASE_URL, while the lines above use BASE_URL bare. The qualifier
         * changes nothing here, since BASE_URL is declared earlier.
         */
        public static final String URL_AGLOGIC_APP_VERSION = Companion.BASE_URL + "agLogicAppVersion";

        public static final int ERROR_REVOKE_APPLICATOR_ACCESS = 412;
        public static final int ERROR_REVOKE_APPLICATOR_ACCESS_CONFLICT = 409;
        //Keys
        public static final String KEY_CONTENT = "content";
        public static final String KEY_ETAG = "etag";
        public static final String KEY_METAG = "mEtag";
        public static final String KEY_COMMENTS = "comments";
        public static final String KEY_ENCODED_SIGNATURE = "encodedSignature";
        public static final String KEY_NUM_FRAGMENTS = "numFragments";
        public static final String KEY_ATTACHMENT_NAME = "attachmentName";
        public static final String KEY_ATTACHMENT_ID = "attachmentId";
        public static final String KEY_ATTACHMENT_SIZE = "attachmentSize";
        public static final String KEY_IMAGE_TYPE = "imageType";
        public static final String KEY_TITLE = "title";
        public static final String KEY_MODIFIED_ENTITIES = "modifiedEntities";
        public static final String KEY_LAST_UPDATED_TIMESTAMP = "lastUpdatedTimeStamp";
        public static final String KEY_LOCATION_NAME = "name";
        public static final String KEY_LOCATION_ID = "id";

        public static final String KEY_ADDRESS_STREET1 = "streetOne";
        public static final String KEY_ADDRESS_STREET2 = "streetTwo";
        public static final String KEY_ADDRESS_CITY = "city";
        public static final String KEY_ADDRESS_STATE = "state";
        public static final String KEY_ADDRESS_COUNTRY = "country";
        public static final String KEY_ADDRESS_ZIP_CODE = "zipCode";
        public static final String KEY_LINE_ITEM_GUID = "mobileUUID";
        /**
         * "tankMixId" is the only line item key whose constant sits here, apart from the other
         * KEY_LINE_ITEM_ group further down.
         */
        public static final String KEY_LINE_ITEM_TANK_MIX_ID = "tankMixId";
        public static final String KEY_WORK_ORDER_OVERALL_RATE = "overallRate";
        public static final String KEY_WORK_ORDER_RATE_UNITS = "overallRateUom";
        public static final String KEY_WORK_ORDER_TOTAL_DENSITY = "totalDensity";
        public static final String KEY_WORK_ORDER_DENSITY_UNITS = "totalDensityUom";
        public static final String KEY_AGLOGIC_APP_VERSION = "agLogicAppVersion";
        public static final String KEY_APPS = "apps";
        public static final String KEY_APP_MIN_SDK_VERSION = "minSdkVersion";
        public static final String KEY_APP_MAX_SDK_VERSION = "maxSdkVersion";
        public static final String KEY_LINE_ITEM_PLANNED_QUANTITY_UOM ="plannedQuantityUom";
        public static final String KEY_LINE_ITEM_PLANNED_RATE = "plannedRate";
        public static final String KEY_LINE_ITEM_PLANNED_QUANTITY = "plannedQuantity";
        public static final String KEY_LINE_ITEM_PLANNED_RATE_UOM = "plannedRateUom";
        public static final String KEY_LINEITEMUOM_OBJ = "LineOfItemObj";

        public static final String LINE_ITEM_ID_DATABASE = "tab_tab_";
        public static final String KEY_ACRES = "acres";
        public static final String KEY_WORK_RECORD_ID = "workRecordId";
        public static final String KEY_SELECTED_OBSERVATION_TYPE = "observationType";
        public static final String KEY_SELECTED_OBSERVATION_VALUE = "observationValue";
        public static final String KEY_OBSERVATION_TYPE_CATEGORY = "category";
        public static final String KEY_OBSERVATION_TYPE_VALUE_DISPLAY = "displayValue";
        public static final String KEY_OBSERVATION_TYPE_ID = "id";
        public static final String KEY_OBSERVATION_TYPE_VALUE_ID = "id";
        public static final String KEY_OBSERVATION_TYPE_METRIC_UOM = "metricUom";
        public static final String KEY_OBSERVATION_TYPE_STANDARD_UOM = "standardUom";
        public static final String KEY_OBSERVATION_TYPE_VALUE_1 = "value1";
        public static final String KEY_OBSERVATION_TYPE_VALUE_2 = "value2";
        public static final String KEY_OBSERVATION_TYPE_METRIC_VALUES = "metricValues";
        public static final String KEY_OBSERVATION_TYPE_STANDARD_VALUES = "standardValues";
        public static final String KEY_WORK_ORDER_TOTAL_QUANTITY = "totalQuantity";
        public static final String KEY_WORK_ORDER_QUANTITY_UNITS = "totalQuantityUom";
        public static final String KEY_DEVICE_MANUFACTURER = "deviceManufacturer";
        /**
         * "isMachineTelematicEnabled" differs from KEY_ASSET_TELEMATICS_ENABLED's
         * "telematicEnabled", so the two flags are separate keys.
         */
        public static final String KEY_OPC_MACHINE_TELEMATIC_ENABLED = "isMachineTelematicEnabled";
        public static final String KEY_APP_VERSION_NAME = "versionName";
        public static final String KEY_APP_VERSION_CODE = "versionCode";
        public static final String KEY_REQUIRED_OBSERVATION = "required";
        public static final String KEY_QUESTION_TEXT = "questionText";
        public static final String KEY_QUESTION_TYPE = "questionType";
        public static final String KEY_ANSWER_TEXT = "answerText";
        public static final String KEY_QUESTION_ID = "questionId";
        public static final String KEY_QUESTION_OPTION_ID = "optionId";
        public static final String KEY_ANSWER_LIST = "answerList";
        public static final String KEY_QUESTION_OPTION_TEXT = "optionText";
        public static final String KEY_QUESTION_DETAILS_LIST = "optionList";
        public static final String KEY_QUESTION_SEQUENCE_ID = "sequenceId";
        public static final String KEY_FIELD_ASSESSMENT_QUESTION_LIST = "fieldAssessmentQuestionList";
        public static final String KEY_ASSET_TYPE = "assetType";
        public static final String KEY_ASSET_ID = "id";
        public static final String KEY_ASSET_NAME = "name";
        public static final String KEY_ASSET_OPS_CENTER_MACHINE_VIN="machineVin";
        public static final String KEY_ASSET_TELEMATICS_ENABLED="telematicEnabled";
        /**
         * "machineId" here, whereas KEY_OP_CENTER_MACHINE_ID is "opsCenterMachineId". The two
         * machine id keys do not share a text.
         */
        public static final String KEY_PARAM_OP_CENTER_MACHINE_ID = "machineId";
        public static final String KEY_PARAM_OP_CENTER_USERNAME = "username";
        public static final String KEY_PARAM_OP_CENTER_LOGIN_TIMESTAMP = "loginTimestamp";
        public static final String KEY_OPC_MACHINE_VIN="MachineVin";
        public static final String KEY_OPC_ORG_ID="OPCOrganizationID";
        public static final String KEY_ORG_ID="organizationID";
        public static final String KEY_OP_CENTER_ORG_ID="opsCenterOrgId";
        public static final String KEY_ORGANIZATION_TYPE="organization_type";
        public static final String KEY_IS_APP_UPDATED_TO_OPC_APP="isAppUpdatedToOpCenterApp";
        public static final String KEY_DEVICE_TYPE = "deviceType";
        public static final String KEY_DEVICE_OS_DESCRIPTION = "deviceOSVersion";
        public static final String KEY_DEVICE_APPLICATION_TYPE = "applicationType";
        public static final String KEY_DEVICE_ID = "id";
        public static final String KEY_DEVICE_NAME = "name";

        public static final String KEY_APPID = "appId";
        public static final String KEY_DEVICE_NUMBER = "number";
        public static final String KEY_DEVICE_APP_VERSION = "appVersion";
        public static final String KEY_APPLICATOR_ASSIGN_TO_USER="assignApplicatorToUser";

        //machine_state
        public static final String KEY_MACHINE_WORK_RECORD_ID = "machineWorkRecordId";
        public static final String KEY_MACHINE_STATE="machineState";
        /**
         * KEY_MACHINE_ICON is just "icon", and KEY_MACHINE_WORK_RECORD_STATE is
         * "machineWorkRecordStatus", ending in Status rather than State.
         */
        public static final String KEY_MACHINE_ICON="icon";
        public static final String KEY_MACHINE_OPERATOR_NAME="operatorName";
        public static final String KEY_MACHINE_WORK_RECORD_STATE="machineWorkRecordStatus";
        public static final String KEY_MACHINE_OWNING_ORG_ID="machineOwningOrgId";


        /**
         * PARAM_OPERATOR_ID and PARAM_ORDER_ID are defined here among the keys, although the
         * interface lists them in its params region.
         */
        public static final String PARAM_OPERATOR_ID = "operatorId";
        public static final String PARAM_ORDER_ID = "orderId";
        public static final String KEY_AUTO_MODE = "autoMode";
        public static final String KEY_MANUAL_AUTODETECT_ON_OFF = "manualAutoDetectOnOff";
        public static final String KEY_OPC_FLOW = "opcFlow";

        public static final String KEY_DRIFTWATCH_API_TOKEN="api_token";
        public static final String KEY_DRIFT_WATCH_TOKEN = "driftWatchToken";
        public static final String KEY_DRIFT_WATCH_PROXIMITY_DISTANCE="driftWatchProximityDistance";
        public static final String KEY_USER_NAME = "userName";
        public static final String KEY_BTN_ALLOW = "btnAllow";
        public static final String KEY_AVER = "aVer";
        public static final String PARAM_DEVICE_ID="deviceId";
        public static final String KEY_DRIFTWATCH_DATA = "DriftData";
        public static final String KEY_PRODUCT_LIST_FROM_OPC = "LineOfItemObjOpCenter";
        public static final String KEY_WORK_ORDER_UOM_SYSTEM = "uomSystem";

        //Weather Api Method Names
        public static final String METHOD_CURRENT_WEATHER="currentWeather";
        /**
         * METHOD_CURRENT_WEATHER and METHOD_RADAR are appended to BASE_URL to form
         * URL_WEATHER_INFORMATION and URL_RADAR_INFO, so editing either one changes those URLs.
         */
        public static final String METHOD_RADAR="radar";

        //organization constants
        public static final String ORGANIZATION_CONNECT_TO_OPS_CENTER="connectToOpsCenter";
        public static final String ORGANIZATION_ID="orgId";
        public static final String ORGANIZATION_NAME="name";


        //region multiple
        //multiple alert
        public static final String MULTIPLE_LOGOUT_POPUP_ACTION="com.dravotec.aglogic.Logout.action";
        public static final String MULTIPLE_UPDATE_POPUP_ACTION="com.dravotec.aglogic.update.action";
        //contact us
        public static final String CONTACT_ID = "id";
        public static final String CONTACT_FIRST_NAME = "firstName";
        public static final String CONTACT_LAST_NAME = "lastName";
        //endregion

        //states
        public static final String KEY_DEVICE_LOCATION = "Location";
        /**
         * The text is "license" in lower case, next to "Location" with a capital for
         * KEY_DEVICE_LOCATION.
         */
        public static final String KEY_DEVICE_LICENSE = "license";
        public static final String KEY_DEVICE_IS_ACTIVE = "active";
        public static final String KEY_DEVICE_IS_AVAILABLE = "available";
        public static final String KEY_LICENSE_LOCATION = "location";
        public static final String KEY_LICENSE_KEY = "licenseKey";
        public static final String KEY_LICENSE_IS_EXPIRED = "expired";
        public static final String KEY_LICENSE_IS_ADVANCED = "advanced";
        public static final String KEY_LICENSE_ACTIVE = "active";

        //Messages Constants
        public static final String MESSAGE_TYPE = "messageType";
        public static final String MESSAGE_ID = "id";
        public static final String MESSAGE_SUBJECT = "subject";
        public static final String MESSAGE_TIMESTAMP = "timestamp";
        public static final String MESSAGE_CONTENT = "content";
        public static final String MESSAGE_IS_UNREAD = "unread";
        public static final String MESSAGE_IS_SYSTEM_MESSAGE = "systemMessage";
        public static final String MESSAGE_SENDER = "sender";
        public static final String MESSAGE_RECIPIENT = "recipient";

        //Landmark Constants
        public static final String LANDMARK_ID = "id";
        public static final String LANDMARK_NAME = "name";
        public static final String LANDMARK_LOCATION = "location";
        public static final String LANDMARK_ADDRESS = "address";

        //Line item unit constants
        public static final String LINEITEMUOM_NAME = "name";
        public static final String LINEITEM_PRODUCT_LIST = "productList";
        public static final String LINEITEM_PRODUCT_QTY_UNIT_LIST = "productQtyUnitList";
        public static final String LINEITEM_PRODUCT_RATE_UNIT_LIST = "productRateUnitList";
        public static final String LINEITEM_PRODUCT_UNIT_MAP = "productUnitMap";
        public static final String LINEITEM_QTY_UOM = "qtyUom";
        public static final String LINEITEM_RATE_UOM = "rateUom";

        public static final String KEY_DEVICE_LOCATION_TENDER = "LocationTender";
        public static final String KEY_LINE_ITEM_TARGET_PEST = "targetPest";

        public static final String KEY_WORKER_FIRST_NAME="firstName";
        public static final String KEY_WORKER_LAST_NAME="lastName";
        public static final String KEY_WORKER_ID="id";

        public static final String KEY_WORK_RECORD_TRAVEL_DURATION="transportDuration";
        public static final String KEY_WORK_RECORD_LOAD_DURATION = "loadDuration";
        public static final String KEY_WORK_RECORD_WAIT_DURATION = "waitDuration";
        public static final String KEY_WORK_RECORD_BREAKDOWN_DURATION = "breakdownDuration";
        public static final String KEY_WORK_RECORD_BREAK_DURATION = "breakDuration";
        public static final String KEY_WORK_RECORD_APPLICATION_DURATION = "applicationDuration";
        public static final String KEY_WORK_RECORD_TOTAL_DURATION = "totalDuration";
        public static final String KEY_MASS = "Mass";
        public static final String KEY_VOLUME = "Volume";
        public static final String KEY_WORK_SITE_FIELD_ENTRY_POINT = "entryPoint";

        //WeatherInformation
        public static final String KEY_WI_WIND_UNIT="windUnit";
        public static final String KEY_WI_WIND_DIRECTION="windDirection";
        public static final String KEY_WI_WIND_SPEED="windSpeed";
        public static final String KEY_WI_TEMPRATURE="temperature";
        public static final String KEY_WI_CONDITIONS_ICON="conditionsIcon";
        public static final String KEY_WI_CONDITIONS="conditions";
        public static final String KEY_WI_HUMIDITY="humidity";

        //Daily forecast
        public static final String KEY_DE_DAY_OF_WEEK = "dayOfWeek";
        /**
         * "dayOfWeek" and "dayOfWeekAbbreviation" are separate fields; the second is not derived
         * from the first here.
         */
        public static final String KEY_DE_DAY_OF_WEEK_ABBREVIATION = "dayOfWeekAbbreviation";
        public static final String KEY_DE_HIGH_TEMPERATURE = "highTemperature";
        public static final String KEY_DE_LOW_TEMPERATURE = "lowTemperature";
        public static final String KEY_DE_CONDITIONS = "conditions";
        public static final String KEY_DE_CONDITIONS_ICON = "conditionsIcon";
        public static final String KEY_DE_PCT_PRECIPITATION = "pctPrecipitation";
        public static final String KEY_DE_PRECIP_ABBREVIATION = "precipAbbreviation";
        public static final String KEY_DE_WIND_SPEED = "windSpeed";
        public static final String KEY_DE_WIND_UNIT = "windUnit";
        public static final String KEY_DE_WIND_WIND_DIRECTION = "windDirection";

        public static final String KEY_ASSET_DRY="dry";
        public static final String KEY_ASSET_LIQUID="liquid";
        public static final String KEY_ASSET_GAS="gas";

        public static final String KEY_UNIT="unit";
        public static final String KEY_WORK_RECORD_UPDATED_AT = "lastUpdated";

        //Tender location constants
        public static final String KEY_TENDER_LOCATION_ID = "tenderId";
        /**
         * "tenderId" and "tenderName" carry a tender prefix, unlike the generic "id" and "name"
         * used by most other objects.
         */
        public static final String KEY_TENDER_LOCATION_NAME = "tenderName";
        public static final String KEY_TENDER_LOCATION_CURRENT_POSITION = "currentPosition";
        public static final String KEY_TENDER_LOCATION_CP_INVALID = "invalid";
        public static final String KEY_TENDER_LOCATION_CP_VALID = "valid";
        public static final String KEY_TENDER_LOCATION_CP_LAT = "lat";
        public static final String KEY_TENDER_LOCATION_CP_LNG = "lon";
        public static final String KEY_TENDER_LOCATION_DIRECTION = "tenderDirection";
        public static final String KEY_TENDER_LOCATION_DISTANCE = "distanceToTarget";
        public static final String KEY_TENDER_LOCATION_ORDER_IDS = "orderIds";
        public static final String KEY_TENDER_LOCATION_TIMESTAMP = "timestamp";
        public static final String KEY_TENDER_LOCATION_RECEIVED_TIMESTAMP = "receivedTimestamp";
        public static final String KEY_TENDER_DATA = "TenderData";
        public static final String KEY_TENDER_MAP_TYPE = "tenderMapType";


        //AgLogicPrefs
        public static final String KEY_PREFS_UOM_MAP = "standardUomMap";
        /**
         * These are boolean-sounding preference names, but their texts carry no "is" prefix:
         * "adjustmentsAllowed", "batchingEnabled" and so on.
         */
        public static final String KEY_PREFS_ADJUSTMENTS_ALLOWED = "adjustmentsAllowed";
        public static final String KEY_PREFS_BATCHING_ENABLED = "batchingEnabled";
        public static final String KEY_PREFS_COMMENTS_REQUIRED_ON_SKIP = "commentsRequiredOnSkip";
        public static final String KEY_PREFS_OBSERVATIONS_REQUIRED = "observationsRequired";
        public static final String KEY_PREFS_PRIMARY_ASSET_NAME_SINGULAR = "primaryAssetNameSingular";
        public static final String KEY_PREFS_PRIMARY_ASSET_NAME_PLURAL = "primaryAssetNamePlural";
        public static final String KEY_PREFS_OBSERVATION_TYPES = "observationTypes";
        public static final String KEY_PREFS_SECONDARY_ASSET_NAME_SINGULAR = "secondaryAssetNameSingular";
        public static final String KEY_PREFS_SECONDARY_ASSET_NAME_PLURAL = "secondaryAssetNamePlural";
        public static final String KEY_PREFS_OFFLINE_INDICATOR = "offlineIndicator";
        public static final String KEY_PREFS_MEASUREMENT_SYSTEM = "measurementSystem";
        public static final String KEY_PREFS_ORGANIZATION_ID = "organizationId";
        public static final String KEY_PREFS_ORGANIZATION_NAME = "organizationName";

        //Forecast
        public static final String KEY_FDF_LOCATION = "location";
        public static final String KEY_FDF_LATITUDE = "latitude";
        public static final String KEY_FDF_LONGITUDE = "longitude";
        public static final String KEY_FDF_DAYS = "days";

        public static final String KEY_WORK_ORDER_DETAILS = "workOrderDetails";
        public static final String KEY_WORK_SITE_FIELD_BOUNDARY = "boundary";
        public static final String KEY_WORK_RECORD_STATUS = "workRecordStatus";
        public static final String KEY_WORK_RECORD_START_TIMESTAMP = "startTimestamp";
        public static final String KEY_WORK_RECORD_END_TIMESTAMP = "endTimestamp";
        public static final String KEY_WORK_ORDER_SITE_ID = "workSiteId";
        public static final String KEY_WORK_ORDER_PRIORITY = "priority";
        public static final String KEY_WORK_ORDER_TOTAL_AREA = "totalArea";
        public static final String KEY_WORK_ORDER_AREA_UNITS = "areaUom";
        public static final String KEY_WORK_ORDER_COMMENTS = "comments";
        public static final String KEY_WORK_ORDER_CROP = "crop";
        public static final String KEY_WORK_ORDER_COMPLETED_AREA = "completedArea";
        public static final String KEY_WORK_ORDER_LINE_ITEMS = "lineItems";
        public static final String KEY_WORK_ORDER_ANALYSIS = "analysis";
        public static final String KEY_WORK_ORDER_TYPE = "workOrderType";
        public static final String KEY_WORK_RECORD_RESOLUTION = "resolution";
        public static final String KEY_WORK_ORDER_REMAINING_AREA = "remainingArea";
        public static final String KEY_WORK_RECORD_SEQUENCE_NUM = "sequenceInSchedule";
        public static final String KEY_WORK_RECORD_SCHEDULED_AT = "scheduledDate";
        public static final String KEY_WORK_ORDER_ID = "workOrderId";
        public static final String KEY_WORK_RECORD_OBSERVATIONS_AREA_COMPLETED = "areaCompleted";
        public static final String KEY_WORK_RECORD_OBSERVATIONS_SELECTED = "observations";
        /**
         * "vrDomainId". KEY_LINE_ITEM_QUANTITY_VR_DOMAIN_ID and KEY_LINE_ITEM_RATE_VR_DOMAIN_ID
         * are separate keys with quantity and rate prefixes.
         */
        public static final String KEY_VR_DOMAIN_ID = "vrDomainId";
        public static final String KEY_WORK_RECORD_FIELD_GET_LOCATION = "geoLocation";
        public static final String KEY_WORK_RECORD_FIELD_ASSESSMENT_ANSWER = "answerList";
        public static final String KEY_WORK_ORDER_ATTACHMENT_ID = "attachmentId";
        public static final String KEY_WORK_ORDER_NUMBER = "workOrderNumber";
        public static final String KEY_LINE_ITEM_RATE_UNITS = "applicationRateUom";
        public static final String KEY_LINE_ITEM_RATE = "applicationRate";
        public static final String KEY_LINE_ITEM_QUANTITY_UNITS = "quantityUom";
        public static final String KEY_LINE_ITEM_QUANTITY = "quantity";
        public static final String KEY_LINE_ITEM_DELETED = "deleted";
        public static final String KEY_LINE_ITEM_DENSITY = "density";
        public static final String KEY_LINE_ITEM_DENSITY_UNITS = "densityUom";
        public static final String KEY_LINE_ITEM_DESCRIPTION = "description";
        public static final String KEY_LINE_ITEM_EPA_NUMBER = "epaNumber";
        public static final String KEY_LINE_ITEM_ID = "lineItemId";
        public static final String KEY_LINE_ITEM_IS_ADJUSTABLE = "adjustable";
        public static final String KEY_LINE_ITEM_IS_CARRIER = "isCarrier";
        public static final String KEY_LINE_ITEM_MANUFACTURER = "manufacturer";
        public static final String KEY_LINE_ITEM_QUANTITY_VR_DOMAIN_ID = "quantityVrDomainId";
        public static final String KEY_LINE_ITEM_RATE_VR_DOMAIN_ID = "rateVrDomainId";

        public static final String KEY_ADJUSTMENT_DENSITY = "density";
        public static final String KEY_ADJUSTMENT_QUANTITY = "quantity";
        public static final String KEY_ADJUSTMENT_RATE = "rate";

        public static final String KEY_RATE_UOM = "rateUOM";
        public static final String KEY_QUANTITY_UOM = "quantityUOM";
        /**
         * "StandardUOM" and "StandardUOMForRate": the second begins with the first's text, but
         * they are separate keys.
         */
        public static final String KEY_STANDARD_UOM_DATA = "StandardUOM";
        public static final String KEY_RATE_STANDARD_UOM_DATA = "StandardUOMForRate";

        public static final String KEY_S3_ATTACHMENT_ATTACHMENT_NAME = "attachmentName";
        public static final String KEY_S3_ATTACHMENT_FILE_EXTENSION = "fileExtension";
        public static final String KEY_S3_ATTACHMENT_UUID = "uuid";
        public static final String KEY_S3_ATTACHMENT_SIGNIN_URL = "signedUrl";
        public static final String KEY_WORK_ORDER_S3_ATTACHMENT = "s3Attachments";

        public static final String KEY_WEATHER_CACHE_DATA = "WeatherCacheData";
        public static final String KEY_WEATHER_CACHE_DATA_AT_START_OF_JOB = "WeatherCacheDataAtStartOfJob";
        public static final String KEY_WORK_ORDER_ASSIGNED_ASSETS = "assignedAssets";

        public static final String KEY_WORK_ORDER_OWNING_ORG_ID = "workOrderOwningOrgId";
        public static final String KEY_OP_CENTER_MACHINE_ID = "opsCenterMachineId";
        /**
         * The work site's own id is the generic "id", while its field ids are "fieldId" and
         * "opsCenterFieldId".
         */
        public static final String KEY_WORK_SITE_ID = "id";
        public static final String KEY_WORK_SITE_FIELD_ID = "fieldId";
        public static final String KEY_WORK_SITE_OPS_CENTER_FIELD_ID = "opsCenterFieldId";
        public static final String KEY_WORK_SITE_FIELD_NAME = "fieldName";
        public static final String KEY_WORK_SITE_FIELD_ADDRESS = "fieldAddress";
        public static final String KEY_WORK_SITE_FIELD_PHONE = "fieldPhoneNumber";
        public static final String KEY_WORK_SITE_FIELD_EMAIL = "fieldEmail";
        public static final String KEY_WORK_SITE_CUSTOMER_EMAIL = "customerEmail";
        public static final String KEY_WORK_SITE_CUSTOMER_ID = "customerId";
        public static final String KEY_WORK_SITE_CUSTOMER_ADDRESS = "customerAddress";
        public static final String KEY_WORK_SITE_CUSTOMER_PHONE = "customerPhoneNumber";
        public static final String KEY_WORK_SITE_CUSTOMER_NAME = "customerName";
        public static final String KEY_WORK_SITE_FARM_ID = "farmId";
        public static final String KEY_WORK_SITE_FARM_NAME = "farmName";
        public static final String KEY_WORK_SITE_FARM_PHONE = "farmPhoneNumber";
        public static final String KEY_WORK_SITE_FARM_EMAIL = "farmEmail";
        public static final String KEY_WORK_SITE_FARM_ADDRESS = "farmAddress";
        public static final String KEY_WORK_SITE_AREA_UOM = "areaUOM";
        public static final String KEY_WORK_SITE_AREA = "area";

        //Geo data
        public static final String KEY_DISPLAYNAME = "displayName";
        public static final String KEY_GEO_DATA_BOUNDARY_ID = "boundaryId";
        public static final String KEY_GEO_DATA_BOUNDARY_NAME = "boundaryName";
        public static final String KEY_GEO_DATA_COORDINATES = "coordinates";
        public static final String KEY_GEO_DATA_SIGNAL_TYPE = "signalType";
        public static final String KEY_GEO_DATA_TYPE = "type";

        public static final String KEY_STATUS = "status";
        public static final String KEY_STATUS_CODE = "statusCode";
        public static final String KEY_STATUS_REASON = "statusReason";

        /**
         * PARAM_ values declared from here on are those the interface lists in its params region.
         * PARAM_MACHINE_ID and PARAM_IS_SYNCED sit here as well.
         */
        public static final String PARAM_INCLUDE_OPERATOR="includeOperator";
        public static final String PARAM_MACHINE_ID="machineId";
        public static final String PARAM_IS_SYNCED ="isSynced";
        public static final String PARAM_TIMESTAMP="timestamp";

        public static final String PARAM_UPDATES_SINCE="updatesSince";
        public static final String PARAM_WORKER_ID = "workerId";
        public static final String PARAM_ASSET_TYPE = "assetType";
        public static final String PARAM_ASSET_ID = "assetId";
        public static final String PARAM_WORK_ORDER_ID = "workOrderId";
        public static final String PARAM_FORCE_LOGOUT="forceLogOut";
        public static final String PARAM_MOBILE_DEVICE_ID="mobileDeviceId";
        public static final String PARAM_WORK_RECORD_ID="workRecordId";
        public static final String PARAM_ATTACHMENT="attachment";
        public static final String PARAM_ATTACHMENT_PART="part";
        public static final String PARAM_ATTACHMENT_TOTAL_PARTS="totalParts";
        public static final String PARAM_ATTACHMENT_ID="attachmentId";
        /**
         * The text is "locationId", mirrored by the interface field declared before the params
         * region.
         */
        public static final String PARAM_LOCATION_ID="locationId";
        public static final String PARAM_WI_MOBILE_DEVICE_ID="mobileDeviceId";
        public static final String PARAM_WI_LAT="lat";
        public static final String PARAM_WI_LON="lon";
        public static final String PARAM_ORIGIN="origins";
        public static final String PARAM_DESTINATION="destinations";
        public static final String PARAM_LAST_KNOWN="lastKnown";
        public static final String PARAM_IS_UPDATED="isUpdated";
        public static final String PARAM_WORKER_NAME="workerName";
        public static final String PARAM_UPDATES_SINCE_OPC="updateSince";
        public static final String PARAM_PENDING_ONLY="pendingOnly";
        /**
         * "key" is the query name for a Google API key. The two header names that follow go with
         * it when the key is restricted to an Android app.
         */
        public static final String PARAM_GOOGLE_MAP_KEY="key";
        public static final String PARAM_GOOGLE_MAP_REST_API_PACKAGE_HEADER="X-Android-Package";
        public static final String PARAM_GOOGLE_MAP_REST_API_CERT_HEADER="X-Android-Cert";

        /**
         * Private, so INSTANCE above is the only Companion object. Every member is static, so
         * nothing depends on that object's state.
         */
        private Companion() {}
    }

}
