/*
 * Shows a prompt asking for a USB drive and keeps its Next button enabled only while a flash drive
 * is connected. newInstance packs the title, message, icon, attachment ids and work record id into
 * the arguments, and onCreateDialog builds the dialog from them. The fragment listens to
 * USBConnectionManager between onStart and onStop. onResume takes the starting connection state
 * from AgLogicFlashDriveManager, and usbConnectionState updates it afterwards. Pressing Next hands
 * TAG and the stored ids to the host activity if it implements Callbacks.
 */
package com.dravotec.aglogic.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.USBConnectionManager
import com.dravotec.aglogic.usb.AgLogicFlashDriveManager

class ConnectUsbDrivePrompt : BaseDialogFragment(), USBConnectionManager.USBState {

    /**
     * Implemented by the host activity. The tag argument is always TAG, so an activity that hosts
     * several prompts can tell which one finished.
     */
    interface Callbacks {
        fun onNextAction(tag: String?, attachmentIds: Array<String?>?, workRecordId: String?)
    }

    /**
     * Assigned in onResume. updateNextButtonEnablement dereferences it with !!, so enablement
     * updates rely on onResume having run first.
     */
    private var mNextButton: Button? = null
    /**
     * Both ids are copied from the arguments in initDialog and passed unchanged, possibly null, to
     * onNextAction.
     */
    var attachmentId: Array<String?>? = null
    var workRecordId: String? = null

    private fun initDialog(context: Context?): AlertDialog {
        val builder = getBuilder()
        // A null listener means Close only dismisses the dialog and tells the activity nothing.
        builder.setNegativeButton(R.string.action_btn_close, null)
        builder.setPositiveButton(getString(R.string.action_btn_next)) { _, _ ->
            val activity: Activity? = getActivity()
            // The activity is looked up again at click time. If it is gone or does not implement
            // Callbacks, Next just closes the dialog with no further action.
            if (activity != null && Callbacks::class.java.isAssignableFrom(activity.javaClass)) {
                (activity as Callbacks).onNextAction(
                    TAG,
                    attachmentId,
                    workRecordId
                )
            }
        }

        val inflater = LayoutInflater.from(context)
        val layout = inflater.inflate(R.layout.dialog_generic, null)

        // Throws when the fragment was created without arguments, so instances must come from
        // newInstance.
        val args = arguments!!

        val tvTitle: TextView = layout.findViewById(R.id.tvTitle)
        tvTitle.setText(args.getInt(ARG_TITLE_RES_ID))

        val tvMessage: TextView = layout.findViewById(R.id.tvMessage)
        tvMessage.setText(args.getInt(ARG_MESSAGE_RES_ID))

        val ivIcon: ImageView = layout.findViewById(R.id.ivIcon)
        ivIcon.setImageResource(args.getInt(ARG_ICON_RES_ID))

        attachmentId = args.getStringArray((ARG_ATTACHMENT_ID))
        workRecordId = args.getString((ARG_WORK_RECORD_ID))
        builder.setView(layout)
        val dialog = builder.create()
        // Taps outside the dialog are ignored, so the prompt cannot be closed that way by
        // accident.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    private fun registerReceiver() {
        val usbManager = USBConnectionManager.getInstance()
        usbManager.registerForUsbState(this)
    }

    private fun unRegisterBroadcastReceiver() {
        val usbManager = USBConnectionManager.getInstance()
        usbManager.unRegisterForUsbState(this)
    }

    private fun updateNextButtonEnablement(enable: Boolean) {
        mNextButton!!.isEnabled = enable
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return initDialog(getActivity())
    }

    override fun onResume() {
        super.onResume()
        // The positive button exists only once the dialog has been shown, which is why it is
        // fetched here and not when the dialog is built.
        mNextButton = getButton(AlertDialog.BUTTON_POSITIVE)

        val agLogicFlashDriveManager = AgLogicFlashDriveManager.getInstance(getActivity())
        val connected: Boolean = agLogicFlashDriveManager!!.isFlashDriveConnected()
        updateNextButtonEnablement(connected)
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart is paired with removal in onStop, so USB state updates arrive
        // only while the fragment is started.
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        unRegisterBroadcastReceiver()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss lets the prompt be added even after the host has saved its
        // state. Any IllegalStateException still raised is swallowed, and the prompt is simply not
        // shown.
        try {
            val transaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            // the dialog is simply not shown
        }
    }

    override fun usbConnectionState(connected: Boolean) {
        updateNextButtonEnablement(connected)
    }

    companion object {
        const val TAG = "connectUsbDrivePrompt"
        private const val ARG_TITLE_RES_ID = "arg.titleResId"
        private const val ARG_MESSAGE_RES_ID = "arg.messageResId"
        private const val ARG_ICON_RES_ID = "arg.iconResId"
        private const val ARG_ATTACHMENT_ID: String = "arg.attachmentId"
        private const val ARG_WORK_RECORD_ID: String = "arg.workRecordId"

        /**
         * Resource ids are stored as ints, so the text and icon are resolved again from the saved
         * arguments whenever the dialog is recreated.
         */
        fun newInstance(
            titleResId: Int, messageResId: Int, iconResId: Int, attachmentId: Array<String?>?,
            workRecordId: String?
        ): ConnectUsbDrivePrompt {
            val args = Bundle()
            args.putInt(ARG_TITLE_RES_ID, titleResId)
            args.putInt(ARG_MESSAGE_RES_ID, messageResId)
            args.putInt(ARG_ICON_RES_ID, iconResId)
            args.putStringArray(ARG_ATTACHMENT_ID, attachmentId)
            args.putString(ARG_WORK_RECORD_ID, workRecordId)

            val connectUsbDrivePrompt = ConnectUsbDrivePrompt()
            connectUsbDrivePrompt.setArguments(args)
            return connectUsbDrivePrompt
        }
    }
}
