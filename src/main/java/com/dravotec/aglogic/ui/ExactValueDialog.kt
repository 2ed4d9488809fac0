/*
 * Shows a one-field text-entry dialog and reports the result to the hosting activity through
 * Callbacks. newInstance stores a title resource id in the arguments, onCreateDialog reads it
 * back, and the OK and Cancel buttons pass either the typed text or a cancel to the activity.
 */
package com.dravotec.aglogic.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.utils.AppUtils

class ExactValueDialog : BaseDialogFragment() {

    /**
     * Set in onCreateDialog; the OK handler reads its text only when the button is pressed.
     */
    lateinit var inputField: EditText

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(requireActivity(), android.R.style.Theme_Holo)
        )
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.fragment_exact_value_dialog, null)

        // With no arguments the layout's own title stays; with arguments but no title key the
        // default exact-value title is used.
        arguments?.let { bundle ->
            val titleResourceId = bundle.getInt(DIALOG_TITLE, R.string.ui_title_dialog_exact_value)
            view.findViewById<TextView>(R.id.text_dialog_title).setText(titleResourceId)
        }

        inputField = view.findViewById(R.id.dialog_edit_exact_input)
        dialogBuilder
            .setView(view)
            .setPositiveButton(requireActivity().getText(R.string.ui_action_ok)) { _, _ ->
                if (AppUtils.isEmptyText(inputField.text.toString())) {
                    // The activity must implement Callbacks, because casting a non-null activity
                    // that does not implement it throws ClassCastException. Empty input is
                    // reported as a cancel, not as a value.
                    val callbacks = requireActivity() as Callbacks?
                    callbacks?.onCancel()
                } else {
                    val callbacks = requireActivity() as Callbacks?
                    callbacks!!.onValueInput(inputField.text.toString())
                }
            }
            .setNegativeButton(requireActivity().getText(R.string.ui_action_cancel)) { _, _ ->
                val callbacks = requireActivity() as Callbacks?
                callbacks?.onCancel()
            }

        val dialog = dialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    interface Callbacks {

        fun onValueInput(input: String)

        fun onCancel()
    }

    companion object {

        private const val DIALOG_TITLE = "tag:dialog_title"

        /**
         * Use this instead of the constructor so the title id is in the arguments that
         * onCreateDialog reads.
         */
        fun newInstance(titleResId: Int): ExactValueDialog {
            val dialog = ExactValueDialog()

            val arguments = Bundle(1)
            arguments.putInt(DIALOG_TITLE, titleResId)
            dialog.arguments = arguments

            return dialog
        }
    }
}
