/*
 * Removes the "timestamp" and "synced" keys from the JSON object that onWrite receives for an
 * AssetStatus, and onRead hands incoming JSON back unchanged.
 */
package com.dravotec.aglogic.requests.gson

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.dravotec.aglogic.data.AssetStatus
import com.dravotec.aglogic.networking.GsonOverrideTypeAdapter

class AssetStatusTypeAdapter : GsonOverrideTypeAdapter<AssetStatus>(AssetStatus::class.java) {
    override fun onWrite(jsonElement: JsonElement, value: AssetStatus?): JsonElement {
        // The cast requires the element to be a JSON object, or it throws ClassCastException.
        // Removing an absent key does nothing.
        return (jsonElement as JsonObject).apply {
            remove("timestamp")
            remove("synced")
        }
    }

    override fun onRead(jsonElement: JsonElement): JsonElement {
        return jsonElement
    }
}
