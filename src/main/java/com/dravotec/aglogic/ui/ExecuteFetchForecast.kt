/*
 * Runs the forecast task's setup step, then its background step, in that order.
 */
package com.dravotec.aglogic.ui

suspend fun ExecuteFetchForecast(forecast: com.dravotec.aglogic.ui.JobCompletionFormFragment.FetchForecast){
    forecast.onPreExecute()
    forecast.doInBackground()
}
