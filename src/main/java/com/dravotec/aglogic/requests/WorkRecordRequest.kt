/*
 * Fetches work records as an array from an organization-specific URL. The query names the asset,
 * whether only pending records are wanted, and an optional lower time bound for updates. The asset
 * parameter is added once at construction, and the others are added each time the base class reads
 * the query parameters.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Request
import com.android.volley.Response

import android.content.Context

import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.utils.AppUtils

import java.util.Date
import java.util.HashMap

class WorkRecordRequest(requestContext: Context,
                        private val mPendingOnly: Boolean,
                        private val mUpdatesSince: Date?,
                        listener: Response.Listener<Array<WorkRecord>>,
                        errorListener: Response.ErrorListener?)
    : AgLogicNetworkRequest<Array<WorkRecord>>(requestContext,
                                               Request.Method.GET,
                                               AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/workRecord"),
                                               Array<WorkRecord>::class.java,
                                               listener,
                                               errorListener) {

    /**
     * The asset id parameter is registered once, while the object is constructed.
     */
    init {
        addAssetIdQueryParam()
    }

    /**
     * Builds on the base parameter map, which includes the asset id registered in init.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val params: HashMap<String, String?> = super.getQueryParameters()
        // The flag is always sent, as the text "true" or "false".
        params["pendingOnly"] = mPendingOnly.toString()
        // With no date, updatesSince is omitted. A non-null date is formatted by
        // AppUtils.convertDateToTimestamp.
        if (mUpdatesSince != null) {
            params["updatesSince"] = AppUtils.convertDateToTimestamp(mUpdatesSince)
        }
        return params
    }
}
