/*
 * Uploads an as-applied zip file for a work record as a multipart POST through an AsyncHttpClient.
 * executeAttachmentRequest sets basic authorization, wraps the listeners in a handler that takes
 * this request as its response adapter, and posts requestParams. The requestParams getter attaches
 * the zip file. The work record id, the zip file's timestamp and the device id go in as query
 * parameters, and equality and hashing rest on the zip file alone.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.AuthFailureError
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import android.util.Log
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.AsAppliedZipFile
import com.dravotec.aglogic.utils.AppUtils
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams
import java.io.FileNotFoundException
import java.io.UnsupportedEncodingException

/**
 * Transmits files containing as-applied data.
 */
open class WorkRecordAttachmentPost(
    requestContext: Context,
    val asAppliedZipFile: AsAppliedZipFile,
    listener: Listener<String>,
    errorListener: ErrorListener
) : AgLogicPost<String>(
    requestContext,
    AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/workRecordAttachment"),
    String::class.java,
    listener,
    errorListener
), SerialNetworkRequestManager.ResponseTypeAdapter<String> {

    /**
     * Returns an empty string for a null or empty body; otherwise Kotlin's String(ByteArray)
     * decodes the bytes as UTF-8.
     */
    override fun adaptData(data: ByteArray?, headers: Map<String, String>): String? {
        var result = ""
        if (data != null && data.isNotEmpty()) {
            result = try {
                String(data)
            }
            catch (e: UnsupportedEncodingException) {
                // This should not ever occur as a valid encoding is used above.
                String(data)
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val equals: Boolean
        if (other != null && WorkRecordAttachmentPost::class.java.isAssignableFrom(other.javaClass)) {
            equals = (other as WorkRecordAttachmentPost).asAppliedZipFile ==
                    asAppliedZipFile
        } else {
            equals = false
        }
        return equals
    }

    /**
     * Performs execution of a multipart HTTP request.
     *
     * @param asyncHttpClient an instance of an HTTP client on which to execute the operation
     */
    @Throws(AuthFailureError::class)
    open fun executeAttachmentRequest(asyncHttpClient: AsyncHttpClient) {
        if (Constants.DEBUG_MODE) {
            Log.d(
                TAG,
                String.format(
                    "Executing work record attachment post (%s) via async HTTP client",
                    asAppliedZipFile.name
                )
            )
        }
        // Removing first stops a reused client from sending an Authorization header left from an
        // earlier request alongside the new one.
        asyncHttpClient.removeHeader("Authorization")

        asyncHttpClient!!.addHeader(
            "Authorization",
            AppUtils.getBasicAuthorization(context)
        )

        // The handler receives both listeners and this request as its response type adapter, which
        // routes decoding through adaptData.
        val handler = SerialNetworkRequestManager.ListenerResponseHandlerAdapter<String>(
            listener, errorListener,
            responseTypeAdapter, 1
        )
        asyncHttpClient.post(context, url, requestParams, handler)
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        params["workRecordId"] = asAppliedZipFile.recordId
        return params
    }

    /**
     * Builds on the base class params; if the base returns null, no attachment is added and null
     * is what the client posts.
     */
    override val requestParams: RequestParams?
        get() {
        val params = super.requestParams
        if (params != null) {
            try {
                params.put("attachment", asAppliedZipFile)
            } catch (e: FileNotFoundException) {
                // The exception carries the work record id and propagates out of this getter, and
                // so out of executeAttachmentRequest.
                val exception: Exception = java.lang.IllegalArgumentException(
                    String.format(
                        "Attachment not found for upload (work record ID: %s",
                        asAppliedZipFile.recordId
                    )
                )

                // The attachment's file is missing; report it as an illegal argument.
                if (Constants.DEBUG_MODE) {
                    Log.d("AgLogic", exception.message, exception)
                }
                throw exception
            }
        }
        return params
    }

    override val responseTypeAdapter: SerialNetworkRequestManager.ResponseTypeAdapter<String>
        get() = this

    override fun hashCode(): Int {
        return asAppliedZipFile.hashCode()
    }

    override fun recreateWithNewListeners(
        newListener: Listener<String>,
        newErrorListener: ErrorListener
    ): AgLogicPost<String> {
        return WorkRecordAttachmentPost(
            context,
            asAppliedZipFile,
            newListener,
            newErrorListener
        )
    }

    companion object {
        /** Log/Logcat identifier for this class.  */
        private val TAG = "WorkRecordAttachmentPost"
    }

    /**
     * The timestamp comes from the zip file, so a copy built by recreateWithNewListeners sends the
     * same timestamp as the first attempt.
     */
    init {
        addTimestampQueryParam(asAppliedZipFile.timestamp)
        addMobileDeviceIdQueryParam()
    }
}
