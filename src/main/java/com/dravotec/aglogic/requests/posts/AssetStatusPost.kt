/*
 * Posts an AssetStatus object as the request body, tagged with the asset id, the mobile device id
 * and the status's own timestamp. Validity requires the base checks, a stored asset id and a
 * non-null status timestamp. Two posts are equal when their statuses are equal.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.data.AssetStatus
import com.dravotec.aglogic.utils.AppUtils

class AssetStatusPost(
        requestContext: Context,
        val assetStatus: AssetStatus,
        listener: Listener<String>,
        errorListener: ErrorListener) : AgLogicPost<String>(
        requestContext,
        AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/assetStatus"),
        String::class.java,
        listener,
        errorListener) 
{
    init {
        addAssetIdQueryParam()
        addMobileDeviceIdQueryParam()
        // Runs before isValidRequest can reject a null timestamp, so this call receives whatever
        // value the status holds.
        addTimestampQueryParam(assetStatus.timestamp)
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is AssetStatusPost && other.assetStatus == assetStatus
    }

    override fun hashCode(): Int {
        return assetStatus.hashCode()
    }

    override fun isValidRequest(context: Context?): Boolean {
        // A status without a timestamp is never queued, because AgLogicPost.executeRequest checks
        // this first.
        return super.isValidRequest(context) && AppUtils.isAssetIdExist(context) && assetStatus.timestamp != null
    }

    override fun recreateWithNewListeners(newListener: Listener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return AssetStatusPost(context, assetStatus, newListener, newErrorListener)
    }

    override fun getPostData(): Any? = assetStatus

    override fun toString(): String {
        // For example, a status whose toString is "IDLE" prints as "[Asset status: IDLE]".
        return String.format("[Asset status: %s]", assetStatus)
    }
}
