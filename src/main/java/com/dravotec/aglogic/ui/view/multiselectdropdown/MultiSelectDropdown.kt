/*
 * Popup window that shows a checkable list of observation values in a RecyclerView, with a Done
 * button. The view is built once in init. The list given to the constructor is passed to
 * MultiSelectDropdownAdapter as the same object, so rows the adapter adds and selections it
 * changes show up in the caller's list. Both a Done click and an accepted exact value from the
 * adapter send the adapter's selected values to the DropdownEvents listener. That listener must be
 * set with setOnDoneButtonClick after construction; until then both events do nothing.
 */
package com.dravotec.aglogic.ui.view.multiselectdropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.ObservationTypeValue

class MultiSelectDropdown(
        private val context: Context,
        observations: List<ObservationTypeValue>
) : PopupWindow(context), View.OnClickListener, MultiSelectDropdownAdapter.OnExactDialogInput {

    private var dropdownAdapter: MultiSelectDropdownAdapter? = null
    private var onDoneButtonClick: DropdownEvents? = null
    private lateinit var fieldConditionValues: RecyclerView

    /**
     * Receives a newly built list that holds only the rows whose isSelected is true.
     */
    interface DropdownEvents {
        fun onDoneButtonClick(values: MutableList<ObservationTypeValue>?)
    }

    init {
        setupView(observations)
    }

    private fun setupView(observations: List<ObservationTypeValue>) {
        val multiselectLayout = LayoutInflater.from(context).inflate(R.layout.multiselect_dropdown, null)
        multiselectLayout.findViewById<View>(R.id.multiselectDoneButton).setOnClickListener(this)

        fieldConditionValues = multiselectLayout.findViewById(R.id.field_condition_values)
        fieldConditionValues.setHasFixedSize(true)
        fieldConditionValues.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fieldConditionValues.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        dropdownAdapter = MultiSelectDropdownAdapter(observations as MutableList<ObservationTypeValue>)
        dropdownAdapter!!.setOnExactValueEnteredListener(this)
        fieldConditionValues.adapter = dropdownAdapter

        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.dropdown_bg))
        contentView = multiselectLayout
    }

    override fun onClick(v: View) {
        if (onDoneButtonClick != null) onDoneButtonClick!!.onDoneButtonClick(dropdownAdapter?.data)
    }

    /**
     * An accepted typed value reports the selection the same way Done does, with the new value
     * already selected.
     */
    override fun onExactValueEntered() {
        if (onDoneButtonClick != null) onDoneButtonClick!!.onDoneButtonClick(dropdownAdapter?.data)
    }

    fun setOnDoneButtonClick(onDoneButtonClick: DropdownEvents?) {
        this.onDoneButtonClick = onDoneButtonClick
    }
}
