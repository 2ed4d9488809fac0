/*
 * Suspend lambda over CoroutineScope that passes the captured EditText and forecast value to
 * bindForecastText and ignores the scope.
 */
package com.dravotec.aglogic.ui

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentBindForecastTextClosure(
    private val editText: EditText,
    private val forecastValue: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bindForecastText(editText, forecastValue)
    }
}
