/*
 * Shows an overlay alert saying the connection failed, with one OK button that reports
 * confirmation to a listener registered through setCallback. onCreateDialog builds it from the
 * shared builder and a simple-message layout whose image is hidden. onResume and onPause bracket
 * screen-start and screen-end analytics under TAG. setCallback must run before the user presses
 * OK, or the tap reaches no one.
 */
package com.dravotec.aglogic.landing.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import analytics.ScreenAnalytics
import com.dravotec.aglogic.R
import com.dravotec.aglogic.landing.listners.BaseInterface
import com.dravotec.aglogic.landing.listners.UserConfirmationListener
import com.dravotec.aglogic.ui.BaseDialogFragment

import kotlin.collections.c0_2

import utils.ViewUtils

/**
 * This dialog displayed as an overlay on the Landing page when no internet connection available
 *
 */
class InternetConnectivityDialog : BaseDialogFragment() {

    /**
     * Stays null until setCallback gets a UserConfirmationListener; while null, OK does nothing
     * beyond closing.
     */
    private var userConfirmationListener: UserConfirmationListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity: FragmentActivity? = activity
        val builder: AlertDialog.Builder = builder
        // Always reports true, since OK is the dialog's only button.
        builder.setPositiveButton(getString(R.string.OK), DialogInterface.OnClickListener { _, _ ->
            userConfirmationListener?.onUserConfirmation(true)
        })
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_simple_message, null)
        view.findViewById<TextView>(R.id.title_text).setText(R.string.Connection_Error)
        view.findViewById<TextView>(R.id.content_text).setText(R.string.activation_connection_error_message)
        ViewUtils.setVisible(false, view.findViewById<View>(R.id.dialog_image))
        builder.setView(view)
        return builder.create().apply {
            // Taps outside the dialog do not dismiss it, so the user has to answer it.
            this.setCanceledOnTouchOutside(false)
        }
    }

    override fun onPause() {
        super.onPause()
        ScreenAnalytics.tracker.trackScreenEnd(c0_2.G0(), TAG)
    }

    override fun onResume() {
        super.onResume()
        ScreenAnalytics.tracker.trackScreenStart(TAG, TAG, c0_2.G0())
    }

    fun setCallback(bi: BaseInterface) {
        // Any other BaseInterface is ignored and leaves the current listener unchanged.
        if (bi is UserConfirmationListener) userConfirmationListener = bi
    }

    companion object {
        val TAG = "InternetConnectivityDialog"
    }
}
