/*
 * Calls the Google Routes computeRoutes endpoint with a ComputeRoutesRequest body and parses the
 * reply into RouteResponse. As with the distance request, the app's authorization header is
 * swapped for the Android package and certificate headers. The API key is sent as a query
 * parameter. A field mask trims the response to the parts the app reads.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.googleApis.CertificateProvider
import com.dravotec.aglogic.dashboard.tender.googleApis.route.request.ComputeRoutesRequest
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.RouteResponse
import com.dravotec.aglogic.requests.posts.AgLogicPost

class GoogleRouteRequest(
    requestContext : Context,
    private val request: ComputeRoutesRequest,
    listener : Listener<RouteResponse?>,
    errorListener: ErrorListener
)
    : AgLogicPost<RouteResponse?>(
        requestContext,
        "https://routes.googleapis.com/directions/v2:computeRoutes",
        RouteResponse::class.java,
        listener,
        errorListener
    ) {
    override fun recreateWithNewListeners(newListener: Listener<RouteResponse?>, newErrorListener: ErrorListener): AgLogicPost<RouteResponse?> {
        return GoogleRouteRequest(context, request, newListener, newErrorListener)
    }

    override fun getHeaders(): MutableMap<String, String> {
        val header = super.getHeaders() as MutableMap<String, String>
        header.remove("Authorization")

        header["Content-Type"] = "application/json"
        // The Routes API requires a field mask. This one limits each route to its distance in
        // meters, its duration and its encoded polyline, so other fields in RouteResponse stay
        // empty.
        header["X-Goog-FieldMask"] = "routes.distanceMeters,routes.duration,routes.polyline.encodedPolyline"
        header["X-Android-Package"] = "com.dravotec.aglogic"

        // When no fingerprint can be read, the certificate header is omitted and only the package
        // name goes with the key.
        val sha1 = CertificateProvider.getSHA1Fingerprint(AgLogicApplication.context.packageManager, "com.dravotec.aglogic")

        if (sha1 != null) {
            header["X-Android-Cert"] = sha1
        }

        return header
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val queryParam = super.getQueryParameters()

        queryParam["key"] =  AgLogicApplication.context.getString(R.string.google_api_com)

        return queryParam
    }

    override fun getPostData(): Any {

        // The same ComputeRoutesRequest object is reused by recreateWithNewListeners, so any
        // change made to it after construction affects both requests.
        return request
    }

    override fun equals(other: Any?): Boolean {
        return other!=null && other is GoogleRouteRequest && other.request == request
    }

    override fun hashCode(): Int {
        return request.hashCode()
    }

}
