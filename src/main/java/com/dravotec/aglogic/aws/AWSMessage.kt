package com.dravotec.aglogic.aws

import com.google.gson.GsonBuilder
import com.dravotec.aglogic.aws.sns.message.BaseMessage
import com.dravotec.aglogic.requests.gson.SelectedObservationTypeAdapter

class AWSMessage(
        private val type: String,
        private val data: BaseMessage
) : IAWSMessage {

    @Transient
    private var gsonBuilder: GsonBuilder

    init {
        gsonBuilder = GsonBuilder().registerTypeAdapter(SelectedObservationTypeAdapter::class.java,
                SelectedObservationTypeAdapter())
    }

    override fun getJsonString(): String {
        val gson = gsonBuilder.create()
        return gson.toJson(this)
    }

    override fun getTimeInMillis(): Long = data.getTimeInMillis()

}
