/*
 * Builds a GET request (Volley's method code 0) for the work records of the Operations Center
 * organization id stored in preferences, typed as Array<WorkRecord>. The constructor fills the org
 * id into the versioned or unversioned workRecord path and passes it through AppUtils. The init
 * block then adds the device query parameters, and getQueryParameters adds the filter values to
 * the map the superclass returns.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener as ResponseListener

import android.content.Context

import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import java.util.Date
import java.util.HashMap

class WorkRecordRequest(
    requestContext: Context,
    private val mPendingOnly: Boolean,
    private val mUpdatesSince: Date?,
    private val useV1: Boolean,
    listener: ResponseListener<Array<WorkRecord>?>,
    errorListener: ErrorListener?
) : AgLogicNetworkRequest<Array<WorkRecord>>(
    requestContext,
    0,
    AppUtils.getOpCenterCallingUrlBasedOnOrganization(
        String.format(
            if (useV1) "https://work-dispatcher-mobile.prod.us.e01.c01.vendor.example/v1/organizations/%s/workRecord" else "https://work-dispatcher-mobile.prod.us.e01.c01.vendor.example/organizations/%s/workRecord",
            PreferencesUtils.getOpCenterOrgId()
        )
    ),
    Array<WorkRecord>::class.java, listener, errorListener
) {

    /**
     * Runs after the superclass constructor has finished, and the v1 path adds one more parameter
     * than the unversioned path.
     */
    init {
        // Add machine-id as query param
        addMachineIdQueryParam()

        // For API v1, mobileDeviceId is passed as query param too
        if (useV1) {
            addMobileDeviceIdQueryParam()
        }
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val queryParametersHashMap = super.getQueryParameters()
        // Stored as the text "true" or "false". For example, with mPendingOnly false and
        // mUpdatesSince null, the map gains pendingOnly=false and no updateSince key.
        queryParametersHashMap["pendingOnly"] = mPendingOnly.toString()

        if (mUpdatesSince != null) {
            queryParametersHashMap["updateSince"] =
                AppUtils.convertDateToTimestamp(mUpdatesSince)
        }
        return queryParametersHashMap
    }
}
