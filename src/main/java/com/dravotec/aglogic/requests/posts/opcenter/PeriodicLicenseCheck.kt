/*
 * Performs a GET to the license endpoint of the organization stored in PreferencesUtils, adding
 * the machine id as a query parameter. The raw reply is delivered to the listener as a String.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import java.util.HashMap

class PeriodicLicenseCheck(requestContext: Context,
                           private var machineId: String,
                           listener: Listener<String>,
                           errorListener: ErrorListener) :
    AgLogicNetworkRequest<String>(requestContext, Request.Method.GET,
            AppUtils.getOpCenterCallingUrlBasedOnOrganization(String.format("https://work-dispatcher-mobile.prod.us.e01.c01.johndeerecloud.com/organizations/%s/license", PreferencesUtils.getOpCenterOrgId())),
            String::class.java, listener, errorListener) {

    /**
     * The machineId key replaces any value of the same name already set by the base class.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val queries = super.getQueryParameters()
        queries["machineId"] = machineId
        return queries
    }
}
