package com.dravotec.aglogic.requests.posts

import android.content.Context
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.utils.AppUtils
import network.ErrorListener
import network.ResponseListener
import java.util.HashMap

class WorkSiteEntryPost(requestContext: Context, private val mWorkOrderId: String, private val mEntryPoint: MapMarker, listener: ResponseListener, errorListener: ErrorListener) : AgLogicPost<String>(requestContext, AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/workSiteLocation"), String::class.java, listener, errorListener) {

    override fun getPostData(): Any {
        return mEntryPoint
    }

    override val queryParameters: HashMap<String, String>
        get() {
            val queryParams = super.queryParameters
            queryParams["orderId"] = mWorkOrderId
            return queryParams
        }

    override fun equals(other: Any?): Boolean {
        if (other is WorkSiteEntryPost) {
            return other.mWorkOrderId == mWorkOrderId && other.mEntryPoint.coordinates == mEntryPoint.coordinates
        }

        return false
    }

    override fun hashCode(): Int {
        return mWorkOrderId.hashCode() xor mEntryPoint.hashCode()
    }

    init {
        addTimestampQueryParam()
        addMobileDeviceIdQueryParam()
    }

    override fun recreateWithNewListeners(newListener: ResponseListener, newErrorListener: ErrorListener): AgLogicPost<String> {
        return WorkSiteEntryPost(context, mWorkOrderId, mEntryPoint, newListener, newErrorListener)
    }
}
