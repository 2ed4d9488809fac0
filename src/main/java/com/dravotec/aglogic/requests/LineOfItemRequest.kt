/*
 * Issues a conditional GET for an array of line item units of measure. It sends the ETag from an
 * earlier fetch as If-None-Match, and the base request parses the body. The parsed response is
 * passed back unchanged.
 */
package com.dravotec.aglogic.requests

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

import android.content.Context
import android.text.TextUtils

import com.dravotec.aglogic.data.LineItemUom

import java.io.IOException

class LineOfItemRequest(requestContext: Context,
                             url: String,
                             private val mPreviousETag: String?,
                             type: Class<Array<LineItemUom>>,
                             listener: Response.Listener<Array<LineItemUom>>,
                             errorListener: Response.ErrorListener) : AgLogicNetworkRequest<Array<LineItemUom>>(requestContext, Request.Method.GET, url, type, listener, errorListener) {

    @Throws(IOException::class)
    override fun getHeaders(): MutableMap<String, String> {
        // The base headers are cast to a mutable map so the conditional header can be added to
        // them.
        val headers = super.getHeaders() as MutableMap<String, String>
        // A null or empty tag sends no If-None-Match, so the server returns a full body.
        if (mPreviousETag != null && !TextUtils.isEmpty(mPreviousETag)) {
            // With a matching tag, the server may answer 304, which Volley reports through
            // response.notModified.
            headers["If-None-Match"] = mPreviousETag
        }
        return headers
    }

    /**
     * Every path returns the base parse result as is, so success or error comes from the base
     * class.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<Array<LineItemUom>> {
        val parsed: Response<Array<LineItemUom>> = super.parseNetworkResponse(response)
        if (parsed.error == null
                && !response.notModified) {
            val headers = response.headers
            if (headers != null && headers.containsKey("ETag") && parsed.result != null) {
                listOf(*parsed.result!!)
            }
        }
        return parsed
    }
}
