/*
 * Shows the progress of a USB file transfer as a count, a percentage and a bar, listening to an
 * AgLogicUSBFileTransfer while the fragment is started. The listener is added in onStart and
 * removed in onStop, and onResume pulls the manager's current progress so values missed while
 * stopped appear at once. Progress callbacks enable the positive button only once the transfer is
 * complete, while a failure turns the texts red and enables the button so the dialog can be
 * closed. Subclasses change the title, message and button label through the open getters.
 */
package com.dravotec.aglogic.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.usb.AgLogicUSBFileTransfer
import java.lang.ref.WeakReference

/**
 * The manager comes only through the constructor, so an instance re-created by the system has it
 * null.
 */
open class FileTransferProgressDialog(private val mTransferManager: AgLogicUSBFileTransfer? = null) :
    BaseDialogFragment(), AgLogicUSBFileTransfer.FileTransferListener {

    private var mDismissListener: DialogInterface.OnDismissListener? = null
    private lateinit var dialog: AlertDialog
    private var mPercentageView: TextView? = null
    private var mProgressBar: ProgressBar? = null
    private var mCompletionView: TextView? = null
    private var mTextContent: TextView? = null
    /**
     * Fetched again in onResume and onProgressFailure instead of being kept from onCreateDialog.
     */
    private var mButtonRef: WeakReference<Button>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system: the transfer manager is gone with the old screen, so close.
        if (savedInstanceState != null && mTransferManager == null) {
            // With showsDialog off, the fragment does not create and show a dialog while it is
            // being removed.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity

        val dialogBuilder = getBuilder()

        mButtonRef = WeakReference(
            getButton(AlertDialog.BUTTON_POSITIVE)
        )
        dialogBuilder.setPositiveButton(getActionLabelResourceId()) { _, _ ->
            dismiss()
        }

        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.fragment_file_transfer_progress_dialog, null)

        dialogBuilder.setView(view)

        dialog = dialogBuilder.create()
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        view.findViewById<TextView>(R.id.text_dialog_title).setText(getTitleResourceId())
        mTextContent = view.findViewById(R.id.text_dialog_content)
        mTextContent?.setText(getMessageResourceId())

        view.findViewById<ImageView>(R.id.image_dialog_title).setImageResource(iconResourceId)

        mPercentageView = view.findViewById(R.id.text_export_progress_percent)
        mCompletionView = view.findViewById(R.id.text_export_progress_count)
        mProgressBar = view.findViewById<ProgressBar>(R.id.progress_export_progress).apply {
            // The bar works in percent, which matches the 0 to 100 value computed in
            // onProgressChanged.
            max = 100
        }

        return dialog
    }

    /**
     * Example: current 3 of max 8 shows "3/8", and 300/8 = 37.5 is truncated to "37%". The button
     * stays disabled until current reaches 8. With max 0 and current above 0, the float division
     * gives infinity, toInt turns it into Int.MAX_VALUE, and the cap brings it down to 100.
     */
    override fun onProgressChanged(current: Int, max: Int) {
        val progressCountText = String.format("%d/%d", current, max)

        // Cap at 100 so the progress never exceeds the bar's maximum.
        var progress = (current * 100F / max).toInt()
        if (progress > 100) {
            progress = 100
        }
        val progressPercentText = String.format("%d%%", progress)

        mCompletionView?.text = progressCountText
        mPercentageView?.text = progressPercentText
        mProgressBar?.progress = progress

        // The null-safe chain skips this when no button was found or the reference has been
        // cleared.
        mButtonRef?.get()?.isEnabled = (current >= max)
    }

    override fun onProgressFailure() {
        mPercentageView?.setTextColor(Color.RED)
        mTextContent?.setText(R.string.ui_export_status_progress_failure_text)
        mTextContent?.setTextColor(Color.RED)

        // Fetched again so the button that is enabled and restyled is the one on the dialog now
        // shown.
        mButtonRef = WeakReference(
            getButton(AlertDialog.BUTTON_POSITIVE)
        )
        mButtonRef?.get()?.let { button ->
            button.setText(2131886601)
            button.isEnabled = true
            button.setBackgroundResource(R.drawable.btn_green_border_gradient_selector)
            button.setTextColor(Color.BLACK)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        mDismissListener?.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()

        mButtonRef = WeakReference(
            getButton(AlertDialog.BUTTON_POSITIVE)
        )

        // Brings the display up to date with any transfer progress made while the listener was
        // removed in onStop.
        updateProgress()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the manager calls back only while the fragment is started.
        mTransferManager?.addFileTransferListener(this)
    }

    override fun onStop() {
        super.onStop()
        mTransferManager?.removeFileTransferListener(this)
    }

    private fun updateProgress() {
        // A null manager or null progress leaves the views as they are; otherwise the pair is read
        // as (current, total).
        val progress = mTransferManager?.getProgress() ?: return
        val current = progress.first
        val total = progress.second

        onProgressChanged(current, total)
    }

    private val iconResourceId: Int
        get() = R.drawable.ic_dialog_info

    /**
     * Open so subclasses can show a different message; the title and action-label getters below
     * work the same way.
     */
    open fun getMessageResourceId(): Int {
        return R.string.ui_export_status_progress_text
    }

    open fun getTitleResourceId(): Int {
        return R.string.ui_export_status_progress_title
    }

    open fun getActionLabelResourceId(): Int {
        return 2131886421
    }

    companion object {

        val TAG: String = "FileTransferProgressDialog"
    }
}
