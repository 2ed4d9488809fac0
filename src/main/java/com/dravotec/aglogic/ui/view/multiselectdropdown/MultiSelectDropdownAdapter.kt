/*
 * RecyclerView adapter for the dropdown's observation values, which keeps selection state on the
 * ObservationTypeValue objects themselves. A tap on a row goes through processSelection, which may
 * clear other selections, then toggles the tapped row and redraws the whole list. The row whose
 * display value matches the localized "other" string opens a dialog for an exact value. A new
 * value entered there is appended with id -2 and selected, and OnExactDialogInput is told. The
 * owning popup reads the data property to report the current choice.
 */
package com.dravotec.aglogic.ui.view.multiselectdropdown

import android.app.AlertDialog
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.ObservationTypeValue
import com.dravotec.aglogic.utils.AppUtils
import java.util.ArrayList

class MultiSelectDropdownAdapter(private val observations: MutableList<ObservationTypeValue>) : RecyclerView.Adapter<MultiSelectDropdownAdapter.MultiSelectDropdownViewHolder>() {

    /**
     * Tells whether a typed (custom) value is picked. It is set while a selected custom row is
     * bound and updated by processSelection, so a custom row tapped while it is set skips the
     * clearing branches.
     */
    private var isCustomValueSelected: Boolean = false
    private var onExactDialogInput: OnExactDialogInput? = null

    override fun onBindViewHolder(holder: MultiSelectDropdownViewHolder, position: Int) {
        val value = observations[position]
        // Removing the listener first keeps the isChecked update below from firing a listener left
        // on a recycled holder.
        holder.checkBox.setOnCheckedChangeListener(null)
        // Reset here because holders are recycled and initOtherOption may have hidden the box for
        // the "other" row.
        holder.checkBox.visibility = View.VISIBLE
        initOtherOption(holder, value)
        initCustomValue(value)
        // The handler reads the row position from the tag set below at bind time, so a recycled
        // view resolves to the row it was last bound to.
        holder.itemView.setOnClickListener { view ->
            val tag = view.tag
            val intValue = tag as Int
            processSelection(view, observations[intValue])
        }
        holder.itemView.tag = position
        holder.checkBox.isChecked = value.isSelected
        holder.observationValue.text = observations[position].translatedValue
    }

    private fun initCustomValue(value: ObservationTypeValue) {
        if (value.isCustomValue && value.isSelected) {
            isCustomValueSelected = true
        }
    }

    private fun initOtherOption(holder: MultiSelectDropdownViewHolder, value: ObservationTypeValue) {
        val displayValue = value.displayValue
        if (AgLogicApplication.context.getString(R.string.optionOther).equals(displayValue, ignoreCase = true)) {
            holder.checkBox.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectDropdownViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.multiselect_dropdown_item, parent, false)
        return MultiSelectDropdownViewHolder(itemView)
    }

    /**
     * There are three cases before the toggle. The "other" row opens the exact-value dialog. An
     * unselected regular value calls clearSelection with -2 and drops the custom flag. A custom
     * value while the flag is false calls clearSelection and sets the flag. The tapped row's
     * isSelected is then flipped unless it is the "other" row, so a selected regular value that is
     * tapped again just becomes unselected.
     */
    private fun processSelection(view: View, value: ObservationTypeValue) {
        val selected = value.isSelected
        val displayValue = value.displayValue

        if (AgLogicApplication.context.getString(R.string.optionOther).equals(displayValue, ignoreCase = true)) {
            showExactValueDialog(view)
            return
        } else if (!value.isCustomValue && !selected) {
            ObservationTypeValue.clearSelection(observations, -2)
            isCustomValueSelected = false
        } else if (value.isCustomValue && !isCustomValueSelected) {
            ObservationTypeValue.clearSelection(observations)
            isCustomValueSelected = true
        }

        // The "other" row returns above, so its own flag is never flipped here.
        value.isSelected = !selected
        notifyDataSetChanged()
    }

    private fun showExactValueDialog(view: View) {
        val builder = AlertDialog.Builder(ContextThemeWrapper(view.context, android.R.style.Theme_Holo))
        val inflater = LayoutInflater.from(view.context)
        val parent = view.parent as ViewGroup
        val dialogView = inflater.inflate(R.layout.dialog_input, parent, false)
        val title = dialogView.findViewById<TextView>(R.id.dialogHeader)
        title.setText(R.string.optionExactValue)
        val exactValue = dialogView.findViewById<EditText>(R.id.inputText)
        builder.setView(dialogView)
        builder.setPositiveButton(view.context.getText(R.string.btn_ok)) { dialog, _ ->
            val enteredValue = exactValue.text.toString()
            // An entry that AppUtils.isEmptyText rejects leaves the dialog open. A value already
            // listed, compared without case, closes the dialog without adding a row or calling the
            // listener.
            if (!AppUtils.isEmptyText(enteredValue)) {
                if (!isValuePresentInDropDown(enteredValue)) {
                    addNewValue(enteredValue, -2)
                    onExactDialogInput!!.onExactValueEntered()
                }
                dialog.dismiss()
            }
        }
        builder.setNegativeButton(view.context.getText(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun addNewValue(displayValue: String, id: Int) {
        // -2 is the id of a value typed in by the user
        ObservationTypeValue.removeExactValue(observations, -2)
        ObservationTypeValue.clearSelection(observations)
        val value = ObservationTypeValue(id)
        value.displayValue = displayValue
        value.isSelected = true
        observations.add(value)
    }

    override fun getItemCount(): Int {
        return observations.size
    }

    fun setOnExactValueEnteredListener(onExactDialogInput: OnExactDialogInput?) {
        this.onExactDialogInput = onExactDialogInput
    }

    /**
     * Builds a new list of the selected rows, in list order, on every read. The list is new, but
     * the objects in it are shared with the adapter.
     */
    val data: MutableList<ObservationTypeValue>
        get() {
            val selectedObservations = ArrayList<ObservationTypeValue>()
            for (observation in observations) {
                if (observation.isSelected) {
                    selectedObservations.add(observation)
                }
            }
            return selectedObservations
        }

    class MultiSelectDropdownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var observationValue: AppCompatTextView = itemView.findViewById(R.id.itemValue)
        var checkBox: CheckBox = itemView.findViewById(R.id.itemCheckBox)
    }

    /**
     * Matching ignores case, so "Wet" counts as present when "wet" is listed. An empty value never
     * matches.
     */
    private fun isValuePresentInDropDown(value: String): Boolean {
        if (!TextUtils.isEmpty(value)) {
            for (observation in observations) {
                if (value.equals(observation.displayValue, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false

    }

    interface OnExactDialogInput {
        fun onExactValueEntered()
    }
}
