/*
 * Wraps a message type string and a BaseMessage payload and serializes them to JSON with Gson.
 */
package com.dravotec.aglogic.aws

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.dravotec.aglogic.aws.sns.message.BaseMessage
import com.dravotec.aglogic.data.SelectedObservation
import com.dravotec.aglogic.requests.gson.SelectedObservationTypeAdapter

class AWSMessage(
        private val type: String,
        private val data: BaseMessage
) : IAWSMessage {

    @Transient
    private var gsonBuilder: GsonBuilder

    init {
        val gson = Gson()
        // SelectedObservation values in the payload go through SelectedObservationTypeAdapter,
        // which receives the plain Gson adapters for SelectedObservation and JsonElement as its
        // delegates.
        gsonBuilder = GsonBuilder().registerTypeAdapter(SelectedObservation::class.java,
                SelectedObservationTypeAdapter().apply {
                    setDelegates(gson.getAdapter(SelectedObservation::class.java), gson.getAdapter(JsonElement::class.java))
                })
    }

    override fun getJsonString(): String {
        val gson = gsonBuilder.create()
        return gson.toJson(this)
    }

    /**
     * The timestamp comes from the payload.
     */
    override fun getTimeInMillis(): Long = data.getTimeInMillis()

}
