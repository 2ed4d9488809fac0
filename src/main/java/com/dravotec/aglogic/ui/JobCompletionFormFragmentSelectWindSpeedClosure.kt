/*
 * Suspend lambda that selects the captured non-null position on the spinner when run, ignoring the
 * coroutine scope.
 */
package com.dravotec.aglogic.ui

import android.widget.Spinner
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentSelectWindSpeedClosure(
    private val spinner: Spinner,
    private val selectedPosition: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        spinner.setSelection(selectedPosition)
    }
}
