/*
 * Runs as a WorkManager task that, when a network connection is available, clears the state held
 * by the shared sync singletons and then starts a fresh data sync. The sync path depends on the
 * Ops Center preference: connected installs go through ProRunDataSyncManager, others start
 * SyncManager directly. Any exception thrown during the run is logged and marks the work as
 * failed.
 */
package com.dravotec.aglogic.sync.worker

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.aws.SNS_ERROR
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager
import com.dravotec.aglogic.sync.SyncManager
import com.dravotec.aglogic.utils.JobSummaryPostManager
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.OPCJobSummaryPostManager
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.viewmodel.joblistactivity.SNSManagerCallBacks
import network.NetworkUtils

class DataSyncWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    companion object {
        const val TAG = "DataSyncWorker"
    }

    /**
     * Stops the sync manager first, then resets the serial request queue and clears pending
     * job-summary posts, so the following sync starts from empty queues.
     */
    private fun onReset() {
        Logger.log(Log.DEBUG, "$TAG ", " - onReset...")
        SyncManager.getInstance().stop()
        SerialNetworkRequestManager.getInstance().reset()
        JobSummaryPostManager.instance.clearPendingRequest()
        OPCJobSummaryPostManager.instance.clearPendingRequest()
    }

    override fun doWork(): Result {
        return try {
            Logger.log(Log.DEBUG, "$TAG ", " - doWork.")

            // Without a network the worker does nothing and still returns success, so WorkManager
            // does not retry this run.
            if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
                onReset()
                syncData()
            }
            Result.success(Data.EMPTY)

        } catch (e: Exception) {
            Logger.log(Log.DEBUG, "$TAG ", " - Exception - " + e.message)
            e.printStackTrace()
            // A failure result ends this work without a retry.
            Result.failure()
        }
    }

    fun syncData() {
        Logger.log(Log.DEBUG, "$TAG ", " - Starting data sync...")
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            // If ProRunDataSyncManager is already initialized, SyncManager starts at once;
            // otherwise initIfNotStarted is called with a callback that ignores connection
            // failures, and this branch does not start SyncManager itself.
            if (ProRunDataSyncManager.isInitialized()) {
                SyncManager.getInstance().start()
            } else {
                ProRunDataSyncManager.initIfNotStarted(object : SNSManagerCallBacks {
                    override fun onConnectionFailed(error: SNS_ERROR) {
                        // no-op
                    }
                })
            }
        } else {
            SyncManager.getInstance().start()
        }
    }
}
