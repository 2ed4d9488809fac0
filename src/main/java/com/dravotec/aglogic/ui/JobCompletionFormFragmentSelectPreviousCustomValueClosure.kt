/*
 * Restores a saved custom value. It adds the value as an option to the spinner's
 * ObservationTypeListAdapter, then selects that option's position. With any other adapter nothing
 * happens, and a view that is not a Spinner makes the cast throw.
 */
package com.dravotec.aglogic.ui

import android.view.View
import android.widget.Spinner
import com.dravotec.aglogic.adapters.ObservationTypeListAdapter
import kotlinx.coroutines.CoroutineScope

class JobCompletionFormFragmentSelectPreviousCustomValueClosure(
    private val viewByTag: View,
    private val value: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val adapter = (viewByTag as Spinner).adapter as? ObservationTypeListAdapter
        adapter?.addCustomValueOption(value)
        adapter?.getItemPosition(
            value
        )?.let { position -> viewByTag.setSelection(position) }
    }
}
