/*
 * Groups the fixed text used to tag analytics events into three sets: categories, actions and
 * labels. Each set exists twice, as constants on the nested interface and again on its Companion
 * class, reached through that interface's COMPANION field, with both copies holding the same
 * literal text. Many values repeat across sets, such as "Start Job" as both an action and a label,
 * so a string alone does not tell which set it came from.
 */
package com.dravotec.aglogic.constants;

public interface Analytics {

    /**
     * Fields of an interface are implicitly public, static and final, and these string literals
     * are compile-time constants that callers copy into their own class files, so changing a value
     * needs every user recompiled.
     */
    interface Category {

        String CATEGORY_JOB_VIEW = "Job View";
        String CATEGORY_MAP_VIEW = "Map View";
        String CATEGORY_JOB_EXECUTION = "Job Execution";
        String CATEGORY_DIAGNOSTIC = "Diagnostic";
        String CATEGORY_NAVIGATION_DRAWER = "Navigation Menu";
        String CATEGORY_AUTODETECT_TOGGLE = "Autodetect";
        String CATEGORY_DASHBOARD_VIEW_TYPE = "Dashboard View Type";
        String CATEGORY_APPLICATOR_STATE = "Applicator State";
        String CATEGORY_FORM_SUBMISSION = "Form Submission";
        String CATEGORY_LOCATION_ACCURACY = "GPS Signal Accuracy";
        String CATEGORY_AS_APPLIED_ADJUSTMENTS = "As Applied Adjustment";

        /**
         * Needs no modifiers because it sits in an interface; it exposes the one Companion object,
         * whose package-private $$INSTANCE field and private constructor keep it out of reach
         * otherwise.
         */
        Companion COMPANION = Companion.$$INSTANCE;

        /**
         * Repeats the Category constants as static fields; reading one through COMPANION, e.g.
         * COMPANION.CATEGORY_MAP_VIEW, still resolves to the static field and gives "Map View".
         * The copies are separate literals, so a value edited on one side leaves the other
         * unchanged.
         */
        public static final class Companion {
            /**
             * Built once when Companion is initialized; COMPANION in the enclosing interface holds
             * this same reference, so all callers share one instance.
             */
            static final Companion $$INSTANCE = new Companion();
            public static final String CATEGORY_JOB_VIEW = "Job View";
            public static final String CATEGORY_MAP_VIEW = "Map View";
            public static final String CATEGORY_JOB_EXECUTION = "Job Execution";
            public static final String CATEGORY_DIAGNOSTIC = "Diagnostic";
            public static final String CATEGORY_NAVIGATION_DRAWER = "Navigation Menu";
            public static final String CATEGORY_AUTODETECT_TOGGLE = "Autodetect";
            public static final String CATEGORY_DASHBOARD_VIEW_TYPE = "Dashboard View Type";
            public static final String CATEGORY_APPLICATOR_STATE = "Applicator State";
            public static final String CATEGORY_FORM_SUBMISSION = "Form Submission";
            public static final String CATEGORY_LOCATION_ACCURACY = "GPS Signal Accuracy";
            public static final String CATEGORY_AS_APPLIED_ADJUSTMENTS = "As Applied Adjustment";

            /**
             * Private so that $$INSTANCE stays the only instance.
             */
            private Companion() {}
        }
    }

    /**
     * Event actions. ACTION_ON and ACTION_OFF are bare words with no subject, while several others
     * repeat Label text exactly, e.g. ACTION_JOB_VIEW_SELECTED and LABEL_JOB_VIEW are both "Job
     * Dashboard".
     */
    interface Action {
        String ACTION_JOB_VIEW_SELECTED = "Job Dashboard";
        String ACTION_MAP_VIEW_SELECTED = "Map Dashboard";
        String ACTION_START_JOB = "Start Job";
        String ACTION_CANCEL_JOB = "Job Execution Cancelled";
        String ACTION_SUBMIT_JOB = "Job Submitted";
        String ACTION_COMPLETE_JOB = "Complete Job";
        String ACTION_SHOW_DIAGNOSTIC = "View Diagnostic";
        String ACTION_ATTACH_FILE = "File Attachment";
        String ACTION_NEW_PRODUCT_ADDED = "Add Product";
        String ACTION_EDIT_PRODUCT = "Edit Product";
        String ACTION_DELETE_PRODUCT = "Delete Product";
        String ACTION_TRANSFER_FILES = "Transfer File";
        String ACTION_SIGNATURE_ADD = "Signature";
        String ACTION_SIGNATURE_CLEAR = "Clear Signature";
        String ACTION_EDIT_SUMMARY = "Edit Job Summary";
        String ACTION_FIELD_ENTRY_POINT_CHANGED = "Set Field Entry";
        String ACTION_ON = "On";
        String ACTION_DRIFT_WATCH_ICON_CLICK = "DriftWatch Icon Click";
        String ACTION_OFF = "Off";
        String ACTION_INCOMPLETE_JOB = "Incomplete Job";
        String ACTION_FETCH_RADAR_ON = "Radar Info On";
        String ACTION_FETCH_RADAR_OFF = "Radar Info Off";
        String ACTION_POOR_SIGNAL = "Poor Signal Received";
        String ACTION_GOOD_SIGNAL = "Good Signal Received";
        String ACTION_GPS_DIAGNOSTIC_BUTTON_CLICK = "GPS Queue Diagnostics";
        String ACTION_EDIT_ACRE_DONE = "Edit Acre Done";
        String ACTION_DIRECTION_BUTTON_CLICK = "Direction";
        String ACTION_OTHER_VALUE_ENTERED = "Other Value Entered";
        /**
         * One generic value here, whereas Label keeps separate texts for the status-queue,
         * as-applied-queue and GPS retry cases.
         */
        String ACTION_RETRY = "Retry";

        /**
         * Unlike Category's field, this spells out public static final; in an interface those
         * modifiers are implied, so both COMPANION fields behave the same.
         */
        public static final Companion COMPANION = Companion.$$INSTANCE;

        /**
         * Mirror of the Action constants; any constant added to or changed in Action needs the
         * same edit here, or the two routes return different text.
         */
        public static final class Companion {
            static final Companion $$INSTANCE = new Companion();
            public static final String ACTION_JOB_VIEW_SELECTED = "Job Dashboard";
            public static final String ACTION_MAP_VIEW_SELECTED = "Map Dashboard";
            public static final String ACTION_START_JOB = "Start Job";
            public static final String ACTION_CANCEL_JOB = "Job Execution Cancelled";
            public static final String ACTION_SUBMIT_JOB = "Job Submitted";
            public static final String ACTION_COMPLETE_JOB = "Complete Job";
            public static final String ACTION_SHOW_DIAGNOSTIC = "View Diagnostic";
            public static final String ACTION_ATTACH_FILE = "File Attachment";
            public static final String ACTION_NEW_PRODUCT_ADDED = "Add Product";
            public static final String ACTION_EDIT_PRODUCT = "Edit Product";
            public static final String ACTION_DELETE_PRODUCT = "Delete Product";
            public static final String ACTION_TRANSFER_FILES = "Transfer File";
            public static final String ACTION_SIGNATURE_ADD = "Signature";
            public static final String ACTION_SIGNATURE_CLEAR = "Clear Signature";
            public static final String ACTION_EDIT_SUMMARY = "Edit Job Summary";
            public static final String ACTION_FIELD_ENTRY_POINT_CHANGED = "Set Field Entry";
            public static final String ACTION_ON = "On";
            public static final String ACTION_DRIFT_WATCH_ICON_CLICK = "DriftWatch Icon Click";
            public static final String ACTION_OFF = "Off";
            public static final String ACTION_INCOMPLETE_JOB = "Incomplete Job";
            public static final String ACTION_FETCH_RADAR_ON = "Radar Info On";
            public static final String ACTION_FETCH_RADAR_OFF = "Radar Info Off";
            public static final String ACTION_POOR_SIGNAL = "Poor Signal Received";
            public static final String ACTION_GOOD_SIGNAL = "Good Signal Received";
            public static final String ACTION_GPS_DIAGNOSTIC_BUTTON_CLICK = "GPS Queue Diagnostics";
            public static final String ACTION_EDIT_ACRE_DONE = "Edit Acre Done";
            public static final String ACTION_DIRECTION_BUTTON_CLICK = "Direction";
            public static final String ACTION_OTHER_VALUE_ENTERED = "Other Value Entered";
            public static final String ACTION_RETRY = "Retry";

            private Companion() {}
        }
    }

    /**
     * Event labels: besides text shared with Action, this set holds texts found nowhere else, such
     * as the four map layer names, the unit conversion text and the three retry labels.
     */
    interface Label {
        String LABEL_JOB_VIEW = "Job Dashboard";
        String LABEL_MAP_VIEW = "Map Dashboard";
        String LABEL_START_JOB = "Start Job";
        String LABEL_CANCEL_JOB = "Job Execution Cancelled";
        String LABEL_SUBMIT_JOB = "Job Submitted";
        String LABEL_COMPLETE_JOB = "Complete Job";
        String LABEL_SHOW_DIAGNOSTIC = "View Diagnostic";
        String LABEL_ATTACH_FILE = "File Attachment";
        String LABEL_NEW_PRODUCT_ADDED = "Add Product";
        String LABEL_TRANSFER_FILES = "Transfer File";
        /**
         * Unlike most labels, this text differs from ACTION_SIGNATURE_ADD, which is just
         * "Signature"; the clear-signature and field-entry labels differ from their action texts
         * in the same way.
         */
        String LABEL_ADDING_SIGNATURE = "Added Value In Signature Field";
        String LABEL_CLEAR_SIGNATURE = "Clear Value In Signature Field";
        String LABEL_INCOMPLETE_JOB = "Incomplete Job";
        String LABEL_AUTODETECT_ON = "Autodetect On";
        String LABEL_AUTODETECT_OFF = "Autodetect Off";
        String LABEL_EDIT_PRODUCT = "Edit Product";
        String LABEL_EDIT_SUMMARY = "Edit Job Summary";
        String LABEL_TENDER_LAYER = "Tenders Layer";
        String LABEL_JOB_LAYER = "Job Layer";
        String LABEL_WEATHER_LAYER = "Weather Layer";
        String LABEL_LANDMARK_LAYER = "Landmark Layer";
        String LABEL_FIELD_ENTRY = "Field Entry Changed By Operator";
        String LABEL_DELETE_PRODUCT = "Delete Product";
        String LABEL_DRIFT_WATCH_ICON_CLICK = "DriftWatch Icon Click";
        String LABEL_FETCH_RADAR_ON = "Radar Info On";
        String LABEL_FETCH_RADAR_OFF = "Radar Info Off";
        String LABEL_POOR_NETWORK_ACCURACY = "Poor GPS Accuracy Received";
        String LABEL_GOOD_NETWORK_ACCURACY = "Good GPS Accuracy Received";
        String LABEL_GPS_DIAGNOSTIC_BUTTON_CLICK = "GPS Queue Diagnostics";
        String LABEL_EDIT_ACRE_DONE = "Edit Acre Done";
        String LABEL_DIRECTION_BUTTON_CLICK = "Direction";
        String LABEL_UOM_CONVERSION = "UOM Conversion";
        String LABEL_STATUS_QUEUE_RETRY = "Job Status Retry";
        /**
         * The capital "AS" is part of the literal, and string comparison is case-sensitive, so "As
         * Applied Retry" would not match it.
         */
        String LABEL_AS_APPLIED_QUEUE_RETRY = "AS Applied Retry";
        String LABEL_GPS_RETRY_BUTTON_CLICK = "GPS Retry";

        /**
         * Same implied modifiers as Action's field; it gives access to the label Companion object.
         */
        public static final Companion COMPANION = Companion.$$INSTANCE;

        /**
         * Repeats every Label constant with identical text; LABEL_DRIFT_WATCH_ICON_CLICK also
         * equals ACTION_DRIFT_WATCH_ICON_CLICK, so changing that one text consistently means
         * editing four fields: Action, its Companion, Label and this class.
         */
        public static final class Companion {
            static final Companion $$INSTANCE = new Companion();
            public static final String LABEL_JOB_VIEW = "Job Dashboard";
            public static final String LABEL_MAP_VIEW = "Map Dashboard";
            public static final String LABEL_START_JOB = "Start Job";
            public static final String LABEL_CANCEL_JOB = "Job Execution Cancelled";
            public static final String LABEL_SUBMIT_JOB = "Job Submitted";
            public static final String LABEL_COMPLETE_JOB = "Complete Job";
            public static final String LABEL_SHOW_DIAGNOSTIC = "View Diagnostic";
            public static final String LABEL_ATTACH_FILE = "File Attachment";
            public static final String LABEL_NEW_PRODUCT_ADDED = "Add Product";
            public static final String LABEL_TRANSFER_FILES = "Transfer File";
            public static final String LABEL_ADDING_SIGNATURE = "Added Value In Signature Field";
            public static final String LABEL_CLEAR_SIGNATURE = "Clear Value In Signature Field";
            public static final String LABEL_INCOMPLETE_JOB = "Incomplete Job";
            public static final String LABEL_AUTODETECT_ON = "Autodetect On";
            public static final String LABEL_AUTODETECT_OFF = "Autodetect Off";
            public static final String LABEL_EDIT_PRODUCT = "Edit Product";
            public static final String LABEL_EDIT_SUMMARY = "Edit Job Summary";
            public static final String LABEL_TENDER_LAYER = "Tenders Layer";
            public static final String LABEL_JOB_LAYER = "Job Layer";
            public static final String LABEL_WEATHER_LAYER = "Weather Layer";
            public static final String LABEL_LANDMARK_LAYER = "Landmark Layer";
            public static final String LABEL_FIELD_ENTRY = "Field Entry Changed By Operator";
            public static final String LABEL_DELETE_PRODUCT = "Delete Product";
            public static final  String LABEL_DRIFT_WATCH_ICON_CLICK = "DriftWatch Icon Click";
            public static final String LABEL_FETCH_RADAR_ON = "Radar Info On";
            public static final String LABEL_FETCH_RADAR_OFF = "Radar Info Off";
            public static final String LABEL_POOR_NETWORK_ACCURACY = "Poor GPS Accuracy Received";
            public static final String LABEL_GOOD_NETWORK_ACCURACY = "Good GPS Accuracy Received";
            public static final String LABEL_GPS_DIAGNOSTIC_BUTTON_CLICK = "GPS Queue Diagnostics";
            public static final String LABEL_EDIT_ACRE_DONE = "Edit Acre Done";
            public static final String LABEL_DIRECTION_BUTTON_CLICK = "Direction";
            public static final String LABEL_UOM_CONVERSION = "UOM Conversion";
            public static final String LABEL_STATUS_QUEUE_RETRY = "Job Status Retry";
            public static final String LABEL_AS_APPLIED_QUEUE_RETRY = "AS Applied Retry";
            public static final String LABEL_GPS_RETRY_BUTTON_CLICK = "GPS Retry";

            /**
             * Private, leaving $$INSTANCE as the only label Companion; the class has no instance
             * state, so that object carries nothing beyond its static fields.
             */
            private Companion() {}
        }
    }
}
