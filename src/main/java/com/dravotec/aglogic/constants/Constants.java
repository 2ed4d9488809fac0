/*
 * Collects the fixed strings, numbers and intervals that other code reads by name: storage and
 * argument keys, SQL fragments for concatenation, file and folder names, unit labels and
 * per-environment endpoints. A few static fields are left non-final, so they act as process-wide
 * settings: any code can reassign them and every later reader sees the new value. Each nested
 * interface groups one topic and repeats its values in a Companion class, whose single INSTANCE is
 * reached through COMPANION. Literal String and primitive constants are inlined into callers at
 * compile time, so changing one needs those callers rebuilt.
 */
package com.dravotec.aglogic.constants;

import java.util.concurrent.TimeUnit;

public final class Constants {

	/**
	 * Private, so INSTANCE below is the only object of this class; it exists so the one instance
	 * method can be called.
	 */
	private Constants() {
	}

	/**
	 * Not final, so it is not inlined: code can switch it at runtime, and reads elsewhere see the
	 * latest assignment.
	 */
	public static boolean DEBUG_MODE = false;

	public static final String AS = " as ";

	/**
	 * The single instance, needed because getSCHEDULE_POLLING_INTERVAL_1_MIN is an instance
	 * method; call it as Constants.INSTANCE.getSCHEDULE_POLLING_INTERVAL_1_MIN().
	 */
	public static final Constants INSTANCE = new Constants();

    /**
     * Four distinct codes, 1 to 4, so within this group each value identifies one case.
     */
    public static final int OUT_OF_BOUNDARY = 1;
    public static final int REVIEW_WORK_ORDER = 2;
    public static final int WEATHER_SAVED = 3;
    public static final int WORK_FLOW_COMPLETED = 4;
	/**
	 * These reuse the values 1 and 2 from the group above, so OUT_OF_BOUNDARY equals ENTER_LATER;
	 * a bare int only has meaning next to the group it came from.
	 */
	public static final int ENTER_LATER = 1;
	public static final int ENTER_NOW = 2;
    public static final String TYPE = "type";
	public static final String KEY_CATEGORY = "category";
	public static final String KEY_SYNCED = "synced";
	public static final String KEY_TIMESTAMP = "timestamp";
	public static final String KEY_SELECTED_POSITION = "selectedPosition";
	public static final String ALLOW_AUTO_COLLECT = "allow_auto_collect";
	/**
	 * String.equals is case-sensitive, so these category spellings, Summery included, must match
	 * the stored values exactly.
	 */
	public static final String OBSERVATION_PEST = "Pest";
    public static final String OBSERVATION_SUMMERY = "Summery";
	public static final String OBSERVATION_WEATHER = "Weather";
	public static final String OBSERVATION_LIQUID_TYPE = "LiquidType";
	public static final String OBSERVATION_DRY_TYPE = "DryType";
	public static final String OBSERVATION_CLEANING_PROCESS = "CleaningProcess";
	public static final String OBSERVATION_APPLICATION_CONDITION = "ApplicationCondition";
	public static final String OBSERVATION_FIELD_LOCATION = "FieldLocation";
	public static final String OBSERVATION_24_HOURS_FORECAST = "24HoursForecast";

	public static final String STRING_COMPARE = "string";
	/**
	 * Text forms of null and the booleans: String.valueOf((Object) null) gives the same four
	 * characters as NULL, and Boolean.toString(true) equals TRUE.
	 */
	public static final String NULL = "null";
	public static final String TRUE = "true";
	public static final String FALSE = "false";

	/**
	 * HTTP method names in the upper-case form the HTTP standard uses.
	 */
	public static final String POST = "POST";
	public static final String GET = "GET";
	public static final String HEAD = "HEAD";
	public static final String OPTIONS = "OPTIONS";
	public static final String TRACE = "TRACE";
	public static final String DELETE = "DELETE";
	public static final String PUT = "PUT";
	public static final String PATCH = "PATCH";

	public static final String DEVICE_ID = "DeviceId";
	public static final String ASSET_ID = "AssetId";
	public static final String ORG_ID = "OrgId";
    public static final String PROVIDER = ".provider";

	/**
	 * ZIP and DOT_JSON carry the leading dot for appending to a base name, so "data" + ZIP gives
	 * "data.zip"; ZIP_FILE_EXTENSION and JSON further down omit the dot.
	 */
	public static final String EXTRACTED = "unzip";
	public static final String ZIP = ".zip";
	public static final String DOT_JSON = ".json";
	public static final String QUOTE = "\"";
	/**
	 * COMMA has a trailing space, so "a" + COMMA + "b" gives "a, b"; COMMA_STRING and SEPARATOR
	 * are the bare comma.
	 */
	public static final String COMMA = ", ";
	public static final String DOT = ".";
	public static final String SPACE_STRING = " ";
	public static final String ZERO = "0";
	public static final String ONE = "1";

	public static final String QUES = "?";
	public static final String SER = ".ser";
	public static final String TAG = "AgLogic";
	public static final String JSON = "json";
	public static final String PDF_FILES = "PDFFiles";
	public static final String PDF_FILE_EXTENSION = "pdf";
	public static final String FILE_NAME_THIRD_PARTY_SOFTWARE_NOTICES = "software_notice.html";
	public static final String ZIP_FILE_EXTENSION = "zip";
	public static final String APPLICATION_PDF = "application/pdf";
	public static final String FILE = "file";
	public static final boolean FILE_TRANSFER_ENABLED = true;

	public static final String EMPTY_STRING = "";
    public static final String NEW_LINE = "\n";
	public static final String UNDERSCORE = "_";
	/**
	 * The value is the forward slash "/".
	 */
	public static final String BACKSLASH = "/";
	public static final String COMMA_STRING = ",";
	public static final String AGL_SP = "AgL_sp";
	public static final String STAR = "*";
	public static final String IS_NULL = " Is NULL";

	/**
	 * The eight compass points: four cardinal and four intercardinal abbreviations.
	 */
	public static final String N = "N";
	public static final String S = "S";
	public static final String E = "E";
	public static final String W = "W";
	public static final String NE = "NE";
	public static final String SE = "SE";
	public static final String SW = "SW";
	public static final String NW = "NW";

	/**
	 * Two characters, carriage return and line feed, unlike NEW_LINE's single line feed.
	 */
	public static final String COMMENT_SEPARATOR = "\r\n";
	public static final String TXT_FILE = ".txt";
	public static final String FEET = "FEET";
	public static final String METERS = "METERS";
	public static final String MILES = " mi";

	public static final String AGLOGIC = "Applicator (AgLogic)";
	public static final String OPS_CENTER = "Applicator (OpsCenter)";

	public static final String TENDER = "Tender (OpsCenter)";

	public static final int MULTISELECT_SPINNER_EXTRA_WIDTH = 50;

	public static final String AGLOGIC_DATABASE = "aglogic_databases";

	public static final String SET_ENTRY_POINT = "Set Entry Point";
	public static final String OPTION_VIEW_LOCATION_IN_LEGACY = "View Locations in Legacy";
	public static final String OPTION_TO_REMOVE_VIEW_LOCATION_IN_LEGACY = "(View Locations in Legacy)";

	public static final int REQUEST_CODE_GOOGLE_PLAY_SERVICES = 1400;

	/**
	 * One hectare is 2.47105 acres, so multiplying hectares by this gives acres: 10 ha × 2.47105 =
	 * 24.7105 acres.
	 */
	public static final double HECTARE_CONVERSION_CONSTANT = 2.47105;
	/**
	 * WHERE-clause fragments joined to a column name: KEY_SYNCED + EQUALTOZERO gives "synced=0",
	 * and KEY_SYNCED + EQUALTOQUES gives "synced=?", whose placeholder must then be bound as a
	 * query argument.
	 */
	public static final String EQUALTOZERO = "=0";
	public static final String EQUALTOQUES = "=?";
	public static final String EQUALTOONE = "=1";

	public static final String EQUALTO = "=";
	/**
	 * Final boolean literals, unlike DEBUG_MODE: branches guarded by them are fixed when the
	 * calling code compiles.
	 */
	public static final boolean MESSAGES_ENABLED = false;
	public static final String VIDEOS = "VIDEOS";
	public static final String DIAGNOSTICS = "Diagnostics";
	public static final boolean GPS_DIAGNOSTICS_ENABLED = true;
	public static final String DELETE_ACCOUNT = "Delete Account";
	public static final String CHANGE_ORG = "Change Org";
	public static final String CHANGE_MACHINE = "Change Machine";
	public static final String GET_DIRECTION = "Get Direction";
	public static final String MOBILE_DEVICE_POST_APPLICATION_TYPE = "Work Dispatcher Mobile";
	public static final String DEPRECATED_GET_OR_POST = "DEPRECATED_GET_OR_POST";
	public static final String WIFI = "WIFI";
	public static final String NETWORKTYPE_2G = "2G";
	public static final String NETWORKTYPE_3G = "3G";
	public static final String NETWORKTYPE_4G = "4G";
	public static final String NOT_CONNECTED = "not connected";
	public static final String FLOW = "Flow";
	public static final String DOUBLE_SPACE_STRING = "   ";
	public static final String DOUBLE_HYPEN = "- -";
	public static final String FAQ = "FAQ";
	public static final String ASSET_DIR = "file:///android_asset/";
	public static final String ASSET_FAQ = "android_Frequently_Asked_Questions_fr.htm";
	public static final boolean MOVEMENT_DEBUGGING_ENABLED = false;

	public static final String OFFLINE_INDICATOR = "10";

	public static final String FEEDBACK = "Feedback";
	public static final String OTHER = "Other";

	public static final String INFORMATION_AND_DECLARATION = "Information and Declarations";
	public static final String VIDEOS_LINK = "https://www.youtube.com/watch?v=frLzkxubaiA&list=PL1KGsSJ4CWk5u32DlLWmfRpEmix4GMh9c";
	public static final String WHATS_NEW = "Whats New";
	public static final String ANDROID_ASSET_LOCATION = "file:///android_asset/";
	/**
	 * Built by concatenating two constants, so it is still a compile-time constant; the prefix is
	 * the Android scheme for files packaged in the app's assets folder.
	 */
	public static final String WHATS_NEW_ASSETS_URL = ANDROID_ASSET_LOCATION + "whats_new.html";
	public static final String LOGOUT = "Logout";
	public static final String PROD_LOGOUT_URL = "logout.agvendor.example";
	public static final String QUAL_LOGOUT_URL = "logout-qual.agvendor.example";
	public static final String CERT_LOGOUT_URL = "logout-cert.agvendor.example";
	public static final String QUAL_DEV_LOGOUT_URL = "dev-tenant.okta.example";

	/**
	 * Keys for stored preferences and passed arguments; an entry is only found when the writer and
	 * the reader use the same key string.
	 */
	public static final String PREF_KEY_USB_MOUNT_LOCATION = "pref.usbMountLocation";
	public static final String ARG_OWNING_ORG_ID = "arg.owningOrgId";
	public static final String ARG_MACHINE_OWNING_ORG_ID = "arg.machineOwningOrgId";
	public static final String ARG_FORM_TYPE = "arg.formType";
	public static final String ARG_PRODUCT_LIST = "arg.productlist";
	public static final String ARG_ORDER_UOM_SYSTEM = "arg.order.uomSystem";
	public static final String ARG_MOBILE_DEVICE = "arg.mobileDevice";
	public static final String ARG_IS_AUTO_ADJUST_AVAILABEL = "isAvailabel";

	/**
	 * The surrounding spaces let fragments be joined directly: SELECT + "a" + FROM + "t" gives
	 * "SELECT a FROM t".
	 */
	public static final String AND = " AND ";
	public static final String SEPARATOR = ",";
	public static final String SELECT = "SELECT ";
	public static final String INNER_JOIN = " INNER join ";
	public static final String FROM = " FROM ";
	public static final String ON = " on ";
	public static final String DESC = " DESC ";
	public static final String LEFT_BRACKET = " (";
	public static final String RIGHT_BRACKET = ")";
	/**
	 * A String.format pattern: String.format(drop, "orders") gives "drop table if exists orders;".
	 */
	public static final String drop = "drop table if exists %s;";
	public static final String ON_TAB_CHANGED = "on Tab Changed - ";
	/**
	 * The text Double.toString(0.0) produces, unlike ZERO's "0".
	 */
	public static final String ZERO_STRING = "0.0";
	public static final String RADAR_REQUEST_ERROR_MESSAGE = "Response is not valid";

	/**
	 * Folder names held in arrays; final fixes only the array reference, so any code can still
	 * reassign the elements.
	 */
	public static final String[] WELLATEC_RX_DIR_HIERARCHY = { "Rx" };

	public static final String[] RAVEN_RX_DIR_HIERARCHY = { "viper", "misc", "rxMaps" };

	public static final String[] WELLATEC_APPLIED_DIR_PROFILE_HIERARCHY = { "GS3_2630" };
	/**
	 * Copies element 0 when the class initializes, so later changes to that array element do not
	 * reach it; static fields initialize in textual order, so the array must stay declared above.
	 */
	public static final String WELLATEC_APPLIED_ROOT_DIR = WELLATEC_APPLIED_DIR_PROFILE_HIERARCHY[0];
	public static final String RAVEN_APPLIED_ROOT_DIR = "viper";

	public static final String[] WELLATEC_APPLIED_DIR_HIERARCHY = { "RCD", "EIC", "Documentation" };
	public static final String[] RAVEN_APPLIED_DIR_PROFILE_HIERARCHY = { "jobs" };
	public static final String[] RAVEN_APPLIED_DIR_HIERARCHY = { "reports" };

	public static final String DATADOG_CLIENT_ID = "YOUR_DATADOG_CLIENT_TOKEN";
	public static final String DATADOG_RUM_APPLICATION_ID = "YOUR_DATADOG_RUM_APPLICATION_ID";

	/**
	 * The l suffix makes this long arithmetic: 5 * 1000 gives 5000 ms.
	 */
	public static final long LOCATION_POLLING_FASTEST_INTERVAL = 5 * 1000l;
	public static final long LOCATION_POLLING_INTERVAL = 5 * 1000l;
	public static final int ONE_MIN = 1;
	public static final int GA_REFRASH_INTERVAL = 30;

	/**
	 * Not final, like the radius and hour thresholds below, so code can adjust these at runtime.
	 */
	public static int LOCATION_TIME_DIFFERENCE_THRESHOLD = 10;
	public static final int LOCATION_ACCURACY_THRESHOLD_METERS = 20;
	public static final int LOCATION_ACCURACY_THRESHOLD_METERS_50 = 50;

	public static int MIN_LOCATION_DISTANCE_THRESHOLD_METERS = 5;
	public static final int DISTANCE_CAN_BE_TRAVELLED_IN_MIN_IN_METER = 60;
	public static final int MIN_APPLICATOR_REDIUS = 322;

	/**
	 * Coordinates kept as strings, so callers parse them: Double.parseDouble(DEFAULT_LAT) gives
	 * 37.6.
	 */
	public static final String DEFAULT_LAT = "37.6";
	public static final String DEFAULT_LNG = "-95.665";

	public static int TENDER_TIME_DIFFERENCE_IN_HOURS = 24;
	public static final String PROD = "Prod";
	public static boolean DEV_MODE = false;
	public static final String DEV = "dev";
	public static final String DEVL = "Devl";

	public static final String AGLOGIC_FILES = "Files";
	public static final String RX_FILES = "RXFiles";

	/**
	 * TimeUnit conversion gives 120000 ms here; POST_RETRY_INTERVAL is 60000 ms and
	 * RETRY_INTERVAL_30_MIN is 1800000 ms.
	 */
	public static final long SCHEDULE_POLLING_INTERVAL = TimeUnit.MINUTES.toMillis(2);
	/**
	 * Private, so outside code reaches it only through the getter below.
	 */
	private static final long SCHEDULE_POLLING_INTERVAL_1_MIN = TimeUnit.MINUTES.toMillis(1);
	public static final long POST_RETRY_INTERVAL = TimeUnit.MINUTES.toMillis(1);
	public static final long RETRY_INTERVAL_30_MIN = TimeUnit.MINUTES.toMillis(30);
	/**
	 * Returns 60000 ms, the same value as POST_RETRY_INTERVAL; because it is an instance method,
	 * it needs Constants.INSTANCE.
	 */
	public final long getSCHEDULE_POLLING_INTERVAL_1_MIN() {
		return SCHEDULE_POLLING_INTERVAL_1_MIN;
	}

	public static final String PLAY_STORE_WARNING = "play_store_warning";
	public static final String BROWSER_WARNING = "browser_warning";

	/**
	 * Prefixes that a package name is appended to: the market scheme opens the Play Store app, and
	 * the http form opens in a browser.
	 */
	public static final String MARKET_URI = "market://details?id=";
	public static final String PLAYSTORE_URI = "http://play.google.com/store/apps/details?id=";
	public static final String DEALER_LOCATOR_URL = "http://dealerlocator.agvendor.example/servlet/";

	public static final String ARG_ORDER_ID = "arg.orderId";
	public static final String ARG_TOTAL_ACRES = "arg.totalAcres";
	public static final String ARG_TOTAL_COMPLETED_ACRES = "arg.totalAcres";
	public static final String ARG_TOTAL_PLANNED_ACRES = "arg.totalPlannedAcres";
	public static final String ARG_PL_ANNED_TOTAL_ACRES = "plannedTotal";
	public static final String ARG_WORK_RECORD_ID = "arg.workRecordId";
	public static final String ARG_TOTAL_ACRE_UNIT = "arg.totalAcre.unit";

	/**
	 * A JSON object with no members.
	 */
	public static final String EMPTY_BODY = "{}";
	public static final String MOBILE_APP_CONNECTING_TO_OPC = "6.0.0";

	public static final String WORK_SITE = "WORK_SITE";
	/**
	 * Quotes make T and Z literal characters, so the pattern itself does no zone conversion; the
	 * output shows whatever time zone the formatter is set to.
	 */
	public static final String LOGIN_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";

	/**
	 * Underscore form, as Locale.CANADA_FRENCH.toString() prints it, not the hyphenated
	 * language-tag form.
	 */
	public static final String FR_CA_LOCALE = "fr_CA";

	/**
	 * ARNs of SNS FIFO topics, one per environment; SNS requires the .fifo suffix on FIFO topic
	 * names. Interface fields are implicitly public static final.
	 */
	public interface SNS_ARN_STATUS_MESSAGES {

		String QUAL = "arn:aws:sns:us-east-1:QUAL_ACCOUNT_ID:dispatch-work-mobile-service.fifo";

		String CERT = "arn:aws:sns:us-east-1:CERT_ACCOUNT_ID:dispatch-work-mobile-service.fifo";

		String PROD = "arn:aws:sns:us-east-1:PROD_ACCOUNT_ID:dispatch-work-mobile-service.fifo";

		/**
		 * Points at the Companion singleton, whose static fields repeat these values; callers may
		 * read either copy, so an edit must change both to keep them equal.
		 */
		Companion COMPANION = Companion.INSTANCE;

		final class Companion {

			/**
			 * The private constructor below leaves this as the only instance.
			 */
			static final Companion INSTANCE = new Companion();

            public static final String QUAL = "arn:aws:sns:us-east-1:QUAL_ACCOUNT_ID:dispatch-work-mobile-service.fifo";
            public static final String CERT = "arn:aws:sns:us-east-1:CERT_ACCOUNT_ID:dispatch-work-mobile-service.fifo";
            public static final String PROD = "arn:aws:sns:us-east-1:PROD_ACCOUNT_ID:dispatch-work-mobile-service.fifo";

			private Companion() {
			}

		}
	}

	/**
	 * The dots on both sides keep a match to a whole name segment: "equalizer" contains "qual" but
	 * not ".qual.".
	 */
	public interface ENVIRONMENT {
		String QUAL = ".qual.";

		String CERT = ".cert.";

		String PROD = ".prod.";

		/**
		 * Same pattern as SNS_ARN_STATUS_MESSAGES: the Companion repeats the values, and edits
		 * must keep both copies equal.
		 */
		Companion COMPANION = Companion.INSTANCE;

		final class Companion {
			static final Companion INSTANCE = new Companion();

            public static final String QUAL = ".qual.";
            public static final String CERT = ".cert.";
            public static final String PROD = ".prod.";

			private Companion() {
			}

		}

	}

	/**
	 * SQS queue URLs per environment, plus message-attribute strings; "String" is one of the SQS
	 * attribute data type names.
	 */
	public interface LOCATION_SQS_URL {
		String CERT = "https://sqs.us-east-1.amazonaws.com/CERT_ACCOUNT_ID/dispatch-work-mobile-location";

		String QUAL = "https://sqs.us-east-1.amazonaws.com/QUAL_ACCOUNT_ID/dispatch-work-mobile-location";

		String PROD = "https://sqs.us-east-1.amazonaws.com/PROD_ACCOUNT_ID/dispatch-work-mobile-location";

		String MESSAGE_ATTRIBUTE_VALUE = "mobile-location";
		String DATA_TYPE = "String";
		String MESSAGE_ATTRIBUTE_KEY = "MTYPE";
		String MESSAGE_ATTRIBUTE_MYTPE_KEY = "JMS_SQSMessageType";
		String MESSAGE_ATTRIBUTE_MYTPE_VALUE = "object";
		/**
		 * The Companion repeats every value above, attribute strings included, so both copies must
		 * change together.
		 */
		Companion COMPANION = Companion.INSTANCE;

		final class Companion {

			static final Companion INSTANCE = new Companion();

            public static final String CERT = "https://sqs.us-east-1.amazonaws.com/CERT_ACCOUNT_ID/dispatch-work-mobile-location";

            public static final String QUAL = "https://sqs.us-east-1.amazonaws.com/QUAL_ACCOUNT_ID/dispatch-work-mobile-location";

            public static final String PROD = "https://sqs.us-east-1.amazonaws.com/PROD_ACCOUNT_ID/dispatch-work-mobile-location";

            public static final String MESSAGE_ATTRIBUTE_VALUE = "mobile-location";
            public static final String DATA_TYPE = "String";
            public static final String MESSAGE_ATTRIBUTE_KEY = "MTYPE";
            public static final String MESSAGE_ATTRIBUTE_MYTPE_KEY = "JMS_SQSMessageType";
            public static final String MESSAGE_ATTRIBUTE_MYTPE_VALUE = "object";

			private Companion() {
			}
		}
	}

	public interface MACHINE_ICON {
		String DEFAULT_APPLICATOR_ICON_NAME = "nutrient-application-self-propelled-sprayer";
		/**
		 * Six-digit #RRGGBB hex colour strings, the form Android's Color.parseColor accepts.
		 */
		String APPLICATOR_PRIMARY_COLOR = "#367C2B";
		String APPLICATOR_SECONDARY_COLOR = "#FFDE00";
		String DEFAULT_TENDER_ICON_NAME = "generic-liquid-truck-1";
		String TENDER_PRIMARY_COLOR = "#7e7e7e";
		String TENDER_SECONDARY_COLOR = "#d3d3d3";

		Companion COMPANION = Companion.INSTANCE;

		final class Companion {

			static final Companion INSTANCE = new Companion();

            public static final String DEFAULT_APPLICATOR_ICON_NAME = "nutrient-application-self-propelled-sprayer";
            public static final String APPLICATOR_PRIMARY_COLOR = "#367C2B";
            public static final String APPLICATOR_SECONDARY_COLOR = "#FFDE00";
            public static final String DEFAULT_TENDER_ICON_NAME = "generic-liquid-truck-1";
            public static final String TENDER_PRIMARY_COLOR = "#7e7e7e";
            public static final String TENDER_SECONDARY_COLOR = "#d3d3d3";

			private Companion() {
			}

		}
	}

	public interface MACHINE_STATUS {
		String TRANSPORT = "Transport";
		String IDLE = "Idle";
		String WORKING = "Working";
		String COLOR_CODE_GREEN = "#00B600";
		/**
		 * Unlike the six-digit green, this has eight hex digits, which Color.parseColor reads as
		 * #AARRGGBB, with ff as the alpha.
		 */
		String COLOR_CODE_ORANGE = "#ffff8800";

        Companion COMPANION = Companion.INSTANCE;

		final class Companion {

			static final Companion INSTANCE = new Companion();

            public static final String TRANSPORT = "Transport";
            public static final String IDLE = "Idle";
            public static final String WORKING = "Working";
            public static final String COLOR_CODE_GREEN = "#00B600";
            public static final String COLOR_CODE_ORANGE = "#ffff8800";

			private Companion() {
			}
		}
	}

	/**
	 * Mixed units: ONE_MIN and TIME_10_SEC are bare counts, while the IN_MILLIES values are
	 * milliseconds, 30000 and 15000.
	 */
	public interface REFRESH_TIMER {
		int ONE_MIN = 1;
		int TIME_10_SEC = 10;
		long TIME_30_SEC_IN_MILLIES = 30000L;
		long TIME_15_SEC_IN_MILLIES = 15000L;
		Companion COMPANION = Companion.INSTANCE;

		final class Companion {

			static final Companion INSTANCE = new Companion();

            public static final int ONE_MIN = 1;
            public static final int TIME_10_SEC = 10;
            public static final long TIME_30_SEC_IN_MILLIES = 30000L;
            public static final long TIME_15_SEC_IN_MILLIES = 15000L;

            /**
             * Private, so it is reached only through getONE_MIN_INTERVAL(), which returns 60000 ms
             * and, as an instance method, needs REFRESH_TIMER.COMPANION.
             */
            private static final long ONE_MIN_INTERVAL = TimeUnit.MINUTES.toMillis(1);

			private Companion() {
			}

            public final long getONE_MIN_INTERVAL() {
                return ONE_MIN_INTERVAL;
            }
        }
	}
}
