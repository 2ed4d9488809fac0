/*
 * Searches equipment breadcrumbs by posting a list of request bodies to the organization's
 * breadcrumb search endpoint. The organization id is read from preferences when the URL is built.
 * The reply is parsed into an array of MachineBreadcrumb. A flag asks the server for only the last
 * known position, and equality is decided by the body list alone.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.BreadcrumbRequestBody
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineBreadcrumb
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

/**
 * Equipment/Breadcrumb search request
 */
class BreadcrumbSearchRequest(requestContext: Context,
                              private val breadcrumbRequestBody : List<BreadcrumbRequestBody>,
                              private val requestingForCurrentLocation: Boolean,
                              listener: Listener<Array<MachineBreadcrumb>?>,
                              errorListener: ErrorListener
) : AgLogicPost<Array<MachineBreadcrumb>?>(
    requestContext,
    AppUtils.getOpCenterCallingUrlBasedOnOrganization(
        String.format(
            "https://work-dispatcher-mobile.example/organizations/%s/equipmentBreadcrumbSearch",
            PreferencesUtils.getOpCenterOrgId())),
    Array<MachineBreadcrumb>::class.java,
    listener,
    errorListener
) {
    override fun getQueryParameters(): HashMap<String, String?> {
        val param = super.getQueryParameters()
        // The parameter is added only when the flag is true. When the flag is false, lastKnown is
        // omitted entirely rather than sent as "false".
        if (requestingForCurrentLocation) param["lastKnown"] = "true"
        return param
    }

    override fun getPostData(): Any {
        // Serializes the whole body with a fresh Gson every time the base class asks for post
        // data, so the log line repeats on each send or retry.
        Log.d("BreadcrumbSearchRequest ",Gson().toJson(breadcrumbRequestBody))
        return breadcrumbRequestBody
    }

    override fun recreateWithNewListeners(newListener: Listener<Array<MachineBreadcrumb>?>,
                                          newErrorListener: ErrorListener
    ): AgLogicPost<Array<MachineBreadcrumb>?> {
        // Carries over the body and the current-location flag, so a recreated request sends
        // identical parameters.
        return BreadcrumbSearchRequest(context, breadcrumbRequestBody, requestingForCurrentLocation, newListener, newErrorListener)
    }

    override fun equals(other: Any?): Boolean {
        // The flag is not compared, and hashCode likewise uses only the list, keeping the two
        // consistent.
        return other!=null && other is BreadcrumbSearchRequest && other.breadcrumbRequestBody == breadcrumbRequestBody
    }

    override fun hashCode(): Int {
        return breadcrumbRequestBody.hashCode()
    }

}
