/*
 * Requests weather information with a caller-supplied HTTP method and URL, adding the mobile
 * device id and optional coordinates to the base query parameters.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Response

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.data.WeatherInfo

import java.util.HashMap

class WeatherInfoRequest(requestContext: Context,
                          method: Int,
                          url: String,
                          type: Class<WeatherInfo>,
                          private val mobileDeviceId: String,
                          private val position: LatLng?,
                          listener: Response.Listener<WeatherInfo>,
                          errorListener: Response.ErrorListener) : AgLogicNetworkRequest<WeatherInfo>(requestContext, method, url, type, listener, errorListener) {

    /**
     * Extends the base parameter map. mobileDeviceId is sent on every call.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        params["mobileDeviceId"] = mobileDeviceId
        // Without a position, lat and lon are both left out. A latitude of 52.1 is sent as "52.1",
        // Double's string form.
        if (position != null) {
            params["lat"] = position.latitude.toString()
            params["lon"] = position.longitude.toString()
        }
        return params
    }
}
