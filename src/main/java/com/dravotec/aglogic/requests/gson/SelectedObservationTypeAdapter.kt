/*
 * Removes six keys (category, selectedPosition, synced, isUpdated, workRecordId and timestamp)
 * from the JSON object onWrite receives for a SelectedObservation. onRead returns incoming JSON
 * unchanged.
 */
package com.dravotec.aglogic.requests.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dravotec.aglogic.data.SelectedObservation
import com.dravotec.aglogic.networking.GsonOverrideTypeAdapter

class SelectedObservationTypeAdapter : GsonOverrideTypeAdapter<SelectedObservation>(SelectedObservation::class.java) {

    override fun onWrite(jsonElement: JsonElement, value: SelectedObservation?): JsonElement {
        // The cast requires a JSON object. A key that is absent is simply not removed.
        return (jsonElement as JsonObject).apply {
            remove("category")
            remove("selectedPosition")
            remove("synced")
            remove("isUpdated")
            remove("workRecordId")
            remove("timestamp")
        }
    }

    override fun onRead(jsonElement: JsonElement): JsonElement {
        return jsonElement
    }

}
