/*
 * Base adapter for geometry objects shaped as {"type": ..., "coordinates": ...}. Reading creates a
 * fresh instance through createInstance, reads the type and then hands the reader to
 * readCoordinates. Writing emits the same two keys and hands the writer to writeCoordinates. A
 * subclass supplies these three methods and decides the coordinates format.
 */
package com.dravotec.aglogic.requests.gson

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dravotec.aglogic.data.geo.GeoData
import com.dravotec.aglogic.data.geo.GeoDataType
import com.dravotec.aglogic.networking.GsonTypeAdapter
import java.io.IOException

abstract class GeoDataTypeAdapter<GeoDataItemType : GeoData>(vararg typeClasses: Class<GeoDataItemType>)
    : GsonTypeAdapter<GeoDataItemType>(*typeClasses) {

    override fun read(reader: JsonReader): GeoDataItemType? {
        // A token that is not an object, such as JSON null, is skipped whole and reads as null.
        return if (JsonToken.BEGIN_OBJECT == reader.peek()) {
            createInstance()
                    .also { geoData ->
                        reader.apply {
                            beginObject()
                            // Key names are consumed without being checked, so the input must list
                            // "type" first and "coordinates" second and have no other keys, or a
                            // later call fails.
                            nextName() // type
                            // valueOf throws IllegalArgumentException for any string that is not
                            // the exact name of a GeoDataType constant.
                            val type = GeoDataType.valueOf(nextString())
                            nextName() // coordinates

                            // readCoordinates must consume the whole coordinates value, so that
                            // endObject finds the closing brace next.
                            readCoordinates(this, type, geoData)
                            endObject()
                        }
                    }
        } else {
            reader.skipValue()
            null
        }
    }

    override fun write(writer: JsonWriter, geoData: GeoDataItemType?) {
        if(geoData == null) {
            writer.nullValue()
            return
        }

        with(writer) {
            beginObject()
            name("type").value(geoData.type.toString())
            name("coordinates")


            // writeCoordinates must write exactly one value after the "coordinates" name for the
            // object to close correctly.
            writeCoordinates(writer, geoData)
            endObject()
        }
    }

    abstract fun createInstance(): GeoDataItemType
    @Throws(IOException::class)
    abstract fun readCoordinates(reader: JsonReader?, type: GeoDataType?, geoData: GeoDataItemType)
    @Throws(IOException::class)
    abstract fun writeCoordinates(writer: JsonWriter?, geoData: GeoDataItemType)
}
