/*
 * A foreground service that keeps sync running and reacts to changes in connectivity. onCreate
 * sets the isRunning flag, posts the foreground notification and registers with
 * NetworkCallbackManager. Each network callback then re-checks real availability and either starts
 * a SyncManager pass or stops sync and clears the queued requests. A STOP_ACTION intent, task
 * removal, or the system foreground timeout ends the service, and onDestroy clears the flag and
 * unregisters.
 */
package com.dravotec.aglogic.sync.service

import reporting.ExceptionReporter

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.ServiceCompat
import android.util.Log

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.app.LocationWIFIConnectivityMonitorManager
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.aws.SNS_ERROR
import com.dravotec.aglogic.dashboard.tender.dashboard.connectivity.NetworkCallbackManager
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager
import com.dravotec.aglogic.sync.SyncManager
import com.dravotec.aglogic.utils.JobSummaryPostManager
import com.dravotec.aglogic.utils.OPCJobSummaryPostManager
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.ServiceUtils
import com.dravotec.aglogic.viewmodel.joblistactivity.SNSManagerCallBacks

import network.isNetworkAvailable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SyncService : Service(), NetworkCallbackManager.NetworkChangeListener {
    private lateinit var networkCallbackManager: NetworkCallbackManager

    /**
     * The system calls this when a time-limited foreground service runs out of time. Stopping the
     * service here ends the foreground state.
     */
    override fun onTimeout(startId: Int, fgsType: Int) {
        val timestamp = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(Calendar.getInstance().time)
        Log.d(TAG, "onTimeout: Type: $startId, Duration: $fgsType - $timestamp")
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // A public flag that other code can read to learn whether the service instance is alive.
        isRunning = true
        markServiceAsForeground(this)
        registerNetworkMonitoring()

        val timestamp = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(Calendar.getInstance().time)
        Log.d(TAG, "onCreate - $timestamp")
    }

    /**
     * If getNotification returns null, the service is not promoted. On Android 12 (S) and above
     * the type is data sync; below that 0 is passed.
     */
    internal fun markServiceAsForeground(context: Service) {
        try {
            ServiceUtils.getNotification(context)?.let {
                ServiceCompat.startForeground(
                    this, ServiceUtils.ONGOING_NOTIFICATION_ID,
                    it,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                    } else {
                        0
                    }
                )
            }
        } catch (e: Exception) {
            // Exceptions are always caught. They are reported only on S and above and are
            // otherwise dropped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ExceptionReporter.report(e)
            }
        }
    }

    override fun onDestroy() {
        isRunning = false
        unRegisterForConnectivityReceiver()

        val timestamp = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        ).format(Calendar.getInstance().time)
        Log.d(TAG, "onDestroy - $timestamp")
        super.onDestroy()
    }

    /**
     * A null intent never matches STOP_ACTION, so it takes the else branch and posts the
     * foreground notification again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && STOP_ACTION == intent.action) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            stopSelf()
        } else {
            markServiceAsForeground(this)
        }

        // START_STICKY makes the system recreate the service after it is killed. That restart
        // arrives with a null intent and goes foreground again.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        // DETACH keeps the notification shown but unbinds it from the service before the service
        // stops itself.
        stopForeground(STOP_FOREGROUND_DETACH)
        stopNetworkMonitoring()
        LocationWIFIConnectivityMonitorManager.getInstance().destroyInstance()
        stopSelf()
    }

    /**
     * networkCallbackManager is lateinit, so stopNetworkMonitoring must not run before this sets
     * it.
     */
    internal fun registerNetworkMonitoring() {
        networkCallbackManager = NetworkCallbackManager
        networkCallbackManager.startMonitoring(this)
    }

    internal fun stopNetworkMonitoring() {
        networkCallbackManager.stopMonitoring(this)
    }

    override fun onNetworkAvailable() {
        handleConnectivityChange()
    }

    override fun onNetworkUnavailable() {
        handleConnectivityChange()
    }

    /**
     * Both callbacks land here, and the real state is read again through isNetworkAvailable
     * instead of trusting which callback fired.
     */
    internal fun handleConnectivityChange() {
        if (isNetworkAvailable(
                AgLogicApplication.context
            )
        ) {
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                val proRunDataSyncManager = ProRunDataSyncManager
                // When the SNS manager is not initialized yet, this pass only starts its
                // initialization and runs no sync. Connection failures are ignored by the empty
                // callback.
                if (proRunDataSyncManager.isInitialized()) {
                    SyncManager.getInstance().start()
                } else {
                    proRunDataSyncManager.initIfNotStarted(object : SNSManagerCallBacks {
                        override fun onConnectionFailed(error: SNS_ERROR) {
                        }
                    })
                }
            } else {
                SyncManager.getInstance().start()
            }
        } else {
            // Offline: stop the running pass, reset the serial queue and drop the pending job
            // summary posts from both managers.
            SyncManager.getInstance().stop()
            SerialNetworkRequestManager.getInstance().reset()
            JobSummaryPostManager.instance.clearPendingRequest()
            OPCJobSummaryPostManager.instance.clearPendingRequest()
        }
    }


    internal fun unRegisterForConnectivityReceiver() {
        stopNetworkMonitoring()
    }

    companion object {
        private const val TAG = "SyncService - "
        var isRunning = false
        const val STOP_ACTION: String = "syncService.action.stop"
    }
}
