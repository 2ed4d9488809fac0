/*
 * Passes a saved observation value to a form view through ICustomView.setPreviousData. The view
 * must implement ICustomView or the cast throws.
 */
package com.dravotec.aglogic.ui

import android.view.View
import com.dravotec.aglogic.data.SelectedObservation
import kotlinx.coroutines.CoroutineScope

class JobCompletionFormFragmentSetPreviousCustomViewDataClosure(
    private val viewByTag: View?,
    private val obs: SelectedObservation
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewByTag as ICustomView).setPreviousData(obs.observationValue)
    }
}
