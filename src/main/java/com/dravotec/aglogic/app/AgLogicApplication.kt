/*
 * The first calls in onCreate fill the companion's context, which every companion getter and the
 * lazy preferences read. After that come the server base, the network request manager, the unit
 * conversions and a RUM monitor. Coil asks newImageLoader for a loader whose keyer and fetcher
 * factory handle MachineIconKey data.
 */
package com.dravotec.aglogic.app

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import app.image.icon.MachineIconKey
import app.image.pipeline.DefaultFetcherFactory
import app.image.pipeline.DefaultKeyer
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.dravotec.aglogic.dashboard.tender.okta.session.ISessionProvider
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionProvider
import com.dravotec.aglogic.networking.NetworkRequestManager
import com.dravotec.aglogic.unitconversions.UnitConverter
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.OkHttpStack

import preferences.AppPreferences

/**
 * The application: keeps the application context, the app's preferences and the session
 * for the whole app, and sets up the request queue and the monitoring at start. Its image loader
 * draws the machine icons.
 */
class AgLogicApplication : Application(), ImageLoaderFactory {

    override fun onCreate() {
        super.onCreate()
        // This must come first: the request manager, unit conversions and lazy preferences below
        // all read context, and reading the lateinit property before this line throws.
        context = applicationContext
        AppUtils.readServerBase()
        NetworkRequestManager.init(context, OkHttpStack())
        UnitConverter.initUnitConversions(context)
        // Registers the monitor only if none is registered yet, so a second call keeps the first
        // monitor.
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())
    }

    @Suppress("UNCHECKED_CAST")
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this).components {
        // The keyer and the fetcher factory are both registered for MachineIconKey, so image
        // requests with that data type are keyed and fetched by them; the unchecked cast is needed
        // to pass the class where the builder expects a typed class.
        add(DefaultKeyer(0), MachineIconKey::class.java as Class<Any>)
        add(DefaultFetcherFactory(0), MachineIconKey::class.java as Class<Any>)
    }.build()

    companion object {

        @JvmStatic
        lateinit var context: Context
            @JvmName("appContext") get

        @JvmStatic
        val sharedPreference: SharedPreferences by lazy { provideLazyValue() }

        @JvmStatic
        @get:JvmName("sessionStateData")
        val sessionState = MutableLiveData<SessionInfo>()

        @JvmStatic
        var isLocationPermissionAccepted = false

        @JvmStatic
        val sessionProvider: ISessionProvider
            // The getter returns the SessionProvider object on every read, so callers share one
            // provider.
            @JvmName("sessionProviderInstance") get() = SessionProvider

        @JvmStatic
        fun getContext(): Context = context

        @JvmStatic
        fun getSessionProvider(): ISessionProvider = SessionProvider

        @JvmStatic
        fun getSessionState(): MutableLiveData<SessionInfo> = sessionState

        // Not marked JvmStatic, so Java reaches it through the Companion instance; it fails like
        // the others if context is not set yet.
        fun getString(resId: Int): String = context.getString(resId)

        @JvmStatic
        fun provideLazyValue(): SharedPreferences = AppPreferences.getPreferences(context)
    }
}
