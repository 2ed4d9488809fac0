/*
 * Sends a logout for the last stored asset with immediate priority and caching off. The asset id
 * and the current timestamp go in the query. The request is only valid when an asset id exists.
 * Equality rests on the asset id that was read when the request was built.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.android.volley.Request
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.utils.AppUtils

class LogoutRequest(requestContext: Context, listener: Listener<String>, errorListener: ErrorListener) : AgLogicPost<String>(
        requestContext,
        AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/logOut"),
        String::class.java,
        listener,
        errorListener) 
{
    /**
     * This is read once from the application context, not from requestContext, and it is fixed for
     * the life of the request.
     */
    private val assetsId: String? = AppUtils.getLastAssetId(AgLogicApplication.context)

    override fun getPriority(): Request.Priority {
        return Request.Priority.IMMEDIATE
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // The `is` check also smart-casts other, which lets the branch below read
            // other.assetsId.
            other !is LogoutRequest -> false
            else -> assetsId == other.assetsId
        }
    }

    override fun getHeaders(): Map<String, String> {
        return super.getHeaders()
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which matches equals treating two null ids as equal.
        return assetsId?.hashCode() ?: 0
    }

    override fun isValidRequest(context: Context?): Boolean {
        return super.isValidRequest(context) && AppUtils.isAssetIdExist(context)
    }

    override fun recreateWithNewListeners(newListener: Listener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        // The new request reads the last asset id again instead of copying assetsId, so its
        // equality follows the stored value at the time of the call.
        return LogoutRequest(context, newListener, newErrorListener)
    }

    init {
        addAssetIdQueryParam()
        addTimestampQueryParam()
        setShouldCache(false)
    }
}
