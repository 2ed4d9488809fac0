/*
 * A lazily created singleton that starts and stops one sync pass through the shared
 * SyncManagerOperation.
 */
package com.dravotec.aglogic.sync

class SyncManager {
    val syncManagerOperation: SyncManagerOperation

    init {
        syncManagerOperation = SyncManagerOperation.getInstance()
    }

    fun start() {
        syncManagerOperation.execute()
    }

    fun stop() {
        syncManagerOperation.stopQueueOperation()
    }

    companion object {
        private var syncManager: SyncManager? = null

        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        @JvmStatic
        fun getInstance(): SyncManager {
            if (syncManager == null) {
                syncManager = SyncManager()
            }
            return syncManager as SyncManager
        }
    }
}
