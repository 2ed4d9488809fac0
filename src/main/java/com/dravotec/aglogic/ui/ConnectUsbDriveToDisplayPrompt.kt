/*
 * Shows a fixed prompt asking the user to connect a USB drive to the display. All of its text and
 * its icon come from resources rather than arguments. Next forwards TAG to the host activity when
 * that activity implements Callbacks, and Cancel only closes the dialog.
 */
package com.dravotec.aglogic.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R

class ConnectUsbDriveToDisplayPrompt : BaseDialogFragment() {

    interface Callbacks {
        fun onNextAction(tag: String?)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity: Activity? = getActivity()
        val builder = getBuilder()
        builder.setNegativeButton(R.string.action_btn_cancel, null)
        builder.setPositiveButton(R.string.action_btn_next) { _, _ ->
            val hostActivity: Activity? = getActivity()
            // The activity is looked up again at click time. If it is gone or does not implement
            // Callbacks, Next just closes the dialog.
            if (hostActivity != null && Callbacks::class.java.isAssignableFrom(hostActivity.javaClass)) {
                (hostActivity as Callbacks).onNextAction(TAG)
            }
        }

        val inflater = LayoutInflater.from(activity)
        val layout = inflater.inflate(R.layout.dialog_generic, null)

        val tvTitle: TextView = layout.findViewById(R.id.tvTitle)
        tvTitle.setText(R.string.dialog_title_connect_usb_drive_display)

        val tvMessage: TextView = layout.findViewById(R.id.tvMessage)
        tvMessage.setText(R.string.dialog_message_connect_usb_drive_display)

        val ivIcon: ImageView = layout.findViewById(R.id.ivIcon)
        ivIcon.setImageResource(R.drawable.ic_connect_usb_drive)

        builder.setView(layout)
        val dialog = builder.create()
        // Taps outside the dialog are ignored, so the user must pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    companion object {
        const val TAG = "connectUsbDriveDisplayPrompt"
    }
}
