/*
 * Stores a MapMarker's position as a [longitude, latitude] number array and converts it to and
 * from LatLng, whose constructor takes latitude first. It plugs into GeoDataTypeAdapter, which
 * handles the surrounding type/coordinates object.
 */
package com.dravotec.aglogic.requests.gson

import com.google.android.gms.maps.model.LatLng
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dravotec.aglogic.data.geo.GeoDataType
import com.dravotec.aglogic.data.geo.MapMarker

class MapMarkerTypeAdapter : GeoDataTypeAdapter<MapMarker>(MapMarker::class.java) {

    override fun createInstance(): MapMarker {
        // The marker starts without coordinates, and readCoordinates fills them in.
        return MapMarker(null)
    }

    override fun readCoordinates(reader: JsonReader?, type: GeoDataType?, geoData: MapMarker) {
        if(reader == null) {
            return
        }

        // A value that is not an array is left unread, and the marker keeps null coordinates.
        if (JsonToken.BEGIN_ARRAY != reader.peek()) {
            return
        }

        reader.beginArray()
        // The order is longitude then latitude: [8.5, 47.3] becomes LatLng(47.3, 8.5). A third
        // number in the array makes endArray fail.
        val longitude = reader.nextDouble()
        val latitude = reader.nextDouble()
        reader.endArray()

        geoData.coordinates = LatLng(latitude, longitude)
    }

    override fun writeCoordinates(writer: JsonWriter?, geoData: MapMarker) {
        val coordinates = geoData.coordinates

        // Missing coordinates are written as JSON null after the "coordinates" name.
        if (coordinates == null) {
            writer?.nullValue()
            return
        }
        writer?.beginArray()
                ?.value(coordinates.longitude)
                ?.value(coordinates.latitude)
                ?.endArray()
    }
}
