/*
 * Suspend callable that reapplies a spinner position kept in a shared atomic holder, so it can be
 * applied later.
 */
package com.dravotec.aglogic.ui

import android.widget.Spinner
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class JobCompletionFormFragmentSetSpinnerPositionClosure(
    private val spinner: Spinner,
    private val lastSelectedVal: AtomicReference<Int?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Null means no position was stored, so the selection stays unchanged.
        lastSelectedVal.get()?.let { spinner.setSelection(it) }
    }
}
