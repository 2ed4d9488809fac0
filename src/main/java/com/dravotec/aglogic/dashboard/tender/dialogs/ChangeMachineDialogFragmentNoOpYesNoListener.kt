/*
 * Confirmation listener whose Yes and No both do nothing.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

class ChangeMachineDialogFragmentNoOpYesNoListener : YesNoListener {
    override fun confirmationDialogYesOption() {
        // No-op.
    }

    override fun confirmationDialogNoOption() {
        // No-op.
    }

}
