/*
 * Builds a GET for one machine's license, putting the machine id into the URL path and parsing the
 * reply as a LicenseResponse.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Request
import com.android.volley.Response

import android.content.Context

import com.dravotec.aglogic.data.LicenseResponse
import com.dravotec.aglogic.utils.AppUtils

/**
 * The id is substituted with String.format before the URL is resolved by organization.
 */
class LicenseRequest(requestContext: Context,
                      machineId: String?,
                      listener: Response.Listener<LicenseResponse>,
                      errorListener: Response.ErrorListener?) : AgLogicNetworkRequest<LicenseResponse>(requestContext, Request.Method.GET, AppUtils.getCallingUrlBasedOnOrganization(String.format("https://dispatch.example/nulog/v3/machine/%s/license", machineId)), LicenseResponse::class.java, listener, errorListener)
