/*
 * Reports a work site entry point, a MapMarker sent as the POST body, for the work order whose id
 * goes in the orderId query parameter. Unlike the other work record posts here, the init block
 * calls addTimestampQueryParam with no argument rather than a stored time.
 */
package com.dravotec.aglogic.requests.posts

import android.content.Context
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.utils.AppUtils
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener as ResponseListener
import java.util.HashMap

class WorkSiteEntryPost(requestContext: Context, private val mWorkOrderId: String, private val mEntryPoint: MapMarker, listener: ResponseListener<String>, errorListener: ErrorListener) : AgLogicPost<String>(requestContext, AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/workSiteLocation"), String::class.java, listener, errorListener) {

    override fun getPostData(): Any {
        return mEntryPoint
    }

    override fun getQueryParameters(): HashMap<String, String?> {
            val queryParams = super.getQueryParameters()
            queryParams["orderId"] = mWorkOrderId
            return queryParams
    }

    override fun equals(other: Any?): Boolean {
        if (other is WorkSiteEntryPost) {
            // Only the marker's coordinates count toward equality, and hashCode XORs those same
            // coordinates with the order id. Markers that differ in other fields therefore still
            // match.
            return other.mWorkOrderId == mWorkOrderId && other.mEntryPoint.coordinates == mEntryPoint.coordinates
        }

        return false
    }

    override fun hashCode(): Int {
        return mWorkOrderId.hashCode() xor mEntryPoint.coordinates.hashCode()
    }

    init {
        addTimestampQueryParam()
        addMobileDeviceIdQueryParam()
    }

    override fun recreateWithNewListeners(newListener: ResponseListener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return WorkSiteEntryPost(context, mWorkOrderId, mEntryPoint, newListener, newErrorListener)
    }
}
