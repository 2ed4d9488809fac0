/*
 * Holds a weather reading filled in by Gson. save() copies temperature, wind speed, wind direction
 * and humidity, together with the localized "automated" capture method, into a map keyed by
 * field-condition observation ids. It then writes that map through AppUtils.writeObject under a
 * fixed cache key. Degrees, unit, conditions and icon are not part of what is saved.
 */
package com.dravotec.aglogic.data

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.UIUtils

class WeatherInfo : IWeatherOperation {

    @SerializedName("temperature")
    var temperature: Int = 0

    @SerializedName("windSpeed")
    var windSpeed: Int = 0

    @SerializedName("windDirection")
    var windDirection: String? = null

    @SerializedName("windDirectionDegrees")
    var windDirectionDegrees: Int = 0

    @SerializedName("windUnit")
    var windUnit: String? = null

    @SerializedName("conditions")
    var conditions: String? = null

    @SerializedName("humidity")
    var humidity: String? = null
        /**
         * Only this class or Gson's reflective mapping can assign it.
         */
        private set

    @SerializedName("conditionsIcon")
    var conditionsIcon: String? = null

    override fun requestType(): Int {
        return 1
    }

    override fun save() {
        saveWeatherData()
    }

    private fun saveWeatherData() {
        val obsValueMap = HashMap<String, String?>()
        // The Int fields are saved as text and default to 0 when the JSON lacks them. For example,
        // a temperature of 0 is saved as "0" rather than being left out.
        obsValueMap[ObservationType.FieldConditionLayout.STARTTIME_TEMPERATURE.getObservationId()] = temperature.toString()
        obsValueMap[ObservationType.FieldConditionLayout.STARTTIME_WIND_SPEED.getObservationId()] = windSpeed.toString()
        obsValueMap[ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION.getObservationId()] = windDirection
        obsValueMap[ObservationType.FieldConditionLayout.START_TIME_HUMIDITY.getObservationId()] = humidity
        obsValueMap[ObservationType.FieldConditionLayout.WEATHER_CAPTURE_METHOD.getObservationId()] = AgLogicApplication.context.getString(R.string.automated)
        try {
            // A failed write is caught here and reported with a toast, so save() still returns
            // normally and the caller is not told of the failure.
            AppUtils.writeObject(AgLogicApplication.context, "WeatherCacheDataAtStartOfJob", obsValueMap)
        } catch (e: Exception) {
            e.fillInStackTrace()
            UIUtils.showToastMessage(AgLogicApplication.context.getString(R.string.error_weather_app_data_save))
        }
    }

    companion object {
        /**
         * Matches the JSON name of windDirectionDegrees.
         */
        const val KEY_WI_WIND_DIRECTION_DEGREES = "windDirectionDegrees"
    }
}
