/*
 * Holds one vertex in a DriftWatchDataEntity's coordinates list; an absent key leaves 0.0, which
 * cannot be told apart from a real zero.
 */
package com.dravotec.aglogic.data.driftwatch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Coordinate : Serializable{

    @SerializedName("latitude")
    @Expose
    var latitude: Double = 0.toDouble()

    @SerializedName("longitude")
    @Expose
    var longitude: Double = 0.toDouble()

    companion object {
        private val serialVersionUID = 1603630185417016254L
    }
}
