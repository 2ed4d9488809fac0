/*
 * Issues a plain GET with a caller-built URL and result type, parsing into OPCProductsResponse
 * with no overrides of its own.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.content.Context

import com.android.volley.Request
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.dravotec.aglogic.data.OPCProductsResponse
import com.dravotec.aglogic.requests.AgLogicNetworkRequest

class ProductRequest(requestContext: Context, url: String, type: Class<OPCProductsResponse>, listener: Listener<OPCProductsResponse>,
                     errorListener: ErrorListener): AgLogicNetworkRequest<OPCProductsResponse>(requestContext, Request.Method.GET,
        url, type, listener, errorListener)
