/*
 * Packs the adapter, locale value and spinner into a suspend lambda over CoroutineScope that hands
 * them to bindObservationSelection and ignores the scope.
 */
package com.dravotec.aglogic.ui

import android.widget.Spinner
import com.dravotec.aglogic.adapters.ObservationTypeListAdapter
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentBindForecastSelectionClosure(
    private val adapter: ObservationTypeListAdapter?,
    private val localeValue: String?,
    private val spinner: Spinner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        bindObservationSelection(adapter, localeValue, spinner)
    }
}
