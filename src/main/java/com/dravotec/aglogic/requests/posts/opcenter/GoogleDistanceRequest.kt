/*
 * Queries the Google Distance Matrix API for distances from one origin to several destinations,
 * parsing the reply into DistanceResponse. It reuses the AgLogicPost plumbing but replaces the
 * app's authorization. In its place it sends the package name and signing-certificate SHA-1 that
 * Google checks for Android-restricted keys, plus a key read from a string resource. All request
 * data travels as query parameters.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.googleApis.CertificateProvider
import com.dravotec.aglogic.dashboard.tender.googleApis.distance.response.DistanceResponse
import com.dravotec.aglogic.requests.posts.AgLogicPost

class GoogleDistanceRequest(requestContext: Context,
                            private val origin : String,
                            private val destinations : List<String>,
                            listener: Listener<DistanceResponse?>,
                            errorListener: ErrorListener
): AgLogicPost<DistanceResponse?>(
    requestContext,
    "https://maps.googleapis.com/maps/api/distancematrix/json",
    DistanceResponse::class.java,
    listener,
    errorListener
) {
    override fun recreateWithNewListeners(newListener: Listener<DistanceResponse?>, newErrorListener: ErrorListener): AgLogicPost<DistanceResponse?> {
        return GoogleDistanceRequest(context,
            origin,
            destinations,
            newListener,
            newErrorListener
        )
    }

    override fun getHeaders(): MutableMap<String, String> {
        // The cast assumes the map returned by super accepts remove and put. The app's
        // Authorization header is removed so its token is not sent to the external service.
        val header = super.getHeaders() as MutableMap<String, String>
        header.remove("Authorization")
        header["X-Android-Package"] = "com.dravotec.aglogic"
        // The fingerprint is computed from the installed package on every header build. If it
        // cannot be read, the header is skipped, and the request goes out with only the package
        // name.
        val sha1 = CertificateProvider.getSHA1Fingerprint(AgLogicApplication.context.packageManager, "com.dravotec.aglogic")
        if (sha1 != null) {
            header["X-Android-Cert"] = sha1
        }
        return header
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val queryParam = super.getQueryParameters()
        // With destinations ["41.5,-93.6", "42.0,-92.1"], this yields "41.5,-93.6|42.0,-92.1". An
        // empty list gives an empty string.
        val destination = destinations.joinToString("|")
        queryParam["origins"] = origin
        queryParam["destinations"] = destination
        queryParam["key"] = AgLogicApplication.context.getString(R.string.google_api_com)
        return queryParam
    }

    override fun equals(other: Any?): Boolean {
        // Only origin is compared, and hashCode also uses only origin, so the two agree.
        return other!=null && other is GoogleDistanceRequest && other.origin == origin
    }

    override fun hashCode(): Int {
        return origin.hashCode()
    }

}
