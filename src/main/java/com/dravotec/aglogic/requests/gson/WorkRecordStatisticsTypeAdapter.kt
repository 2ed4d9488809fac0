/*
 * Removes the "synced", "workRecordId" and "timestamp" keys from the JSON object onWrite receives
 * for WorkRecordStatistics. onRead returns incoming JSON unchanged.
 */
package com.dravotec.aglogic.requests.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dravotec.aglogic.data.WorkRecordStatistics
import com.dravotec.aglogic.networking.GsonOverrideTypeAdapter

class WorkRecordStatisticsTypeAdapter : GsonOverrideTypeAdapter<WorkRecordStatistics>(WorkRecordStatistics::class.java) {

    override fun onWrite(jsonElement: JsonElement, value: WorkRecordStatistics?): JsonElement {
        // The cast requires a JSON object, or it throws ClassCastException. An absent key is left
        // alone.
        return (jsonElement as JsonObject).apply {
            remove("synced")
            remove("workRecordId")
            remove("timestamp")
        }
    }

    override fun onRead(jsonElement: JsonElement): JsonElement {
        return jsonElement
    }

}
