/*
 * Gathers many callback implementations in one class, most of them no-ops or fixed returns, next
 * to a few self-contained helpers. getIndicatorRect computes a tab indicator's rectangle, and
 * setIndicatorBetween interpolates between two of those rectangles. Two okio path extensions test
 * for class files and strip a base path. The remaining logic chooses between local and remote
 * versions, parses settings JSON into Settings with a computed expiry, and serializes a
 * NetworkSnapshot to JSON. No method reads or writes shared state.
 */
package app.callbacks

import android.content.Context
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.databinding.C_2
import androidx.databinding.F_2
import androidx.databinding.f
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.e_2
import app.analytics.JsonHelpers
import app.analytics.UiSettingsWrapper
import app.anim.AnimationMath
import app.batch.BatchCallback
import app.batch.BatchReaderCallback
import app.batch.NoBatchCallback
import app.clock.TimeSource
import app.common.ModuleVersions
import app.common.SessionSettings
import app.common.VersionPolicy
import app.config.SettingsParser
import app.eventmap.EventTransformer
import app.events.AppEvent
import app.lifecycle.ContextListener
import app.logstore.LogStore
import app.selection.SelectionResult
import app.serialization.ModelSerializer
import app.settings.AppSettingsData
import app.settings.FeatureFlags
import app.settings.Settings
import app.tabs.TabItemView
import app.telemetry.NetworkSnapshot
import app.telemetry.SdkContext
import com.datadog.android.v2.core.internal.storage.l_2
import com.google.android.material.internal.k_2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import java.lang.ref.ReferenceQueue
import java.util.Locale
import okio.ByteString
import okio.x_2
import org.json.JSONException
import org.json.JSONObject

/**
 * Nearly all interface methods are empty or return constants, e.g. null from d and e and an empty
 * version string.
 */
class CallbackStub() : TimeSource, LogStore, VersionPolicy, EventTransformer<AppEvent>, SettingsParser, f,
    e_2<Preference>, com.datadog.android.core.internal.system.b_2, com.datadog.android.rum.internal.ndk.e_2, l_2,
    ContextListener, ModelSerializer<NetworkSnapshot> {

    companion object {
        /**
         * A static slot that no code in this class assigns; it starts as null.
         */
        @JvmField
        var instance: CallbackStub? = null

        @JvmStatic
        fun getIndicatorRect(layout: TabLayout, tabView: View?): RectF {
            if (tabView == null) return RectF()
            if (!layout.N && tabView is TabItemView) {
                val contentWidth = tabView.getContentWidth()
                val contentHeight = tabView.getContentHeight()
                val minWidth = k_2.d(tabView.context, 24).toInt()
                val indicatorWidth = if (contentWidth < minWidth) minWidth else contentWidth
                val centerX = (tabView.left + tabView.right) / 2
                val centerY = (tabView.top + tabView.bottom) / 2
                // Integer division truncates. A view spanning 100..300 by 0..60 with content 80x30
                // gives centre (200, 30) and the rect 160, 15, 240, 45.
                val halfWidth = indicatorWidth / 2
                return RectF(
                    (centerX - halfWidth).toFloat(),
                    (centerY - contentHeight / 2).toFloat(),
                    (halfWidth + centerX).toFloat(),
                    (contentHeight / 2 + centerY).toFloat()
                )
            }
            return RectF(
                tabView.left.toFloat(),
                tabView.top.toFloat(),
                tabView.right.toFloat(),
                tabView.bottom.toFloat()
            )
        }

        @JvmStatic
        fun x_2.isNotClassFile(): Boolean {
            var name: ByteString = this.a
            // The segment starts after the last okio.internal.f.a, falling back to the last f.b
            // when there is no f.a.
            var lastSlash = name.lastIndexOf(okio.internal.f.a)
            if (lastSlash == -1) {
                lastSlash = name.lastIndexOf(okio.internal.f.b)
            }
            // With no separator, a two-byte path whose f() is non-null becomes empty, so it never
            // counts as a class file.
            if (lastSlash != -1) {
                name = name.substring(lastSlash + 1)
            } else if (this.f() != null && name.size == 2) {
                name = ByteString.EMPTY
            }
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        // Strips the base path's text from this path and resolves the rest against the root.
        @JvmStatic
        fun x_2.removeBase(base: x_2): x_2 {
            val prefix = base.a.utf8()
            // The prefix is removed as plain text, so base a/b also turns a/bc/d into c/d, and a
            // path without the prefix is kept whole. Backslashes then become forward slashes
            // before the path is resolved.
            val relativePath = this.a.utf8().removePrefix(prefix).replace('\\', '/')
            return okio.internal.b_2.c.c(relativePath)
        }
    }

    /**
     * The view is ignored, so the result matches an instance built with no arguments.
     */
    constructor(view: View) : this()

    /**
     * The listener is cast to non-null F_2, so a null listener or one of another type throws.
     */
    override fun A(observer: C_2, localFieldId: Int, referenceQueue: ReferenceQueue<*>): F_2? =
        UiSettingsWrapper(observer, localFieldId, referenceQueue).listener as F_2

    override fun d(): String? = null

    override fun getVersion(): String = ""

    override fun b() {
    }

    override fun h(noBatchCallback: NoBatchCallback, batchCallback: BatchReaderCallback) {
    }

    /**
     * Returns wall-clock milliseconds, so the values jump if the system clock is changed.
     */
    override fun f(): Long = System.currentTimeMillis()

    override fun g(version: String) {
    }

    override fun k(preference: Preference?): CharSequence? {
        // Any other Preference type throws ClassCastException here.
        preference as ListPreference
        // With no selected entry, the summary is the string resource read through preference.a;
        // otherwise it is the selected entry.
        val entry = preference.entry
        return if (TextUtils.isEmpty(entry)) {
            preference.a.getString(2131887270)
        } else {
            entry
        }
    }

    override fun e(): ByteArray? = null

    fun setIndicatorBetween(
        tabLayout: TabLayout,
        startView: View?,
        endView: View?,
        positionOffset: Float,
        indicator: Drawable
    ) {
        // A null view yields an empty RectF, so its edges count as 0.
        val startRect = getIndicatorRect(tabLayout, startView)
        val endRect = getIndicatorRect(tabLayout, endView)
        val left = AnimationMath.lerp(startRect.left.toInt(), positionOffset, endRect.left.toInt())
        val right = AnimationMath.lerp(startRect.right.toInt(), positionOffset, endRect.right.toInt())
        // Only left and right are interpolated by positionOffset; the drawable keeps its current
        // top and bottom.
        indicator.setBounds(
            left,
            indicator.bounds.top,
            right,
            indicator.bounds.bottom
        )
    }

    override fun q(timestamp: Long, message: String) {
    }

    override fun c(batchId: com.datadog.android.v2.core.internal.storage.b_2, callback: BatchCallback) {
    }

    override fun p(sdkCore: com.datadog.android.v2.core.a_2) {
    }

    override fun o(context: Context) {
    }

    override fun a(context: Context) {
    }

    override fun l() {
    }

    /**
     * Passes every event through unchanged and never drops one.
     */
    override fun i(event: AppEvent): AppEvent? = event

    override fun m(datadogContext: SdkContext, forceNewBatch: Boolean, callback: BatchCallback) {
    }

    override fun j(context: Context, packageName: String, versionCodeUtils: ModuleVersions): SelectionResult {
        val result = SelectionResult()
        result.localVersion = versionCodeUtils.getLocalVersion(context, packageName)
        // The remote lookup's flag is true only when no local version was found, i.e. the local
        // version is 0.
        val current = if (result.localVersion != 0) {
            versionCodeUtils.getRemoteVersion(context, packageName, false)
        } else {
            versionCodeUtils.getRemoteVersion(context, packageName, true)
        }
        result.remoteVersion = current
        val install = result.localVersion
        // Selection is 0 when both versions are 0, -1 when local is at least remote, and 1
        // otherwise. For example, 5 vs 7 gives 1, 7 vs 7 gives -1 and 0 vs 3 gives 1.
        result.selection = if (install == 0 && current == 0) 0 else if (install >= current) -1 else 1
        return result
    }

    @Throws(JSONException::class)
    override fun n(clock: com.google.firebase.crashlytics.internal.common.f, json: JSONObject): Settings? {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val fabric = json.getJSONObject("fabric")
        val app = json.getJSONObject("app")
        val status = app.getString("status")
        val isNew = "new".equals(status)
        val bundleId = fabric.getString("bundle_id")
        val orgId = fabric.getString("org_id")
        // A "new" status uses the base update endpoint. Any other status appends the bundle id, as
        // both report endpoints always do.
        val updateUrl = if (isNew) {
            "https://update.crashlytics.com/spi/v1/platforms/android/apps"
        } else {
            String.format(Locale.US, "https://update.crashlytics.com/spi/v1/platforms/android/apps/%s", bundleId)
        }
        val reportsUrl = String.format(Locale.US, "https://reports.crashlytics.com/spi/v1/platforms/android/apps/%s/reports", bundleId)
        val ndkReportsUrl = String.format(Locale.US, "https://reports.crashlytics.com/sdk-api/v1/platforms/android/apps/%s/minidumps", bundleId)
        val appSettings = AppSettingsData(
            status,
            updateUrl,
            reportsUrl,
            ndkReportsUrl,
            orgId,
            app.optBoolean("update_required", false),
            app.optInt("report_upload_variant", 0),
            app.optInt("native_report_upload_variant", 0)
        )
        val sessionSettings = SessionSettings(8)
        val featureFlags = FeatureFlags(json.getJSONObject("features").optBoolean("collect_reports", true))
        val expiresAt = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            // Without expires_at, the expiry is now plus cache_duration seconds, e.g. the 3600
            // default gives now + 3,600,000 ms.
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return Settings(expiresAt, appSettings, sessionSettings, featureFlags)
    }

    /**
     * Always writes connectivity. Every other field is added only when it is non-null, so an
     * absent value leaves its key out rather than writing null.
     */
    override fun serialize(model: NetworkSnapshot): String {
        val jsonObject = JsonObject()
        jsonObject.add("connectivity", model.connectivity.toJson())
        val carrierName = model.carrierName
        if (carrierName != null) {
            jsonObject.addProperty("carrier_name", carrierName)
        }
        val carrierId = model.carrierId
        if (carrierId != null) {
            // Numeric fields go through JsonHelpers.addLong, with the value first and the key
            // last.
            JsonHelpers.addLong(carrierId, jsonObject, "carrier_id")
        }
        val upKbps = model.upKbps
        if (upKbps != null) {
            JsonHelpers.addLong(upKbps, jsonObject, "up_kbps")
        }
        val downKbps = model.downKbps
        if (downKbps != null) {
            JsonHelpers.addLong(downKbps, jsonObject, "down_kbps")
        }
        val strength = model.strength
        if (strength != null) {
            JsonHelpers.addLong(strength, jsonObject, "strength")
        }
        val cellularTechnology = model.cellularTechnology
        if (cellularTechnology != null) {
            jsonObject.addProperty("cellular_technology", cellularTechnology)
        }
        // asJsonObject on a JsonObject returns that same object, so this is simply its JSON text.
        return jsonObject.asJsonObject.toString()
    }
}
