/*
 * Posts a batch of entry-point records to the work-site entry point endpoint, whose address is
 * resolved for the current organization when the request is built. The base AgLogicPost sends
 * whatever getPostData returns and delivers the raw response string to the listener. Equality and
 * hashing come from the record list. This lets two posts carrying the same records be recognised
 * as the same request.
 */
package com.dravotec.aglogic.requests.posts.entrypoint

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.utils.AppUtils

class MultipleWorkSiteEntryPointPost(
    requestContext: Context,
    private val entryPointPostData: List<EntryPointPostData?>,
    listener: Listener<String?>,
    errorListener: ErrorListener
) : AgLogicPost<String?>(
    requestContext,
    AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/workSites/entryPoint"),
    String::class.java,
    listener,
    errorListener
) {
    /**
     * Runs on every construction, including the copy made by recreateWithNewListeners, so each
     * instance gets its own timestamp and device id parameters.
     */
    init {
        addTimestampQueryParam()
        addMobileDeviceIdQueryParam()
    }

    override fun recreateWithNewListeners(
        newListener: Listener<String?>,
        newErrorListener: ErrorListener
    ): AgLogicPost<String?> {
        // Keeps the same record list and context but swaps in the new callbacks, leaving the
        // original instance unchanged.
        return MultipleWorkSiteEntryPointPost(
            context,
            entryPointPostData,
            newListener,
            newErrorListener
        )
    }

    override fun getPostData(): Any {
        // Converts to an array so the body is a JSON array of records.
        return entryPointPostData.toTypedArray()
    }

    override fun getQueryParameters(): java.util.HashMap<String, String?> {
        return super.getQueryParameters()
    }

    override fun equals(other: Any?): Boolean {
        // Lists compare element by element, so equality depends on how EntryPointPostData defines
        // equals.
        return other is MultipleWorkSiteEntryPointPost && other.entryPointPostData == entryPointPostData
    }
    override fun hashCode(): Int {
        return entryPointPostData.hashCode()
    }
}
