/*
 * Requests the work sites of one order through the ETag-aware base request, passing the caller's
 * eTag along.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Response

import android.annotation.SuppressLint
import android.content.Context

import com.dravotec.aglogic.data.WorkSites
import com.dravotec.aglogic.utils.AppUtils

/**
 * The lint suppression covers String.format being called without a Locale when the order id is put
 * into the URL path. The URL is then resolved by organization.
 */
class MultipleWorkSiteRequest @SuppressLint("DefaultLocale") constructor(requestContext: Context,
                                                                         orderId: String?,
                                                                         eTag: String?,
                                                                         listener: Response.Listener<WorkSites>,
                                                                         errorListener: Response.ErrorListener?) : ETaggedDataRequest<WorkSites>(requestContext, AppUtils.getCallingUrlBasedOnOrganization(String.format("https://dispatch.example/nulog/v3/orders/%s/workSite", orderId)), eTag, WorkSites::class.java, listener, errorListener)
