/*
 * Models one scheduled work record that Gson serializes, the database stores as a row, and the job
 * list shows as a row. toContentValues writes the record into the columns named by the companion
 * constants, and createFromCursor reads them back. Both statuses are stored by enum ordinal, and
 * on either path a missing owning org id is filled from the preferences. Identity, hashing and
 * sorting use only the id, while compare also requires the same update timestamp. The lateinit
 * workOrder must be assigned before hasAttachment is called, and isWorkOrderNull gives a read that
 * returns null instead.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.listners.MIJobListRow
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.utils.PreferencesUtils

import java.util.Date

/**
 * All data related to a WorkRecord and the current status of that WorkRecord
 */
class WorkRecord : DatabaseStorable, Comparable<WorkRecord>, MIJobListRow {

    /**
     * The only key used by equals, hashCode and compareTo, and it is written to the _id column.
     */
    @SerializedName("workRecordId") val id: String
    @SerializedName("workOrderId") val workOrderId: String

    @SerializedName("workOrderOwningOrgId")
    lateinit var workOrderOwningOrgId: String

    @SerializedName("machineOwningOrgId")
    lateinit var machineOwningOrgId: String

    @SerializedName("sequenceInSchedule") var sequenceNum: Number? = null
    @SerializedName("lastUpdated") var updatedAt: Date? = null

    @SerializedName("workRecordStatus") var status: Status? = null
    /**
     * Gson does not serialize this field, but it is persisted in the machine status column and
     * restored by createFromCursor.
     */
    @Transient var applicatorStatus: Status? = null
    @SerializedName("scheduledDate") var scheduledAt: LocalDate? = null

    lateinit var workOrder: WorkOrder

    /**
     * The database stores ordinals, so reordering or inserting constants changes how existing rows
     * decode. ASSISTED_UNASSIGNED and AUTOMATED_COMPLETED reuse the labels of ASSISTED and
     * COMPLETED.
     */
    enum class Status constructor(private val mLabelResId: Int) {
        IN_PROCESS(R.string.record_status_in_process),
        NOT_STARTED(R.string.record_status_not_started),
        SKIPPED(R.string.record_status_skipped),
        RECORDED(R.string.record_status_recorded),
        ASSISTED(R.string.record_status_assisted),
        ASSISTED_UNASSIGNED(R.string.record_status_assisted),
        UNASSIGNED(R.string.record_status_unassigned),
        COMPLETED(R.string.record_status_completed),
        AUTOMATED_COMPLETED(R.string.record_status_completed),
        DELETED(R.string.record_status_deleted);

        fun getLabel(context: Context): String {
            return context.getString(mLabelResId)
        }
    }

    @Transient var isSelected = false

    fun isInProgress(): Boolean {
        return status == Status.IN_PROCESS
    }

    fun isComplete(): Boolean {
        return (status == Status.COMPLETED || status == Status.AUTOMATED_COMPLETED)
    }

    /**
     * Reads the lateinit workOrder without throwing and gives null when it has not been assigned
     * yet.
     */
    val isWorkOrderNull: WorkOrder?
        get() = if (this::workOrder.isInitialized) {
            workOrder
        } else null

    constructor(workRecordId: String, workOrderId: String) {
        id = workRecordId
        this.workOrderId = workOrderId
    }

    /**
     * Builds a record with empty ids. Because equality uses only id, any two records whose id is
     * still empty compare equal.
     */
    constructor() : this("", "")

    /**
     * Returns -1 when no sequence number is set. A fractional Number is truncated by toInt, so 2.7
     * gives 2.
     */
    fun get_sequenceNum(): Int {
        return sequenceNum?.toInt() ?: -1
    }

    fun hasAttachment(): Boolean {
        // Requires workOrder to be assigned, because reading an unassigned lateinit property
        // throws.
        return workOrder.hasAttachments()
    }

    fun isRecordCompletedOrInCompleted(): Boolean {
        return this.isComplete() || this.status == Status.RECORDED
    }

    override fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put("_id", id)
        values.put(COLUMN_WORK_ORDER_REFERENCE, workOrderId)
        scheduledAt?.let { values.put(COLUMN_SCHEDULED_DATE, it.getUtcTime()) }
        sequenceNum?.let { values.put(COLUMN_SEQUENCE_NUMBER, it.toInt()) }
        // The status is stored as its ordinal, so RECORDED becomes 3, and createFromCursor maps it
        // back through Status.values().
        status?.let { values.put(COLUMN_RECORD_STATUS, it.ordinal) }

        // This is the fallback owner for both org id columns: the Ops Center org id when
        // connected, otherwise the plain org id. A null value becomes the text "null" through
        // toString.
        val myCompanyId: Any? = if (PreferencesUtils.isConnectedWithOpsCenter())
            PreferencesUtils.getOpCenterOrgId()
        else
            PreferencesUtils.getOrgId()

        if (::workOrderOwningOrgId.isInitialized)
            values.put(COLUMN_WO_OWNING_ORG_ID, workOrderOwningOrgId)
        else
            values.put(COLUMN_WO_OWNING_ORG_ID, myCompanyId.toString())

        if (::machineOwningOrgId.isInitialized)
            values.put(COLUMN_MC_OWNING_ORG_ID, machineOwningOrgId)
        else
            values.put(COLUMN_MC_OWNING_ORG_ID, myCompanyId.toString())


        applicatorStatus?.let {
            values.put(COLUMN_MACHINE_STATUS, it.ordinal)
        }
        updatedAt?.let {
            values.put(COLUMN_UPDATED_AT, it.time)
        }

        return values
    }

    /**
     * Matches any WorkRecord or subclass instance with the same id and ignores status and
     * timestamps, which keeps it consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && WorkRecord::class.java.isAssignableFrom(other.javaClass) && (other as WorkRecord).id == this.id
    }

    /**
     * Orders records by string comparison of their ids, so "10" sorts before "9".
     */
    override fun compareTo(other: WorkRecord): Int {
        return id.compareTo(other.id)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {

        /*
            DB Columns
         */
        const val COLUMN_RECORD_STATUS = "wr_status"
        const val COLUMN_MACHINE_STATUS = "wr_machine_status"
        const val COLUMN_SEQUENCE_NUMBER = "wr_sequence_num"
        const val COLUMN_SCHEDULED_DATE = "wr_scheduled_at"
        const val COLUMN_WORK_ORDER_REFERENCE = "wr_wo_ref"
        const val COLUMN_WO_OWNING_ORG_ID = "wo_owning_org_id"
        const val COLUMN_MC_OWNING_ORG_ID = "mc_owning_org_id"
        private const val COLUMN_UPDATED_AT = "wr_updated_at"

        /**
         * Returns the record the database reports as current only while its status is IN_PROCESS,
         * and null for any other status.
         */
        @JvmStatic
        fun getInProgressRecord(): WorkRecord? {
            val workRecord = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                    .retrieveCurrentWorkRecord()
            return if (workRecord == null || !workRecord.isInProgress()) {
                null
            } else workRecord
        }

        /**
         * @param cursor
         * @return A WorkRecord built from the properties that were stored into the DB.
         */
        @JvmStatic
        fun createFromCursor(cursor: Cursor): WorkRecord {
            // The id and work order reference are read first to build the record through the
            // two-argument constructor. Each later column is applied only when it is present and
            // not NULL; otherwise the field keeps its default.
            var column = cursor.getColumnIndex("_id")
            val id = cursor.getString(column)
            column = cursor.getColumnIndex(COLUMN_WORK_ORDER_REFERENCE)
            val reference = cursor.getString(column)
            val record = WorkRecord(id, reference)

            column = cursor.getColumnIndex(COLUMN_SCHEDULED_DATE)
            if (column >= 0 && !cursor.isNull(column)) {
                val millis = cursor.getLong(column)
                record.scheduledAt = LocalDate(millis, 0)
            }

            column = cursor.getColumnIndex(COLUMN_SEQUENCE_NUMBER)
            if (column >= 0 && !cursor.isNull(column)) {
                record.sequenceNum = cursor.getInt(column)
            }
            column = cursor.getColumnIndex(COLUMN_RECORD_STATUS)
            if (column >= 0 && !cursor.isNull(column)) {
                val index = cursor.getInt(column)
                // Decodes the stored ordinal, so 1 yields NOT_STARTED. This depends on the enum
                // order that was in place when the row was written.
                record.status = Status.values()[index]
            }
            column = cursor.getColumnIndex(COLUMN_MACHINE_STATUS)
            if (column >= 0 && !cursor.isNull(column)) {
                val index = cursor.getInt(column)
                record.applicatorStatus = Status.values()[index]
            }
            column = cursor.getColumnIndex(COLUMN_UPDATED_AT)
            if (column >= 0 && !cursor.isNull(column)) {
                val time = cursor.getLong(column)
                record.updatedAt = Date(time)
            }
            // Uses the same fallback as toContentValues, so a row without owning org ids gets the
            // current organization when it is read.
            val myCompanyId: Any? = if (PreferencesUtils.isConnectedWithOpsCenter())
                PreferencesUtils.getOpCenterOrgId()
            else
                PreferencesUtils.getOrgId()

            column = cursor.getColumnIndex(COLUMN_WO_OWNING_ORG_ID)
            if (column >= 0 && !cursor.isNull(column))
                record.workOrderOwningOrgId = cursor.getString(column)
            else
                record.workOrderOwningOrgId  = myCompanyId.toString()
            column = cursor.getColumnIndex(COLUMN_MC_OWNING_ORG_ID)
            if (column >= 0 && !cursor.isNull(column))
                record.machineOwningOrgId = cursor.getString(column)
            else
                record.machineOwningOrgId = myCompanyId.toString()

            return record
        }
    }

    /**
     * Compare two work records for equality. They are equal if
     * they have the same id, and have an identical timestamp
     * for when they were updated.
     */
    fun compare(record: WorkRecord): Boolean {

        if (this.id != record.id) {
            return false
        }

        // Compare timestamps
        if (this.updatedAt != null) {
            return this.updatedAt == record.updatedAt
        } else {
            return record.updatedAt == null
        }
    }
}
