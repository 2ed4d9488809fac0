/*
 * Holds one operator machine login as six nullable strings, each bound by Gson to a same-named
 * JSON key; all are private, so other code reaches them only through Gson or the generated equals,
 * hashCode and toString.
 */
package com.dravotec.aglogic.data

import com.google.gson.annotations.SerializedName

data class OperatorMachineLogin (
        @SerializedName(value = "mobileDeviceId") private var mobileDeviceId: String? = null,
        @SerializedName(value = "operatorId") private var operatorId: String? = null,
        @SerializedName(value = "username") private var username: String? = null,
        @SerializedName(value = "machineId") private var machineId: String? = null,
        @SerializedName(value = "forceLogOut") private var forceLogOut: String? = null,
        @SerializedName(value = "loginTimestamp") private var loginTimestamp: String? = null
)
