/*
 * Posts a WorkRecordStatistics object for one work record, adding the record id as the
 * workRecordId query parameter alongside the inherited ones. The init block turns the statistics'
 * timestamp into the timestamp parameter, with Date(Long) reading it as milliseconds since the
 * epoch. It then adds the device id. recreateWithNewListeners reuses the same id and statistics,
 * so a rebuilt post equals the old one.
 */
package com.dravotec.aglogic.requests.posts

import android.content.Context
import com.dravotec.aglogic.data.WorkRecordStatistics
import com.dravotec.aglogic.utils.AppUtils
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener as ResponseListener
import java.util.Date
import java.util.HashMap

class WorkRecordStatisticsPost(requestContext: Context, private val mWorkRecordId: String, private val mWorkRecordStatistics: WorkRecordStatistics, listener: ResponseListener<String>, errorListener: ErrorListener) : AgLogicPost<String>(requestContext, AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/workRecordStatistics"), String::class.java, listener, errorListener) {

    override fun getPostData(): Any {
        return mWorkRecordStatistics
    }

    override fun getQueryParameters(): HashMap<String, String?> {
            val queryParams = super.getQueryParameters()
            queryParams["workRecordId"] = mWorkRecordId
            return queryParams
    }

    override fun equals(other: Any?): Boolean {
        if (other is WorkRecordStatisticsPost) {
            return other.mWorkRecordId == mWorkRecordId && other.mWorkRecordStatistics == mWorkRecordStatistics
        }

        return false
    }

    override fun hashCode(): Int {
        // Combines both hashes with XOR, covering the same two values that equals compares. This
        // holds only if equal statistics objects also hash alike.
        return mWorkRecordId.hashCode() xor mWorkRecordStatistics.hashCode()
    }

    init {
        addTimestampQueryParam(Date(mWorkRecordStatistics.timestamp))
        addMobileDeviceIdQueryParam()
    }

    override fun recreateWithNewListeners(newListener: ResponseListener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return WorkRecordStatisticsPost(context, mWorkRecordId, mWorkRecordStatistics, newListener, newErrorListener)
    }
}
