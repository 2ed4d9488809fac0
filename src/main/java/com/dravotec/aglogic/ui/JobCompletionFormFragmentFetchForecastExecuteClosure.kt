/*
 * Suspend lambda over CoroutineScope that runs ExecuteFetchForecast on the captured FetchForecast
 * object and ignores the scope.
 */
package com.dravotec.aglogic.ui

import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentFetchForecastExecuteClosure(
    private val forecast: JobCompletionFormFragment.FetchForecast
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ExecuteFetchForecast(forecast)
    }
}
