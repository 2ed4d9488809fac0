package com.dravotec.aglogic.networking

import app.analytics.ValueWithUnitFormatter

import com.android.volley.Cache.Entry as CacheEntry
import com.android.volley.Request as BaseRequest
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener as ResponseListener

import android.content.Context
import android.text.TextUtils

import network.NetworkUtils

/**
 * Base class for all network requests in this application. Extend from this base class to modify the behaviour of
 * every API call implemented in this application
 */
abstract class Request<ResponseType>(
    method: Int,
    baseUrl: String,
    open val listener: ResponseListener<in ResponseType>?,
    errorListener: ErrorListener?
) : BaseRequest<ResponseType>(method, baseUrl, errorListener) {
    private var skipCache: Boolean = false

    public override fun deliverResponse(response: ResponseType) {
        listener?.onResponse(response)
    }

    open fun executeRequest(context: Context) {
        NetworkRequestManager.getInstance().addRequest(this)
    }

    fun getBaseUrl(): String {
        return super.getUrl()
    }

    override fun getCacheEntry(): CacheEntry? {
        return if (skipCache) {
            null
        } else super.getCacheEntry()
    }

    /**
     * Query parameters appended to the request URL, empty by default
     *
     * @return Map which has parameter name as key and parameter value as value
     */
    open fun getQueryParams(): HashMap<String, String?> {
        return HashMap()
    }

    override fun getUrl(): String {
        val baseUrl = getBaseUrl()
        return if (!TextUtils.isEmpty(baseUrl)) ValueWithUnitFormatter.concat(
            baseUrl,
            NetworkUtils.toQueryString(getQueryParams())
        ) else baseUrl
    }

    open fun skipCache(): Request<ResponseType> {
        skipCache = true
        return this
    }
}
