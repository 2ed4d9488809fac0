package com.dravotec.aglogic.data

import com.google.gson.annotations.SerializedName

/**
 * A product of the owning organization, as the work-dispatcher server lists it.
 * type is "LIQUID" for liquid products; other values and none mean dry.
 */
class OPCProduct {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null
}
