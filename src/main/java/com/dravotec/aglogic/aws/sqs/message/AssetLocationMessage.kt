/*
 * Builds a location report for one machine and turns it into JSON with Gson under the serialized
 * names below. The report holds the organisation, a timestamp string, latitude, longitude, machine
 * id, speed and an optional user token. Either constructor fills every field except the token. One
 * takes the time from a worker position's date and the other from epoch milliseconds. The same
 * millisecond value is kept as uniqueId and returned by getTimeInMillis, and the token can only be
 * added afterwards through setUserToken.
 */
package com.dravotec.aglogic.aws.sqs.message

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.aws.IAWSMessage
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.utils.AppUtils
import java.util.Date

/**
 * AWS Asset Location Message schema and metadata
 */
open class AssetLocationMessage : IAWSMessage {

    @SerializedName("userToken")
    private var userToken: String? = null

    @SerializedName("orgId")
    var orgId: Int = 0

    @SerializedName("timeStamp")
    var timeStamp: String? = null

    @SerializedName("lat")
    var lat: Double = 0.toDouble()

    @SerializedName("lon")
    var lon: Double = 0.toDouble()

    @SerializedName("machineId")
    var machineId: String? = null

    @SerializedName("speed")
    var speed: Double = 0.toDouble()

    /**
     * Transient, so Gson leaves it out of the JSON; it keeps the report time in epoch
     * milliseconds.
     */
    @Transient
    var uniqueId: Long = 0

    constructor(
        workerPosition: WorkerPosition,
        machineId: String?,
        orgId: Int
    ) {
        this.orgId = orgId
        this.timeStamp = AppUtils.convertDateToTimestamp(workerPosition.timeStamp)
        this.lat = workerPosition.latLng.latitude
        this.lon = workerPosition.latLng.longitude
        this.machineId = machineId
        // Date.time gives epoch milliseconds, the same unit the other constructor stores from
        // millis.
        this.uniqueId = workerPosition.timeStamp.time
        this.speed = workerPosition.speed
    }

    constructor(lat: Double, lng: Double, millis: Long, machineId: String, orgId: Int, speed: Double) {
        this.orgId = orgId
        this.timeStamp = AppUtils.convertDateToTimestamp(Date(millis))
        this.lat = lat
        this.lon = lng
        this.machineId = machineId
        this.uniqueId = millis
        this.speed = speed
    }

    fun setUserToken(userToken: String?) {
        this.userToken = userToken
    }

    /**
     * Serializes every non-transient field, including the private userToken once set; Gson omits
     * null fields by default.
     */
    override fun getJsonString(): String {
        return Gson().toJson(this)
    }

    override fun getTimeInMillis(): Long {
        return this.uniqueId
    }
}
