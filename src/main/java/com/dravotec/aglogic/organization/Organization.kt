/*
 * Holds one organization as mapped by Gson from the JSON keys orgId, name and connectToOpsCenter.
 */
package com.dravotec.aglogic.organization

import com.google.gson.annotations.SerializedName

data class Organization(
    @SerializedName("orgId")
    var orgId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("connectToOpsCenter")
    var connectToOpsCenter: Boolean = false
)
