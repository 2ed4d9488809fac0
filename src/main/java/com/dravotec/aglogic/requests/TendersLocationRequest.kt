/*
 * Fetches tender locations for one asset, sending the asset id as a query parameter on a
 * caller-supplied URL.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Response

import android.content.Context

import com.dravotec.aglogic.data.TenderLocation

import java.util.HashMap

/**
 * The untyped class argument is cast without checks to the array type the base request expects, so
 * callers must pass Array<TenderLocation>::class.java.
 */
class TendersLocationRequest(requestContext: Context,
                             url: String?,
                             type: Class<*>,
                             private val assetId : String,
                             listener: Response.Listener<Array<TenderLocation>>?,
                             errorListener: Response.ErrorListener?)
    : AgLogicNetworkRequest<Array<TenderLocation>>(requestContext,
        url,
        type as Class<Array<TenderLocation>>,
        listener,
        errorListener) {

    /**
     * Adds assetId to the parameter map from the base class.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        params["assetId"] = assetId
        return params
    }
}
