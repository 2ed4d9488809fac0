/*
 * Uploads a base64-encoded work record signature, wrapped in EncodedSignature, as the body of a
 * POST. The record id, the device id and the caller's timestamp go in as query parameters. The
 * wrapper is built from the constructor argument before the init block runs.
 * recreateWithNewListeners passes the wrapped string back in, which yields an equal request.
 */
package com.dravotec.aglogic.requests.posts

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.utils.AppUtils
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener as ResponseListener
import java.util.Date
import java.util.HashMap

class WorkRecordSignaturePost(requestContext: Context, private val mRecordId: String, base64EncodedSignature: String, private val timestamp: Date, listener: ResponseListener<String>, errorListener: ErrorListener) : AgLogicPost<String>(requestContext, AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/workRecordSignature"), String::class.java, listener, errorListener) {

    private val mEncodedSignature: EncodedSignature = EncodedSignature(base64EncodedSignature)

    override fun getPostData(): Any {
        return mEncodedSignature
    }

    override fun getQueryParameters(): HashMap<String, String?> {
            val queryParams = super.getQueryParameters()
            queryParams["workRecordId"] = mRecordId
            return queryParams
    }

    override fun equals(other: Any?): Boolean {
        if (other is WorkRecordSignaturePost) {
            return other.mRecordId == mRecordId && other.mEncodedSignature.mSignature == mEncodedSignature.mSignature
        }

        return false
    }

    override fun hashCode(): Int {
        // The XOR of the two hashes covers the same two values that equals compares, so equal
        // posts hash alike.
        return mRecordId.hashCode() xor mEncodedSignature.mSignature.hashCode()
    }

    init {
        addMobileDeviceIdQueryParam()
        addTimestampQueryParam(timestamp)
    }

    override fun recreateWithNewListeners(newListener: ResponseListener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return WorkRecordSignaturePost(context, mRecordId, mEncodedSignature.mSignature, timestamp, newListener, newErrorListener)
    }

    class EncodedSignature(@field:SerializedName("encodedSignature") val mSignature: String) {
        @SerializedName("imageType")
        private val mImageType: String = "jpg"
    }
}
