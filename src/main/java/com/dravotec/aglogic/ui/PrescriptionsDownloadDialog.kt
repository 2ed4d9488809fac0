/*
 * Shows the progress of prescription attachment downloads as a completed/total count and a parts
 * percentage. Both are refreshed on the UI thread from download-manager callbacks received between
 * onStart and onStop. The positive button reads Hide while anything is still downloading and Next
 * otherwise, and in both cases it just closes the dialog. On dismissal, onDismiss reports one of
 * three outcomes to the listener set through setOnActionSelectedListener: failure, still
 * downloading, or finished. A failure found once the last download ends closes the dialog by
 * itself, so that failure gets reported.
 */
package com.dravotec.aglogic.ui

import viewutils.ViewUtils
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager
import com.dravotec.aglogic.data.db.AgLogicDatabase

import java.lang.ref.WeakReference

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Dialog for showing the download progress of the prescriptions.
 */
class PrescriptionsDownloadDialog : BaseDialogFragment(),
    WorkRecordAttachmentDownloadManager.WorkRecordAttachmentDownloadListener {

    /**
     * When a listener is set, each dismissal calls exactly one of these three methods.
     */
    interface OnActionSelectedListener {
        /**
         * Called when the dialog is dismissed after all downloads completed.
         */
        fun onNextActionSelected()

        /**
         * Called when the dialog is dismissed while attachments are still downloading.
         */
        fun onHideActionSelected()

        /**
         * Called when the dialog is dismissed after a download failed.
         */
        fun onDownloadFailure()
    }

    private var mActionListener: OnActionSelectedListener? = null
    private lateinit var mPercentageView: TextView
    private lateinit var mCompletionView: TextView
    private lateinit var mProgressBar: ProgressBar
    /**
     * Weak reference to the positive button, taken in onResume once the dialog exists; until then
     * updateButton does nothing.
     */
    private var mButtonRef: WeakReference<Button?>? = null
    /**
     * Written only when no attachment is downloading any more; it makes onDismiss report failure
     * ahead of the other two outcomes.
     */
    private var mDownloadsFailed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = getBuilder()
        builder.setPositiveButton(
            getString(R.string.label_next)
        ) { _: DialogInterface?, _: Int -> dismiss() }

        val contentView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_prescriptions_download_progress, null)
        builder.setView(contentView)

        val dialog = builder.create()

        // Touches outside the dialog don't dismiss it, so they never trigger the listener.
        dialog.setCanceledOnTouchOutside(false)
        // The title feature is removed before the dialog is shown; the layout carries its own
        // title view instead.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        val titleView = contentView.findViewById<TextView>(com.dravotec.aglogic.R.id.title)
        titleView.setText(R.string.prescriptions_description_text)

        val dividerView = contentView.findViewById<View>(com.dravotec.aglogic.R.id.title_divider)
        ViewUtils.setVisibility(
            View.GONE,
            dividerView
        )

        val imageView = contentView.findViewById<ImageView>(
            com.dravotec.aglogic.R.id.event_download_progress_indicator_image
        )
        imageView.setImageResource(com.dravotec.aglogic.R.drawable.prescription)

        mPercentageView =
            contentView.findViewById<TextView>(com.dravotec.aglogic.R.id.power_event_download_percentage)
        mCompletionView = contentView.findViewById<TextView>(
            com.dravotec.aglogic.R.id.power_event_download_count
        )

        mProgressBar =
            contentView.findViewById<ProgressBar>(com.dravotec.aglogic.R.id.progress_percentage)
        // A range of 0 to 100 matches the clamped percentage that updateProgress writes.
        mProgressBar.max = 100

        return dialog
    }

    /**
     * Order matters: a recorded failure wins, then a still-running download means the user hid the
     * dialog, and only otherwise is the flow treated as finished. With no listener set, nothing is
     * reported.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mActionListener != null) {
            if (mDownloadsFailed) {
                mActionListener!!.onDownloadFailure()
            } else if (AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                    .isAnyAttachmentsDownloading()
            ) {
                mActionListener!!.onHideActionSelected()
            } else {
                mActionListener!!.onNextActionSelected()
            }
        }
    }

    /**
     * Callbacks may arrive off the main thread, so all work is posted to the UI thread and dropped
     * when the fragment has no activity.
     */
    override fun onDownloadFinished(success: Boolean, fileName: String?) {
        val activity = activity
        activity?.runOnUiThread {
            updateProgress()
            updateButton()
            // While another attachment is still in progress, the failure flag is left unchanged
            // and the dialog stays open.
            if (AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                    .isAnyAttachmentsDownloading()
            ) {
                return@runOnUiThread
            }
            // No attachment is downloading any more; dismiss only if any download failed
            mDownloadsFailed =
                AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                    .isAnyAttachmentsDownloadFailed()
            // On success the dialog stays open showing Next, so the user closes it and onDismiss
            // reports the finished outcome.
            if (mDownloadsFailed) {
                dismiss()
            }
        }
    }

    override fun onDownloadStarted(fileName: String?) {
        val activity = activity
        activity?.runOnUiThread {
            updateProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        // The button exists only after the dialog has been shown, which is why it is fetched here
        // rather than in onCreateDialog.
        mButtonRef = WeakReference(getButton(DialogInterface.BUTTON_POSITIVE))
        updateButton()

        // Publish the progress
        updateProgress()
    }

    override fun onStart() {
        super.onStart()

        // Register for download events
        WorkRecordAttachmentDownloadManager.getInstance().addWorkRecordAttachmentDownloadListener(this)
    }

    override fun onStop() {
        super.onStop()

        // Un-register for download events
        WorkRecordAttachmentDownloadManager.getInstance()
            .removeWorkRecordAttachmentDownloadListener(this)
    }

    /**
     * The label follows the database state at call time: Hide while any attachment is downloading,
     * Next otherwise.
     */
    private fun updateButton() {
        if (mButtonRef != null) {
            val button = mButtonRef!!.get()
            if (button != null) {
                button.setText(
                    if (AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                            .isAnyAttachmentsDownloading()
                    ) R.string.action_hide else R.string.label_next
                )
            }
        }
    }

    /**
     * Percentage example: 30 of 120 parts gives 100 × 30 / 120 = 25, shown as 25%. The float math
     * never throws on a zero total: 0/0 becomes NaN and converts to 0, while a positive count over
     * 0 becomes infinity and is clamped to 100.
     */
    private fun updateProgress() {
        val progress =
            WorkRecordAttachmentDownloadManager.getInstance().attachmentsDownloadProgress
        val bytesProgress =
            WorkRecordAttachmentDownloadManager.getInstance().attachmentPartsDownloadProgress

        val completionValue = String.format("%d/%d", progress.first, progress.second)
        val bytesProgressValue = String.format(
            "%d%%",
            (((100f * bytesProgress.first) / bytesProgress.second).toInt()).coerceAtMost(100)
        )

        mCompletionView.text = completionValue
        mPercentageView.text = bytesProgressValue
        mProgressBar.progress =
            (((100f * bytesProgress.first) / bytesProgress.second).toInt()).coerceAtMost(100)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Passing null stops outcome reports; otherwise the listener is held strongly until replaced.
     */
    fun setOnActionSelectedListener(actionListener: OnActionSelectedListener?) {
        mActionListener = actionListener
    }
}
