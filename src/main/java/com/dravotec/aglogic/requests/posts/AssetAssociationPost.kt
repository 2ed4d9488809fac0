/*
 * Posts a worker-to-asset association with immediate priority and caching turned off. The asset
 * id, the optional worker id and the forced-logout flag go in the query string. The init block
 * adds the mobile device id and the current timestamp.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.android.volley.Request
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.utils.AppUtils

class AssetAssociationPost(
        requestContext: Context,
        private val worker: Worker?,
        private val asset: Asset,
        private val forcedLogout: String,
        listener: Listener<String>,
        errorListener: ErrorListener) : AgLogicPost<String>(
        requestContext,
        AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/workerAssetAssociation"),
        String::class.java,
        listener,
        errorListener) 
{
    override fun getPriority(): Request.Priority {
        return Request.Priority.IMMEDIATE
    }

    override fun equals(other: Any?): Boolean {
        // Only worker and asset are compared, so two posts that differ only in forcedLogout count
        // as equal.
        return other != null && other is AssetAssociationPost && other.worker == worker && other.asset == asset
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        // With a null worker the workerId key is left out entirely rather than sent empty.
        if (worker != null)
            params["workerId"] = worker.id
        params["assetId"] = asset.id
        params["forceLogOut"] = forcedLogout
        return params
    }

    override fun hashCode(): Int {
        // A null worker contributes 0, which keeps the hash consistent with equals, where two null
        // workers match.
        return (worker?.hashCode() ?: 0) xor asset.hashCode()
    }

    override fun recreateWithNewListeners(newListener: Listener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return AssetAssociationPost(context, worker, asset, forcedLogout, newListener, newErrorListener)
    }

    /**
     * Runs after the superclass constructor, so the base query map already exists when these
     * entries are added.
     */
    init {
        addMobileDeviceIdQueryParam()
        addTimestampQueryParam()
        setShouldCache(false)
    }
}
