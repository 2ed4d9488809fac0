/*
 * Restores a saved observation on a checkbox. It is checked only when the value reads as true
 * under toBoolean, and a view that is not a CheckBox makes the cast throw.
 */
package com.dravotec.aglogic.ui

import android.view.View
import android.widget.CheckBox
import com.dravotec.aglogic.data.SelectedObservation
import kotlinx.coroutines.CoroutineScope

class JobCompletionFormFragmentSetPreviousCheckedClosure(
    private val viewByTag: View?,
    private val obs: SelectedObservation
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewByTag as CheckBox).isChecked = obs.observationValue.toBoolean()
    }
}
