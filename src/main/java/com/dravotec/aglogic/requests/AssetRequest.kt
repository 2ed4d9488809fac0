package com.dravotec.aglogic.requests

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Asset.AssetType
import com.dravotec.aglogic.utils.AppUtils
import java.util.HashMap

/**
 * Request for getting the list of assets assigned to the user.
 */
class AssetRequest(requestContext: Context, assetType: AssetType?, workerId: String, listener: Response.Listener<Array<Asset>>, errorListener: Response.ErrorListener?) :
    AgLogicNetworkRequest<Array<Asset>>(
        requestContext, Request.Method.GET,
        AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/asset"),
        Array<Asset>::class.java, listener, errorListener
    ) {

    private val mAssetType: AssetType?
    private val mWorkerId: String

    /**
     * Get query parameters
     *
     * @return The query parameters
     */
    override fun getQueryParameters(): HashMap<String, String?> {
            val queryParams = super.getQueryParameters()
            // Adding parameter 'assetType' to the request.
            if (mAssetType != null) {
                queryParams["assetType"] =
                    mAssetType.toString()
            }

            // Adding parameter 'workerId' to the request.
            queryParams["workerId"] = mWorkerId
            return queryParams
    }

    /**
     * Constructor
     *
     * @param assetType                Optional - Parameter to load assets of this type.
     * @param workerId                 The Wellatec ID of the logged in user.
     * @param listener                 The listener that will receive the response.
     * @param errorListener            The listener that will received the errors, if any.
     */
    init {
        mAssetType = assetType
        mWorkerId = workerId
    }
}
