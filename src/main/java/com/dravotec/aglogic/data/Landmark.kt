package com.dravotec.aglogic.data

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.data.geo.MapMarker
import java.util.Objects

/**
 * Represents a landmark as defined by the user.  A landmark is a
 * collection of data which are relevant to the user.
 *
 */
class Landmark(@SerializedName("id") var id: String?, @SerializedName("name") var name: String?) : DatabaseStorable {

    @SerializedName("location")
    var location: MapMarker? = null

    @SerializedName("address")
    var address: Address? = null

    /**
     * {@inheritDoc}
     */
    override fun equals(o: Any?): Boolean {
        when {
            this === o -> {
                return true
            }
            o == null || javaClass != o.javaClass -> {
                return false
            }
            else -> {
                val landmark = o as Landmark

                return id == landmark.id
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @SuppressLint("NewApi")
    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    /**
     * {@inheritDoc}
     */
    override fun toContentValues(): ContentValues {
        val values = ContentValues()

        values.put("lm_id", id)
        values.put("lm_name", name)

        if (null != location) {
            values.put("lm_loc_lat", location!!.coordinates?.latitude)
            values.put("lm_loc_lng", location!!.coordinates?.longitude)
        }

        return values
    }

    companion object {
        /**
         * Creates a new instance of the Landmark object by reading data off of the given cursor.

         * @param cursor the cursor to retrieve data from.
         * *
         * @return the newly created instance.
         */
        fun createFromCursor(cursor: Cursor): Landmark {
            val id = cursor.getString(cursor.getColumnIndex("lm_id"))
            val name = cursor.getString(cursor.getColumnIndex("lm_name"))

            val landmark = Landmark(id, name)

            val locationLatColumnIndex = cursor.getColumnIndex("lm_loc_lat")
            if (locationLatColumnIndex >= 0 && !cursor.isNull(locationLatColumnIndex)) {
                val locationLat = cursor.getDouble(locationLatColumnIndex)
                val locationLng = cursor.getDouble(cursor.getColumnIndex("lm_loc_lng"))
                landmark.location = MapMarker(LatLng(locationLat, locationLng))
            }

            return landmark
        }
    }
}
