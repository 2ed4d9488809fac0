/*
 * Shows a dialog about automatic activity tracking in one of two states, chosen by the
 * KEY_IS_INFO_DIALOG argument. The warning state has a continue button, a cancel button and a "do
 * not show again" check-box loaded from PreferencesUtils. Confirming in that state stores the
 * check-box value and calls the listener with 4. The info state has a single acknowledge button
 * with the check-box hidden, and confirming only closes the dialog. setCallback must be called
 * before confirming for the listener to be notified.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import rum.RumLoggerProvider
import com.dravotec.aglogic.dashboard.applicator.landing.listners.BaseInterface
import com.dravotec.aglogic.dashboard.applicator.landing.listners.StartJobDialogsListeners
import com.dravotec.aglogic.ui.BaseDialogFragment
import com.dravotec.aglogic.utils.PreferencesUtils
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty

class AutomaticActivityWaringDialog : BaseDialogFragment() {
    private var startJobDialogsListeners: StartJobDialogsListeners? = null
    /**
     * Assigned in onCreateDialog; read on confirm only in the warning state.
     */
    private lateinit var doNotShowAgain: CheckBox

    override val defaultViewModelCreationExtras: CreationExtras
        get() = Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = this.activity
        val builder = getBuilder()
        // Missing arguments or a missing key fall back to the warning state.
        val isInfoState = this.arguments?.getBoolean(
            KEY_IS_INFO_DIALOG,
            false
        ) ?: false
        val positiveButtonText =
            getString(if (isInfoState) R.string.generic_got_it else R.string.generic_continue)
        builder.setPositiveButton(
            positiveButtonText
        ) { dialogInterface, which -> onConfirmClick(isInfoState, this, dialogInterface, which) }
        if (!isInfoState) {
            // A null listener means cancel only dismisses, with no preference saved and no
            // callback.
            builder.setNegativeButton(R.string.cancel, null)
        }
        val layoutInflater = LayoutInflater.from(activity)
        val dialogLayout =
            layoutInflater.inflate(R.layout.automatic_activity_warning_dialog, null)
        val descriptionTextView = dialogLayout.findViewById<View>(R.id.edit_text) as TextView
        descriptionTextView.text = AgLogicApplication.getContext()
            .resources.getString(R.string.automatic_activity_tracker_dialog_description_part_2)
        doNotShowAgain = dialogLayout.findViewById(R.id.checkbox)
        doNotShowAgain.visibility = if (isInfoState) View.GONE else View.VISIBLE
        // The saved preference is loaded only when the check-box is visible.
        if (!isInfoState) {
            doNotShowAgain.isChecked = PreferencesUtils.isDoNotShowAutoDetectDialog
        }
        builder.setView(dialogLayout)
        val dialog = builder.create()
        // Touching outside the dialog does not close it, so the user must pick a button.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
    }

    /**
     * Keeps the listener only if it is a StartJobDialogsListeners; other values are ignored.
     */
    fun setCallback(dialog: BaseInterface?) {
        if (dialog is StartJobDialogsListeners) {
            this.startJobDialogsListeners = dialog
        }
    }

    companion object {
        val TAG = "AutomaticActivityWaringDialog"

        /**
         * Argument key: when true, the dialog is shown in its info state, without the
         * check-box and without updating the preferences on confirm.
         */
        const val KEY_IS_INFO_DIALOG = "dialog:is_info"
        /**
         * Forwards to handleConfirm; dialogInterface and which are not used, and the AlertDialog
         * button closes the dialog after this returns.
         */
        @JvmStatic
        fun onConfirmClick(isInfoState: Boolean, dialog: AutomaticActivityWaringDialog, dialogInterface: DialogInterface, which: Int) {
            dialog.handleConfirm(isInfoState)
        }


        /**
         * Declared as an extension so it can read the dialog's private check-box and listener; the
         * info state writes no preference and notifies no one.
         */
        private fun AutomaticActivityWaringDialog.handleConfirm(isInfoState: Boolean) {
            if (!isInfoState) {
                PreferencesUtils.setDoNotShowAutoDetectDialog(doNotShowAgain.isChecked)
                startJobDialogsListeners?.startWeatherDialogCallbacks(4)
            }
        }
    }
}
