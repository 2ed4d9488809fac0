/*
 * Decides which kind of pending upload to retry on each sync pass, and hands the real work to
 * WorkOrderManager with the application context. The decision rests on unsynced worker positions
 * in the local database, whether the app is linked to the Operations Center, and whether an
 * unsynced job summary exists. Stopping goes straight to the shared serial request queue.
 */
package com.dravotec.aglogic.sync

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.WorkOrderManager

public class SyncManagerOperation public constructor() : ISyncOperation {

    /**
     * Each call starts exactly one retry path. Attachments are retried only on a pass that finds
     * no unsent positions and no unsynced job summary, so pending positions always go first.
     */
    override fun execute() {
        val allUnsentLocationData = WorkTrackerDatabase.getInstance(AgLogicApplication.context)
            .retrieveUnsyncedWorkerPositions(false)

        // A null result and an empty result are treated the same: both mean there is no location
        // data to send.
        if (allUnsentLocationData == null || allUnsentLocationData.isEmpty()) {
            if (WorkOrderManager.isUnSyncJobSummeryAvailable()) {
                retryPendingAssetStatusPosts()
            } else {
                retryPendingAttachmentPosts()
            }
        } else {
            // With the Operations Center linked, positions go to SNS through WorkOrderManager.
            // Otherwise they are retried as ordinary posts.
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                WorkOrderManager.retryPendingAssetLocationToSNS(AgLogicApplication.context)
            } else {
                retryPendingAssetLocationPosts()
            }
        }
    }

    override fun retryPendingAssetLocationPosts() {
        WorkOrderManager.retryPendingAssetLocationPosts(AgLogicApplication.context)
    }

    override fun retryPendingAssetStatusPosts() {
        WorkOrderManager.retryPendingAssetStatusPosts(AgLogicApplication.context)
    }

    override fun retryPendingAttachmentPosts() {
        WorkOrderManager.retryPendingAttachmentPosts(AgLogicApplication.context)
    }

    /**
     * Stops the serial request queue for all pending posts, whichever retry filled it.
     */
    override fun stopQueueOperation() {
        SerialNetworkRequestManager.getInstance().stop()
    }

    companion object {
        private var syncManagerOperation: SyncManagerOperation? = null

        @JvmStatic
        public fun getInstance(): SyncManagerOperation {
            if (syncManagerOperation == null) {
                syncManagerOperation =
                    SyncManagerOperation()
            }
            return syncManagerOperation as SyncManagerOperation
        }
    }
}
