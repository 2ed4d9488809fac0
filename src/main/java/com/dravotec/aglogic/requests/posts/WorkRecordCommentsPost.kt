/*
 * Posts a user's comment text for one work record, wrapped in a WorkRecordComments body. The
 * request carries workRecordId, the caller's timestamp and the device id as query parameters.
 * Equality and hashing combine the record id and the comment text. A copy rebuilt for new
 * listeners keeps the original timestamp.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.utils.AppUtils
import java.util.Date
import java.util.HashMap

/**
 * Posts user-entered comments for a work record.
 */
class WorkRecordCommentsPost(
    requestContext: Context,
    private val mWorkRecordId: String,
    private val mComments: String,
    private val timestamp: Long,
    listener: Listener<String>,
    errorListener: ErrorListener
) : AgLogicPost<String>(
    requestContext,
    AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/workRecordComments"),
    String::class.java,
    listener,
    errorListener
) {
    override fun equals(other: Any?): Boolean {
        val equals: Boolean
        if (other != null
            && WorkRecordCommentsPost::class.java.isAssignableFrom(other.javaClass)
        ) {
            val temp = other as WorkRecordCommentsPost
            equals = temp.mWorkRecordId == mWorkRecordId && temp.mComments == mComments
        } else {
            equals = false
        }
        return equals
    }

    override fun getPostData(): Any? {
        return WorkRecordComments(mComments)
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        params["workRecordId"] = mWorkRecordId
        return params
    }

    override fun hashCode(): Int {
        // XOR of both hashes stays consistent with equals, which compares the same two fields.
        return mWorkRecordId.hashCode() xor mComments.hashCode()
    }

    override fun recreateWithNewListeners(
        newListener: Listener<String>,
        newErrorListener: ErrorListener
    ): AgLogicPost<String> {
        return WorkRecordCommentsPost(
            context,
            mWorkRecordId,
            mComments,
            timestamp,
            newListener,
            newErrorListener
        )
    }

    /**
     * The annotation gives the private field the JSON key comments, so the key does not follow the
     * Kotlin name mComments.
     */
    class WorkRecordComments(
        @field:SerializedName("comments") private val mComments: String
    )

    init {
        /**
         * The epoch-millisecond Long is wrapped in a Date before being added.
         */
        addTimestampQueryParam(Date(timestamp))
        addMobileDeviceIdQueryParam()
    }
}
