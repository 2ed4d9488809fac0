/*
 * Runs a foreground service that passes fused location fixes to a subclass through
 * onLocationChanged. It also records the GNSS satellite count, a GPS/NETWORK mode and the latest
 * cellular signal reading in protected fields that subclasses can read. onCreate and every
 * non-stop onStartCommand promote the service to the foreground and then call
 * requestLocationUpdates, which registers a telephony listener, the fused location callback and a
 * GNSS status callback. cleanUp tears these down first, so a refresh never stacks duplicate
 * registrations. A STOP_ACTION intent or removal of the app task stops the service, and onDestroy
 * runs cleanUp.
 */
package com.dravotec.aglogic.app

import android.Manifest
import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.ServiceCompat
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.dravotec.aglogic.autodetect.AutoDetectController
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.ServiceUtils

/**
 * Service to track driver location.
 * The location is provided via callback and delivered to [onLocationChanged].
 */

abstract class LocationTrackerService : Service() {
    /**
     * A new callback is created on each permitted requestLocationUpdates call; cleanUp removes it
     * from the fused client but keeps the reference.
     */
    private var agLogicLocationCallback: AglogicLocationCallback? = null
    protected var locationManager: LocationManager? = null
    private var gnssStatusCallBack: GnssStatus.Callback? = null
    /**
     * Set on each permitted requestLocationUpdates call: false only when the app is connected with
     * the ops center and telematics is enabled, true in every other combination.
     */
    var canSyncLocation: Boolean = true
    private var signalListener: SignalListener? = null
    private var signalListenerForS: SignalListenerForS? = null
    /**
     * Assigned only in requestLocationUpdates after the permission check; cleanUp reads it only
     * when a listener field is non-null, and those fields are set only after this assignment.
     */
    private lateinit var telephonyManager: TelephonyManager
    /**
     * Written by whichever signal listener is active: gsmSignalStrength below API 31 and the
     * SignalStrength level from API 31, so the scale of the value depends on the OS version.
     */
    protected var lastSignalStrength: Int = 0
    /**
     * Recomputed on every GNSS status update; it stays NETWORK until a status reports at least one
     * satellite while the GPS provider is enabled.
     */
    protected var mode: WorkerPosition.LocationType = WorkerPosition.LocationType.NETWORK
    protected var satelliteCount: Int = 0

    /**
     * Cancels location updates.
     */
    private fun cleanUp() {
        // The callback reference is not cleared, so a second cleanUp asks the fused client to
        // remove it again.
        if (agLogicLocationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(agLogicLocationCallback!!)
        }
        if (locationManager != null) {
            if (gnssStatusCallBack != null) locationManager!!.unregisterGnssStatusCallback(
                gnssStatusCallBack!!
            )
            // Clearing locationManager makes the GNSS callback's locationManager?.let block skip
            // updating mode after cleanup.
            locationManager = null
            if (Constants.DEBUG_MODE) {
                Log.d("AgLogic", "Destroyed location tracker service")
            }
        }

        // Mirrors the branch in requestLocationUpdates: API 31 and later use a TelephonyCallback,
        // older versions a PhoneStateListener, and nulling the field lets the next request
        // register a fresh one.
        if (Build.VERSION.SDK_INT >= 31) {
            Log.d("AgLogic", "LocationTrackerService : signalListenerForS unregisterTelephonyCallback")
            if (signalListenerForS != null) {
                telephonyManager.unregisterTelephonyCallback(signalListenerForS!!)
                signalListenerForS = null
            }
        } else {
            if (signalListener != null) {
                Log.d("AgLogic", "LocationTrackerService : signalListener PhoneStateListener.LISTEN_NONE")
                telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE)
                signalListener = null
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        markServiceAsForegroundForLocation(this)
        requestLocationUpdates()
    }

    override fun onDestroy() {
        super.onDestroy()
        cleanUp()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Constants.DEBUG_MODE) {
            Log.d("AgLogic", "Started location tracker service")
        }
        // Any other intent, including the null intent of a START_STICKY restart, takes the refresh
        // branch.
        if (intent != null && STOP_ACTION == intent.action) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        } else {
            // Refresh request location updates
            cleanUp()
            // cleanUp has just removed every listener, so these two calls rebuild them from
            // scratch; because onCreate already requested updates, a first start registers, tears
            // down and registers again.
            markServiceAsForegroundForLocation(this)
            requestLocationUpdates()
        }
        // START_STICKY asks the system to recreate the service after it is killed; the recreated
        // start arrives with a null intent.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // STOP_FOREGROUND_DETACH leaves the notification showing while the service leaves the
        // foreground and stops.
        stopForeground(STOP_FOREGROUND_DETACH)
        stopSelf()
    }

    /**
     * Invoked when new location detected after successful location update
     * @param location new location detected from location provider, or null if none is available
     */
    abstract fun onLocationChanged(location: Location?)

    /**
     * Get last known location and pass it to [onLocationChanged].
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation() {
        val locationClient = LocationServices.getFusedLocationProviderClient(this)
        val taskLocation = locationClient.lastLocation
        // Only a successful task calls back, and the cached fix is null when the fused provider
        // has none, so subclasses must accept null here.
        taskLocation.addOnSuccessListener { location: Location? -> onLocationChanged(location) }
    }

    /**
     * Promotes the service to a foreground service showing the ongoing notification.
     */
    private fun markServiceAsForegroundForLocation(service: Service) {
        try {
            val notification = ServiceUtils.getNotification(service)
            // If ServiceUtils returns no notification, startForeground is skipped and the service
            // keeps running without foreground status.
            notification?.also {
                // From API 31 the location foreground service type is passed; older versions pass
                // 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ServiceCompat.startForeground(
                        this@LocationTrackerService,
                        ServiceUtils.ONGOING_NOTIFICATION_ID,
                        it,
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
                    )
                } else {
                    ServiceCompat.startForeground(
                        this@LocationTrackerService,
                        ServiceUtils.ONGOING_NOTIFICATION_ID,
                        it,
                        0,
                    )
                }
            }
        } catch (ex: Exception) {
            // Any failure to enter the foreground is swallowed, so onCreate and onStartCommand
            // still go on to request updates; the failure is only logged on API 31 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Log.e("AgLogic", "LocationTrackerService : could not start in the foreground", ex)
            }
        }
    }

    /**
     * Sets up location update client to receive periodic location updates
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // The required location permissions must be granted before requesting updates
        if (!AppUtils.hasLocationTrackerPermissions()) {
            // Returning here leaves canSyncLocation, the listeners and the location callback as
            // they were.
            return
        }
        canSyncLocation =
            !PreferencesUtils.isConnectedWithOpsCenter() || !PreferencesUtils.isTelematicEnabled()
        agLogicLocationCallback = AglogicLocationCallback()
        telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The null check prevents a second registration; the field becomes null again only in
            // cleanUp.
            if (signalListenerForS == null) {
                signalListenerForS = SignalListenerForS()
                Log.d("AgLogic", "LocationTrackerService : signalListenerForS")
                signalListenerForS?.let { listener -> telephonyManager.registerTelephonyCallback(
                    AgLogicApplication.context.mainExecutor,
                    listener
                ) }
            }
        } else {
            if (signalListener == null) {
                signalListener = SignalListener()
                Log.d("AgLogic", "LocationTrackerService : signalListener")

                telephonyManager.listen(
                    signalListener,
                    PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                )
            }
        }


        // Create the location request to start receiving updates
        val mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = 100
        // Interval and fastest interval are both 5000 ms, so fixes are requested about every five
        // seconds and never faster.
        mLocationRequest.interval = 5000L
        mLocationRequest.fastestInterval = 5000L
        // Deliver the cached location first
        getLastKnownLocation()

        // Subscribe to location changes
        LocationServices.getFusedLocationProviderClient(this).requestLocationUpdates(mLocationRequest, agLogicLocationCallback!!, Looper.myLooper())
        // Fused updates are delivered on Looper.myLooper(), which is the main looper for calls
        // from onCreate, onStartCommand or the retry runnable below.
        locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            gnssStatusCallBack = object : GnssStatus.Callback() {
                override fun onSatelliteStatusChanged(status: GnssStatus) {
                    val context = AgLogicApplication.context
                    // Both permissions are rechecked on every status update; if either is missing,
                    // satelliteCount and mode keep their last values.
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Permission not granted
                        return
                    }
                    satelliteCount = status.satelliteCount
                    locationManager?.let {
                        // Example: with the GPS provider enabled, 7 satellites gives GPS; 0
                        // satellites, or a disabled GPS provider with any count, gives NETWORK.
                        mode =
                            if (it.isProviderEnabled(LocationManager.GPS_PROVIDER) && satelliteCount > 0)
                                WorkerPosition.LocationType.GPS
                            else WorkerPosition.LocationType.NETWORK
                    }
                }
            }
            // From API 30 the callback runs on the application's main executor; older versions use
            // the overload without an executor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                locationManager?.let {
                    val executor = AgLogicApplication.context.mainExecutor
                    it.registerGnssStatusCallback(
                        executor,
                        gnssStatusCallBack!!
                    )
                }
            } else {
                locationManager?.registerGnssStatusCallback(gnssStatusCallBack!!)
            }
        } catch (ex: SecurityException) {
            // A SecurityException undoes the fused subscription made above and reposts the whole
            // request on the main looper after LOCATION_PERMISSION_RETRY_INTERVAL milliseconds (1
            // ms). This repeats until registration succeeds or the permission check returns early;
            // the telephony listener stays registered because of its null guard.
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(agLogicLocationCallback!!)
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable {
                requestLocationUpdates()
            }
            handler.postDelayed(runnable, LOCATION_PERMISSION_RETRY_INTERVAL.toLong())
        }
    }

    companion object {
        /**
         * onStartCommand compares the intent action with this string to stop the service instead
         * of refreshing it.
         */
        const val STOP_ACTION = "locationTrackerService.action.stop"
        private const val LOCATION_PERMISSION_RETRY_INTERVAL = 1
    }

    inner class AglogicLocationCallback : LocationCallback() {
        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            // Only lost availability is reported, as a POOR autodetect signal; regained
            // availability sends nothing from here.
            if (!locationAvailability.isLocationAvailable) {
                AutoDetectController.autodetectControllerInstance
                    .broadCastAutodetectSignalStrength(AutoDetectController.AutodetectSignalState.POOR)
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            val locations = locationResult.locations
            // The last entry of the batch is passed on, and an empty batch yields null; for
            // example, a batch of 3 fixes passes locations[2].
            val location = if (locations.size == 0) null else locations[locations.size - 1] as Location
            this@LocationTrackerService.onLocationChanged(location)
        }
    }


    inner class SignalListener : PhoneStateListener() {
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            super.onSignalStrengthsChanged(signalStrength)
            lastSignalStrength = signalStrength.gsmSignalStrength
        }
    }

    inner class SignalListenerForS : TelephonyCallback(),
        TelephonyCallback.SignalStrengthsListener {
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
            lastSignalStrength = signalStrength.level
        }
    }
}
