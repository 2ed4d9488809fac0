/*
 * JobUpdate holds one job state change for a work record, with two owning-org ids, the area done
 * and a sync flag. createFromCursor builds it from a database row, and toContentValues turns it
 * back into a row. convertToAssetStatus maps each State to an AssetStatus status and, for some
 * states, a reason. For APPLYING it looks up earlier updates through WorkTrackerDatabase to tell a
 * first application from a resumed one.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import java.util.Date

/**
 * Representation of a job update record stored in the database.
 */
class JobUpdate(val recordId: String, val timestamp: Date, val state: State,
                val workOrderOwningOrgId: String, val machineOwningOrgId: String) : DatabaseStorable {

    /**
     * @return the area completed (acres/hectares/etc) during this job update.
     */
    var areaCompleted = 0.toDouble()

    /**
     * @return the flag indicating whether this job record has been synced with the server.
     */
    var isSynced: Boolean = false

    enum class State {
        IN_TRANSPORT,
        IDLE,
        LOADING,
        APPLYING,
        MACHINE_FAILURE,
        WAITING,
        STARTED,
        COMPLETE,
        INCOMPLETE,
        CANCELLED
    }

    /**
     * Converts this JobUpdate into an AssetStatus object.

     * @return the AssetStatus object which is equivalent to this JobUpdate.
     */
    fun convertToAssetStatus(context: Context): AssetStatus {
        val assetStatus = AssetStatus(recordId, timestamp)
        when (state) {
            JobUpdate.State.WAITING -> assetStatus.status = AssetStatus.Status.STARTED_WAITING
            JobUpdate.State.LOADING -> assetStatus.status = AssetStatus.Status.STARTED_LOADING
            JobUpdate.State.APPLYING -> {
                // Asks the database for an earlier APPLYING update that matches this record,
                // timestamp and both org ids. A null result gives STARTED_APPLICATION and any
                // other result gives RESUMED_APPLICATION. So APPLYING at 10:00 and again at 11:00
                // should give STARTED then RESUMED.
                val prevJob = WorkTrackerDatabase.getInstance(context).retrieveLatestJobUpdateBefore(recordId, JobUpdate.State.APPLYING, timestamp, workOrderOwningOrgId, machineOwningOrgId)
                assetStatus.status = if (null == prevJob) AssetStatus.Status.STARTED_APPLICATION else AssetStatus.Status.RESUMED_APPLICATION
            }
            // Only MACHINE_FAILURE, IDLE and IN_TRANSPORT set a statusReason; the other states
            // leave it at its default.
            JobUpdate.State.MACHINE_FAILURE -> {
                assetStatus.status = AssetStatus.Status.PAUSED_APPLICATION
                assetStatus.statusReason = AssetStatus.StatusReason.BREAKDOWN
            }
            JobUpdate.State.IDLE -> {
                assetStatus.status = AssetStatus.Status.PAUSED_APPLICATION
                assetStatus.statusReason = AssetStatus.StatusReason.BREAK
            }
            JobUpdate.State.IN_TRANSPORT -> {
                assetStatus.status = AssetStatus.Status.STARTED_TRAVELLING
                assetStatus.statusReason = AssetStatus.StatusReason.OTHER
            }
            JobUpdate.State.STARTED -> assetStatus.status = AssetStatus.Status.STARTED_APPLICATION
            // Only COMPLETE and INCOMPLETE copy areaCompleted into the status.
            JobUpdate.State.COMPLETE -> {
                assetStatus.status = AssetStatus.Status.WO_COMPLETED
                assetStatus.areaCompleted = areaCompleted
            }
            JobUpdate.State.INCOMPLETE -> {
                assetStatus.status = AssetStatus.Status.WO_ABORTED
                assetStatus.areaCompleted = areaCompleted
            }
            JobUpdate.State.CANCELLED -> assetStatus.status = AssetStatus.Status.WO_CANCELLED
        }
        return assetStatus
    }

    /**
     * {@inheritDoc}
     **/
    override fun toContentValues(): ContentValues? {
        // areaCompleted is not written here, so a JobUpdate read back through createFromCursor has
        // areaCompleted 0.
        val values = ContentValues()

        values.put("ju_wr_id", recordId)
        values.put("ju_timestamp", timestamp.time)
        values.put("ju_state", state.ordinal)
        // Read back as true only when the stored column equals 1.
        values.put("ju_synced", isSynced)
        values.put("ju_owning_org_id", workOrderOwningOrgId)
        values.put("ju_machine_owning_org_id", machineOwningOrgId)

        return values
    }

    /**
     * {@inheritDoc}
     */
    override fun toString(): String {
        val sb = StringBuilder()

        // areaCompleted and isSynced are not included in this text.
        sb.append("JobUpdate(")
                .append("recordId='").append(recordId).append("', ")
                .append("timestamp=").append(timestamp).append(", ")
                .append("state=").append(state).append(", ")
                .append("owningOrgId='").append(workOrderOwningOrgId).append("', ")
                .append("machineOwningOrgId='").append(machineOwningOrgId).append("')")

        return sb.toString()
    }

    companion object {

        /**
         * Creates a new instance of the JobUpdate object by reading data off of the given cursor.

         * @param cursor the cursor to retrieve data from.
         * *
         * @return the newly created instance.
         */
        @JvmStatic
        fun createFromCursor(cursor: Cursor): JobUpdate {
            // These columns are read without checking for absence. Only ju_synced is checked for a
            // missing or null value, and in that case isSynced stays false.
            val recordId = cursor.getString(cursor.getColumnIndex("ju_wr_id"))
            val timestamp = Date(cursor.getLong(cursor.getColumnIndex("ju_timestamp")))
            // An ordinal outside 0 to 9 throws an index exception here.
            val state = State.values()[cursor.getInt(cursor.getColumnIndex("ju_state"))]
            val owningOrgId = cursor.getString(cursor.getColumnIndex("ju_owning_org_id"))
            val machineOwningOrgId = cursor.getString(cursor.getColumnIndex("ju_machine_owning_org_id"))

            val jobUpdate = JobUpdate(recordId, timestamp, state, owningOrgId, machineOwningOrgId)
            val syncedColumnIndex = cursor.getColumnIndex("ju_synced")
            if (syncedColumnIndex >= 0 && !cursor.isNull(syncedColumnIndex)) {
                jobUpdate.isSynced = (1 == cursor.getInt(syncedColumnIndex))
            }
            return jobUpdate
        }
    }
}
