/*
 * Lets the user correct the total acres done, showing the current value in an editable field and
 * the planned total as a label. The starting values come from the arguments, and the result goes
 * to the listener given through setTotalAcreChangedCallBack. Save is wired in an OnShowListener,
 * so a missing or zero value keeps the dialog open with an error instead of closing it. Cancel and
 * Save both hide the soft keyboard first.
 */
package com.dravotec.aglogic.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.UIUtils
import java.text.DecimalFormat

class EditAcreDialog : BaseDialogFragment() {

    interface Callbacks {
        fun onTotalAcresChanged(totalAcresDone: Double)
    }

    /**
     * Must be set through setTotalAcreChangedCallBack before Save is pressed. Passing null leaves
     * any earlier listener in place.
     */
    private lateinit var totalAcreChangedCallBack: Callbacks

    private var totalAcreDone = 0.0
    private var plannedTotalDone = 0.0
    private lateinit var edtAcreDone: EditText
    private lateinit var tvAcreDone: TextView

    fun setTotalAcreChangedCallBack(totalAcreChangedCallBack: Callbacks?) {
        if (totalAcreChangedCallBack != null) this.totalAcreChangedCallBack = totalAcreChangedCallBack
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), android.R.style.Theme_Holo))

        val layoutInflater = requireActivity().layoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_edit_acre, null)

        builder.setNegativeButton(R.string.action_btn_cancel) { _, _ -> onCancelClicked() }
        // The real Save handler is attached once the dialog is shown. A listener set here would
        // close the dialog before the input could be checked.
        builder.setPositiveButton(R.string.action_btn_save, null)
        builder.setView(view)
        edtAcreDone = view.findViewById(R.id.edtAcreDone)
        tvAcreDone = view.findViewById(R.id.tvAcreDone)
        edtAcreDone.setInputType(AppUtils.getInputType())

        // get data from arguments
        val bundle = arguments
        if (bundle != null) {
            // The planned total is read only when the acres key is present. Otherwise both fields
            // keep their layout defaults and totalAcreDone stays 0.0.
            if (bundle.containsKey("arg.totalAcres")) {
                totalAcreDone = bundle.getDouble("arg.totalAcres")
                plannedTotalDone = bundle.getDouble("plannedTotal")
                // The pattern drops a trailing .0 and caps the fraction at eight digits, so 12.0
                // shows as "12" and 12.375 as "12.375".
                val df = DecimalFormat("#")
                df.maximumFractionDigits = 8
                edtAcreDone.setText(df.format(totalAcreDone))
                edtAcreDone.setSelection(edtAcreDone.text.length)
                // The planned total is appended as a raw Double, so 40.0 shows as "40.0".
                tvAcreDone.text = resources.getString(R.string.edt_acres_done) + " " + plannedTotalDone
            }
        }

        val dialog: AlertDialog = builder.create()

        dialog.getWindow()?.apply {

            val params = attributes
            params.gravity = Gravity.TOP
            // Pins the dialog to the top of the window, offset by the action bar height so it sits
            // just below the bar.
            params.y = UIUtils.getActionBarHeight(requireActivity())

            // The keyboard starts hidden, and the window resizes when the keyboard opens.
            setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        dialog.setCanceledOnTouchOutside(false)
        // the positive button validates the input before the dialog is closed
        dialog.setOnShowListener {
            val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton?.setOnClickListener { clickedView -> onSaveClicked(dialog, clickedView) }
        }
        return dialog
    }

    private fun onSaveClicked(alertDialog: AlertDialog, view: View) {
        AppUtils.hideSoftKeyboard(requireActivity())
        // Empty text, or any value that parses to zero such as "0.00", marks the field with an
        // error and leaves the dialog open.
        if (TextUtils.isEmpty(edtAcreDone.text) || (edtAcreDone.text.toString().toDoubleOrNull() ?: 0.0) == 0.0) {
            edtAcreDone.error = getString(R.string.acre_done_error)
            return
        } else {
            try {
                totalAcreChangedCallBack.onTotalAcresChanged(edtAcreDone.text.toString().toDouble())
                // The dialog closes only after the listener has received the parsed value.
                alertDialog.cancel()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
    }

    fun onCancelClicked() {
        AppUtils.hideSoftKeyboard(requireActivity())
        dialog?.dismiss()
    }
}
