/*
 * Represents one location fix with its accuracy, satellite count, source, signal, network state,
 * work links and speed, and moves it between the database and outgoing location messages.
 * toContentValues writes every field to "wp_"-prefixed columns, and createFromCursor reads the
 * same columns back from the cursor's current row. The sync flag is not a constructor argument, so
 * a rebuilt fix gets it through setSynced after construction.
 * createMachineLocationMessageFromCursor skips the object and builds a message straight from a
 * row. Equality and hashing depend only on the timestamp.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.sqs.message.AssetLocationMessage
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import java.util.Date

class WorkerPosition(
    val latLng: LatLng,
    val timestamp: Date,
    val accuracy: Float,
    val satelliteCount: Int,
    val mode: LocationType,
    val signalStrength: Int,
    val networkAvailable: Boolean,
    val workRecordId: String?,
    val workOrderId: String?,
    private val isSyncable: Boolean,
    @Transient val speed: Double
) :
    DatabaseStorable {

    /**
     * Starts false on every new instance and is persisted as 1 or 0 in wp_synced; only setSynced
     * changes it.
     */
    private var isSynced: Boolean = false

    /**
     * Returns the same Date instance as timestamp, not a copy.
     */
    val timeStamp: Date
        get() = timestamp

    /**
     * The device id and org id are read again on each call, from the application context and the
     * preferences, not cached in this object.
     */
    fun createSQSLocationMessage(): AssetLocationMessage {
        return AssetLocationMessage(
            this,
            AppUtils.getMobileDeviceId(AgLogicApplication.getContext()),
            PreferencesUtils.getOrgId()
        )
    }

    override fun toContentValues(): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("wp_lat", latLng.latitude)
        contentValues.put("wp_lng", latLng.longitude)
        contentValues.put("wp_timestamp", timestamp.time)
        // Booleans are stored as integers, and createFromCursor treats only an exact 1 as true.
        contentValues.put("wp_synced", if (isSynced) 1 else 0)
        contentValues.put("wp_accuracy", accuracy)
        contentValues.put(
            "wp_satellites",
            satelliteCount
        )
        // Stored by ordinal, so reordering LocationType changes the meaning of rows already saved
        // (GPS is 0, NETWORK is 1).
        contentValues.put("wp_mode", mode.ordinal)
        contentValues.put("wp_signal_str", signalStrength)
        contentValues.put(
            "wp_net_available",
            if (networkAvailable) 1 else 0
        )
        contentValues.put("wp_work_record_id", workRecordId)
        contentValues.put("wp_work_order_id", workOrderId)
        contentValues.put(
            "wp_is_syncable",
            if (isSyncable) 1 else 0
        )
        // Marked @Transient, so serializers that honor transient fields skip it, but it is still
        // written to the database here.
        contentValues.put("wp_speed", speed)
        return contentValues
    }

    /**
     * Returns this so it can be chained right after the constructor, which is how createFromCursor
     * applies the stored flag.
     */
    fun setSynced(isSynced: Boolean): WorkerPosition {
        this.isSynced = isSynced
        return this
    }

    /**
     * Two fixes taken in the same millisecond compare equal even if their coordinates differ, so a
     * set of positions keeps only one fix per timestamp.
     */
    override fun equals(other: Any?): Boolean {
        // null check
        if (other == null) {
            return false
        }

        // type check and cast
        return if (WorkerPosition::class.java.isAssignableFrom(other.javaClass)) {
            val workerPosition = other as WorkerPosition?
            timestamp == workerPosition!!.timestamp
        } else false

    }

    /**
     * Matches equals by hashing only the timestamp, which keeps hashed collections consistent.
     */
    override fun hashCode(): Int {
        return timestamp.hashCode()
    }

    /**
     * The declaration order is persisted through ordinal, so new constants belong at the end.
     */
    enum class LocationType {
        GPS, NETWORK
    }

    companion object {

        @JvmStatic
        fun createFromCursor(cursor: Cursor): WorkerPosition? {
            var workerPosition: WorkerPosition? = null
            val latIndex = cursor.getColumnIndex("wp_lat")
            // The coordinate is read as text and parsed with Double.valueOf later, so non-numeric
            // text throws NumberFormatException.
            var latString: String? = null
            if (latIndex >= 0 && !cursor.isNull(latIndex)) {
                latString = cursor.getString(latIndex)
            }

            val lngIndex = cursor.getColumnIndex("wp_lng")
            var lngString: String? = null
            if (lngIndex >= 0 && !cursor.isNull(lngIndex)) {
                lngString = cursor.getString(lngIndex)
            }

            val timestampIndex =
                cursor.getColumnIndex("wp_timestamp")
            var timestamp: Long? = null
            if (timestampIndex >= 0 && !cursor.isNull(timestampIndex)) {
                timestamp = cursor.getLong(timestampIndex)
            }

            val syncFlagIndex =
                cursor.getColumnIndex("wp_synced")
            var syncFlag = false
            if (syncFlagIndex >= 0) {
                val syncFlagValue = cursor.getInt(syncFlagIndex)
                // Only the value 1 counts as synced; any other value, or a missing column, leaves
                // the flag false.
                syncFlag = (1 == syncFlagValue)
            }

            val accuracyIndex =
                cursor.getColumnIndex("wp_accuracy")
            var accuracy = 0f
            if (accuracyIndex >= 0) {
                accuracy = cursor.getFloat(accuracyIndex)
            }

            val satelliteCountIndex =
                cursor.getColumnIndex("wp_satellites")
            var satelliteCount = 0
            if (satelliteCountIndex >= 0) {
                satelliteCount = cursor.getInt(satelliteCountIndex)
            }

            val modeIndex = cursor.getColumnIndex("wp_mode")
            var mode = LocationType.NETWORK
            if (modeIndex >= 0) {
                // The stored value must be 0 or 1; any other value makes the array index throw.
                mode = LocationType.values()[cursor.getInt(modeIndex)]
            }

            val signalStrengthIndex =
                cursor.getColumnIndex("wp_signal_str")
            var signalStrength = 0
            if (signalStrengthIndex >= 0) {
                signalStrength = cursor.getInt(signalStrengthIndex)
            }

            val networkIndex =
                cursor.getColumnIndex("wp_net_available")
            var networkAvailable = false
            if (networkIndex >= 0) {
                val netValue = cursor.getInt(networkIndex)
                networkAvailable = (1 == netValue)
            }

            val workIdIndex =
                cursor.getColumnIndex("wp_work_record_id")
            var workId: String? = null
            if (workIdIndex >= 0) {
                workId = cursor.getString(workIdIndex)
            }

            val syncableIndex =
                cursor.getColumnIndex("wp_is_syncable")
            var isSyncable = false
            if (syncableIndex >= 0) {
                val syncValue = cursor.getInt(syncableIndex)
                isSyncable = (1 == syncValue)
            }

            val workOrderIdIndex =
                cursor.getColumnIndex("wp_work_order_id")
            var workOrderId: String? = null
            if (workOrderIdIndex >= 0) {
                workOrderId = cursor.getString(workOrderIdIndex)
            }

            val speedIndex = cursor.getColumnIndex(
                "wp_speed"
            )
            var speedStr: String
            if (speedIndex >= 0) {
                speedStr = cursor.getString(
                    speedIndex
                ) ?: "0.0"
            } else {
                speedStr = "0.0"
            }

            // A row without a position or time yields null instead of a fix with made-up
            // coordinates.
            if (null != latString && null != lngString && null != timestamp) {
                workerPosition = WorkerPosition(
                    LatLng(java.lang.Double.valueOf(latString), java.lang.Double.valueOf(lngString)),
                    Date(timestamp), accuracy, satelliteCount, mode, signalStrength, networkAvailable, workId, workOrderId, isSyncable, speedStr.toDouble()
                )
                workerPosition.setSynced(syncFlag)
            }
            return workerPosition
        }

        /**
         * Reads only lat, lng, timestamp and speed; machineId and version pass to the message
         * unchanged, in place of the device and org ids used by createSQSLocationMessage. Example:
         * lat "10.5", lng "20.0", timestamp 500 and no speed column give a message with speed 0.0.
         */
        fun createMachineLocationMessageFromCursor(cursor: Cursor, version: Int, machineId: String): AssetLocationMessage? {
            val latIndex = cursor.getColumnIndex("wp_lat")
            var latString: String? = null
            if (latIndex >= 0 && !cursor.isNull(latIndex)) {
                latString = cursor.getString(latIndex)
            }

            val lngIndex = cursor.getColumnIndex("wp_lng")
            var lngString: String? = null
            if (lngIndex >= 0 && !cursor.isNull(lngIndex)) {
                lngString = cursor.getString(lngIndex)
            }

            val timestampIndex = cursor.getColumnIndex("wp_timestamp")
            var timestamp: Long? = null
            if (timestampIndex >= 0 && !cursor.isNull(timestampIndex)) {
                timestamp = cursor.getLong(timestampIndex)
            }

            val speedIndex = cursor.getColumnIndex(
                "wp_speed"
            )
            var speedStr: String
            if (speedIndex >= 0) {
                speedStr = cursor.getString(
                    speedIndex
                ) ?: "0.0"
            }else {
                speedStr = "0.0"
            }
            // The three required values share the null rule of createFromCursor, so a row rejected
            // there is rejected here as well.
            if(null != latString && null!= lngString && null != timestamp)
                return AssetLocationMessage(
                    latString.toDouble(), lngString.toDouble(), timestamp, machineId, version, speedStr.toDouble()
                )
            else
                return null
        }
    }

}
