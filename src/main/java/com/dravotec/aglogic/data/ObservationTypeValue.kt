package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable

import java.util.Comparator

/**
 * Holds a single value of an observation type.
 */
class ObservationTypeValue(/**
                                   * Value ID.
                                   */
                                  @SerializedName(value = "id") val id: Int) : DatabaseStorable {

    /**
     * Observation Type ID.
     */
    var observationTypeId: String? = null

    /**
     * Value 1.
     */
    @SerializedName(value = "value1")
    var value1: String? = null

    /**
     * Value 2.
     */
    @SerializedName(value = "value2")
    var value2: String? = null


    /**
     * A label used for display that will be tied to this value.
     */
    @SerializedName(value = "displayValue")
    var displayValue: String? = null

    /**
     * State of the value in a selected UI list
     */
    var isSelected: Boolean = false

    /* Measurement system of the value. */
    var measurementSystem: OrganizationPreferences.MeasurementSystem? = null

    val translatedValue: String?
        get() = displayValue

    // An id of -2 marks a custom value
    val isCustomValue: Boolean
        get() = id == -2

    override fun toContentValues(): ContentValues {
        val values = ContentValues()

        values.put("otv_id", id)
        values.put("otv_ref", observationTypeId)

        if (displayValue != null) {
            values.put("otv_display", displayValue)
        }

        if (value1 != null) {
            values.put("otv_val_1", value1)
        }

        if (value2 != null) {
            values.put("otv_val_2", value2)
        }

        if (measurementSystem != null) {
            values.put("otv_measure_system", measurementSystem!!.ordinal)
        }

        return values
    }

    /**
     * Comparator ordering values by their displayValue, ignoring case.
     */
    class StringComparator : Comparator<ObservationTypeValue> {
        /**
         * Compares based on string comparison of displayValues, a missing one reading as empty
         *
         * @param lhs The left hand side arg (an OTV)
         * @param rhs The right hand side arg (an OTV)
         * @return 0 if equal, a negative value if lhs is before rhs and a positive value if lhs is after rhs
         */
        override fun compare(lhs: ObservationTypeValue, rhs: ObservationTypeValue): Int {
            return (lhs.displayValue ?: "").compareTo(rhs.displayValue ?: "", ignoreCase = true)
        }
    }

    /**
     * Comparator ordering values by the numeric value of their displayValue.
     */
    class DoubleComparator : Comparator<ObservationTypeValue> {
        /**
         * Compares based on double number comparison of displayValue Strings
         *
         * @param lhs The left hand side arg (an OTV)
         * @param rhs The right hand side arg (an OTV)
         * @return 0 if equal or cannot be compared, a negative value if lhs is before rhs and a positive value if lhs is after rhs
         */
        override fun compare(lhs: ObservationTypeValue, rhs: ObservationTypeValue): Int {
            try {
                if (lhs.displayValue != null) {
                    val db1 = java.lang.Double.parseDouble(lhs.displayValue!!)
                    if (rhs.displayValue != null) {
                        val db2 = java.lang.Double.parseDouble(rhs.displayValue!!)
                        return db1.compareTo(db2)
                    }
                }
            } catch (nfe: NumberFormatException) {
                // If the displayValue is not a number, return 0
            }

            return 0
        }
    }

    companion object {
        fun clearSelection(observationTypeValueList: MutableList<ObservationTypeValue>) {
            for (value in observationTypeValueList) {
                value.isSelected = false
            }
        }

        fun clearSelection(observationTypeValueList: MutableList<ObservationTypeValue>, id: Int) {
            for (value in observationTypeValueList) {
                if (value.id == id) {
                    value.isSelected = false
                }
            }
        }

        /**
         * Creates a ObservationTypeValue object from a database cursor.
         *
         * @param cursor The database cursor.
         * @return an ObservationTypeValue object generated from the cursor values.
         */
        @JvmStatic
        fun createFromCursor(cursor: Cursor): ObservationTypeValue {
            val id = cursor.getInt(cursor.getColumnIndex("otv_id"))
            val typeValue = ObservationTypeValue(id)

            var index = cursor.getColumnIndex("otv_ref")
            if (index >= 0 && !cursor.isNull(index)) {
                typeValue.observationTypeId = cursor.getString(index)
            }

            index = cursor.getColumnIndex("otv_val_1")
            if (index >= 0 && !cursor.isNull(index)) {
                typeValue.value1 = cursor.getString(index)
            }

            index = cursor.getColumnIndex("otv_val_2")
            if (index >= 0 && !cursor.isNull(index)) {
                typeValue.value2 = cursor.getString(index)
            }

            index = cursor.getColumnIndex("otv_display")
            if (index >= 0 && !cursor.isNull(index)) {
                typeValue.displayValue = cursor.getString(index)
            }

            index = cursor.getColumnIndex("otv_measure_system")
            if (index >= 0 && !cursor.isNull(index)) {
                typeValue.measurementSystem = OrganizationPreferences.MeasurementSystem.values()[cursor.getInt(index)]
            }

            return typeValue
        }

        /**
         * Remove ObservationTypeValues with empty displayValues from a list.
         *
         * @param observationTypeValueList The array to manipulate.
         * @return always false.
         */
        fun removeEmptyDisplayValue(observationTypeValueList: MutableList<ObservationTypeValue>): Boolean {
            val iterator = observationTypeValueList.iterator()
            while (iterator.hasNext()) {
                val otv = iterator.next()
                if (TextUtils.isEmpty(if (otv.displayValue != null) otv.displayValue!!.trim { it <= ' ' } else null)) {
                    iterator.remove()
                }
            }

            return false
        }

        /**
         * Remove the first ObservationTypeValue with a matching id.
         *
         * @param observationTypeValueList The array to manipulate.
         * @param id The specific id to look for
         * @return true if the array was modified, false otherwise.
         */
        fun removeExactValue(observationTypeValueList: MutableList<ObservationTypeValue>, id: Int): Boolean {
            val iterator = observationTypeValueList.iterator()
            while (iterator.hasNext()) {
                val otv = iterator.next()
                if (otv.id == id) {
                    iterator.remove()
                    return true
                }
            }

            return false
        }
    }
}
