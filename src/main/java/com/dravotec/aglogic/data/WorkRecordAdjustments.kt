/*
 * Holds an applicator's quantity, density and rate adjustments for one work record, with a flag
 * that tells whether they were synced. toContentValues and createFromCursor map the fields to and
 * from the wra_ columns and store the flag as 1 or 0. Equality and hashing look only at the three
 * numbers.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable

/**
 * Container class to represent Applicators selections for WorkRecordLog adjustments.
 */
class WorkRecordAdjustments : DatabaseStorable {

    @SerializedName("workRecordId") var recordId: String? = null
    @SerializedName("rate") var rate: Double? = null
    @SerializedName("density") var density: Double? = null
    @SerializedName("quantity") var quantity: Double? = null
    @SerializedName("synced") var isSynced: Boolean = false

    /**
     * New adjustments always start unsynced, and only createFromCursor or a direct assignment sets
     * the flag.
     */
    constructor() {
        this.isSynced = false
    }

    constructor(recordId: String?, quantity: Double?, density: Double?, rate: Double?) {
        this.recordId = recordId
        this.rate = rate
        this.density = density
        this.quantity = quantity
        this.isSynced = false
    }


    /**
     * Ignores recordId and isSynced, so the same numbers recorded for two different work records
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && WorkRecordAdjustments::class.java.isAssignableFrom(other.javaClass)) {
            val compare = other as WorkRecordAdjustments?
            return compare!!.rate == this.rate && compare.density == this.density && compare.quantity == this.quantity

        }
        return false
    }

    override fun hashCode(): Int {
        // XORs the three field hashes, counting a null field as 0, so objects that are equal under
        // equals hash alike.
        var code = if (rate == null) 0 else rate!!.hashCode()
        code = code xor if (density == null) 0 else density!!.hashCode()
        code = code xor if (quantity == null) 0 else quantity!!.hashCode()
        return code
    }

    override fun toContentValues(): ContentValues {
        val values = ContentValues()
        // Null fields are put as SQL NULL, which createFromCursor reads back as null.
        values.put(COLUMN_WORK_RECORD_REFERENCE, recordId)
        values.put(COLUMN_DENSITY, density)
        values.put(COLUMN_QUANTITY, quantity)
        values.put(COLUMN_RATE, rate)
        // 1 indicates synced; 0 indicates not synced
        values.put(COLUMN_IS_SYNCED, if (isSynced) 1 else 0)
        return values
    }

    companion object {

        /*
            DB Columns
         */

        const val COLUMN_WORK_RECORD_REFERENCE = "wra_ref"
        const val COLUMN_RATE = "wra_rate"
        const val COLUMN_DENSITY = "wra_density"
        const val COLUMN_QUANTITY = "wra_quantity"
        const val COLUMN_IS_SYNCED = "wra_synced"

        @JvmStatic
        fun createFromCursor(cursor: Cursor): WorkRecordAdjustments {
            // Starts from the no-arg constructor, so absent or NULL columns leave the fields null
            // and isSynced false.
            val stats = WorkRecordAdjustments()
            var column = cursor.getColumnIndex(COLUMN_WORK_RECORD_REFERENCE)
            if (column >= 0 && !cursor.isNull(column)) {
                stats.recordId = cursor.getString(column)
            }
            column = cursor.getColumnIndex(COLUMN_QUANTITY)
            if (column >= 0 && !cursor.isNull(column)) {
                stats.quantity = cursor.getDouble(column)
            }
            column = cursor.getColumnIndex(COLUMN_RATE)
            if (column >= 0 && !cursor.isNull(column)) {
                stats.rate = cursor.getDouble(column)
            }
            column = cursor.getColumnIndex(COLUMN_DENSITY)
            if (column >= 0 && !cursor.isNull(column)) {
                stats.density = cursor.getDouble(column)
            }
            column = cursor.getColumnIndex(COLUMN_IS_SYNCED)
            if (column >= 0 && !cursor.isNull(column)) {
                // Only the value 1 means synced, and 0 or any other integer reads as false.
                stats.isSynced = cursor.getInt(column) == 1
            }
            return stats
        }

    }

}
