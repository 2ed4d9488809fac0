/*
 * Shows a modal weather error message with two buttons that both report to the start-job listener
 * through startWeatherDialogCallbacks. The negative button sends 1 and the positive button sends
 * 2, and there is no separate cancel button. The listener is supplied through setCallback.
 * onCreateDialog reuses the simple-message layout with fixed texts and hides its image. Analytics
 * logs the screen on resume and pause.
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

class WeatherErrorDialog : BaseDialogFragment() {

    /**
     * Kept only in memory, so a recreated dialog calls nothing until setCallback runs again. Both
     * buttons then just close it.
     */
    private var startJobDialogsListeners: StartJobDialogsListeners? = null

    companion object {
        const val TAG = "WeatherErrorDialog"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: FragmentActivity? = this.activity
        val builder: AlertDialog.Builder = getBuilder()

        // Unlike the other start-job dialogs, the negative button here also notifies the listener,
        // so both choices reach it.
        builder.setNegativeButton(R.string.enter_later_btn) { di, which ->
            startJobDialogsListeners?.startWeatherDialogCallbacks(1)
        }
        builder.setPositiveButton(getString(R.string.enter_now_btn)) { di, which ->
            startJobDialogsListeners?.startWeatherDialogCallbacks(2)
        }

        val inflater = LayoutInflater.from(activity)
        val v = inflater.inflate(R.layout.dialog_simple_message, null)

        v.findViewById<TextView>(R.id.title_text).setText(getString(R.string.weather_error_dialog_title))
        v.findViewById<TextView>(R.id.content_text)
            .setText(getString(R.string.weather_error_dialog_content))
        ViewUtils.setVisible(false, v.findViewById<View>(R.id.dialog_image))

        builder.setView(v)

        val dialog: AlertDialog = builder.create()
        // Outside touches do not dismiss the dialog. Any close that bypasses the two buttons sends
        // no callback.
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
        // Null, or any other BaseInterface type, is ignored and leaves the current listener
        // unchanged.
        if (listener is StartJobDialogsListeners) {
            startJobDialogsListeners = listener
        }
    }

}
