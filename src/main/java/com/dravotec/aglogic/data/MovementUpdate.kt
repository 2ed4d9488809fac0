package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor
import com.dravotec.aglogic.app.AgLogicLocationTrackerService
import com.dravotec.aglogic.data.db.DatabaseStorable
import java.util.Date

/**
 * Representation of a movement update stored in the database.
 */
class MovementUpdate(
        minutesQueried: Int? = null,
        thresholdDistance: Int? = null,
        /**
         * The average distance traveled by the user over the minutes queried
         */
        var averageDistance: Float? = null,
        /**
         * @return the state of the movement tracking service as it was determined when this object was calculated.
         */
        var state: AgLogicLocationTrackerService.WorkerState? = null,
        /**
         * @return the timestamp of this object.
         */
        var timestamp: Date? = null) : DatabaseStorable {

    /**
     * The number of minutes that were queried (for a short term update).
     */
    var minutesQueried: Int? = minutesQueried
        private set

    /**
     * The distance threshold in effect when this object was calculated.
     */
    var thresholdDistance: Int? = thresholdDistance
        private set

    fun setMinutesQueried(minutes: Int) {
        this.minutesQueried = minutes
    }

    fun setThresholdDistance(distance: Int) {
        this.thresholdDistance = distance
    }

    /**
     * {@inheritDoc}
     */
    override fun toContentValues(): ContentValues {
        val values = ContentValues()

        state?.let { values.put("mu_calc_state", it.ordinal) }
        averageDistance?.let { values.put("mu_avg_dist", it) }
        thresholdDistance?.let { values.put("mu_threshold_dist", it) }
        minutesQueried?.let { values.put("mu_mins_queried", it) }
        timestamp?.let { values.put("mu_timestamp", it.time) }
        return values
    }

    companion object {

        /**
         * Creates a new instance of the MovementUpdate object by reading data off of the given cursor.

         * @param cursor the cursor to retrieve data from.
         * *
         * @return the newly created instance.
         */
        @JvmStatic
        fun createFromCursor(cursor: Cursor): MovementUpdate {
            val movementUpdate = MovementUpdate()

            var columnIndex = cursor.getColumnIndex("mu_mins_queried")
            if (columnIndex >= 0 && !cursor.isNull(columnIndex))
                movementUpdate.setMinutesQueried(cursor.getInt(columnIndex))

            columnIndex = cursor.getColumnIndex("mu_threshold_dist")
            if (columnIndex >= 0 && !cursor.isNull(columnIndex))
                movementUpdate.setThresholdDistance(cursor.getInt(columnIndex))

            columnIndex = cursor.getColumnIndex("mu_avg_dist")
            if (columnIndex >= 0 && !cursor.isNull(columnIndex))
                movementUpdate.averageDistance = cursor.getFloat(columnIndex)

            columnIndex = cursor.getColumnIndex("mu_timestamp")
            if (columnIndex >= 0 && !cursor.isNull(columnIndex))
                movementUpdate.timestamp = Date(cursor.getLong(columnIndex))

            columnIndex = cursor.getColumnIndex("mu_calc_state")
            if (columnIndex >= 0 && !cursor.isNull(columnIndex))
                movementUpdate.state = AgLogicLocationTrackerService.WorkerState.values()[cursor.getInt(columnIndex)]

            return movementUpdate
        }
    }
}
