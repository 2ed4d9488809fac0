/*
 * Carries the area completed and the chosen observations for a work record at a given time, for
 * Gson serialization. The constructor turns the millisecond timestamp into a Date and keeps the
 * owning org ids only when connected with Ops Center. Equality and hashing depend on the
 * observation lists alone.
 */
package com.dravotec.aglogic.data

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.utils.PreferencesUtils

import java.util.Date

/**
 * Simple POJO for the observations that were made for a work record.
 */
class WorkRecordObservations(
       areaCompleted: Double?,
       selectedObservations: List<SelectedObservation>?,
       timeStamp: Long,
       workRecordId: String,
        workOrderOwningOrgId: String?,
        machineOwningOrgId : String?
) {

    @SerializedName("workRecordId") val workRecordId: String
    @SerializedName("timestamp") val timestamp: Date?
    @SerializedName("areaCompleted") var areaCompleted: Double? = null
    @SerializedName("observations") var observations: List<SelectedObservation>? = null
    var workOrderOwningOrgId: String? = null
    var machineOwningOrgId: String? = null

    init {
        this.timestamp = Date(timeStamp)
        this.workRecordId = workRecordId
        this.areaCompleted = areaCompleted
        this.observations = selectedObservations
        // When not connected, both org ids stay null even if values were passed in.
        if(PreferencesUtils.isConnectedWithOpsCenter()) {
            this.workOrderOwningOrgId = workOrderOwningOrgId
            this.machineOwningOrgId = machineOwningOrgId
        }
    }

    /**
     * Ignores workRecordId, timestamp, area and org ids. The lists match when their sizes agree
     * and every element of this list is contained in the other, regardless of order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other != null && WorkRecordObservations::class.java.isAssignableFrom(other.javaClass)) {
            val compareTo = other as WorkRecordObservations?
            //If the size of the non-null collection is different there are no matches
            val listSize = compareTo!!.observations?.size
            if (listSize != this.observations?.size) {
                return false
            }

            //If any observation is not found in the other list it is not a match
            if (compareTo.observations != null && this.observations != null) {
                for (o in this.observations!!) {
                    if (!compareTo.observations!!.contains(o)) {
                        return false
                    }
                }
            }
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the observations as a set, so their order does not change the result: [a, b] and
        // [b, a] hash alike.
        return if (observations == null) 0 else observations!!.toSet().hashCode()
    }

}
