/*
 * Posts a WorkRecordObservations object as the request body, with the work record id added as the
 * workRecordId query parameter on top of the inherited ones. The init block adds the observations'
 * own timestamp and the device id. recreateWithNewListeners rebuilds the post from the same id and
 * observations, so those parameters are added again.
 */
package com.dravotec.aglogic.requests.posts

import android.content.Context
import com.dravotec.aglogic.data.WorkRecordObservations
import com.dravotec.aglogic.utils.AppUtils
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener as ResponseListener
import java.util.HashMap

class WorkRecordObservationsPost(requestContext: Context, private val mWorkRecordId: String, private val mWorkRecordObservations: WorkRecordObservations, listener: ResponseListener<String>, errorListener: ErrorListener) : AgLogicPost<String>(requestContext, AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/workRecordObservations"), String::class.java, listener, errorListener) {

    override fun getPostData(): Any {
        return mWorkRecordObservations
    }

    override fun getQueryParameters(): HashMap<String, String?> {
            val queryParams = super.getQueryParameters()
            queryParams["workRecordId"] = mWorkRecordId
            return queryParams
    }

    override fun equals(other: Any?): Boolean {
        if (other is WorkRecordObservationsPost) {
            // Two posts match only when both the id and the observations object are equal.
            // hashCode uses only the id, which still agrees with this because equal posts share an
            // id.
            return other.mWorkRecordId == mWorkRecordId && other.mWorkRecordObservations == mWorkRecordObservations
        }

        return false
    }

    override fun hashCode(): Int {
        return mWorkRecordId.hashCode()
    }

    init {
        addTimestampQueryParam(mWorkRecordObservations.timestamp)
        addMobileDeviceIdQueryParam()
    }

    override fun recreateWithNewListeners(newListener: ResponseListener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return WorkRecordObservationsPost(context, mWorkRecordId, mWorkRecordObservations, newListener, newErrorListener)
    }
}
