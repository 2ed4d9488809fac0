/*
 * Reads timestamp strings into LocalDate values that keep both the instant and the UTC offset
 * written in the text, and writes them back through AppUtils. parseOffset gets the offset from the
 * same text as a signed count of milliseconds. Every read failure gives null.
 */
package com.dravotec.aglogic.requests.gson

import android.text.TextUtils
import android.util.Log
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.LocalDate
import com.dravotec.aglogic.networking.GsonTypeAdapter
import com.dravotec.aglogic.utils.AppUtils
import java.text.ParseException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class LocalDateTypeAdapter : GsonTypeAdapter<LocalDate>(LocalDate::class.java) {

    companion object {
        /**
         * Matches a "+HH:MM" or "-HH:MM" run. Group 1 is the sign, group 2 the hours and group 3
         * the minutes, as the INDEX constants name them.
         */
        private val TIME_ZONE_OFFSET = Pattern.compile("([+\\-])(\\d{2}):(\\d{2})")
        private const val INDEX_SIGN = 1
        private const val INDEX_HOURS = 2
        private const val INDEX_MINUTES = 3
    }

    override fun read(jsonReader: JsonReader): LocalDate? {
        val text = jsonReader.nextString()

        return try {
            // Any exception is caught below, including a null from the converter (through !!) and
            // a ParseException for a missing offset, and the field then reads as null.
            LocalDate(AppUtils.convertTimestampToDate(text)!!.time, parseOffset(text!!))
        } catch (e: Exception) {
            if (Constants.DEBUG_MODE) {
                Log.e("AgLogic", "Couldn't parse $text", e)
            }
            null
        }
    }

    override fun write(jsonWriter: JsonWriter, date: LocalDate?) {
        AppUtils.convertDateToTimestamp(date)
                .also { dateText ->
                    if (TextUtils.isEmpty(dateText)) {
                        jsonWriter.nullValue()
                    } else {
                        jsonWriter.value(dateText)
                    }
                }
    }

    @Throws(ParseException::class)
    fun parseOffset(dateText: String): Long {
        // find() takes the first match anywhere in the text, so a string with no signed offset,
        // such as one ending in "Z", throws ParseException.
        val matcher = TIME_ZONE_OFFSET.matcher(dateText)
        if (!matcher.find()) {
            throw ParseException("Invalid time zone offset specification.", 0)
        }

        // Example: "+05:30" gives 18,000,000 + 1,800,000 = 19,800,000 ms.
        val millis = (TimeUnit.HOURS.toMillis(matcher.group(INDEX_HOURS)?.toLong() ?: 0L)
                + TimeUnit.MINUTES.toMillis(matcher.group(INDEX_MINUTES)?.toLong() ?: 0L))
        // The sign applies to the whole sum, so "-03:30" gives -12,600,000 ms, not -3 h plus 30
        // min.
        return if ("-" == matcher.group(INDEX_SIGN)) {
            -millis
        } else {
            millis
        }
    }
}
