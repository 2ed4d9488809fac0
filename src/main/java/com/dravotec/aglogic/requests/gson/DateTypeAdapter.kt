/*
 * Converts Date values to and from timestamp strings through AppUtils. Text that does not parse
 * reads as null, and empty output text is written as JSON null.
 */
package com.dravotec.aglogic.requests.gson

import android.text.TextUtils
import android.util.Log
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.networking.GsonTypeAdapter
import com.dravotec.aglogic.utils.AppUtils
import java.text.ParseException
import java.util.Date

class DateTypeAdapter : GsonTypeAdapter<Date>(Date::class.java) {

    override fun read(jsonReader: JsonReader): Date? {
        // This call sits outside the try, so a JSON null token makes nextString throw to the
        // caller instead of giving null.
        val text = jsonReader.nextString()

        return try {
            AppUtils.convertTimestampToDate(text)
        } catch (e: ParseException) {
            if (Constants.DEBUG_MODE) {
                Log.e("AgLogic", "Couldn't parse $text", e)
            }
            null
        }
    }

    override fun write(jsonWriter: JsonWriter, date: Date) {
        AppUtils.convertDateToTimestamp(date)
                .also { dateText ->
                    if (TextUtils.isEmpty(dateText)) {
                        jsonWriter.nullValue()
                    } else {
                        jsonWriter.value(dateText)
                    }
                }
    }
}
