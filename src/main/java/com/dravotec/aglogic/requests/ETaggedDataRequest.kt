package com.dravotec.aglogic.requests

import android.content.Context
import android.text.TextUtils
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.dravotec.aglogic.data.ETaggedData
import java.io.IOException

/*
* Concept: Motive of this request is Re-syncing data only when needed.
* ETag == Caching concept. Configuring or using ETag with http status 200 or 304 response.
*/

abstract class ETaggedDataRequest<T : ETaggedData?> :
    AgLogicNetworkRequest<T> {
    private val mPreviousETag: String?

    /**
     * @param requestContext The context.
     * @param url            Url to which the request should be sent.
     * @param previousETag   ETag from the previous request.
     * @param responseType   Type of the response of the request.
     * @param listener       Listener that will receive the response of the request.
     * @param errorListener  Listener that will capture the error of the request.
     */
    constructor(
        requestContext: Context,
        url: String?,
        previousETag: String?,
        responseType: Class<T>,
        listener: Response.Listener<T>?,
        errorListener: Response.ErrorListener?
    ) : super(requestContext, Request.Method.GET, url, responseType, listener, errorListener) {
        mPreviousETag = previousETag
        setShouldCache(false)
    }

    /**
     * Returns the headers to be attached to the request.
     */
    @Throws(IOException::class)
    override fun getHeaders(): MutableMap<String, String> {
        val headers = super.getHeaders() as MutableMap<String, String>
        if (mPreviousETag != null && !TextUtils.isEmpty(mPreviousETag)) {
            headers["If-None-Match"] = mPreviousETag
        }
        return headers
    }

    /**
     * Parses the parsed network response for an ETag header parameter. If found and "NOT MODIFIED" header(HTTP 304)
     * is also in the response, there is no change. If the request was successful but does not have an ETag, then
     * no ETag will be applied to this object.
     *
     * @param response The response from the request that will include the server-side ETag.
     * @return A response object as normal but with the ETag applied to the ETaggedData object that is
     * returned if the request was successful.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        // Stop the ResultParsing tracking
        val parsedResponse = super.parseNetworkResponse(response)
        if (parsedResponse.error == null && !response.notModified) {
            // Extract the server side ETag from the incoming NetworkResponse and apply it to the parsed data
            val headers = response.headers
            if (headers != null) {
                if (headers.containsKey("ETag")) {
                    val parsedData = parsedResponse.result
                    if (parsedData != null) {
                        parsedData.eTag = headers["ETag"]
                    }
                }
            }
        }
        return parsedResponse
    }
}
