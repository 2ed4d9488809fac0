/*
 * Compound view that shows the chosen observation values as a comma-joined label and opens a
 * MultiSelectDropdown below itself when tapped. setDataset must run first: it stores the
 * MultiSelectDataModel and restores the choice from its lastSelected string. Each open rebuilds
 * dataModel.getDataset() in place. Empty values are removed, the old exact option (id -1) is dropped,
 * the rest is sorted and the exact option is appended. That same list goes to the popup, so values
 * typed there (id -2) land in the dataset. On Done, the popup's selected list replaces selection,
 * is saved to lastSelected, and the label is redrawn.
 */
package com.dravotec.aglogic.ui.view.multiselectdropdown

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.ObservationTypeValue
import com.dravotec.aglogic.data.SelectedObservation
import com.dravotec.aglogic.data.multiselect.MultiSelectDataModel
import com.dravotec.aglogic.utils.UIUtils
import java.util.ArrayList
import java.util.Collections

class MultiSelectSpinner : LinearLayout, View.OnClickListener, MultiSelectDropdown.DropdownEvents {

    /**
     * Null until setDataset is called. While it is null, taps open nothing.
     */
    var dataModel: MultiSelectDataModel? = null
        private set
    private var multiselectDropdown: MultiSelectDropdown? = null
    /**
     * Rows currently chosen, in the order they are joined for the label and for lastSelected.
     */
    private var selection: MutableList<ObservationTypeValue>? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.multiselect_spinner_dropdown, this)
        findViewById<View>(R.id.multiselectSelection).setOnClickListener(this)
        selection = ArrayList()
    }

    private fun initDropdown(list: MutableList<ObservationTypeValue>) {
        val context = context
        multiselectDropdown = MultiSelectDropdown(context, list)
        multiselectDropdown!!.elevation = 10f
        multiselectDropdown!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is 50 dp wider than this view; UIUtils converts the dp to pixels.
        multiselectDropdown!!.width = width + UIUtils.getPxFromDp(getContext(), 50)
        multiselectDropdown!!.isOutsideTouchable = true
        multiselectDropdown!!.isFocusable = true
        multiselectDropdown!!.showAsDropDown(this)
        multiselectDropdown!!.setOnDoneButtonClick(this)
    }

    override fun onClick(v: View) {
        // Nothing opens without a data model, and a tap while the popup is showing is ignored
        // rather than reopening it.
        val displayValues = if (dataModel != null) dataModel!!.getDataset() as MutableList<ObservationTypeValue> else null
        if (displayValues != null) {
            if (multiselectDropdown != null && multiselectDropdown!!.isShowing) return
            showMultiselectOptions(displayValues)
        }
    }

    /**
     * lastSelected is handled in one of two ways. A custom cached value becomes a new selected row
     * with id -2. Otherwise it is read as comma-joined display values: "Wet,Dry" is split in two,
     * and every dataset row whose displayValue equals a part exactly, with case mattering, is
     * selected. When there is no saved value, all rows are unselected.
     */
    private fun setPreviousSelection() {
        if (dataModel != null) {
            val previouslySelectedValues = dataModel!!.getLastSelected()
            if (selection != null) {
                selection!!.clear()

                if (dataModel!!.isCustomCachedValue()) {

                    // If a custom value is present, add it to the dataset and select it by default.
                    if (previouslySelectedValues != null) {
                        val customValue = ObservationTypeValue(-2)
                        customValue.displayValue = previouslySelectedValues
                        customValue.isSelected = true
                        (dataModel!!.getDataset() as MutableList<ObservationTypeValue>).add(customValue)
                        selection!!.add(customValue)
                    }
                } else if (!TextUtils.isEmpty(previouslySelectedValues)) {
                    selection!!.clear()
                    var values: Array<String?>
                    if (previouslySelectedValues != null && previouslySelectedValues.contains(",")) {
                        values = previouslySelectedValues.split(",").toTypedArray()
                    } else {
                        values = arrayOf(previouslySelectedValues)
                    }
                    for (observationTypeValue in dataModel!!.getDataset()) {
                        for (previous in values) {
                            if (observationTypeValue.displayValue == previous) {
                                observationTypeValue.isSelected = true
                                if (selection != null) selection!!.add(observationTypeValue)
                            }
                        }

                    }
                } else {
                    for (observationTypeValue in dataModel!!.getDataset()) {
                        observationTypeValue.isSelected = false
                    }
                }
            }
        }
        // Runs even without a data model, so the label is refreshed from the current selection in
        // every case.
        setDisplayText()
    }

    /**
     * Order matters here: the old exact option is removed before sorting and the new one is
     * appended after, so it comes after the sorted values.
     */
    private fun showMultiselectOptions(displayValues: MutableList<ObservationTypeValue>) {
        destroyPreviousInstance()
        removeEmptyDisplayValues(displayValues)
        removeExactDropdownOption()
        sortList()
        addExactOption(AgLogicApplication.context.getString(R.string.optionOther))
        initDropdown(displayValues)
    }

    private fun removeExactDropdownOption() {
        if (dataModel != null && dataModel!!.isExactOptionAvailable()) {
            // -1 is the id of the exact value option
            ObservationTypeValue.removeExactValue(dataModel!!.getDataset() as MutableList<ObservationTypeValue>, -1)
        }
    }

    private fun addExactOption(exact: String) {
        if (dataModel != null && dataModel!!.isExactOptionAvailable()) {
            val exactValue = ObservationTypeValue(-1)
            exactValue.displayValue = exact
            (dataModel!!.getDataset() as MutableList<ObservationTypeValue>).add(exactValue)
        }
    }

    private fun removeEmptyDisplayValues(displayValues: MutableList<ObservationTypeValue>) {
        ObservationTypeValue.removeEmptyDisplayValue(displayValues)
    }

    /**
     * Clearing the reference lets the next tap build a new popup.
     */
    private fun destroyPreviousInstance() {
        if (multiselectDropdown != null) {
            multiselectDropdown?.dismiss()
            multiselectDropdown = null
        }
    }

    /**
     * values is the adapter's freshly built list of selected rows. lastSelected is written from
     * it, so selected Wet and Dry are stored as "Wet,Dry".
     */
    override fun onDoneButtonClick(values: MutableList<ObservationTypeValue>?) {
        this.selection = values
        if (dataModel != null) {
            dataModel!!.setLastSelected(displayString)
        }
        destroyPreviousInstance()
        setDisplayText()
    }

    fun setDataset(dataset: MultiSelectDataModel?) {
        this.dataModel = dataset
        setPreviousSelection()
    }

    private fun sortList() {
        if (dataModel != null) {
            Collections.sort(dataModel!!.getDataset(), ObservationTypeValue.StringComparator())
        }
    }

    private fun setDisplayText() {
        val displayTextView = findViewById<TextView>(R.id.multiselectSelection)
        displayTextView.text = translatedString
    }

    fun getSelection(): String {
        return displayString
    }

    /**
     * Empty string when no data model is set.
     */
    val observationType: String
        get() {
            return if (dataModel != null) {
                dataModel!!.getObservationType()!!
            } else ""
        }

    /**
     * CUSTOM only when exactly one value is chosen and its id is -2. A custom value picked with
     * others, or an empty or null selection, counts as SPINNER.
     */
    val selectionCategory: SelectedObservation.Category
        get() {
            if (selection != null) {
                if (selection!!.size == 1 && selection!![0].id == -2) {
                    return SelectedObservation.Category.CUSTOM
                } else {
                    return SelectedObservation.Category.SPINNER
                }
            }
            return SelectedObservation.Category.SPINNER
        }

    /**
     * Joins the raw displayValues with commas and cuts the trailing comma, so Wet and Dry give
     * "Wet,Dry". An empty or null selection gives "". setPreviousSelection splits this same
     * format.
     */
    private val displayString: String
        get() {
            val display: String
            if (selection != null) {
                if (selection!!.isEmpty()) return ""
                val buffer = StringBuilder()
                for (observation in selection!!) {
                    buffer.append(observation.displayValue)
                    buffer.append(",")
                }
                display = buffer.substring(0, buffer.length - 1)
                return display
            }
            return ""
        }

    /**
     * Uses the same joining as displayString but translates each value first. It is used only for
     * the visible label, while lastSelected keeps the untranslated values.
     */
    private val translatedString: String
        get() {
            val translated: String
            if (selection != null) {
                if (selection!!.isEmpty()) return ""

                val buffer = StringBuilder()
                for (observation in selection!!) {
                    buffer.append(getTranslatedValue(observation))
                    buffer.append(",")
                }
                translated = buffer.substring(0, buffer.length - 1)
                return translated
            }
            return ""
        }

    /**
     * Looks up a string resource whose name is built from the type id and the value id, so
     * observationTypeId 5 with id 12 gives the key "5_12". A null observationTypeId, or no
     * matching resource, falls back to displayValue.
     */
    private fun getTranslatedValue(value: ObservationTypeValue): String? {
        if ( id == 0 || value.observationTypeId == null
        ) {
            return value.displayValue
        }
        var translationKey = "${value.observationTypeId}_${value.id}"
        var translatedResourceID = AgLogicApplication.context.getResources().getIdentifier(translationKey, "string",
                AgLogicApplication.context.getPackageName())

        if (translatedResourceID != 0) {
            val translation = AgLogicApplication.context.getResources().getString(translatedResourceID)
            return translation
        }
        return value.displayValue
    }
}
