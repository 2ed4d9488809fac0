/*
 * Asks for weather at one position, with the HTTP method, URL and result type all supplied by the
 * caller. It extends the base query parameters with the coordinates and the measurement system.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.content.Context

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.data.WeatherInfo
import com.dravotec.aglogic.requests.AgLogicNetworkRequest

import java.util.HashMap

class OPCWeatherInfoRequest(requestContext: Context,
                            method: Int,
                            url: String,
                            type: Class<WeatherInfo>,
                            private val measurementSystem: String,
                            private val position: LatLng,
                            listener: Listener<WeatherInfo>,
                            errorListener: ErrorListener) :
        AgLogicNetworkRequest<WeatherInfo>(requestContext, method, url, type, listener, errorListener) {

    /**
     * Doubles are written with Kotlin's toString. A latitude of 41.5 becomes "41.5", while 0.0001
     * becomes "1.0E-4". Keys named lat, lon or measurementSystem already set by the base class are
     * overwritten.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
        val queries = super.getQueryParameters()
        queries["lat"] = position.latitude.toString()
        queries["lon"] = position.longitude.toString()
        queries["measurementSystem"] = measurementSystem
        return queries
    }
}
