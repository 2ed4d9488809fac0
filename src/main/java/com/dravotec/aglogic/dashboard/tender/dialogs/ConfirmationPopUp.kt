/*
 * Shows a confirmation alert built from string resource ids and reports its buttons to a
 * YesNoListener. Construction writes the ids, and whether a listener was given, into the fragment
 * arguments. onCreate rebuilds the configuration from those arguments, so a copy re-created by the
 * framework shows the same text. onCreateDialog then reads only that rebuilt configuration, adding
 * the title and each button only when its id is present.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R

open class ConfirmationPopUp(
    val buttonListener: YesNoListener?,
    private var configuration: DialogConfiguration
) : DialogFragment() {

    /** For the framework, which re-creates a shown dialog with its arguments after a rotation or a restore. */
    constructor() : this(null, DialogConfiguration(null, 0, null, null))

    init {
        // The resource ids, 0 for a part not shown, and whether the buttons tell a listener.
        arguments = Bundle().apply {
            putIntArray(ARG_CONFIGURATION, with(configuration) {
                // For example, a null title, message M, yes label Y and null no label are stored
                // as [0, M, Y, 0].
                intArrayOf(title?.toInt() ?: 0, message.toInt(), yesBtnLable?.toInt() ?: 0, noBtnLable?.toInt() ?: 0)
            })
            putBoolean(ARG_HAS_LISTENER, buttonListener != null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Maps each 0 back to null, so [0, M, Y, 0] becomes [null, M, Y, null]; the message is the
        // only slot that must not be 0.
        val ids = requireArguments().getIntArray(ARG_CONFIGURATION)!!.map { id -> id.takeIf { it != 0 } }
        configuration = DialogConfiguration(ids[0], ids[1]!!, ids[2], ids[3])
        // Re-created without the listener it was shown with, its buttons could do nothing: it closes.
        if (buttonListener == null && requireArguments().getBoolean(ARG_HAS_LISTENER)) {
            // Turning off showsDialog before dismissing keeps the fragment from showing a dialog
            // whose buttons reach no one.
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            val builder = AlertDialog.Builder(ContextThemeWrapper(activity, R.style.AppTheme))
            configuration.title?.let { titleRes ->
                builder.setTitle(titleRes.toInt())
            }
            builder.setMessage(configuration.message.toInt())
                .apply {
                    configuration.yesBtnLable?.let { yesBtnLabel ->
                        setPositiveButton(yesBtnLabel.toInt()) { _, _ ->
                            buttonListener?.confirmationDialogYesOption()
                        }
                    }
                    configuration.noBtnLable?.let { noBtnLabel ->
                        setNegativeButton(noBtnLabel.toInt()) { _, _ ->
                            buttonListener?.confirmationDialogNoOption()
                        }
                    }

                }

            return builder.create()
        }
        // Reached only when the fragment is not attached to an activity.
        throw IllegalStateException("Activity cannot be null")
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object {
        private const val ARG_CONFIGURATION = "configuration"
        private const val ARG_HAS_LISTENER = "hasListener"
    }
}
