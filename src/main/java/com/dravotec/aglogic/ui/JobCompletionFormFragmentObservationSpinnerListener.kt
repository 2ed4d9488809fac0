/*
 * Reacts to a selection in one observation spinner of the completion form. A row id of -1 resets
 * the spinner to its first row, without animation, and passes it to the fragment's
 * handleExactValueField. For the chemical disposal observation, a row whose display value matches
 * the others string shows the other-rinse text box. Any other row hides that box once the
 * fragment's isFirstTime is false. Outside the edit-summary form, it also clears the box's text
 * and the stored rinse value on the main dispatcher.
 */
package com.dravotec.aglogic.ui

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.ObservationTypeValue
import com.dravotec.aglogic.utils.PreferencesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JobCompletionFormFragmentObservationSpinnerListener(
    private val spinner: Spinner,
    private val fragment: JobCompletionFormFragment,
    private val observation: ObservationType,
    private val values: List<ObservationTypeValue>
) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        v: View?,
        position: Int,
        id: Long
    ) {
        if (id == -1L) {
            spinner.setSelection(0, false)
            fragment.handleExactValueField(spinner)
        }
        // Reads the row from parent's selected position rather than from the position argument,
        // and compares both strings ignoring case.
        if (observation.id.equals(
                ObservationType.FieldConditionLayout.CHEMICAL_DISPOSAL.observationId,
                true
            ) && values[parent.selectedItemPosition].displayValue.equals(
                fragment.getString(R.string.others),
                true
            )
        ) {
            fragment.edtTextOtherRinseOption.visibility = View.VISIBLE
        } else if (observation.id.equals(
                ObservationType.FieldConditionLayout.CHEMICAL_DISPOSAL.observationId,
                true
            ) && !fragment.isFirstTime
        ) {
            //If value selected from spinner other than others option then hide edittext for rinse
            fragment.edtTextOtherRinseOption.visibility = View.INVISIBLE
            if (JobCompletionActivity.FormType.EditSummary != fragment.mFormType) {
                fragment.scope.launch(Dispatchers.Main) {
                    fragment.edtTextOtherRinseOption.setText("")
                    PreferencesUtils.removeRinseValue(fragment.mRecordId)
                }
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }
}
