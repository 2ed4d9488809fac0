/*
 * Holds a work order post reply; with every parameter defaulted, fields missing from the parsed
 * body stay 500, empty or an empty WorkOrder.
 */
package com.dravotec.aglogic.data

import com.google.gson.annotations.SerializedName

class WorkOrderPostResponse(
    @field:SerializedName("workOrderId") var workOrderId: String? = null,
    @field:SerializedName("etag") var etag: String? = null,
    @field:SerializedName("statusCode") var statusCode: Int = 500,
    @field:SerializedName("modifiedEntities") var modifiedEntities: ArrayList<String> = ArrayList(),
    @field:SerializedName("workOrderDetails") var workOrderDetails: WorkOrder? = WorkOrder()
)
