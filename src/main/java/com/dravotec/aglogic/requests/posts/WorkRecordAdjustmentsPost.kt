/*
 * Posts one work record's adjustments object as the body, with workRecordId, a timestamp and the
 * device id as query parameters. Equality and hashing combine the record id and the adjustments,
 * so requests for the same record with different adjustments stay distinct.
 * recreateWithNewListeners rebuilds the same request for new callbacks.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.data.WorkRecordAdjustments
import com.dravotec.aglogic.utils.AppUtils
import java.util.HashMap

/**
 * Posts adjustments made to a work record.
 */
class WorkRecordAdjustmentsPost(
    requestContext: Context,
    private val mWorkRecordId: String,
    private val mAdjustments: WorkRecordAdjustments,
    listener: Listener<String>,
    errorListener: ErrorListener
) : AgLogicPost<String>(
    requestContext,
    AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/workRecordAdjustments"),
    String::class.java,
    listener,
    errorListener
) {
    override fun equals(other: Any?): Boolean {
        val equals: Boolean
        // Subclass instances also qualify, since the check uses isAssignableFrom rather than an
        // exact class match.
        if (other != null && WorkRecordAdjustmentsPost::class.java.isAssignableFrom(other.javaClass)) {
            val temp = other as WorkRecordAdjustmentsPost
            equals =
                temp.mWorkRecordId == mWorkRecordId && temp.mAdjustments == mAdjustments
        } else {
            equals = false
        }
        return equals
    }

    override fun getPostData(): Any? {
        return mAdjustments
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        params["workRecordId"] = mWorkRecordId
        return params
    }

    override fun hashCode(): Int {
        // XOR of both hashes keeps hashCode consistent with equals, which compares both fields.
        return mWorkRecordId.hashCode() xor mAdjustments.hashCode()
    }

    override fun recreateWithNewListeners(
        newListener: Listener<String>,
        newErrorListener: ErrorListener
    ): AgLogicPost<String> {
        return WorkRecordAdjustmentsPost(
            context,
            mWorkRecordId,
            mAdjustments,
            newListener,
            newErrorListener
        )
    }

    /**
     * Runs on every construction, including copies from recreateWithNewListeners, so those copies
     * call addTimestampQueryParam() again instead of reusing the first instance's parameters.
     */
    init {
        addTimestampQueryParam()
        addMobileDeviceIdQueryParam()
    }
}
