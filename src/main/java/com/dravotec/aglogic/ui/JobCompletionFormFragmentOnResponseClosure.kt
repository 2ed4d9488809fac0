/*
 * Suspending callback that hands a weather response to the fragment: end-weather responses go to
 * displayEndWeather, and any other response hides the progress bar and rebinds the next-24-hours
 * forecast.
 */
package com.dravotec.aglogic.ui

import com.dravotec.aglogic.data.NextDayForecast
import com.dravotec.aglogic.manager.WeatherManager
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentOnResponseClosure(
    private val requestType: Int,
    private val fragment: JobCompletionFormFragment,
    private val response: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The early return skips the progress bar toggle and the forecast binding.
        if (requestType == WeatherManager.END_WEATHER_REQUEST) {
            fragment.displayEndWeather(response)
            return
        }

        fragment.toggleProgressBar(false)

        // A null or non-NextDayForecast response skips the map setup, but binding still runs.
        response?.let {
            if (it is NextDayForecast) {

                fragment.initNext24HoursForecastMap(it)
            }
        }

        fragment.bindNext24HoursForecastData()

    }
}
