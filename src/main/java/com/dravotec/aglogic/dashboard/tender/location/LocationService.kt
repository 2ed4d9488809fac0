/*
 * Runs a foreground location service that receives fused location fixes, keeps only those accurate
 * to 20 meters or better, and turns each one into a stored worker position. Each accepted fix is
 * written to the local database on an IO coroutine and then pushed to LocationData for observers.
 * After that, if the refresh token is still valid and a network is available, unsynced positions
 * are handed to LocationSyncClient's queue. onCreate builds the callback, posts the notification
 * and registers for updates. onStartCommand either shuts down on the stop action or repeats those
 * two steps, and onDestroy unregisters the callback.
 */
package com.dravotec.aglogic.dashboard.tender.location

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Looper
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.tender.aws.LocationSyncClient
import com.dravotec.aglogic.dashboard.tender.dashboard.DashboardActivity
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import network.NetworkUtils

import reporting.ExceptionReporter

/**
 * A service that runs in the background and tracks the user's location.
 *
 * This service extends the Android [Service] class and is responsible for managing the user's location
 * using Google Play Services' location APIs. It provides functionality to:
 *
 * - Fetch the user's location at a regular interval (configured in the location request).
 * - Filters out location updates with high error margins (greater than 20 meters) to ensure accuracy.
 * - Appends new location data to the local database and updates the UI with the current position.
 * - Syncs location data with a remote server if the session is active and network is connected.
 * - Runs in the foreground with a persistent notification that allows the user to return to the app.
 */
@SuppressLint("MissingPermission")
class LocationService : Service() {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The same callback instance is passed to both requestLocationUpdates and
     * removeLocationUpdates. It must not be replaced after registration, or onDestroy would not
     * unregister the one that is active.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * Read once in onCreate, so a change to the preference takes effect only when the service is
     * recreated. Its negation is stored with each position.
     */
    private var telematicEnabled = false
    /**
     * The channel id and display name are passed to createNotificationChannel each time the
     * foreground notification is posted.
     */
    private val CHANNEL_ID = "com.dravotec.aglogic"
    private val CHANNEL_NAME = "Foreground Service Channel"


    /**
     * Returning null means clients cannot bind; the service is only ever started.
     */
    override fun onBind(intent: Intent?) = null

    override fun onCreate() {
        super.onCreate()
        telematicEnabled = PreferencesUtils.isTelematicEnabled
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // Define the location callback to handle incoming location updates.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location: Location in locationResult.locations) {

                    // Fixes whose accuracy radius is over 20 meters are dropped: an accuracy of
                    // 12.5 passes and 35.0 is skipped. Each passing fix in a batch is handled
                    // separately, in order.
                    if (location.accuracy <= 20) {
                        handleLocationUpdate(location)
                    }
                }
            }
        }

            // The notification is posted before registering for updates, so the service is already
            // in the foreground when location work begins.
            startForegroundService()
            requestLocationUpdates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback so that no further fixes reach a destroyed service.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * Handles the incoming location update by appending the position to the local database
     * and updating the UI. Also checks if sync with the remote server is needed.
     *
     * @param location The new location.
     */
    private fun handleLocationUpdate(location: Location) {
        // Process the update on a background coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            // Fixed symbols so that the formatted speed can be parsed back as a number.
            val decimalFormat = DecimalFormat("#", DecimalFormatSymbols(Locale.US))
            decimalFormat.maximumFractionDigits = 2
            Log.d("Location - ", "${location.speed}---${decimalFormat.format(location.speed)}")
            // Location.speed is in meters per second, and multiplying by 3.6 gives km per hour, so
            // 5 m/s is stored as 18.0. The time stamp is the device clock when the fix is handled,
            // not the time of the fix itself.
            val newPosition = WorkerPosition(
                LatLng(location.latitude, location.longitude),
                Date(System.currentTimeMillis()),
                location.accuracy,
                0,
                WorkerPosition.LocationType.NETWORK,
                0,
                AppUtils.isConnected(),
                null,
                null,
                !telematicEnabled,
                decimalFormat.format(location.speed * 3.6).toDouble()
            )

            // Store the new position in the database.
            WorkTrackerDatabase.getInstance(AgLogicApplication.context)
                .addWorkerPosition(newPosition)

            // The row is written before observers are told and before sync runs, so the new
            // position is already stored when unsynced rows are queried.
            LocationData.updateLiveLocation(newPosition)

            // Check if the session is active and sync with the remote server if needed.
            if (!AgLogicApplication.sessionProvider.isRefreshTokenExpired && NetworkUtils.isNetworkAvailable(
                    context = AgLogicApplication.context
                )
            ) {
                // Runs on the same IO coroutine, so the database query does not block the main
                // thread.
                syncLocationData()
            }
        }
    }

    /**
     * Requests location updates for location changes.
     */
    private fun requestLocationUpdates() {
        // Setting the interval to 5000 also sets the fastest interval to a sixth of it while none
        // was set, but the fastest interval is then set to 5000 too. The priority is 100 (high
        // accuracy).
        val locationRequest = LocationRequest.create().apply {
            interval = 5000L
            fastestInterval = 5000L
            priority = 100
        }
        // Callbacks are delivered on the main looper, and handleLocationUpdate then moves the work
        // off it.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Starts the service in the foreground which allows the user to return to the app.
     */
    private fun startForegroundService() {
        // Tapping the notification opens DashboardActivity. FLAG_IMMUTABLE stops the receiver from
        // filling in or changing the wrapped intent.
        val pendingIntent: PendingIntent =
            Intent(this, DashboardActivity::class.java).let { notificationIntent ->
                PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            }

        // The channel is created again on every call to startForegroundService, and the same id is
        // returned each time.
        val channelId = createNotificationChannel(CHANNEL_ID, CHANNEL_NAME)

        val notification: Notification = NotificationCompat.Builder(this, channelId).apply {
            setContentTitle(getText(R.string.notification_message))
            setSmallIcon(R.drawable.small_noti)
            setContentIntent(pendingIntent)
        }.build()

        try {
            // On Android 12 and above the location foreground type is passed; below that, 0 is
            // passed.
            val foregroundServiceType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                else
                    0
            ServiceCompat.startForeground(
                this,
                1,
                notification,
                foregroundServiceType
            )
        } catch (e: Exception) {
            // Failures are reported only on Android 12 and above and are ignored otherwise. Either
            // way, the caller goes on to requestLocationUpdates.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ExceptionReporter.report(e)
            }
        }
    }

    /**
     * The channel uses IMPORTANCE_NONE and private lock-screen visibility. Its id is returned so
     * that the builder and the channel use the same value.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    /**
     * Syncs the location data with the remote server by adding unsynced location messages to the queue.
     */
    private fun syncLocationData() {
        // Retrieve the list of location messages that haven't been synced yet.
        val listOfMessages =
            WorkTrackerDatabase.getInstance(this)
                .retrieveUnSyncedWorkerPositionMessagesForTender(false)
        // If there are messages to sync, add them to the sync client.
        listOfMessages?.let {
            // A null or empty result adds nothing to the queue.
            if (it.isNotEmpty())
                LocationSyncClient.addLocationMessagesToQueue(it)
        }
    }

    /**
     * Handles the command to start the service.
     *
     * @param intent The intent containing the command.
     * @param flags Additional data about this start request.
     * @param startId A unique integer representing this specific request to start.
     * @return The result code.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Constants.DEBUG_MODE) {
            Log.d("AgLogic", "Started location tracker service Tender")
        }

        // The stop action ends foreground mode and stops the service, which leads to onDestroy
        // unregistering the callback. Any other intent, including the null one delivered on a
        // sticky restart, posts the notification again and registers for updates again.
        if (intent?.action == "locationTrackerService.action.stop") {
            stopForeground(1)
            stopSelf()
        } else {
            startForegroundService()
            requestLocationUpdates()
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and then this method again.
        return START_STICKY
    }

    /**
     * Handles the task when the app is removed from the recent tasks list.
     *
     * @param rootIntent The intent that last started the task.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        // Swiping the app away from recent tasks ends tracking the same way as the stop action.
        super.onTaskRemoved(rootIntent)
        stopForeground(1)
        stopSelf()
    }
}
