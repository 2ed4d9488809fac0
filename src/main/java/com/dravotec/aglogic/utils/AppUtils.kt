/*
 * Gathers app-wide helpers in one object whose state lives mostly in the application's shared
 * preferences, read through the preferences getter. Server addresses come from the organization
 * type: getSelectedEnvironment picks PROD, CERT or QUAL, and environmentBase rewrites a production
 * base url, unless readServerBase has set a local base that overrides both. Logged-in keys, which
 * logOut removes, are kept apart from last-worker keys, which survive it, and isLoggedIn depends
 * only on the logged-in asset id. Other groups handle serialized object files, timestamp text,
 * unit conversion through StandardUom, dialogs, map drawing, the location services and one shared
 * MediaPlayer for the notification sound.
 */
package com.dravotec.aglogic.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.text.TextUtils
import android.util.Base64
import android.util.Pair
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.dravotec.aglogic.BuildConfig
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.AgLogicLocationTrackerService
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.constants.Environment
import com.dravotec.aglogic.dashboard.tender.aws.LocationSyncClient
import com.dravotec.aglogic.dashboard.tender.location.LocationService
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.data.UtcDate
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.nonuom.Volume
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.posts.MobileAppVersionInfoPost
import com.dravotec.aglogic.ui.BaseDialogFragment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import network.NetworkUtils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.zip.ZipInputStream

/**
 * The app's shared helpers: server addresses, the signed-in worker, machine and device,
 * dates, line item quantities, files, dialogs and the location components.
 */
object AppUtils {

    /**
     * The logged-in keys hold the current session and are removed by logOut; the last-worker and
     * last-asset keys below are written by logIn too but outlive logOut.
     */
    private const val KEY_LOGGED_IN_WORKER_ID = "loggedInWorkerId"
    private const val KEY_LOGGED_IN_ASSET_ID = "loggedInAssetId"
    private const val KEY_LOGGED_IN_ASSET_TYPE = "loggedInAssetType"
    private const val KEY_LAST_WORKER_ID = "lastWorkerId"
    private const val KEY_LAST_WORKER_NAME = "lastWorkerName"
    private const val KEY_LAST_ASSET_ID = "lastAssetId"
    private const val KEY_DEVICE_ID = "deviceId"
    private const val KEY_DEVICE_NAME = "deviceName"
    private const val KEY_MOBILE_DEVICE_ID = "mobileDeviceId"
    private const val KEY_MOBILE_DEVICE_NUMBER = "mobileDeviceNumber"
    private const val KEY_AUTHORIZATION = "Authorization"
    private const val KEY_ORGANIZATION_PREFERENCES = "organizationPreferences"
    private const val KEY_DRIFT_WATCH_TOKEN = "driftWatchToken"
    private const val KEY_MOVEMENT_MINUTES = "movementDetectionMinutes"
    private const val KEY_MOVEMENT_DISTANCE = "movementDetectionDistance"
    private const val KEY_MOVEMENT_MODE = "movementCalculationMode"
    /**
     * Appended to every object file name, so prefix reads can strip it back off to recover the
     * key.
     */
    private const val OBJECT_FILE_SUFFIX = ".ser"
    /**
     * XXX writes the zone offset with a colon, or "Z" when the offset is zero.
     */
    private const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    /**
     * The 'Z' here is literal text, so this pattern is only correct with a UTC formatter, as
     * formatDate is given in the UTC helpers.
     */
    private const val UTC_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /** System property that replaces the server base of both servers with a local address. */
    const val SERVER_BASE_PROPERTY = "aglogic.server.base"

    /**
     * Null means the environment bases are used; when set by readServerBase it always ends with
     * "/", which the url builders rely on when appending paths.
     */
    private var serverBase: String? = null
    /**
     * The one player held for the notification sound; playSound releases the previous one before
     * making another.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Read on each access, so every key in this object lives in the application's single shared
     * preferences file.
     */
    private val preferences
        get() = AgLogicApplication.sharedPreference

    // ---- servers ----

    /** Reads the server base setting; called at start. */
    @JvmStatic
    fun readServerBase() {
        // A blank or missing property leaves serverBase null; a value "x" is stored as "x/" so
        // later concatenation needs no slash check.
        serverBase = System.getProperty(SERVER_BASE_PROPERTY)?.takeIf { it.isNotBlank() }
            ?.let { if (it.endsWith("/")) it else "$it/" }
    }

    /**
     * Null or unrecognised types fall back to PROD; "cert" is tested before "qual", so a type
     * containing both selects CERT.
     */
    @JvmStatic
    fun getSelectedEnvironment(organizationType: String?): Environment = when {
        organizationType == null -> Environment.PROD
        organizationType.contains("cert", ignoreCase = true) -> Environment.CERT
        organizationType.contains("qual", ignoreCase = true) -> Environment.QUAL
        else -> Environment.PROD
    }

    /** The base url of the environment: the production base with the environment's host infix. */
    private fun environmentBase(productionBase: String): String {
        // PROD returns the base unchanged straight out of the when, so only CERT and QUAL reach
        // the host rewrite.
        val infix = when (getSelectedEnvironment(PreferencesUtils.organizationType)) {
            Environment.PROD -> return productionBase
            Environment.CERT -> Constants.ENVIRONMENT.CERT
            Environment.QUAL -> Constants.ENVIRONMENT.QUAL
        }
        val hostStart = productionBase.indexOf("://") + 3
        val firstDot = productionBase.indexOf('.', hostStart)
        return productionBase.substring(0, firstDot) + infix + productionBase.substring(firstDot + 1)
    }

    /** The part of the url after its scheme and host. */
    private fun pathOf(url: String): String = url.replaceFirst(Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/]*/?"), "")

    /**
     * Keeps the path of the given legacy dispatch server url (after "/nulog/") and puts the
     * base of the selected environment, or the configured local base, in front. A page of
     * another host stays with that host (a browser opens it).
     */
    @JvmStatic
    fun getCallingUrlBasedOnOrganization(url: String): String {
        // Only the part after the first "/nulog/" survives, e.g. ".../nulog/api/orders" keeps
        // "api/orders"; a url without the marker is returned as given.
        val marker = "/nulog/"
        val index = url.indexOf(marker)
        if (index < 0) return url
        val path = url.substring(index + marker.length)
        // With a local base "x/" the result is "x/nulog/" + path; otherwise the environment base
        // is cut just after its own "/nulog/" so any deeper path in it is dropped.
        val base = serverBase?.let { it + "nulog/" }
            ?: environmentBase(BuildConfig.BASE_URL_AGLOGIC).let { it.substring(0, it.indexOf(marker) + marker.length) }
        return base + path
    }

    /**
     * Keeps the path of the given work-dispatcher server url and puts the base of the selected
     * environment, or the configured local base, in front.
     */
    @JvmStatic
    fun getOpCenterCallingUrlBasedOnOrganization(url: String): String =
        (serverBase ?: environmentBase(BuildConfig.BASE_URL_OPSCENTER)) + pathOf(url)

    /** The location queue of the selected environment; with a configured local base, the same queue path under "<base>sqs/". */
    @JvmStatic
    fun getLocationSQSURLBasedOnOrganization(): String {
        // Unlike the server bases, the queue urls come per environment from Constants instead of
        // being rewritten from the production one.
        val queueUrl = when (getSelectedEnvironment(PreferencesUtils.organizationType)) {
            Environment.PROD -> Constants.LOCATION_SQS_URL.PROD
            Environment.CERT -> Constants.LOCATION_SQS_URL.CERT
            Environment.QUAL -> Constants.LOCATION_SQS_URL.QUAL
        }
        return serverBase?.let { it + "sqs/" + pathOf(queueUrl) } ?: queueUrl
    }

    /**
     * The status-message topic per environment; it has no local-base override.
     */
    @JvmStatic
    fun getSNSARNBasedOnOrganization(): String =
        when (getSelectedEnvironment(PreferencesUtils.organizationType)) {
            Environment.PROD -> Constants.SNS_ARN_STATUS_MESSAGES.PROD
            Environment.CERT -> Constants.SNS_ARN_STATUS_MESSAGES.CERT
            Environment.QUAL -> Constants.SNS_ARN_STATUS_MESSAGES.QUAL
        }

    /**
     * A plain substring test, so any package name containing "dev" anywhere matches; null gives
     * false.
     */
    @JvmStatic
    fun isContainDev(packageName: String?): Boolean = packageName?.contains("dev") == true

    /** The Authorization header of the legacy server: stored Basic credentials, else the signed-in session's token. */
    @JvmStatic
    @Throws(AuthFailureError::class)
    fun getBasicAuthorization(context: Context?): String? =
        preferences.getString(KEY_AUTHORIZATION, null) ?: AgLogicApplication.getSessionProvider().getAccessToken()

    /**
     * The result is stored as "Basic " plus the Base64 of "username:password"; NO_WRAP keeps it on
     * one line as a header value needs.
     */
    @JvmStatic
    fun setAuthorization(context: Context?, username: String?, password: String?) {
        val credentials = Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)
        preferences.edit().putString(KEY_AUTHORIZATION, "Basic $credentials").apply()
    }

    @JvmStatic
    fun clearAuthorization(context: Context?) {
        preferences.edit().remove(KEY_AUTHORIZATION).apply()
    }

    // ---- signed-in worker, machine and device ----

    @JvmStatic
    @JvmOverloads
    fun logIn(context: Context?, workerId: String?, assetId: String?, assetType: Asset.AssetType? = null) {
        // commit writes synchronously, so isLoggedIn and the getters see the new session as soon
        // as this returns; the last ids are set here as well so they survive a later logOut.
        preferences.edit()
            .putString(KEY_LOGGED_IN_WORKER_ID, workerId)
            .putString(KEY_LOGGED_IN_ASSET_ID, assetId)
            .putString(KEY_LOGGED_IN_ASSET_TYPE, assetType?.name)
            .putString(KEY_LAST_WORKER_ID, workerId)
            .putString(KEY_LAST_ASSET_ID, assetId)
            .commit()
    }

    /**
     * Ends the worker's session on this device and drops the sign-in tokens (the login screen
     * signs in again), stops the schedule retrieval and drops the machine's schedule, so that the
     * next login fetches its own; the last worker and machine are kept.
     */
    @JvmStatic
    fun logOut(context: Context?) {
        // The work order manager is told first, before the logged-in ids it may still read are
        // removed.
        WorkOrderManager.getInstance().onLogOut()
        // Only the three logged-in keys go; commit makes isLoggedIn false before the tokens and
        // stored work orders below are dropped.
        preferences.edit()
            .remove(KEY_LOGGED_IN_WORKER_ID)
            .remove(KEY_LOGGED_IN_ASSET_ID)
            .remove(KEY_LOGGED_IN_ASSET_TYPE)
            .commit()
        OAuthTokens.reset()
        // Clearing the last request time stamp together with the stored work orders makes the next
        // fetch start from nothing rather than from a delta.
        PreferencesUtils.removeLastRequestTimeStamp()
        AgLogicDatabase.getInstance(AgLogicApplication.context).deleteAllWorkOrders()
    }

    /**
     * Depends on the asset id alone: a worker id without an asset still counts as logged out.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = getLoggedInAssetId(AgLogicApplication.context) != null

    @JvmStatic
    fun adminLogout() {
        // The location sync is stopped before the session ends; the last worker and machine are
        // then forgotten as well, unlike in forceLogout, which keeps them but drops the machine
        // data.
        stopLocationSyncComponent()
        logOut(AgLogicApplication.context)
        clearUserConfiguration(AgLogicApplication.context)
    }

    @JvmStatic
    fun forceLogout() {
        stopLocationSyncComponent()
        logOut(AgLogicApplication.context)
        clearTenderMachineData()
    }

    @JvmStatic
    fun onAuthFailure(context: Context?) {
        // Besides ending the session this drops the stored Basic credentials, so
        // getBasicAuthorization falls back to the session's access token.
        logOut(context)
        clearAuthorization(context)
    }

    @JvmStatic
    fun clearUserConfiguration(context: Context?) {
        // Both the raw keys and the matching PreferencesUtils values are cleared, since they are
        // read through different paths.
        preferences.edit()
            .remove(KEY_LAST_WORKER_ID)
            .remove(KEY_LAST_WORKER_NAME)
            .remove(KEY_LAST_ASSET_ID)
            .commit()
        PreferencesUtils.workerId = null
        PreferencesUtils.workerName = null
        PreferencesUtils.assetId = null
    }

    /** Forgets the organisation and logs the machine out on this device, as the server did. */
    @JvmStatic
    fun clearOrganisationData() {
        // logOut runs first, while organization data is still present for anything it reads; the
        // organization preferences and drift watch token are removed together, as
        // storeOrganizationPreferences writes them.
        logOut(AgLogicApplication.context)
        PreferencesUtils.clearOpsCenterOrgData()
        PreferencesUtils.clearOpsCenterMachineData()
        clearOrgIdFromPreferences()
        preferences.edit().remove(KEY_ORGANIZATION_PREFERENCES).remove(KEY_DRIFT_WATCH_TOKEN).apply()
    }

    @JvmStatic
    fun clearTenderMachineData() {
        // Removing the logged-in asset id makes isLoggedIn false even though the logged-in worker
        // id stays stored.
        PreferencesUtils.clearOpsCenterMachineData()
        PreferencesUtils.assetId = null
        preferences.edit().remove(KEY_LOGGED_IN_ASSET_ID).remove(KEY_LOGGED_IN_ASSET_TYPE).commit()
    }

    @JvmStatic
    fun clearOrgIdFromPreferences() {
        // These two keys are written outside this object, so they are named literally here.
        preferences.edit().remove("organizationID").remove("OPCOrganizationID").commit()
    }

    @JvmStatic
    fun clearMobileDeviceData(context: Context?) {
        // apply writes in the background, unlike the session clears above, which commit.
        preferences.edit()
            .remove(KEY_MOBILE_DEVICE_ID)
            .remove(KEY_MOBILE_DEVICE_NUMBER)
            .remove(KEY_DEVICE_NAME)
            .apply()
    }

    @JvmStatic
    fun getLoggedInWorkerId(context: Context?): String? = preferences.getString(KEY_LOGGED_IN_WORKER_ID, null)

    @JvmStatic
    fun getLoggedInAssetId(context: Context?): String? = preferences.getString(KEY_LOGGED_IN_ASSET_ID, null)

    /**
     * The type is kept by enum name; a stored name that matches no constant yields null instead of
     * throwing as valueOf would.
     */
    @JvmStatic
    fun getLoggedInAssetType(context: Context?): Asset.AssetType? =
        preferences.getString(KEY_LOGGED_IN_ASSET_TYPE, null)?.let { name ->
            Asset.AssetType.values().firstOrNull { it.name == name }
        }

    /**
     * True only for a non-null, non-empty asset id.
     */
    @JvmStatic
    fun isAssetIdExist(context: Context?): Boolean = !TextUtils.isEmpty(getLoggedInAssetId(context))

    /** The current time, in UTC, as the operator and machine login sends it. */
    @JvmStatic
    fun getLoginTimeStamp(): String = formatDate(Date(), Constants.LOGIN_TIMESTAMP_FORMAT, TimeZone.getTimeZone("UTC"))

    @JvmStatic
    fun getLastWorkerId(context: Context?): String? = preferences.getString(KEY_LAST_WORKER_ID, null)

    @JvmStatic
    fun setLastWorkerId(context: Context?, workerId: String?) {
        preferences.edit().putString(KEY_LAST_WORKER_ID, workerId).apply()
    }

    @JvmStatic
    fun getLastWorkerName(context: Context?): String? = preferences.getString(KEY_LAST_WORKER_NAME, null)

    @JvmStatic
    fun setLastWorkerName(context: Context?, workerName: String?) {
        preferences.edit().putString(KEY_LAST_WORKER_NAME, workerName).apply()
    }

    @JvmStatic
    fun getLastAssetId(context: Context?): String? = preferences.getString(KEY_LAST_ASSET_ID, null)

    @JvmStatic
    fun setLastAssetId(context: Context?, assetId: String?) {
        preferences.edit().putString(KEY_LAST_ASSET_ID, assetId).apply()
    }

    /** The id of this device: the platform's id for the app, or one made once and kept. */
    @JvmStatic
    fun getDeviceId(context: Context?): String {
        // A null context or an empty platform id falls through to the stored id.
        val androidId = context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
        if (!androidId.isNullOrEmpty()) return androidId
        // The random id is created on the first call that needs it and saved, so later calls
        // return the same value.
        return preferences.getString(KEY_DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_DEVICE_ID, it).apply()
        }
    }

    @JvmStatic
    fun getDeviceName(context: Context?): String? = preferences.getString(KEY_DEVICE_NAME, null)

    @JvmStatic
    fun setDeviceName(context: Context?, deviceName: String?) {
        preferences.edit().putString(KEY_DEVICE_NAME, deviceName).apply()
    }

    @JvmStatic
    fun generateDeviceNameFromBuild(): String {
        // An empty manufacturer matches every model through startsWith, so only the model is used;
        // manufacturer "maker" with model "Tab 5" gives "Maker Tab 5", and model "maker tab 5"
        // gives the same.
        val model = Build.MODEL ?: ""
        val manufacturer = Build.MANUFACTURER ?: ""
        return if (model.startsWith(manufacturer, ignoreCase = true)) camelCase(model) else camelCase(manufacturer) + " " + model
    }

    @JvmStatic
    fun getMobileDeviceId(context: Context?): String? = preferences.getString(KEY_MOBILE_DEVICE_ID, null)

    /** Keeps the mobile device id; a "Location" header value keeps only its last path segment. */
    @JvmStatic
    fun setMobileDeviceId(context: Context?, mobileDeviceId: String?) {
        // "…/devices/123" is stored as "123"; a value without "/" is stored whole.
        preferences.edit().putString(KEY_MOBILE_DEVICE_ID, mobileDeviceId?.substringAfterLast('/')).apply()
    }

    @JvmStatic
    fun setMobileDeviceNumber(context: Context?, mobileDeviceNumber: String?) {
        preferences.edit().putString(KEY_MOBILE_DEVICE_NUMBER, mobileDeviceNumber).apply()
    }

    @JvmStatic
    fun getAppVersionName(): String = BuildConfig.VERSION_NAME

    @JvmStatic
    fun getAppVersionCode(): Int = BuildConfig.VERSION_CODE

    /** Reports the installed app version to the legacy dispatch server. */
    @JvmStatic
    @JvmOverloads
    fun executeMobileDeviceVersionPost(
        listener: Response.Listener<String> = Response.Listener { },
        errorListener: AgLogicErrorListener = AppUtilsMobileDeviceVersionPostErrorListener()
    ) {
        // The error listener is given the request before it runs; the defaults ignore success and
        // use the error listener made for this post.
        val context = AgLogicApplication.context
        val post = MobileAppVersionInfoPost(context, listener, errorListener)
        errorListener.setAgLogicRequest(post)
        post.executeRequest(context)
    }

    /** Tells the open screens that the worker was signed out from another device. */
    @JvmStatic
    fun sendMessage() {
        // A local broadcast reaches only receivers inside this app that registered for this
        // action.
        LocalBroadcastManager.getInstance(AgLogicApplication.context)
            .sendBroadcast(Intent("com.dravotec.aglogic.Logout.action"))
    }

    @JvmStatic
    fun sendUserInfoToDataDog() {
        // Delegates to DataDogUtils, which holds the user info to send.
        DataDogUtils.INSTANCE.sendUserInfoToDataDog()
    }

    // ---- organization preferences ----

    @JvmStatic
    fun storeOrganizationPreferences(context: Context?, organizationPreferences: OrganizationPreferences?) {
        // The whole object is stored as JSON, while the drift watch token also gets its own key so
        // isDriftWatchTokenExist can check it without parsing; null clears both, and an empty
        // token removes its key.
        val editor = preferences.edit()
        if (organizationPreferences == null) {
            editor.remove(KEY_ORGANIZATION_PREFERENCES).remove(KEY_DRIFT_WATCH_TOKEN)
        } else {
            editor.putString(KEY_ORGANIZATION_PREFERENCES, Gson().toJson(organizationPreferences))
            val token = organizationPreferences.driftWatchToken
            if (token.isNullOrEmpty()) editor.remove(KEY_DRIFT_WATCH_TOKEN) else editor.putString(KEY_DRIFT_WATCH_TOKEN, token)
        }
        editor.apply()
    }

    /**
     * A missing value, unparsable JSON or JSON "null" all yield a default-constructed
     * OrganizationPreferences, so callers never get null.
     */
    @JvmStatic
    fun retrieveOrganizationPreferences(context: Context?): OrganizationPreferences =
        preferences.getString(KEY_ORGANIZATION_PREFERENCES, null)?.let {
            try {
                Gson().fromJson(it, OrganizationPreferences::class.java)
            } catch (e: Exception) {
                null
            }
        } ?: OrganizationPreferences()

    @JvmStatic
    fun isAutoAdjustmentAllowed(context: Context?): Boolean = retrieveOrganizationPreferences(context).isAdjustmentsAllowed

    /**
     * A stored preference without a measurement system counts as ENGLISH.
     */
    @JvmStatic
    fun getMeasurementSystem(context: Context?): OrganizationPreferences.MeasurementSystem =
        retrieveOrganizationPreferences(context).measurementSystem ?: OrganizationPreferences.MeasurementSystem.ENGLISH

    @JvmStatic
    fun isDriftWatchTokenExist(): Boolean = !preferences.getString(KEY_DRIFT_WATCH_TOKEN, null).isNullOrEmpty()

    /**
     * The key is "DriftData" followed by the work order id.
     */
    @JvmStatic
    fun removeDriftwatchDataAvailableKey(context: Context?, workOrderId: String?) {
        preferences.edit().remove("DriftData$workOrderId").apply()
    }

    /**
     * One international mile is 1609.344 meters, so 2 miles gives 3218.688.
     */
    @JvmStatic
    fun convertMilesToMeters(miles: Double): Double = miles * 1609.344

    /**
     * first is the minutes and second the distance, defaulting to 3 and 25 until
     * setMovementDetectionParameters stores others.
     */
    @JvmStatic
    fun getMovementDetectionParameters(context: Context?): Pair<Int, Int> =
        Pair(preferences.getInt(KEY_MOVEMENT_MINUTES, 3), preferences.getInt(KEY_MOVEMENT_DISTANCE, 25))

    @JvmStatic
    fun setMovementDetectionParameters(context: Context?, parameters: Pair<Int, Int>) {
        preferences.edit()
            .putInt(KEY_MOVEMENT_MINUTES, parameters.first)
            .putInt(KEY_MOVEMENT_DISTANCE, parameters.second)
            .apply()
    }

    /**
     * A missing or unknown stored name falls back to CALCULATE_DISTANCE.
     */
    @JvmStatic
    fun getMovementCalculationMode(context: Context?): AgLogicLocationTrackerService.MovementCalculationMode =
        AgLogicLocationTrackerService.MovementCalculationMode.values().firstOrNull {
            it.name == preferences.getString(KEY_MOVEMENT_MODE, null)
        } ?: AgLogicLocationTrackerService.MovementCalculationMode.CALCULATE_DISTANCE

    @JvmStatic
    fun setMovementCalculationMode(context: Context?, mode: AgLogicLocationTrackerService.MovementCalculationMode) {
        preferences.edit().putString(KEY_MOVEMENT_MODE, mode.name).apply()
    }

    /** Shows the "auto detected" label again for each of the automatically detected states. */
    @JvmStatic
    fun resetAutoTextVisibility() {
        // The visibility keys are the label texts in the current language, so each is looked up
        // from its string resource here.
        val context = AgLogicApplication.context
        for (label in intArrayOf(R.string.autodetect_regular_state_text, R.string.harvesting, R.string.main_menu_button_driving)) {
            PreferencesUtils.setAutoTextVisibility(context.getString(label), false)
        }
    }

    // ---- files ----

    private fun objectFile(context: Context, key: String) = File(context.filesDir, key + OBJECT_FILE_SUFFIX)

    /**
     * Java serialization: the value must be Serializable or the write fails with an IOException;
     * an existing file under the key is overwritten, and use closes the stream on every path.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeObject(context: Context, key: String, value: Any?) {
        ObjectOutputStream(FileOutputStream(objectFile(context, key))).use { it.writeObject(value) }
    }

    /**
     * A key with no file fails with FileNotFoundException, an IOException.
     */
    @JvmStatic
    @Throws(IOException::class, ClassNotFoundException::class)
    fun readObject(context: Context, key: String): Any? =
        FileInputStream(objectFile(context, key)).use { ObjectInputStream(it).readObject() }

    /** Reads every object whose key starts with the prefix, by the rest of its key. */
    @JvmStatic
    fun readObject(prefix: String): Map<String, Any?> {
        // A file "order_42.ser" with prefix "order_" is read under the key "order_42" and stored
        // in the map as "42".
        val context = AgLogicApplication.context
        val objects = HashMap<String, Any?>()
        // listFiles returns null when the directory cannot be listed, which leaves the map empty;
        // a file that fails to read throws out of the whole call.
        context.filesDir.listFiles(AppUtilsFilenameFilter(prefix))?.forEach { file ->
            val key = file.name.removeSuffix(OBJECT_FILE_SUFFIX)
            objects[key.removePrefix(prefix)] = readObject(context, key)
        }
        return objects
    }

    @JvmStatic
    fun removeObject(key: String) {
        // Same as deleteFile but through the application context; a missing file is simply not
        // deleted.
        objectFile(AgLogicApplication.context, key).delete()
    }

    @JvmStatic
    fun deleteFile(context: Context, key: String) {
        objectFile(context, key).delete()
    }

    @JvmStatic
    fun deleteFileWithName(context: Context, fileName: String) {
        // Unlike deleteFile, no suffix is added, so the exact file name must be given.
        File(context.filesDir, fileName).delete()
    }

    @JvmStatic
    fun deleteFileWithPrefix(prefix: String) {
        AgLogicApplication.context.filesDir.listFiles(AppUtilsFilenameFilter(prefix))?.forEach { it.delete() }
    }

    /**
     * With prefix "ab", "abc.ser" matches while "abc.txt" and "xabc.ser" do not; null never
     * matches.
     */
    @JvmStatic
    fun hasFilePrefix(directory: File?, prefix: String, fileName: String?): Boolean =
        fileName != null && fileName.startsWith(prefix) && fileName.endsWith(OBJECT_FILE_SUFFIX)

    @JvmStatic
    fun deleteRecursive(fileOrDirectory: File?) {
        // A null argument does nothing; the boolean result of the deletion is not checked.
        fileOrDirectory?.deleteRecursively()
    }

    @JvmStatic
    fun getAttachmentsDirectory(): File {
        val context = AgLogicApplication.context
        // Falls back to internal storage when external storage is unavailable; mkdirs creates the
        // folder on first use.
        return File(context.getExternalFilesDir(null) ?: context.filesDir, "attachments").apply { mkdirs() }
    }

    @JvmStatic
    fun extractZipFile(zipFile: File, targetDirectory: File?) {
        val target = targetDirectory ?: return
        // The separator is appended so a sibling such as ".../target2" cannot pass the prefix test
        // meant for ".../target".
        val targetPath = target.canonicalPath + File.separator
        ZipInputStream(FileInputStream(zipFile)).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val file = File(target, entry.name)
                // An entry whose resolved path leaves the target, such as "../a.txt", is skipped
                // rather than written.
                if (file.canonicalPath.startsWith(targetPath)) {
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        // copyTo reads only until the end of the current entry, so each file gets
                        // just its own bytes; existing files are overwritten.
                        FileOutputStream(file).use { zip.copyTo(it) }
                    }
                }
                entry = zip.nextEntry
            }
        }
    }

    // ---- dates ----

    private fun formatDate(date: Date, pattern: String, timeZone: TimeZone): String =
        SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = timeZone }.format(date)

    /** The date as the servers' timestamp text, or "" for no date. */
    @JvmStatic
    fun convertDateToTimestamp(date: Date?): String = date?.let { formatDate(it, TIMESTAMP_FORMAT, TimeZone.getDefault()) } ?: ""

    /**
     * Millisecond values go through the same path as dates, in the device's zone with its offset.
     */
    @JvmStatic
    fun convertDateToTimestamp(millis: Long): String = convertDateToTimestamp(Date(millis))

    @JvmStatic
    @Throws(ParseException::class)
    fun convertTimestampToDate(timestamp: String?): Date? {
        // Null or empty text yields null instead of an exception.
        if (timestamp.isNullOrEmpty()) return null
        var error: ParseException? = null
        // Patterns are tried in order, with and without milliseconds and with a colon (XXX) or
        // plain (Z) offset; the first that parses wins, and the offset in the text fixes the
        // instant.
        for (pattern in arrayOf(TIMESTAMP_FORMAT, "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ")) {
            try {
                return SimpleDateFormat(pattern, Locale.US).parse(timestamp)
            } catch (e: ParseException) {
                error = e
            }
        }
        // Reached only when all four patterns failed, and rethrows the last one's error.
        throw error!!
    }

    /**
     * The output always ends with a literal "Z" because the formatter runs in UTC; null stays
     * null.
     */
    @JvmStatic
    fun convertUtcDateToUtcString(date: Date?): String? = date?.let { formatDate(it, UTC_TIMESTAMP_FORMAT, TimeZone.getTimeZone("UTC")) }

    @JvmStatic
    @Throws(ParseException::class)
    fun convertUtcStringToUtcDate(text: String): UtcDate? {
        // Text ending in "Z" is read in UTC, with or without milliseconds depending on whether it
        // contains a dot; other text goes through the offset patterns, and empty text yields null.
        val date = if (text.endsWith("Z")) {
            val pattern = if (text.contains('.')) UTC_TIMESTAMP_FORMAT else "yyyy-MM-dd'T'HH:mm:ss'Z'"
            SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
        } else {
            convertTimestampToDate(text)
        }
        return date?.let { UtcDate(it.time) }
    }

    /** Shifts a time read as UTC wall-clock time to the same wall-clock time in this device's zone. */
    @JvmStatic
    fun shiftToLocal(utcTime: Long): Long = utcTime - TimeZone.getDefault().getOffset(utcTime)

    /**
     * Local time to the second, with no zone or offset in the text.
     */
    @JvmStatic
    fun getCurrentTimeStamp(): String = formatDate(Date(), "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault())

    /** The time 24 hours from now in US Central time, as the next-24-hours forecast asks for. */
    @JvmStatic
    fun convertDateToCDT(): String? {
        // The calendar is in the device's zone, but only its instant matters: formatting in
        // Chicago's zone applies CST or CDT for that instant, and no offset is written.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, 24)
        return formatDate(calendar.time, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("America/Chicago"))
    }

    @JvmStatic
    fun isDateAfterStartOfToday(date: Date?): Boolean {
        if (date == null) return false
        // Local midnight of today; the test is strictly after, so a date exactly at midnight gives
        // false.
        val startOfToday = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        return date.after(startOfToday.time)
    }

    /**
     * Twelve-hour clock with an AM/PM marker in the device's zone; null gives null.
     */
    @JvmStatic
    fun timeStampIntoTimeAmPmforTender(timestamp: Long?): String? =
        timestamp?.let { formatDate(Date(it), "hh:mm a", TimeZone.getDefault()) }

    /**
     * 3725 seconds gives 1, 2 and 5, printed as "01:02:05"; hours above 99 print with more digits.
     */
    @JvmStatic
    fun formatSecondsToTime(totalSeconds: Int): String =
        String.format(Locale.US, "%02d:%02d:%02d", totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)

    // ---- line items and units ----

    @JvmStatic
    fun getLastQuantity(lineItem: LineItem?): Double = lineItem?.actualQuantity ?: lineItem?.quantity ?: 0.0

    /**
     * Same order as getLastQuantity: actual rate first, then the planned rate, then 0.0.
     */
    @JvmStatic
    fun getLastRate(lineItem: LineItem?): Double = lineItem?.actualRate ?: lineItem?.rate ?: 0.0

    /** The value that keeps the proportion: first * second / third (0 when third is 0). */
    @JvmStatic
    fun findRequiredValue(first: Double?, second: Double?, third: Double?): Double {
        // A null divisor counts as 0 and returns 0; for first 10, second 3 and third 2 the result
        // is 10 * 3 / 2 = 15.
        val divisor = third ?: 0.0
        return if (divisor == 0.0) 0.0 else (first ?: 0.0) * (second ?: 0.0) / divisor
    }

    /**
     * The map renames an organization's unit to a standard name; a missing or non-text entry
     * leaves the name as is, and a name StandardUom does not know yields UNMAPPED.
     */
    private fun standardUomOf(uomMap: Map<*, *>?, name: String?): StandardUom {
        val mapped = uomMap?.get(name) as? String ?: name
        return StandardUom.getStandardUomMap()[mapped] ?: StandardUom.UNMAPPED
    }

    /**
     * Both units are mapped through the same map; a conversion StandardUom rejects throws
     * IllogicalUomConversionException to the caller.
     */
    @JvmStatic
    @Throws(IllogicalUomConversionException::class)
    fun getAutoAdjustQuantity(uomMap: Map<*, *>?, sourceUnit: String?, targetUnit: String?, value: Double): Double =
        standardUomOf(uomMap, sourceUnit).convertTo(value, standardUomOf(uomMap, targetUnit))

    /** True when the line item's quantity unit has no standard unit to convert with. */
    @JvmStatic
    fun uomUnitValidationMatch(uomMap: Map<*, *>?, lineItem: LineItem): Boolean =
        standardUomOf(uomMap, lineItem.quantityUnits).isUnmapped

    /**
     * The display names are looked up directly with no map; when conversion is rejected the value
     * comes back unchanged.
     */
    @JvmStatic
    fun convertValueToGivenUoM(value: Double, sourceUom: Volume?, targetUom: Volume?): Double =
        try {
            standardUomOf(null, sourceUom?.displayName).convertTo(value, standardUomOf(null, targetUom?.displayName))
        } catch (e: IllogicalUomConversionException) {
            value
        }

    /**
     * Always two decimals with a dot and no grouping, e.g. 1234.5 gives "1234.50".
     */
    @JvmStatic
    fun format(value: Double): String = String.format(Locale.US, "%.2f", value)

    /**
     * Grouping and up to two decimals in the device's locale, e.g. "1,234.5" for 1234.5 in a US
     * locale; null gives "".
     */
    @JvmStatic
    fun formatQuantity(value: Double?): String {
        if (value == null) return ""
        return java.text.DecimalFormat("#,##0.##", java.text.DecimalFormatSymbols.getInstance(Locale.getDefault())).format(value)
    }

    /**
     * "RED tractor" becomes "Red Tractor"; splitting on single spaces keeps repeated spaces, and
     * null gives "".
     */
    @JvmStatic
    fun camelCase(text: String?): String =
        text?.lowercase(Locale.getDefault())?.split(" ")?.joinToString(" ") { word ->
            word.replaceFirstChar { it.titlecase(Locale.getDefault()) }
        } ?: ""

    /**
     * "a/b.LIQUID_OUNCE" keeps what follows the last "/" and then the last ".", and becomes
     * "liquid ounce"; null gives "".
     */
    @JvmStatic
    fun parseUnitLabel(unit: String?): String =
        unit?.substringAfterLast('/')?.substringAfterLast('.')?.replace('_', ' ')?.lowercase(Locale.getDefault()) ?: ""

    /**
     * A missing area prints as "0.00" and a missing unit falls back to WorkOrder.AREA_UNIT_ACRE;
     * no work order gives "".
     */
    private fun areaText(workOrder: WorkOrder?): String {
        if (workOrder == null) return ""
        val area = workOrder.totalArea ?: 0.0
        val unit = camelCase(workOrder.areaUnits ?: WorkOrder.AREA_UNIT_ACRE)
        return format(area) + " " + unit
    }

    @JvmStatic
    fun createAcreageText(context: Context?, workOrder: WorkOrder?): String = areaText(workOrder)

    @JvmStatic
    fun createFarmAndAcreageText(context: Context?, workOrder: WorkOrder?, workSite: WorkSite?): String {
        val farm = workSite?.farmName
        // With a farm name the text is the name, " - ", then the area; without one it is the area
        // alone.
        return if (farm.isNullOrEmpty()) areaText(workOrder) else farm + " - " + areaText(workOrder)
    }

    /**
     * Text of only whitespace counts as empty.
     */
    @JvmStatic
    fun isEmptyText(text: CharSequence?): Boolean = text == null || TextUtils.isEmpty(text.toString().trim())

    /**
     * JvmName renames the getter because its default JVM name, getInputType, would clash with the
     * function below.
     */
    val inputType: Int
        @JvmName("inputTypeValue") get() = getInputType()

    /**
     * A number keyboard that also allows a decimal point.
     */
    @JvmStatic
    fun getInputType(): Int = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

    /**
     * Uses the system display density and truncates, e.g. 3 dp at density 2.75 gives 8.25 and so 8
     * px.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    // ---- dialogs and views ----

    /** Shows the status view over the form while work is in progress, and the form afterwards. */
    @JvmStatic
    fun showProgressOverlay(show: Boolean, formView: View?, statusView: View?) {
        // Each view may be null and is then left alone; the two always get opposite visibility.
        statusView?.visibility = if (show) View.VISIBLE else View.GONE
        formView?.visibility = if (show) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        // With no focused view there is no window token to hide from, so nothing happens.
        val view = activity?.currentFocus ?: return
        val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showMessageInDialog(context: Context, titleId: Int, messageId: Int, buttonTextId: Int) {
        // Not cancelable, so only the button closes it; the show listener tints the buttons once
        // they exist.
        val dialog = AlertDialog.Builder(context)
            .setTitle(titleId)
            .setMessage(messageId)
            .setCancelable(false)
            .setPositiveButton(buttonTextId) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
        dialog.setOnShowListener { onAlertDialogShow(context, dialog, it) }
        dialog.show()
    }

    /** Gives the dialog's buttons the theme's accent colour once it is shown. */
    @JvmStatic
    fun onAlertDialogShow(context: Context, alertDialog: AlertDialog, dialogInterface: DialogInterface?) {
        // Buttons exist only after the dialog is shown, hence this runs from a show listener; if
        // the theme has no accent attribute the colours stay as they are, and the neutral button
        // is never tinted.
        val value = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) {
            for (which in intArrayOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
                alertDialog.getButton(which)?.setTextColor(value.data)
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showSimpleMessageDialog(
        activity: FragmentActivity?,
        title: String?,
        message: String?,
        iconId: Int = 0,
        positiveButtonListener: DialogInterface.OnClickListener? = null,
        isCancelable: Boolean = true,
        showNegativeButton: Boolean = false,
        cancelListener: DialogInterface.OnCancelListener? = null
    ) {
        // A null or finishing activity shows nothing, so showing never starts during teardown.
        if (activity == null || activity.isFinishing) return
        val dialog = SimpleMessageDialog()
        // Texts and flags go into the arguments, which survive the fragment being recreated; the
        // listeners below are plain fields held only by this instance.
        dialog.arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
            putInt("icon", iconId)
            putBoolean("showNegativeButton", showNegativeButton)
        }
        dialog.positiveButtonListener = positiveButtonListener
        dialog.cancelListener = cancelListener
        dialog.isCancelable = isCancelable
        dialog.show(activity.supportFragmentManager, "SimpleMessageDialog")
    }

    /** A title, a message, an optional picture and an OK (and optional Cancel) button. */
    class SimpleMessageDialog : BaseDialogFragment() {
        /**
         * Null means the OK button just dismisses the dialog.
         */
        var positiveButtonListener: DialogInterface.OnClickListener? = null
        var cancelListener: DialogInterface.OnCancelListener? = null

        /**
         * The picture is hidden when no icon is given or the view is not an ImageView; the Cancel
         * button exists only when showNegativeButton was set.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_simple_message, null)
            view.requireViewById<TextView>(R.id.title_text).text = args.getString("title")
            view.requireViewById<TextView>(R.id.content_text).text = args.getString("message")
            val image = view.requireViewById<View>(R.id.dialog_image)
            val iconId = args.getInt("icon")
            if (iconId != 0 && image is ImageView) image.setImageResource(iconId) else image.visibility = View.GONE
            // The elvis runs dismiss only when no listener is set, since a call on a present
            // listener returns Unit.
            val builder = getBuilder().setView(view)
                .setPositiveButton(R.string.ok) { dialogInterface, which ->
                    positiveButtonListener?.onClick(dialogInterface, which) ?: dialogInterface.dismiss()
                }
            if (args.getBoolean("showNegativeButton")) {
                builder.setNegativeButton(R.string.cancel) { dialogInterface, which -> invokeCancelListener(this, dialogInterface, which) }
            }
            val dialog = builder.create()
            // Touching outside cancels only when the fragment itself is cancelable, so both follow
            // the same flag.
            dialog.setCanceledOnTouchOutside(isCancelable)
            dialog.setOnShowListener { onDialogShow(dialog, this, it) }
            return dialog
        }

        /**
         * Runs on back press or an outside touch after the fragment's own handling, then tells the
         * caller's listener.
         */
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            cancelListener?.onCancel(dialog)
        }

        companion object {
            /** The negative button cancels: the cancel listener runs and the dialog closes. */
            @JvmStatic
            fun invokeCancelListener(dialog: SimpleMessageDialog, dialogInterface: DialogInterface, which: Int) {
                // dismiss does not trigger onCancel, so the listener is called here directly and
                // runs once, not twice.
                dialog.cancelListener?.onCancel(dialogInterface)
                dialogInterface.dismiss()
            }

            /**
             * Tints the buttons with the fragment's own context, which is available once the
             * dialog shows.
             */
            @JvmStatic
            fun onDialogShow(alertDialog: AlertDialog, dialog: SimpleMessageDialog, dialogInterface: DialogInterface?) {
                onAlertDialogShow(dialog.requireContext(), alertDialog, dialogInterface)
            }
        }
    }

    enum class SettingsLocationWifi {
        LOCATION,
        WIFI
    }

    /** Opens the maps app with directions to the destination (from the origin when known). */
    @JvmStatic
    fun launchNavigation(origin: LatLng?, destination: LatLng, context: Context) {
        // Without an origin the maps app chooses the start itself; the coordinates are written as
        // plain latitude,longitude pairs.
        val uri = StringBuilder("https://www.google.com/maps/dir/?api=1")
        if (origin != null) uri.append("&origin=").append(origin.latitude).append(',').append(origin.longitude)
        uri.append("&destination=").append(destination.latitude).append(',').append(destination.longitude)
        uri.append("&travelmode=driving")
        // NEW_TASK lets a non-activity context start it; when no app can handle the url nothing
        // happens.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    /**
     * Anchored at the centre and raised to z-index 10, above markers at the default of 0; a
     * missing position or coordinate adds nothing and returns null.
     */
    @JvmStatic
    fun addWorkerLocationMarker(position: WorkerPosition?, map: GoogleMap): Marker? {
        val latLng = position?.latLng ?: return null
        return map.addMarker(MarkerOptions().position(latLng).anchor(0.5f, 0.5f).zIndex(10f))
    }

    /**
     * The radius in meters is the reported accuracy, drawn with a 1 dp stroke and a translucent
     * blue fill.
     */
    @JvmStatic
    fun addWorkerLocationAccuracyCircle(position: WorkerPosition?, map: GoogleMap, resources: Resources): Circle? {
        val latLng = position?.latLng ?: return null
        return map.addCircle(
            CircleOptions().center(latLng)
                .radius(position.accuracy.toDouble())
                .strokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics))
                .strokeColor(Color.argb(160, 33, 150, 243))
                .fillColor(Color.argb(48, 33, 150, 243))
        )
    }

    // ---- permissions, location and sound ----

    @JvmStatic
    fun hasGooglePlayService(activity: Activity): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS

    /**
     * A null context counts as not granted.
     */
    @JvmStatic
    fun hasPermission(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True from API 23 (M), where permissions are granted at run time; the Q variant checks API
     * 29.
     */
    @JvmStatic
    fun checkForPermissionRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic
    fun checkForPermissionRequiredForQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun hasLocationTrackerPermissions(): Boolean {
        val context = AgLogicApplication.context
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * The notification permission is required only from API 33 (TIRAMISU); below that only the
     * location permissions count.
     */
    @JvmStatic
    fun hasLocationTrackerPermissionsForTender(): Boolean {
        val context = AgLogicApplication.context
        return hasLocationTrackerPermissions()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || hasPermission(context, Manifest.permission.POST_NOTIFICATIONS))
    }

    @JvmStatic
    fun isConnected(): Boolean = NetworkUtils.isConnected(AgLogicApplication.context)

    /**
     * Missing permissions silently skip the start; a foreground service started this way must call
     * startForeground soon after.
     */
    @JvmStatic
    fun startLocationTracker(context: Context) {
        if (!hasLocationTrackerPermissions()) return
        ContextCompat.startForegroundService(context, Intent(context, AgLogicLocationTrackerService::class.java))
    }

    @JvmStatic
    fun stopLocationTracker(context: Context) {
        context.stopService(Intent(context, AgLogicLocationTrackerService::class.java))
    }

    /** Starts the tender's location service and the queue that sends its positions. */
    @JvmStatic
    fun startLocationSyncComponent() {
        val context = AgLogicApplication.context
        // Without the tender permissions neither the service nor the queue starts; the queue work
        // runs on the IO dispatcher in a new scope.
        if (!hasLocationTrackerPermissionsForTender()) return
        ContextCompat.startForegroundService(context, Intent(context, LocationService::class.java))
        CoroutineScope(Dispatchers.IO).launch(block = AppUtilsStartLocationSyncComponentClosure())
    }

    /**
     * Stops both parts started by startLocationSyncComponent, in the same order.
     */
    @JvmStatic
    fun stopLocationSyncComponent() {
        val context = AgLogicApplication.context
        context.stopService(Intent(context, LocationService::class.java))
        LocationSyncClient.stop()
    }

    /** Plays the notification sound once. */
    @JvmStatic
    fun playSound() {
        // The previous player is released first so at most one sound plays; if no default sound
        // exists the field stays null.
        releasePlayer(mediaPlayer)
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) ?: return
        // create returns null on failure, which leaves no player stored.
        mediaPlayer = MediaPlayer.create(AgLogicApplication.context, uri)?.apply {
            setOnCompletionListener(MediaCompletionListener())
            setOnErrorListener(MediaErrorListener())
            start()
        }
    }

    /**
     * The field is cleared only when the released player is the current one, so releasing an older
     * player keeps a newer one.
     */
    @JvmStatic
    fun releasePlayer(player: MediaPlayer? = mediaPlayer) {
        player?.release()
        if (player === mediaPlayer) mediaPlayer = null
    }

    /**
     * Returning true marks the error handled, so MediaPlayer does not then call the completion
     * listener as well.
     */
    @JvmStatic
    fun onPlaySoundError(player: MediaPlayer?, what: Int, extra: Int): Boolean {
        Logger.log(android.util.Log.ERROR, "AppUtils", "Sound playback failed: $what/$extra")
        releasePlayer(player)
        return true
    }
}
