/*
 * Queues work records and downloads their attachments on one background thread, a record at a
 * time, while each record's requests run in parallel on a three-thread pool.
 * startPrescriptionFilesDownload adds records and, when idle, starts a thread running
 * startDownloading. That method polls a record, notifies listeners, blocks in invokeAll, notifies
 * completion and repeats until the queue is empty. mTotalDownloads counts records queued since the
 * manager was last idle and feeds both progress pairs. Listener callbacks run on the download
 * thread.
 */
package com.dravotec.aglogic.attachments

import android.content.Context
import android.util.Pair
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import preferences.AppPreferences
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue

class WorkRecordAttachmentDownloadManager private constructor() {
    /**
     * PriorityBlockingQueue hands out records by WorkRecord's natural ordering, not in the order
     * they were added.
     */
    private val mQueue = PriorityBlockingQueue<WorkRecord?>()
    /**
     * The pool is shared by all records and is not shut down here.
     */
    private val executorService = Executors.newFixedThreadPool(3)
    private val listeners: MutableList<WorkRecordAttachmentDownloadListener> = CopyOnWriteArrayList()
    private var mTotalDownloads = 0
    /**
     * Reads and writes of state happen while holding this manager's monitor, in
     * startPrescriptionFilesDownload and in startDownloading's synchronized block.
     */
    private var state = STATE.IDLE

    interface WorkRecordAttachmentDownloadListener {
        /**
         * When the attachment download is finished for each work record
         */
        fun onDownloadFinished(isQueueEmpty: Boolean, eid: String?)

        fun onDownloadStarted(eid: String?)
    }

    /**
     * isQueueEmpty reflects the queue at the moment of notifying; records added afterwards are not
     * counted.
     */
    private fun notifyDownloadFinish(eid: String?) {
        for (listener in listeners) {
            listener.onDownloadFinished(mQueue.isEmpty(), eid)
        }
    }

    private fun notifyDownloadStarted(eid: String?) {
        for (listener in listeners) {
            listener.onDownloadStarted(eid)
        }
    }

    /**
     * Null listeners and listeners already registered are ignored.
     */
    fun addWorkRecordAttachmentDownloadListener(listener: WorkRecordAttachmentDownloadListener?) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener)
    }

    /**
     * A record with no attachment, or with nothing left to download, gets a started callback but
     * no finished callback.
     */
    private fun start(workRecord: WorkRecord) {
        if (workRecord.hasAttachment()) {
            val workRecordAttachmentRequestList =
                WorkRecordAttachment.Companion.getRequestObject(workRecord.workOrder
                    .workRecordAttachments
                )
            if (workRecordAttachmentRequestList.isNotEmpty()) {
                try {
                    // invokeAll blocks until every request has ended, successfully or not, so
                    // finish is reported only after all of the record's attachments. If the wait
                    // is interrupted, finish is still reported.
                    executorService.invokeAll(workRecordAttachmentRequestList)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
                notifyDownloadFinish(workRecord.id)
            }
        }
    }

    /**
     * The emptiness check and the switch to IDLE share startPrescriptionFilesDownload's lock, so a
     * record offered concurrently is either seen here or finds IDLE and starts a new thread. The
     * method recurses once per processed record.
     */
    private fun startDownloading() {
        val record: WorkRecord? = mQueue.poll()
        if (record != null) {
            notifyDownloadStarted(record.id)
            start(record)
        }
        synchronized(this) {
            if (mQueue.isEmpty()) {
                state = STATE.IDLE
                return
            }
        }
        startDownloading()
    }

    // processed work records, counting the one still downloading, and the total
    val attachmentPartsDownloadProgress: Pair<Int, Int>
        get() {
            // With 5 records queued and 2 still waiting, this returns (3, 5).
            var downloadingAttachment = 0
            if (AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                    .isAnyAttachmentsDownloading
            ) downloadingAttachment = 1
            return Pair(mTotalDownloads - mQueue.size, mTotalDownloads)
        }

    // processed work records, leaving out the one still downloading, and the total
    val attachmentsDownloadProgress: Pair<Int, Int>
        get() {
            // With 5 queued, 2 waiting and one attachment downloading, this returns (2, 5).
            var downloadingAttachment = 0
            if (AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                    .isAnyAttachmentsDownloading
            ) downloadingAttachment = 1
            return Pair(mTotalDownloads - mQueue.size - downloadingAttachment, mTotalDownloads)
        }

    fun removeWorkRecordAttachmentDownloadListener(listener: WorkRecordAttachmentDownloadListener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun startPrescriptionFilesDownload(workRecords: List<WorkRecord?>) {
        // The total restarts only when no run is active. When idle, 3 records make it 3, and 2
        // more added while running make it 5.
        if (state == STATE.IDLE) mTotalDownloads = 0
        for (workRecord in workRecords) {
            // contains uses equals, so a record already waiting is skipped, but one that has
            // already been polled can be queued again.
            if (workRecord != null && !mQueue.contains(workRecord) && mQueue.offer(workRecord)) mTotalDownloads++
        }
        if (state == STATE.IDLE) {
            state = STATE.RUNNING
            val thread = Thread { startDownloading() }
            thread.start()
        }
    }

    enum class STATE {
        RUNNING, IDLE
    }

    companion object {
        private var workRecordAttachmentDownloadManager: WorkRecordAttachmentDownloadManager? = null

        @JvmStatic
        fun getInstance(): WorkRecordAttachmentDownloadManager {
            // The instance is created lazily without synchronization.
            if (workRecordAttachmentDownloadManager == null) {
                workRecordAttachmentDownloadManager = WorkRecordAttachmentDownloadManager()
            }
            return workRecordAttachmentDownloadManager!!
        }

        @JvmStatic
        fun prescriptionDialogShown(context: Context) {
            val preferences = AppPreferences.getPreferences(context)
            preferences
                .edit()
                .putBoolean("hasShownFileTransfer", true)
                .apply()
        }
    }
}
