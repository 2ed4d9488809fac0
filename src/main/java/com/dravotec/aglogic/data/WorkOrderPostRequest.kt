/*
 * Carries a work order id and optional etag under Gson field names.
 */
package com.dravotec.aglogic.data

import com.google.gson.annotations.SerializedName

class WorkOrderPostRequest(
    @field:SerializedName("workOrderId") val id: String,
    @field:SerializedName("etag") var eTag: String? = null
)
