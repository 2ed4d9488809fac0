/*
 * Suspend lambda that moves the captured spinner to a fixed, non-null position and ignores the
 * scope.
 */
package com.dravotec.aglogic.ui

import android.widget.Spinner
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentSelectWindDirectionClosure(
    private val spinner: Spinner,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        spinner.setSelection(position)
    }
}
