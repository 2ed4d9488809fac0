/*
 * Removes the "timestamp" and "workRecordId" keys from the JSON object onWrite receives for
 * WorkRecordObservations. onRead returns incoming JSON unchanged.
 */
package com.dravotec.aglogic.requests.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dravotec.aglogic.data.WorkRecordObservations
import com.dravotec.aglogic.networking.GsonOverrideTypeAdapter

class WorkRecordObservationsTypeAdapter : GsonOverrideTypeAdapter<WorkRecordObservations>(WorkRecordObservations::class.java) {

    override fun onWrite(jsonElement: JsonElement, value: WorkRecordObservations?): JsonElement {
        // The cast requires a JSON object, or it throws ClassCastException. An absent key is left
        // alone.
        return (jsonElement as JsonObject).apply {
            remove("timestamp")
            remove("workRecordId")
        }
    }

    override fun onRead(jsonElement: JsonElement): JsonElement {
        return jsonElement
    }

}
