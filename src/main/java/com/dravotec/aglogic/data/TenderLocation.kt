/*
 * Gson-mapped snapshot of a tender's position, its order ids, direction and time. Equality and
 * hashing use only tenderId, so two snapshots of the same tender taken at different times count as
 * equal.
 */
package com.dravotec.aglogic.data

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Objects

class TenderLocation : Serializable {

    @SerializedName("currentPosition")
    var currentPosition: CurrentPosition? = null
    @SerializedName("orderIds")
    var orderIds: Array<Int>? = null
    @SerializedName("tenderDirection")
    var tenderDirection: String? = null
    @SerializedName("tenderId")
    var tenderId: Int? = null
    @SerializedName("tenderName")
    var tenderName: String? = null
    @SerializedName("timestamp")
    var timestamp: Long? = null

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Every other field is ignored, so a HashSet keeps only one entry per tenderId. Two
        // instances whose tenderId is null also compare equal.
        return if (o == null || javaClass != o.javaClass) false else tenderId == (o as TenderLocation).tenderId
    }

    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        return Objects.hash(tenderId)
    }

    /**
     * The Boolean and Double fields stay null when the JSON omits them.
     */
    class CurrentPosition : Serializable {
        @SerializedName("invalid")
        var invalid: Boolean? = null
        @SerializedName("lat")
        var lat: Double? = null
        @SerializedName("lon")
        var lon: Double? = null
        @SerializedName("valid")
        var valid: Boolean? = null
    }
}
