/*
 * POSTs a list of WorkOrderPostRequest to the owning organization's workOrdersSearch endpoint and
 * parses the reply into an array of WorkOrderPostResponse. An optional includeOperator query flag
 * is added when asked for. Both the outgoing list and the raw reply body are logged.
 * recreateWithNewListeners copies every constructor argument except the callbacks.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.content.Context
import android.util.Log

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.google.gson.Gson
import com.dravotec.aglogic.data.WorkOrderPostRequest
import com.dravotec.aglogic.data.WorkOrderPostResponse
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger

import java.util.HashMap

class WorkOrderPost(
    requestContext: Context,
    private val workOrderIdList: List<WorkOrderPostRequest>,
    private val owningOrgId: String,
    private val includeOperator: Boolean,
    listener: Listener<Array<WorkOrderPostResponse>>,
    errorListener: ErrorListener
) :
    AgLogicPost<Array<WorkOrderPostResponse>>(requestContext,
        AppUtils.getOpCenterCallingUrlBasedOnOrganization(String.format("https://work-dispatcher-mobile.prod.us.e01.c01.johndeerecloud.com/organizations/%s/workOrdersSearch",
            owningOrgId)),
        Array<WorkOrderPostResponse>::class.java, listener, errorListener) {

    /**
     * The list is serialized with a fresh Gson only for the debug log. The list object itself is
     * what gets returned as the body.
     */
    override fun getPostData(): Any {
        Log.d("WorkOrderPost ", Gson().toJson(workOrderIdList))
        return workOrderIdList
    }

    /**
     * Equality and hashCode use workOrderIdList alone, so owningOrgId and includeOperator do not
     * affect them.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && WorkOrderPost::class.java.isAssignableFrom(other.javaClass)
                && (other as WorkOrderPost).workOrderIdList == this.workOrderIdList
    }

    /**
     * When includeOperator is false, the parameter is left out entirely rather than sent as
     * "false".
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val queryParams = super.getQueryParameters()
        if (includeOperator) {
            queryParams["includeOperator"] = "true"
        }
        return queryParams
    }

    override fun hashCode(): Int {
        return workOrderIdList.hashCode()
    }

    /**
     * Kotlin's String(ByteArray) decodes the body as UTF-8 for the log. The bytes are then parsed
     * by the base class unchanged.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<Array<WorkOrderPostResponse>> {
        val dataString = String(response.data)
        Logger.printErrorLog("WorkOrderPost -> Response", dataString)
        return super.parseNetworkResponse(response)
    }

    override fun recreateWithNewListeners(newListener: Listener<Array<WorkOrderPostResponse>>, newErrorListener: ErrorListener): AgLogicPost<Array<WorkOrderPostResponse>> {
        return WorkOrderPost(context, workOrderIdList, owningOrgId, includeOperator, newListener, newErrorListener)
    }
}
