/*
 * Shows a message in a dialog titled with the info label, built from the base dialog's builder and
 * a single-message layout whose separator is hidden; its only button dismisses it, and a tap
 * outside the dialog does not close it.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.ui.BaseDialogFragment

/**
 * Informational dialog that shows the given message, with a positive button that dismisses it.
 */
class ConnectionErrorMessageDialog(message: String) : BaseDialogFragment() {
    /** For the framework, which re-creates a shown dialog with its arguments after a rotation or a restore. */
    constructor() : this("")

    init {
        arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
    }

    /**
     * Supplies no creation extras, so view model factories that read extras through this fragment
     * get none.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    val message: String
        get() = requireArguments().getString(ARG_MESSAGE)!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = getBuilder()
        builder.setPositiveButton(getString(R.string.label_ok)) { _, _ ->
            dismiss()
        }
        // Inflated with a null parent, so the root's layout params are not applied; the dialog
        // builder hosts the view instead.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_single_message, null)
        val titleTV = view.findViewById<View>(R.id.txt_title) as TextView
        titleTV.text = getString(R.string.label_info)
        val descriptionTV = view.findViewById<View>(R.id.txt_message) as TextView
        descriptionTV.text = message
        val separator = view.findViewById<View>(R.id.sep_view)
        // The safe call lets this run on a layout that has no separator view.
        separator?.visibility = View.GONE
        builder.setView(view)
        return builder.create().apply { setCanceledOnTouchOutside(false) }
    }

    companion object {
        val TAG: String = "ProductTotalMessageDialog"
        private const val ARG_MESSAGE = "message"
    }
}
