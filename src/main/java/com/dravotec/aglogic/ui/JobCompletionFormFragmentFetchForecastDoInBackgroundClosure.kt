/*
 * Suspend lambda over CoroutineScope that returns the String from FetchNext24HoursForecast and
 * ignores the scope.
 */
package com.dravotec.aglogic.ui

import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentFetchForecastDoInBackgroundClosure : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String {
        return FetchNext24HoursForecast()
    }
}
