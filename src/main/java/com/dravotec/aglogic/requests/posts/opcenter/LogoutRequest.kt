/*
 * Logs the device out through the organization's logout endpoint with an empty JSON body, at
 * immediate priority and with caching disabled. The last asset id is captured once, when the
 * request is constructed. That id drives equality and hashing. The request is only considered
 * valid while an asset id still exists. Device id, machine id and timestamp go as query parameters
 * added during construction.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.android.volley.Request
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

class LogoutRequest(requestContext: Context,
                    listener: Listener<String?>,
                    errorListener: ErrorListener
) : AgLogicPost<String?>(
    requestContext,
    AppUtils.getOpCenterCallingUrlBasedOnOrganization(String.format("https://work-dispatcher-mobile.example/organizations/%s/logout", PreferencesUtils.getOpCenterOrgId())),
    String::class.java,
    listener,
    errorListener
) {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this value is
     * read before the query parameters are added.
     */
    private val assetsId = AppUtils.getLastAssetId(AgLogicApplication.context)

    init {
        addMobileDeviceIdQueryParam()
        addMachineIdQueryParam()
        addTimestampQueryParam()
        // Turning off Volley's response cache keeps a stored logout reply from being served in
        // place of a real call.
        setShouldCache(false)
    }


    override fun getHeaders(): MutableMap<String, String> {
        return super.getHeaders() as MutableMap<String, String>
    }

    override fun getPriority(): Request.Priority? {
        return Request.Priority.IMMEDIATE
    }


    override fun recreateWithNewListeners(newListener: Listener<String?>,
                                          newErrorListener: ErrorListener
    ): AgLogicPost<String?> {
        // The new instance reads the last asset id and the organization id again, so it may differ
        // from this one if they changed.
        return LogoutRequest(context, newListener, newErrorListener)
    }

    override fun getPostData(): Any {
        return "{}"
    }

    override fun isValidRequest(context: Context?): Boolean {
        // Both checks must pass. Once the stored asset id is gone, the logout is treated as
        // invalid even if the base checks succeed.
        return super.isValidRequest(context) && AppUtils.isAssetIdExist(context)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutRequest) return false

        return assetsId == other.assetsId
    }

    override fun hashCode(): Int {
        // A null asset id hashes to 0, and two requests with null ids compare equal.
        return assetsId?.hashCode() ?: 0
    }
}
