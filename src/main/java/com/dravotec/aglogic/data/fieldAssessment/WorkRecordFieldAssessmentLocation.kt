/*
 * A GeoJSON-style Point serialized by Gson as a type plus a two-element coordinates array. Both
 * entries stay null until setLatLng is called.
 */
package com.dravotec.aglogic.data.fieldAssessment

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.geo.GeoDataType

class WorkRecordFieldAssessmentLocation {

    @SerializedName("type")
    private val geoDataType = GeoDataType.Point

    @SerializedName("coordinates")
    private var coordinates = arrayOfNulls<Double>(2)

    // Coordinates are stored longitude first, then latitude
    fun setLatLng(latLng: LatLng) {
        coordinates[0] = latLng.longitude
        coordinates[1] = latLng.latitude
    }
}
