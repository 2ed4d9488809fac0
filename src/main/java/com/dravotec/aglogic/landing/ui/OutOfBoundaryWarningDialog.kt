/*
 * Builds a modal warning that the user is outside the field boundary, with Cancel and Continue
 * buttons. onCreateDialog fills the shared simple-message layout with fixed texts and hides its
 * image. Continue reports 1 to the start-job listener given through setCallback, while Cancel only
 * closes the dialog. Analytics records the screen on resume and pause.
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

class OutOfBoundaryWarningDialog : BaseDialogFragment() {
    /**
     * Held only in memory, so a recreated dialog has no listener until setCallback runs again.
     * Until then Continue only closes the dialog.
     */
    private var startJobDialogsListeners: StartJobDialogsListeners? = null

    companion object {
        const val TAG = "OutOfBoundaryWarningDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: FragmentActivity? = this.activity
        val builder: AlertDialog.Builder = getBuilder()
        // A null click handler still dismisses the dialog, because AlertDialog buttons close it
        // after any click.
        builder.setNegativeButton(R.string.cancel, null)
        builder.setPositiveButton(
            getString(R.string.action_continue)
        ) { di, which ->
            startJobDialogsListeners?.onContinueButtonClick(1)
        }
        val inflater = LayoutInflater.from(activity)
        val v = inflater.inflate(R.layout.dialog_simple_message, null)

        v.findViewById<TextView>(R.id.title_text)
            .setText(getString(R.string.out_of_field_dialog_title))
        v.findViewById<TextView>(R.id.content_text)
            .setText(getString(R.string.out_of_field_dialog_content))
        ViewUtils.setVisible(false, v.findViewById<View>(R.id.dialog_image))

        builder.setView(v)
        val dialog: AlertDialog = builder.create()
        // Touches outside the dialog do not dismiss it, so a stray tap cannot skip the choice.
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
        // Null, or a listener of any other BaseInterface type, is ignored and leaves any earlier
        // listener in place.
        if (listener is StartJobDialogsListeners) {
            startJobDialogsListeners = listener
        }
    }

}
