/*
 * Selects a remembered position on a spinner view. A null position does nothing, not even the cast
 * to Spinner, which otherwise throws for a non-Spinner view.
 */
package com.dravotec.aglogic.ui

import android.view.View
import android.widget.Spinner
import kotlinx.coroutines.CoroutineScope

class JobCompletionFormFragmentSelectPreviousPositionClosure(
    private val selectedPosition: Int?,
    private val viewByTag: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedPosition != null) {
            (viewByTag as Spinner).setSelection(selectedPosition)
        }
    }
}
