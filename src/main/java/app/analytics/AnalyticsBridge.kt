/*
 * Adapts one object held in target to many unrelated callback interfaces: each override reads
 * target as the type it expects and forwards the call to it. The constructors decide what target
 * holds: nothing, a lower-cased host map, a node provider wrapping this instance, or a
 * content-info builder. setAnalyticsEventReceiver can replace it later. A method whose cast does
 * not match what target holds fails with ClassCastException, so each instance serves only the
 * methods matching how it was built. The settings path requests JSON over HTTP, parses it by
 * version, writes it to a cache file and publishes it through atomic references.
 */
package app.analytics

import accessibility.NodeInfo
import accessibility.NodeProvider
import accessibility.ViewCommand
import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.View
import androidx.appcompat.widget.f0_2
import androidx.appcompat.widget.p0_2
import androidx.appcompat.widget.y1
import androidx.viewpager2.widget.ViewPager2
import breadcrumbs.BreadcrumbProvider
import clock.WallClock
import coil.memory.MemoryCache
import com.datadog.android.v2.api.InternalLogger
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.VisibleRegion
import compat.ContentBuilder
import compat.ContentInfoCalls
import compat.DefaultSettingsTransform
import components.ComponentLookup
import components.InstanceFactory
import crashevents.AnalyticsComponent
import crashevents.BreadcrumbLogger
import crashlog.CrashLogger
import location.LocationListener
import logging.Loggers
import logs.LogEvent
import mapping.EventMapper
import maps.ProjectionDelegate
import memory.CachedValue
import memory.StrongBitmapCache
import memory.WeakBitmapCache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONException
import org.json.JSONObject
import pager.PageAccessibilityHelper
import parcels.ParcelReader
import receivers.AnalyticsEventListener
import settings.SettingsController
import settingscache.SettingsCache
import settingsmodel.AppSettings
import settingsmodel.SettingsRequest
import settingsnet.SettingsClient
import settingsv3.V3SettingsTransform
import tasks.PendingResult
import tasks.ResultSource
import tasks.SuccessStep
import timeprovider.TimeReference
import timesource.TimestampSource
import timestamps.Timestamp
import java.io.FileWriter
import java.io.IOException
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * target is untyped so one instance can hold whatever its constructor or setter stores; it is
 * public and mutable, and nothing here synchronizes access to it.
 */
class AnalyticsBridge(@JvmField var target: Any?) :
    StrongBitmapCache,
    ContentBuilder,
    InstanceFactory,
    BreadcrumbProvider,
    AnalyticsEventListener,
    WallClock,
    ConnectionListener,
    EventMapper,
    SuccessStep,
    p0_2,
    y1,
    f0_2,
    androidx.core.view.c_2,
    ViewCommand,
    com.fasterxml.jackson.databind.introspect.F_2,
    TimestampSource {

    /**
     * Leaves target null, so only methods that tolerate a null target or ignore it work on this
     * instance, such as recordBreadcrumb, getAppInfo, notifyLocationAvailability and
     * getCurrentTimeMillis.
     */
    constructor() : this(null)

    /**
     * Keeps the given entries in insertion order with their keys lower-cased.
     */
    constructor(targets: Map<String, Any?>) : this(
        targets.entries.associateBy({ (target) -> target.lowercase(Locale.US)}) { (_, value) -> value } as Any?
    )

    /**
     * Mode 21 leaves the target empty; any other mode wraps this instance in a node provider.
     */
    constructor(mode: Int) : this(null) {
        // The delegating constructor has already set target to null, so the NodeProvider receives
        // this bridge while its target is still unset.
        target = when (mode) {
            21 -> null
            else -> NodeProvider(this)
        }
    }

    /**
     * The builder becomes target, and setClipFlags, setClipUri, setClipExtras and buildContentInfo
     * all cast it back to ContentInfo.Builder.
     */
    constructor(clip: ClipData, source: Int) : this(ContentInfoCalls.newBuilder(clip, source))

    //region Callbacks

    /**
     * Requests fresh settings, caches them on disk and publishes them to the pending result.
     */
    @Throws(JSONException::class)
    override fun fetchSettings(appSettingsData: Void?): PendingResult<Void?> {
        val controller = target as SettingsController
        val client = controller.settingsClient as SettingsClient
        val request = controller.settingsRequest as SettingsRequest
        val logger = client.logger as CrashLogger
        var writer: FileWriter? = null
        // An IOException while building or executing the request becomes null, which skips caching
        // and publishing entirely while the method still returns normally.
        val settingsJson: JSONObject? = try {
            val queryParams = SettingsClient.queryParams(request)
            val httpRequest = client.newRequest(queryParams)
            SettingsClient.applyHeaders(httpRequest, request)
            logger.debug("Requesting settings from " + client.url, null)
            logger.debug("Settings query params were: " + queryParams, null)
            val response = httpRequest.execute()
            logger.debug("Settings request ID: " + (response.headers as okhttp3.m_2).b("X-REQUEST-ID"), null)
            client.handleResponse(response)
        } catch (e: IOException) {
            if (logger.canLog(6)) {
                Log.e(TAG, "Settings request failed.", e)
            }
            null
        }
        if (settingsJson != null) {
            val parser = controller.settingsJsonParser as ObjectHolder
            // Only settings_version 3 selects V3SettingsTransform; versions 1, 2 or 4 all use the
            // default transform, and a missing key makes getInt throw JSONException out of this
            // method.
            val transform = if (settingsJson.getInt("settings_version") != 3) DefaultSettingsTransform() else V3SettingsTransform()
            val settings = transform.parse(
                parser.timeSource as com.google.firebase.crashlytics.internal.common.f,
                settingsJson
            )
            val expiresAt = settings.expiresAtMillis
            val cache = controller.cachedSettingsIo as SettingsCache
            // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable(TAG, 3)) {
                Log.d(TAG, "Writing settings to cache file...", null)
            }
            try {
                // expires_at is added before writing, so the cached file carries the expiry the
                // transform computed; a failed write is only logged, and the settings are still
                // published below.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cache.settingsFile())
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e(TAG, "Failed to cache settings", e)
            } finally {
                // Runs even when the FileWriter constructor threw, so writer may still be null at
                // this point.
                com.google.firebase.crashlytics.internal.common.e_2.c(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings(settingsJson, "Loaded settings: ")
            val instanceId = request.instanceId
            // Mode 0 is Context.MODE_PRIVATE; apply writes the instance id asynchronously.
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.settings as AtomicReference<Any?>).set(settings)
            val taskSource = controller.settingsTask as AtomicReference<ResultSource<AppSettings>>
            val currentSource = taskSource.get()
            val appSettings = settings.appSettings
            // The current source is completed first so callers already waiting on it receive these
            // app settings; a fresh, already completed source then replaces it so later readers
            // get the same value at once.
            currentSource.setResult(appSettings)
            val freshSource = ResultSource<AppSettings>()
            freshSource.setResult(appSettings)
            taskSource.set(freshSource)
        }
        return javax.xml.bind.h_2.h(null)
    }

    override fun recordBreadcrumb(eventParams: Bundle?, eventName: String?) {
        val data = target as BreadcrumbLogger?
        data?.let {
            try {
                val breadcrumbContent = "\$A\$:" + eventToJson(eventParams, eventName)
                val core = it.core as com.google.firebase.crashlytics.internal.common.r_2
                val timestamp = System.currentTimeMillis() - core.b
                val controller = core.e
                val logTask = com.google.firebase.crashlytics.internal.common.h_2(controller, timestamp, breadcrumbContent)
                controller.e.m(logTask)
            } catch (_: JSONException) {
                Log.w(
                    TAG,
                    "Unable to serialize Firebase Analytics event to breadcrumb.",
                    null
                )
            }
        }
    }

    override fun putBitmap(
        key: MemoryCache.Key,
        bitmap: Bitmap,
        extras: Map<String,Any>?,
    ) {
        // The size is measured before the store, so the weak cache receives it together with the
        // bitmap and extras.
        val size = coil.util.b_2.d(bitmap)
        (target as WeakBitmapCache).store(key, bitmap, extras, size)
    }

    /**
     * Returns null for every key, so this instance never serves a strong-cache hit.
     */
    open override fun lookupCachedBitmap(key: MemoryCache.Key): CachedValue? {
        return null
    };

    override fun onConnected() {
        (target as com.google.android.gms.common.api.d_2).b()
    }

    override fun onConnectionSuspended(value: Int) {
        (target as com.google.android.gms.common.api.d_2).a(value)
    }

    /**
     * The mapper may only edit the event in place. A null result or any other object drops the
     * event: it returns null and writes a user-targeted warning.
     */
    override fun mapLogEvent(event: Any?): Any? {
        val inEvent = event as LogEvent;
        val mapTarget = target as EventMapper;
        val outEvent = mapTarget.mapLogEvent(inEvent) as LogEvent?;
        if (outEvent == null) {
            Loggers.devLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.USER,
                String.format(
                    Locale.US,
                    "LogEventMapper: the returned mapped object was null. This event will be dropped: %s",
                    inEvent
                ),
                null);
            return null;
        }
        // Identity, not equality, is compared, so a mapper returning an equal copy still has the
        // event dropped.
        if (outEvent !== inEvent) {
            Loggers.devLogger.log(
                InternalLogger.Level.WARN,
                InternalLogger.Target.USER,
                String.format(
                    Locale.US,
                    "LogEventMapper: the returned mapped object was not the same instance as the original object. This event will be dropped: %s",
                    inEvent
                ),
                null);
            return null;
        }
        return outEvent;
    };

    override fun getCachedTimestamp(): Long {
        // If the time source has no current timestamp, the wall clock at this moment is used
        // instead.
        val b_ = (target as TimeReference).source.current()
        return (b_ ?: Timestamp(System.currentTimeMillis(), null)).millis
    };

    /**
     * Settings changes need no action here, whatever the value of which.
     */
    override fun onSettingsChanged(which: Int) {
    };

    override fun buildContentInfo(): androidx.core.view.f {
        // The ContentInfo is built from target's current state, so every setClip call must come
        // before this one.
        return androidx.core.view.f(ObjectHolder((target as ContentInfo.Builder).build()));
    };

    override fun setClipFlags(flags: Int) {
        ContentInfoCalls.setFlags(target as ContentInfo.Builder, flags)
    };

    override fun setClipUri(uri: Uri?) {
        ContentInfoCalls.setLinkUri(target as ContentInfo.Builder, uri)
    };

    override fun setClipExtras(params: Bundle?) {
        ContentInfoCalls.setExtras(target as ContentInfo.Builder, params)
    };

    override fun notifyLocationAvailability(avail: LocationListener) {
        // A null target is passed on as is, so the listener must accept a null availability.
        val it = (target as LocationAvailability?)
        avail.onLocationAvailability(it);
    };

    override fun setAnalyticsEventReceiver(receiver: BreadcrumbLogger?) {
        // Replaces any previous target whatever its type, which is what recordBreadcrumb later
        // reads.
        target = receiver
        if (Log.isLoggable(TAG, 3)) {
            Log.d(TAG, "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    };

    override fun getAppInfo(container: ComponentLookup?): Any? {
        // The container is ignored; the result is target itself, or null when none is set.
        return (target as AnalyticsComponent?)
    };

    override fun n(member: AnnotatedMember): Any? {
        return (target as com.fasterxml.jackson.databind.introspect.G_2).d.findReferenceType(member)
    }

    /**
     * Reads the system clock directly and never consults target.
     */
    override fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onLowMemory(level: Int) {
    }

    override fun onTrimMemory(level: Int) {
    }
    //endregion

    //region DiskLruCache
    fun openDiskSnapshot(): coil.disk.h_2? {
        val editor = target as androidx.room.h_2
        val cache = editor.d as coil.disk.f
        // Both calls run under the cache's monitor, so no other thread holding that lock can
        // change the cache between them.
        val snapshot = synchronized(cache) {
            editor.a(true)
            cache.k((editor.c as coil.disk.c_2).a)
        }
        // A null lookup result gives null instead of an empty wrapper.
        return snapshot?.let { coil.disk.h_2(it) }
    }
    //endregion

    /**
     * Matches the URL's host against the configured names, their subdomains or a "*" wildcard.
     */
    fun isUrlAllowed(url: String): Boolean {
        // A string that does not parse as an HTTP or HTTPS URL is rejected outright, as is any URL
        // when the map is empty.
        val parsed = url.toHttpUrlOrNull()
        if (parsed != null) {
            val map = target as LinkedHashMap<String, *>
            for (entry in map) {
                val authority = entry.key
                // With authority example.com, hosts example.com and api.example.com match, but
                // badexample.com does not, because the suffix must include the leading dot.
                if(authority == "*"
                    ||  parsed.host == authority
                    ||  parsed.host.endsWith(".$authority")) {
                    return true
                }
            }
        }
        return false
    }

    fun onCommand(
        action: Int,
        flags: Int,
        params: Bundle?,
    ): Boolean {
        return false
    }

    fun findTab(oid: Int): NodeInfo? {
        return null
    }

    fun findPanel(oid: Int): NodeInfo? {
        return null
    }

    fun getVisibleRegion(): VisibleRegion {
        return try {
            val delegate = target as ProjectionDelegate
            // Transaction code 3 reads back a parcel; it is recycled only after the region has
            // been read out of it.
            val parcel = delegate.transactAndReadParcelable(delegate.obtainAndWriteInterfaceToken(), 3)
            val visibleRegion = ParcelReader.readParcelable(
                parcel,
                VisibleRegion.CREATOR
            ) as VisibleRegion
            parcel.recycle()
            visibleRegion
        } catch (remoteException: RemoteException) {
            // Binder failures are rethrown as an unchecked RuntimeRemoteException, so callers need
            // no checked-exception handling.
            throw RuntimeRemoteException(remoteException)
        }
    }

    override fun onPreviousPageClick(view: View): Boolean {
        // Example: current item 0 gives -1, which is passed on unchanged whenever the flag allows
        // the move.
        val previousItem: Int = (view as ViewPager2).currentItem - 1
        val viewPager = (target as PageAccessibilityHelper).owner as ViewPager2
        if (viewPager.B) {
            viewPager.b(previousItem)
        }
        // Reports the click as handled even when the flag blocked the page change.
        return true;
    }

    companion object {
        @JvmField
        var sharedInstance: AnalyticsBridge? = null
        private const val TAG = "FirebaseCrashlytics"

        @JvmStatic
        @Throws(JSONException::class)
        fun eventToJson(params: Bundle?, eventName: String?): String {
            val eventJson = JSONObject()
            val paramsJson = JSONObject()
            // params must not be null: the !! throws NullPointerException before any JSON is
            // built, and an empty bundle gives "parameters":{}.
            for (key in params!!.keySet()) {
                paramsJson.put(key, params[key])
            }
            eventJson.put("name", eventName)
            eventJson.put("parameters", paramsJson)
            return eventJson.toString()
        }
    }
}
