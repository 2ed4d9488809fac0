/*
 * Models one observation recorded against a work record and maps it to and from rows whose columns
 * carry the "sov_" prefix. toContentValues turns an instance into a row, getObservationFrom
 * rebuilds one from the cursor's current row, and createFromCursor calls it for each remaining
 * row. createListFromCursor reads only the "sov_ref" column. The two owning-org ids are kept only
 * while PreferencesUtils.isConnectedWithOpsCenter() is true, and that check runs again on every
 * write and read. So a value set while connected is neither stored nor loaded once that check
 * returns false.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.utils.PreferencesUtils

class SelectedObservation : DatabaseStorable {
    @SerializedName("workRecordId")
    var workRecordId: String? = null
    @SerializedName("observationType")
    var observationType: String? = null
    @SerializedName("observationValue")
    var observationValue: String? = null
    @SerializedName("timestamp")
    var timestamp: Long = 0
    var category: Category? = null
    /**
     * Null when the position-less constructor is used; otherwise it holds the position passed in.
     */
    var selectedPosition: Int? = null
    @SerializedName("synced")
    var isSynced: Boolean = false
    @SerializedName("isUpdated")
    var isUpdated: Boolean = false
    var workOrderOwningOrgId: String? = null
    var machineOwningOrgId: String? = null

    /**
     * Used only by getObservationFrom, which fills the fields from a cursor; every field not found
     * in the row keeps its default here.
     */
    private constructor() {
        isSynced = false
    }

    override fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put("sov_ref", workRecordId)
        // Stores the enum ordinal (SPINNER 0, TEXT 1, CUSTOM 2), so category must be set before
        // this is called. getObservationFrom maps the number back by position, which means
        // reordering Category changes the meaning of rows already stored.
        values.put("sov_category", category!!.ordinal)
        // A null position is stored as NULL, and getObservationFrom then leaves the field null
        // again.
        values.put("sov_position", selectedPosition)
        values.put("sov_type", observationType)
        values.put("sov_value", observationValue)
        // Stored as 1 or 0; the read side treats only 1 as synced.
        values.put("sov_is_synced", if (isSynced) 1 else 0)
        values.put("sov_timestamp", timestamp)
        // When not connected, the org-id keys are left out, so an insert gives those columns their
        // default and an update does not change them.
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            values.put("sov_owning_org_id", workOrderOwningOrgId)
            values.put("sov_machine_owning_org_id", machineOwningOrgId)
        }

        return values
    }

    /**
     * Neither constructor sets workRecordId. The org ids are copied only when connected; otherwise
     * they stay null.
     */
    constructor(observationType: String?,
                observationValue: String?,
                category: Category?,
                selectedPosition: Int,
                timestamp: Long,
                workOrderOwningOrgId: String,
                machineOwningOrgId: String) {
        this.observationType = observationType
        this.observationValue = observationValue
        this.category = category
        this.selectedPosition = selectedPosition
        this.isSynced = false
        this.timestamp = timestamp
        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            this.workOrderOwningOrgId = workOrderOwningOrgId
            this.machineOwningOrgId = machineOwningOrgId
        }
    }

    /**
     * Same as the constructor above, but selectedPosition is left null.
     */
    constructor(observationType: String?,
                observationValue: String?,
                category: Category?,
                timestamp: Long,
                workOrderOwningOrgId: String,
                machineOwningOrgId: String) {
        this.observationType = observationType
        this.observationValue = observationValue
        this.category = category
        this.selectedPosition = null
        this.isSynced = false
        this.timestamp = timestamp

        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            this.workOrderOwningOrgId = workOrderOwningOrgId
            this.machineOwningOrgId = machineOwningOrgId
        }
    }

    enum class Category {
        SPINNER,
        TEXT,
        CUSTOM
    }

    companion object {

        @JvmStatic
        fun createFromCursor(cursor: Cursor): List<SelectedObservation> {
            val selectedObservations = ArrayList<SelectedObservation>()
            while (cursor.moveToNext()) {
                val observation = getObservationFrom(cursor)
                selectedObservations.add(observation!!)
            }
            cursor.close()
            return selectedObservations
        }

        @JvmStatic
        fun createListFromCursor(cursor: Cursor): List<String> {
            val observationIds = ArrayList<String>()
            while (cursor.moveToNext()) {
                var workRecordId: String?
                val locationIndex = cursor.getColumnIndex("sov_ref")
                if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                    workRecordId = cursor.getString(locationIndex)
                    observationIds.add(workRecordId)
                }
            }
            cursor.close()
            return observationIds
        }

        @JvmStatic
        fun getObservationFrom(cursor: Cursor): SelectedObservation {
            val observation = SelectedObservation()
            var locationIndex: Int
            locationIndex = cursor.getColumnIndex("sov_ref")
            if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                observation.workRecordId = cursor.getString(locationIndex)
            }
            locationIndex = cursor.getColumnIndex("sov_category")
            if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                // A stored number outside 0..2 throws here, because it is used directly as an
                // array index.
                observation.category = Category.values()[cursor.getInt(locationIndex)]
            }
            locationIndex = cursor.getColumnIndex("sov_value")
            if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                observation.observationValue = cursor.getString(locationIndex)
            }
            locationIndex = cursor.getColumnIndex("sov_position")
            if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                observation.selectedPosition = cursor.getInt(locationIndex)
            }
            locationIndex = cursor.getColumnIndex("sov_type")
            if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                observation.observationType = cursor.getString(locationIndex)
            }
            locationIndex = cursor.getColumnIndex("sov_is_synced")
            if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                observation.isSynced = cursor.getInt(locationIndex) == 1
            }
            locationIndex = cursor.getColumnIndex("sov_timestamp")
            if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                observation.timestamp = cursor.getLong(locationIndex)
            }
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                locationIndex = cursor.getColumnIndex("sov_owning_org_id")
                if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                    observation.workOrderOwningOrgId = cursor.getString(locationIndex)
                }

                locationIndex = cursor.getColumnIndex("sov_machine_owning_org_id")
                if (locationIndex >= 0 && !cursor.isNull(locationIndex)) {
                    observation.machineOwningOrgId = cursor.getString(locationIndex)
                }
            }
            return observation
        }
    }
}
