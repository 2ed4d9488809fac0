/*
 * Converts UtcDate values to and from UTC strings through AppUtils. It logs each incoming and
 * outgoing string, and each read failure, through Logger at level 6 under "Machine Location". A
 * read failure or a null conversion result gives null, and empty output is written as JSON null.
 */
package com.dravotec.aglogic.requests.gson

import android.text.TextUtils
import android.util.Log
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.UtcDate
import com.dravotec.aglogic.networking.GsonTypeAdapter
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger

class UtcDateTypeAdapter : GsonTypeAdapter<UtcDate>(UtcDate::class.java) {

    override fun read(jsonReader: JsonReader): UtcDate? {
        // This call sits outside the try, so a JSON null token makes nextString throw to the
        // caller.
        val text = jsonReader.nextString()

        return try {
            Logger.log(6, "Machine Location", "incoming date $text")
            val date = AppUtils.convertUtcStringToUtcDate(text!!)
            // A null result from the converter falls through to the null below. Otherwise its
            // milliseconds are wrapped in a new UtcDate.
            date?.let {
                return UtcDate(it.milliseconds)
            }
            null
        } catch (e: Exception) {
            if (Constants.DEBUG_MODE) {
                Log.e("AgLogic", "Couldn't parse $text", e)
            }
            Logger.log(6, "Machine Location", "incoming date $e")
            null
        }
    }

    override fun write(jsonWriter: JsonWriter, date: UtcDate?) {
        val dateText = AppUtils.convertUtcDateToUtcString(date)
        Logger.log(6, "Machine Location", "Outgoing date $dateText")
                    // A null or empty string from the converter is written as JSON null, never "".
                    if (TextUtils.isEmpty(dateText)) {
                        jsonWriter.nullValue()
                    } else {
                        jsonWriter.value(dateText)
                    }
    }
}
