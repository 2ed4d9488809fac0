/*
 * Shows a modal dialog that reports the progress of the transfer run by the given manager. It
 * shows a count, a percentage, a progress bar and a close button that stays disabled until
 * progress reaches the maximum. The dialog is registered as a transfer listener only between
 * onStart and onStop. onResume pulls the manager's current progress once, so updates missed while
 * stopped are caught up. Views are created in onCreateDialog and kept as nullable fields, so
 * callbacks that arrive before then change nothing. A failure callback turns the message and
 * percentage red and enables the button so the user can still close the dialog.
 */
package com.dravotec.aglogic.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.utils.SAFFileTransferManager
import java.lang.ref.WeakReference

open class SAFFileTransferProgressDialog(private val mTransferManager: SAFFileTransferManager<*>? = null) :
    BaseDialogFragment(), SAFFileTransferManager.SAFFileTransferListener {
    private lateinit var dialog: AlertDialog
    /**
     * Held weakly and looked up again in onResume and onProgressFailure. If the reference is null
     * or cleared, the enable step in onProgressChanged does nothing.
     */
    private var mButtonRef: WeakReference<Button>? = null
    private var mCompletionView: TextView? = null
    private var mDismissListener: DialogInterface.OnDismissListener? = null
    private var mPercentageView: TextView? = null
    private var mProgressBar: ProgressBar? = null
    private var mTextContent: TextView? = null
    private val actionLabelResourceId: Int
        get() = R.string.btn_close

    private val iconResourceId: Int
        get() = R.drawable.ic_file_copy

    private val messageResourceId: Int
        get() = R.string.text_filecopy_progress

    private val titleResourceId: Int
        get() = R.string.title_filecopy_progress

    /**
     * Reads the manager's (progress, max) pair and sends it through the same path as a listener
     * callback, so a resumed dialog shows the latest state.
     */
    private fun updateProgress() {
        val progress = mTransferManager?.getProgress() ?: return
        onProgressChanged(progress.first, progress.second)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system: the transfer manager is gone with the old screen, so close.
        if (savedInstanceState != null && mTransferManager == null) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dialog.cancel()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        val builder = getBuilder()
        // Captured before the dialog is built. onResume replaces it with a fresh lookup.
        mButtonRef = WeakReference(getButton(AlertDialog.BUTTON_POSITIVE))
        // Dismissing the fragment also runs onDismiss, which forwards the event to the optional
        // external listener.
        builder.setPositiveButton(actionLabelResourceId) { _: DialogInterface?, _: Int ->
            dismiss()
        }
        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.layout_dialog_undefined_progress, null)
        builder.setView(dialogView)
        dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        // requestFeature must come before the window receives content, so it runs right after
        // create() and before the dialog is shown.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        (dialogView.findViewById<View>(R.id.dialog_title) as TextView).setText(titleResourceId)
        mTextContent = dialogView.findViewById<View>(R.id.message) as TextView
        mTextContent!!.setText(messageResourceId)
        (dialogView.findViewById<View>(R.id.dialog_icon) as ImageView).setImageResource(iconResourceId)
        mPercentageView = dialogView.findViewById<View>(R.id.percentage) as TextView
        mCompletionView = dialogView.findViewById<View>(R.id.completion) as TextView
        mProgressBar = dialogView.findViewById<View>(R.id.progress) as ProgressBar
        // The bar counts in percent, matching the clamped value that onProgressChanged computes.
        mProgressBar!!.max = 100
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Once the state is saved the dialog only goes with its screen (rotation, process restore);
        // the user did not close it, and the screen can show no next step.
        if (null != mDismissListener && !isStateSaved) {
            mDismissListener!!.onDismiss(dialog)
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onProgressChanged(progress: Int, max: Int) {
        // Example: progress 3 and max 8 give "3/8" and 37, because 300 / 8 = 37.5 and toInt
        // truncates.
        val completionString = String.format("%d/%d", progress, max)
        // With max 0, a positive progress gives Infinity, which toInt turns into Int.MAX_VALUE and
        // the clamp below lowers to 100. A progress of 0 gives NaN, which becomes 0.
        var percentValue = (progress * 100f / max).toInt()
        if (percentValue > 100) {
            percentValue = 100
        }
        val percentString = String.format("%d%%", percentValue)
        mCompletionView?.text = completionString
        mPercentageView?.text = percentString
        mProgressBar?.progress = percentValue
        // The button is enabled only when progress >= max, so a max of 0 enables it immediately.
        mButtonRef?.get()?.isEnabled = progress >= max
    }

    override fun onProgressFailure() {
        // If views or the button are unavailable when a failure arrives, the exception is only
        // printed.
        try {
            mPercentageView?.setTextColor(Color.RED)
            mTextContent?.setText(R.string.desc_filecopy_failed)
            mTextContent?.setTextColor(Color.RED)
            mButtonRef = WeakReference(getButton(AlertDialog.BUTTON_POSITIVE))
            val button = mButtonRef!!.get()
            button?.setText(R.string.close)
            button?.isEnabled = true
            button?.setBackgroundResource(R.drawable.btn_selector_setting)
            button?.setTextColor(Color.BLACK)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        mButtonRef = WeakReference(getButton(AlertDialog.BUTTON_POSITIVE))
        updateProgress()
    }

    override fun onStart() {
        super.onStart()
        // Must be paired with removal in onStop, or the manager would keep calling into a stopped
        // dialog.
        mTransferManager?.addFileTransferListener(this)
    }

    override fun onStop() {
        super.onStop()
        mTransferManager?.removeFileTransferListener(this)
    }

    /**
     * Returns this so the call can be chained before the dialog is shown.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): SAFFileTransferProgressDialog {
        mDismissListener = listener
        return this
    }

    companion object {
        const val TAG: String = "fileTransferProgressDialog"
    }
}
