/*
 * Posts a worker's position as a MapMarker body built from its latLng. The work record id is added
 * to the query only when one is present. The timestamp parameter takes the position's own
 * timestamp rather than the current time. The request counts as valid only once an asset id has
 * been stored.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import android.text.TextUtils
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.utils.AppUtils

class AssetLocationPost(
        requestContext: Context,
        val position: WorkerPosition,
        listener: Listener<String>,
        errorListener: ErrorListener) : AgLogicPost<String>(
        requestContext,
        AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/assetLocation"),
        String::class.java,
        listener,
        errorListener) 
{
    override fun getTag(): String {
        return TAG
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is AssetLocationPost && other.position == position
    }

    /**
     * Only the coordinates go in the body. Other WorkerPosition fields reach the server only
     * through the query parameters or not at all.
     */
    override fun getPostData(): Any? = MapMarker(position.latLng)

    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        // TextUtils.isEmpty treats null and "" alike, so both leave the key out.
        if (!TextUtils.isEmpty(position.workRecordId)) {
            val workerId = position.workRecordId
            // This repeats the null test so Kotlin can smart-cast, since a property of another
            // object cannot be smart-cast after the isEmpty call.
            if (workerId != null)
                params["workRecordId"] = workerId
        }
        return params
    }

    override fun hashCode(): Int {
        return position.hashCode()
    }

    override fun isValidRequest(context: Context?): Boolean {
        // Requires both the base checks and a stored asset id.
        return super.isValidRequest(context) && AppUtils.isAssetIdExist(context)
    }

    override fun recreateWithNewListeners(newListener: Listener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return AssetLocationPost(context, position, newListener, newErrorListener)
    }

    init {
        addAssetIdQueryParam()
        addMobileDeviceIdQueryParam()
        // Uses the position's recorded time, so a queued or retried post keeps the time of the fix
        // rather than the send time.
        addTimestampQueryParam(position.timestamp)
    }

    companion object {
        private val TAG = "AssetLocationPost"
    }
}
