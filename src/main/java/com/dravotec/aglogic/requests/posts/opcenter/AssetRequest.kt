/*
 * Fetches the organization's machines with a GET request and parses the reply into an array of
 * Asset. The organization id comes from preferences when the URL is built. An optional asset type
 * narrows the query.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.android.volley.Request
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

class AssetRequest(    requestContext: Context,
                       private val assetType: Asset.AssetType?,
                       listener: Listener<Array<Asset>?>,
                       errorListener: ErrorListener?
) : AgLogicNetworkRequest<Array<Asset>?>(
    requestContext, Request.Method.GET,
    AppUtils.getOpCenterCallingUrlBasedOnOrganization(String.format("https://work-dispatcher-mobile.example/organizations/%s/machines",PreferencesUtils.getOpCenterOrgId())),
    Array<Asset>::class.java,
    listener,
    errorListener
) {
    /**
     * Starts from the base class parameters and adds only what this request needs.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val param = super.getQueryParameters()
        // With a null assetType no filter is sent, so every type is returned. Otherwise the value
        // sent is assetType.toString().
        if (assetType != null) {
            param["assetType"] = assetType.toString()
        }
        return param
    }

}
