/*
 * Fetches drift watch entries inside a rectangular map region and stores them on the device for
 * one order. Authentication uses a stored token sent as a query parameter instead of the
 * Authorization header that the parent adds. When parsing succeeds, the entries are written to app
 * storage under "DriftData" plus the order id, replacing what was there before. Equality and
 * hashing depend on the region bounds and the response field.
 */
package com.dravotec.aglogic.requests

import android.content.Context
import android.util.Log
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import preferences.AppPreferences
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class DriftWatchDataRequest : AgLogicNetworkRequest<Array<DriftWatchDataEntity>> {
    private val orderId: String
    /**
     * Only indices 0 and 1 are read, so an array shorter than two points throws when the query
     * parameters are built.
     */
    private val regionBound: Array<LatLng>
    private var response: String? = null

    constructor(
        requestContext: Context, url: String, orderId: String,
        responseType: Class<Array<DriftWatchDataEntity>>, regionBound: Array<LatLng>,
        listener: Response.Listener<Array<DriftWatchDataEntity>>,
        errorListener: Response.ErrorListener
    ) : super(
        requestContext,
        Request.Method.GET,
        url,
        responseType,
        listener,
        errorListener
    ) {
        this.orderId = orderId
        this.regionBound = regionBound
    }

    @Throws(IOException::class)
    override fun getHeaders(): Map<String, String> {

        // The cast assumes the parent returns a mutable map. Removing Authorization keeps the
        // basic auth key out of this request.
        val headers = super.getHeaders() as MutableMap<String, String>
        headers.remove("Authorization")
        return headers
    }

    override fun getQueryParameters(): HashMap<String, String?> {
            val queryParams = super.getQueryParameters()

            val driftWatchSettingsPreferences =
                AppPreferences.getPreferences(AgLogicApplication.getContext())
            val token = driftWatchSettingsPreferences.getString("driftWatchToken", null)

            // api_token is added only when a token is stored and not null; otherwise the request
            // goes out without it.
            if (driftWatchSettingsPreferences.contains("driftWatchToken") && token != null) {
                queryParams["api_token"] = token
            }

            // The order is longitude then latitude for the first corner, then the second. For
            // example, corners (lat 10, lng 20) and (lat 11, lng 21) give "20.0,10.0,21.0,11.0".
            val bound = StringBuilder()
            bound.append(regionBound[0].longitude).append(",")
            bound.append(regionBound[0].latitude).append(",")
            bound.append(regionBound[1].longitude).append(",")
            bound.append(regionBound[1].latitude)
            queryParams["region_bounds"] = "$bound"
            queryParams["format"] =
                "json"
            queryParams["include_coordinates"] =
                "true"

            return queryParams
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<Array<DriftWatchDataEntity>> {

        // If parsing failed, the result is null and the method returns before storage is touched.
        val parseNetworkResponse = super.parseNetworkResponse(response)

        // Obtaining meaningful part of the result
        val objectInsights: Array<DriftWatchDataEntity> = parseNetworkResponse.result ?: return parseNetworkResponse

        parseDriftWatchResponse(objectInsights, orderId)

        return parseNetworkResponse

    }

    /**
     * Parse response and store data
     */
    private fun parseDriftWatchResponse(objects: Array<DriftWatchDataEntity>, orderId: String) {

        // The old entry is removed before writing, so an empty response leaves no stored data for
        // this order.
        AppUtils.removeObject("DriftData" + orderId)
        // Storage failures are only logged, so the parsed response is still delivered to the
        // listener.
        try {
            if (objects.isNotEmpty()) {

                val observationListToObservationsJson = ArrayList(listOf(*objects))
                AppUtils.writeObject(
                    context,
                    "DriftData" + orderId,
                    observationListToObservationsJson
                )
            }
        } catch (e: IOException) {
            e.fillInStackTrace()
            Logger.log(Log.ERROR, "DriftWatch API ", "in IOException" + e.message)
        } catch (e: Exception) {
            e.fillInStackTrace()
            Logger.log(Log.ERROR, "DriftWatch API ", "in  exception " + e.message)
        }

    }

    /**
     * Implement equality comparison for this request.
     *
     * @param otherObject The other object.
     * @return true if they are the same.
     */
    override fun equals(otherObject: Any?): Boolean {
        return if (this === otherObject) {
            true
        } else if (otherObject !is DriftWatchDataRequest) {
            false
        } else {
            // orderId is not compared, so requests for different orders with the same bounds are
            // equal.
            regionBound.contentEquals(otherObject.regionBound) && response == otherObject.response
        }
    }

    /**
     * Get hash code for this object. We need to implemet this method because
     * if we implement equals we also must override this.
     *
     * @return this object's hash code
     */
    override fun hashCode(): Int {
        // Uses the same fields as equals, combined with the usual factor of 31, so equal requests
        // get equal hash codes.
        var result: Int = regionBound.contentHashCode()
        result = 31 * result + if (response != null) response.hashCode() else 0
        return result
    }
}
