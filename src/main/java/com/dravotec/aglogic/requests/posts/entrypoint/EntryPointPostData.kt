/*
 * Models the payload for posting field entry points and converts lists of it to and from JSON with
 * Gson. Each record names a client, farm and field and carries an optional nested point. The point
 * is written as a GeoJSON Point object. toJson and toObject each build a fresh default Gson, which
 * writes every field, so the @Expose marks have no effect in these two methods.
 */
package com.dravotec.aglogic.requests.posts.entrypoint

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EntryPointPostData(
    @field:Expose @field:SerializedName("clientId") var clientId: String?,
    @field:Expose @field:SerializedName("farmId") var farmId: String?,
    @field:Expose @field:SerializedName("fieldId") var fieldId: String?,
    @field:Expose @field:SerializedName("entryPoint") var entryPoint: EntryPoint?
) {
    /**
     * Constructing with latitude 41.5 and longitude -93.6 serializes as
     * {"type":"Point","coordinates":[-93.6,41.5]}. The constructor arguments are not stored as
     * fields, so only type and coordinates reach the JSON.
     */
    class EntryPoint(latitude: Double, longitude: Double) {
        @field:Expose
        @field:SerializedName("type")
        var type: String = "Point"

        // GeoJSON order: longitude first, then latitude
        @field:Expose
        @field:SerializedName("coordinates")
        var coordinates: MutableList<Double?>? = mutableListOf(longitude, latitude)

    }

    companion object {
        /**
         * A null list serializes as the text "null", and null elements become JSON nulls inside
         * the array.
         */
        fun toJson(list: List<EntryPointPostData?>?): String {
            val gson = Gson()
            return gson.toJson(list)
        }

        fun toObject(s : String?) : Array<EntryPointPostData> {
            val gson = Gson()
            // Asks for an array class rather than a generic List type, so no TypeToken is needed
            // and the element type survives erasure.
            val returnType = Array<EntryPointPostData>::class.java
            return gson.fromJson(s, returnType)
        }
    }
}
