/*
 * Shows a dialog telling the user to connect the phone to the internet to get a real-time report,
 * with a single OK button that passes confirmation to a listener. The listener has to be supplied
 * through setCallback before the user taps OK. While the dialog is resumed, it is tracked as a
 * view named TAG.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.landing.listners.BaseInterface
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UserConfirmationListener
import com.dravotec.aglogic.ui.BaseDialogFragment
import rum.RumLoggerProvider

class InternetConnectivityDialog : BaseDialogFragment() {

    /**
     * Set only through setCallback. While it stays null, tapping OK notifies nobody.
     */
    private var userConfirmationListener: UserConfirmationListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: FragmentActivity? = activity
        val builder = getBuilder().apply {
            setPositiveButton(
                getString(com.dravotec.aglogic.R.string.button_Ok),
                DialogInterface.OnClickListener { di: DialogInterface, i: Int ->
                    userConfirmationListener?.onUserConfirmation(true)
                })
        }

        val view =
            LayoutInflater.from(activity).inflate(R.layout.custom_single_button_dialog_layout, null)
        view.findViewById<TextView>(R.id.dialog_title_tv).setText(R.string.real_time_report)
        view.findViewById<TextView>(R.id.dialog_message_tv)
            .setText(R.string.connect_your_phone_to_internet_to_get_a_real_time_report_of_everything_happening_in_the_field)
        // The layout's own button is hidden, so the builder's positive button is the only action
        // shown.
        view.findViewById<View>(R.id.view_single_button).visibility = View.GONE
        builder.setView(view)
        val dialog = builder.create()
        // This blocks only outside touches; cancelability in general is not changed here.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onPause() {
        super.onPause()
        // Paired with startView in onResume, so each visible stretch is logged as one view under
        // TAG.
        RumLoggerProvider.rumLogger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.rumLogger.startView(TAG, TAG, emptyMap())
    }

    /**
     * A callback that is not a UserConfirmationListener, including null, is ignored and leaves any
     * earlier listener in place.
     */
    fun setCallback(callback: BaseInterface?) {
        if (callback is UserConfirmationListener) userConfirmationListener =
            callback
    }

    companion object {
        val TAG: String = "InternetConnectivityDialog"
    }
}
