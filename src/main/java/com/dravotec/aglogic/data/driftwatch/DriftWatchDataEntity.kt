/*
 * Holds one record parsed by Gson. @SerializedName maps snake_case keys such as area_acres to
 * camelCase properties. The nested Contact, the Center and the Coordinate list are all
 * Serializable, so the whole object graph can be serialized together.
 */
package com.dravotec.aglogic.data.driftwatch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DriftWatchDataEntity : Serializable {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("contact")
    @Expose
    var contact: Contact? = null

    @SerializedName("display_name")
    @Expose
    var displayName: String? = null

    @SerializedName("public_notes")
    @Expose
    var publicNotes: String? = null

    @SerializedName("crop")
    @Expose
    var crop: String? = null

    /**
     * Kept as raw strings, with no date or year parsing, so callers must interpret the format
     * themselves.
     */
    @SerializedName("crop_year")
    @Expose
    var cropYear: String? = null

    @SerializedName("area_acres")
    @Expose
    var areaAcres: Double? = null

    @SerializedName("center")
    @Expose
    var center: Center? = null

    /**
     * Starts as an empty list, so a record whose JSON lacks this key still has a usable list.
     */
    @SerializedName("coordinates")
    @Expose
    var coordinates: List<Coordinate> = ArrayList()

    @SerializedName("statecode")
    @Expose
    var statecode: String? = null

    @SerializedName("approval_date")
    @Expose
    var approvalDate: String? = null

    @SerializedName("growing_condition_name")
    @Expose
    var growingConditionName: String? = null

    companion object {
        private val serialVersionUID = -2521107794857730081L
    }
}
