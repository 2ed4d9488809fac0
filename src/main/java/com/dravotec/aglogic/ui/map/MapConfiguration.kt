/*
 * Holds map state (a position, a weather-button state and a zoom level) in one process-wide
 * instance reached through getInstance. The setters return that instance so calls can be chained,
 * and clearConfiguration resets all three fields.
 */
package com.dravotec.aglogic.ui.map

import com.google.android.gms.maps.model.LatLng

class MapConfiguration {

    enum class ButtonState {
        SELECTED,
        UNSELECTED
    }

    private var latLng: LatLng? = null
    private var weatherButtonState: ButtonState? = null
    /**
     * Starts at -1f, the same value clearConfiguration restores.
     */
    private var zoomLevel: Float = -1f

    companion object {
        private var mapConfiguration: MapConfiguration? = null

        @JvmStatic
        fun getInstance(): MapConfiguration {
            if (mapConfiguration == null) {
                mapConfiguration = MapConfiguration()
            }
            return mapConfiguration as MapConfiguration
        }
    }


    fun clearConfiguration() {
        // After a clear the button state is UNSELECTED, not the null a new instance starts with.
        weatherButtonState = ButtonState.UNSELECTED
        latLng = null
        zoomLevel = -1f
    }

    fun getLatLng(): LatLng? {
        return latLng
    }

    fun getWeatherButtonState(): ButtonState? {
        return weatherButtonState
    }


    fun setLatLng(latLng: LatLng?): MapConfiguration {
        this.latLng = latLng
        return this
    }

    fun setWeatherButtonState(weatherButtonState: ButtonState?): MapConfiguration {
        this.weatherButtonState = weatherButtonState
        return this
    }

    fun setZoomLevel(zoomLevel: Float): MapConfiguration {
        this.zoomLevel = zoomLevel
        return this
    }
}
