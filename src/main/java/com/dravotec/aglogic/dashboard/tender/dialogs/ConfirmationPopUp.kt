package com.dravotec.aglogic.dashboard.tender.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R

open class ConfirmationPopUp(
    private val buttonListener: YesNoListener?,
    private val configuration: DialogConfiguration
) : DialogFragment() {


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
        throw IllegalStateException("Activity cannot be null")
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
}
