package com.dravotec.aglogic.manager

import android.util.Log
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UIListener
import com.dravotec.aglogic.data.IWeatherOperation
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.WeatherInfo
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.UIUtils
import network.NetworkUtils
import java.util.concurrent.TimeUnit

/**
 * A WeatherManager class to handle weather response from the server
 */
class WeatherManager private constructor() : Response.Listener<Any> {


    // A timestamp of 2 minutes in milliseconds for fetching a WorkerPosition
    private val TIME_THRESHOLD_FOR_FETCHING_WEATHER = TimeUnit.MINUTES.toMillis(2)

    // A timestamp of 2 minutes in milliseconds for fetching a WorkerPosition for Next 24 Hours Forecast
    private val TIME_THRESHOLD_FOR_NEXT_24_HOURS_FORECAST = TimeUnit.MINUTES.toMillis(2)

    /**
     * To tell the Weather Manager whether the weather request is in progress or not
     *
     * @return weather request is in progress or not
     */
    var isWeatherRequestIsInProgress = false
        private set

    /**
     * Gives registered UINotifier listener
     *
     * @return registered UINotifier listener
     */
    var uINotifier: UIListener? = null
        private set

    /**
     * Creates Weather request and executes it
     *
     * @param lng LatLng to fetch weather info
     */
    private fun executeWeatherRequest(lng: LatLng) {
        ApiRequestFactory.createWeatherInfoRequest(AgLogicApplication.getContext(),
                AppUtils.getDeviceId(AgLogicApplication.getContext()), lng, this,
                WeatherErrorListener(WEATHER_REQUEST)).executeRequest(AgLogicApplication.getContext())
    }

    /**
     * Method to retrieve last known LatLong object
     *
     * @return last known LatLong object
     */
    private val lastKnownLatLong: LatLng?
        get() {
            var latLng: LatLng? = null
            val lastWorkerPosition = getLastWorkerPosition(TIME_THRESHOLD_FOR_FETCHING_WEATHER)

            if (lastWorkerPosition != null) {
                latLng = lastWorkerPosition.latLng
            }

            return latLng
        }

    /**
     * Method to retrieve last recorded WorkerPosition
     *
     * @param timeInMilliSecs time passed in milli seconds
     * @return worker position found in given time in milli seconds
     */
    private fun getLastWorkerPosition(timeInMilliSecs: Long): WorkerPosition? {
        var position: WorkerPosition? = null
        val timestamp = System.currentTimeMillis() - timeInMilliSecs
        val entityList = WorkTrackerDatabase.getInstance(AgLogicApplication.getContext()).retrieveAllWorkerPositionsSince(timestamp, false)
        if (entityList != null && entityList.isNotEmpty()) {
            position = entityList[0]
        }
        return position
    }

    /**
     * Method to fetch Next 24 Hours Forecast data from the server
     *
     * @param position WorkerPosition object
     * @param date date
     */
    private fun getNext24HoursForecast(position: WorkerPosition, date: String) {
        if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
            ApiRequestFactory.createNext24HoursForecastRequest(
                AgLogicApplication.getContext(),
                AppUtils.getDeviceId(
                    AgLogicApplication.getContext()
                ),
                position, date, this, WeatherErrorListener(
                    NEXT_24_HOURS_FORECAST_REQUEST
                )
            ).executeRequest(
                AgLogicApplication.getContext()
            )
        } else {
            notifyListeners(null, true,
                NEXT_24_HOURS_FORECAST_REQUEST
            )
        }
    }

    /**
     * To tell the Weather Manager whether weather information is required or not according to
     * End observation fields
     *
     * @return weather information mandatory or not
     */
    private val isWeatherInfoMandatory: Boolean
        get() {
            val weatherTypeList = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveObservationTypes(ObservationType.FieldConditionLayout.WIND_SPEED.observationId,
                    ObservationType.FieldConditionLayout.WIND_DIRECTION.observationId,
                    ObservationType.FieldConditionLayout.TEMPERATURE.observationId,
                    ObservationType.FieldConditionLayout.START_TIME_HUMIDITY.observationId)

            return weatherTypeList.isNotEmpty()
        }

    /**
     * Returns the indicator for Displaying Weather Info or not?
     *
     * @return isNext24HoursForecastMandatory or not
     */
    val isNext24HoursForecastMandatory: Boolean
        get() {
            val observationTypeList = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveObservationTypes(ObservationType.FieldConditionLayout.PRECIPITATION_NEXT_DAY.observationId,
                    ObservationType.FieldConditionLayout.TEMPERATURE_NEXT_DAY.observationId,
                    ObservationType.FieldConditionLayout.WIND_SPEED_NEXT_DAY.observationId)

            return observationTypeList.size > 0
        }

    /**
     * To register the notifier listener from UI components
     *
     * @param uINotifier UINotifier listener to be registered
     */
    fun registerListener(uINotifier: UIListener?) {
        this.uINotifier = uINotifier
    }

    /**
     * Listener method fires when Volley receives response from the server
     *
     * @param response response received from server
     */
    override fun onResponse(response: Any?) {
        if (response is IWeatherOperation) {
            try {
                response.save()
            } catch (ex: java.lang.UnsupportedOperationException) {
                Logger.log(Log.ERROR, TAG, "Unsupported Operation Called : ", ex)
            }

            notifyListeners(response, true, response.requestType())
        }
    }

    /**
     * Method to notify the UINotifier listeners whether the response has received or not, and even
     * if not then why?
     *
     * @param response response received from the server
     * @param isResponseReceived flag to indicate response was received or not from the server
     * @param requestType type of request
     */
    private fun notifyListeners(response: Any?, isResponseReceived: Boolean, requestType: Int) {
        if (uINotifier != null) {
            if (uINotifier != null) {
                uINotifier!!.onResponse(response, isResponseReceived, requestType)
            }
            uINotifier = null
        }
        isWeatherRequestIsInProgress = false
    }

    /**
     * An error listener for Weather Manager
     */
    inner class WeatherErrorListener(private val tag: Int) : Response.ErrorListener {

        /**
         * Callback method thats called when a network request for Weather fails because of any error
         *
         * @param error which occurred during a network request for Weather call
         */
        override fun onErrorResponse(error: VolleyError) {
            if (tag == WEATHER_REQUEST || tag == END_WEATHER_REQUEST) {
                UIUtils.showToastMessage(AgLogicApplication.getContext().getString(R.string.label_unexpected_error))
            }

            notifyListeners(error.networkResponse, false, tag)
        }
    }

    /**
     * Method to save the given Object in a file
     *
     * @param weatherHashmapAtStartOfJob object to be saved
     * @param fileName name of the file to be saved in
     */
    private fun saveInFile(weatherHashmapAtStartOfJob: Any?, fileName: String) {
        try {
            AppUtils.writeObject(AgLogicApplication.getContext(), fileName, weatherHashmapAtStartOfJob)
        } catch (exp: Exception) {
            exp.fillInStackTrace()
            UIUtils.showToastMessage(AgLogicApplication.getContext().getString(R.string.label_unexpected_error))
        }

    }

    /**
     * Method to return weather condition field enabled with Options flags
     *
     * @return list of start weather observation types that are configured
     */
    val observationWeatherTypes: List<ObservationType>
        get() = AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveObservationTypes(
            ObservationType.FieldConditionLayout.STARTTIME_WIND_SPEED.getObservationId(),
            ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION.getObservationId(),
            ObservationType.FieldConditionLayout.STARTTIME_TEMPERATURE.getObservationId(),
            ObservationType.FieldConditionLayout.START_TIME_HUMIDITY.getObservationId()
        )

    /**
     * Method to return weather condition field configured at the End Observation screen based on
     * the available list.
     *
     * @param weatherTypeList represents available or enabled weather related field configured at the End Observation
     * @return string represent weather condition field configured at the End Observation configured
     */
    fun getWeatherSetting(weatherTypeList: List<ObservationType>): String {
        val weatherSettings = StringBuilder()
        weatherSettings.append("0000")


        if (weatherTypeList.isNotEmpty()) {
            for (observationType in weatherTypeList) {
                if (observationType.id.equals(ObservationType.FieldConditionLayout.STARTTIME_WIND_SPEED.getObservationId(), ignoreCase = true)) {
                    weatherSettings.setCharAt(START_SPEED_INDEX, '1')
                } else if (observationType.id.equals(ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION.getObservationId(), ignoreCase = true)) {
                    weatherSettings.setCharAt(START_DIRECTION_INDEX, '1')
                } else if (observationType.id.equals(ObservationType.FieldConditionLayout.STARTTIME_TEMPERATURE.getObservationId(), ignoreCase = true)) {
                    weatherSettings.setCharAt(START_TEMPERATURE_INDEX, '1')
                } else if (observationType.id.equals(ObservationType.FieldConditionLayout.START_TIME_HUMIDITY.getObservationId(), ignoreCase = true)) {
                    weatherSettings.setCharAt(START_HUMIDITY_INDEX, '1')
                }
            }
        }

        return weatherSettings.toString()
    }

    /**
     * Method to request for fetching weather information.
     * WorkerPosition will be fetched from DB and accordingly request will be created and sent to
     * the server to fetch weather information. It will fetch the latest worker position if it is
     * recorded at most 2 minutes before or sending this request.
     */
    fun retrieveWeatherInformation() {
        if (isWeatherInfoMandatory) {
            val latLng = lastKnownLatLong

            if (latLng != null && NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())
                && !AgLogicApplication.getSessionProvider().isRefreshTokenExpired) {
                isWeatherRequestIsInProgress = true
                executeWeatherRequest(latLng)
                return
            }
            Logger.log(Log.ERROR, TAG, " No LatLong found to retrieve weather information")
            clearStartWeatherData()
            notifyListeners(null, false, WEATHER_REQUEST)
        } else {
            notifyListeners(null, true, WEATHER_REQUEST)
        }
    }

    /**
     * Method to delete Weather Information Calls
     */
    fun clearStartWeatherData() {
        AppUtils.deleteFileWithName(AgLogicApplication.getContext(), "WeatherCacheDataAtStartOfJob.ser")
    }

    /**
     * Method to request end weather information for the latest recorded WorkerPosition.
     * The result is delivered to the given listener.
     */
    fun retrieveEndWeatherInformation(uiListener: UIListener) {
        val networkAvailability = NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())

        if (networkAvailability && !AgLogicApplication.getSessionProvider().isRefreshTokenExpired) {
            val latLng = WorkTrackerDatabase.getInstance(AgLogicApplication.getContext())
                .retrieveLatestWorkerPosition()?.latLng

            if (latLng != null) {
                val weatherResponseListener = WeatherResponseListener(uiListener)
                ApiRequestFactory.createWeatherInfoRequest(AgLogicApplication.getContext(),
                    AppUtils.getDeviceId(AgLogicApplication.getContext()), latLng,
                    weatherResponseListener, weatherResponseListener).executeRequest(AgLogicApplication.getContext())

            } else {
                Logger.log(Log.ERROR, "Weather Info ", " No LatLong found to retrieve weather information")
                UIUtils.showToastMessage(AgLogicApplication.getContext().getString(R.string.label_unexpected_error))
                uiListener.onResponse(null, false, END_WEATHER_REQUEST)
            }
        } else {
            uiListener.onResponse(null, false, END_WEATHER_REQUEST)
        }
    }

    /**
     * Method to request to fetch Next 24 Hours Forecast data from the server
     * WorkerPosition will be fetched from DB and accordingly request will be created and sent to
     * the server to fetch Next 24 Hours Forecast information. It will fetch the latest worker
     * position if it is recorded at most 2 minutes before or sending this request.
     *
     * @param date date
     */
    fun retrieveNext24HoursForecastInformation(date: String) {
        val position = getLastWorkerPosition(TIME_THRESHOLD_FOR_NEXT_24_HOURS_FORECAST)

        if (position != null) {
            getNext24HoursForecast(position, date)
        } else {
            Logger.log(Log.ERROR, TAG, " No WorkerPosition found to retrieve next 24 hours forecast information")

            notifyListeners(null, false, NEXT_24_HOURS_FORECAST_REQUEST)
        }
    }

    /**
     * Method to save the obtained weather condition on the start of the Job
     *
     * @param weatherHashmap weather conditions map
     */
    fun saveWeatherConditionAtStartOfJob(weatherHashmap: Map<String, String>) {
        saveInFile(weatherHashmap, "WeatherCacheDataAtStartOfJob")
    }

    /**
     * Method to retrieve cached the obtained weather condition on the start of the Job
     *
     * @param key key of the cached weather data
     */
    fun getCachedWeatherData(key: String): Map<String, String>? {
        var weatherConditionMap: Map<String, String>? = null

        try {
            weatherConditionMap = AppUtils.readObject(AgLogicApplication.getContext(), key) as Map<String, String>
        } catch (exception: Exception) {
            Logger.log(Log.ERROR, TAG, "Problem in getting cached weather for key : $key", exception)
        }

        return weatherConditionMap
    }

    /**
     * To remove registered listener from UI components
     */
    fun unregisterListener() {
        uINotifier = null
    }

    companion object {

        @JvmStatic
        fun handleEndWeatherResponse(uiListener: UIListener, response: Any?) {
            if (response != null && response.javaClass.toString().equals(WeatherInfo::class.java.toString(), ignoreCase = true)) {
                uiListener.onResponse(response, true, END_WEATHER_REQUEST)
            } else {
                UIUtils.showToastMessage(AgLogicApplication.getContext().getString(R.string.label_unexpected_error))
            }
        }

        @JvmStatic
        fun handleEndWeatherError(uiListener: UIListener, error: VolleyError?) {
            Logger.log(Log.ERROR, "Weather Info ", "Error : $error")

            UIUtils.showToastMessage(AgLogicApplication.getContext().getString(R.string.label_unexpected_error))
            uiListener.onResponse(null, false, END_WEATHER_REQUEST)
        }

        private val TAG = "WeatherManager"
        // Constants for sending status of weather requests
        const val WEATHER_REQUEST = 1
        const val NEXT_24_HOURS_FORECAST_REQUEST = 2
        const val END_WEATHER_REQUEST = 3

        // Indices of the start weather observations in the weather setting string
        const val START_WEATHER_OBSERVATION_TOTAL_COUNT = 4
        const val START_SPEED_INDEX = 0
        const val START_DIRECTION_INDEX = 1
        const val START_TEMPERATURE_INDEX = 2
        const val START_HUMIDITY_INDEX = 3

        /**
         * Instance variable for singleton WeatherManager
         */
        private var weatherManager: WeatherManager? = null

        /**
         * Returns the singleton instance of WeatherManager
         *
         * @return the singleton instance of WeatherManager
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): WeatherManager {
            if (weatherManager == null) {
                weatherManager = WeatherManager()
            }
            return weatherManager!!
        }
    }
}
