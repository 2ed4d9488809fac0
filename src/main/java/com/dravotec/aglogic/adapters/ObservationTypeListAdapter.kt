/*
 * Backs an Android spinner with a list of observation type values, showing each entry's translated
 * text in both the closed view and the drop-down. The list passed in is kept and changed in place:
 * the constructor sorts it by observation type, and the add methods insert entries and sort again.
 * The adapter creates two kinds of special entry. One is a single value from custom or weather
 * input, tracked in exactValue. The other is an "exact" option, tracked in exactOption, that is
 * taken out before each sort and appended afterwards so it ends up last. Position lookup matches
 * translated text, while the duplicate check on insert matches display text.
 */
package com.dravotec.aglogic.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.ObservationType
import com.dravotec.aglogic.data.ObservationTypeValue
import java.util.Collections

/**
 * Adapter for Observation Type list
 */
class ObservationTypeListAdapter(
    context: Context?,
    values: MutableList<ObservationTypeValue>,
    observationType: String,
    private val displayColor: Int
) :
    BaseAdapter() {
    /**
     * Used only to inflate rows and to read the exact option label; when it is null,
     * addExactOptionAfterSort puts no exact entry back.
     */
    var context: Context? = null
    val observationType: String
    /**
     * The value most recently added through addNewValue; it is removed from the list before the
     * next one is added, so custom and weather entries replace each other rather than pile up.
     */
    private var exactValue: ObservationTypeValue? = null
    /**
     * The entry carrying SPINNER_ITEM_ID_EXACT; addExactOption replaces it only when it is no
     * longer in the list.
     */
    private var exactOption: ObservationTypeValue? = null
    /**
     * The same list object the caller passed in, so sorting, adding and removing here also change
     * the caller's list.
     */
    var values: MutableList<ObservationTypeValue>

    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): ObservationTypeValue {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        // Entries made by this adapter return the negative ids from the companion object, for
        // example -1 for the exact option and -2 for a custom value.
        return values[position].id.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val viewHolder: ViewHolder
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            // In the closed spinner the text view is the whole row, and its color is set only when
            // it is inflated, so recycled views keep it.
            val textView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false) as TextView
            textView.setTextColor(displayColor)
            view = textView
            viewHolder = ViewHolder(textView)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }
        val value = values[position]
        viewHolder.text.text = value.translatedValue
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val viewHolder: ViewHolder
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            // Drop-down rows use their own layout with the text nested inside, and they do not get
            // displayColor.
            view = inflater.inflate(R.layout.dropdown_item, parent, false) as ViewGroup
            val text = view.findViewById<View>(R.id.item_text) as TextView
            viewHolder = ViewHolder(text)
            view.tag = viewHolder
        } else {
            viewHolder = view.tag as ViewHolder
        }
        val value = values[position]
        viewHolder.text.text = value.translatedValue
        return view
    }

    /**
     * Three numeric types sort with DoubleComparator and a fixed set of text types with
     * StringComparator. Any other type keeps the order it was given in.
     */
    private fun sortList() {
        if (observationType == ObservationType.FieldConditionLayout.BOOM_WIDTH.observationId
            || observationType == ObservationType.FieldConditionLayout.DCM_TIP_SIZE.observationId
            || observationType == ObservationType.FieldConditionLayout.DCM_TIP_SPACING.observationId
        ) {
            Collections.sort(values, ObservationTypeValue.DoubleComparator())
        } else if (observationType == ObservationType.FieldConditionLayout.FIELD_CONDITIONS.observationId
            || observationType == ObservationType.FieldConditionLayout.CROP_CONDITIONS.observationId
            || observationType == ObservationType.FieldConditionLayout.CROP_REGISTRY_CONSULTANT.observationId
            || observationType == ObservationType.FieldConditionLayout.APPLICATION_TIMING.observationId
            || observationType == ObservationType.FieldConditionLayout.TILLAGE_PRACTICE.observationId
            || observationType == ObservationType.FieldConditionLayout.ENDANGERED_SPECIES_IN_AREA.observationId
            || observationType == ObservationType.FieldConditionLayout.BUFFER_LOCATION_NORTH.observationId
            || observationType == ObservationType.FieldConditionLayout.BUFFER_LOCATION_SOUTH.observationId
            || observationType == ObservationType.FieldConditionLayout.BUFFER_LOCATION_EAST.observationId
            || observationType == ObservationType.FieldConditionLayout.BUFFER_LOCATION_WEST.observationId
            || observationType == ObservationType.FieldConditionLayout.WEATHER_CAPTURE_METHOD.observationId
            || observationType == ObservationType.FieldConditionLayout.STARTTIME_WIND_DIRECTION.observationId
            || observationType == ObservationType.FieldConditionLayout.WIND_DIRECTION.observationId
            || observationType == ObservationType.FieldConditionLayout.WIND_DIRECTION_NEXT_DAY.observationId
            || observationType == ObservationType.FieldConditionLayout.APPLICATION_METHOD.observationId
            || observationType == ObservationType.FieldConditionLayout.DCM_TIP_TYPE.observationId
            || observationType == ObservationType.FieldConditionLayout.PRE_APPLICATION_CLEANOUT_METHOD.observationId
            || observationType == ObservationType.FieldConditionLayout.POST_APPLICATION_CLEANOUT_METHOD.observationId
            || observationType == ObservationType.FieldConditionLayout.DISPOSAL_METHOD.observationId
            || observationType == ObservationType.FieldConditionLayout.PEST_PRESSURE.observationId
        ) {
            Collections.sort(values, ObservationTypeValue.StringComparator())
        }
    }

    /**
     * Taken out so the sort cannot move it; addExactOptionAfterSort then appends an exact entry at
     * the end.
     */
    private fun removeExactOptionBeforeSort() {
        val observationTypeValue: ObservationTypeValue? = exactOption
        if (null != observationTypeValue && values.contains(observationTypeValue)) {
            values.remove(observationTypeValue)
        }
    }

    private fun addExactOptionAfterSort() {
        if (context != null) {
            // After the earlier removal, addExactOption finds no exact entry in the list, so it
            // creates a fresh one with this label.
            val exactOptionLabel = context!!.getString(R.string.exact_option_label)
            addExactOption(exactOptionLabel)
        }
    }

    /**
     * Add Weather Information
     *
     * @param value to be added from weather information
     * @param id    spinner item id of the added value
     */
    fun addWeatherInformation(value: String, id: Int) {
        // Example: [A, B, Exact] becomes [A, B]. The new value is then added and the list sorted,
        // and an exact entry is appended again, giving [A, B, new, Exact] in sorted order before
        // Exact.
        removeExactOptionBeforeSort()
        addNewValue(value, id)
        addExactOptionAfterSort()
    }

    /**
     * Add User Defined Custom Observation Type value
     *
     * @param newVal custom value to add
     */
    fun addCustomValueOption(newVal: String) {
        removeExactOptionBeforeSort()
        addNewValue(newVal, SPINNER_ITEM_ID_CUSTOM)
        addExactOptionAfterSort()
    }

    /**
     * Add Exact Option display value
     *
     * @param exactOptionLabel display text of the exact option
     */
    fun addExactOption(exactOptionLabel: String?) {
        // A second call while the exact entry is still listed adds nothing and keeps the old
        // label.
        if (!isExactOptionPresent) {
            val exactOpt = ObservationTypeValue(SPINNER_ITEM_ID_EXACT)
            exactOpt.displayValue = exactOptionLabel
            exactOption = exactOpt
            values.add(exactOpt)
        }
    }

    private val isExactOptionPresent: Boolean
        get() = exactOption != null && values.contains(exactOption)

    /**
     * Check if newValue is already present in the Dropdown
     *
     * @param newValue
     * @return true if a value with the same display text exists
     */
    private fun isValuePresentInDropDown(newValue: String): Boolean {
        // Empty text never counts as present; the comparison ignores case and uses displayValue,
        // not translatedValue.
        if (!TextUtils.isEmpty(newValue)) {
            for (value in values) {
                if (newValue.equals(value.displayValue, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    private fun addNewValue(optionValue: String, spinnerItemId: Int) {
        val newVal = ObservationTypeValue(spinnerItemId)
        newVal.displayValue = optionValue
        val previousValue = exactValue
        if (previousValue != null) {
            values.remove(previousValue)
        }
        // Set even when the value is not inserted below. For example, adding "abc" while "ABC" is
        // listed stores the new object, and the next call's remove then finds nothing to remove.
        exactValue = newVal
        if (!isValuePresentInDropDown(optionValue)) {
            values.add(newVal)
        }
        // The public callers remove the exact entry first, so this sort runs without it in the
        // list.
        sortList()
    }

    fun getItemPosition(value: String): Int {
        for (item in values) {
            // Matches on translatedValue, ignoring case, and returns the index of the first match.
            if (value.equals(item.translatedValue, ignoreCase = true)) {
                return values.indexOf(item)
            }
        }
        // When nothing matches, this falls back to position 0, the first entry.
        return 0
    }

    inner class ViewHolder(var text: TextView)

    companion object {
        const val SPINNER_ITEM_ID_EXACT = -1
        const val SPINNER_ITEM_ID_CUSTOM = -2
        const val SPINNER_ITEM_TEMP_WEATHER_ITEM = -3
        const val SPINNER_ITEM_WIND_WEATHER_ITEM = -4
    }

    /**
     * Constructor
     *
     * @param context
     * @param values
     * @param observationType: supported observationType
     */
    init {
        this.context = context
        this.values = values
        this.observationType = observationType
        // Initial sort; no exact option exists yet, so nothing has to be taken out first.
        sortList()
    }
}
