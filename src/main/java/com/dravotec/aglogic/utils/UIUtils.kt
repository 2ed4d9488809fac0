/*
 * Groups the helpers this app uses for its user interface: long toasts shown through the
 * application context, a fixed font scale, display measurements, dp to pixel conversion, greying
 * out a view group, and building the multiple applicator warning dialog. The helpers share no
 * state, and each one reads only the context it is given or the application context. The dialog
 * builder ties the dialog's listener to an optional MultipleApplicatorWarningCallbacks. On login
 * it passes back the asset and worker captured at build time. It returns the dialog without
 * showing it.
 */
package com.dravotec.aglogic.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.login.listener.MultipleApplicatorActionListener
import com.dravotec.aglogic.login.ui.MultipleApplicatorWarningDialog

/**
 * Class with utility methods used to manipulate the user interface
 *
 */
object UIUtils {

    // Shows a normal toast message.
    fun showToastMessage(msg: String?) {
        // Uses the application context, so no activity is needed, and a null message goes straight
        // to the toast.
        Toast.makeText(AgLogicApplication.getContext(), msg, Toast.LENGTH_LONG).show()
    }

    // Shows a toast view
    fun showToastMessage(@DrawableRes imageResId: Int?, toastText: String?) {
        val toast = Toast(AgLogicApplication.getContext())
        val inflater = AgLogicApplication.getContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with a null parent because the layout becomes the toast's own view, not a child
        // of any view group.
        val layout: View = inflater.inflate(R.layout.layout_custom_toast_message, null)
        val textViewToast: TextView = layout.findViewById(R.id.textViewToastMessage)
        textViewToast.text = toastText
        // Without an image id the icon view keeps whatever the layout gives it.
        if (imageResId != null) {
            val imageViewToast: ImageView = layout.findViewById(R.id.imageViewIconToastmessage)
            imageViewToast.setImageDrawable(ContextCompat.getDrawable(AgLogicApplication.getContext(), imageResId))
        }
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }

    // Adjust the configuration for the display to adjust the font scale back to the
    // normal value and use it as outside activity all the time
    @JvmStatic
    fun adjustFontScale(context: Context, configuration: Configuration) {
        // Forcing the scale to 1.0 makes text ignore the system font size setting.
        configuration.fontScale = 1.0f

        // Update the font scale
        val metrics: DisplayMetrics = context.getResources().getDisplayMetrics()
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Refreshes the metrics from the default display before the scaled density is recomputed.
        wm.getDefaultDisplay().getMetrics(metrics)
        // Scaled density is font scale times density, so with the scale at 1.0 it equals the plain
        // density (2.0 on a 320 dpi screen) and sp sizes match dp sizes.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        // Writes into the context's resources; callers pass a copy of their configuration because
        // fontScale is overwritten above.
        context.getResources().updateConfiguration(configuration, metrics)
    }

    // Gets the current height for the action bar
    fun getActionBarHeight(context: Context): Int {
        var actionBarHeight = 0
        val tv = TypedValue()
        // Returns 0 when the theme does not define actionBarSize.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // Converts the resolved dimension with the current metrics, so 56dp at density 2.0
            // gives 112 pixels.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                tv.data,
                context.getResources().getDisplayMetrics()
            )
        }
        return actionBarHeight
    }

    // Gets the display metrics for the current device.
    fun getDeviceMetrics(context: Context): DisplayMetrics {
        // A fresh object, so callers may change the result without touching the resources' own
        // metrics.
        val metrics = DisplayMetrics()
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.getDefaultDisplay().getMetrics(metrics)
        return metrics
    }

    // Gets the appropriate pixels from a dp value depending on the device density
    fun getPxFromDp(context: Context, dp: Int): Int {
        val r: Resources = context.getResources()
        // Truncates toward zero: 5 dp at density 1.5 is 7.5, returned as 7.
        return (dp * r.getDisplayMetrics().density).toInt()
    }

    // Disables the spinner layout and its views, greyed out, or enables them again.
    fun disableSpinnerWithString(disable: Boolean, view: View?) {
        // A null view is ignored.
        if (view == null) return
        view.isEnabled = !disable
        // Half alpha gives the greyed-out look, and enabling restores full opacity.
        view.alpha = if (disable) 0.5f else 1f
        // Only direct children are toggled; deeper descendants keep their enabled state but still
        // fade with the parent's alpha.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                view.getChildAt(i).isEnabled = !disable
            }
        }
    }

    // Shows the multiple applicator warning dialog
    fun showMultipleApplicatorWarningDialog(
        title: String?,
        content: String?,
        isAllowed: Boolean,
        callbacks: MultipleApplicatorWarningCallbacks?,
        asset: Asset?,
        worker: Worker?
    ): MultipleApplicatorWarningDialog {
        // Title, content and the allow flag travel as fragment arguments under these keys, and the
        // caller must show the returned dialog itself.
        val dialogFragment = MultipleApplicatorWarningDialog()
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("content", content)
        bundle.putBoolean("btnAllow", isAllowed)
        dialogFragment.setArguments(bundle)
        // Connects the dialog's two actions to the optional callbacks; with null callbacks both
        // actions do nothing here.
        dialogFragment.setOnMultipleApplicatorActionListener(object :
            MultipleApplicatorActionListener {
            override fun onCancelActionSelected() {
                callbacks?.onCancelMultipleApplicatorWarningDialog()
            }

            override fun onLogInActionSelected() {
                // Passes back the asset and worker given when the dialog was built, unchanged and
                // possibly null.
                callbacks?.onLogInMultipleApplicatorWarning(asset, worker)
            }
        })
        return dialogFragment
    }

    /**
     * Receives the dialog's outcome: cancel carries no data, while login gets the asset and worker
     * passed to showMultipleApplicatorWarningDialog.
     */
    interface MultipleApplicatorWarningCallbacks {
        fun onCancelMultipleApplicatorWarningDialog()
        fun onLogInMultipleApplicatorWarning(asset: Asset?, worker: Worker?)
    }
}
