/*
 * Builds a warning dialog shown when a job is started outside a business zone, letting the user
 * cancel or continue. The positive button reports code 1 through the start-job listener, which
 * exists only if the host passed a StartJobDialogsListeners to setCallback. The dialog reuses the
 * shared common layout and hides its checkbox row. Resume and pause open and close a RUM view
 * under TAG.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.landing.listners.BaseInterface
import com.dravotec.aglogic.dashboard.applicator.landing.listners.StartJobDialogsListeners
import com.dravotec.aglogic.ui.BaseDialogFragment
import rum.RumLoggerProvider

class OutOfBoundaryWarningDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = getBuilder()
        // Cancel has no listener, so it only closes the dialog and the host hears nothing.
        builder.setNegativeButton(R.string.cancel, null)
        builder.setPositiveButton(
            getString(R.string.continue_text)
        ) { _, _ -> startJobDialogsListeners?.onContinueButtonClick(1) }
        val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        (dialogView.findViewById<View>(R.id.common_dialog_msg) as TextView).text =
            getString(R.string.out_of_business_zone)
        (dialogView.findViewById<View>(R.id.common_dialog_title) as TextView).text =
            getString(R.string.out_of_business_zone_desc)
        val layCheckBox: View = dialogView.findViewById(R.id.check_box_layout)
        layCheckBox.visibility = View.GONE
        builder.setView(dialogView)
        val dialog = builder.create()
        // Outside taps are ignored, so the user has to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.rumLogger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.rumLogger.startView(TAG, TAG, emptyMap())
    }

    private var startJobDialogsListeners: StartJobDialogsListeners? = null

    /**
     * Any other BaseInterface, or null, is ignored and leaves the earlier listener in place; with
     * none set, Continue only closes the dialog.
     */
    fun setCallback(callback: BaseInterface?) {
        if (callback is StartJobDialogsListeners)
            startJobDialogsListeners = callback
    }

    companion object {
        const val TAG: String = "OutOfBoundaryWarningDialog"
    }
}
