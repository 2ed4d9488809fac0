package com.dravotec.aglogic.dashboard.tender.dialogs

/**
 * A [YesNoListener] told of the dialog's buttons as positive and negative clicks.
 */
interface DialogActionListener : YesNoListener {

    fun onPositiveButtonClick()

    fun onNegativeButtonClick()

    override fun confirmationDialogYesOption() {
        onPositiveButtonClick()
    }

    override fun confirmationDialogNoOption() {
        onNegativeButtonClick()
    }
}
