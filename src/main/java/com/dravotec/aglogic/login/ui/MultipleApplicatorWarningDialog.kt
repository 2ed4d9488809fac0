/*
 * Shows a warning alert with one or two buttons, whose title and message come from the fragment
 * arguments, and forwards button taps to an optional MultipleApplicatorActionListener. onCreate
 * copies the title, content and btnAllow entries out of the arguments, and onCreateDialog uses
 * them to choose the buttons and fill the circular notification layout. The listener is set
 * separately and may be null, in which case the buttons only close the dialog.
 */
package com.dravotec.aglogic.login.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.login.listener.MultipleApplicatorActionListener
import com.dravotec.aglogic.ui.BaseDialogFragment
import viewutils.ViewUtils
import rum.RumLoggerProvider

class MultipleApplicatorWarningDialog : BaseDialogFragment() {

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    private lateinit var title: String
    private lateinit var content: String
    /**
     * Filled from the btnAllow argument; Bundle.getBoolean returns false for a missing key, which
     * selects the two-button layout.
     */
    private var isNotBtnAllow: Boolean = false
    var onMultipleApplicatorActionListener: MultipleApplicatorActionListener? = null
        private set

    companion object {
        @JvmField
        val TAG: String = MultipleApplicatorWarningDialog::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // title and content are assigned only when arguments exist, and onCreateDialog reads both,
        // so the dialog must be created with arguments.
        bundle?.let {
            title = "${bundle.getString("title")}"
            content = "${bundle.getString("content")}"
            isNotBtnAllow = bundle.getBoolean("btnAllow")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        val builder: AlertDialog.Builder = getBuilder()
        // In the two-button case, the negative log_in button reports onLogInActionSelected and the
        // positive login_anyway button dismisses and then reports onCancelActionSelected. When
        // btnAllow is true, a single okay button dismisses and reports onLogInActionSelected.
        if (!isNotBtnAllow) {
            builder.setNegativeButton(R.string.log_in) { _, _ ->
                onMultipleApplicatorActionListener?.onLogInActionSelected()
            }
            builder.setPositiveButton(
                getString(R.string.login_anyway)
            ) { _, _ ->
                dismiss()
                onMultipleApplicatorActionListener?.onCancelActionSelected()
            }
        } else {
            builder.setPositiveButton(
                getString(R.string.okay)
            ) { _, _ ->
                dismiss()
                onMultipleApplicatorActionListener?.onLogInActionSelected()
            }
        }
        val builderInflater = LayoutInflater.from(activity)
        val dialogLayout: View =
            builderInflater.inflate(R.layout.compat_notification_layout_circular, null)
        val warningTitle: TextView = dialogLayout.findViewById(R.id.tvNotificationTitle)
        warningTitle.text = title
        val warningMessage: TextView = dialogLayout.findViewById(R.id.tvNotificationMessage)
        warningMessage.text = content
        ViewUtils.setVisibility(8, dialogLayout.findViewById<View>(R.id.ivNotificationIcon))
        builder.setView(dialogLayout)
        val warningDialog = builder.create()
        warningDialog.setCanceledOnTouchOutside(false)
        return warningDialog
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.rumLogger.stopView(
            emptyMap(),
            TAG
        )
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.rumLogger.startView(TAG, TAG, emptyMap())
    }

    fun setOnMultipleApplicatorActionListener(onMultipleApplicatorActionListener: MultipleApplicatorActionListener?) {
        this.onMultipleApplicatorActionListener = onMultipleApplicatorActionListener
    }
}
