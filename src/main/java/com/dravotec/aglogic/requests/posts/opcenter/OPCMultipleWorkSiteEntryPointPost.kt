/*
 * POSTs a batch of EntryPointPostData, sent as an array, to the entryPoints endpoint of one field
 * in the owning organization, and passes the reply to the listener as a String. The field id in
 * the URL comes from the first list element only. An empty list therefore throws
 * IndexOutOfBoundsException while the constructor builds the URL.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.content.Context

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.requests.posts.entrypoint.EntryPointPostData
import com.dravotec.aglogic.utils.AppUtils

class OPCMultipleWorkSiteEntryPointPost(requestContext: Context,
                                        private val entryPointPostData: List<EntryPointPostData>,
                                        private val owningOrgId: String?,
                                        listener: Listener<String>,
                                        errorListener: ErrorListener) :
        AgLogicPost<String>(requestContext, AppUtils.getOpCenterCallingUrlBasedOnOrganization(
                String.format("https://work-dispatcher-mobile.prod.us.e01.c01.johndeerecloud.com/organizations/%s/fields/%s/entryPoints",
                        owningOrgId, entryPointPostData[0].fieldId)),
                String::class.java, listener, errorListener) {


    /**
     * The list is turned into an array, so the body is a plain array of the entries in list order.
     */
    override fun getPostData(): Any {
        return entryPointPostData.toTypedArray()
    }

    /**
     * Equality and hashCode use only the entry list. Two posts with equal lists but different
     * owningOrgId compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && OPCMultipleWorkSiteEntryPointPost::class.java.isAssignableFrom(other.javaClass)) {
            (other as OPCMultipleWorkSiteEntryPointPost).entryPointPostData == this.entryPointPostData
        } else false
    }

    override fun hashCode(): Int {
        return entryPointPostData.hashCode()
    }

    override fun recreateWithNewListeners(newListener: Listener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return OPCMultipleWorkSiteEntryPointPost(context, entryPointPostData, owningOrgId, newListener, newErrorListener)
    }
}
