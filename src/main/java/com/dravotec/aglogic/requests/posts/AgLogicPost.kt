/*
 * Base class for the app's POST requests, defaulting the HTTP method to POST. Instead of sending
 * directly, executeRequest checks isValidRequest and then queues the request on the shared
 * SerialNetworkRequestManager instance. Subclasses must define equality and hashing and be able to
 * rebuild themselves with other listeners. They may also supply a response adapter and request
 * params.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager.ResponseTypeAdapter
import com.loopj.android.http.RequestParams

abstract class AgLogicPost<ResponseType> @JvmOverloads constructor(
        requestContext: Context,
        url: String,
        type: Class<out ResponseType>,
        listener: Listener<in ResponseType>,
        errorListener: ErrorListener,
        requestType: Int = com.android.volley.Request.Method.POST) : AgLogicNetworkRequest<ResponseType>(
        requestContext,
        requestType,
        url,
        type,
        listener,
        errorListener) 
{
    /**
     * Defaults to null, meaning no adapter. MultipartAttachmentPost overrides this to return
     * itself.
     */
    open val responseTypeAdapter: ResponseTypeAdapter<ResponseType>?
        get() = null

    /**
     * Each read builds a new, empty RequestParams, so changes made to one returned object are not
     * seen on the next read.
     */
    open val requestParams: RequestParams?
        get() = RequestParams()

    override val listener: Listener<in ResponseType>?
        get() = super.listener

    public override fun getQueryParams(): HashMap<String, String?> {
        return super.getQueryParams() 
    }

    /**
     * A request that fails validation is dropped without calling the error listener.
     */
    override fun executeRequest(context: Context) {
        if (isValidRequest(context))
            SerialNetworkRequestManager.getInstance().addRequest(this)
    }

    /**
     * Must return an equivalent request that reports to the given listeners instead of the current
     * ones.
     */
    abstract fun recreateWithNewListeners(newListener: Listener<ResponseType>, errorListener: ErrorListener): AgLogicPost<ResponseType>
    abstract override fun equals(other: Any?): Boolean
    abstract override fun hashCode(): Int
}
