/*
 * Reports a weather configuration error while a job is being started and sends the user's choice
 * back to the host. Both buttons call startWeatherDialogCallbacks on the start-job listener: the
 * negative button passes 1 and the positive call-to-action passes 2, so the host tells them apart
 * only by that number. The listener is optional and is set through setCallback; without it, both
 * buttons just close the dialog. The layout, hidden checkbox row and RUM tracking match the
 * sibling dialogs.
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

class WeatherErrorDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the Builder class for convenient dialog construction
        val builder = getBuilder()
        // Unlike the other start-job dialogs, the negative button here also reports back, so the
        // host can react when the user declines.
        builder.setNegativeButton(
            R.string.join_weather_launch_dialog_cancel
        ) { _, _ -> startJobDialogsListeners?.startWeatherDialogCallbacks(1) }
        builder.setPositiveButton(
            getString(R.string.weather_error_cta)
        ) { _, _ -> startJobDialogsListeners?.startWeatherDialogCallbacks(2) }
        val dialogView: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_common, null)
        (dialogView.findViewById<View>(R.id.common_dialog_msg) as TextView).text =
            getString(R.string.something_wrong)
        (dialogView.findViewById<View>(R.id.common_dialog_title) as TextView).text =
            getString(R.string.incorrect_weather_configuration)
        val layCheckBox: View = dialogView.findViewById(R.id.check_box_layout)
        layCheckBox.visibility = View.GONE
        builder.setView(dialogView)
        val dialog = builder.create()
        // Outside taps do not dismiss, so the user must make a choice through one of the two
        // buttons and their callbacks.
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

    var startJobDialogsListeners: StartJobDialogsListeners? = null

    /**
     * Only a StartJobDialogsListeners is kept; any other value leaves the earlier listener
     * unchanged.
     */
    fun setCallback(callback: BaseInterface?) {
        if (callback is StartJobDialogsListeners)
            startJobDialogsListeners = callback
    }

    companion object {
        const val TAG: String = "WeatherErrorDialog"
    }
}
