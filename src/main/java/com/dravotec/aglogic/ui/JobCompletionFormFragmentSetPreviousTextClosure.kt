/*
 * Puts a saved observation value into a text field. The view must be a non-null EditText, as the
 * cast throws otherwise.
 */
package com.dravotec.aglogic.ui

import android.view.View
import android.widget.EditText
import com.dravotec.aglogic.data.SelectedObservation
import kotlinx.coroutines.CoroutineScope

class JobCompletionFormFragmentSetPreviousTextClosure(
    private val viewByTag: View?,
    private val obs: SelectedObservation
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewByTag as EditText).setText(obs.observationValue)
    }
}
