/*
 * Keeps one shared record of whether the GPS provider and the Wi-Fi radio are enabled, and pushes
 * STATUS changes to registered listeners. startLocationConnectivityComponent wires this up only
 * for a JobListActivity. It registers a GPS LocationListener whose provider callbacks feed
 * notifyProviderLocationStatus, a WifiReceiver whose state broadcasts feed checkWifiConnectivity,
 * and reads the initial state of both. Both sources can drop their first callback so that
 * registration alone does not report a change. requestStatus replays the current negative states
 * on demand, and destroyInstance unregisters everything and drops the singleton.
 */
package com.dravotec.aglogic.app

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity
import com.dravotec.aglogic.utils.AppUtils
import java.util.ArrayList

/**
 * Monitor for Location provider, Wifi connectivity.
 */
class LocationWIFIConnectivityMonitorManager private constructor(private val mContext: Context) {
    /**
     * Set by registerLocationManager; initComponents reads initial states only when this is
     * non-null, so it depends on registration having run first.
     */
    private var locationManager: LocationManager? = null
    /**
     * Stays false until a provider-enabled callback arrives or initComponents finds GPS enabled;
     * while it is false, a disabled callback is dropped instead of reported.
     */
    private var locationListenerInitialized = false

    private var wifiReceiver: WifiReceiver? = null
    /**
     * Both flags start true and mean that the Wi-Fi radio and the GPS provider are enabled, not
     * that a network connection or a fix exists.
     */
    var isWifiConnected = true
    var isLocationConnected = true
    /**
     * Listeners are notified in registration order; registerListener keeps the list free of nulls
     * and duplicates.
     */
    private val networkConnectionUpdatesListenerList: MutableList<LocationWIFIConnectionListener> =
        ArrayList()
    private val mLocationListenerGPS: LocationListener = object : LocationListener {
        // Fixes are ignored; the listener is used only for the provider enable and disable
        // callbacks.
        override fun onLocationChanged(location: Location) {}
        override fun onProviderDisabled(provider: String) {
            // Example: if GPS is off at startup, initComponents leaves the flag false and the
            // first onProviderDisabled is swallowed; a disable after any enable is reported.
            if (!locationListenerInitialized) {
                locationListenerInitialized = true
                return
            }
            notifyProviderLocationStatus(false)
        }

        override fun onProviderEnabled(provider: String) {
            // An enable is always reported and marks the listener initialized, so every later
            // disable is reported as well.
            locationListenerInitialized = true
            notifyProviderLocationStatus(true)
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    private fun checkWifiConnectivity(type: Int) {
        val wifiManager =
            AgLogicApplication.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Only these two settled states change isWifiConnected and notify; WifiReceiver already
        // passes nothing else.
        when (type) {
            WifiManager.WIFI_STATE_ENABLED -> {
                isWifiConnected = true
                for (networkConnectionUpdatesListener in networkConnectionUpdatesListenerList) {
                    networkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(
                        STATUS.WIFI_CONNECTED
                    )
                }
            }
            WifiManager.WIFI_STATE_DISABLED -> {
                isWifiConnected = false
                for (networkConnectionUpdatesListener in networkConnectionUpdatesListenerList) {
                    networkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(
                        STATUS.WIFI_NOT_CONNECTED
                    )
                }
            }
        }
    }

    private fun initComponents() {
        // Does nothing if locationManager is unset, and then both flags, Wi-Fi included, keep
        // their previous values.
        locationManager?.let {
            isLocationConnected = it.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isLocationConnected) locationListenerInitialized = true
            val wifiManager =
                AgLogicApplication.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            isWifiConnected = wifiManager.isWifiEnabled
        }
    }

    private fun notifyProviderLocationStatus(isConnected: Boolean) {
        isLocationConnected = isConnected
        for (networkConnectionUpdatesListener in networkConnectionUpdatesListenerList) {
            networkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(
                if (isLocationConnected) STATUS.LOCATION_CONNECTED else STATUS.LOCATION_NOT_CONNECTED
            )
        }
    }

    private fun registerWifiReceiver() {
        wifiReceiver = WifiReceiver()
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        // Registration failures are printed and swallowed; destroy also tolerates a failed
        // unregister.
        try {
            AgLogicApplication.context.registerReceiver(wifiReceiver, filter)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    inner class WifiReceiver : BroadcastReceiver() {
        private var receiverInitialized = false
        override fun onReceive(context: Context, intent: Intent) {
            // WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the current
            // state at once; this first delivery is skipped because initComponents reads the same
            // state directly.
            if (!receiverInitialized) {
                receiverInitialized = true
                return
            }
            val wifiStateExtra = intent.getIntExtra(
                WifiManager.EXTRA_WIFI_STATE,
                -1
            )
            // ENABLING, DISABLING, unknown states and the -1 default for a missing extra are
            // ignored.
            if (WifiManager.WIFI_STATE_ENABLED == wifiStateExtra || WifiManager.WIFI_STATE_DISABLED == wifiStateExtra) {
                checkWifiConnectivity(wifiStateExtra)
            }
        }
    }

    fun destroy() {
        if (wifiReceiver != null) {
            try {
                // Unregister failures are swallowed, and the field is cleared either way, so
                // destroy can be called more than once.
                AgLogicApplication.context.unregisterReceiver(wifiReceiver)
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                wifiReceiver = null
            }
        }
        // GPS updates are also stopped, but locationManager itself is kept until destroyInstance.
        removeLocationUpdate()
    }

    fun destroyInstance() {
        destroy()
        locationManager = null
        // The next getInstance call builds a fresh instance with no listeners and both flags reset
        // to true.
        locationWIFIConnectivityMonitorManager = null
    }

    enum class STATUS {
        LOCATION_CONNECTED, LOCATION_NOT_CONNECTED, WIFI_CONNECTED, WIFI_NOT_CONNECTED;
    }

    fun registerListener(networkConnectionUpdatesListener: LocationWIFIConnectionListener?) {
        if (networkConnectionUpdatesListener != null && !networkConnectionUpdatesListenerList.contains(
                networkConnectionUpdatesListener
            )
        ) {
            networkConnectionUpdatesListenerList.add(networkConnectionUpdatesListener)
        }
    }

    fun unRegisterListener(
        networkConnectionUpdatesListener: LocationWIFIConnectionListener
    ) {
        networkConnectionUpdatesListenerList.remove(networkConnectionUpdatesListener)
    }

    fun registerLocationManager() {
        // GPS updates are only requested when the location permissions are granted
        val context = AgLogicApplication.context
        locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When AppUtils reports that a check is required, both fine and coarse permissions must be
        // granted; otherwise updates are requested without a check. Updates use a 200 ms minimum
        // time and 0 m minimum distance.
        if (AppUtils.checkForPermissionRequired()) {
            if (PackageManager.PERMISSION_GRANTED ==
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) && PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, 200L,
                    0f, mLocationListenerGPS
                )
            }
        } else {
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 200L,
                0f, mLocationListenerGPS
            )
        }
    }

    fun removeLocationUpdate() {
        locationManager?.removeUpdates(mLocationListenerGPS)
    }

    fun requestStatus(withWifiDelay: Boolean) {
        // With the delay, LOCATION_NOT_CONNECTED is sent at once and WIFI_NOT_CONNECTED 3000 ms
        // later, so both can go out. The delayed send goes to the listeners registered when it
        // runs and does not recheck isWifiConnected.
        if (withWifiDelay) {
            if (!isLocationConnected) {
                for (networkConnectionUpdatesListener in networkConnectionUpdatesListenerList) {
                    networkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(
                        STATUS.LOCATION_NOT_CONNECTED
                    )
                }
            }
            if (!isWifiConnected) {
                val handler = Handler(Looper.getMainLooper())
                val runnable = Runnable {
                    for (networkConnectionUpdatesListener in networkConnectionUpdatesListenerList) {
                        networkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(
                            STATUS.WIFI_NOT_CONNECTED
                        )
                    }
                }
                handler.postDelayed(runnable, WIFI_NOTIFICATION_HANDLER_DELAY)
            }
        } else {
            // Without the delay at most one status is sent and location comes first: with GPS and
            // Wi-Fi both off, only LOCATION_NOT_CONNECTED goes out. requestStatus never sends
            // connected states.
            if (!isLocationConnected) {
                for (networkConnectionUpdatesListener in networkConnectionUpdatesListenerList) {
                    networkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(
                        STATUS.LOCATION_NOT_CONNECTED
                    )
                }
            } else if (!isWifiConnected) {
                for (networkConnectionUpdatesListener in networkConnectionUpdatesListenerList) {
                    networkConnectionUpdatesListener.onLocationWIFIConnectivityStatusChanged(
                        STATUS.WIFI_NOT_CONNECTED
                    )
                }
            }
        }
    }

    fun startLocationConnectivityComponent(currentDashBoardItem: FragmentActivity?) {
        // Any other activity, including null, leaves the monitor unregistered; each qualifying
        // call creates and registers a new WifiReceiver in the field.
        if (currentDashBoardItem is JobListActivity) {
            registerLocationManager()
            registerWifiReceiver()
            initComponents()
        }
    }

    companion object {
        private const val WIFI_NOTIFICATION_HANDLER_DELAY = 3000 /*3 sec*/.toLong()
        private var locationWIFIConnectivityMonitorManager: LocationWIFIConnectivityMonitorManager? =
            null

        /**
         * The instance is built lazily with the application context on the first call and kept
         * until destroyInstance.
         */
        @JvmStatic
        fun getInstance(): LocationWIFIConnectivityMonitorManager {
            if (locationWIFIConnectivityMonitorManager == null) {
                locationWIFIConnectivityMonitorManager =
                    LocationWIFIConnectivityMonitorManager(AgLogicApplication.context)
            }
            return locationWIFIConnectivityMonitorManager!!
        }
    }
}
