/*
 * Asks the user to confirm leaving a job without saving, using the work order comment text from
 * the fragment arguments as the title. The continue button reports code 2 to the start-job
 * listener, while Cancel only closes. Before showing, the host puts the text under
 * REVIEW_WORK_ORDER_COMMENTS and supplies the listener through setCallback. The layout, hidden
 * checkbox row and RUM view tracking follow the same pattern as the other start-job dialogs.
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

class ReviewWorkOrderCommentDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = getBuilder()
        builder.setNegativeButton(R.string.cancel, null)
        builder.setPositiveButton(
            getString(R.string.continue_without_saving)
        ) { _, _ -> startJobDialogsListeners?.onContinueButtonClick(2) }
        val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        (dialogView.findViewById<View>(R.id.common_dialog_msg) as TextView).text =
            getString(R.string.exit_job_without_saving)
        val title = dialogView.findViewById<View>(R.id.common_dialog_title) as TextView
        // With no arguments or no string under the key, the title is set to null and shows empty.
        title.text = arguments?.getString(REVIEW_WORK_ORDER_COMMENTS)
        val layCheckBox: View = dialogView.findViewById(R.id.check_box_layout)
        layCheckBox.visibility = View.GONE
        builder.setView(dialogView)
        val dialog = builder.create()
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

    fun setCallback(callback: BaseInterface?) {
        if (callback is StartJobDialogsListeners)
            startJobDialogsListeners = callback
    }

    companion object {
        const val TAG: String = "ReviewWorkOrderCommentDialog"
        /**
         * Argument key read in onCreateDialog for the title text.
         */
        const val REVIEW_WORK_ORDER_COMMENTS = "ReviewWorkOrderComment"
    }
}
