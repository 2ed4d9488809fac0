/*
 * Requests a next-day forecast. The caller supplies the HTTP method and URL, and this class adds
 * device, location and time query parameters to those from the base request.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Response

import android.content.Context

import com.dravotec.aglogic.data.NextDayForecast
import com.dravotec.aglogic.data.WorkerPosition

import java.util.HashMap

class NextDayForecastRequest(requestContext: Context,
                              method: Int,
                              url: String,
                              type: Class<NextDayForecast>,
                              private val mobileDeviceId: String,
                              private val position: WorkerPosition?,
                              private val date: String?,
                              listener: Response.Listener<NextDayForecast>,
                              errorListener: Response.ErrorListener) : AgLogicNetworkRequest<NextDayForecast>(requestContext, method, url, type, listener, errorListener) {

    /**
     * Adds to the map returned by the base class, so its parameters remain unless a key here
     * collides with them.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        params["mobileDeviceId"] = mobileDeviceId
        // Location is optional: without a position, neither lat nor lon is sent. A latitude of
        // 45.5 is sent as "45.5", through Double's string form.
        position?.let { position ->
            params["lat"] = "${position.latLng.latitude}"
            params["lon"] = "${position.latLng.longitude}"
        }
        // The date string is sent as-is under the key timestamp, and only when it is non-null.
        date?.let { date ->
            params["timestamp"] = date
        }
        return params
    }

}
