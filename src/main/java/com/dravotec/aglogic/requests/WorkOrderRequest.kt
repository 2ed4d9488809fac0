/*
 * Fetches a single work order through the ETag-aware base request, identifying the order by a
 * query parameter and not by the path.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Response

import android.content.Context

import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.utils.AppUtils

import java.util.HashMap

class WorkOrderRequest(requestContext: Context,
                        private val workOrderId: String,
                        eTag: String?,
                        listener: Response.Listener<WorkOrder>,
                        errorListener: Response.ErrorListener?) : ETaggedDataRequest<WorkOrder>(requestContext, AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/workOrder"), eTag, WorkOrder::class.java, listener, errorListener) {

    /**
     * Adds workOrderId to the parameters from the ETag-aware base request, and returns the
     * combined map.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        params["workOrderId"] = workOrderId
        return params
    }
}
