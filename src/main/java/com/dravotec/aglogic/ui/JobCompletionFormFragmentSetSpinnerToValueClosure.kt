/*
 * Suspend callable that selects a spinner position fixed at construction, for running later inside
 * a coroutine.
 */
package com.dravotec.aglogic.ui

import android.widget.Spinner
import kotlinx.coroutines.CoroutineScope

class JobCompletionFormFragmentSetSpinnerToValueClosure(
    private val spinner: Spinner,
    private val itemPosition: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        spinner.setSelection(itemPosition)
    }
}
