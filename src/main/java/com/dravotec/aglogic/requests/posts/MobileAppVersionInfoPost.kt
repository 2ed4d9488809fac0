/*
 * Reports the running app version to the server, with the mobile device id as a query parameter.
 * Equality and hashing are fixed: equals rejects every object and hashCode is always 0.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.utils.AppUtils

class MobileAppVersionInfoPost(
        requestContext: Context,
        listener: Listener<String>,
        errorListener: ErrorListener) : AgLogicPost<String>(
        requestContext,
        AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/agLogicAppVersion"),
        String::class.java,
        listener,
        errorListener) 
{
    override fun equals(obj: Any?): Boolean {
        // This returns false for every argument, including this same instance.
        return false
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        // The value is prefixed with "v", so a version name of "2.3.1" is sent as "v2.3.1".
        params["agLogicAppVersion"] = "v" + AppUtils.getAppVersionName()
        return params
    }

    override fun hashCode(): Int {
        // The constant hash is consistent with equals, because no two objects ever compare equal.
        return 0
    }

    override fun recreateWithNewListeners(newListener: Listener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return MobileAppVersionInfoPost(context, newListener, newErrorListener)
    }

    init {
        addMobileDeviceIdQueryParam()
    }
}
