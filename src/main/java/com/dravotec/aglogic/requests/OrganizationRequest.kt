/*
 * Fetches the list of organizations as an array from an operations-center URL, which is resolved
 * by a different AppUtils helper than the other requests use. The base headers are kept, except
 * that Accept is forced to JSON.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Request
import com.android.volley.Response

import android.content.Context

import com.dravotec.aglogic.organization.Organization
import com.dravotec.aglogic.utils.AppUtils

import java.io.IOException

class OrganizationRequest(requestContext: Context,
                          listener: Response.Listener<Array<Organization>>,
                          errorListener: Response.ErrorListener?)
    : AgLogicNetworkRequest<Array<Organization>>(requestContext,
        Request.Method.GET,
        AppUtils.getOpCenterCallingUrlBasedOnOrganization("https://work-dispatcher.example/organizations"),
        Array<Organization>::class.java,
        listener,
        errorListener) {

    @Throws(IOException::class)
    override fun getHeaders(): MutableMap<String, String> {
        // The base headers are cast to a mutable map so that Accept can be overwritten.
        val headers = super.getHeaders() as MutableMap<String, String>
        // Removing the key first and then setting it replaces whatever Accept value the base class
        // supplied.
        headers.remove("Accept")
        headers["Accept"] = "application/json"
        return headers
    }
}
