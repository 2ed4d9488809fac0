/*
 * Declares a request for the work sites of one work order, handing the caller's eTag to
 * ETaggedDataRequest and parsing the reply as WorkSites. String.format writes a null orgId or
 * workOrderId as the text "null" in the path.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.annotation.SuppressLint
import android.content.Context

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.dravotec.aglogic.data.WorkSites
import com.dravotec.aglogic.requests.ETaggedDataRequest
import com.dravotec.aglogic.utils.AppUtils

/**
 * The lint suppression covers String.format being called without an explicit Locale.
 */
class MultipleWorkSiteRequest @SuppressLint("DefaultLocale") constructor(requestContext: Context,
                                                                         workOrderId: String?,
        orgId: String?,
        eTag: String?,
        listener: Listener<WorkSites>,
        errorListener: ErrorListener?) :
    ETaggedDataRequest<WorkSites>(requestContext, AppUtils.getOpCenterCallingUrlBasedOnOrganization(String.format("https://work-dispatcher-mobile.prod.us.e01.c01.johndeerecloud.com/organizations/%s/workOrders/%s/workSite",
            orgId, workOrderId)), eTag, WorkSites::class.java, listener, errorListener)
