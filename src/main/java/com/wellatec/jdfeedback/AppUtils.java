/*
 * Keeps the feedback module's settings in the default SharedPreferences and gathers device details
 * for feedback text. setFeedbackInfo writes one Info field under its key, or removes it when the
 * value is empty. getFeedbackInfo reads that key back, or null. getDeviceModel, getCellCarrier and
 * getNetworkInfo describe the phone, and FeedbackActivity appends their output to each message.
 */
package com.wellatec.jdfeedback;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class AppUtils {
    public static final String ACTION_FEEDBACK = "com.wellatec.jdfeedback.ACTION_FEEDBACK";
    public static final String AG = "Ag";
    public static final String CF = "C&F";
    /**
     * Boolean intent extra names. FeedbackActivity fixes the orientation before inflating its
     * layout when the landscape extra is true.
     */
    public static final String INTENT_SCREEN_ORIENTATION_LANDSCAPE_ONLY = "screenOrientationLockToLandscape";
    public static final String INTENT_SCREEN_ORIENTATION_PORTRAIT_ONLY = "screenOrientationLockToPortrait";
    public static final String NO_ORG_ID = "N/A";
    /**
     * One key per Info value. getFeedbackInfo and setFeedbackInfo must map each field to the same
     * key, or stored values will not be found.
     */
    private static final String PREF_KEY_APPLICATION_EMAIL = "applicationEmail";
    private static final String PREF_KEY_APPLICATION_NAME = "applicationName";
    private static final String PREF_KEY_APPLICATION_VERSION = "applicationVersion";
    private static final String PREF_KEY_DIVISION = "division";
    private static final String PREF_KEY_ORGANIZATION_ID = "organizationID";

    /**
     * Selects which stored preference getFeedbackInfo and setFeedbackInfo work on.
     */
    public enum Info {
        APPLICATION_NAME,
        APPLICATION_VERSION,
        ORGANIZATION_ID,
        DIVISION,
        APPLICATION_EMAIL
    }

    /**
     * Returns "" for null or empty input, and the input unchanged when its first character is
     * already upper case. Otherwise only the first character is upper-cased, so "pixel" becomes
     * "Pixel".
     */
    private static String capitalize(String input) {
        String output = "";
        if (input != null && input.length() != 0) {
            char firstLetter = input.charAt(0);
            if (Character.isUpperCase(firstLetter)) {
                return input;
            }
            output = Character.toUpperCase(firstLetter) + input.substring(1);
        }
        return output;
    }

    public static String getCellCarrier(Context context) {
        // Reads the operator name through the telephony service, found by its "phone" name.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkOperatorName();
    }

    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The test is case sensitive. Manufacturer "google" with model "google X1" yields "Google
        // X1", without the brand twice. Manufacturer "google" with model "Pixel 5" yields "Google
        // Pixel 5".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    /**
     * Each field reads its own key with null as the default, so a field never set, or cleared by
     * setFeedbackInfo, returns null.
     */
    public static String getFeedbackInfo(Context context, Info infoField) {
        switch (infoField) {
            case APPLICATION_NAME:
                return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY_APPLICATION_NAME, null);
            case APPLICATION_VERSION:
                return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY_APPLICATION_VERSION, null);
            case ORGANIZATION_ID:
                return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY_ORGANIZATION_ID, null);
            case DIVISION:
                return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY_DIVISION, null);
            case APPLICATION_EMAIL:
                return PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_KEY_APPLICATION_EMAIL, null);
            default:
                throw new IllegalArgumentException("Invalid Info");
        }
    }

    public static String getNetworkInfo(Context context) {
        // Turns the network type code from TelephonyManager into a label. Codes 0 to 15 have
        // labels, and any other code is labelled "Unknown".
        switch (((TelephonyManager) context.getSystemService("phone")).getNetworkType()) {
            case 0:
                return "Unknown";
            case 1:
                return "GPRS";
            case 2:
                return "EDGE";
            case 3:
                return "UMTS";
            case 4:
                return "CDMA";
            case 5:
                return "EVDO rev. 0";
            case 6:
                return "EVDO rev. A";
            case 7:
                return "1xRTT";
            case 8:
                return "HSDPA";
            case 9:
                return "HSUPA";
            case 10:
                return "HSPA";
            case 11:
                return "iDen";
            case 12:
                return "EVDO rev. B";
            case 13:
                return "LTE";
            case 14:
                return "eHRPD";
            case 15:
                return "HSPA+";
            default:
                return "Unknown";
        }
    }

    /**
     * An empty or null infoString removes the key rather than storing "", so a later
     * getFeedbackInfo returns null for that field.
     */
    public static void setFeedbackInfo(Context context, Info infoField, String infoString) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        switch (infoField) {
            case APPLICATION_NAME:
                if (TextUtils.isEmpty(infoString)) {
                    editor.remove(PREF_KEY_APPLICATION_NAME);
                    break;
                } else {
                    editor.putString(PREF_KEY_APPLICATION_NAME, infoString);
                    break;
                }
            case APPLICATION_VERSION:
                if (TextUtils.isEmpty(infoString)) {
                    editor.remove(PREF_KEY_APPLICATION_VERSION);
                    break;
                } else {
                    editor.putString(PREF_KEY_APPLICATION_VERSION, infoString);
                    break;
                }
            case ORGANIZATION_ID:
                if (TextUtils.isEmpty(infoString)) {
                    editor.remove(PREF_KEY_ORGANIZATION_ID);
                    break;
                } else {
                    editor.putString(PREF_KEY_ORGANIZATION_ID, infoString);
                    break;
                }
            case DIVISION:
                if (TextUtils.isEmpty(infoString)) {
                    editor.remove(PREF_KEY_DIVISION);
                    break;
                } else {
                    editor.putString(PREF_KEY_DIVISION, infoString);
                    break;
                }
            case APPLICATION_EMAIL:
                if (TextUtils.isEmpty(infoString)) {
                    editor.remove(PREF_KEY_APPLICATION_EMAIL);
                    break;
                } else {
                    editor.putString(PREF_KEY_APPLICATION_EMAIL, infoString);
                    break;
                }
            default:
                throw new IllegalArgumentException("Invalid Info");
        }
        // apply writes the change to memory at once and to disk in the background, so a read right
        // after this call sees the new value.
        editor.apply();
    }
}
