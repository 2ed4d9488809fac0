/*
 * Maps a postal address between JSON, using Gson field names such as streetOne, and database rows
 * whose columns all begin with address_. Writing goes through toContentValues, which refuses an
 * address lacking a street line or a zip code and trims every value. Reading goes through
 * createFromCursor, which fills only the columns that are present and non-null in the cursor's
 * current row. Both sides use the same column keys, so a stored address reads back with its
 * trimmed text.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.utils.AppUtils

class Address : DatabaseStorable {
    /**
     * Returns null rather than an empty set when isUsable fails, so callers must handle an address
     * that cannot be stored. The predicate it <= ' ' strips spaces and control characters from
     * both ends, so "  12 Main St\n" becomes "12 Main St".
     */
    override fun toContentValues(): ContentValues? {
        if (!isUsable()) {
            return null
        }

        val values = ContentValues()
        values.put("address_street1", street1?.trim { it <= ' ' })
        values.put("address_zip_code", zipCode?.trim { it <= ' ' })

        // The four optional fields are added only when non-empty. Their keys are otherwise absent,
        // so such a write never stores an empty string in those columns.
        if (!AppUtils.isEmptyText(street2)) {
            values.put("address_street2", street2?.trim { it <= ' ' })
        }

        if (!AppUtils.isEmptyText(city)) {
            values.put("address_city", city?.trim { it <= ' ' })
        }

        if (!AppUtils.isEmptyText(state)) {
            values.put("address_state", state?.trim { it <= ' ' })
        }

        if (!AppUtils.isEmptyText(country)) {
            values.put("address_country", country?.trim { it <= ' ' })
        }

        return values
    }

    @SerializedName("streetOne")
    var street1: String? = null

    @SerializedName("streetTwo")
    var street2: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("zipCode")
    var zipCode: String? = null

    @SerializedName("country")
    var country: String? = null

    /**
     * Only street1 and zipCode are required to be non-empty according to AppUtils.isEmptyText;
     * every other field may be missing.
     */
    private fun isUsable(): Boolean {
        return !AppUtils.isEmptyText(street1) && !AppUtils.isEmptyText(zipCode)
    }

    companion object {
        @JvmStatic
        fun createFromCursor(cursor: Cursor): Address {
            val address = Address()

            // getColumnIndex returns -1 when the projection lacks a column. Each field is
            // therefore set only if its column exists and holds a non-null value, and otherwise
            // stays null. The cursor is read at its current position and never moved.
            val indexStreet1: Int = cursor.getColumnIndex("address_street1")
            if (indexStreet1 >= 0 && !cursor.isNull(indexStreet1)) {
                address.street1 = cursor.getString(indexStreet1)
            }

            val indexStreet2: Int = cursor.getColumnIndex("address_street2")
            if (indexStreet2 >= 0 && !cursor.isNull(indexStreet2)) {
                address.street2 = cursor.getString(indexStreet2)
            }

            val indexCity: Int = cursor.getColumnIndex("address_city")
            if (indexCity >= 0 && !cursor.isNull(indexCity)) {
                address.city = cursor.getString(indexCity)
            }

            val indexState: Int = cursor.getColumnIndex("address_state")
            if (indexState >= 0 && !cursor.isNull(indexState)) {
                address.state = cursor.getString(indexState)
            }

            val indexZipCode: Int = cursor.getColumnIndex("address_zip_code")
            if (indexZipCode >= 0 && !cursor.isNull(indexZipCode)) {
                address.zipCode = cursor.getString(indexZipCode)
            }

            val indexCountry: Int = cursor.getColumnIndex("address_country")
            if (indexCountry >= 0 && !cursor.isNull(indexCountry)) {
                address.country = cursor.getString(indexCountry)
            }

            return address
        }
    }
}
