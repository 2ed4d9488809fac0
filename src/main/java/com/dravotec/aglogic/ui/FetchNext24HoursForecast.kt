/*
 * Requests the forecast ending at a converted time, waits one second, and returns a fixed string.
 */
package com.dravotec.aglogic.ui

suspend fun FetchNext24HoursForecast(): String {
    val endTime = com.dravotec.aglogic.utils.AppUtils.convertDateToCDT()
    // A null time skips only the request; the delay still runs.
    if (endTime != null) {
        com.dravotec.aglogic.manager.WeatherManager.getInstance().retrieveNext24HoursForecastInformation(endTime)
    }
    kotlinx.coroutines.delay(1000)
    return "SomeResult"
}
