/*
 * Holds the contact details nested in a DriftWatchDataEntity. Gson maps each JSON key to the
 * property of the same name, and every field stays null when its key is missing. It implements
 * Serializable so it can travel with its parent.
 */
package com.dravotec.aglogic.data.driftwatch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Contact : Serializable {

    @SerializedName("first")
    @Expose
    var first: String? = null

    @SerializedName("last")
    @Expose
    var last: String? = null

    @SerializedName("company")
    @Expose
    var company: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("website")
    @Expose
    var website: String? = null

    companion object {
        private val serialVersionUID = -4928418393079083543L
    }
}
