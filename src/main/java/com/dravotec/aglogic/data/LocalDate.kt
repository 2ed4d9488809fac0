package com.dravotec.aglogic.data

import com.dravotec.aglogic.utils.AppUtils
import java.util.Date

/**
 * This class is a decorator for the Date object and represents a local time point, as opposed to
 * UTC.  The underlying Date holds the sum of milliseconds and utcOffset.
 *
 */
data class LocalDate
/**
 * Initializes the underlying Date with the sum of the given milliseconds and utcOffset.
 */
constructor(val milliseconds: Long, val utcOffset: Long) : Date(milliseconds + utcOffset) {

    fun getUtcTime() = super.getTime()

    /**
     * Retrieves the local time in milliseconds for this date.
     * @return the local time in milliseconds for this date.
     */
    override fun getTime(): Long {
        val utcTime = getUtcTime()
        return AppUtils.shiftToLocal(utcTime)
    }

    /**
     * {@inheritDoc}
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            other !is LocalDate -> {
                return false
            }
            milliseconds != other.milliseconds -> {
                return false
            }
            else -> {
                return utcOffset == other.utcOffset
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun hashCode(): Int {
        var result = milliseconds.hashCode()
        result = 31 * result + utcOffset.hashCode()
        return result
    }
}
