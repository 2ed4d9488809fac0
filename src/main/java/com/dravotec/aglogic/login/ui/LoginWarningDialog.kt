/*
 * Shows a full-screen, title-less acknowledgement dialog built from dialog_login_disclaimer and
 * reports a tap on its acknowledge button to a WarningAcknowledgeCallback. The caller must set
 * that callback through setWarningAcknowledgeCallback before the button can be pressed, because
 * the field is lateinit and the click handler reads it without any check. The RUM view is started
 * on resume and stopped on pause under TAG.
 */
package com.dravotec.aglogic.login.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.login.listener.WarningAcknowledgeCallback
import rum.RumLoggerProvider

/**
 * Login warning dialog
 *
 * @constructor Create empty Login warning dialog
 */
class LoginWarningDialog : DialogFragment() {

    private lateinit var mWarningAcknowledgeCallback: WarningAcknowledgeCallback

    companion object {
        val TAG: String = LoginWarningDialog::class.java.simpleName
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        val window = dialog.window
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // The full-screen flag and the no-title feature are applied before setContentView, since
        // window features have to be requested before content is added.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        dialog.setContentView(R.layout.dialog_login_disclaimer)
        val acknowledgeBtn: Button = dialog.findViewById(R.id.btn_acknowledge)
        acknowledgeBtn.setOnClickListener {
            // The callback runs before dismiss, so the listener acts while the dialog is still
            // showing; touches outside are ignored below, which leaves this button as the way to
            // acknowledge.
            mWarningAcknowledgeCallback.onWarningAcknowledged()
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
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

    /**
     * Set warning acknowledge callback
     *
     * @param warningAcknowledgeCallback
     */
    fun setWarningAcknowledgeCallback(warningAcknowledgeCallback: WarningAcknowledgeCallback) {
        mWarningAcknowledgeCallback = warningAcknowledgeCallback
    }
}
