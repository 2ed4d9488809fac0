/*
 * Shows a modal dialog with a work order comment and Cancel and Next buttons. The comment text
 * comes from the fragment arguments under REVIEW_WORK_ORDER_COMMENTS, so the caller must set those
 * arguments before the dialog is created. Next reports 2 to the start-job listener registered
 * through setCallback, and Cancel just closes the dialog. The title is fixed, the layout's image
 * is hidden, and analytics logs the screen on resume and pause.
 */
package com.dravotec.aglogic.landing.ui

import analytics.ScreenAnalytics
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravotec.aglogic.R
import com.dravotec.aglogic.landing.listners.BaseInterface
import com.dravotec.aglogic.landing.listners.StartJobDialogsListeners
import com.dravotec.aglogic.ui.BaseDialogFragment
import kotlin.collections.c0_2
import viewutils.ViewUtils

class ReviewWorkOrderCommentDialog : BaseDialogFragment() {
    /**
     * Held only in memory, so after recreation Next does nothing beyond closing until setCallback
     * is called again.
     */
    private var startJobDialogsListeners: StartJobDialogsListeners? = null

    companion object {
        const val TAG = "ReviewWorkOrderCommentDialog"
        /**
         * Argument key for the comment string that onCreateDialog reads.
         */
        const val REVIEW_WORK_ORDER_COMMENTS = "ReviewWorkOrderComment"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: FragmentActivity? = this.activity
        val builder: AlertDialog.Builder = getBuilder()
        builder.setNegativeButton(R.string.cancel, null)
        // This dialog sends 2 through onContinueButtonClick. The out-of-boundary dialog sends 1
        // through the same method, so the value tells the listener which dialog was confirmed.
        builder.setPositiveButton(
            getString(R.string.NEXT)
        ) { di, which ->
            startJobDialogsListeners?.onContinueButtonClick(2)
        }
        val inflater = LayoutInflater.from(activity)
        val v = inflater.inflate(R.layout.dialog_simple_message, null)

        v.findViewById<TextView>(R.id.title_text)
            .setText(getString(R.string.review_work_order_comment_dialog))
        val contentTxtView = v.findViewById<TextView>(R.id.content_text)
        // If there are no arguments, or no string under the key, setText receives null and the
        // content area stays empty.
        contentTxtView.setText(arguments?.getString(REVIEW_WORK_ORDER_COMMENTS))
        ViewUtils.setVisible(false, v.findViewById<View>(R.id.dialog_image))

        builder.setView(v)
        val dialog: AlertDialog = builder.create()
        // Outside touches are ignored, so the dialog closes through a button rather than a stray
        // tap.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        ScreenAnalytics.tracker.trackScreenExit(c0_2.G0(), TAG)
    }

    override fun onResume() {
        super.onResume()
        ScreenAnalytics.tracker.trackScreenView(TAG, TAG, c0_2.G0())
    }

    fun setCallback(listener: BaseInterface?) {
        // Null, or a listener of another BaseInterface type, is ignored and leaves any earlier
        // listener in place.
        if (listener is StartJobDialogsListeners) {
            startJobDialogsListeners = listener
        }
    }

}
