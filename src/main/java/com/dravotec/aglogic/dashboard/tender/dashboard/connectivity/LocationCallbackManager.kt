/*
 * Watches whether the GPS location provider is enabled and reports each change to a listener.
 * startMonitoringLocationService must run first: it fetches the LocationManager that
 * isLocationGPSConnected reads, and it registers a GpsChangeReceiver for the location mode-changed
 * broadcast on the application context. stopMonitoringLocationService unregisters that same
 * receiver. On each broadcast, the receiver re-checks the GPS provider and calls
 * onLocationServiceOn or onLocationServiceOff.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import com.dravotec.aglogic.app.AgLogicApplication

class LocationCallbackManager(
    private val locationServiceChangeListener: LocationServiceChangeListener,
) {
    private var locationManager: LocationManager? = null
    private var gpsChangeReceiver: GpsChangeReceiver? = null


    /**
     * Returns false until startMonitoringLocationService has stored a LocationManager.
     */
    fun isLocationGPSConnected(): Boolean {
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    fun startMonitoringLocationService(context: Context) {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        gpsChangeReceiver = GpsChangeReceiver(locationServiceChangeListener)
        locationManager?.let {
            AgLogicApplication.context.registerReceiver(
                gpsChangeReceiver,
                IntentFilter("android.location.MODE_CHANGED")
            )
        }
    }


    fun stopMonitoringLocationService() {
        AgLogicApplication.context.unregisterReceiver(gpsChangeReceiver)
    }

    class GpsChangeReceiver(private val locationServiceChangeListener: LocationServiceChangeListener) :
        BroadcastReceiver() {
        /**
         * Ignores the intent's contents and asks the LocationManager directly, so each broadcast
         * reports the provider's current state, even when the mode change did not affect GPS.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationServiceChangeListener.onLocationServiceOn()
            } else {
                locationServiceChangeListener.onLocationServiceOff()
            }
        }
    }

    interface LocationServiceChangeListener {
        fun onLocationServiceOn()
        fun onLocationServiceOff()
        fun registerLocationGPSMonitoring()
        fun stopLocationGPSMonitoring()
    }

}
