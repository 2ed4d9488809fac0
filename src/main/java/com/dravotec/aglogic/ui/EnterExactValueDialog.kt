/*
 * Asks the user for an exact value and reports the result through Callbacks to the parent
 * fragment, not the activity. newInstance stores the title resource in the arguments, onAttach
 * checks that a parent fragment implements Callbacks, and onCreateDialog builds the input dialog.
 * Confirming with empty text and pressing Cancel both report onCancel. Otherwise the entered text
 * is passed to onValueInput as a string, without parsing.
 */
package com.dravotec.aglogic.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.utils.AppUtils

class EnterExactValueDialog : BaseDialogFragment() {

    lateinit var inputField: EditText

    interface Callbacks {
        fun onValueInput(editTextValue: String?)

        fun onCancel()
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parentFragment = getParentFragment()
        // With no parent fragment the check is skipped, and the button handlers later find no
        // callback and do nothing.
        if (parentFragment != null) {
            val isParentCompatible = Callbacks::class.java.isAssignableFrom(parentFragment.javaClass)
            // require throws IllegalArgumentException at attach time when the parent fragment
            // lacks Callbacks, before any button can cast it.
            require(isParentCompatible) {
                String.format(
                    "Activity %s must implement callbacks for %s",
                    getActivity()?.javaClass?.name, EnterExactValueDialog::class.java.getName()
                )
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo))
        val activity = getActivity()

        val inflater = activity?.getLayoutInflater()
        val layout = inflater?.inflate(R.layout.dialog_enter_exact_value, null)

        val args = getArguments()
        if (args != null) {
            // The fallback title applies only when arguments exist without the key, because
            // newInstance always stores it.
            val titleRes = args.getInt(DIALOG_TITLE, R.string.enter_exact_value)
            val tvTitle: TextView = layout!!.findViewById(R.id.tvTitle)
            tvTitle.setText(titleRes)
        }

        // Requires an attached activity, since the layout is inflated through that activity's
        // inflater.
        inputField = layout!!.findViewById(R.id.edtValue)

        builder.setView(layout)
        builder.setPositiveButton(activity?.getText(R.string.action_btn_confirm)) { _, _ ->
            if (AppUtils.isEmptyText(inputField.getText().toString())) {
                val parentFragment = getParentFragment() as Callbacks?
                parentFragment?.onCancel()
            } else {
                val parentFragment = getParentFragment() as Callbacks?
                parentFragment?.onValueInput(inputField.getText().toString())
            }
        }
        builder.setNegativeButton(activity?.getText(R.string.action_btn_cancel)) { _, _ ->
            val parentFragment = getParentFragment() as Callbacks?
            parentFragment?.onCancel()
        }
        val dialog: Dialog = builder.create()
        // Taps outside the dialog are ignored, so it cannot be closed that way without a callback.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    companion object {
        private const val DIALOG_TITLE = "tag:dialog_title"

        fun newInstance(titleRes: Int): EnterExactValueDialog {
            val args = Bundle()
            args.putInt(DIALOG_TITLE, titleRes)

            val fragment = EnterExactValueDialog()
            fragment.setArguments(args)
            return fragment
        }
    }
}
