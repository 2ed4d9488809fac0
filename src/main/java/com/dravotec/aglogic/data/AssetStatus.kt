/*
 * Records one status change of a work record at a moment in time, built from Gson fields. An
 * instance is identified by recordId together with timestamp, and equals and hashCode both use
 * that pair.
 */
package com.dravotec.aglogic.data

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.util.Date

class AssetStatus(@SerializedName("workRecordId") val recordId: String,
                  @SerializedName("timestamp") val timestamp: Date) {

    @SerializedName("status")
    var status: Status? = null

    @SerializedName("statusReason")
    var statusReason: StatusReason? = null

    @SerializedName("autoMode")
    private var autoModStatus: Int? = null

    @SerializedName("synced")
    private var mIsSynced: Boolean = false

    @SerializedName("acres")
    var areaCompleted: Double? = null

    /**
     * An empty record ID throws IllegalArgumentException, so every instance built through this
     * constructor has a non-empty recordId.
     */
    init {
        if (TextUtils.isEmpty(recordId)) {
            throw IllegalArgumentException("Invalid work record ID or null timestamp.")
        }

    }

    fun setAutoModStatus(autoModStatus: Int?) {
        this.autoModStatus = autoModStatus
    }

    override fun equals(other: Any?): Boolean {
        return (other != null
                && other is AssetStatus
                && recordId == other.recordId
                && timestamp == other.timestamp)
    }

    /**
     * Combines the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return recordId.hashCode() xor timestamp.hashCode()
    }

    /**
     * The getter never returns null, and the setter stores null as false.
     */
    var isSynced: Boolean?
        get() = mIsSynced
        set(isSynced) {
            mIsSynced = isSynced == true
        }

    /**
     * The timestamp is formatted with %4$tF (year-month-day), %4$tr (12-hour time with AM/PM) and
     * %4$tZ (time zone), all reusing argument 4.
     */
    override fun toString(): String {
        return String.format(
                "[Status: %1\$s, Reason: %2\$s, Record ID: %3\$s, Timestamp: %4\$tF %4\$tr %4\$tZ]",
                status,
                statusReason,
                recordId, timestamp)
    }

    enum class Status {
        ARRIVED_AT_FIELD,
        STARTED_APPLICATION,
        PAUSED_APPLICATION,
        RESUMED_APPLICATION,
        STARTED_WAITING,
        STARTED_LOADING,
        WO_COMPLETED,
        WO_SKIPPED,
        WO_ABORTED,
        WO_CANCELLED,
        STARTED_TRAVELLING
    }

    enum class StatusReason {
        BREAK,
        BREAKDOWN,
        OTHER
    }
}
