package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class ConversionUtils {
    companion object {

        private const val CONVERSION_UNIT = 0.00062137119

        fun toLatLon(machineLocation: MachineBreadcrumb): LatLng? {
            machineLocation.apply {
                if (!locations.isNullOrEmpty()) {
                    val location = locations?.get(0)
                    location?.apply {
                        location.coordinates?.let {
                            return LatLng(it.lat, it.lon)
                        }
                    }
                }
            }
            return null
        }

        fun metersToMiles(meters: Double): Double {
            val miles = BigDecimal(meters * CONVERSION_UNIT).setScale(2, RoundingMode.HALF_EVEN).toDouble()
            return miles
        }



        fun getCurrentTimeInHoursAndMinutes(date: Date): String {
            val sdf = SimpleDateFormat("hh:mm a")
            sdf.timeZone = TimeZone.getDefault() // Set local timezone
            return sdf.format(date)
        }

        /**
         * Converts a duration in seconds into hours, minutes, and seconds format.
         *
         * @param secondsInSec The duration in seconds.
         * @return A string formatted as "X hr Y min " if hours > 0, "Y min Z sec " if minutes > 0, or "Z sec ".
         */
        fun calculateHourMinSec(secondsInSec: Int): String {
            val minutes = secondsInSec / 60
            val seconds = secondsInSec - (minutes * 60)
            val hours = minutes / 60
            val minutesInHour = minutes - (hours * 60)
            return if (hours > 0) {
                "${hours} hr ${minutesInHour} min "
            } else if (minutesInHour > 0) {
                "${minutesInHour} min ${seconds} sec "
            } else {
                "${seconds} sec "
            }
        }
    }
}
