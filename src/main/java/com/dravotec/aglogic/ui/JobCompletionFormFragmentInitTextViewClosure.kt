/*
 * Suspending callback that copies the latest entry held in a shared AtomicReference into an
 * EditText.
 */
package com.dravotec.aglogic.ui

import android.widget.EditText
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

internal class JobCompletionFormFragmentInitTextViewClosure(
    private val text: EditText,
    private val lastEntry: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The reference is read only when invoked, so later updates are picked up.
        text.setText(lastEntry.get())
    }
}
