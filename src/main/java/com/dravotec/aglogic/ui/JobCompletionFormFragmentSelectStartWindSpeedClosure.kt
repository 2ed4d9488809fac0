/*
 * Suspend lambda that selects the captured position on the spinner, or leaves it untouched when
 * the position is null. The scope is ignored.
 */
package com.dravotec.aglogic.ui

import android.widget.Spinner
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentSelectStartWindSpeedClosure(
    private val itemSelectionPosition: Int?,
    private val spinner: Spinner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        itemSelectionPosition?.let { spinner.setSelection(it) }
    }
}
