/*
 * Removes the "synced" and "workRecordId" keys from the JSON object onWrite receives for
 * WorkRecordAdjustments. onRead hands incoming JSON back unchanged.
 */
package com.dravotec.aglogic.requests.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dravotec.aglogic.data.WorkRecordAdjustments
import com.dravotec.aglogic.networking.GsonOverrideTypeAdapter

class WorkRecordAdjustmentsTypeAdapter : GsonOverrideTypeAdapter<WorkRecordAdjustments>(WorkRecordAdjustments::class.java) {

    override fun onWrite(jsonElement: JsonElement, value: WorkRecordAdjustments?): JsonElement {
        // The cast requires a JSON object, or it throws ClassCastException. An absent key is left
        // alone.
        return (jsonElement as JsonObject).apply {
            remove("synced")
            remove("workRecordId")
        }
    }

    override fun onRead(jsonElement: JsonElement): JsonElement {
        return  jsonElement
    }

}
