/*
 * Builds a GET request (method code 0) that lists the operators of the Operations Center
 * organization stored in preferences and types the reply as Array<Worker>.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener as ResponseListener

import android.content.Context

import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

/**
 * Has no body and adds no query parameters of its own, so the request uses only what the
 * superclass builds from the URL.
 */
class WorkerRequest(
    requestContext: Context, listener: ResponseListener<Array<Worker>?>?,
    errorListener: ErrorListener?
) : AgLogicNetworkRequest<Array<Worker>>(
    requestContext,
    0, AppUtils.getOpCenterCallingUrlBasedOnOrganization(
        String.format(
            "https://work-dispatcher-mobile.prod.us.e01.c01.vendor.example/organizations/%s/operators",
            PreferencesUtils.getOpCenterOrgId()
        )
    ), Array<Worker>::class.java, listener, errorListener
)
