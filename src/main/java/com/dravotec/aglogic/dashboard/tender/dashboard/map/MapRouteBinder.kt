/*
 * Shows one route line on a map from an encoded polyline string. updateNavigationPath removes the
 * current line, decodes the string on Dispatchers.Default, then adds the new line in the caller's
 * scope and keeps it in navigationPath so clearAllData can remove it. The state lives in a
 * singleton shared by all callers.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.map

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MapRouteBinder {
    // Polyline Path
    var navigationPath: Polyline? = null

    /**
     * Each character minus 63 carries 5 data bits plus a continuation bit 0x20, assembled low bits
     * first; an odd result is negative, e.g. 5 gives (5 shr 1).inv() = -3 and 4 gives 2. Values
     * are deltas summed onto the previous point and divided by 1E5; a string that ends mid-value
     * makes indexing throw.
     */
    private fun decodePolyline(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat
            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng
            val p = LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5)
            poly.add(p)
        }
        return poly
    }

    /**
     * @param encodedPath The encoded polyline.
     * @return The polyline options, or null if the path is empty.
     */
    private fun getPolylineData(
        encodedPath: String
    ): PolylineOptions? {
        // An empty string yields null, so no line is added, though the old one has already been
        // removed.
        return if (encodedPath.isNotEmpty()) {
            val color = ContextCompat.getColor(AgLogicApplication.context, R.color.route_path)
            val points = decodePolyline(encodedPath)
            val polylineOptions = PolylineOptions()
            polylineOptions.addAll(points)
            polylineOptions.width(10F)
            polylineOptions.color(color)
            polylineOptions
        } else {
            null
        }
    }

    /**
     * Removes the navigation path from the map.
     */
    fun clearAllData() {
        navigationPath?.remove()
    }

    /**
     * Updates the path of navigation.
     *
     * @param encodedPath The encoded polyline.
     * @param googleMap The Google map.
     * @param coroutineScope The coroutine scope.
     */
    fun updateNavigationPath(
        encodedPath: String,
        googleMap: GoogleMap,
        coroutineScope: CoroutineScope
    ) {
        coroutineScope.launch {
            // The old line is removed before decoding, so no route shows until the new one is
            // added.
            clearAllData()

            // getting polyline path in background thread
            val options = withContext(Dispatchers.Default) {
                getPolylineData(encodedPath)
            }

            // adding polyline in UI
            options?.let {
                // Map calls must run on the main thread, so the given scope needs a main-thread
                // dispatcher; withContext returns here to it.
                val polyline = googleMap.addPolyline(it)
                navigationPath = polyline
            }
        }
    }
}
