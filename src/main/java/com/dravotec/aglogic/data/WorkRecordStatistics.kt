/*
 * Holds the timing totals and outcome of one work record, and converts them between the object and
 * a database row. toContentValues writes each field to a wrs_-prefixed column, and
 * createFromCursor reads them back, so any column name changed in one must change in the other.
 * Writing, reading and the full constructor each consult
 * PreferencesUtils.isConnectedWithOpsCenter() before handling the two owning-organization ids.
 * Those ids round-trip only if that setting is true both when the row is written and when it is
 * read. Equality and hashing depend on startTimestamp alone.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.utils.PreferencesUtils

class WorkRecordStatistics : DatabaseStorable {

    /**
     * Stored in the database by ordinal, so reordering or inserting constants changes the meaning
     * of existing rows; for example WO_COMPLETED is written as 1 and read back from 1.
     */
    enum class ResolutionType {
        WO_ABORTED,
        WO_COMPLETED
    }

    @SerializedName("workRecordId")
    var recordId: String? = null
    @SerializedName("startTimestamp")
    var startTimestamp: String? = null
    @SerializedName("endTimestamp")
    var endTimestamp: String? = null
    @SerializedName("totalDuration")
    var totalDuration: Long? = null
    @SerializedName("applicationDuration")
    var applicationDuration: Long? = null
    @SerializedName("waitDuration")
    var waitDuration: Long? = null
    @SerializedName("loadDuration")
    var loadDuration: Long? = null
    @SerializedName("breakdownDuration")
    var breakdownDuration: Long? = null
    @SerializedName("breakDuration")
    var breakDuration: Long? = null
    @SerializedName("transportDuration")
    var transportDuration: Long? = null
    @SerializedName("resolution")
    var resolution: ResolutionType? = null
    @SerializedName("synced")
    var isSynced: Boolean = false
    @SerializedName("timestamp")
    var timestamp: Long = 0
    var workOrderOwningOrgId: String? = null
    var machineOwningOrgId: String? = null

    constructor()

    /**
     * Two instances are equal when the other is a WorkRecordStatistics or subclass and the start
     * timestamps match, even if recordId or the durations differ; two instances whose
     * startTimestamp is null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && WorkRecordStatistics::class.java.isAssignableFrom(other.javaClass)
                && (other as WorkRecordStatistics).startTimestamp == startTimestamp
    }

    /**
     * Kept consistent with equals by hashing only startTimestamp, giving 0 when it is null.
     */
    override fun hashCode(): Int {
        return startTimestamp?.hashCode() ?: 0
    }

    override fun toContentValues(): ContentValues {
        val contentValues = ContentValues()

        //Statistics
        contentValues.put("wrs_ref", recordId)
        contentValues.put("wrs_start_time", startTimestamp)
        contentValues.put("wrs_end_time", endTimestamp)
        contentValues.put("wrs_total_duration", totalDuration)
        contentValues.put("wrs_application_duration", applicationDuration)
        contentValues.put("wrs_wait_duration", waitDuration)
        contentValues.put("wrs_load_duration", loadDuration)
        contentValues.put("wrs_breakdown_duration", breakdownDuration)
        contentValues.put("wrs_break_duration", breakDuration)
        contentValues.put("wrs_transport_duration", transportDuration)

        // When not connected, both org-id columns are left out of the values entirely, so an
        // update built from them leaves whatever those columns already hold.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            //OpsCenter related data
            contentValues.put("wrs_owning_org_id", workOrderOwningOrgId)
            contentValues.put("wrs_machine_owning_org_id", machineOwningOrgId)
        }

        // A null resolution is omitted rather than written as null, so an update keeps the row's
        // previous resolution.
        if (resolution != null) {
            contentValues.put("wrs_resolution", resolution!!.ordinal)
        }

        //Custom attributes
        contentValues.put("wrs_is_synced", if (isSynced) 1 else 0)
        // Written even when never set, in which case the value is 0.
        contentValues.put("wrs_is_timestamp", timestamp)

        return contentValues
    }



    companion object {
        @JvmStatic
        fun createFromCursor(cursor: Cursor): WorkRecordStatistics {
            val statistics = WorkRecordStatistics()

            //Statistics
            var index = cursor.getColumnIndex("wrs_ref")
            // getColumnIndex gives -1 for a column the cursor lacks, and a null cell is skipped
            // too, so in both cases the field keeps its default; a query may therefore select only
            // some columns.
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.recordId = cursor.getString(index)
            }
            index = cursor.getColumnIndex("wrs_start_time")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.startTimestamp = cursor.getString(index)
            }
            index = cursor.getColumnIndex("wrs_end_time")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.endTimestamp = cursor.getString(index)
            }
            index = cursor.getColumnIndex("wrs_total_duration")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.totalDuration = cursor.getLong(index)
            }
            index = cursor.getColumnIndex("wrs_application_duration")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.applicationDuration = cursor.getLong(index)
            }
            index = cursor.getColumnIndex("wrs_wait_duration")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.waitDuration = cursor.getLong(index)
            }
            index = cursor.getColumnIndex("wrs_load_duration")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.loadDuration = cursor.getLong(index)
            }
            index = cursor.getColumnIndex("wrs_breakdown_duration")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.breakdownDuration = cursor.getLong(index)
            }
            index = cursor.getColumnIndex("wrs_break_duration")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.breakDuration = cursor.getLong(index)
            }
            index = cursor.getColumnIndex("wrs_transport_duration")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.transportDuration = cursor.getLong(index)
            }
            index = cursor.getColumnIndex("wrs_resolution")
            if (index >= 0 && !cursor.isNull(index)) {
                // The stored integer must be a valid ordinal of ResolutionType, currently 0 or 1,
                // because it is used directly as an array index.
                statistics.resolution = ResolutionType.values()[cursor.getInt(index)]
            }
            index = cursor.getColumnIndex("wrs_is_synced")
            if (index >= 0 && !cursor.isNull(index)) {
                // Any value other than 1, such as 0 or 2, reads as not synced.
                statistics.isSynced = cursor.getInt(index) == 1
            }
            index = cursor.getColumnIndex("wrs_is_timestamp")
            if (index >= 0 && !cursor.isNull(index)) {
                statistics.timestamp = cursor.getLong(index)
            }

            // When not connected, the org ids stay null even if the row holds values for them.
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                //OpsCenter related data
                index = cursor.getColumnIndex("wrs_owning_org_id")
                if (index >= 0 && !cursor.isNull(index)) {
                    statistics.workOrderOwningOrgId = cursor.getString(index)
                }

                index = cursor.getColumnIndex("wrs_machine_owning_org_id")
                if (index >= 0 && !cursor.isNull(index)) {
                    statistics.machineOwningOrgId = cursor.getString(index)
                }
            }

            return statistics
        }
    }

    /**
     * Builds a new, not yet stored record. The org-id parameters are non-null, but they are kept
     * only when connected to OpsCenter; otherwise both fields remain null.
     */
    constructor(
        recordId: String?,
        startTimestamp: String?,
        endTimestamp: String?,
        totalDuration: Long?,
        applicationDuration: Long?,
        waitDuration: Long?,
        loadDuration: Long?,
        breakdownDuration: Long?,
        breakDuration: Long?,
        transportDuration: Long?,
        resolution: ResolutionType?,
        timestamp: Long,
        workOrderOwningOrgId: String,
        machineOwningOrgId: String
    ) {
        this.recordId = recordId
        this.startTimestamp = startTimestamp
        this.endTimestamp = endTimestamp
        this.totalDuration = totalDuration
        this.applicationDuration = applicationDuration
        this.waitDuration = waitDuration
        this.loadDuration = loadDuration
        this.breakdownDuration = breakdownDuration
        this.breakDuration = breakDuration
        this.transportDuration = transportDuration
        this.resolution = resolution
        // A freshly built record always starts as not synced, whatever state the caller may
        // assume.
        this.isSynced = false
        this.timestamp = timestamp
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            this.workOrderOwningOrgId = workOrderOwningOrgId
            this.machineOwningOrgId = machineOwningOrgId
        }
    }


}
