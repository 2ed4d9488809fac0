/*
 * Moves the spinner to the adapter's position for a value, and does nothing when either one is
 * null.
 */
package com.dravotec.aglogic.ui

import android.widget.Spinner
import com.dravotec.aglogic.adapters.ObservationTypeListAdapter

fun bindObservationSelection(
    adapter: ObservationTypeListAdapter?,
    value: String?,
    viewObs: Spinner
) {
    if (adapter != null && value != null) {
        viewObs.setSelection(adapter.getItemPosition(value))
    }
}
