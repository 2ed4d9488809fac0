/*
 * Downloads a radar layer as raw bytes through a plain Volley Request, outside the app's base
 * request class. A bounding box, size and animated flag are encoded as query parameters and
 * appended in getUrl. The headers carry optional basic authorization and an image Accept type. The
 * body is returned untouched, with cache metadata taken from the response headers.
 */
package com.dravotec.aglogic.requests

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.android.volley.VolleyError
import com.dravotec.aglogic.utils.AppUtils

import app.analytics.ValueWithUnitFormatter

import network.NetworkUtils

import com.android.volley.toolbox.HttpHeaderParser

import java.util.HashMap

/**
 * All bounds and size values are strings and are sent exactly as given, with no numeric checks.
 */
class RadarLayerRequest(private val context: Context,
                        url: String?,
                        private val listener: Response.Listener<ByteArray>,
                        errorListener: Response.ErrorListener?,
                        private val width: String,
                        private val height: String,
                        private val north: String,
                        private val east: String,
                        private val south: String,
                        private val west: String,
                        val animated: String) : Request<ByteArray>(Request.Method.GET, url, errorListener) {

    /**
     * Hands the raw image bytes directly to the caller's listener.
     */
    override fun deliverResponse(response: ByteArray) {
        listener.onResponse(response)
    }

    /**
     * A new map is built on each call, so getUrl can encode it repeatedly without stale entries.
     */
    private fun getQueryParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["width"] = width
        params["height"] = height
        params["north"] = north
        params["east"] = east
        params["south"] = south
        params["west"] = west
        params["animated"] = animated
        return params
    }

    /**
     * Builds its headers from scratch rather than from a base class. Authorization is left out
     * when AppUtils returns no credentials.
     */
    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        val auth = AppUtils.getBasicAuthorization(context)
        if (auth != null) {
            headers["Authorization"] = auth
        }

        headers["Accept"] = "Image/png"

        return headers
    }

    /**
     * The query string is rebuilt each time Volley asks for the URL, and the full URL is logged at
     * verbose level.
     */
    override fun getUrl(): String {

        val url = super.getUrl()
        Log.v("URL", url + NetworkUtils.encodeQueryParams(getQueryParams()))

        // An empty URL is returned unchanged instead of having parameters appended to nothing.
        return if (TextUtils.isEmpty(url))
            url
        else
            ValueWithUnitFormatter.appendQueryString(url, NetworkUtils.encodeQueryParams(getQueryParams()))
    }

    /**
     * A null response, or any exception while reading the body or parsing cache headers, gives the
     * same generic VolleyError.
     */
    override fun parseNetworkResponse(response: NetworkResponse?): Response<ByteArray> {

        return try {
            return if (response != null) {
                val data = response.data
                Response.success(data, HttpHeaderParser.parseCacheHeaders(response))
            } else {
                Response.error(VolleyError("Response is not valid"))
            }
        } catch (e1: Exception) {
            Response.error(VolleyError("Response is not valid"))
        }
    }
}
