/*
 * Builds a warning alert for logout, diagnostics and error cases from the action string passed to
 * its show overload and from whether PreferencesUtils reports an Ops Center connection.
 * onCreateDialog uses those two inputs to pick the positive button label, the title and the
 * message. The neutral and positive buttons report back to the hosting activity only when it
 * implements LogoutWarningCallback. The RUM view is started on resume and stopped on pause under
 * TAG.
 */
package com.dravotec.aglogic.login.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.login.listener.LogoutWarningCallback
import com.dravotec.aglogic.ui.BaseDialogFragment
import com.dravotec.aglogic.utils.PreferencesUtils
import viewutils.ViewUtils
import rum.RumLoggerProvider

class LogoutWarningDialog : BaseDialogFragment() {

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Set by the three-argument show, restored from the saved state on recreation, and read by
     * onCreateDialog, so that show must be the one used to first display the dialog.
     */
    lateinit var selectedAction: String

    companion object {
        @JvmField
        val TAG: String = LogoutWarningDialog::class.java.simpleName
        private const val KEY_SELECTED_ACTION = "selected_action"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState?.getString(KEY_SELECTED_ACTION)?.let { selectedAction = it }
        val builder: AlertDialog.Builder = getBuilder()
        builder.setNegativeButton(R.string.cancel, null)
        builder.setNeutralButton(R.string.view_diagnostic) { _, _ ->
            if (activity != null && LogoutWarningCallback::class.java.isAssignableFrom(requireActivity().javaClass)) {
                (activity as LogoutWarningCallback).onViewDiagnosticsActionSelected()
            }
        }
        val btnTitle: String
        // For example, a connected session with selectedAction equal to the logout string gives
        // the force-log-out label; any action while not connected, or an unknown action while
        // connected, gives OK.
        btnTitle = if (PreferencesUtils.isConnectedWithOpsCenter) {
            if (selectedAction == getString(R.string.logout)) {
                getString(R.string.force_log_out)
            } else if (selectedAction == getString(R.string.open_diagnostic)) {
                getString(R.string.open_diagnostic)
            } else {
                getString(R.string.ok)
            }
        } else {
            getString(R.string.ok)
        }
        builder.setPositiveButton(btnTitle) { _, _ ->
            if (activity != null && LogoutWarningCallback::class.java.isAssignableFrom(requireActivity().javaClass)) {
                (activity as LogoutWarningCallback).onForceLogOutActionSelected(selectedAction)
            }
        }
        val builderInflater = LayoutInflater.from(context)
        val dialogLayout: View =
            builderInflater.inflate(R.layout.compat_notification_layout_circular, null)
        val warningTitle: TextView = dialogLayout.findViewById(R.id.tvNotificationTitle)
        val warningMessage: TextView = dialogLayout.findViewById(R.id.tvNotificationMessage)
        // Logout splits on the connection state into force-logout or plain warning text;
        // diagnostics gets its own text whatever the connection; any other action falls back to
        // the error title and message.
        if (selectedAction == getString(R.string.logout)) {
            if (PreferencesUtils.isConnectedWithOpsCenter) {
                warningTitle.text = getString(R.string.force_logout_alert_title)
                warningMessage.text = getString(R.string.force_log_out_msg)
            } else {
                warningTitle.text = getString(R.string.warning)
                warningMessage.text = getString(R.string.logout_warning_msg)
            }
        } else if (selectedAction == getString(R.string.open_diagnostic)) {
            warningTitle.text = getString(R.string.diagnostics_warning_title)
            warningMessage.text = getString(R.string.diagnostics_warning_msg)
        } else {
            warningTitle.text = getString(R.string.error)
            warningMessage.text = getString(R.string.logout_happy_paths_happened)
        }
        ViewUtils.setVisibility(8, dialogLayout.findViewById<View>(R.id.ivNotificationIcon))
        builder.setView(dialogLayout)
        val warningDialog = builder.create()
        warningDialog.setCanceledOnTouchOutside(false)
        return warningDialog
    }

    fun show(manager: FragmentManager?, tag: String?, selectedAction: String) {
        // The action is stored before the manager check, so a null manager shows nothing but still
        // leaves the action set.
        this.selectedAction = selectedAction
        if (manager != null) {
            super.show(manager, tag)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::selectedAction.isInitialized) {
            outState.putString(KEY_SELECTED_ACTION, selectedAction)
        }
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

}
