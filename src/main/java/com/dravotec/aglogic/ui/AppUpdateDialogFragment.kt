/*
 * A no-title dialog fragment that asks the user whether to install an app update. Ignore dismisses
 * the dialog and reports to the AppUpdateDialogListener, while Update dismisses it and opens the
 * Play Store through Workflow. While resumed, the dialog is tracked as a RUM view keyed by TAG and
 * sized relative to the device screen.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.dravotec.aglogic.R
import com.dravotec.aglogic.appupdate.AppUpdateDialogListener
import com.dravotec.aglogic.utils.Workflow


import rum.RumLoggerProvider

class AppUpdateDialogFragment : DialogFragment() {

    companion object {

        private val TAG = "AppUpdateDialogFragment"

    }

    /**
     * Must be set through setAppUpdateCallback with a non-null listener before Ignore is tapped,
     * because reading an unset lateinit property throws.
     */
    lateinit var mAppUpdateDialogListener: AppUpdateDialogListener;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog
        );
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState);
        // Only the buttons close the dialog; a tap outside it does nothing.
        dialog.setCanceledOnTouchOutside(false);
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedView: View = inflater.inflate(R.layout.app_update_layout, container, false);
        val ignore: Button = inflatedView.findViewById(R.id.ignore_update);
        val update: Button = inflatedView.findViewById(R.id.update);
        ignore.setOnClickListener {
            dismiss();
            mAppUpdateDialogListener.onAppUpdateIgnore();
        }
        update.setOnClickListener {
            dismiss();
            val activity = requireActivity();
            Workflow.openPlayStore(activity);
        }
        return inflatedView;
    }

    override fun onPause() {
        // Closes the RUM view opened in onResume under the same TAG.
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
        super.onPause()
    }

    override fun onResume() {
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
        super.onResume()
        val activity: FragmentActivity = requireActivity();
        // The window exists only once the dialog has been created, hence the null-safe chain.
        // Example: a 1920×1200 screen gives a 1152×480 window.
        dialog?.window?.also { window ->
            val displayMetrics: DisplayMetrics = Workflow.getDeviceMetrics(activity);
            val layoutParams: WindowManager.LayoutParams = window.attributes;
            layoutParams.width = (0.6 * displayMetrics.widthPixels).toInt();
            layoutParams.height = (0.4 * displayMetrics.heightPixels).toInt();
            window.attributes = layoutParams;
        }
    }

    fun setAppUpdateCallback(callback: AppUpdateDialogListener?) {
        // A null callback leaves any earlier listener in place.
        callback?.also {
            this.mAppUpdateDialogListener = it;
        };
    }

}
